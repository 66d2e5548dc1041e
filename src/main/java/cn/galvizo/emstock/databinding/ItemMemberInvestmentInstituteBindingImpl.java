/*
 * Binds one list row to a MemberInvestmentSubject: the cover image URL goes to a rounded image
 * view, and the title and subtitle go to two text views. Clicks on the root view pass the subject
 * and position on to a BindDataProvider. Each setter stores its value, ORs its bit into
 * mDirtyFlags under the object lock and requests a rebind. executeBindings later takes and clears
 * those bits and updates only the views they cover. The image corner radius, the subtitle
 * background and the click listener do not depend on data, so they are applied only on a full
 * rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Acts as its own click callback: the ClickHandler built in the constructor calls back into
 * _internalCallbackOnClick with source id 1.
 */
public class ItemMemberInvestmentInstituteBindingImpl extends ItemMemberInvestmentInstituteBinding implements ClickHandler.ClickCallback {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views that
     * carry an id without a binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 1 to 3 hold the cover image, the title text and the subtitle text, as executeBindings
     * uses them.
     */
    @NonNull
    private final cn.galvizo.widget.RoundRectImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemMemberInvestmentInstituteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 views indexed by binding
        // slot, which the private constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMemberInvestmentInstituteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // setTag(null) clears the binding tag that marked each view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.widget.RoundRectImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // Sets mDirtyFlags to 0x8, so the first executeBindings applies the styling and the
        // listener and binds the data views, which get null text and a null URL until a subject is
        // set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is the full-rebind bit. It replaces any pending bits rather than adding to
                // them, because every view branch in executeBindings also tests 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The adapter's ids item, position and provider select subject, position and listener. An
        // unknown id returns false and changes nothing.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setSubject((cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // The Integer is unboxed for setPosition(int), so a null position value throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the subject, and it is the only setter bit that executeBindings reads, through
     * the 0x9 mask.
     */
    public void setSubject(@Nullable cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject subject) {
        this.mSubject = subject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galvizo.tableview.TableConstants.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 has no branch in executeBindings; the position is read only when the row is clicked.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.galvizo.tableview.TableConstants.position);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise not read by executeBindings; a new listener takes effect on the next
     * click without any view update.
     */
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(cn.galvizo.tableview.TableConstants.provider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits together under the lock, so a setter that runs during
        // binding queues a new pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject subject = mSubject;
        boolean subjectJavaLangObjectNull = false;
        java.lang.String subjectCoverImage = null;
        java.lang.String subjectTitle = null;
        java.lang.String subjectSubTitle = null;


        // This flag is true when the subject is null; the getters are then skipped and the three
        // views receive null.
        subjectJavaLangObjectNull = (subject) == (null);
        // 0x9 means the subject changed (0x1) or a full rebind is due (0x8). Example: after
        // setSubject alone, dirtyFlags is 0x1, so the texts and image update but the 0x8 styling
        // block is skipped.
        if ((dirtyFlags & 0x9L) != 0 && !subjectJavaLangObjectNull) {




            subjectCoverImage = subject.getCoverImage();
            subjectTitle = subject.getTitle();
            subjectSubTitle = subject.getSubTitle();
        }
        // Runs once per invalidateAll: attaches the click listener, sets the image corner radius
        // from R.dimen.px16 and builds the subtitle background.
        if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView0.setOnClickListener(mCallback1);
                cn.galvizo.widget.RoundRectImageView viewBindUtilsSetRadius = this.mboundView1;
                android.content.res.Resources viewBindUtilsSetRadiusViewMboundView1Resources = viewBindUtilsSetRadius.getResources();
                float viewBindUtilsSetRadiusViewMboundView1ResourcesGetDimensionMboundView = viewBindUtilsSetRadiusViewMboundView1Resources.getDimension(R.dimen.px16);
                viewBindUtilsSetRadius.setRadius(viewBindUtilsSetRadiusViewMboundView1ResourcesGetDimensionMboundView);
                android.widget.TextView textViewBindingSetTagsDrawables = this.mboundView3;
                android.content.res.Resources textViewBindingSetTagsDrawablesTextViewBindingTextViewMboundView3Resources = textViewBindingSetTagsDrawables.getResources();
                float textViewBindingSetTagsDrawablesTextViewBindingTextViewMboundView3ResourcesGetDimensionTextViewBindingRadiusDownLeft = textViewBindingSetTagsDrawablesTextViewBindingTextViewMboundView3Resources.getDimension(R.dimen.px16);
                float textViewBindingSetTagsDrawablesTextViewBindingTextViewMboundView3ResourcesTextViewBindingTextViewMboundView3ResourcesGetDimensionTextViewBindingRadiusTopLeft = this.mboundView3.getResources().getDimension(R.dimen.px16);
                // Both colors start from R.color.sp101 and differ only in the first argument to
                // ColorUtils.formatColor: 10 for the StrokeColorDn value and 70 for the
                // StrokeColorUp value.
                int textViewBindingSetTagsDrawablesTextViewBindingStrokeColorDn = cn.galvizo.acg.util.ColorUtils.formatColor(10,androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.sp101));
                int textViewBindingSetTagsDrawablesTextViewBindingStrokeColorUp = cn.galvizo.acg.util.ColorUtils.formatColor(70,androidx.databinding.ViewDataBinding.getColorFromResource(mboundView3, R.color.sp101));
                // setDrawables takes a long positional argument list; only the two px16 radii and
                // the two sp101-based colors are non-default, and they must stay in the positions
                // shown.
                cn.galvizo.acg.widget.nodrawables.Drawables.setDrawables(textViewBindingSetTagsDrawables,
            0, null, 0, 0f, 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            textViewBindingSetTagsDrawablesTextViewBindingTextViewMboundView3ResourcesGetDimensionTextViewBindingRadiusDownLeft,
            0f,
            textViewBindingSetTagsDrawablesTextViewBindingTextViewMboundView3ResourcesTextViewBindingTextViewMboundView3ResourcesGetDimensionTextViewBindingRadiusTopLeft,
            textViewBindingSetTagsDrawablesTextViewBindingStrokeColorDn,
            null,
            textViewBindingSetTagsDrawablesTextViewBindingStrokeColorUp,
            0, 0, null,
            null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null,
            null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null,
            null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null,
            null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null,
            null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null,
            null, 0f, null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null,
            null, 0f, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, 0);
        }
        // Applies the subject's values, with image URL loading handed to
        // BindingAdapters.bindImageUrl.
        if ((dirtyFlags & 0x9L) != 0) {

                cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.mboundView1, subjectCoverImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subjectTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subjectSubTitle);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads listener, subject and position at click time, so the latest values are used even
        // though no rebind ran for position or listener.
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mListener;
        // subject
        cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject subject = mSubject;
        // position
        int position = mPosition;



        // Here the flag is true when a listener is present; with no listener the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            // Passes on the clicked view, the current subject (which may be null) and the
            // position.
            listener.onEvent(callbackArg_0, subject, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
