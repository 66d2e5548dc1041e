/*
 * Typed binding for the item_member_investment_institute layout, carrying three bindable
 * variables: a MemberInvestmentSubject, an int position and a BindDataProvider listener. The
 * getters return the protected fields, which only a generated subclass's setters write. The
 * inflate overloads all go through ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemMemberInvestmentInstituteBinding extends ViewDataBinding {
    /**
     * Null until setSubject runs.
     */
    @Bindable
    protected cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject mSubject;

    /**
     * A primitive, so it reads 0 until setPosition runs.
     */
    @Bindable
    protected int mPosition;

    /**
     * Null until setListener runs.
     */
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mListener;

    protected ItemMemberInvestmentInstituteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSubject(@Nullable cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject subject);

    @Nullable
    public cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject getSubject() {
        return mSubject;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    public abstract void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener);

    @Nullable
    public cn.galvizo.bind.BindDataProvider getListener() {
        return mListener;
    }

    @NonNull
    public static ItemMemberInvestmentInstituteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInvestmentInstituteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<ItemMemberInvestmentInstituteBinding>inflateInternal(inflater, R.layout.item_member_investment_institute, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMemberInvestmentInstituteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMemberInvestmentInstituteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so no parent layout params are applied.
        return ViewDataBinding.<ItemMemberInvestmentInstituteBinding>inflateInternal(inflater, R.layout.item_member_investment_institute, null, false, component);
    }

    public static ItemMemberInvestmentInstituteBinding bind(@NonNull View view) {
        // Returns the view's existing binding if it has one; a view without a binding tag makes
        // DataBindingUtil throw.
        return DataBindingUtil.<ItemMemberInvestmentInstituteBinding>bind(view);
    }
}
