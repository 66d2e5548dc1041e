/*
 * Fills a video list row from a Szsp. Title, subtitle, date, view count, duration and cover image
 * come from the video's getters, while a tag-name check shows or hides the playing icon, status
 * text and divider together. Setters OR bits into mDirtyFlags and request a rebind.
 * executeBindings copies the bits and redraws only the groups they cover, applying theme colors,
 * backgrounds and the click listener on a full rebind only. Clicks on the row return through one
 * ClickHandler to _internalCallbackOnClick, which reads the video, position and listener at click
 * time, so changing the listener or position needs no redraw.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.main.home.video.pojo.Szsp;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemLatestVideoBindingImpl extends ItemLatestVideoBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with these ids land in slots 12 and 13 of the mapped array. They go to the base
        // class without a tag being cleared, unlike slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_video, 12);
        sViewsWithIds.put(R.id.ll_group, 13);
    }

    @NonNull
    private final TextView statusText;

    @NonNull
    private final View overlay;

    @NonNull
    private final DigitalTextView duration;

    /**
     * A single listener instance serves the whole row; it is attached to itemLayout in the
     * full-rebind block of executeBindings.
     */
    @Nullable
    private final View.OnClickListener itemClickListener;

    /**
     * Dirty bits: 0x1 theme field, 0x2 video, 0x4 listener, 0x8 position, 0x10 full rebind. Starts
     * as all ones until invalidateAll in the constructor sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemLatestVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the twelve views cleared of tags in the constructor plus the two
        // id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }


    private ItemLatestVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single theme slot handled in onFieldChange.
        super(bindingComponent, root, 1,
                (ImageView) bindings[9],
                (FrameLayout) bindings[12],
                (LinearLayout) bindings[13],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (DigitalTextView) bindings[7],
                (TextView) bindings[3],
                (DigitalTextView) bindings[6],
                (View) bindings[8],
                (SimpleDraweeView) bindings[1]);
        this.playingIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.statusText = (TextView) bindings[10];
        this.statusText.setTag(null);
        this.overlay = (View) bindings[11];
        this.overlay.setTag(null);
        this.duration = (DigitalTextView) bindings[2];
        this.duration.setTag(null);
        this.subTitleText.setTag(null);
        this.tagText.setTag(null);
        this.dateText.setTag(null);
        this.titleText.setTag(null);
        this.viewCountText.setTag(null);
        this.dividerView.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new ClickHandler(this, 1);
        // Runs after the click listener is created, so the first full bind has a listener to
        // attach to itemLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed; 0x10 lies inside both the 0x12 and 0x10 masks, so every view
            // group is written.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A null value for 111 throws NullPointerException when
        // unboxed into setPosition's int.
        if (80 == variableId) {
            setVideo((Szsp) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeFieldChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeFieldChange(ObservableField<Theme> Theme, int fieldId) {
        // fieldId 0 is the whole-value change notice; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        Szsp video = this.video;
        int position = this.position;
        BindDataProvider listener = this.listener;
        if (listener != null) {
            listener.onEvent(view, video, position);
        }
    }

    public void setVideo(@Nullable Szsp video) {
        this.video = video;
        synchronized (this) {
            // 0x2 is the only setter bit that the 0x12 content mask matches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x4 matches neither mask used in executeBindings; the listener is only read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Like the listener, position is read at click time, so 0x8 drives no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set while this pass runs trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Szsp video = this.video;
        String videoTagName = null;
        String videoTitle = null;
        int tagVisibility = 0;
        boolean hasDuration = false;
        String videoDateOfHome = null;
        String videoSubTitle = null;
        String formattedDuration = null;
        String videoCoverImg = null;
        String viewCountString = null;

        // Entered for a new video (0x2) or a full rebind (0x10). For example, a view count of 1234
        // becomes the text "1234", and a tag name that Util.isNotEmpty rejects makes tagVisibility
        // INVISIBLE, which keeps the space in the layout rather than collapsing it.
        if ((dirtyFlags & 0x12L) != 0) {
            long videoDuration = 0L;
            int videoViewCount = 0;
            // With a null video the getters are skipped; the duration stays 0 and the view count
            // becomes the text "0", while the other strings stay null.
            if (video != null) {
                videoTagName = video.getTagName();
                videoCoverImg = video.getCoverImg();
                videoDuration = video.getDuration();
                videoViewCount = video.getViewCount();
                videoTitle = video.getTitle();
                videoDateOfHome = video.getDateOfHome();
                videoSubTitle = video.getSubTitle();
            }

            // read Util.isNotEmpty(video.tagName)
            boolean hasTag = Util.isNotEmpty(videoTagName);
            // read DateUtils.formatDuration(video.duration)
            formattedDuration = DateUtils.formatDuration(videoDuration);
            // read video.duration > 0L
            hasDuration = videoDuration > 0L;
            // read "" + video.viewCount
            viewCountString = "" + videoViewCount;
            if ((dirtyFlags & 0x12L) != 0) {
                if (hasTag) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // read Util.isNotEmpty(video.tagName) ? View.VISIBLE : View.INVISIBLE
            tagVisibility = hasTag ? View.VISIBLE : View.INVISIBLE;
        }
        // Colors default to 0 and are read only on a full rebind, which is also the only block
        // that uses them.
        int lineLevel2Color = 0;
        int textLevel1Color = 0;
        int textLevel3Color = 0;
        int textLevel5Color = 0;
        int contentLevel1Color = 0;

        if ((dirtyFlags & 0x10L) != 0) {
            lineLevel2Color = Theme.l2;
            textLevel1Color = Theme.t1;
            textLevel3Color = Theme.t3;
            textLevel5Color = Theme.t5;
            contentLevel1Color = Theme.c1;
        }
        // This block runs only when 0x10 is set: the GIF, the click listener, text colors and
        // backgrounds do not depend on the video.
        if ((dirtyFlags & 0x10L) != 0) {
            // The drawable is loaded through AppCompatResources using the icon's own context.
            BindingAdapters.bindGifSrc(this.playingIcon,
                    AppCompatResources.getDrawable(this.playingIcon.getContext(), R.drawable.gif_zb_ing));
            this.itemLayout.setOnClickListener(itemClickListener);
            this.statusText.setTextColor(textLevel5Color);
            // The overlay background is a plain ColorDrawable made from the Theme.l2 color.
            ViewBindingAdapter.setBackground(this.overlay, Converters.convertColorToDrawable(lineLevel2Color));
            BindAdapters.bindTextColor(this.duration, textLevel5Color);
            // The duration background takes its color from ColorUtils.formatColor(60, 0) and one
            // dimension from R.dimen.px10, resolved through the view's resources; every other
            // argument is left zero or null.
            Drawables.setViewBackground(this.duration, 0, ColorUtils.formatColor(60, 0), 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.duration.getResources().getDimension(R.dimen.px10), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(this.subTitleText, textLevel3Color);
            BindAdapters.bindTextColor(this.tagText, textLevel1Color);
            BindAdapters.bindTextColor(this.dateText, textLevel3Color);
            BindAdapters.bindTextColor(this.titleText, textLevel1Color);
            BindAdapters.bindTextColor(this.viewCountText, textLevel3Color);
            // The divider background uses the Theme.c1 color and the R.dimen.px18 dimension, with
            // every other argument zero or null.
            Drawables.setViewBackground(this.dividerView, 0, contentLevel1Color, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.dividerView.getResources().getDimension(R.dimen.px18), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        // Content pass for a new video or a full rebind; with a null video the null strings are
        // pushed to the texts and the cover.
        if ((dirtyFlags & 0x12L) != 0) {
            // The playing icon, status text and divider share tagVisibility, so they show and hide
            // together.
            this.playingIcon.setVisibility(tagVisibility);
            this.statusText.setVisibility(tagVisibility);
            // hasDuration is false for a duration of zero or less, so the duration view's state
            // follows whether the video has a positive duration.
            BindingAdapters.bindGoneUnless(this.duration, hasDuration);
            TextViewBindingAdapter.setText(this.duration, formattedDuration);
            TextViewBindingAdapter.setText(this.subTitleText, videoSubTitle);
            TextViewBindingAdapter.setText(this.dateText, videoDateOfHome);
            TextViewBindingAdapter.setText(this.titleText, videoTitle);
            TextViewBindingAdapter.setText(this.viewCountText, viewCountString);
            this.dividerView.setVisibility(tagVisibility);
            // The cover image is loaded from the URI string returned by getCoverImg.
            BindingAdapters.bindImageUri(this.coverImage, videoCoverImg);
        }
    }
}
