/*
 * Turns the showWebView and showProgress flags into visibility for the web view, a content frame,
 * a constraint layout and a tip row, and tints the tip text with the Theme.t3 color. Each setter
 * records its flag, sets its own dirty bit, notifies listeners and queues a rebind.
 * executeBindings later takes all the bits at once and recomputes every visibility when either
 * flag bit or the full-invalidate bit 0x8 is set. It applies the color only on a full
 * invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class LayoutWebviewBindingImpl extends LayoutWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding expression, so it is found by id and placed in slot 6.
        sViewsWithIds.put(R.id.view_progress2, 6);
    }
    // views
    @NonNull
    private final FrameLayout frameContent;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root frame, 1 the web view, 2 the content frame, 3 the constraint
        // layout, 4 the bottom frame, 5 the tip text and 6 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (WebViewEx) bindings[1]
            );
        this.frameTop.setTag(null);
        this.frameBottom.setTag(null);
        this.constraintRoot.setTag(null);
        this.frameContent = (FrameLayout) bindings[2];
        this.frameContent.setTag(null);
        this.textTip.setTag(null);
        this.webView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind. It is the only bit that reapplies the text color,
                // and one of three, with 0x2 and 0x4, that recompute visibility.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null or non-Boolean value fails at the unboxing cast, while an unknown id leaves the
        // state untouched and returns false.
        if (63 == variableId) {
            setShowWebView((boolean) variable);
        }
        else if (66 == variableId) {
            setShowProgress((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowWebView(boolean ShowWebView) {
        this.showWebView = ShowWebView;
        synchronized(this) {
            // The bit is set even when the value is unchanged, so each call queues a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setShowProgress(boolean ShowProgress) {
        this.showProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showWebView = this.showWebView;
        boolean showProgress = this.showProgress;
        int themeTextLevel3 = 0;
        int webViewVisibility = 0;
        int frameContentVisibility = 0;
        int constraintRootVisibility = 0;
        int tipVisibility = 0;

        if ((dirtyFlags & 0x8L) != 0) {
                themeTextLevel3 = Theme.t3;
        }
        // 0xe is 0x2 | 0x4 | 0x8, meaning a change to either flag or a full invalidation. With
        // neither flag set, the web view shows and the rest is hidden. With only showWebView, the
        // web view turns INVISIBLE and keeps its space, while the content frame and tip row show.
        // With only showProgress, the content frame and the constraint layout show. With both
        // flags set, only the content frame shows.
        if ((dirtyFlags & 0xeL) != 0) {
            boolean eitherShown = showProgress || showWebView;
            // only one of the two flags set
            boolean onlyWebView = showWebView && !showProgress;
            boolean onlyProgress = showProgress && !showWebView;

            webViewVisibility = eitherShown ? View.INVISIBLE : View.VISIBLE;
            frameContentVisibility = eitherShown ? View.VISIBLE : View.GONE;
            constraintRootVisibility = onlyProgress ? View.VISIBLE : View.GONE;
            tipVisibility = onlyWebView ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // frameBottom and textTip take the same visibility value, so here they are shown and
            // hidden together.
            this.frameBottom.setVisibility(tipVisibility);
            this.constraintRoot.setVisibility(constraintRootVisibility);
            this.frameContent.setVisibility(frameContentVisibility);
            this.textTip.setVisibility(tipVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindAdapters.bindTextColor(this.textTip, themeTextLevel3);
        }
    }
}
