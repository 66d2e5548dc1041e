/*
 * Shows a text value with a sign marker drawn at its right edge, and optionally a right-side
 * arrow. setGoods parses the goods value at 84 into a sign (+1, -1 or 0), formats the text with
 * DataUtils using the FieldModel from setField, and takes its color from ColorUtils. setSign
 * chooses one of three preloaded drawables, and onDraw paints it at the right edge, placed by the
 * vertical gravity. setField must be called before setGoods, or setGoods changes nothing on
 * screen.
 */
package cn.galvizo.comm.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import cn.galvizo.acg.act.market.listmore.FieldModel;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

/**
 * < 带对应符号和颜色的文字控件 ></br>
 * <p>
 * 
 */
public class CSignText extends AppCompatTextView {

	private Drawable upSignDrawable = null;
	private Drawable downSignDrawable = null;
	private Drawable fairSignDrawable = null;
	/**
	 * The drawable onDraw paints; it starts as the fair sign and only setSign changes it.
	 */
	private Drawable currentSignDrawable = null;

	private float density;
	/**
	 * Starts at 0 to match the initial fair drawable, so setSign(0) on a fresh view returns early.
	 */
	private int sign = 0;

	public CSignText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public CSignText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		Resources res = getResources();
		density = res.getDisplayMetrics().density;
		
		// 设置符号
		upSignDrawable = res.getDrawable(R.mipmap.up_sign_w);
		downSignDrawable = res.getDrawable(R.mipmap.down_sign_w);
		fairSignDrawable = res.getDrawable(R.mipmap.fair_sign);
		currentSignDrawable = fairSignDrawable;

		setTextColor(Theme.textLevel1);
	     // OR keeps the horizontal bits and defaults to vertical centering; an existing TOP or
	     // BOTTOM survives, since both already contain the CENTER_VERTICAL bit.
	     int newGravity = getGravity() | Gravity.CENTER_VERTICAL;
		 setGravity(newGravity);
	}

	public void setTextAndSign(CharSequence text, int newSign) {
		setText(text);
		setSign(newSign);
	}

	@Override
	public int getCompoundPaddingRight() {
		return super.getCompoundPaddingRight();
	}

	public int getSign() {
		return sign;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Any other vertical gravity, such as FILL_VERTICAL, matches no case and leaves dy at 0,
		// so the sign sits at the top.
		int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
		Drawable dr = currentSignDrawable;
		int dw = dr.getIntrinsicWidth();
		int dh = dr.getIntrinsicHeight();
		int dy = 0;
		switch (gravity) {
		case Gravity.TOP:
			dy = 0;
			break;
		case Gravity.BOTTOM:
			dy = getHeight() - dh;
			break;
		case Gravity.CENTER_VERTICAL:
			// For example, a height of 40 and a drawable height of 12 give dy = 14.
			dy = (getHeight() - dh) / 2;
			break;
		}
		int dx = 0;
		// The sign is flush with the right edge and ignores padding; for example, a width of 200
		// and a drawable width of 12 give dx = 188.
		dx = getWidth() - dw;
		dr.setBounds(dx, dy, dx + dw, dy + dh);
		dr.draw(canvas);
	}

	private FieldModel field;

	public void setField(FieldModel field) {
		this.field = field;
	}

	public void setGoods(Goods goods) {
		if (goods == null) return;
		int newSign = 0;

		// Float.valueOf throws NumberFormatException if this text is not numeric.
		String data = goods.getValue(84);

		if (!TextUtils.isEmpty(data)) {
			Float f = Float.valueOf(data);
			// For example, "-0.35" gives -1, while "0" or an empty value keeps 0.
			if (f > 0) {
				newSign = 1;
			} else if (f < 0) {
				newSign = -1;
			}
		}

		// The sign is already computed here, but without a field the text, color and arrow stay as
		// they were.
		if (field == null) return;
		setTextAndSign(DataUtils.getFormatData(goods, field), newSign);
		setTextColor(ColorUtils.getTextColor(ThemeUtil.getTheme(), goods, field, -1));

		//显示箭头，颜色受上面叠加
		if (showArrow) {
			// Arrows are only set for a nonzero sign; a zero change clears the arrow a recycled row
			// may still show.
			if (newSign == 1) {
				setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_v3_4_arrowup_red, 0);
			} else if (newSign == -1) {
				setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_v3_4_arrowdown_green, 0);
			} else {
				setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		}
	}

	/**
	 * Defaults to false, which leaves the compound drawables untouched.
	 */
	private boolean showArrow;

	public void setShowArrow(boolean showArrow) {
		this.showArrow = showArrow;
	}

	public void setSign(int newSign) {
		if (this.sign == newSign) {
			return;
		}
		this.sign = newSign;
		int textcolor = Theme.textLevel1;
		switch (newSign) {
		case 1:
			currentSignDrawable = upSignDrawable;
			textcolor = Theme.contentLevel1;
			break;
		case -1:
			currentSignDrawable = downSignDrawable;
			textcolor = Theme.contentLevel3;
			break;
		default:
			// Any value other than 1 or -1, for example 2, falls back to the fair sign.
			currentSignDrawable = fairSignDrawable;
		}
	}
}
