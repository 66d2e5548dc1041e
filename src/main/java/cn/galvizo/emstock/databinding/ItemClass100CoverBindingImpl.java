/*
 * Binds a cover list entry onto a FrameLayout that holds an image view for the course cover and a
 * second image view whose visibility follows the entry's locked flag. setItem marks bit 0x2 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then loads the
 * cover URI through BindingAdapters.bindImageUri. It shows the second image when locked is true
 * and sets it to GONE otherwise. The locked ObservableBoolean is registered as local field 0 on
 * each pass, so toggling it later sets bit 0x1 and triggers a pass that updates only the
 * visibility.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.my.class100.Class100CoverAdapter;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100Course;
import cn.galvizo.acg.share.binding.BindingAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemClass100CoverBindingImpl extends ItemClass100CoverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with the full-refresh
     * bit 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemClass100CoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClass100CoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the locked observable, and bindings[1] becomes the
        // cover view.
        super(bindingComponent, root, 1, (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.cover.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means the locked value changed, 0x2 the item was replaced, 0x4 a full
                // refresh; 0x8 and 0x10 only record the visibility branch inside executeBindings.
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
        // Only id 80 is accepted. A value that is not a CoverItem throws ClassCastException, and
        // null clears the item.
        if (80 == variableId) {
            setItem((Class100CoverAdapter.CoverItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Class100CoverAdapter.CoverItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean VisibleObservableBoolean, int fieldId) {
        // field id 0: the whole observable changed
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
            // Flags are copied and cleared under the lock, so changes made during the pass set
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VisibleObservableBooleanGet = false;
        Class100Course course = null;
        int VisibleObservableBooleanGetVISIBLEVISIBLEGONE = 0;
        Class100CoverAdapter.CoverItem item = mItem;
        String courseCoverCover = null;
        ObservableBoolean VisibleObservableBoolean = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The cover URI is read again only on item or full changes; a null item or course
                // leaves it null, and null is passed to bindImageUri as is.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.course
                        course = item.course;
                    }
                    if (course != null) {
                        // read item.course.cover
                        courseCoverCover = course.cover;
                    }
                }
                if (item != null) {
                    // read item.locked
                    VisibleObservableBoolean = item.locked;
                }
                // Re-registering on each pass moves the listener to the current item's locked
                // flag; a null item passes null, which drops the previous item's listener.
                updateRegistration(0, VisibleObservableBoolean);
                if (VisibleObservableBoolean != null) {
                    // read item.locked.get()
                    VisibleObservableBooleanGet = VisibleObservableBoolean.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(VisibleObservableBooleanGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Example: locked true gives VISIBLE, while false or a missing flag gives GONE.
                VisibleObservableBooleanGetVISIBLEVISIBLEGONE = VisibleObservableBooleanGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.bindImageUri(this.cover, courseCoverCover);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView2.setVisibility(VisibleObservableBooleanGetVISIBLEVISIBLEGONE);
        }
    }
}
