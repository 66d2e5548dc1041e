package cn.galvizo.acg.act.my.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.user.pojo.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.server.LocalServer;
import testing.AppRun;

/** My orders, from the server: an unpaid order waits with its pay countdown; tapping it opens its pay page. */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Before
    public void start() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        SignIn.phone("13800138001");
    }

    @After
    public void stop() {
        AppRun.stopServer();
    }

    @Test
    public void anUnpaidOrderWaitsAndOpensItsPayPage() throws Exception {
        // The returned order id is what the pay URL must end with later.
        String id = LocalServer.placeOrder(User.getInstance().getToken(), "Level-2行情月卡", 30.0);
        assertTrue(app.navigation.SchemeRouter.openUrl("finapp://order"));   // the Mine menu's link
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class, intent).setup().visible();
        OrderActivity orders = screen.get();
        View root = orders.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(root, "Level-2行情月卡")));
        // The countdown is given only up to "00:1", leaving its last digit open.
        assertTrue(AppRun.shows(root, "等待买家付款") && AppRun.shows(root, "待付款倒计时 00:1"));
        View end = AppRun.find(root, "已经全部加载完毕");   // the list's footer row: one line, not a screen high
        // A footer wrongly sized to match its parent would fail this quarter-of-the-window bound.
        assertTrue(((View) end.getParent()).getHeight() < root.getHeight() / 4);

        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, "Level-2行情月卡", View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view showing the product name, then climbs to the RecyclerView's direct
        // child, the row that owns the click.
        View row = found.get(0);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cn.galvizo.acg.act.browser.BrowserAct.class.getName(), pay.getComponent().getClassName());
        // The pay page is a web page keyed only by the order id placed above.
        assertTrue(pay.getStringExtra("url").endsWith("/pay/order?orderId=" + id));
        screen.pause().stop().destroy();
    }

    /** Each tab asks the server for its state: the unpaid order is under 待付款, not under 已完成. */
    @Test
    public void theTabsListOnlyTheirState() throws Exception {
        LocalServer.placeOrder(User.getInstance().getToken(), "Level-2行情月卡", 30.0);
        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class)).setup().visible();
        OrderActivity orders = screen.get();
        // Only tabs 1 and 2 are checked; tab 0 is not.
        for (int tab = 1; tab <= 2; tab++) {
            orders.binding.viewPager.setCurrentItem(tab);
            // ViewModelProvider on the page fragment returns the view model already stored for
            // that fragment, so its state is the page's own.
            cn.galvizo.acg.act.my.orders.vm.OrderPageVM vm = new androidx.lifecycle.ViewModelProvider(
                    (OrderPage) ((cn.galvizo.widget.EMPageAdapter) orders.binding.viewPager.getAdapter()).fragments.get(tab)).get(cn.galvizo.acg.act.my.orders.vm.OrderPageVM.class);
            // State 0 means the page has not loaded yet, so the test waits until it leaves 0.
            assertTrue(AppRun.settle(() -> vm.getStateObservable().get() != 0));
            assertEquals(tab == 1 ? 1 : 2, vm.getStateObservable().get());   // 1 listed, 2 empty
        }
        screen.pause().stop().destroy();
    }
}
