/*
 * Checks MinePage for a signed-in user against the local server: the balance and coupon texts, the
 * menu rows that start OrderActivity, FollowActivity and FavorActivity, the favourites list's pull
 * gesture, and the account items that open BrowserAct. start brings up the server, signs in and
 * builds the shell with MinePage through the Robolectric lifecycle. stop tears the activity down
 * before it stops the server. The tests reach the page's private binding by reflection and force a
 * layout of the menu RecyclerView so its view holders exist. They then click and read each started
 * Intent from the application's shadow.
 */
package cn.galvizo.acg.act.main.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.my.orders.OrderActivity;
import cn.galvizo.acg.follow.FollowActivity;
import cn.galvizo.acg.uibase.ActivityShell;
import cn.galvizo.emstock.databinding.MinePageBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testing.AppRun;

/** Signed in: the Mine tab shows the balance the server keeps; its menu opens my orders and my follows. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {

    /**
     * The field is kept as a controller so stop can run pause, stop and destroy in that order.
     */
    private ActivityController<ActivityShell> screen;

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        // Signing in comes before the shell is built, so the page first renders for a signed-in
        // user.
        SignIn.phone("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShell.class);
        intent.putExtra("ROOT_PAGE_INTENT", MinePage.class.getName());
        // setup() takes the activity through create, start, resume and visible, so the fragment is
        // attached and its binding set when a test begins.
        screen = Robolectric.buildActivity(ActivityShell.class, intent).setup();
    }

    @After
    public void stop() {
        // The activity is destroyed while the server still runs, and only then is the server
        // stopped.
        screen.pause().stop().destroy();
        AppRun.stopServer();
    }

    /**
     * Finds the MinePage among the shell's fragments and reads its private field binding.
     * findFirst().get() throws NoSuchElementException if no such fragment exists, which fails the
     * test at once.
     */
    private MinePageBinding binding() throws Exception {
        MinePage page = (MinePage) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MinePage).findFirst().get();
        java.lang.reflect.Field f = MinePage.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (MinePageBinding) f.get(page);
    }

    @Test
    public void theBalanceShowsAndTheMenuOpensOrdersAndFollows() throws Exception {
        MinePageBinding b = binding();
        // contentEquals compares with whatever CharSequence the TextView holds, not only a String.
        assertTrue(AppRun.settle(() -> "0.00".contentEquals(b.tvBalance.getText())));
        assertTrue(AppRun.shows(b.getRoot(), "无可用"));   // no coupons

        RecyclerView menu = b.rvMenu;
        // A RecyclerView creates view holders only for laid-out positions. Measuring and laying it
        // out at 1080x1920 makes the rows used below exist; otherwise
        // findViewHolderForAdapterPosition returns null.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();   // 我的订单
        // getNextStartedActivity removes the Intent it returns, so each click below is checked
        // against its own Intent.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), next.getComponent().getClassName());
        menu.findViewHolderForAdapterPosition(3).itemView.performClick();   // 我的关注
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FollowActivity.class.getName(), next.getComponent().getClassName());
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();   // 我的收藏
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.galvizo.acg.favor.FavorActivity.class.getName(), next.getComponent().getClassName());
        // The favourites activity is built from the very Intent the menu started, to check what it
        // shows with an empty list.
        View favourites = Robolectric.buildActivity(cn.galvizo.acg.favor.FavorActivity.class, next).setup().get().getWindow().getDecorView();
        assertTrue(AppRun.shows(favourites, "我的收藏") && AppRun.shows(favourites, "暂无数据"));
    }

    /** A finger pull down on 我的收藏's list closes again, each time: the list stands back at its top and the refresh header goes. */
    @Test
    public void aPullOnTheFavouritesCloses() throws Exception {
        View root = AppRun.open(cn.galvizo.acg.favor.FavorActivity.class, new Intent(RuntimeEnvironment.getApplication(), cn.galvizo.acg.favor.FavorActivity.class)).getWindow().getDecorView();
        cn.galvizo.widget.PullableRecyclerView list = root.findViewById(cn.galvizo.ycstock.R.id.recyclerView);
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The touch point is the list's centre in window coordinates, the space the decor view's
        // dispatch works in.
        int x = at[0] + list.getWidth() / 2, y = at[1] + list.getHeight() / 2;
        float step = 10 * root.getResources().getDisplayMetrics().density;   // ten moves of 10dp: pulled past 50dp
        // There are two pulls in a row: the second shows that the list opens and closes again
        // after a first pull has closed.
        for (int pull = 0; pull < 2; pull++) {
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                // Each move goes one step further down. With a density of 2, step is 20 px and the
                // tenth move lands 200 px below the down.
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, x, y + i * step, 0));
            }
            // Before the release the list is shifted down and the refresh header is on screen,
            // which shows the pull took hold.
            assertTrue(list.getTranslationY() > 0 && list.getRefreshBind().getRoot().isShown());
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x, y + 10 * step, 0));
            // After ACTION_UP each check advances the looper 100 ms, until the translation is back
            // to 0 and the header is hidden. The message names the pull and the translation it
            // stopped at.
            assertTrue("pull " + pull + " stays open at " + list.getTranslationY(), AppRun.settle(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                return list.getTranslationY() == 0 && !list.getRefreshBind().getRoot().isShown();
            }));
        }
    }

    /** Recharge, coupons, my permissions, open-account and exchange open the web pages that the server's config names. */
    @Test
    public void theAccountItemsOpenTheirPages() throws Exception {
        cn.galvizo.acg.helper.event.EventBus.getInstance().post(new app.event.ConfigEvent());   // as BootAct posts it once the user agreed
        // A non-empty open-account URL in Config shows the config has arrived before any item is
        // tapped.
        assertTrue(AppRun.settle(() -> !cn.galvizo.comm.pojo.Config.getInstance().getKaihuUrl().isEmpty()));
        MinePageBinding b = binding();
        RecyclerView menu = b.rvMenu;
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 1920);
        // Items and routes are paired by index: 余额 with recharge, the coupon view with coupon,
        // menu row 0 with mypermission, 开户 with kaihu and 兑换 with exchange.
        View[] items = {AppRun.find(b.getRoot(), "余额"), b.vCoupon, menu.findViewHolderForAdapterPosition(0).itemView,
                AppRun.find(b.getRoot(), "开户"), AppRun.find(b.getRoot(), "兑换")};
        String[] routes = {"recharge", "coupon", "mypermission", "kaihu", "exchange"};
        for (int i = 0; i < items.length; i++) {
            AppRun.tap(items[i]);
            // A one-slot array lets the lambda store the Intent it found, since a lambda can
            // capture only effectively final locals.
            Intent[] opened = new Intent[1];
            assertTrue(routes[i], AppRun.settle(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
            Intent page = opened[0];
            assertEquals(routes[i], cn.galvizo.acg.act.browser.BrowserAct.class.getName(), page.getComponent().getClassName());
            // Each page's url extra must end with "?route=" and its route, for example
            // "?route=coupon" for the coupon view.
            assertTrue(page.getStringExtra("url").endsWith("?route=" + routes[i]));
        }
    }
}
