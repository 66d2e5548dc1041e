/*
 * Declares the binding type for a layout with a TitleBar, a title TextView, a ProgressBar, a plain
 * View, frame, constraint and relative layouts, image views and a view stub. Each is a public
 * final field that the subclass constructor sets once. Two bindable booleans, for progress and
 * title visibility, live in protected fields and are written through abstract setters that an
 * implementation supplies.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mFlContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivVideoBack;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Read by the implementation's binding pass; change it through setProgressVisible so the
     * change is scheduled, rather than by assigning the field.
     */
    @Bindable
    protected boolean mProgressVisible;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewBackground;
    @Bindable
    protected boolean mTitleVisible;
    @NonNull
    public final RelativeLayout rlVideoContainer;
    @NonNull
    public final FrameLayout flVideoMaskContainer;
    @NonNull
    public final ImageView ivVideoLand;
    /**
     * Wraps a ViewStub, so the stub's view and any binding it carries exist only after the stub is
     * inflated; until then, getBinding returns null.
     */
    @NonNull
    public final ViewStubProxy stubWebviewSub;

    protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout mFlContainer, ImageView ivBack, ImageView ivVideoBack,
            ConstraintLayout clRoot, ProgressBar progressBar, TitleBar titleBar, TextView tvTitle,
            View viewBackground, RelativeLayout rlVideoContainer, FrameLayout flVideoMaskContainer,
            ImageView ivVideoLand, ViewStubProxy stubWebviewSub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFlContainer = mFlContainer;
        this.ivBack = ivBack;
        this.ivVideoBack = ivVideoBack;
        this.clRoot = clRoot;
        this.progressBar = progressBar;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.viewBackground = viewBackground;
        this.rlVideoContainer = rlVideoContainer;
        this.flVideoMaskContainer = flVideoMaskContainer;
        this.ivVideoLand = ivVideoLand;
        this.stubWebviewSub = stubWebviewSub;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind, so the view changes on
     * the next pass rather than at once.
     */
    public abstract void setProgressVisible(boolean progressVisible);
    public abstract void setTitleVisible(boolean titleVisible);
}
