/*
 * Binds an empty-state layout made of a root LinearLayout, a TextView whose text and color are set
 * here, and an ImageView handed to the base class. The setters for loading and emptyText, and the
 * observable callbacks routed through onFieldChange, each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then updates only the
 * views whose inputs changed. Bit 0x1 marks a theme change, 0x2 loading, 0x4 emptyText and 0x8 a
 * full refresh; bits 0x10 to 0x80 are set only inside executeBindings, to record which branch a
 * condition took.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.Util;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class InfoEmptyViewBindingImpl extends InfoEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only iv_empty is located by resource id, and mapBindings places it in slot 2 of the
        // binding array; the root and the text view are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty, 2);
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mEmptyText;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x8, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public InfoEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array of views (root, text, icon) that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InfoEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: id 0 for the theme and id 1 for the loading
        // flag, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[2]
        );
        this.mRoot = (LinearLayout) bindings[0];
        // The tags serve only to locate views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.mRoot.setTag(null);
        this.mEmptyText = (TextView) bindings[1];
        this.mEmptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone is enough for a full refresh, because every branch in executeBindings
            // tests a mask that includes it (0xe for the text, 0x8 for the color).
            mDirtyFlags = 0x8L;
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
        // Unrecognized ids return false, so a caller can tell that the variable belongs to another
        // binding.
        if (140 == variableId) {
            setLoading((ObservableBoolean) variable);
        } else if (106 == variableId) {
            setEmptyText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean loading) {
        // Registering under local id 1 sends later set() calls on this ObservableBoolean to
        // onFieldChange case 1, which marks 0x2 again, so the text follows the flag without this
        // setter being called again.
        updateRegistration(1, loading);
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs listeners on this binding, while requestRebind schedules
        // executeBindings rather than updating views here.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setEmptyText(@Nullable String emptyText) {
        this.emptyText = emptyText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // Only field id 0, the whole-object change an ObservableField reports, is treated as a
        // change; any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter running at the
        // same time either lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme property
        int themeEmptyText = 0;
        // loading.get()
        boolean loadingGet = false;
        // loading
        ObservableBoolean loading = this.loading;
        // emptyText
        String emptyText = this.emptyText;
        // text shown: loading.get() ? (emptyText or msg_no_data) : msg_loading
        String loadingGetMsgEmptyMsgLoadingTex = null;
        // Util.isEmpty(emptyText)
        boolean utilIsEmptyEmptyText = false;


        // Mask 0xe recomputes the text when loading, emptyText or a full refresh is pending; a
        // null loading leaves loadingGet false.
        if ((dirtyFlags & 0xeL) != 0) {


            if (loading != null) {
                // read loading.get()
                loadingGet = loading.get();
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // 0x20 marks the loading-true branch, and the next blocks test it to decide
                // whether emptyText has to be checked at all.
                if (loadingGet) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.t3
            themeEmptyText = Theme.t3;
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // read Util.isEmpty(emptyText)
            utilIsEmptyEmptyText = Util.isEmpty(emptyText);
            if ((dirtyFlags & 0x20L) != 0) {
                if (utilIsEmptyEmptyText) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }


        // Example: if loading.get() is true and Util.isEmpty(emptyText) returns false, emptyText
        // itself is the result; if Util.isEmpty returns true, the msg_no_data string is used.
        if ((dirtyFlags & 0x20L) != 0) {

            // read Util.isEmpty(emptyText) ? msg_no_data : emptyText
            loadingGetMsgEmptyMsgLoadingTex = ((utilIsEmptyEmptyText) ? mEmptyText.getResources().getString(R.string.msg_no_data) : emptyText);
        }
        // When loadingGet is false, including when loading is null, the value from the block above
        // is dropped and msg_loading is shown instead.
        if ((dirtyFlags & 0xeL) != 0) {

            // read loading.get() ? (emptyText or msg_no_data) : msg_loading
            loadingGetMsgEmptyMsgLoadingTex = (loadingGet) ? loadingGetMsgEmptyMsgLoadingTex : mEmptyText.getResources().getString(R.string.msg_loading);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mEmptyText, loadingGetMsgEmptyMsgLoadingTex);
        }
        // The color is applied only on a full refresh (0x8), reading Theme.t3 at that moment.
        if ((dirtyFlags & 0x8L) != 0) {

            BindAdapters.bindTextColor(this.mEmptyText, themeEmptyText);
        }
    }
}
