/*
 * Draws time labels for the visible range of a chart. onDraw reads the first and last visible
 * indices from coordinateSpec and looks up those atoms' mTime values. It formats them with
 * TimeFormatter, using the goods and type set beforehand, and draws the first at the left edge and
 * the last at the right edge.
 */
package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import app.chart.format.TimeFormatter;
import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import java.util.ArrayList;
import java.util.List;

public class TimeAxisLabels extends BaseRenderer {

    private int type;
    private Goods goods;

    public int leftIndex;
    public int centerIndex;
    public int rightIndex;

    private List<ColumnarAtom> atoms = new ArrayList<>();

    private int labelWidth;

    public float centerX = -1;

    private float textSize;

    public TimeAxisLabels(Context context) {
        super(context);

        paint.setAntiAlias(true);
        paint.setColor(ThemeUtil.getTheme().t3);
        paint.setStyle(Paint.Style.FILL);
        textSize = ChartDrawUtils.dpToPx(context, 11f);
        labelWidth = (int) paint.measureText("88/88") + 1;

        paint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (CollectionUtils.isEmpty(atoms))
            return;

        paint.setTextSize(textSize);

        // The center index rounds down, so a range of 10 to 51 gives 30.
        leftIndex = coordinateSpec.getStartIndex();
        rightIndex = coordinateSpec.getEndIndex();
        centerIndex = (coordinateSpec.getStartIndex() + coordinateSpec.getEndIndex()) / 2;
        centerX = (bounds.left + bounds.right) / 2.0f;

        // An index past the end of the atoms yields time 0, which is still formatted and drawn.
        long leftTime = atoms.size() > leftIndex ? atoms.get(leftIndex).mTime : 0;
        long centerTime = atoms.size() > centerIndex ? atoms.get(centerIndex).mTime : 0;
        long rightTime = atoms.size() > rightIndex ? atoms.get(rightIndex).mTime : 0;

        String left = String.valueOf(leftTime);
        String center = String.valueOf(centerTime);
        String right = String.valueOf(rightTime);

        left = TimeFormatter.formatTime(goods, type, left);
        center = TimeFormatter.formatTime(goods, type, center);
        right = TimeFormatter.formatTime(goods, type, right);
        Rect r = new Rect();
        paint.getTextBounds(left, 0, left.length(), r);
        // Both boxes take their width from the left text's bounds. The left box grows rightward
        // from bounds.left, and the right box grows leftward from bounds.right.
        ChartDrawUtils.drawText(canvas, left, paint, new RectF(bounds.left, bounds.top, bounds.left + r.right, bounds.bottom), 1048832, false);
        ChartDrawUtils.drawText(canvas, right, paint, new RectF(bounds.right - r.right, bounds.top, bounds.right, bounds.bottom), 1048832, false);
    }

    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    /**
     * Copies the given items into the layer's own list; null leaves the current atoms unchanged.
     */
    public void setAtoms(List<ColumnarAtom> atoms) {
        if (atoms != null) {
            this.atoms.clear();
            this.atoms.addAll(atoms);
        }
    }
}
