/*
 * Binds a single ad tile, a rounded image view inside a root layout, and forwards clicks on the
 * image, together with the ad and its position, to a BindDataProvider. Each setter stores its
 * value, sets its dirty bit and requests a rebind; executeBindings takes and clears the flags
 * under the lock and updates only what those bits cover. The click listener and corner radius are
 * set only on a full invalidate, while the image URL is rebound whenever the ad changes. Position
 * and listener are never drawn; they are read only inside the click callback.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class JnAdSubItemBindingImpl extends JnAdSubItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final cn.galvizo.widget.RoundRectImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public JnAdSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 bound views are index 0, the root layout, and index 1, the rounded image, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JnAdSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are listened to, hence the 0 and an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.widget.RoundRectImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The handler is given this binding as its ClickCallback and the source id 1; it is built
        // once and attached to the image during the first full pass of executeBindings.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x8 is set; every branch in executeBindings tests a
                // mask containing it, so the next pass refreshes the whole tile.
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
        // The ids match those the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (80 == variableId) {
            setAd((cn.galvizo.comm.pojo.AD) variable);
        }
        else if (111 == variableId) {
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAd(@Nullable cn.galvizo.comm.pojo.AD Ad) {
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is tested by no branch of executeBindings, so the new position first matters
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is likewise not tested in executeBindings; the listener is looked up at
            // click time.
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
        // Taking and clearing the flags in one locked step lets setters called during the bind
        // mark new work for the next pass rather than lose it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adImageUrl = null;
        cn.galvizo.comm.pojo.AD ad = mAd;
        // 0x9 joins the ad bit 0x1 and the invalidate-all bit 0x8; with a null ad the URL stays
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (ad != null) {
                adImageUrl = ad.getImageUrl();
            }
        }
        // Only the invalidate-all bit reaches this branch, so listener and radius are applied once
        // after construction or invalidateAll, not on each ad change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView1.setRadius(this.mboundView1.getResources().getDimension(R.dimen.px8));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The fallback drawable is fetched through AppCompatResources again on every pass that
            // rebinds the ad.
            BindingAdapters.bindRoundImageUrlWithDefault(this.mboundView1, adImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_banner_default));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // localize variables for thread safety
        // Ad
        cn.galvizo.comm.pojo.AD ad = mAd;
        // position
        int position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mListener;

        // The fields are copied to locals first; with no listener the click is dropped, otherwise
        // onEvent receives the clicked image view, the current ad, which may be null, and the
        // position.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onEvent(callbackArg, ad, position);
        }
    }
    // dirty flags: 0x1 ad, 0x2 position, 0x4 listener, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
