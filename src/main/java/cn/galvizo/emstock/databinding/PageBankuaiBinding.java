/*
 * Declares the page_bankuai binding: six final ListView fields and a bindable BanKuaiViewModel
 * held in mViewModel. PageBankuaiBindingImpl supplies setViewModel and fills the lists' adapters
 * from the model, while this class only holds the references and offers inflate and bind. Unlike
 * the other bindings here, the model field is named mViewModel, and getViewModel reads that field.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.quote.handicap.bankuai.BanKuaiViewModel;
import android.view.View;
import cn.galvizo.ycstock.R;

public abstract class PageBankuaiBinding extends ViewDataBinding {
    /**
     * The fields are in alphabetical order, matching both the constructor parameters and the ids 1
     * to 6 that PageBankuaiBindingImpl maps into its bindings array.
     */
    @NonNull
    public final ListView listExtraGroup;

    @NonNull
    public final ListView listFirstGroupRatio;

    @NonNull
    public final ListView listMember;

    @NonNull
    public final ListView listMemberRatio;

    @NonNull
    public final ListView listSecondGroupRatio;

    @NonNull
    public final ListView listTopGroup;

    /**
     * Written by PageBankuaiBindingImpl.setViewModel before that method marks the model dirty;
     * executeBindings reads it once per pass.
     */
    @Bindable
    protected BanKuaiViewModel mViewModel;

    protected PageBankuaiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ListView listExtraGroup
        , ListView listFirstGroupRatio
        , ListView listMember
        , ListView listMemberRatio
        , ListView listSecondGroupRatio
        , ListView listTopGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listExtraGroup = listExtraGroup;
        this.listFirstGroupRatio = listFirstGroupRatio;
        this.listMember = listMember;
        this.listMemberRatio = listMemberRatio;
        this.listSecondGroupRatio = listSecondGroupRatio;
        this.listTopGroup = listTopGroup;
    }

    /**
     * PageBankuaiBindingImpl implements this by storing the model, setting flag 0x1 and requesting
     * a rebind.
     */
    public abstract void setViewModel(@Nullable BanKuaiViewModel viewModel);

    @Nullable
    public BanKuaiViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PageBankuaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBankuaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends its layout params and the page comes back
        // detached.
        return ViewDataBinding.<PageBankuaiBinding>inflateInternal(inflater, R.layout.page_bankuai, root, attachToRoot, component);
    }

    @NonNull
    public static PageBankuaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageBankuaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageBankuaiBinding>inflateInternal(inflater, R.layout.page_bankuai, null, false, component);
    }

    public static PageBankuaiBinding bind(@NonNull View view) {
        // Reuses a binding already attached to the view, if there is one.
        return DataBindingUtil.<PageBankuaiBinding>bind(view);
    }
}
