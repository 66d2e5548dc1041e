package cn.galvizo.acg.widget;

import static org.junit.Assert.assertEquals;

import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shrinking text keeps to the size its caller sets, and shrinks below it only when the text does not fit. */
@RunWith(RobolectricTestRunner.class)
public class AutoShrinkTextView1Test {

    @Test
    public void aSmallerSizeSetAfterALargerOneIsShown() {
        AutoShrinkTextView view = new AutoShrinkTextView(RuntimeEnvironment.getApplication());
        view.setText("8.88");
        view.layout(0, 0, 1000, 300);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 40);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 20);
        assertEquals(20f, view.getTextSize(), 0f);
    }
}
