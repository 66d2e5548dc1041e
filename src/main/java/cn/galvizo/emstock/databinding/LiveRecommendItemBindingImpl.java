/*
 * Binds a Recommend to a row whose only bound content is a RecyclerView. setRecommend marks bit
 * 0x1 and requests a rebind. executeBindings then passes the recommend's provider to
 * BindAdapters.bindRecyclerView. Position and event listener are only stored; changing them
 * triggers no rebind. There are no observable fields, so onFieldChange always returns false.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveRecommendItemBindingImpl extends LiveRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public LiveRecommendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the RecyclerView. sViewsWithIds is null, so both
        // are found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LiveRecommendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit. Together with 0x1 from setRecommend it forms the mask
            // 0x9 that executeBindings tests.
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
        if (80 == variableId) {
            setRecommend((cn.galvizo.acg.act.manager.pojo.Recommend) variable);
        } else if (111 == variableId) {
            // The value for id 111 must be a non-null Integer, or unboxing throws
            // NullPointerException.
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setEventListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRecommend(@Nullable cn.galvizo.acg.act.manager.pojo.Recommend Recommend) {
        this.recommend = Recommend;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.manager.pojo.Recommend recommend = this.recommend;
        cn.galvizo.bind.BindDataProvider recommendProvider = null;

        // Example: setRecommend(null) gives dirtyFlags 0x1, which passes the 0x9 mask.
        // recommendProvider stays null, and null is handed to bindRecyclerView.
        if ((dirtyFlags & 0x9L) != 0) {
            if (recommend != null) {
                // read recommend.provider
                recommendProvider = recommend.getProvider();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            cn.galvizo.bind.BindAdapters.bindRecyclerView(this.recyclerView, recommendProvider);
        }
    }

    /**
     * Sets no dirty bit and calls neither notifyPropertyChanged nor requestRebind, so nothing on
     * screen changes.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setEventListener(@Nullable cn.galvizo.bind.BindDataProvider eventListener) {
        this.eventListener = eventListener;
    }
}
