/*
 * Binds the important-news page layout and fills an included top-tips layout with the news item's
 * message text. The constructor maps five view slots, passes three to the parent type, and keeps
 * the root LinearLayout and the included tips binding. setNewsItem and changes to the message
 * field set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those
 * bits under the object lock, pushes the text into the tips binding, then runs that binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * included binding as well, so the two stay in step.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.info.news.important.ImportantModel;
import cn.galvizo.acg.act.info.news.NewsListViewModel;
import cn.galvizo.acg.widget.InfoPtrLayout;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullableRecyclerView;

public class PageImportantBindingImpl extends PageImportantBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches the five slots mapped in the constructor. Slot 1, the tips
        // FrameLayout, hosts include_info_top_tips, and that layout's binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"include_info_top_tips"}, new int[]{2}, new int[]{R.layout.include_info_top_tips});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions, so they take slots 3 and 4 only so the
        // parent type can expose them as fields.
        sViewsWithIds.put(R.id.ptr_layout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final IncludeInfoTopTipsBinding topTipsBinding;
    /**
     * Bit layout: 0x1 means the message field changed, 0x2 means the news item was replaced, and
     * 0x4 means a full invalidate. The value -1 sets every bit until the constructor's
     * invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1;

    public PageImportantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageImportantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (InfoPtrLayout) bindings[3]
                , (PullableRecyclerView) bindings[4]
                , (FrameLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topTipsBinding = (IncludeInfoTopTipsBinding) bindings[2];
        // Registers the included binding as a child so its bindings run together with this one.
        setContainedBinding(this.topTipsBinding);
        this.tipsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 is the only variable id this layout accepts; any other id returns false.
        if (172 == variableId) {
            setNewsItem((ImportantModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsItem(@Nullable ImportantModel NewsItem) {
        this.newsItem = NewsItem;
        // The bit is set under the same lock that executeBindings uses to swap the flags, so an
        // update is never lost between the read and the clear.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTipsTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole field, marks the message dirty. Other property ids
     * return false, so no rebind follows.
     */
    private boolean onTipsTextChanged(ObservableField<String> tipsText, int fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsListViewModel newsItem = this.newsItem;
        java.lang.String tipsText = null;
        // 0x7 covers all three bits, so a message change, an item change or an invalidate each
        // recompute the text.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> newsItemMessage = ((newsItem != null) ? newsItem.message : null);
            // Moves listener slot 0 onto the current item's message field. With a null item the
            // slot is cleared and tipsText stays null.
            updateRegistration(0, newsItemMessage);

            if (newsItemMessage != null) {
                tipsText = newsItemMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.topTipsBinding.setTipsText(tipsText);
        }
        // Runs after setTipsText so the included layout shows the new text in the same pass.
        executeBindingsOn(topTipsBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because a full invalidate already covers
            // every other bit.
            mDirtyFlags = 0x4L;
        }
        topTipsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included binding also counts as pending, even when this
        // binding's own flags are clear.
        if (topTipsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTipsBinding.setLifecycleOwner(lifecycleOwner);
    }
}
