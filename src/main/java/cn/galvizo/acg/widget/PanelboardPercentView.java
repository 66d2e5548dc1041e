/*
 * Draws a gauge of scaleLineCount arc segments around a square as tall as the view, leaving a gap
 * of bottomOpenAngle centered at the bottom, and fills segments up to percent in the foreground
 * color. rebuildPaths turns the angles, counts and percent into two paths, the full track and the
 * filled part, and onDraw strokes both with one shared paint before drawing a center text and a
 * bottom label that DrawingCallback supplies and styles. Paths are built only after onSizeChanged
 * has given a real size; setters that change the geometry rebuild them, while color and offset
 * setters are read at draw time.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.ycstock.R;

public class PanelboardPercentView extends View
{
    /**
     * Stroke paint shared by both paths; onDraw sets its width and color before each path.
     */
    private Paint m_Paint;
    private Path trackPath;//画底部线条
    private Path progressPath;//画进度条

    //用于描述 未激活的进度条色彩
    private int bgColor = ResUtil.getRColor(R.color.l2);
    //用户描述激活的进度条的色彩
    private int fgColor = ResUtil.getRColor(R.color.c1);
    //分段之间的间隔角度
    private int dividerAngle = 10;
    //底部空出的角度
    private float bottomOpenAngle = 90;

    //详细需要几段
    private int scaleLineCount = 10;
    //描边宽度 需要为偶数
    private int scaleLineWidth = 20;

    /**
     * Stays -1 until onSizeChanged gives a nonzero size; until then rebuildPaths does nothing.
     */
    private int viewWidth=-1;
    private int viewHeight=-1;

    /**
     * On a 0 to 100 scale; values above 100 fill every segment, and 0 draws no foreground.
     */
    private int percent=55;

    /**
     * Pixel shifts added to the center text position and subtracted from the bottom label's
     * baseline.
     */
    private int offsetTopPercent=0;
    private int offsetLeftPercent=0;
    private int offsetBottomLabel=0;

    public interface DrawingCallback
    {
        //中间的百分比文案
        String getPercentText();
        //设置自定义的画笔
        void configurePercentPaint(Paint mTextPaint);
        //底部文案描述
        String getBottomLabel();
        //设置自定义底部文案画笔
        void configureBottomLabelPaint(Paint mTextPaint);
    }

    /**
     * Each text is drawn only when this is set and returns non-empty text for it.
     */
    public DrawingCallback drawingCallback=null;

    public PanelboardPercentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelboardPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    private void initPaint(Context context){

        m_Paint=new Paint();
        m_Paint.setAntiAlias(true);
        m_Paint.setStyle(Paint.Style.STROKE);
        m_Paint.setStrokeCap(Paint.Cap.ROUND);
        m_Paint.setStrokeWidth(scaleLineWidth);

        /**
         * 绘制背景线段
         */
        trackPath=new Path();
        progressPath=new Path();
    }

    private void rebuildPaths()
    {
        if (viewWidth < 0 || viewHeight < 0)
        {
            return;
        }

        // Both paths are reset first because addArc appends and would otherwise keep the old
        // segments.
        progressPath.reset();
        trackPath.reset();

        //起始角度从三点钟方向顺时针计算，跳过底部空出角度的一半
        float startAngle=bottomOpenAngle/2+90;
        // The square takes the height for both sides and starts at the left edge; the inset of
        // half a stroke keeps the stroke inside the view. Example: height 400 and stroke 20 give a
        // box from 10 to 390.
        RectF arcRect = new RectF(0, 0, viewHeight, viewHeight);
        arcRect.inset(scaleLineWidth/2, scaleLineWidth/2);

        // Example with the defaults: the start is 45 + 90 = 135°, the total is 270°, and each
        // segment spans (270 − 9 × 10) / 10 = 18°.
        float totalAngle = 360 - bottomOpenAngle;//一个扇区的总角度
        float itemAngle=(totalAngle-((scaleLineCount-1)*dividerAngle))*1.0f/scaleLineCount;//某一个扇区段上需要绘制的角度大小

        // Number of segments to fill, with a fraction. Example: percent 55 with 10 segments gives
        // 55 / 10 = 5.5, so segments 0 to 4 are full and segment 5 gets half, 9 of its 18°.
        float cancasAngle=percent/((float)100/scaleLineCount);

        for (int i = 0; i < scaleLineCount; i++)
        {
            //绘制背景
            trackPath.addArc(arcRect, startAngle + i*(dividerAngle+itemAngle), itemAngle);
            //绘制前景
            if (i < (int)cancasAngle)
            {
                progressPath.addArc(arcRect,startAngle + i*(dividerAngle+itemAngle),itemAngle);
            }
            else if (i == (int)cancasAngle)
            {
                // Fraction of this segment to fill; a whole number of segments gives 0 here, and
                // no partial arc is added.
                float itemPercent = cancasAngle - i;
                if (itemPercent > 0)
                {
                    float temp=itemPercent*itemAngle;
                    progressPath.addArc(arcRect,startAngle+i*(dividerAngle+itemAngle),temp);
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        m_Paint.setAntiAlias(true);
        m_Paint.setStrokeWidth(scaleLineWidth);

        // The track is drawn first so the foreground lies over it.
        m_Paint.setColor(bgColor);
        canvas.drawPath(trackPath,m_Paint);

        m_Paint.setColor(fgColor);
        canvas.drawPath(progressPath,m_Paint);

        drawPercentText(canvas);
        drawBottomLabel(canvas);
    }

    private void  drawBottomLabel(Canvas canvas){
        // A new text paint on each draw keeps callback changes from carrying over; the callback
        // may change color and size, but the alignment is forced to center after it.
        Paint mTextPaint=new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(fgColor);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextSize(100);

        if(drawingCallback!=null){
            String percentText=drawingCallback.getBottomLabel();
            if(!TextUtils.isEmpty(percentText)) {
                drawingCallback.configureBottomLabelPaint(mTextPaint);
                mTextPaint.setTextAlign(Paint.Align.CENTER);

                // The baseline sits half a stroke plus offsetBottomLabel above the bottom edge,
                // centered on the view's width.
                canvas.drawText(percentText, viewWidth/2, viewHeight-(scaleLineWidth/2)-offsetBottomLabel, mTextPaint);
            }
        }
    }

    private void drawPercentText(Canvas canvas){
        Paint mTextPaint=new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(fgColor);
        mTextPaint.setFakeBoldText(true);
        mTextPaint.setTextSize(120);

        if(drawingCallback!=null)
        {
            String percentText=drawingCallback.getPercentText();
            if(!TextUtils.isEmpty(percentText)) {
                drawingCallback.configurePercentPaint(mTextPaint);
                mTextPaint.setTextAlign(Paint.Align.CENTER);

                Paint.FontMetrics fontMetrics =mTextPaint.getFontMetrics();
                // Shifts the baseline so the text's top-to-bottom span is centered on the midline.
                // Example: top −100 and bottom 20 give −20 + 60 = 40, so the baseline lies 40 px
                // below the center.
                float baseline = -fontMetrics.bottom + (fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(percentText, viewWidth/2+offsetLeftPercent, viewHeight/2+baseline+offsetTopPercent, mTextPaint);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the previous dimensions and paths.
        if(w==0 || h==0)
        {
            return;
        }

        viewHeight = h;
        viewWidth = w;

        rebuildPaths();
    }

    /**
     * Read at draw time, so no path rebuild is needed.
     */
    public void setBgColor(@ColorInt int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBottomOpenAngle(float bottomOpenAngle) {
        this.bottomOpenAngle = bottomOpenAngle;

        rebuildPaths();
    }

    public void setDividerAngle(int dividerAngle) {
        this.dividerAngle = dividerAngle;

        rebuildPaths();
    }

    public DrawingCallback getDrawingCallback() {
        return drawingCallback;
    }

    public void setDrawingCallback(DrawingCallback drawingCallback) {
        this.drawingCallback = drawingCallback;
    }

    public void setFgColor(@ColorInt int fgColor) {
        this.fgColor = fgColor;
    }

    public void setOffsetBottom_bottomLabel(int value) {
        this.offsetBottomLabel = value;
    }

    public void setOffsetLeft_percent(int offsetLeftPercent) {
        this.offsetLeftPercent = offsetLeftPercent;
    }

    public void setOffsetTop_percent(int offsetTopPercent) {
        this.offsetTopPercent = offsetTopPercent;
    }

    /**
     * Rebuilds the filled path; before the first size change this only stores the value.
     */
    public void setPercent(int percent) {
        this.percent = percent;

        rebuildPaths();
    }

    public void setScaleLineCount(int scaleLineCount) {
        this.scaleLineCount = scaleLineCount;

        rebuildPaths();
    }

    /**
     * The paint is updated as well, and the arc inset uses half of this width in integer division,
     * so 21 gives 10.
     */
    public void setScaleLineWidth(int scaleLineWidth) {
        this.scaleLineWidth = scaleLineWidth;
        m_Paint.setStrokeWidth(this.scaleLineWidth);

        rebuildPaths();
    }
}
