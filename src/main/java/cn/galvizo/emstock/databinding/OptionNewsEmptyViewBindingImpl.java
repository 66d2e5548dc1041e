/*
 * Shows a one-line empty-state message whose text follows an observable loading flag. setLoading
 * registers a listener on the given ObservableBoolean, marks bit 0x2 and requests a rebind. A
 * later change to the flag reaches onLoadingChange and marks the same bit. executeBindings takes
 * and clears mDirtyFlags under synchronized(this), then picks the loading or no-news string. Only
 * on an invalidate-all pass does it apply Theme.t3 as the text color.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class OptionNewsEmptyViewBindingImpl extends OptionNewsEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public OptionNewsEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots: index 0 is the root LinearLayout and index 1 is the message
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OptionNewsEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1 for onFieldChange; slot 1 is the loading flag.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[1];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x4, so the first pass sets both the text and its
        // color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 65 is the only id accepted, and it routes to setLoading; any other id returns false.
        if (65 == variableId) {
            setLoading((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoading(@Nullable androidx.databinding.ObservableBoolean Loading) {
        // This drops the listener on the previous ObservableBoolean and attaches one to the new
        // value, or to none when the new value is null.
        updateRegistration(1, Loading);
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that loading was replaced; the bit set just above makes
        // the requested rebind refresh the text.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onLoadingChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme_main, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChange(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // fieldId 0 is the whole-value notice an ObservableBoolean sends when it is set; only that
        // notice marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a flag change that arrives mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean loading = this.loading;
        int emptyTextTextColor = 0;
        java.lang.String loadingBooleanEmptyTextAndroidStringMsgLoadingEmptyTextAndroidStringNoOptionNews = null;
        boolean loadingGet = false;

        // 0x6 covers a loading change (0x2) and invalidate all (0x4); both need the text
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null loading keeps loadingGet false, so the no-news text is shown.
            if (loading != null) {
                // read loading.get()
                loadingGet = loading.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (loadingGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
                // Example: when loading.get() is true the text is R.string.msg_loading. After
                // set(false), the listener marks 0x2 and the next pass shows
                // R.string.no_option_news.
                if(loadingGet) {
                        loadingBooleanEmptyTextAndroidStringMsgLoadingEmptyTextAndroidStringNoOptionNews = emptyText.getResources().getString(R.string.msg_loading);
                }
                else {
                        loadingBooleanEmptyTextAndroidStringMsgLoadingEmptyTextAndroidStringNoOptionNews = emptyText.getResources().getString(R.string.no_option_news);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

                // read cn.galvizo.acg.helper.theme.Theme.t3
                emptyTextTextColor = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, loadingBooleanEmptyTextAndroidStringMsgLoadingEmptyTextAndroidStringNoOptionNews);
        }
        // Theme.t3 is read only under bit 0x4, so a new value appears after invalidateAll but not
        // after a loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.emptyText, emptyTextTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): loading
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
