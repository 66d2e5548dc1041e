/*
 * Text view that, when built from a layout, swaps in the digital font from TypefaceUtils and keeps
 * any bold style as synthetic bold. In the layout editor the font is left unchanged.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import cn.galvizo.acg.util.TypefaceUtils;

/**
 * cn.galvizo.acg.widget.DigitalTextView
 * 模板编辑时不实时显示字体,需要直接运行看效果
 */
public class DigitalTextView extends TextView
{

	public DigitalTextView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		applyDigitalFont();
	}

	public DigitalTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		applyDigitalFont();
	}

	private void applyDigitalFont()
	{
		if (!isInEditMode())
		{
			Typeface typeface = getPaint().getTypeface();
			// A null typeface counts as normal style, so no fake bold is set.
			int style = typeface != null ? typeface.getStyle() : Typeface.NORMAL;
			getPaint().setFakeBoldText((style & Typeface.BOLD) != 0);

			setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_DigitalFont));

		}
	}
}
