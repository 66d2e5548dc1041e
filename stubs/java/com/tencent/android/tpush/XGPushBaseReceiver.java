// Stand-in for the Tencent push SDK (XG/TPNS, com.tencent.android.tpush), not served by any registry:
// the receiver the app subclasses for push results. The SDK delivers its results to it as broadcasts;
// with no push server here none arrive, so onReceive only hands on what another part of the app sends.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        if (intent.getAction().endsWith(".CLICKED")) {
            onNotificationClickedResult(context, new XGPushClickedResult(intent));
        } else if (intent.getAction().endsWith(".SHOWED")) {
            onNotificationShowedResult(context, new XGPushShowedResult(intent));
        } else if (intent.getAction().endsWith(".MESSAGE")) {
            onTextMessage(context, new XGPushTextMessage(intent));
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult result);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult result);
}
