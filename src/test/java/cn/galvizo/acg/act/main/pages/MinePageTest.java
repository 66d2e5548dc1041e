/*
 * Checks MinePage for a guest inside ActivityShell. The logout text must stay hidden, and the
 * avatar, the balance row and the orders row must start LoginActivity. The fading title bar must
 * take Theme.b1, and the clear-cache item must empty the cache directory once its dialog is
 * confirmed. start sets the theme and the app state, logs in again anonymously and waits for the
 * guest account type, so the page is built only once the session is a guest's. Helpers find the
 * page among the shell's fragments, read its private binding by reflection and fetch its MineVM
 * through a ViewModelProvider on the page.
 */
package cn.galvizo.acg.act.main.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.acg.user.kick.LoginModule;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.MinePageBinding;

import java.io.File;
import java.nio.file.Files;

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

import app.util.AssetsReader;
import testing.AppRun;

/** The Mine tab (MainAct's fourth page, here in the page shell) for a guest, and its clear-cache item. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    private ActivityController<ActivityShell> screen;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();
        cn.galvizo.emstock.EMApplication.appState = 0;   // as BootAct leaves it
        LoginModule.api.reLogin(0, "");   // the start's anonymous session
        // The wait is for the effect of reLogin, the guest account type, before the page is built.
        assertTrue(AppRun.settle(() -> User.Companion.getInstance().getAccType() == User.TYPE_GUEST));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", MinePage.class.getName());
        screen = Robolectric.buildActivity(ActivityShell.class, intent).setup();
    }

    @After
    public void stop() {
        screen.pause().stop().destroy();
        AppRun.stopServer();
    }

    private MinePage page() {
        return (MinePage) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MinePage).findFirst().get();
    }

    private MinePageBinding binding() throws Exception {
        java.lang.reflect.Field f = MinePage.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (MinePageBinding) f.get(page());
    }

    private cn.galvizo.acg.act.main.vm.MineVM vm() {
        // ViewModelProvider on the page returns the MineVM held in the page's ViewModelStore, and
        // creates one only if none is there.
        return new androidx.lifecycle.ViewModelProvider(page()).get(cn.galvizo.acg.act.main.vm.MineVM.class);
    }

    @Test
    public void aGuestSeesNoLogoutAndTheAvatarLeadsToLogin() throws Exception {
        MinePageBinding b = binding();
        // A cache size ending in "M" shows the view model has computed the size, so the page has
        // loaded before the checks below.
        assertTrue(AppRun.settle(() -> vm().getCacheSize().get() != null && vm().getCacheSize().get().endsWith("M")));
        assertFalse(b.text40.isShown());
        b.ivAvatar.performClick();
        Intent[] started = new Intent[1];
        AppRun.settle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A guest's 余额 row and menu item (finapp:// links) send to log in. */
    @Test
    public void aGuestsMenuLeadsToLogin() throws Exception {
        MinePageBinding b = binding();
        AppRun.tap(AppRun.find(b.getRoot(), "余额"));
        Intent[] login = new Intent[1];
        assertTrue(AppRun.settle(() -> (login[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), login[0].getComponent().getClassName());
        androidx.recyclerview.widget.RecyclerView menu = b.rvMenu;
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();   // 我的订单
        Intent[] started = new Intent[1];
        assertTrue(AppRun.settle(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(LoginActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** The title bar that fades in on scrolling takes the page colour, not its title's text colour. */
    @Test
    public void theFadingTitleBarIsNotPaintedInItsTitleColour() throws Exception {
        MinePageBinding b = binding();
        // The colour is read from the title bar's background, which the cast requires to be a
        // ColorDrawable.
        java.util.function.IntSupplier colour = () -> ((android.graphics.drawable.ColorDrawable) b.titleBar.getBackground()).getColor();
        // settle's result is ignored here; if the colour never matches, the assertEquals below
        // reports the colour actually found.
        AppRun.settle(() -> colour.getAsInt() == cn.galvizo.acg.helper.theme.Theme.b1);
        assertEquals(cn.galvizo.acg.helper.theme.Theme.b1, colour.getAsInt());
    }

    @Test
    public void clearingTheCacheEmptiesTheCacheDirOnConfirm() throws Exception {
        // Writes a 2,500,000-byte file into the cache directory, so the clear has something to
        // remove.
        File cached = new File(AssetsReader.getCacheDir(vm().getApplication()), "img.bin");
        Files.write(cached.toPath(), new byte[2_500_000]);

        binding().vClear.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        AppRun.find(dialog.getWindow().getDecorView(), "确定").performClick();   // the button, not the message
        // The toast text marks the end of the clearing; only after it are the file and the size
        // checked.
        assertTrue(AppRun.settle(() -> "清除完成".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(cached.exists());
        // Once the directory is emptied, the view model must report "0M".
        assertEquals("0M", vm().getCacheSize().get());
    }
}
