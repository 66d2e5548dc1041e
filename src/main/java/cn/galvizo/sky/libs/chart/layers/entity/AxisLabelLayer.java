/*
 * Draws a horizontal strip of text labels for a chart axis. layout measures the line height and
 * the widest left and right sample texts, then takes the full given width and a fixed height.
 * computeSpacing turns those bounds into the width left for labels and the gap between them. draw
 * places each label in one of three ways: centred in equal boxes, at a numbered slot, or at evenly
 * spaced points with the two end labels pulled inward. layout has to run before computeSpacing and
 * draw, because both read the bounds and sample widths it sets.
 */
package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;

/**
 * 底部轴的标签
 */
public class AxisLabelLayer extends ChartLayer {
	/**
	 * A label's text and an optional slot index; slot -1 means no slot, so draw positions the
	 * label by spacing instead.
	 */
	public static class Label {
		public String text = "";
		public int slot = -1;

		public Label(String text, int slot) {
			this.text = text;
			this.slot = slot;
		}

		public Label(String text) {
			this.text = text;
		}
	}

	/** 最小高度 */

	private Paint.Align align = Paint.Align.CENTER;

	private float lineHeight = 0f; // 文字的高

	private float spacing = 0f; // 间距

	private float availableWidth = 0;

	private String leftSampleText = "";

	private String rightSampleText = "";

	/**
	 * These widths only ever grow: layout keeps the largest width measured across calls, so a
	 * shorter sample text later does not shrink the reserved margin.
	 */
	private float leftSampleWidth = 0;
	private float rightSampleWidth = 0;

	private List<Label> labels = new ArrayList<Label>();

	private boolean equalSpacing;

	/**
	 * Number of equal slots the available width is split into for slotted labels; 0 or below turns
	 * slot placement off.
	 */
	private int slotCount = -1;

	/** 标签条比文字高出的像素，文字仍居中 */
	private float textMargin = 0;

	public void setTextMargin(float textMargin) {
		this.textMargin = textMargin;
	}

	/**
	 * Replaces an existing entry with an unslotted label; out-of-range indexes are ignored, so
	 * this never grows the list.
	 */
	public void setLabel(int index, String label) {
		if (index >= 0 && index <= labels.size() - 1) {
			labels.set(index, new Label(label));
		}
	}

	public void setSlotCount(int count) {
		this.slotCount = count;
	}

	@Override
	public RectF layout(RectF inOutRect) {
		getPaint().setColor(color);
		getPaint().setTextSize(textSize);
		getPaint().setAntiAlias(true);
		getPaint().setTextAlign(align);

		// 每次布局都测量一次矩形高度
		Paint.FontMetrics fm = getPaint().getFontMetrics();
		// Font ascent-to-descent span rounded up, plus 2 px and the margin; e.g. ascent -28.2 and
		// descent 7.4 give ceil(35.6) = 36, then 38 with no margin.
		lineHeight = (float) Math.ceil(fm.descent - fm.ascent) + 2 + textMargin;

		float leftWidth = getPaint().measureText(leftSampleText);
		if (leftWidth > leftSampleWidth) {
			leftSampleWidth = leftWidth;
		}

		float rightWidth = getPaint().measureText(rightSampleText);
		if (rightWidth > rightSampleWidth) {
			rightSampleWidth = rightWidth;
		}

		left = inOutRect.left;
		top = inOutRect.top;
		right = inOutRect.right;

		// minHeight is taken from the first measured line height and then kept, so later text size
		// changes leave the height alone unless minHeight is reset to 0.
		if (minHeight == 0) {
			minHeight = lineHeight;
		}

		bottom = top + minHeight;

		return new RectF(left, top, right, bottom);
	}

	@Override
	public void computeSpacing() {
		super.computeSpacing();

		// Width between the paddings and the two sample margins; e.g. 400 wide, padding 10 + 10
		// and samples 30 + 20 leave 330.
		availableWidth = right - left - paddingLeft - paddingRight - leftSampleWidth - rightSampleWidth;

		// One label gets half the width, which puts it in the middle; with no labels spacing keeps
		// its previous value.
		if (labels.size() == 1) {
			spacing = availableWidth / 2;
		} else if (labels.size() > 1) {
			// n - 1 gaps, so the first and last points fall on the two ends; e.g. 330 over 4
			// labels gives 110.
			spacing = availableWidth / (labels.size() - 1);
		}
	}

	/**
	 * 标志
	 */
	public static class Marker {

	}

	/**
	 * 当前被选中点
	 */
	int selectedIndex = -1;

