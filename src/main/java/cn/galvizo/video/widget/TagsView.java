/*
 * Places a text label with a small arrow icon above each anchor's position across the view's
 * width, and reports label clicks together with their anchor. For each anchor, computeLayoutModes
 * uses the free space since the previous label to choose whether the label reaches mostly left of
 * the anchor, is centered on it, reaches right, or is hidden. rebuildTags then positions the views
 * to match. setMax derives the pixel scale from the measured width, so it must run after
 * measurement and before setData, which rebuilds at once.
 */
package cn.galvizo.video.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galvizo.video.VideoDimens;
import cn.galvizo.video.VideoDrawables;
import cn.galvizo.video.pojo.VideoAnchor;

import java.util.List;

public class TagsView extends FrameLayout {
    private List<VideoAnchor> anchors;

    private int maxProgress;
    private float pixelsPerSecond;
    private int tagWidth;
    private int arrowOffset;
    private int iconWidth;
    private int iconHeight;

    private LayoutInflater inflater;
    /** 标签相对锚点的摆放方式，MODE_NONE 表示放不下，不显示 */
    private static final int MODE_CENTER = 10;
    private static final int MODE_LEFT = 11;
    private static final int MODE_RIGHT = 12;
    private static final int MODE_NONE = 13;

    private OnTagClickListener tagClickListener;

    public TagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /** 根据与上一个标签的间距计算每个标签的摆放方式 */
    private void computeLayoutModes(int[] modes, List<VideoAnchor> anchors) {
        // xPix is the right edge of the last placed label, so space is the gap between that edge
        // and the current anchor. totalTail is how far the label reaches to the left of its
        // anchor.
        float xPix = 0;

        for (int i = 0; i < anchors.size(); i++) {
            float thusTargetXPix = anchors.get(i).time * pixelsPerSecond;
            float space = thusTargetXPix - xPix;

            float totalTail;
            // Example with tagWidth 100 and arrowOffset 20: an anchor at 150 px has space 150, so
            // its label ends at 170. An anchor at 230 has space 60, which is more than half a tag,
            // so its label is centered and ends at 280. An anchor at 290 has space 10, which is
            // less than its 20 px left reach, so its label is hidden.
            if (space > tagWidth) {
                modes[i] = MODE_CENTER;
                totalTail = tagWidth - arrowOffset;
                xPix = anchors.get(i).time * pixelsPerSecond + arrowOffset;
            } else if (space > tagWidth / 2.0F) {
                modes[i] = MODE_LEFT;
                totalTail = tagWidth / 2.0F;
                xPix = anchors.get(i).time * pixelsPerSecond + tagWidth / 2.0F;
            } else {
                modes[i] = MODE_RIGHT;
                totalTail = arrowOffset;
                xPix = anchors.get(i).time * pixelsPerSecond + tagWidth - arrowOffset;
            }

            // A label is hidden when it would run past the view's width or overlap the previous
            // label. Even then, xPix still advances as if the label were shown.
            if (xPix > getMeasuredWidth() || space < totalTail) {
                modes[i] = MODE_NONE;
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void initViews() {
        inflater = LayoutInflater.from(getContext());

        tagWidth = getResources().getDimensionPixelSize(VideoDimens.tag_width);
        iconWidth = dpToPx(getContext(), 12f);
        iconHeight = dpToPx(getContext(), 8f);
        arrowOffset = iconWidth / 2 + dpToPx(getContext(), 4);
    }

    public void rebuildTags() {
        // An empty or null list returns before removeAllViews, so tags from an earlier list stay
        // in place.
        if(anchors == null || anchors.size() == 0) return;

        removeAllViews();

        int[] labelDirArray = new int[anchors.size()];
        computeLayoutModes(labelDirArray, anchors);

        // i counts the children actually added. It falls behind j once an anchor is hidden,
        // because a hidden anchor adds no views.
        int i = 0;
        for (int j = 0; j < anchors.size(); j++) {
            final VideoAnchor anchor = anchors.get(j);

            /** 产生标签 */
            final TextView tagTv = new TextView(getContext());
            tagTv.setTextColor(Color.WHITE);
            tagTv.setGravity(Gravity.CENTER);
            tagTv.setTextSize(12f);

            /** 产生Icon */
            ImageView iconIv = new ImageView(getContext());
            iconIv.setImageResource(VideoDrawables.tag_arrow);

            LayoutParams iconParams = new LayoutParams(iconWidth, iconHeight);
            iconIv.setLayoutParams(iconParams);

            /** 设置标签内容 */
            tagTv.setText(anchor.tag);

            /** 计算标签位置 */
            int tagHeight = dpToPx(getContext(), 17f);
            LayoutParams tagParams = new LayoutParams(tagWidth, tagHeight);
            tagParams.leftMargin = (int) (anchor.time * getMeasuredWidth() / (maxProgress / 1000f));

            /** 放置Icon */
            iconParams.topMargin = tagHeight - dpToPx(getContext(), 2);
            iconParams.leftMargin = (int) (tagParams.leftMargin - iconWidth / 2f) + 5;

            tagTv.setBackgroundResource(VideoDrawables.tag_background);

            /** 根据模式进行边界约束 */
            switch (labelDirArray[j]) {
                case MODE_CENTER:
                    tagParams.leftMargin = -tagWidth + tagParams.leftMargin + arrowOffset;

                    break;
                case MODE_LEFT:
                    tagParams.leftMargin = (int) (-tagWidth / 2f + tagParams.leftMargin);

                    break;
                case MODE_RIGHT:
                    tagParams.leftMargin = tagParams.leftMargin -  arrowOffset;

                    break;
                default:
                    // A hidden label adds neither the label nor its arrow.
                    continue;
            }

            // addViewInLayout skips a layout pass for each child; the single requestLayout after
            // the loop lays them all out together.
            addViewInLayout(tagTv, i++, tagParams, true);
            addViewInLayout(iconIv, i++, iconParams, true);

            tagTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tagClickListener != null) tagClickListener.onTagClick(anchor);
                }
            });
        }

        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setData(List<VideoAnchor> anchors) {
        this.anchors = anchors;
        rebuildTags();
    }

    public void setMax(int max) {
        this.maxProgress = max;
        // Before the view is measured its width is 0, which makes pixelsPerSecond 0.
        this.pixelsPerSecond = getMeasuredWidth() / (maxProgress / 1000f);
    }

    public void setOnTagClickListner(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(VideoAnchor anchor);
    }
}
