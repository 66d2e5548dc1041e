/*
 * Draws a vertical column of axis values running from the maximum at the top to the minimum at the
 * bottom. layout measures the text height and the sample width, sets the text anchor x from the
 * alignment, and makes the layer exactly as wide as the sample text plus padding. computeSpacing
 * fills the values array and the pixel step between rows. draw walks the rows downward, adding
 * step after each one. setValueRange stores the range and recomputes straight away, so it needs
 * the bounds and text height from layout first.
 */
package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;

/**
 * 垂直排列的坐标值
 */
public class AxisValueLayer extends ChartLayer {
	/**
	 * Turns a row value into its text; without one, draw uses String.valueOf.
	 */
	public static interface ValueFormatter {
		public String format(float value);
	}

	/**
	 * 标志
	 */
	public static class Highlight2 {

	}

	/** 最小值 */
	protected float minValue = 0;

	/** 最大值 */
	protected float maxValue = 0;

	protected boolean labelsVisible = true;

	protected boolean firstVisible = true;
	protected boolean lastVisible = true;

	/**
	 * Requested row count; computeSpacing divides by rows - 1, so it expects at least 2.
	 */
	protected int count = 2;

	protected float[] values = null;

	protected float step = 0f; // 相邻数值之间的间隔

	protected float textHeight = 0f; // 文字的高

	protected float textWidth = 0;

	protected String sampleText = "";

	protected Paint.Align align = Paint.Align.LEFT;


	protected float textX = 0f;

	protected Paint paint = null;

	protected float offsetY = 0f;

	protected float offsetX = 0f;

	private boolean shiftUpward = false;

	/** true 时首行下移、末行上移半行，使两端的文字都在图层内；false 时两端也居中于各自的线 */
	private boolean keepInside = true;

	public void setKeepInside(boolean keepInside) {
		this.keepInside = keepInside;
	}

	/** 文字与刻度线的对齐方式：3 为两端收在图层内（同 keepInside），其余为各行居中于各自的线 */
	public void setAlignMode(int alignMode) {
		// Any mode other than 3 turns keepInside off.
		this.keepInside = alignMode == 3;
	}

	protected ValueFormatter formatter = null;

	/** true 时行距随高度：放不下 count 行（相邻两行至少隔一行文字高）时少画几行，至少首末两行 */
	private boolean autoStep = false;

	public void setAutoStep(boolean autoStep) {
		this.autoStep = autoStep;
	}

	public void setFormatter(ValueFormatter formatter) {
		this.formatter = formatter;
	}

	public void setShiftUpward(boolean up) {
		this.shiftUpward = up;
	}

	@Override
	public RectF layout(RectF inOutRect) {
		top = inOutRect.top;
		left = inOutRect.left;
		bottom = inOutRect.bottom;

		getPaint().setColor(color);
		getPaint().setTextSize(textSize);
		getPaint().setAntiAlias(true);
		getPaint().setTextAlign(align);

		// 每次布局都测量一次矩形高度
		Paint.FontMetrics fm = getPaint().getFontMetrics();
		textHeight = (float) Math.ceil(fm.descent - fm.ascent) + 2;

		textWidth = getPaint().measureText(sampleText);

		// textX is the anchor that matches the Paint alignment: the left edge, right edge or
		// middle of the sample text's width after the left padding.
		if (align == Paint.Align.LEFT) {
			textX = left + paddingLeft;
		} else if (align == Paint.Align.RIGHT) {
			textX = left + textWidth + paddingLeft;
		} else if (align == Paint.Align.CENTER) {
			textX = left + textWidth / 2 + paddingLeft;
		}

		// The width comes from the sample text; layout ignores inOutRect.right.
		right = left + textWidth + paddingLeft + paddingRight;

		return new RectF(left, top, right, bottom);
	}

	@Override
	public void computeSpacing() {
		super.computeSpacing();

		int rows = count;
		if (autoStep && textHeight > 0) {
			// Rows that fit are the height divided by the text height, plus 1, clamped to [2,
			// count]; e.g. height 200 and text 38 give 5 + 1 = 6, so count 11 becomes 6 rows.
			rows = Math.max(2, Math.min(count, (int) ((bottom - top - paddingTop - paddingBottom) / textHeight) + 1));
		}
		values = new float[rows];

		// e.g. max 100, min 0 and 5 rows give 25 per row: 100, 75, 50, 25, 0. The two ends are set
		// exactly rather than computed.
		float sum = (maxValue - minValue) / (rows - 1);
		for (int i = 0; i < values.length; i++) {
			if (i == 0) {
				values[i] = maxValue;
			} else if (i == rows - 1) {
				values[i] = minValue;
			} else {
				values[i] = maxValue - (i * sum);
			}
		}

		// Pixel gap between rows; e.g. 200 px over 5 rows gives 50.
		step = (bottom - top - paddingTop - paddingBottom) / (rows - 1);
	}

	/**
	 * 当前被选中点
	 */
	protected int selectedIndex = -1;

