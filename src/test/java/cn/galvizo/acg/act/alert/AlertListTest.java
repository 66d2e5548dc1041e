package cn.galvizo.acg.act.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.em.simulate.SignIn;
import cn.galvizo.acg.act.em.simulate.SimRun;
import cn.galvizo.emstock.databinding.PageAlertListBinding;
import cn.galvizo.ycstock.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** A stock's alert is listed on the all-alerts screen and deleted there. */
@RunWith(RobolectricTestRunner.class)
public class AlertListTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        cn.galvizo.emstock.EMApplication.appState = 0;
        SignIn.phone("13800000033");
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    /** The list laid out on a phone-sized screen, so that it makes its rows. */
    private static View laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static PageAlertListBinding pageOf(View v) {
        while (DataBindingUtil.getBinding(v) == null) {
            v = (View) v.getParent();
        }
        return DataBindingUtil.getBinding(v);
    }

    @Test
    public void listsAndDeletesAnAlert() throws Exception {
        AlertTest.saveAbove(AlertTest.PFYH, "11.00");
        AlertAllAct all = AppRun.open(AlertAllAct.class, new Intent(RuntimeEnvironment.getApplication(), AlertAllAct.class));
        RecyclerView list = SimRun.first(all.findViewById(R.id.pager), RecyclerView.class);   // the title bar's back view holds a hidden one
        assertTrue("listed " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(list), "浦发银行")));

        ImageView edit = list.getChildAt(0).findViewById(R.id.iv_alert);   // the 预警 column's edit button shows
        assertTrue(edit.getDrawable() != null && edit.getWidth() > 0);
        edit.performClick();
        assertEquals(AlertSetAct.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());

        list.getChildAt(0).findViewById(R.id.iv_chk).performClick();   // the row's check box
        PageAlertListBinding page = pageOf(list);
        page.saveText.performClick();   // 删除
        assertTrue("deleted " + AppRun.texts(list), AppRun.settle(() -> AppRun.shows(laidOut(list), "暂未设置预警")));
    }

    /** The all-alerts screen opens on 预警编辑, its segment shown checked; a finger on 预警消息 checks that one instead. */
    @Test
    public void segmentShowsTheOpenPage() throws Exception {
        AlertAllAct all = AppRun.open(AlertAllAct.class, new Intent(RuntimeEnvironment.getApplication(), AlertAllAct.class));
        RadioButton left = all.findViewById(R.id.rb_left), right = all.findViewById(R.id.rb_right);
        assertTrue(left.isChecked() && !right.isChecked());
        AppRun.tap(right);
        assertTrue(!left.isChecked() && right.isChecked());
    }
}
