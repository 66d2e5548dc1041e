/*
 * Draws event markers over a bar chart and a text tip for the selected bar. onDraw walks the
 * visible bar range. A bar that carries equity-rights data gets the larger icon; otherwise a bar
 * with only capital-change data gets the smaller one. Each icon is centred on the bar's mapped x
 * and sits just above bounds.top. Both icon paths end in drawTip, which draws a bordered, wrapped
 * text box only for the bar equal to selectedIndex. Nothing is drawn until coordinateSpec and the
 * matrix from setMatrix are present, and setBounds places the icons and tips.
 */
package cn.galvizo.acg.act.quote.xt.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import chart.CoordinateSpec;
import chart.util.ChartDrawUtils;
import chart.render.BaseRenderer;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.chart.layers.CapitalChange;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.EquityRights;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class EventTipLayer extends BaseRenderer {
    /**
     * Indexed by bar position, in the same index space as coordinateSpec's start and end indices.
     */
    private List<ColumnarAtom> atoms = new ArrayList<>();

    /**
     * A tip is drawn only at the bar whose index equals this value; it stays -1 until
     * setSelectedIndex is called.
     */
    private int selectedIndex = -1;

    private int fhspIconRes = R.drawable.fhsp;
    private int gbbdIconRes = R.drawable.gbbd;
    private int iconSize = ResUtil.getRDimensionPixelSize(R.dimen.px14);
    private int smallIconSize = ResUtil.getRDimensionPixelSize(R.dimen.px12);
    /**
     * Scratch rect shared by both icon kinds and overwritten with set on every draw, so no rect is
     * allocated per frame.
     */
    private RectF iconRect;

    /**
     * Maps chart coordinates to pixels; onDraw returns early while it is null.
     */
    private Matrix matrix;
    private RectF bounds;
    private TextPaint tipTextPaint;

    /**
     * Static, so every instance shares one tip width in pixels.
     */
    private static int tipWidth = ResUtil.getRDimensionPixelSize(R.dimen.px300);
    private static int tipMinHeight = ResUtil.getRDimensionPixelSize(R.dimen.px40);

    public int tipBackgroundColor = Color.WHITE;
    public int tipBorderColor = Color.BLACK;
    public int borderWidth = 1;
    public int tipTextColor = Color.BLACK;
    public int highlightColor = Color.RED;

    public int tipTextSize = 11;
    /**
     * Rebuilt on every drawTip call for the selected bar.
     */
    private StaticLayout tipLayout;

    /**
     * Chooses whether the tip's top edge is bounds.top or 5 px below bounds.bottom; nothing in
     * this class changes it.
     */
    private boolean attachToTop = false;


    public EventTipLayer(Context context) {
        super(context);

        bounds = new RectF();

        initPaints();
    }

    private void initPaints() {
        iconRect = new RectF();

        // Starting style only; drawTip switches the shared paint to FILL and back to STROKE.
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(tipTextSize);
        paint.setAntiAlias(true);

        tipTextPaint = new TextPaint();
        tipTextPaint.setTextSize(tipTextSize);
        tipTextPaint.setColor(tipTextColor);
        tipTextPaint.setAntiAlias(true);
    }

    /**
     * Only x is mapped; the icon's vertical place comes from bounds, not from price. For example,
     * with iconSize 14, mapped x 100 and bounds.top 50, the rect becomes (93, 36, 107, 50), and
     * after the -2 offset it is (93, 34, 107, 48).
     */
    private void drawFhspIcon(Canvas canvas, int position, EquityRights fhspData,
                              CapitalChange gbbdData) {
        float xA = coordinateSpec.getItemLeft(position);
        float xB = coordinateSpec.getItemRight(position);
        float xc = (xA + xB) / 2;

        float[] pts = CoordinateSpec.mapPoint(matrix, xc, 0);
        iconRect.set(pts[0] - iconSize / 2, bounds.top - iconSize,
                pts[0] + iconSize / 2, bounds.top);
        iconRect.offset(0, -2);
        ChartDrawUtils.drawBitmap(context, canvas, fhspIconRes, iconRect, iconRect.width(), iconRect.height());

        // gbbdData is passed along too, so one tip can cover a bar that has both kinds of event.
        drawTip(pts[0], canvas, position, fhspData, gbbdData);
    }

    private void drawGbbdIcon(Canvas canvas, int position, CapitalChange gbbdData) {
        float xA = coordinateSpec.getItemLeft(position);
        float xB = coordinateSpec.getItemRight(position);
        float xc = (xA + xB) / 2;

        float[] pts = CoordinateSpec.mapPoint(matrix, xc, 0);
        iconRect.set(pts[0] - smallIconSize / 2, bounds.top - smallIconSize,
                pts[0] + smallIconSize / 2, bounds.top);
        iconRect.offset(0, -2);
        ChartDrawUtils.drawBitmap(context, canvas, gbbdIconRes, iconRect, iconRect.width(), iconRect.height());

        // Equity-rights data is passed as null, so the tip gets only the capital-change data.
        drawTip(pts[0], canvas, position, null, gbbdData);
    }

    private void drawTip(float center, Canvas canvas, int position,
                         EquityRights fhspData, CapitalChange gbbdData) {
        // Returns early for every bar but the selected one, so at most one tip is drawn per frame.
        if (selectedIndex != position) {
            return;
        }

        // Markers in the left half get their tip on the right, and vice versa
        boolean drawRight = (position <= (coordinateSpec.getStartIndex() + coordinateSpec.getEndIndex()) / 2);
        // Example for the placement above: with start 10 and end 50 the midpoint is 30, so bar 30
        // puts its tip on the right and bar 31 on the left.
        String tipDate = QuoteUtil.getTipsDate(fhspData, gbbdData);
        String tipContent = QuoteUtil.getTipsContent(fhspData, gbbdData);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tipsTitle = QuoteUtil.getTipsTitle(fhspData);
        builder.append(tipsTitle);
        builder.append("\n");

        // The date and content are coloured with highlightColor, while the title keeps
        // tipTextColor from the paint.
        SpannableString dateSpan = new SpannableString(tipDate);
        ForegroundColorSpan dateSpanColor = new ForegroundColorSpan(highlightColor);
        dateSpan.setSpan(dateSpanColor, 0, tipDate.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(dateSpan);

        SpannableString contentSpan = new SpannableString(tipContent);
        ForegroundColorSpan contentSpanColor = new ForegroundColorSpan(highlightColor);
        contentSpan.setSpan(contentSpanColor, 0, tipContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append(contentSpan);

        // Re-applied on each draw because tipTextSize and tipTextColor are public and can change
        // after construction.
        tipTextPaint.setTextSize(tipTextSize);
        tipTextPaint.setColor(tipTextColor);
        // The wrap width of tipWidth - 20 leaves 10 px on each side, which matches the translate
        // by center + 10 below; lines are spaced at 1.2x.
        tipLayout = new StaticLayout(builder, tipTextPaint, tipWidth - 20, Layout.Alignment.ALIGN_NORMAL, 1.2f, 0, true);
        // The extra 30 gives 15 px above and below the text, which matches the y + 15 translate.
        // For example, a 60 px layout gives 90, while a 5 px layout gives 35 and is raised to
        // tipMinHeight.
        int tipHeight = tipLayout.getHeight() + 30;
        tipHeight = Math.max(tipHeight, tipMinHeight);
        // For a left-side tip, shift it so that its right edge meets the marker's centre.
        if (!drawRight) {
            center = center - tipWidth;
        }

        float y;
        if (attachToTop) {
            y = bounds.top;
        } else {
            y = bounds.bottom + 5;
        }

        // Fill first, then stroke the same rect, so the background does not cover the border.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(tipBackgroundColor);

        canvas.drawRect(center, y, center + tipWidth, y + tipHeight, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(tipBorderColor);
        canvas.drawRect(center, y, center + tipWidth, y + tipHeight, paint);

        // Save and restore keep the translate from leaking into later drawing on this canvas.
        canvas.save();

        canvas.translate(center + 10, y + 15);
        tipLayout.draw(canvas);
        canvas.restore();

    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public void setBounds(RectF bounds) {
        // Copies the values into the layer's own rect, so later changes to the caller's rect have
        // no effect.
        this.bounds.set(bounds);
    }

    public EventTipLayer setTipTypeface(Typeface tipTypeface) {
        tipTextPaint.setTypeface(tipTypeface);
        return this;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /**
     * The list must not be null, since addAll would throw. The element references are copied, so
     * later changes to the caller's list are not seen.
     */
    public void setAtoms(List<ColumnarAtom> list) {
        if (atoms == null) {
            atoms = new ArrayList<>();
        }
        atoms.clear();
        atoms.addAll(list);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (coordinateSpec == null || matrix == null) {
            return;
        }
        if (Util.isEmpty(atoms)) {
            return;
        }
        int begin = coordinateSpec.getStartIndex();
        int end = coordinateSpec.getEndIndex();


        // The loop includes end; indices past the data are skipped rather than read.
        for (int i = begin; i <= end; i++) {
            if (i >= atoms.size()) {
                continue;
            }
            ColumnarAtom atom = atoms.get(i);

            // Equity-rights data takes priority, so a bar with both kinds of data shows only the
            // large icon.
            if (null != atom.fhspData) {
                drawFhspIcon(canvas, i, atom.fhspData, atom.hisSharesData);
            } else if (null != atom.hisSharesData) {
                drawGbbdIcon(canvas, i, atom.hisSharesData);
            }
        }

    }
}
