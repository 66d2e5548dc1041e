/*
 * Declares a title header binding with a title TextView and a divider view, plus bindable title
 * text and a nullable Boolean show flag for the concrete binding to apply.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeL2StockselTitleBinding extends ViewDataBinding {

	@NonNull public final TextView titleText;
	@NonNull public final View divider;
	@Bindable
 	protected String mTitle;
	@Bindable
 	protected Boolean mShowTitle;

 	 protected IncludeL2StockselTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, View divider) { super(_bindingComponent, _root, _localFieldCount);
  		 this.titleText = titleText;
  		 this.divider = divider;
  	  }
}
