package cn.galvizo.acg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.nickname.NicknameEditActivity;
import cn.galvizo.acg.feedback.utils.FeedbackImageUtils;
import cn.galvizo.acg.user.kick.UserInfoModule;
import cn.galvizo.acg.user.pojo.User;

import java.io.File;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** My profile (ycstock://userInfo): the nickname edited on its own screen is saved to the server when the profile closes. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * The screen is held as a controller so teardown can walk it through its lifecycle.
     */
    private ActivityController<UserInfoActivity> profile;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        SignIn.phone("13800138002");
        assertTrue(SchemeRouter.openUrl("ycstock://userInfo"));   // the Mine tab's avatar, signed in
        // The screen is built from the intent the router started, then made visible so its views
        // can be clicked.
        profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible();
    }

    @After
    public void stop() {
        profile.pause().stop().destroy();
        AppRun.stopServer();
    }

    /**
     * The editor is opened by tapping the nickname row, and the assertion checks the row started
     * NicknameEditActivity.
     */
    private NicknameEditActivity editNickname(String nick) {
        profile.get().binding.nickNameView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NicknameEditActivity.class.getName(), next.getComponent().getClassName());
        NicknameEditActivity edit = Robolectric.buildActivity(NicknameEditActivity.class, next).setup().visible().get();
        edit.binding.nicknameInput.setText(nick);
        ArrayList<View> save = new ArrayList<>();
        edit.getWindow().getDecorView().findViewsWithText(save, "保存", View.FIND_VIEWS_WITH_TEXT);
        ((View) save.get(0).getParent()).performClick();
        return edit;
    }

    @Test
    public void anEditedNicknameIsSavedWhenTheProfileCloses() throws Exception {
        UserInfoActivity info = profile.get();
        String uid = String.valueOf(User.getInstance().getUid());
        // Before any edit, the nickname shows "用户" followed by the uid.
        assertTrue(AppRun.settle(() -> ("用户" + uid).contentEquals(info.binding.nickNameView.getText())));

        // The editor finishing is how an accepted name shows.
        assertTrue(editNickname("老股民").isFinishing());
        assertTrue(AppRun.settle(() -> "老股民".contentEquals(info.binding.nickNameView.getText())));
        info.finish();   // back: the change goes to the server
        assertTrue(AppRun.settle(() -> info.isFinishing() && "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        // Fetching again from the server shows the name was stored there, not only on screen.
        UserInfoModule.fetcher.fetchUserInfo();   // as the Mine tab does on showing
        assertTrue(AppRun.settle(() -> "老股民".equals(User.getInstance().getNickName())));
    }

    /** 拍照 and 从相册选择: the picture goes to the crop; the cropped avatar is shown, uploaded at once and saved with the profile.
     *  The two crops in one visit are of different pictures (red, then blue): each one shows. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)   // the avatar view decodes the picture
    public void aCroppedAvatarIsShownUploadedAndSavedWithTheProfile() throws Exception {
        UserInfoActivity info = profile.get();
        // The gallery permission is passed as its plain string name.
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        ComponentName app = new ComponentName("photo.app", "photo.app.Main");   // the device's camera, gallery and crop
        shadowOf(info.getPackageManager()).addActivityIfNotPresent(app);
        for (String action : new String[] {MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_PICK, "com.android.camera.action.CROP"}) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            if (!action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) filter.addDataType("image/*");
            shadowOf(info.getPackageManager()).addIntentFilterForActivity(app, filter);
        }
        // The camera picture path is the cache directory joined with tempDirName as is. Both
        // rounds overwrite the same file.
        File picture = new File(info.getExternalCacheDir() + FeedbackImageUtils.tempDirName);   // where the camera writes
        int[] colours = {android.graphics.Color.RED, android.graphics.Color.BLUE};
        // There are two rounds: i=0 takes a photo in red, and i=1 picks from the gallery in blue.
        for (int i = 0; i < 2; i++) {
            String choice = i == 0 ? "拍照" : "从相册选择";
            AppRun.tap(info.binding.avatarView);
            AppRun.tap(AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice));
            Intent source = shadowOf(info).getNextStartedActivityForResult().intent;
            jpeg(new java.io.FileOutputStream(picture), 640, 480, colours[i]);
            // Both rounds return the file URI as result data. The gallery choice reads it from
            // there.
            shadowOf(info).receiveResult(source, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
            Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);   // the app's provider, granted to the crop
            // The crop's output URI must also be the first ClipData item, the form that carries
            // the grant to the crop app.
            assertEquals(out, crop.getClipData().getItemAt(0).getUri());
            // A 300×300 picture is written to the output URI through the content resolver, as the
            // crop would.
            jpeg(info.getContentResolver().openOutputStream(out), 300, 300, colours[i]);
            String before = info.vm.getAvatar();
            shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
            // A width of 300 shows the cropped picture, not the 640×480 source.
            assertEquals(300, info.binding.avatarView.getDrawable().getIntrinsicWidth());
            // The centre pixel (150,150) is compared by summing the red and blue channel
            // differences. A red picture left over in the blue round would give 255+255=510, far
            // above 40.
            int shown = ((android.graphics.drawable.BitmapDrawable) info.binding.avatarView.getDrawable()).getBitmap().getPixel(150, 150);
            assertTrue(choice, Math.abs(android.graphics.Color.red(shown) - android.graphics.Color.red(colours[i]))
                    + Math.abs(android.graphics.Color.blue(shown) - android.graphics.Color.blue(colours[i])) < 40);   // this crop's picture (JPEG keeps it near)
            // A non-null avatar different from the one read before the crop shows that the upload
            // returned a new URL.
            assertTrue(choice, AppRun.settle(() -> info.vm.getAvatar() != null && !info.vm.getAvatar().equals(before)));   // uploaded
        }
        info.finish();
        assertTrue(AppRun.settle(info::isFinishing));
        UserInfoModule.fetcher.fetchUserInfo();
        // After saving and fetching again, the server's headUrl matches the avatar shown on the
        // profile.
        assertTrue(AppRun.settle(() -> info.vm.getAvatar().equals(User.getInstance().getHeadUrl())));
        assertTrue(User.getInstance().getHeadUrl().startsWith("https://static.app.example/upload/"));
    }

    /** 拍照, then back out of the camera: no crop follows (nothing was taken, so nothing is offered as the avatar). */
    @Test
    public void aCancelledPhotoStartsNoCrop() throws Exception {
        UserInfoActivity info = profile.get();
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ComponentName app = new ComponentName("photo.app", "photo.app.Main");   // the device's camera and crop
        shadowOf(info.getPackageManager()).addActivityIfNotPresent(app);
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(info.getPackageManager()).addIntentFilterForActivity(app, camera);
        IntentFilter crop = new IntentFilter("com.android.camera.action.CROP");
        crop.addCategory(Intent.CATEGORY_DEFAULT);
        crop.addDataType("image/*");
        shadowOf(info.getPackageManager()).addIntentFilterForActivity(app, crop);
        AppRun.tap(info.binding.avatarView);
        AppRun.tap(AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照"));
        Intent source = shadowOf(info).getNextStartedActivityForResult().intent;
        // The capture is cancelled with no data.
        shadowOf(info).receiveResult(source, Activity.RESULT_CANCELED, null);
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(info).getNextStartedActivityForResult();   // the newest
        Intent started = next == null ? null : next.intent;
        // The test passes if nothing was started, or if what was started is not a crop.
        assertFalse("a crop was started: " + started, started != null && "com.android.camera.action.CROP".equals(started.getAction()));
    }

    /**
     * The stream passed in is closed by the try-with-resources block, so each call needs a fresh
     * stream. eraseColor fills the picture with one colour, and it is saved as a JPEG at quality
     * 90.
     */
    private static void jpeg(java.io.OutputStream out, int width, int height, int colour) throws Exception {
        try (java.io.OutputStream o = out) {
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colour);
            picture.compress(Bitmap.CompressFormat.JPEG, 90, o);
        }
    }

    /** The editor refuses an empty name and one over 10 characters, and stays open. */
    @Test
    public void aNicknameMustHaveOneToTenCharacters() throws Exception {
        // The bad names are an empty one and one of 11 characters, one over the limit of 10.
        for (String bad : new String[]{"", "十一个字的名字太长了吧"}) {
            NicknameEditActivity edit = editNickname(bad);
            // Each bad name gives the toast and leaves the editor open.
            assertEquals("昵称不合规", ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());
        }
    }

    /** The avatar's picker shows its choices; a finger on 从相册选择 asks for the album permission first. */
    @Test
    public void theAvatarPickerOffersItsChoices() throws Exception {
        // Tapping the avatar opens the picker sheet, which is the latest dialog.
        AppRun.tap(profile.get().binding.avatarView);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shows(sheet, "拍照") && AppRun.shows(sheet, "取消"));
        AppRun.tap(AppRun.find(sheet, "从相册选择"));
        // The permission is not granted here, so tapping 从相册选择 shows the explanation dialog
        // "相册权限说明" instead of the gallery.
        assertTrue(AppRun.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册权限说明"));
    }
}
