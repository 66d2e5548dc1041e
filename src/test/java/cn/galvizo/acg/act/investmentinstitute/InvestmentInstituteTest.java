package cn.galvizo.acg.act.investmentinstitute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteContentVM;
import cn.galvizo.acg.act.investmentinstitute.vm.InvestmentInstituteVM;
import cn.galvizo.acg.act.my.class100.Class100Act;
import cn.galvizo.acg.act.my.class100.Class100Model;
import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject;
import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubjectContent;
import cn.galvizo.widget.LoadMoreFooter;
import cn.galvizo.acg.util.ThemeUtil;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import testing.AppRun;

/** The institute's subjects and a subject's articles page by page; Class100 unlocks the next course once one is read. */
@RunWith(RobolectricTestRunner.class)
public class InvestmentInstituteTest {

    @Before
    public void setUp() throws Exception {
        // The server starts first, so each screen's first request is answered.
        AppRun.startServer();
        ThemeUtil.getTheme();   // the start (BootAct) builds the theme and sets up Fresco before any screen binds
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void subjectsListAndASubjectPagesItsArticlesBelowItsHeader() throws Exception {
        InvestmentInstituteAct list = AppRun.open(InvestmentInstituteAct.class, new Intent(RuntimeEnvironment.getApplication(), InvestmentInstituteAct.class));
        InvestmentInstituteVM listVm = new ViewModelProvider(list).get(InvestmentInstituteVM.class);
        // The settle result is ignored here; the assertEquals that follows reports the real count
        // when it fails.
        AppRun.settle(() -> rows(listVm.getAdapter()) == 3);
        assertEquals(3, rows(listVm.getAdapter()));

        // The id travels as a String extra, the same form the scheme link passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestmentInstituteContentAct.class).putExtra("id", "2");
        InvestmentInstituteContentAct content = AppRun.open(InvestmentInstituteContentAct.class, intent);
        InvestmentInstituteContentVM vm = new ViewModelProvider(content).get(InvestmentInstituteContentVM.class);
        // 11 = the subject header + a first page of 10 articles.
        AppRun.settle(() -> rows(vm.getAdapter()) == 11);
        assertEquals("header + first page", 11, rows(vm.getAdapter()));
        // Each loadContent(false) appends a page: 1 + 20 = 21, then 1 + 25 = 26, so the last page
        // holds 5 and the subject has 25 articles.
        vm.loadContent(false);
        AppRun.settle(() -> rows(vm.getAdapter()) == 21);
        vm.loadContent(false);
        AppRun.settle(() -> rows(vm.getAdapter()) == 26);
        assertEquals("one header, then all 25 articles", 26, rows(vm.getAdapter()));
        assertTrue(vm.getAdapter().datas.get(0) instanceof MemberInvestmentSubject);
        assertTrue(AppRun.shows(content.getWindow().getDecorView(), "投资专题2"));
        // Index 25 is the last article row; the subject's first article sits there, so the list
        // runs newest first.
        assertEquals("oldest last", "专题2第1篇", ((MemberInvestmentSubjectContent) vm.getAdapter().datas.get(25)).getTitle());
        // loadContent(true) drops the loaded pages and reloads only the first, so the count falls
        // back to 11.
        vm.loadContent(true);
        AppRun.settle(() -> rows(vm.getAdapter()) == 11);
        assertEquals("a refresh starts over", 11, rows(vm.getAdapter()));
    }

    /** The loader leaves once the subjects come (it no longer covers the first row); a subject without articles says so. */
    @Test
    public void theEmptyViewLeavesTheRowsAndSaysWhenThereAreNone() throws Exception {
        InvestmentInstituteAct list = AppRun.open(InvestmentInstituteAct.class, new Intent(RuntimeEnvironment.getApplication(), InvestmentInstituteAct.class));
        InvestmentInstituteVM listVm = new ViewModelProvider(list).get(InvestmentInstituteVM.class);
        assertTrue(AppRun.settle(() -> rows(listVm.getAdapter()) == 3));
        // empty_view is the loader that covers the list while the subjects load.
        android.view.View loader = list.findViewById(cn.galvizo.ycstock.R.id.empty_view);
        assertTrue("the loader is gone from over the rows", AppRun.settle(() -> !loader.isShown()));
        // Subject 99 has no articles on the server, so the empty view stays and shows its no-data
        // text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvestmentInstituteContentAct.class).putExtra("id", "99");
        android.view.View root = AppRun.open(InvestmentInstituteContentAct.class, intent).getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> AppRun.find(root, "暂无数据") != null));
    }

    /** The rows shown, less the load-more footer. */
    private static int rows(LoadMoreFooter adapter) {
        int n = 0;
        // Only subject headers and articles are counted; the footer's entries are of other types.
        for (Object o : adapter.datas) if (o instanceof MemberInvestmentSubject || o instanceof MemberInvestmentSubjectContent) n++;
        return n;
    }

    @Test
    public void class100ReadingAnArticleUnlocksTheNextCourse() throws Exception {
        Class100Act act = AppRun.open(Class100Act.class, new Intent(RuntimeEnvironment.getApplication(), Class100Act.class));
        // The view model is read by reflection from the field named viewModel.
        Class100Model vm = ReflectionHelpers.getField(act, "viewModel");
        // Five courses; course 1 starts unlocked and course 2 locked.
        AppRun.settle(() -> vm.listAdapter.getData().size() == 5);
        assertEquals(5, vm.listAdapter.getData().size());
        assertTrue(vm.findCourseById(2).isLocked);
        assertFalse(vm.findCourseById(1).isLocked);

        // The binding is also read by reflection, from its field named binding.
        androidx.recyclerview.widget.RecyclerView articles = ((cn.galvizo.emstock.databinding.ActClass100Binding) ReflectionHelpers.getField(act, "binding")).recyclerView;
        // measure with 0 (UNSPECIFIED) and a fixed 480×800 layout make the RecyclerView create its
        // row views; without them getChildAt(0) would be null.
        articles.measure(0, 0);
        articles.layout(0, 0, 480, 800);
        // Row 0 is an article of course 1.
        articles.getChildAt(0).performClick();
        AppRun.settle(() -> !vm.findCourseById(2).isLocked);
        assertFalse("read one article of course 1: course 2 opens", vm.findCourseById(2).isLocked);
        // Reading one article unlocks only the next course; course 3 stays locked.
        assertTrue(vm.findCourseById(3).isLocked);
        // The tapped row is also marked read.
        assertTrue(vm.listAdapter.getData().get(0).read.get());
    }

    /** A subject's link (app://investmentinstitute?id=) opens its articles screen with its id. */
    @Test
    public void aSubjectsLinkOpensItsArticles() {
        // Empties the queue of started activities, so the next read returns the one this link
        // starts, not one left over from earlier.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // openUrl returns true when a route handles the link.
        assertTrue(app.navigation.SchemeRouter.openUrl("app://investmentinstitute?id=2"));
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InvestmentInstituteContentAct.class.getName(), next.getComponent().getClassName());
        // The id is passed through unchanged as the String extra "id".
        assertEquals("2", next.getStringExtra("id"));
    }
}