	/**
	 * 启用标志
	 */
	protected boolean highlightEnabled = false;

	/**
	 * 标志
	 */
	protected Highlight2 highlight;

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		// 调整Y坐标使文字居中
		Paint.FontMetrics fm = getPaint().getFontMetrics();
		// Baseline that centres the first row's text on the top padding line; e.g. fm.top -30 and
		// fm.bottom 8 give -19 + 30 = 11 px below that line.
		float baseY = top + paddingTop + (fm.top - fm.bottom) / 2 - fm.top;

		for (int i = 0; i < values.length; i++) {
			String txt = String.valueOf(values[i]);

			// The provider sets the paint colour for each row index before the text is drawn; the
			// first row's coloured segments change it only for a moment and then restore it.
			ColorProvider p = colorProvider;
			if (p != null) {
				p.applyColor(getPaint(), i);
			}

			if (formatter != null) {
				txt = formatter.format(values[i]);
			}

			if (i == 0) {
				// 绘制第1个刻度
				if (labelsVisible && firstVisible && txt != null) {
					// Text after "|" is a list of "text,colour" segments, each drawn after a bold
					// separator in the colour parsed as an int. A missing or unparseable colour
					// falls back to black.
					if (txt.contains("|")) {
						float dashText_Spaces = getPaint().measureText("\u3000\uff0d ");
						int layerColor = getPaint().getColor();
						// 有名称
						float offSet = textX;
						String[] splits = txt.split("\\|");
						if (splits != null && splits.length > 0) {
							// keepInside moves the first row down half a text height so its top
							// stays inside the layer.
							canvas.drawText(splits[0], offSet, baseY
									+ (keepInside ? textHeight / 2 : 0), getPaint());
							offSet = offSet + getPaint().measureText(splits[0]);
						}
						if (splits != null && splits.length > 1) {
							for (int j = 1; j < splits.length; j++) {
								String[] texts = splits[j].split(",");
								getPaint().getColor();
								int color = Color.BLACK;
								try {
									color = Integer.parseInt(texts[1]);
								} catch (Exception e) {
								}
								getPaint().setColor(color);
								getPaint().setFakeBoldText(true);
								canvas.drawText(
										"\u3000\uff0d ",
										offSet, baseY + (keepInside ? textHeight / 2 : 0), getPaint());
								offSet = offSet + dashText_Spaces;
								getPaint().setFakeBoldText(false);
								canvas.drawText(texts[0], offSet, baseY
										+ (keepInside ? textHeight / 2 : 0), getPaint());
								offSet = offSet + getPaint().measureText(texts[0]);
							}
							getPaint().setColor(layerColor);
						}
					} else {
						// 没有颜色
						canvas.drawText(txt, textX, baseY + (keepInside ? textHeight / 2 : 0),
								getPaint());
					}
				}
			} else if (i == values.length - 1) {
				// 绘制最后1个刻度
				if (labelsVisible && lastVisible) {
					// keepInside moves the last row up half a text height so its bottom stays
					// inside.
					canvas.drawText(txt, textX, baseY - (keepInside ? textHeight / 2 : 0), getPaint());
				}
			} else {
				float y = baseY;

				if (shiftUpward) {
					// Middle rows are raised half a text height plus 1 px, so their text sits
					// above the line instead of centred on it.
					y -= 1 + textHeight / 2;
				}

				// 绘制中间的刻度
				if (labelsVisible) {
					canvas.drawText(txt, textX, y, getPaint());
				}
			}

			baseY += step;
		}

		if (highlightEnabled && highlight != null) {
			// 标志的绘制未实现
			throw null;
		}
	}

	/**
	 * 设置最大、最小值,并重新计算（setRange 也经由此处）
	 */
	@Override
	public void setValueRange(float max, float min) {
		// Note the argument order: max first, then min.
		maxValue = max;
		minValue = min;

		this.computeSpacing();

	}

	/**
	 * popup 左上角的 Y 坐标
	 */
	/** 第一个刻度文字所在的高度 */
	public float getTopY() {
		return top + paddingTop;
	}

	public int getPopupY(float height, float y) {
		// Centres the popup on y and clamps it into [top, bottom - height]; e.g. top 0, bottom
		// 300, height 40, y 10 gives -10, clamped to 0. The result is relative to the parent's
		// top, or to the layer's own top when there is no parent.
		int t = (int) (y - height / 2);

		if (t < top) {
			t = (int) top;
		} else if (t + height > bottom) {
			t = (int) (bottom - height);
		}

		RectF rect = getParentRect();
		if (rect != null) {
			return (int) (t - rect.top);
		}

		return (int) (t - top);
	}

	public void setAlign(Paint.Align alignLeft) {
		this.align = alignLeft;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setSampleText(String sampleText) {
		this.sampleText = sampleText;
	}

	public void setShowLabels(boolean labelsVisible) {
		this.labelsVisible = labelsVisible;
	}

	public void setLastVisible(boolean lastVisible) {
		this.lastVisible = lastVisible;
	}
}
