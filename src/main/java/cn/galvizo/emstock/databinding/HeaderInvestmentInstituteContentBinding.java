/*
 * Abstract binding base for a layout with a rounded avatar image and a name TextView. It holds a
 * bound MemberInvestmentSubject, an int position and a BindDataProvider listener for a subclass to
 * bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;

public abstract class HeaderInvestmentInstituteContentBinding extends ViewDataBinding {
  @NonNull
  public final RoundRectImageView avatarImage;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected MemberInvestmentSubject mSubject;

  @Bindable
  protected int mPosition;

  @Bindable
  protected BindDataProvider mListener;

  protected HeaderInvestmentInstituteContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRectImageView avatarImage, TextView nameView) {
    // The two views are handed over by the subclass after it maps the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameView = nameView;
  }
}
