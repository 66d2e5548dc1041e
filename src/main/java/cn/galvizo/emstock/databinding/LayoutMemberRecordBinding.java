/*
 * Declares the views of layout_member_record that callers use directly: the included empty view
 * binding, the more icon, the list and the title, along with the mVm variable. Both inflate
 * methods build it from that layout through ViewDataBinding.inflateInternal.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.main.component.MemberRecordVM;
import cn.galvizo.ycstock.R;

public abstract class LayoutMemberRecordBinding extends ViewDataBinding {
  @NonNull
  public final EmptyViewBinding emptyView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  /**
   * Holds the MemberRecordVM passed to setVm, which subclasses must implement.
   */
  @Bindable
  protected MemberRecordVM mVm;

  protected LayoutMemberRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyViewBinding emptyView, ImageView ivMore, RecyclerView recyclerView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivMore = ivMore;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable MemberRecordVM mVm);

  @NonNull
  public static LayoutMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static LayoutMemberRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutMemberRecordBinding>inflateInternal(inflater, R.layout.layout_member_record, root, attachToRoot, bindingComponent);
  }
}
