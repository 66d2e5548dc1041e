/*
 * Measures as a normal View, then cuts the measured width down to maxWidth when one is set.
 */
package cn.galvizo.acg.widget.extendedtabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签下方的指示线, 宽度不超过指定的最大宽度
 */
public class IndicatorLineView extends View {

	private int maxWidth = -1;

	public IndicatorLineView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMaxWidth(int maxWidth) {
		this.maxWidth = maxWidth;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// A maxWidth of 0 or below means no limit; the height is kept as measured.
		if (maxWidth > 0 && getMeasuredWidth() > maxWidth) {
			setMeasuredDimension(maxWidth, getMeasuredHeight());
		}
	}
}
