/*
 * Inflates service_activity through DataBindingUtil and checks the binding it returns. The checks
 * cover its concrete class, two bound views, finding the binding again from its root view, and
 * setting the view model by its numeric variable id.
 */
package cn.galvizo.emstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import cn.galvizo.acg.act.service.vm.ServiceVm;
import cn.galvizo.emstock.databinding.ServiceActivityBinding;
import cn.galvizo.emstock.databinding.ServiceActivityBindingImpl;
import cn.galvizo.ycstock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A layout inflated through DataBindingUtil comes back as its own Impl, found through the one mapper. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    @Test
    public void aLayoutInflatesIntoItsImplWithItsViewsBound() {
        Context context = RuntimeEnvironment.getApplication();
        // Inflated with no parent and without attaching, so the root view stands alone.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.service_activity, null, false);
        assertTrue(binding instanceof ServiceActivityBindingImpl);
        ServiceActivityBinding service = (ServiceActivityBinding) binding;
        assertNotNull(service.titleBar);
        assertEquals(R.id.ivTelMore, service.ivTelMore.getId());
        // Looking the binding up from its root view returns the same object that inflate returned.
        assertSame(service, DataBindingUtil.getBinding(service.getRoot()));

        ServiceVm vm = new ServiceVm((android.app.Application) context);
        // setVariable returns true only for an id that this binding handles, so a changed id fails
        // here before the getter is checked.
        assertTrue(binding.setVariable(172, vm));   // BR.viewModel, the number the Impl uses
        assertSame(vm, service.getViewModel());
    }
}
