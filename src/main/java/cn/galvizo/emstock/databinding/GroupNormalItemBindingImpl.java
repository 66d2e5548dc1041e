/*
 * Binds one group entry to a row of an icon, text views, two line views and a divider, and sends
 * clicks on two of those views to a listener. The item, position and listener setters each store
 * their value, OR a bit into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and reruns only the blocks whose bits are set. Theme colors and click
 * listeners are applied only on a full rebind. The row's position compared with the listener's
 * data size gives the value bound to the bottom line.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.home.jcgj.pojo.GroupItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;

import java.util.List;

public class GroupNormalItemBindingImpl extends GroupNormalItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final View lineTop;
    @NonNull
    private final View lineBottom;
    @Nullable
    private final View.OnClickListener itemClickCallback;
    @Nullable
    private final View.OnClickListener actionClickCallback;

    /**
     * Bit set of pending changes, read and written only under this object's lock; the -1 start
     * value is replaced by the full-rebind bit 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public GroupNormalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, and the private constructor below reads slots 0
        // through 7 and casts each one to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private GroupNormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the theme field handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[6]
        );
        this.ivIcon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.lineTop = (View) bindings[1];
        this.lineTop.setTag(null);
        this.lineBottom = (View) bindings[7];
        this.lineBottom.setTag(null);
        this.tvTitle.setTag(null);
        this.tvComments.setTag(null);
        this.tvViews.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 are the source ids matched by the switch in
        // _internalCallbackOnClick. Both handlers must exist before invalidateAll, because the
        // first full rebind attaches them to tvViews and lineTop.
        itemClickCallback = new ClickHandler(this, 2);
        actionClickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, and 0x10 alone satisfies every
            // mask tested in executeBindings (0x12, 0x1c, 0x10), so all blocks rerun.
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
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. For 111 the value is unboxed to int, so a null Integer throws
        // NullPointerException.
        if (80 == variableId) {
            setItem((GroupItem) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable GroupItem Item) {
        this.groupItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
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
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits, which keep hasPendingBindings true and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconUrlGroupItem = null;
        String subTitleGroupItem = null;
        String titleGroupItem = null;
        boolean notLastItem = false;
        GroupItem item = this.groupItem;
        int positionInt4 = this.position;
        BindDataProvider listener = this.listener;
        List<?> listenerDatas = null;
        int themeT1 = 0;
        int themeL2 = 0;
        int themeC5 = 0;
        int themeT3 = 0;
        int positionInt4DatasSize = 0;

        // 0x12 is the item bit or full rebind. A null item leaves all three strings null, and
        // those nulls are then passed to the icon and text bindings.
        if ((dirtyFlags & 0x12L) != 0) {


            if (item != null) {
                // read item.getTitle()
                titleGroupItem = item.getTitle();
                // read item.getIconUrl()
                iconUrlGroupItem = item.getIconUrl();
                // read item.getSubTitle()
                subTitleGroupItem = item.getSubTitle();
            }
        }
        // 0x1c covers position, listener and full rebind. With a null listener or null datas the
        // size stays 0, so the last index is -1 and position 0 gives notLastItem true. With 5
        // datas, position 4 gives false and position 2 gives true.
        if ((dirtyFlags & 0x1cL) != 0) {


            if (listener != null) {
                // read listener.datas
                listenerDatas = listener.datas;
            }
            if (listenerDatas != null) {
                positionInt4DatasSize = listenerDatas.size();
            }


            // true unless this is the last item of listener.datas
            notLastItem = (positionInt4) != ((positionInt4DatasSize) - (1));
        }
        // Colors are read from static Theme fields only on full rebind, so new Theme values show
        // only after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            themeT1 = Theme.t1;
            themeT3 = Theme.t3;
            themeL2 = Theme.l2;
            themeC5 = Theme.c5;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindImageUrl(this.ivIcon, iconUrlGroupItem);
            TextViewBindingAdapter.setText(this.tvTitle, subTitleGroupItem);
            TextViewBindingAdapter.setText(this.tvComments, titleGroupItem);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached once per full rebind. The callbacks read groupItem, listener
            // and position at click time, so later setter calls need no reattachment.
            this.lineTop.setOnClickListener(actionClickCallback);
            this.lineBottom.setBackgroundColor(themeL2);
            BindAdapters.bindTextColor(this.tvTitle, themeT3);
            BindAdapters.bindTextColor(this.tvComments, themeT1);
            BindAdapters.bindTextColor(this.tvViews, themeC5);
            this.tvViews.setOnClickListener(itemClickCallback);
            this.divider.setBackgroundColor(themeL2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindGoneUnless(this.lineBottom, notLastItem);
        }
    }

    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    /**
     * Both source ids make the same onEvent call with the current item and position. Only the
     * clicked view passed as callbackArg_0 tells lineTop (id 1) from tvViews (id 2), and a null
     * listener makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        GroupItem item = this.groupItem;
        BindDataProvider listener = this.listener;
        int position1 = this.position;

        switch (sourceId) {
            case 1: {
                if (listener != null) {
                    // listener.onEvent(callbackArg_0, item, position)
                    listener.onEvent(callbackArg_0, item, position1);
                }
                break;
            }
            case 2: {
                if (listener != null) {
                    // listener.onEvent(callbackArg_0, item, position)
                    listener.onEvent(callbackArg_0, item, position1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
