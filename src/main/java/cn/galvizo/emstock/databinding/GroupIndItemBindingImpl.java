/*
 * Binds a group entry row to a GroupItem, a click listener and its position. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings copies those bits, writes the icon and
 * title when the item bit or the initial bit is set, and sets the title color and root click
 * listener only on the initial pass. A click sends the view and the current item and position to
 * the listener, if one is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class GroupIndItemBindingImpl extends GroupIndItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * There are no id-only views here; every bound view is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public GroupIndItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The three slots hold the root at 0, the icon at 1 and the title at 2.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    private GroupIndItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.ivIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The initial bit 0x10 is part of the item mask 0x12 and also stands alone as the
            // initial check, so this one bit forces every write.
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
        // Id 80 goes to setGroupItem, 111 to setPosition and 113 to setListener; any other id
        // returns false, and a null passed for 111 throws while unboxing.
        if (80 == variableId) {
            setGroupItem((cn.galvizo.acg.act.main.home.jcgj.pojo.GroupItem) variable);
        } else if (111 == variableId) {
            setPosition(((int) variable));
        } else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only field id 0 sets the theme bit and reports the change as handled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setGroupItem(@Nullable cn.galvizo.acg.act.main.home.jcgj.pojo.GroupItem GroupItem) {
        this.mGroupItem = GroupItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        // The position bit is never tested in executeBindings; the position is used only in the
        // click callback.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.home.jcgj.pojo.GroupItem groupItem = mGroupItem;
        java.lang.String groupItemIconUrl = null;
        java.lang.String groupItemTitle = null;
        int titleTextColor = 0;
        long itemDirty = dirtyFlags & 0x12L;
        // A null item leaves both values null, so the icon and title are cleared instead of
        // keeping stale data.
        if (itemDirty != 0 && groupItem != null) {
            groupItemIconUrl = groupItem.getIconUrl();
            groupItemTitle = groupItem.getTitle();
        }
        long initialDirty = dirtyFlags & 0x10L;
        if (initialDirty != 0) {
            // Theme.t1 is read only on the initial pass, so a later theme change does not recolor
            // the title unless invalidateAll runs again.
            titleTextColor = Theme.t1;
        }
        if (itemDirty != 0) {
            BindingAdapters.bindImageUrl(this.ivIcon, groupItemIconUrl);
            TextViewBindingAdapter.setText(this.tvTitle, groupItemTitle);
        }
        if (initialDirty != 0) {
            // The listener is attached once, and each click then reads the fields as they are at
            // that moment.
            this.rootLayout.setOnClickListener(clickListener);
            BindAdapters.bindTextColor(this.tvTitle, titleTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.main.home.jcgj.pojo.GroupItem groupItem = mGroupItem;
        int position = mPosition;
        cn.galvizo.bind.BindDataProvider listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEvent(callbackArg_0, groupItem, position);
        }
    }

    // dirty flags: 0x1 theme, 0x2 groupItem, 0x4 position, 0x8 listener, 0x10 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
