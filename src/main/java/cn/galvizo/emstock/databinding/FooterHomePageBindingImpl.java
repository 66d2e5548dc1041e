/*
 * Binds a footer row of four identical function-button layouts to an observable list of
 * FuncBtnData, and colours the row background from Theme.b2. The static include table makes
 * mapBindings inflate four copies of include_funcbtn_footer_home into binding slots 1 to 4. The
 * constructor hands these to the superclass as btnFirst to btnFourth and attaches them as
 * contained child bindings. setFuncBtnList observes the list, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings then snapshots and clears the mask, gives list items 0 to 3 to the four
 * children in order, and finally runs each child's pending bindings; invalidateAll sets 0x40,
 * which forces both the list pass and the background pass.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.main.pojo.FuncBtnData;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

/**
 * 首页按钮 视图实现
 */
public class FooterHomePageBindingImpl extends FooterHomePageBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Sized for five binding slots: slot 0 is the root LinearLayout and slots 1 to 4 hold the
        // included button bindings.
        includedLayouts = new IncludedLayouts(5);
        // All four includes sit inside the view at slot 0 and share one layout, so index 1 becomes
        // btnFirst, 2 btnSecond, 3 btnThird and 4 btnFourth, matching the casts in the private
        // constructor.
        includedLayouts.setIncludes(0,
            new String[] {"include_funcbtn_footer_home", "include_funcbtn_footer_home", "include_funcbtn_footer_home", "include_funcbtn_footer_home"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.include_funcbtn_footer_home,
                                R.layout.include_funcbtn_footer_home,
                                R.layout.include_funcbtn_footer_home,
                                R.layout.include_funcbtn_footer_home});
        // Null because no view here is looked up by ID; the root is found by its binding tag and
        // the buttons through the include table.
        viewIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40. Bit
     * 0x1 marks a list change, 0x2 a theme change, 0x4 to 0x20 changes in local fields 2 to 5, and
     * 0x40 a full refresh.
     */
    private long dirtyFlags = -1L;

    public FooterHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private FooterHomePageBindingImpl(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // 6 is the number of observable local field slots, matching cases 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (IncludeFuncbtnFooterHomeBinding) bindings[1]
            , (IncludeFuncbtnFooterHomeBinding) bindings[2]
            , (IncludeFuncbtnFooterHomeBinding) bindings[3]
            , (IncludeFuncbtnFooterHomeBinding) bindings[4]
            );

        // Links each child to this binding so its rebinds are driven from the parent; the four
        // fields must be set before invalidateAll below calls into them.
        setContainedBinding(this.btnFirst);
        setContainedBinding(this.btnSecond);
        setContainedBinding(this.btnThird);
        setContainedBinding(this.btnFourth);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: pending bits are replaced by 0x40 alone. Because both
            // masks tested in executeBindings contain 0x40, every binding is redone.
            dirtyFlags = 0x40L;
        }
        // Children are invalidated too, so their views refresh when executeBindingsOn reaches them
        // at the end of the parent's pass.
        this.btnFirst.invalidateAll();
        this.btnSecond.invalidateAll();
        this.btnThird.invalidateAll();
        this.btnFourth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock, and the children are asked outside it; any
            // child with pending work makes the whole footer pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (btnFirst.hasPendingBindings()) {
            return true;
        }
        if (btnSecond.hasPendingBindings()) {
            return true;
        }
        if (btnThird.hasPendingBindings()) {
            return true;
        }
        if (btnFourth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the id that setFuncBtnList also passes to notifyPropertyChanged; any other id
        // returns false, telling the caller this binding did not take the variable.
        if (96 == variableId) {
            setFuncBtnList((ObservableArrayList<FuncBtnData>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFuncBtnList(@Nullable ObservableArrayList<FuncBtnData> FuncBtnList) {
        // Registers the list as observed local field 0, replacing whatever was observed there, so
        // its change callbacks reach onFieldChange case 0.
        updateRegistration(0, FuncBtnList);
        this.funcBtns = FuncBtnList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so lifecycle-aware values inside the buttons follow this
        // footer.
        super.setLifecycleOwner(lifecycleOwner);
        this.btnFirst.setLifecycleOwner(lifecycleOwner);
        this.btnSecond.setLifecycleOwner(lifecycleOwner);
        this.btnThird.setLifecycleOwner(lifecycleOwner);
        this.btnFourth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFuncBtnListChanged((ObservableArrayList<FuncBtnData>) object, fieldId);
            case 1 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 2 :
                return onFuncBtnTwoChanged((IncludeFuncbtnFooterHomeBinding) object, fieldId);
            case 3 :
                return onFuncBtnThreeChanged((IncludeFuncbtnFooterHomeBinding) object, fieldId);
            case 4 :
                return onFuncBtnFourChanged((IncludeFuncbtnFooterHomeBinding) object, fieldId);
            case 5 :
                return onFuncBtnFiveChanged((IncludeFuncbtnFooterHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFuncBtnListChanged(ObservableArrayList<FuncBtnData> FuncBtnList, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the list dirty; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFuncBtnTwoChanged(IncludeFuncbtnFooterHomeBinding FuncBtnTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFuncBtnThreeChanged(IncludeFuncbtnFooterHomeBinding FuncBtnThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFuncBtnFourChanged(IncludeFuncbtnFooterHomeBinding FuncBtnFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onFuncBtnFiveChanged(IncludeFuncbtnFooterHomeBinding FuncBtnFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableArrayList<FuncBtnData> funcBtnList = this.funcBtns;


        FuncBtnData javaLangObjectFuncBtnListIndex2 = null;
        FuncBtnData javaLangObjectFuncBtnListIndex0 = null;
        FuncBtnData javaLangObjectFuncBtnListIndex3 = null;
        FuncBtnData javaLangObjectFuncBtnListIndex1 = null;
        int themeBackgroundLevel2 = 0;
        // 0x41 covers a list change or a full refresh. Example: after only setFuncBtnList the mask
        // is 0x1, so 0x1 & 0x41 is nonzero and the items are read, while 0x1 & 0x40 is zero and
        // the background is left alone.
        if ((dirtyFlags & 0x41L) != 0) {





                // With a null list all four items stay null. getFromList returns null past the
                // end, so a two-item list gives the third and fourth buttons null.
                if (funcBtnList != null) {
                    // read funcBtnList[2]
                    javaLangObjectFuncBtnListIndex2 = ViewDataBinding.getFromList(funcBtnList, 2);
                    // read funcBtnList[0]
                    javaLangObjectFuncBtnListIndex0 = ViewDataBinding.getFromList(funcBtnList, 0);
                    // read funcBtnList[3]
                    javaLangObjectFuncBtnListIndex3 = ViewDataBinding.getFromList(funcBtnList, 3);
                    // read funcBtnList[1]
                    javaLangObjectFuncBtnListIndex1 = ViewDataBinding.getFromList(funcBtnList, 1);
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {



                // read Theme.b2
                themeBackgroundLevel2 = Theme.b2;
        }
        // batch finished
        if ((dirtyFlags & 0x41L) != 0) {

            // Item i goes to the i-th button, so list order fixes button order.
            this.btnFirst.setData(javaLangObjectFuncBtnListIndex0);
            this.btnSecond.setData(javaLangObjectFuncBtnListIndex1);
            this.btnThird.setData(javaLangObjectFuncBtnListIndex2);
            this.btnFourth.setData(javaLangObjectFuncBtnListIndex3);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Converters wraps the colour int in a ColorDrawable before it becomes the root's
            // background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(themeBackgroundLevel2));
        }
        // Children run their bindings after setData above, so their views show the new items
        // before this pass returns.
        ViewDataBinding.executeBindingsOn(btnFirst);
        ViewDataBinding.executeBindingsOn(btnSecond);
        ViewDataBinding.executeBindingsOn(btnThird);
        ViewDataBinding.executeBindingsOn(btnFourth);
    }
}
