/*
 * Binds an "other" search result row: the item's title goes into nameText, the listener's keyword
 * into valueText, and theme colours come from the Theme.themeValues map. A click on the root
 * reports the view, item and position to the listener. Setters record bits in mDirtyFlags, and
 * executeBindings takes them and runs only the blocks whose masks match. The theme map is observed
 * through local slot 0, so replacing it reruns only the colour block.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class ItemSearchOtherBindingImpl extends ItemSearchOtherBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no binding tag, so it is found by R.id.iv and placed in slot 5 of 6.
        sViewsWithIds.put(R.id.iv, 5);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public ItemSearchOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSearchOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as 5 icon, 4 name, 1 code, 2 value and 3 change, while slot 0 is the
        // root kept below.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.valueText.setTag(null);
        this.changeText.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId in _internalCallbackOnClick.
        mCallback84 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit. The masks 0x12, 0x18 and 0x11 each include it, so the first
                // pass sets the texts, colours and click listener.
                mDirtyFlags = 0x10L;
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
        // Variable ids are 80 for item, 111 for position and 113 for listener; any other id
        // returns false.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.search.vm.SearchVm.SearchExtra) variable);
        }
        else if (111 == variableId) {
            // The Integer is unboxed to call setPosition(int), so a null value throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.search.vm.SearchVm.SearchExtra Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // 0x4 is in no mask in executeBindings, so the position only reaches the click
            // callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the theme map field that executeBindings registers.
                return onThemeChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeObservableField, int fieldId) {
        // field id 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        cn.galvizo.acg.act.search.vm.SearchVm.SearchExtra item = mItem;
        int c5 = 0;
        java.lang.String itemTitle = null;
        cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider listener = mListener;
        int t1 = 0;
        java.lang.String listenerKeyword = null;

        // 0x12 is item or all, and a null item leaves itemTitle null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
        }
        // 0x18 is listener or all, and a null listener leaves the keyword null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (listener != null) {
                    // read listener.getKeyword()
                    listenerKeyword = listener.getKeyword();
                }
        }
        // 0x11 is theme or all. updateRegistration puts Theme.themeValues into slot 0, so replacing its map
        // sets 0x1 through onThemeChanged and reruns this block.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeColors = cn.galvizo.acg.helper.theme.Theme.themeValues;
                updateRegistration(0, themeColors);
                java.util.HashMap<java.lang.String, java.lang.Integer> themeColorMap = null;
                // A null field, a null map or a missing key leaves the Integer null, and safeUnbox
                // turns null into 0. For example, a map without "c5" gives valueText colour 0.
                if (themeColors != null) {
                    themeColorMap = themeColors.get();
                }
                java.lang.Integer t1Value = null;
                java.lang.Integer c5Value = null;
                if (themeColorMap != null) {
                    t1Value = themeColorMap.get("t1");
                    c5Value = themeColorMap.get("c5");
                }
                t1 = androidx.databinding.ViewDataBinding.safeUnbox(t1Value);
                c5 = androidx.databinding.ViewDataBinding.safeUnbox(c5Value);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on the all pass, because mCallback84 is fixed at
            // construction.
            this.rootLayout.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // valueText takes c5, and the other three texts take t1.
            this.nameText.setTextColor(t1);
            this.codeText.setTextColor(t1);
            this.valueText.setTextColor(c5);
            this.changeText.setTextColor(t1);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // valueText shows the listener's keyword, not a field of the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, listenerKeyword);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.search.vm.SearchVm.SearchExtra item = mItem;
        // Because position is read at click time, a later setPosition takes effect without a
        // rebind.
        int position = mPosition;
        // The SearchProvider is held here as a BindDataProvider, whose onEvent receives the
        // clicked view, the item and the position.
        BindDataProvider listener = mListener;
        boolean listenerNotNull = false;



        listenerNotNull = (listener) != (null);
        // Without a listener the click does nothing.
        if (listenerNotNull) {


            listener.onEvent(callbackArg_0, item, position);
        }
    }

    public void setListener(@Nullable cn.galvizo.acg.act.search.vm.SearchVm.SearchProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x8 matches the 0x18 mask, so the next pass refreshes valueText with the new
            // listener's keyword.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): all
    flag mapping end*/
}
