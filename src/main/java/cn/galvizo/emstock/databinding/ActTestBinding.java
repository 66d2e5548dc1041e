/*
 * Abstract base for a layout binding exposing one FrameLayout; its constructor passes the binding
 * component, root and local-field count to ViewDataBinding and stores the frame.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActTestBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout frameLayout;

	protected ActTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
			FrameLayout frameLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.frameLayout = frameLayout;
	}
}
