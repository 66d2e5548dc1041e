/*
 * Sets a red span over the first two characters, takes the view through measure, layout and a draw
 * onto a 500×100 bitmap, and then checks that the text it reports still carries exactly one such
 * span.
 */
package cn.galvizo.acg.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text that ends in an ellipsis on its last line keeps the styling its caller gave it. */
@RunWith(RobolectricTestRunner.class)
public class EllipsizeEndTextViewTest {

    @Test
    public void styledTextKeepsItsSpansWhenDrawn() {
        EllipsizeEndTextView view = new EllipsizeEndTextView(RuntimeEnvironment.getApplication(), null);
        SpannableString text = new SpannableString("红色 plain");
        text.setSpan(new ForegroundColorSpan(Color.RED), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
        view.setLayoutParams(new ViewGroup.LayoutParams(500, 100));
        // Exact specs of 500×100 match the layout and bitmap sizes, so the text is laid out at the
        // width it is drawn at.
        view.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 500, 100);
        // The span is looked for only after drawing, so any change that drawing makes to the text
        // is covered.
        view.draw(new Canvas(Bitmap.createBitmap(500, 100, Bitmap.Config.ARGB_8888)));

        Spanned shown = (Spanned) view.getText();
        // Exactly one: a lost span gives 0 and a span added a second time gives 2.
        assertEquals(1, shown.getSpans(0, shown.length(), ForegroundColorSpan.class).length);
    }
}
