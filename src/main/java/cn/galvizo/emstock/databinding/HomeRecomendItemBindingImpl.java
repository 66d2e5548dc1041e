/*
 * Concrete binding for one list row showing a Manager. It maps seven views, passes five to
 * HomeRecomendItemBinding, and keeps the root LinearLayout and the follow TextView itself. The
 * caller supplies manager, position and listener through setVariable using TableConstants ids.
 * Only a manager change requests a rebind, in which executeBindings writes the manager's head
 * picture, name, description, follows and follow text. Clicks on the root and the follow text both
 * go through ClickHandler to _internalCallbackOnClick, which forwards the view, manager and
 * position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import android.widget.LinearLayout;
import cn.galvizo.widget.RoundRectImageView;
import android.widget.TextView;

public class HomeRecomendItemBindingImpl extends HomeRecomendItemBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.nameView, 2);
        sViewsWithIds.put(R.id.priceView, 3);
        sViewsWithIds.put(R.id.changeView, 4);
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.tvFollow, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView tvFollow;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeRecomendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slot 0 is the root LinearLayout, and slots 1 to 6 are the views in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeRecomendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundRectImageView) bindings[1]
            , (AutoShrinkTextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollow = (TextView) bindings[6];
        setRootTag(root);
        // listeners: the card (source 1) and its follow (source 2) go to the list's listener with the manager
        this.mboundView0.setOnClickListener(new cn.galvizo.emstock.binding.click.ClickHandler(this, 1));
        this.tvFollow.setOnClickListener(new cn.galvizo.emstock.binding.click.ClickHandler(this, 2));
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the initial-bind bit; the 0x9 mask in executeBindings treats it like a
                // manager change.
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
        // Ids come from TableConstants rather than a BR class, so the caller must set variables
        // with these same constants.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setManager((cn.galvizo.acg.act.main.pojo.Manager) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // Unboxing cast: a null value throws NullPointerException here, and a non-Integer
            // value throws ClassCastException.
            setPosition((int) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable cn.galvizo.acg.act.main.pojo.Manager Manager) {
        this.manager = Manager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only the manager requests a rebind, because it is the only variable executeBindings
        // writes into the views.
        super.requestRebind();
    }
    /**
     * No rebind is requested because position is read only when a click arrives; the dirty bit is
     * still recorded.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
    }
    /**
     * Like position, the listener is read only at click time, so storing it needs no rebind.
     */
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
    }

    /**
     * sourceId is not used, so both click sources send the same event and differ only in the view
     * argument.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // manager, position and listener are read at click time; with no listener the click does nothing
        if (listener != null) {
            // The manager and position are read as they stand now, so a row that was rebound
            // reports its latest values.
            listener.onEvent(view, manager, position);
        }
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // With a null manager nothing is written, so a reused row keeps the previous manager's
        // picture and text until a non-null manager arrives.
        cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
        // 0x9 is manager (0x1) or first bind (0x8): the expert's picture, name, desc, fans and follow state
        if ((dirtyFlags & 0x9L) != 0 && manager != null) {
            // The img_load_default_l drawable is passed to the adapter along with the picture URL.
            cn.galvizo.acg.share.binding.BindingAdapters.bindRoundImageUrlWithDefault(this.imageView, manager.getHeadPic(),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.img_load_default_l));
            this.nameView.setText(manager.getName());
            this.priceView.setText(manager.getDesc());
            // priceView receives the description and changeView receives the follows value,
            // whatever their ids suggest.
            this.changeView.setText(manager.getFollows());
            this.tvFollow.setText(manager.getFollowText());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): manager
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
