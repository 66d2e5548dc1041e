/*
 * Declares the views a stock item binding exposes: two background views, a tag label, a name and a
 * change value. It also holds a bindable FollowStockViewModel field that the concrete binding
 * reads when it refreshes.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.l2.FollowStockViewModel;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class IncludeL2StockselAttentionItemBinding extends ViewDataBinding {

	@NonNull public final View leftBackground;
	@NonNull public final View rightBackground;
	@NonNull public final AutoShrinkTextView tagText;
	@NonNull public final TextView nameText;
	@NonNull public final DigitalTextView changeText;
	/**
	 * Set through the subclass's setStockViewModel, which also marks the model dirty and requests
	 * a rebind.
	 */
	@Bindable
 	protected FollowStockViewModel mStockViewModel;

 	 /**
 	  * Only stores the views it is given; the caller decides which inflated view lands in which
 	  * field.
 	  */
 	 protected IncludeL2StockselAttentionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View leftBackground, View rightBackground, AutoShrinkTextView tagText, TextView nameText, DigitalTextView changeText) { super(_bindingComponent, _root, _localFieldCount);
  		 this.leftBackground = leftBackground;
  		 this.rightBackground = rightBackground;
  		 this.tagText = tagText;
  		 this.nameText = nameText;
  		 this.changeText = changeText;
  	  }
}
