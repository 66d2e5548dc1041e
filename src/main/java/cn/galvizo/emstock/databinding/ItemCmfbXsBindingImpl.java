/*
 * Binds one row of three numeric labels and several divider views to a labels array, a rank value,
 * a selected flag and static colors from Theme. Each setter stores its value, ORs one bit into
 * mDirtyFlags (0x2 labels, 0x4 rankValue, 0x8 selected) and requests a rebind, while invalidateAll
 * replaces the bits with 0x10. executeBindings later takes and clears the bits under the lock and
 * reapplies only the view groups whose masks they hit. A rank value of 0 gives the three texts the
 * txt_s4 size and Theme.t3 color; any other value gives them txt_s5 and Theme.t1.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ItemCmfbXsBindingImpl extends ItemCmfbXsBinding {

    /**
     * Both lookups are null, so mapBindings finds views only through their binding tags, not
     * through includes or view ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mRootFrame;
    @NonNull
    private final android.widget.FrameLayout mBackgroundFrame;
    /**
     * mViewOne comes from slot 10. Besides the Theme.l2 line color, it is the only view passed to
     * bindGoneUnless together with selected.
     */
    @NonNull
    private final android.view.View mViewOne;
    @NonNull
    private final android.view.View mViewTwo;
    @NonNull
    private final android.view.View mViewThree;
    @NonNull
    private final android.view.View mViewFour;

    /**
     * mapBindings fills an 11-slot array, one slot per tagged view from 0 to 10, which the private
     * constructor unpacks by index.
     */
    public ItemCmfbXsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemCmfbXsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can hold listeners on, matching
        // the single theme case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[3]
            , (cn.galvizo.acg.widget.DigitalTextView) bindings[5]
            , (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7]
            );
        this.mRootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view; every view assigned below
        // gets the same treatment.
        this.mRootFrame.setTag(null);
        this.mBackgroundFrame = (android.widget.FrameLayout) bindings[1];
        this.mBackgroundFrame.setTag(null);
        this.mViewOne = (android.view.View) bindings[10];
        this.mViewOne.setTag(null);
        this.mViewTwo = (android.view.View) bindings[2];
        this.mViewTwo.setTag(null);
        this.mViewThree = (android.view.View) bindings[8];
        this.mViewThree.setTag(null);
        this.mViewFour = (android.view.View) bindings[9];
        this.mViewFour.setTag(null);
        this.priceView.setTag(null);
        this.dividerView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.shrinkText.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then marks everything
        // dirty so the first pass binds every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any earlier bits are dropped; it also replaces the
                // all-ones initial value during construction. 0x10 reaches every group, either
                // directly or through the rank branch, which sets 0x20 or 0x40.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until the next executeBindings zeroes the field. This
            // includes the theme bit 0x1, which none of the masks in executeBindings contain.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80, 111 and 61 route to labels, rankValue and selected; any other id returns false.
        // For ids 111 and 61, a null value throws NullPointerException when it is unboxed.
        if (80 == variableId) {
            setLabels((String[]) variable);
        }
        else if (111 == variableId) {
            setRankValue((int) variable);
        }
        else if (61 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
            // The value is stored before bit 0x8 is marked, so the scheduled pass reads the new
            // flag. notifyPropertyChanged(61) informs listeners on this binding.
            this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setLabels(@Nullable String[] Labels) {
            // The array is held by reference, so later writes into it show up only after another
            // rebind.
            this.labels = Labels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setRankValue(int RankValue) {
            // Bit 0x4 drives both the text size and the text color choice in executeBindings.
            this.rankValue = RankValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only property id 0, which ObservableField sends for a value change, marks bit 0x1;
        // returning true lets the base class schedule a rebind.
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
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // queues a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelsLogic2 = null;
        int themeLineLevel2 = 0;
        java.lang.String labelsLogic = null;
        int rankValueTxtS4TextLevel3TextLevel1 = 0;
        float rankValueTxtS4TxtS5 = 0;
        boolean selected = this.selected;
        int themeBackgroundLevel6 = 0;
        int rankValue = this.rankValue;
        java.lang.String[] labels = this.labels;
        boolean rankValueTxtS4 = false;
        int themeTextLevel3 = 0;
        int themeTextLevel1 = 0;
        float rankValueTxtS4TxtS52 = 0;
        java.lang.String labelsLogic3 = null;
        float rankValueTxtS4TxtS53 = 0;

        // Mask 0x12 covers a labels change or a full invalidate. getFromArray yields null past the
        // array's end, so a two-entry array leaves shrinkText with null text, and a null array
        // leaves all three texts null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (labels != null) {
                    // read labels[1]
                    labelsLogic2 = androidx.databinding.ViewDataBinding.getFromArray(labels, 1);
                    // read labels[0]
                    labelsLogic = androidx.databinding.ViewDataBinding.getFromArray(labels, 0);
                    // read labels[2]
                    labelsLogic3 = androidx.databinding.ViewDataBinding.getFromArray(labels, 2);
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // read rankValue == 0
                rankValueTxtS4 = (rankValue == 0);
            // These bits are set only on the local copy. rankValue 0 sets 0x40, which leads to a
            // read of Theme.t3; any other value sets 0x20, which leads to a read of Theme.t1. The
            // higher bits set here are not tested below.
            if((dirtyFlags & 0x14L) != 0) {
                if(rankValueTxtS4) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // Each text view reads the same dimen id through its own resources. For example,
                // rankValue 3 gives all three views txt_s5.
                if(rankValueTxtS4) {
                    // read @dimen/txt_s4
                    rankValueTxtS4TxtS5 = this.primaryText.getResources().getDimension(R.dimen.txt_s4);
                    // read @dimen/txt_s4
                    rankValueTxtS4TxtS53 = this.secondaryText.getResources().getDimension(R.dimen.txt_s4);
                    // read @dimen/txt_s4
                    rankValueTxtS4TxtS52 = this.shrinkText.getResources().getDimension(R.dimen.txt_s4);
                }
                else {
                    // read @dimen/txt_s5
                    rankValueTxtS4TxtS5 = this.primaryText.getResources().getDimension(R.dimen.txt_s5);
                    // read @dimen/txt_s5
                    rankValueTxtS4TxtS53 = this.secondaryText.getResources().getDimension(R.dimen.txt_s5);
                    // read @dimen/txt_s5
                    rankValueTxtS4TxtS52 = this.shrinkText.getResources().getDimension(R.dimen.txt_s5);
                }
        }
        // Theme.b6 and Theme.l2 are static reads, taken only when bit 0x10 is set.
        if ((dirtyFlags & 0x10L) != 0) {

                // read Theme.b6
                themeBackgroundLevel6 = cn.galvizo.acg.helper.theme.Theme.b6;
                // read Theme.l2
                themeLineLevel2 = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // read Theme.t1
                themeTextLevel1 = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read Theme.t3
                themeTextLevel3 = cn.galvizo.acg.helper.theme.Theme.t3;
        }

        // Worked example: with rankValue 0 only 0x40 was added, so Theme.t3 was read and the
        // ternary picks it. With rankValue 7 only 0x20 was added, so Theme.t1 is read and picked;
        // the unread level stays 0 and is unused.
        if ((dirtyFlags & 0x14L) != 0) {

                // read rankValue == 0 ? t3 : t1
                rankValueTxtS4TextLevel3TextLevel1 = ((rankValue == 0) ? (themeTextLevel3) : (themeTextLevel1));
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // convertColorToDrawable wraps each int color as a drawable. The background frame gets
            // Theme.b6, and the other six views get the Theme.l2 line color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBackgroundFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mViewOne, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mViewTwo, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mViewThree, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mViewFour, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.priceView, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividerView, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.mViewOne, selected);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, labelsLogic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, labelsLogic2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shrinkText, labelsLogic3);
        }
        // Color and size are applied in pairs to each text view, all from the rankValue choice
        // made above.
        if ((dirtyFlags & 0x14L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.primaryText, rankValueTxtS4TextLevel3TextLevel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.primaryText, rankValueTxtS4TxtS5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.secondaryText, rankValueTxtS4TextLevel3TextLevel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.secondaryText, rankValueTxtS4TxtS53);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.shrinkText, rankValueTxtS4TextLevel3TextLevel1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.shrinkText, rankValueTxtS4TxtS52);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