	/**
	 * 启用标志
	 */
	boolean markerEnabled = false;

	/**
	 * 标志
	 */
	Marker marker;

	Paint paint = null;

	float markerOffset = 0f;

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		drawFrame(canvas);

		// 调整Y坐标使文字居中
		Paint.FontMetrics fm = getPaint().getFontMetrics();

		// Baseline that centres the font's top-to-bottom box in the strip; e.g. top 0, height 38,
		// fm.top -30, fm.bottom 8 gives (38 - 38) / 2 + 30 = 30.
		float baseY = top + (bottom - top - fm.bottom + fm.top) / 2 - fm.top;

		int labelsCount = labels.size();

		if (equalSpacing) {
			// Each label is centred in its own box of availableWidth / n; the paint is
			// centre-aligned, so the x used is the box middle.
			float boxWidth = availableWidth;
			if (labelsCount > 0) {
				boxWidth /= labelsCount;
			}

			for (int i = 0; i < labelsCount; i++) {
				String label = labels.get(i).text;

				if (label == null) {
					continue;
				}

				getPaint().measureText(label);

				canvas.drawText(label, left + paddingLeft + leftSampleWidth + (i * boxWidth)
						+ (boxWidth / 2), baseY, getPaint());

			}
		} else {
			if (labelsCount == 1) {
				Label posLabel = labels.get(0);
				float width = getPaint().measureText(posLabel.text);
				// 单个标签
				float dx = 0;
				// Slot x is the slot's left edge; because text is centred on x, it is pushed right
				// by at least half the text width so the text does not cross the left padding.
				if (slotCount > 0 && posLabel.slot >= 0) {
					float boxWidth = availableWidth / slotCount;
					dx = left + paddingLeft + boxWidth * posLabel.slot;
					if (dx < left + paddingLeft + width / 2) {
						dx = left + paddingLeft + width / 2;
					}
				} else {
					// With no slot, spacing is half the available width here, so the label lands
					// at the centre of the span.
					dx = left + paddingLeft + spacing + leftSampleWidth;
				}

				canvas.drawText(posLabel.text, dx, baseY, getPaint());
			} else {
				for (int i = 0; i < labelsCount; i++) {
					Label posLabel = labels.get(i);

					String label = posLabel.text;

					if (label == null) {
						continue;
					}

					float width = getPaint().measureText(label);

					if (slotCount > 0 && posLabel.slot >= 0) {
						float boxWidth = availableWidth / slotCount;
						float dx = left + paddingLeft + boxWidth * posLabel.slot;
						if (dx < left + paddingLeft + width / 2) {
							dx = left + paddingLeft + width / 2;
						}

						if (dx > right - paddingRight - width / 2) {
							dx = right - paddingRight - width / 2;
						}

						canvas.drawText(label, dx, baseY, getPaint());
					} else {
						// e.g. spacing 110, left padding 10, left sample 30 gives x = 40, 150,
						// 260, 370. The first label moves right and the last moves left by half
						// their width, so their outer edges meet the span ends.
						float dx = left + paddingLeft + (spacing * i) + leftSampleWidth;
						if (i == 0) {
							canvas.drawText(label, dx + width / 2, baseY, getPaint());
						} else if (i == labelsCount - 1) {
							canvas.drawText(label, dx - width / 2, baseY, getPaint());
						} else {
							canvas.drawText(label, dx, baseY, getPaint());
						}
					}

				}
			}
		}

		if (markerEnabled && marker != null) {
			// 标志的绘制未实现
			throw null;
		}
	}

	public void addLabel(String label) {
		labels.add(new Label(label));
	}

	public void addPositionedLabel(String label, int position) {
		labels.add(new Label(label, position));
	}

	public void clearLabels() {
		labels.clear();
	}

	/**
	 * 标志的显示位置
	 */
	public Point locatePopup(float width, float x) {
		// Centres the popup on x and clamps it into [left, right - width]; e.g. left 0, right 400,
		// width 100, x 380 gives 330, clamped to 300.
		int l = (int) (x - width / 2);

		if (l < left) {
			l = (int) left;
		} else if (l + width > right) {
			l = (int) (right - width);
		}

		// The result is relative to the parent's origin and uses the layer's top as y; with no
		// parent rectangle it is null.
		RectF rect = getParentRect();
		if (rect != null) {
			return new Point((int) (l - rect.left), (int) (top - rect.top));
		}

		return null;
	}

	public void setEqualSpacing(boolean equalSpacing) {
		this.equalSpacing = equalSpacing;
	}

}
