package cn.galvizo.acg.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.nickname.NicknameEditActivity;
import cn.galvizo.acg.user.kick.UserInfoModule;
import cn.galvizo.acg.user.pojo.User;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testing.AppRun;

/** J4: my profile (ycstock://userInfo): the nickname edited on its own screen is saved to the server when the profile closes. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    private ActivityController<UserInfoActivity> profile;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        SignIn.phone("13800138002");
        assertTrue(SchemeRouter.openUrl("ycstock://userInfo"));   // the Mine tab's avatar, signed in
        profile = Robolectric.buildActivity(UserInfoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible();
    }

    @After
    public void stop() {
        profile.pause().stop().destroy();
        AppRun.stopServer();
    }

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
        assertTrue(AppRun.settle(() -> ("用户" + uid).contentEquals(info.binding.nickNameView.getText())));

        assertTrue(editNickname("老股民").isFinishing());
        assertTrue(AppRun.settle(() -> "老股民".contentEquals(info.binding.nickNameView.getText())));
        info.finish();   // back: the change goes to the server
        assertTrue(AppRun.settle(() -> info.isFinishing() && "修改成功".equals(ShadowToast.getTextOfLatestToast())));
        UserInfoModule.fetcher.fetchUserInfo();   // as the Mine tab does on showing
        assertTrue(AppRun.settle(() -> "老股民".equals(User.getInstance().getNickName())));
    }

    /** A cropped avatar is uploaded at once; its address is saved with the profile. */
    @Test
    public void anUploadedAvatarIsSavedWithTheProfile() throws Exception {
        UserInfoActivity info = profile.get();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 100, jpeg);
        info.vm.uploadAvatar(android.util.Base64.encodeToString(jpeg.toByteArray(), android.util.Base64.DEFAULT));
        assertTrue(AppRun.settle(() -> info.vm.getAvatar() != null));
        info.finish();
        assertTrue(AppRun.settle(info::isFinishing));
        UserInfoModule.fetcher.fetchUserInfo();
        assertTrue(AppRun.settle(() -> info.vm.getAvatar().equals(User.getInstance().getHeadUrl())));
        assertTrue(User.getInstance().getHeadUrl().startsWith("https://static.app.example/upload/"));
    }

    /** The editor refuses an empty name and one over 10 characters, and stays open. */
    @Test
    public void aNicknameMustHaveOneToTenCharacters() throws Exception {
        for (String bad : new String[]{"", "十一个字的名字太长了吧"}) {
            NicknameEditActivity edit = editNickname(bad);
            assertEquals("昵称不合规", ShadowToast.getTextOfLatestToast());
            assertFalse(edit.isFinishing());
        }
    }

    /** The avatar's picker shows its choices; a finger on 从相册选择 asks for the album permission first. */
    @Test
    public void theAvatarPickerOffersItsChoices() throws Exception {
        AppRun.tap(profile.get().binding.avatarView);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppRun.shows(sheet, "拍照") && AppRun.shows(sheet, "取消"));
        AppRun.tap(AppRun.find(sheet, "从相册选择"));
        assertTrue(AppRun.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册权限说明"));
    }
}
