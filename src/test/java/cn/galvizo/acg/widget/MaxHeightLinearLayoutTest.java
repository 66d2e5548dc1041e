/*
 * Measures a layout whose maximum height is 300px and which holds one child 100px tall. The height
 * limit passed in is AT_MOST 500, and the layout must come out at the child's 100 rather than at
 * 300 or 500.
 */
package cn.galvizo.acg.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.galvizo.emstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A layout with a maximum height wraps its children below that height and stops at it above. */
@RunWith(RobolectricTestRunner.class)
public class MaxHeightLinearLayoutTest {

    @Test
    public void shortChildrenAreWrappedBelowTheMaximum() {
        // The maximum height comes through an attribute set built in code, so no layout file is
        // involved.
        MaxHeightLinearLayout layout = new MaxHeightLinearLayout(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.layoutMaxHeight, "300px").build());
        layout.addView(new View(RuntimeEnvironment.getApplication()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        // AT_MOST 500 lies above the 300px maximum, so only wrapping to the 100px child explains a
        // measured height of 100.
        layout.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.AT_MOST));
        assertEquals(100, layout.getMeasuredHeight());
    }
}
