/*
 * Builds a list of two ads, has the adapter create the page at position 501 inside a plain frame
 * layout, and checks the looping count, that the page was added to the container, and that it is
 * cached under the ad's index.
 */
package cn.galvizo.widget.vp;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import cn.galvizo.acg.act.main.pojo.ADItem;
import cn.galvizo.comm.pojo.AD;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A looping banner pager creates the page of each ad from the provider it is given. */
@RunWith(RobolectricTestRunner.class)
public class AutoPageAdapterTest {

    @Test
    public void aPageIsCreatedForTheAdAtItsPosition() {
        ADItem ads = new ADItem(Arrays.asList(new AD("https://127.0.0.1/a.png", "ycstock://a", 0, "1", 0, "A"),
                new AD("https://127.0.0.1/b.png", "ycstock://b", 0, "2", 0, "B")));
        AutoPageAdapter adapter = new AutoPageAdapter(RuntimeEnvironment.getApplication(), ads.getProvider());
        FrameLayout pager = new FrameLayout(RuntimeEnvironment.getApplication());

        // The cache assertion below expects key 1 for position 501, which is 501 % 2 with two ads.
        Object page = adapter.instantiateItem(pager, 501);
        // With two ads the count is 1000, far more than the list holds, which lets the pager go
        // round.
        assertEquals(1000, adapter.getCount());
        assertEquals(page, pager.getChildAt(0));
        assertEquals(page, adapter.viewCache.get(1));
    }
}
