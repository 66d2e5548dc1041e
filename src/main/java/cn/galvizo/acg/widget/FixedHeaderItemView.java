/*
 * Draws one row of a list as a strip of fixed-width cells, one for each shown field of a
 * ListMoreItem after the first fixedCellCount fields. The constructor reads styled attributes and
 * derives cellWidth from a screen dimension. setCellContent and updateCells count the hidden
 * fields and request a new measure when the visible set changes. layoutCells turns each field into
 * a positioned ChartCell: a ChartRenderer for the chart parameter, one TextCell for plain text, or
 * several TextCells for text that starts with "RTF" followed by JSON. onDraw paints only the cells
 * that overlap the scrolled window. Because layoutCells needs measured sizes, it reruns on size
 * changes and after each setter.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.emstock.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class FixedHeaderItemView extends View {

    private ListMoreItem cellContent;
    /**
     * Divides the available width into cells; non-positive values fall back to 4, or to 3 where
     * one column is left out.
     */
    private int columnCount = 4; // 列数
    private int cellWidth = 0;
    /**
     * Fields with an index below this are never laid out, though updateCells still counts them in
     * visibleCount.
     */
    private int fixedCellCount = 1;

    /**
     * Where both paddings are set, the left one wins in every text placement below; the chart cell
     * only uses the right padding.
     */
    private int cellPaddingLeft = 0, cellPaddingRight = 0; // 只能, 同一时候设置一个生效, 两个都不设置，则cell是居中显示
    /**
     * Only affects plain text without a background; when true, both paddings are ignored and the
     * text stays centred.
     */
    private boolean centerText = false;
    private int cellDefaultTextColor = 0xFF000000;

    /**
     * Pixel size from the cellTextSize attribute; it is also the base for the one-third floor when
     * text is shrunk to fit a background.
     */
    private int cellDefaultTextSize = 15;
    /**
     * 0 selects DataModule.SCREEN_WIDTH, 1 selects SCREEN_HEIGHT, and any other value selects the
     * display's pixel width; the attribute default of -1 replaces this initial 0.
     */
    private int screenSource = 0;
    private int marginOffset;
    private int totalPadding;

    /**
     * Number of non-hidden fields, including the fixed ones, multiplied by cellWidth when the
     * measure spec is not exact.
     */
    private int visibleCount = 0;
    /**
     * Comma-joined indices of the hidden fields, such as "1,4", compared to detect a change in
     * which fields are hidden.
     */
    private String hiddenKey = "";
    private int hiddenCount = 0;

    /**
     * Rebuilt by each layoutCells call column by column, left to right, which onDraw relies on to
     * stop early.
     */
    private List<ChartCell> cells = new ArrayList<>();

    private Typeface typeface;

    public FixedHeaderItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedHeaderItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The current field values serve as defaults, so an attribute left out of XML keeps the
        // initial value.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FixedHeaderItemView, defStyleAttr, 0);

        cellPaddingLeft = ta.getDimensionPixelSize(R.styleable.FixedHeaderItemView_cellPaddingLeft, cellPaddingLeft);
        cellPaddingRight = ta.getDimensionPixelSize(R.styleable.FixedHeaderItemView_cellPaddingRight, cellPaddingRight);
        centerText = ta.getBoolean(R.styleable.FixedHeaderItemView_cellCenterText, centerText);
        cellDefaultTextSize = ta.getDimensionPixelSize(R.styleable.FixedHeaderItemView_cellTextSize, cellDefaultTextSize);
        cellDefaultTextColor = ta.getColor(R.styleable.FixedHeaderItemView_cellTextColor, cellDefaultTextColor);
        columnCount = ta.getInt(R.styleable.FixedHeaderItemView_cellColumnCount, columnCount);

        marginOffset = ta.getDimensionPixelOffset(R.styleable.FixedHeaderItemView_cellMarginOffset, marginOffset);
        totalPadding = ta.getDimensionPixelSize(R.styleable.FixedHeaderItemView_cellTotalPadding, totalPadding);
        screenSource = ta.getInt(R.styleable.FixedHeaderItemView_cellScreenSource, -1);
        ta.recycle();
        //计算宽度，单元格宽度
        int width = 0;
        if (screenSource == 0) {
            width = DataModule.SCREEN_WIDTH;
        } else if (screenSource == 1) {
            width = DataModule.SCREEN_HEIGHT;
        } else {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(metrics);
            width = metrics.widthPixels;
        }
        //在屏幕宽度基础上计算单元格宽度
        if (marginOffset == 0) {
            // Without a margin offset the padded width is split evenly; for example, a width of
            // 1080, a totalPadding of 40 and 4 columns give (1080 - 40) / 4 = 260.
            cellWidth = (width - totalPadding) / (columnCount > 0 ? columnCount : 4);
        } else {
            // Subtracting -totalPadding adds it, and one column is left out of the divisor. For
            // example, a width of 1080, a marginOffset of 200, a totalPadding of 20 and 4 columns
            // give (1080 - 200 + 20) / 3 = 300.
            cellWidth = (width - marginOffset - (-totalPadding)) / (columnCount > 1 ? columnCount - 1 : 3);
        }
        typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);
    }

    private int measureWidth(int spec) {
        // Unless the spec is EXACTLY, the width is the full strip, such as 260 * 5 = 1300, and an
        // AT_MOST bound is not applied.
        int width = (cellContent != null) ? cellWidth * visibleCount : 0;
        int specMode = MeasureSpec.getMode(spec);
        int specSize = MeasureSpec.getSize(spec);

        if (specMode == MeasureSpec.EXACTLY) { // 精确值模式, match_parent/100dp
            width = specSize;
        }
        return width;
    }

    private void layoutCells() {
        // Without content, visible fields or a measured width, the previous cells are kept
        // unchanged.
        if (cellContent == null || visibleCount <= 0 || getMeasuredWidth() <= 0) {
            return;
        }

        cells.clear();

        List<FieldModel> fields = cellContent.getFields();
        int baseLeft = 0;
        int baseRight = 0;

        int h = getMeasuredHeight(); // view的高度
        int count = fields.size();
        // baseLeft and baseRight always hold the same value, the left edge of the current column.
        // Skipped fields use no column, because continue bypasses the increment at the end of the
        // loop.
        for (int i = fixedCellCount; i < count; i++) {
            FieldModel field = fields.get(i);
            if (field.getParam() == 0 || field.isHide()) {
                continue;
            }

            if (field.getParam() == -60001) { // 分時圖
                // The chart is 90% of the view height, centred vertically; at h = 100, z = 5, so
                // it spans 5 to 95. Its width is 90% of the cell, and it ends at the cell's right
                // edge minus cellPaddingRight.
                float padding = (float) (h * 0.9); // 最大占view高度的90%
                float z = (h - padding) / 2;
                float right = baseRight + cellWidth - cellPaddingRight;
                RectF cellRect = new RectF(right - (float) (cellWidth * 0.9), z, right, h - z);

                ChartRenderer chart = new ChartRenderer(getContext());
                chart.setRect(cellRect);
                // The renderer receives the field index i so it can pick its data from the goods
                // info.
                chart.setData(cellContent.getGoodsInfo(), i);

                cells.add(chart);
            } else { // 基於文字的單元格
                String text = DataUtils.getFormatData(cellContent.getGoodsInfo(), field);
                // A wrapper format receives the formatted value as MessageFormat argument {0}.
                if (!TextUtils.isEmpty(field.getWrapperFormat())) {
                    text = MessageFormat.format(field.getWrapperFormat(), text);
                }
                // Only text that starts with "RTF" and has something after those three characters
                // takes the JSON branch.
                if (TextUtils.isEmpty(text)
                        || !text.startsWith("RTF")
                        || text.length() <= 3) { // 不是原生文字的排版
                    TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
                    paint.setTextSize(cellDefaultTextSize);
                    paint.setTypeface(typeface);
                    paint.setColor(ColorUtils
                            .getTextColor(ThemeUtil.getTheme(), cellContent.getGoodsInfo(), field, cellDefaultTextColor));
                    float fw = paint.measureText(text, 0, text.length());

                    if (!TextUtils.isEmpty(field.getBgColor())) {
                        // With a background, the box is 84% of the cell wide and 63% of h tall,
                        // centred; at h = 100, z = 18.5, so the box spans 18.5 to 81.5.
                        float maxWidth = (float) (cellWidth * 0.84);
                        float z = (h - (float) (h * 0.63)) / 2;// 最大占據view的63%
                        // Each step shrinks the text by 10% until it fits the box or the size
                        // falls to one third of the default or less. With a default of 30, the
                        // loop stops at the first size at or below 10.
                        while (paint.measureText(text) > maxWidth) {
                            paint.setTextSize(paint.getTextSize() * 0.9f);
                            if (paint.getTextSize() <= cellDefaultTextSize / 3.0f) { // 最多縮小到1/3
                                break;
                            }
                        }

                        RectF rect;
                        if (cellPaddingLeft > 0) {
                            float x = baseLeft + cellPaddingLeft;
                            rect = new RectF(x, z, x + maxWidth, h - z);
                        } else if (cellPaddingRight > 0) {
                            float x = baseRight + cellWidth - cellPaddingRight;
                            rect = new RectF(x - maxWidth, z, x, h - z);
                        } else {
                            float x = baseLeft + (cellWidth - maxWidth) / 2;
                            rect = new RectF(x, z, x + maxWidth, h - z);
                        }

                        StaticLayout layout = new StaticLayout(text, paint, (int) Math.ceil(fw),
                                Layout.Alignment.ALIGN_CENTER, 1, 0, true);
                        TextCell tc = new TextCell(layout, getContext());
                        // The layout is centred horizontally inside the box, and vertically in the
                        // view on the next line.
                        float x = rect.left + (maxWidth - layout.getWidth()) / 2f;
                        float y = (h - layout.getHeight()) / 2;
                        tc.setPosition(new Point((int) x, (int) y)); // 文字居中显示
                        tc.setBackground(rect, ColorUtils.getBgColor(ThemeUtil.getTheme(),
                                cellContent.getGoodsInfo(), field, cellDefaultTextColor));

                        cells.add(tc);
                    } else {
                        // Text wider than the cell drops straight to
                        // AutoShrinkTextView.minTextSize and is measured again, so the layout
                        // width matches the smaller size.
                        if (fw > cellWidth) {
                            paint.setTextSize(AutoShrinkTextView.minTextSize);
                            fw = paint.measureText(text, 0, text.length());
                        }
                        float x = baseLeft + (cellWidth - fw) / 2; // 文字居中显示
                        if (!centerText) {
                            if (cellPaddingRight > 0) {
                                x = baseRight + cellWidth - cellPaddingRight - fw;
                            }
                            if (cellPaddingLeft > 0) {
                                x = baseLeft + cellPaddingLeft;
                            }
                        }
                        StaticLayout layout = new StaticLayout(text, paint, (int) Math.ceil(fw),
                                Layout.Alignment.ALIGN_CENTER, 1, 0, true);

                        TextCell text1 = new TextCell(layout, getContext());
                        float y = (h - layout.getHeight()) / 2;
                        text1.setPosition(new Point((int) x, (int) y));

                        cells.add(text1);
                    }
                } else {
                    // The three-character prefix is removed and the rest is parsed as a JSON
                    // object with margin, orientation and an item array.
                    String json = text.substring(3);
                    try {
                        JSONObject jsonObject = JSON.parseObject(json);
                        // margin, textColor and textSize are unboxed from fastjson's getInteger. A
                        // missing key makes the unboxing throw, which the catch below absorbs,
                        // leaving the column empty.
                        int padding = jsonObject.getInteger("margin");
                        // Any non-empty orientation value selects vertical stacking; a missing or
                        // empty one means horizontal.
                        boolean isHorizontal = TextUtils.isEmpty(jsonObject.getString("orientation"));
                        String horizontal = "horizontal";
                        String vertical = "vertical";
                        String orientation = isHorizontal ? horizontal : vertical;

                        JSONArray array = jsonObject.getJSONArray("item");
                        if (array != null && array.size() > 0) {
                            List<TextCell> list = new ArrayList<>();

                            float totalWidth = 0;
                            float totalHeight = 0;

                            for (int j = 0; j < array.size(); j++) {
                                JSONObject object = array.getJSONObject(j);
                                text = object.getString("text");
                                if (TextUtils.isEmpty(text)) {
                                    text = "--";
                                }

                                int color = object.getInteger("textColor");
                                // A colour of 0 and a size of 0 or less both fall back to the view
                                // defaults.
                                if (color == 0) {
                                    color = cellDefaultTextColor;
                                }

                                int textSize = object.getInteger("textSize");
                                if (textSize <= 0) {
                                    textSize = cellDefaultTextSize;
                                }

                                TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

                                paint.setTextSize(textSize);
                                paint.setTypeface(typeface);
                                paint.setColor(color);

                                float fw = paint.measureText(text, 0, text.length());

                                StaticLayout layout = new StaticLayout(text, paint, (int) Math.ceil(fw),
                                        Layout.Alignment.ALIGN_CENTER, 1, 0, true);

                                TextCell text1 = new TextCell(layout, getContext());
                                list.add(text1);
                                // A margin is added after every item and the last one is removed
                                // below. For example, widths of 40 and 60 with a margin of 4 give
                                // 40 + 4 + 60 + 4 - 4 = 104.
                                totalWidth += layout.getWidth() + padding;
                                totalHeight += layout.getHeight() + padding;
                            }
                            totalWidth -= padding;
                            totalHeight -= padding;

                            float x = baseLeft;
                            float y = 0;

                            if (orientation.equals(horizontal)) {
                                // Horizontally the whole group is centred in the cell unless a
                                // padding is set; each item is then centred vertically on its own.
                                x = x + (cellWidth - totalWidth) / 2;
                                if (cellPaddingRight > 0) {
                                    x = baseRight + cellWidth - cellPaddingRight - totalWidth;
                                }
                                if (cellPaddingLeft > 0) {
                                    x = baseLeft + cellPaddingLeft;
                                }
                                y = 0;
                            } else {
                                x = baseLeft;
                                // Vertically the stack's total height is centred, while each
                                // item's x is set separately in the loop.
                                y = (h - totalHeight) / 2;
                            }
                            for (TextCell cell : list) {
                                if (orientation.equals(horizontal)) {
                                    y = (h - cell.layout.getHeight()) / 2;
                                    cell.setPosition(new Point((int) x, (int) y));
                                    x += cell.layout.getWidth() + padding;
                                } else {
                                    x = baseLeft + (cellWidth - cell.layout.getWidth()) / 2;
                                    if (cellPaddingRight > 0) {
                                        x = baseRight + cellWidth - cellPaddingRight - cell.layout.getWidth();
                                    }
                                    if (cellPaddingLeft > 0) {
                                        x = baseLeft + cellPaddingLeft;
                                    }
                                    cell.setPosition(new Point((int) x, (int) y));
                                    y += cell.layout.getHeight() + padding;
                                }
                            }

                            cells.addAll(list);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            baseLeft += cellWidth;
            baseRight += cellWidth;
        }
    }

    public void updateCells() {
        if (cellContent == null) {
            return;
        }
        // Hidden fields are counted over all fields, including those below fixedCellCount.
        int count = cellContent.getFields().size();
        StringBuffer sb = new StringBuffer();
        hiddenCount = 0;
        for (int i = 0; i < cellContent.getFields().size(); i++) {
            FieldModel field = cellContent.getFields().get(i);
            if (field.isHide()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(i);
                hiddenCount++;
            }
        }
        String newHidden = sb.toString();
        int newVisibleCount = count - hiddenCount;
        // Six fields with indices 1 and 4 hidden give the key "1,4" and a visibleCount of 4. A new
        // measure is requested only when that count or the hidden set changes, because the
        // measured width depends on visibleCount.
        if (visibleCount != newVisibleCount || !newHidden.equals(hiddenKey)) {
            requestLayout();
            visibleCount = newVisibleCount;
            hiddenKey = newHidden;
        }
        // Cells are rebuilt at once with the current measured size; if requestLayout changes the
        // size, onSizeChanged rebuilds them again.
        layoutCells();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The window starts at the scroll offset and is one column short of columnCount wide,
        // matching the divisor of the marginOffset branch of cellWidth.
        int left = getScrollX();
        int right = left + cellWidth * (columnCount > 1 ? columnCount - 1 : 3);
        for (ChartCell cell : cells) {
            if (cell.right < left) {
                continue;
            }
            // Because cells are added in column order, the first cell that starts past the window
            // ends the loop.
            if (cell.left > right) {
                break;
            }
            cell.draw(canvas);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        // resolveSize with 0 gives the exact size for EXACTLY and 0 for AT_MOST, so a wrap_content
        // height becomes 0.
        int height = View.resolveSize(0, heightMeasureSpec);  // 不2要用wrap，MATCH_PRENT/100DP/0
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Cell positions depend on the measured width and height, so any size change rebuilds
        // them.
        if (w != oldw || h != oldh) {
            layoutCells();
        }
    }

    public void setCellContent(ListMoreItem cellContent) {
        this.cellContent = cellContent;
        updateCells();
    }

    public void setCellDefaultTextColor(int cellDefaultTextColor) {
        // Size is unaffected, so the cells are rebuilt and redrawn without a new measure.
        if (this.cellDefaultTextColor == cellDefaultTextColor) {
            return;
        }
        this.cellDefaultTextColor = cellDefaultTextColor;
        layoutCells();
        invalidate();
    }

    public void setCellDefaultTextSize(int cellDefaultTextSize) {
        if (this.cellDefaultTextSize == cellDefaultTextSize) {
            return;
        }
        this.cellDefaultTextSize = cellDefaultTextSize;
        // A new measure is requested as well as a rebuild of the cells.
        requestLayout();
        layoutCells();
        invalidate();
    }

    public void setCellPaddingLeft(int cellPaddingLeft) {
        if (this.cellPaddingLeft == cellPaddingLeft) {
            return;
        }
        this.cellPaddingLeft = cellPaddingLeft;
        layoutCells();
        invalidate();
    }

    public void setCellPaddingRight(int cellPaddingRight) {
        if (this.cellPaddingRight == cellPaddingRight) {
            return;
        }
        this.cellPaddingRight = cellPaddingRight;
        layoutCells();
        invalidate();
    }

    public void setFixedCellCount(int fixedCellCount) {
        // Nothing is rebuilt here, so the value applies from the next layoutCells; set it before
        // setCellContent.
        this.fixedCellCount = fixedCellCount;
    }
}
