package cn.galvizo.acg.act.tianyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import cn.galvizo.acg.act.godeye_look.FengkouFullviewAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.act.tianyan.vm.TydpVm;
import cn.galvizo.acg.util.ThemeUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import testing.AppRun;

/** J45: Tianyan (app://tianyan) shows the rise / fall counts the server counted from the quotes. */
@RunWith(RobolectricTestRunner.class)
public class TYDPActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        ThemeUtil.getTheme();   // the start (BootAct) builds the theme and sets up Fresco before any screen binds
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void tianyanShowsTheMarketsRiseAndFallCounts() throws Exception {
        TYDPActivity act = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class));
        TydpVm vm = new ViewModelProvider(act).get(TydpVm.class);
        assertTrue(AppRun.settle(() -> vm.getRise().get() + vm.getFall().get() > 0));
        assertTrue(vm.getRiseTop().get() <= vm.getRise().get());
        assertTrue(vm.getFallBottom().get() <= vm.getFall().get());
        assertTrue(AppRun.settle(() -> AppRun.shows(act.getWindow().getDecorView(), String.valueOf(vm.getRise().get()))));
    }

    static View laidOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 2400);
        return v;
    }

    /** The fengkou grid (SmartInvestment/Index/FengKou) shows its blocks; a strong-block row shows its change and opens the block's quote. */
    @Test
    public void fengKouBlocksShowAndStrongRowsOpenTheirQuote() throws Exception {
        TYDPActivity act = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class));
        TydpVm vm = new ViewModelProvider(act).get(TydpVm.class);
        View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> vm.getHasData().get()));
        assertTrue(AppRun.settle(() -> laidOut(root).findViewById(cn.galvizo.ycstock.R.id.tv_zdf) != null
                && ((TextView) root.findViewById(cn.galvizo.ycstock.R.id.tv_zdf)).getText().toString().matches("[+-]?\\d+\\.\\d\\d%")));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        root.findViewById(cn.galvizo.ycstock.R.id.tv_bkname).performClick();
        assertEquals(QuoteHomeAct.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** 风口全景 (SmartInvestment/FengKou/HotSpotView): the trade days newest first, each with the index's close and change and its hot blocks. */
    @Test
    public void fullViewListsEachDaysHotBlocks() throws Exception {
        View root = AppRun.open(FengkouFullviewAct.class, new Intent(RuntimeEnvironment.getApplication(), FengkouFullviewAct.class)).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.shows(laidOut(root), "12-10")));
        List<String> texts = AppRun.texts(root);
        assertTrue(texts.indexOf("12-11") < texts.indexOf("12-10"));
        assertEquals("4887.24\u3000+0.42%", texts.get(texts.indexOf("12-11") + 1));
        assertEquals("人工智能", texts.get(texts.indexOf("12-11") + 2));
    }

    /** The index chart's axis (and its % axis) follows the index's day: its range lies around the day's prices, not from 0. */
    @Test
    public void indexChartAxisFollowsTheDay() throws Exception {
        View root = AppRun.open(TYDPActivity.class, new Intent(RuntimeEnvironment.getApplication(), TYDPActivity.class)).getWindow().getDecorView();
        cn.galvizo.comm.view.CoorChartView chart = root.findViewById(cn.galvizo.ycstock.R.id.fsChart);
        List<Float> labels = new java.util.ArrayList<>();
        chart.getyAxisLayer().setLabelFormatter(v -> {
            labels.add(v);
            return String.valueOf(Math.round(v));
        });
        assertTrue(AppRun.settle(() -> {
            labels.clear();
            laidOut(root);
            chart.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
            return !labels.isEmpty() && java.util.Collections.min(labels) > 0;
        }));
        assertTrue(java.util.Collections.max(labels) < java.util.Collections.min(labels) * 1.1f);
    }
}
