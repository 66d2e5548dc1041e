/*
 * Fills a row from a JN item and sends taps to a BindDataProvider along with the row's position.
 * The setters mark dirty bits and request a rebind. executeBindings reloads the cover and rewrites
 * the texts only when the item changed or after invalidateAll, leaving position and listener to be
 * read when a tap arrives. priceText shows the item's summary and subtitleText its author name.
 * The two dividers at slots 6 and 7 are mapped into fields, but executeBindings never touches
 * them, so they look as the layout defines them.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import cn.galvizo.acg.act.main.pojo.JN;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

/**
 * Binds one recommended strategy (最新推荐): cover, title, author, summary and total yield coloured by its sign; a tap goes to the listener with the item and position.
 */
public class JnZxtjSubItemBindingImpl extends JnZxtjSubItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id here gets the slot in the bindings array cast by the private constructor. The
        // order and types must match the casts: slot 1 is a RoundRectImageView, slots 2 to 5 are
        // TextViews, and slots 6 and 7 are plain Views.
        sViewsWithIds.put(R.id.coverImage, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.changeText, 5);
        sViewsWithIds.put(R.id.topDivider, 6);
        sViewsWithIds.put(R.id.bottomDivider, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public JnZxtjSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers the root LinearLayout at slot 0 plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private JnZxtjSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange can return false every time.
        super(bindingComponent, root, 0
            , (RoundRectImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag keeps this binding on the root view, so bind on that view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Starts dirty, so the first binding pass installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards the other pending bits. 0x8 alone already passes the 0x9
                // text mask, so the next pass still rebinds the item.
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
        // These ids match the setters' notifyPropertyChanged calls, and any other id returns
        // false. The value for 111 is unboxed, so it must be a non-null Integer.
        if (80 == variableId) {
            setItem((JN) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable JN Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is outside the masks in executeBindings, so a new position changes no view and
     * matters only on the next tap.
     */
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Bit 0x4 also triggers no view update. The listener is read only in _internalCallbackOnClick.
     */
    public void setListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter that runs during the
            // pass marks a new rebind instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JN item = this.item;
        // The click listener is installed only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // For example, after setItem dirtyFlags is 0x1, and 0x1 & 0x9 is 0x1, so the cover and
        // texts are redone. After setListener alone it is 0x4, and 0x4 & 0x9 is 0, so they are
        // not. A null item leaves every view unchanged.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            // The cover is loaded from getHeadPic through the app's BindingAdapters.bindImageUrl,
            // which decides how the image is fetched and shown.
            BindingAdapters.bindImageUrl(this.coverImage, item.getHeadPic());
            TextViewBindingAdapter.setText(this.titleText, item.getTitle());
            TextViewBindingAdapter.setText(this.subtitleText, item.getAuthorName());
            TextViewBindingAdapter.setText(this.priceText, item.getSummary());
            TextViewBindingAdapter.setText(this.changeText, item.getGlYield());
            // The colour comes from the same getGlYield value placed in changeText, so the text
            // and its colour stay consistent.
            this.changeText.setTextColor(ColorUtils.getColorBySign(item.getGlYield()));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        JN item = this.item;
        int position = this.position;
        BindDataProvider listener = this.listener;
        if (listener != null) {
            // A tap with no listener does nothing. Otherwise item, which may be null, and the
            // current position go to onEvent along with the clicked view.
            listener.onEvent(callbackArg_0, item, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): position
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
