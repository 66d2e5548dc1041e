package cn.galvizo.acg.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.feedback.utils.FeedbackImageUtils;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import com.google.gson.JsonObject;

import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ServiceApi;
import testing.AppRun;

/** The feedback link's page sends feedback to the server; an image is attached through the photo dialog and uploaded first. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAct291Test {

    @Before
    public void start() throws Exception {
        // The server is started first so that any request the screen makes while it is being built
        // already has an answer.
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;   // as the start leaves it (else a screen restarts BootAct)
        ThemeUtil.getTheme();
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    /**
     * A plain Activity is built only to get an application whose started-activity queue can be
     * read. The assertions fail the test if the router rejects the link or starts some other
     * class.
     */
    private static FeedbackAct291 open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(SchemeRouter.openUrl("ycstock://feedback"));
        Intent next = shadowOf(from.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackAct291.class.getName(), next.getComponent().getClassName());
        return AppRun.open(FeedbackAct291.class, next);
    }

    @Test
    public void feedbackReachesTheServer() throws Exception {
        SignIn.phone("13800000061");
        FeedbackAct291 page = open();
        // The product-suggestion type is picked before submitting. The recorded body later shows
        // it as type "3".
        page.findViewById(R.id.tv_type_product_suggest).performClick();
        ((EditText) page.findViewById(R.id.etContent)).setText("希望增加夜间模式");
        ((EditText) page.findViewById(R.id.etPhone)).setText("13800000061");
        page.findViewById(R.id.tvSubmit).performClick();
        // The test polls until the page starts finishing, which here follows the submission. Only
        // then are the toast and the recorded request read.
        assertTrue(AppRun.settle(page::isFinishing));
        assertEquals("提交成功，感谢反馈！", ShadowToast.getTextOfLatestToast());
        // The test reads the first feedback body the stub server recorded. It expects the typed
        // text and contact, and the uid of the user signed in at the start of the test.
        JsonObject sent = ServiceApi.current().feedback().get(0);
        assertEquals("3", sent.get("type").getAsString());
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        assertEquals("13800000061", sent.get("contact").getAsString());
        assertEquals(User.getInstance().getUid(), sent.get("uid").getAsInt());
    }

    @Test
    public void anEmptyFeedbackIsRefusedAndAPhotoIsUploadedBeforeTheFeedback() throws Exception {
        FeedbackAct291 page = open();
        // Nothing has been typed and no image attached yet, so submitting only brings up the
        // refusal toast.
        page.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请填写内容或上传图片", ShadowToast.getTextOfLatestToast());

        // The camera permission is granted and an ACTION_IMAGE_CAPTURE resolver entry is
        // registered, so the capture intent the page builds has something to resolve to.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo cameraApp = new ResolveInfo();   // a camera app on the device
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        // The loop drains the activities started so far, so the next started-activity read sees
        // only what the tap below starts.
        while (shadowOf(page.getApplication()).getNextStartedActivity() != null) {
            // the screens started so far (this page)
        }
        AppRun.tap(page.findViewById(R.id.ivUpload));   // 上传图片, under a finger
        Dialog menu = ShadowDialog.getLatestDialog();
        View words = menu.getWindow().getDecorView();
        // The dialog's rows are laid out after it shows. The test waits until "拍照" exists and has
        // a non-zero height, so the position comparisons below use real coordinates.
        assertTrue(AppRun.settle(() -> AppRun.find(words, "拍照") != null && AppRun.find(words, "拍照").getHeight() > 0));
        assertTrue(AppRun.shows(words, "从相册选择") && AppRun.shows(words, "取消"));
        assertTrue("the words lie on a panel", onPanel(AppRun.find(words, "拍照")));   // the window is transparent
        // The strict less-than checks require at least a pixel of gap between rows. They also fix
        // the order, top to bottom, as 从相册选择, 取消, 拍照.
        assertTrue("a line between the rows", AppRun.find(words, "从相册选择").getBottom() < AppRun.find(words, "取消").getTop()
                && AppRun.find(words, "取消").getBottom() < AppRun.find(words, "拍照").getTop());
        AppRun.tap(AppRun.find(words, "拍照"));   // the menu's words, under a finger
        // The intent the tap started for a result is the capture request. Its EXTRA_OUTPUT is
        // where the page expects the photo.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        android.net.Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);   // the app's provider (UriUtils), no file:// URI
        assertEquals("content://" + page.getPackageName() + ".emprovider", output.getScheme() + "://" + output.getAuthority());
        // A 40×30 JPEG is written to the path the page reads after capture. The file name is
        // appended to the directory path exactly as it is.
        try (FileOutputStream out = new FileOutputStream(page.getExternalCacheDir() + FeedbackImageUtils.cameraFileName)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, so the page must find the photo from what it
        // requested, not from the result.
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue("photo shown", AppRun.settle(() -> page.findViewById(R.id.ivImage1).isShown()));

        page.findViewById(R.id.tvSubmit).performClick();
        assertTrue(AppRun.settle(page::isFinishing));
        JsonObject sent = ServiceApi.current().feedback().get(0);
        // The content is empty, so the only payload is the image. An imageUrl under the upload
        // prefix shows that the photo was uploaded before the feedback was sent.
        assertEquals("", sent.get("content").getAsString());
        assertTrue(sent.get("imageUrl").getAsString().startsWith("https://static.app.example/upload/"));
    }

    /** True when {@code view} or a view under it in its window draws an opaque background. */
    private static boolean onPanel(View view) {
        // The loop climbs the parent chain while each parent is a View. It stops at the window's
        // root, whose parent is not a View.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // Only a background whose opacity is exactly OPAQUE counts. Translucent and
            // transparent drawables are skipped.
            if (v.getBackground() != null && v.getBackground().getOpacity() == PixelFormat.OPAQUE) {
                return true;
            }
        }
        return false;
    }
}
