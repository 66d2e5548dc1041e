/*
 * Ties a network request to the PageRequestHost that made it, and passes a fresh tag from
 * ApiClient.newTag() to the parent at construction.
 */
package cn.galvizo.net;

import cn.galvizo.acg.uibase.PageRequestHost;

import app.net.client.ApiClient;

import org.jetbrains.annotations.NotNull;

public final class ViewModelRequest extends NetRequest {
    @NotNull
    private PageRequestHost baseViewModel;

    public ViewModelRequest(@NotNull PageRequestHost baseViewModel) {
        super(ApiClient.newTag());
        this.baseViewModel = baseViewModel;
    }

    @NotNull
    public final PageRequestHost getBaseViewModel() {
        return this.baseViewModel;
    }
}
