// Stands in for the androidx data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry serves.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.Nullable;

/**
 * Holds a ViewStub of a binding layout until it inflates, then the inflated view's binding (if
 * its layout is a binding layout), and runs the containing binding again.
 */
public class ViewStubProxy {
    private ViewStub mViewStub;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mViewDataBinding = DataBindingUtil.bind(mContainingBinding.mBindingComponent,
                    inflated, stub.getLayoutResource());
            mViewStub = null;
            mContainingBinding.invalidateAll();
            mContainingBinding.forceExecuteBindings();
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    /** The stub, or null once it has inflated. */
    @Nullable
    public ViewStub getViewStub() {
        return mViewStub;
    }

    /** The binding of the inflated layout, or null before inflation or for a plain layout. */
    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }
}
