package cn.galvizo.acg.act.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.info.general.GeneralNewsAct;
import cn.galvizo.acg.act.info.news.NewsItemHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.AppRun;

/** J40: a news list opened on its category loads the newest page from the server and shows it. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    private static RecyclerView list(android.view.View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = list(((android.view.ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void aCategoryListShowsTheNewestPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralNewsAct.class)
                .putExtra("title", "热点").putExtra("api", "news/list/hot");
        GeneralNewsAct act = AppRun.open(GeneralNewsAct.class, intent);
        android.view.View root = act.getWindow().getDecorView();
        assertTrue(AppRun.settle(() -> list(root) != null && list(root).getAdapter() != null
                && list(root).getAdapter().getItemCount() >= 10));
        List<?> shown = ((BaseQuickAdapter<?, ?>) list(root).getAdapter()).getData();
        assertEquals(10, shown.size());
        long last = Long.MAX_VALUE;
        for (Object o : shown) {
            long t = ((NewsItemHolder) o).getNews().getPublishTime();
            assertTrue("newest first", t <= last);
            last = t;
            assertTrue(((NewsItemHolder) o).getNews().getTitle().contains("热点"));
        }
        assertTrue(AppRun.settle(() -> AppRun.shows(root, ((NewsItemHolder) shown.get(0)).getNews().getTitle())));
    }
}
