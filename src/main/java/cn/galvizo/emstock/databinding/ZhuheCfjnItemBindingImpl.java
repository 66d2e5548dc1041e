/*
 * Binds one list row to a Member, showing an avatar, three text views and a divider coloured from
 * static Theme values. Each setter stores its variable, sets a bit in mDirtyFlags and schedules a
 * rebind. executeBindings takes a snapshot of the bits and clears them. It re-reads the member's
 * fields when the member bit or the initial bit is set, and applies theme colours, corner radius
 * and the row click listener only on the initial bit. A row click goes through ClickHandler to
 * _internalCallbackOnClick, which hands the clicked view, member and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Implements ClickHandler.ClickCallback so the ClickHandler built with source id 1 calls back into
 * _internalCallbackOnClick; id 1 is the only source created here, so sourceId is never inspected.
 */
public class ZhuheCfjnItemBindingImpl extends ZhuheCfjnItemBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null, so mapBindings finds the bound views without included layouts or an id
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at index 5, used only as a surface painted with the Theme.l2 colour on the initial
     * pass.
     */
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and fills a 6-slot array, indices 0 to 5, one per bound view, which
     * the private constructor hands out to typed fields.
     */
    public ZhuheCfjnItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ZhuheCfjnItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one observable slot, 0, routed by onFieldChange to
        // onThemeChanged; indices 1 to 4 become the inherited view fields, while 0 and 5 are kept
        // in this class.
        super(bindingComponent, root, 1
                , (cn.galvizo.widget.RoundRectImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                );
        // Each view's tag is cleared once mapBindings has used it to find the view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTime.setTag(null);
        // Associates this binding with its root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // The field initializer has just set mDirtyFlags to all ones; invalidateAll narrows it to
        // 0x10, which still selects both the 0x12 and 0x10 blocks in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping other pending bits, which is harmless because 0x10
            // alone enters every block of executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 and 0x8, which executeBindings never tests, so a
            // position or listener change alone reports pending work until the next pass clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not matched below return false, telling the caller this layout has no such variable.
        if (80 == variableId) {
            setMember((cn.galvizo.acg.act.jn.pojo.Member) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setItemEventListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMember(@Nullable cn.galvizo.acg.act.jn.pojo.Member Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x12 mask, so the next pass re-reads the avatar and three
            // strings and rebinds those four views.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id setVariable dispatches on, then requestRebind schedules executeBindings
        // instead of running it inline, so several setter calls fold into one pass with their bits
        // combined.
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x4 matches neither 0x12 nor 0x10, so a new position updates no view; it is only
            // read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setItemEventListener(@Nullable cn.galvizo.bind.BindDataProvider ItemEventListener) {
        this.mItemEventListener = ItemEventListener;
        synchronized(this) {
            // Like position, bit 0x8 causes no view work; the listener is looked up at click time,
            // so a new one is used on the next click even before any rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot; any other slot returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids return false and set no
        // bit.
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value below comes from one Member even if setMember runs
        // during the pass.
        cn.galvizo.acg.act.jn.pojo.Member member = mMember;
        // read member.DisplayTime
        java.lang.String memberDisplayTime = null;
        // read member.Avatar
        java.lang.String memberAvatar = null;
        // read member.AuthorName
        java.lang.String memberAuthorName = null;
        // read member.Title
        java.lang.String memberTitle = null;

        if ((dirtyFlags & 0x12L) != 0) {
            // With a null member all four strings stay null, so the texts are cleared and the
            // avatar is bound with a null URL.
            if (member != null) {
                // read member.DisplayTime
                memberDisplayTime = member.getDisplayTime();
                // read member.Avatar
                memberAvatar = member.getAvatar();
                // read member.Title
                memberTitle = member.getTitle();
                // read member.AuthorName
                memberAuthorName = member.getAuthorName();
            }
        }
        // These stay 0 unless the 0x10 bit is set, and they are only applied under that same test,
        // so the zeros never reach a view.
        int colort1 = 0;
        int colort2 = 0;
        int colorl2 = 0;

        if ((dirtyFlags & 0x10L) != 0) {
            // read Theme.t2, Theme.t1 and Theme.l2
            colort2 = Theme.t2;
            colort1 = Theme.t1;
            colorl2 = Theme.l2;
        }
        // Example: after setMember alone the flags are 0x2; 0x2 & 0x12 is non-zero, so these four
        // views update while the 0x10 block below is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindImageUrl(this.ivAvatar, memberAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, memberDisplayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, memberAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, memberTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Radius is a dimension resource converted to pixels through the avatar's own
            // resources.
            this.ivAvatar.setRadius(this.ivAvatar.getResources().getDimension(R.dimen.px18));
            // Attached only on the initial pass; mCallback1 is final, so later passes need not set
            // it again.
            this.mboundView0.setOnClickListener(mCallback1);
            this.mboundView5.setBackgroundColor(colorl2);
            // tvName and tvTime use t1 and tvDesc uses t2.
            BindAdapters.bindTextColor(this.tvName, colort1);
            BindAdapters.bindTextColor(this.tvDesc, colort2);
            BindAdapters.bindTextColor(this.tvTime, colort1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // member
        cn.galvizo.acg.act.jn.pojo.Member member = mMember;
        // position
        int position = mPosition;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mItemEventListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener turns the click into a no-op.
        if (listenerJavaLangObjectNull) {
            // Passes the clicked view with the member and position current at the moment of the
            // click, not those of the last bind.
            listener.onEvent(callbackArg_0, member, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): member
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
      flag mapping end*/
}
