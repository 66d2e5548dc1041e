/*
 * Binds the info topic page, a pull-to-refresh layout wrapping a recycler view, and paints both
 * with the Theme b2 background color. The constructor maps two slots, clears their tags and calls
 * invalidateAll, which sets bit 0x4 and requests a rebind. executeBindings swaps out the flags
 * under the lock and applies the background only when 0x4 is set. setTopic stores the topic model
 * in the parent type's field.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.info.topic.InfoTopicModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.InfoPtrLayout;

import com.jingchen.pulltorefresh.PullableRecyclerView;

public class PageInfoTopicBindingImpl extends PageInfoTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 sets every bit until the constructor's invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        // Both tables are null because this layout has no included layouts and no id-only views to
        // map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PageInfoTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private PageInfoTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (InfoPtrLayout) bindings[0]
                , (PullableRecyclerView) bindings[1]
        );
        this.ptrLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 172 carries the topic model; any other id returns false.
        if (172 == variableId) {
            setTopic((InfoTopicModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    public void setTopic(@Nullable InfoTopicModel Topic) {
        this.topic = Topic;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> theme, int fieldId) {
        // Only fieldId 0, a change of the whole field, sets bit 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a change made during this pass
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int aColorBackgroundLevel2 = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            aColorBackgroundLevel2 = Theme.b2;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The color is converted separately for each view, so the two views get separate
            // drawables.
            ViewBindingAdapter.setBackground(this.ptrLayout, Converters.convertColorToDrawable(aColorBackgroundLevel2));
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(aColorBackgroundLevel2));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so it discards any finer-grained bits.
            mDirtyFlags = 0x4L;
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
}
