// Stand-in for the Tencent push SDK (XG/TPNS, com.tencent.android.tpush), not served by any registry:
// the callback of its register/bind calls.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
