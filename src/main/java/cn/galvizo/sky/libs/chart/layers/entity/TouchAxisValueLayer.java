/*
 * Adds touch hit-testing to the value column. Each draw records a hit rectangle for every label it
 * draws, and onTouch tests a touch against those rectangles with a margin. A hit goes first to the
 * touch listener, then to the item listener. hitRects only holds the most recent draw, so a touch
 * before the first draw finds nothing. The index passed to a listener is a position in hitRects;
 * when hidden rows are skipped, it is not the row index.
 */
package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class TouchAxisValueLayer extends AxisValueLayer {

	public interface TouchListener {
		boolean onHitRect(int i, MotionEvent event, RectF rectF);
	}

	private TouchListener listener;

	/** 触摸时是否在轴上显示所指的数值 */
	public void setShowTouchValue(boolean show) {
		this.highlightEnabled = show;
	}

	public void setTouchListener(TouchListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		if (x >= left && x <= right) {
			if (y >= top && y <= bottom) {
				// 在本图层
				for (int i = 0; i < hitRects.size(); i++) {
					RectF rect = hitRects.get(i);
					if (rect == null)
						continue;
					// Each rectangle is widened by 80 px on each side and 50 px above and below.
					// Only a listener returning true stops the search; false lets later rectangles
					// be tried.
					if ((x >= rect.left - 80 && x <= rect.right + 80
							&& y >= rect.top - 50 && y <= rect.bottom + 50)) {
						// 在坐标点附近
						if (listener != null) {
							if (listener.onHitRect(i, event, rect)) {
								return true;
							}
						}

						if (itemTouchListener != null) {
							if (itemTouchListener.onItemTouch(i, event)) {
								return true;
							}
						}
					}
				}
			}
		}

		return false;
	}

	private List<RectF> hitRects = new ArrayList<RectF>();

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		// 调整Y坐标使文字居中
		hitRects.clear();

		Paint.FontMetrics fm = getPaint().getFontMetrics();
		float baseY = top + paddingTop + (fm.top - fm.bottom) / 2 - fm.top;

		int half = count >= 3 ? count / 2 : -1;

		for (int i = 0; i < count; i++) {
			ColorProvider p = colorProvider;
			if (p != null) {
				p.applyColor(getPaint(), i);
			}

			String txt = String.valueOf(values[i]);
			if (formatter != null) {

				txt = formatter.format(values[i]);
			}

			if (i == 0) {
				// 绘制第1个刻度
				if (labelsVisible && firstVisible) {
					canvas.drawText(txt, textX, baseY + (textHeight / 2), getPaint());

					if (txt != null && txt.length() > 0) {
						// Width is estimated as one text height per character, not measured. The
						// rectangle runs from 0.4 text heights above baseY to 0.6 below.
						hitRects.add(new RectF(textX, baseY - textHeight
								* 0.4f, textX + textHeight * txt.length(),
								baseY + textHeight * 0.6f));
					}
				}
			} else if (i == count - 1) {
				// 绘制最后1个刻度
				if (labelsVisible && lastVisible) {
					canvas.drawText(txt, textX, baseY - (textHeight / 2), getPaint());

					if (txt != null && txt.length() > 0) {
						// The rectangle sits one text height higher, following the last row's
						// text, which is raised by half a text height.
						hitRects.add(new RectF(textX, baseY - textHeight
								- textHeight * 0.4f, textX + textHeight
								* txt.length(), baseY - textHeight * 0.6f));
					}
				}
			} else if (labelsVisible) {
				// 绘制中间的刻度
				canvas.drawText(txt, textX, baseY, getPaint());

				// 点的矩形为 8 字体跨距
				hitRects.add(new RectF(textX, baseY - textHeight * 0.9f, textX
						+ textHeight * 8, baseY + textHeight * 0.1f));
			}

			// Middle rows get a fixed rectangle eight text heights wide, running from 0.9 text
			// heights above the baseline to 0.1 below.
			baseY += step;
		}

		if (highlightEnabled && highlight != null) {
			// 标志的绘制未实现
			throw null;
		}
	}

}
