// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves; written from this project's callers.
package com.tencent.tauth;

/** Told how a QQ request ended: done (with the SDK's answer), failed, or cancelled. */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
