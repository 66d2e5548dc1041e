/*
 * Draws buy and sell icons for trade signals on the visible bars of a KlineElement. Signals are
 * looked up per bar by its time in the map given to setSignals. Each signal's price sets the
 * icon's y, its side sets the image and which side of the point the icon sits on, and the chart
 * scale chooses large or small icons. setData must be called before drawing whenever the signal
 * map has entries.
 */
package cn.galvizo.acg.act.quote.xt.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.element.KlineElement;
import chart.util.ChartDrawUtils;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.chart.signal.BusinessPoint;
import cn.galvizo.ycstock.R;

import java.util.HashMap;
import java.util.List;

public class TradeSignalDrawer extends ChartElement {

    private Paint paint = new Paint();
    private RectF iconRect;

    private KlineElement data;
    private HashMap<Long, List<BusinessPoint>> signalsByDate;

    private int buyIcon = R.drawable.img_quote_simulate_buy;
    private int sellIcon = R.drawable.img_quote_simulate_sell;

    private int buyIconLarge = R.drawable.img_quote_simulate_buy_big;
    private int sellIconLarge = R.drawable.img_quote_simulate_sell_big;

    private int smallIconSize = ResUtil.getRDimensionPixelSize(R.dimen.px16);
    private int iconSize = ResUtil.getRDimensionPixelSize(R.dimen.px20);

    public TradeSignalDrawer(Context context) {
        super(context);
        initRect();
    }

    private void initRect() {
        iconRect = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        if (Util.isEmpty(signalsByDate)) {
            return;
        }

        for (int index = coordinate.getStartIndex(); index <= coordinate.getEndIndex(); index++) {
            KlineElement.KlineBar bar = data.getData(index);
            if (bar == null) {
                continue;
            }

            // A bar with no entry, or an empty list, for its time gets no icons.
            List<BusinessPoint> businessPointList = signalsByDate.get(bar.time);
            if (Util.isEmpty(businessPointList)) {
                continue;
            }

            float l = coordinate.getItemLeft(index);
            float r = coordinate.getItemRight(index);
            float w = (r - l);
            float center = (r + l) / 2;
            // The adjusted price is used only when UserSetting.forwardRighStatus is 1, and the
            // setting is read again for each bar.
            boolean isFuquan = UserSetting.forwardRighStatus == 1;
            for (int i = 0; i < businessPointList.size(); i++) {
                BusinessPoint point = businessPointList.get(i);
                float price = isFuquan ? point.adjustedPrice : point.price;
                float x;
                float openPrice = bar.open;
                float closePrice = bar.close;
                if ((price > openPrice && price < closePrice) || (price > closePrice && price < openPrice)) {
                    // inside the candle body: buys go to the left edge, sells to the right edge
                    x = point.buy ? (center - w / 2) : (center + w / 2);
                } else {
                    // A price equal to the open or close, or outside the body, puts the icon at
                    // the item's center.
                    x = center;
                }
                float y = coordinate.getY(price);
                float[] p = CoordinateSpec.mapPoint(matrix, x, y);
                int bitmapResId;
                // Above a chart scale of 1.7 the large icons and iconSize are used, otherwise the
                // small ones. A sell icon starts at the point and extends right, while a buy icon
                // is shifted left by its own width so it ends there. Example: a point at (200,
                // 150) with size 20 gives a sell box 200..220 by 140..160 and a buy box 180..200.
                if (coordinate.getScale() > 1.7f) {
                    bitmapResId = sellIconLarge;
                    iconRect.set(p[0], p[1] - iconSize / 2f, p[0] + iconSize, p[1] + iconSize / 2f);
                    if (point.buy) {
                        bitmapResId = buyIconLarge;
                        iconRect.offset(-iconSize, 0);
                    }
                } else {
                    bitmapResId = sellIcon;
                    iconRect.set(p[0], p[1] - smallIconSize / 2f, p[0] + smallIconSize, p[1] + smallIconSize / 2f);
                    if (point.buy) {
                        bitmapResId = buyIcon;
                        iconRect.offset(-smallIconSize, 0);
                    }
                }
                ChartDrawUtils.drawBitmap(context, canvas, bitmapResId, iconRect, iconRect.width(), iconRect.height());
            }
        }
    }

    public TradeSignalDrawer setData(KlineElement data) {
        this.data = data;
        return this;
    }

    public void setSignals(HashMap<Long, List<BusinessPoint>> signals) {
        this.signalsByDate = signals;
    }

    @Override
    public float[] getSelectionPoints() {
        return null;
    }
}
