/*
 * NetRequest tagged by a view model's tag and holding that view model, or tagged by the configured
 * default tag with no view model.
 */
package cn.galvizo.net;

import cn.galvizo.comm.vm.BaseViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ViewModelHolder extends NetRequest {
    @Nullable
    private BaseViewModel viewModel;

    public ViewModelHolder() {
        super(NetRequest.config.getDefaultTag());
    }

    @Nullable
    public final BaseViewModel getViewModel() {
        return viewModel;
    }

    public ViewModelHolder(@NotNull BaseViewModel baseViewModel) {
        super(baseViewModel.getVmTag());
        viewModel = baseViewModel;
    }
}
