/*
 * Receives the push SDK's broadcast results by extending XGPushBaseReceiver and only writes them
 * to the log under the tag "EMRoc", changing no state. PushHelper's token and binding fields are
 * set by the callbacks it passes to XGPushManager, not by these results. A registration reported
 * here does not on its own give PushHelper a token.
 */
package cn.galvizo.libempushxinge;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

public class XgPushReceiver extends XGPushBaseReceiver {
    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onDeleteAccountResult:" + errorCode);
    }

    /**
     * Attribute results and tag-query results are received but ignored.
     */
    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onDeleteTagResult:" + errorCode);
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        // Logs the whole result through its toString; nothing here opens a screen or reacts to the
        // click.
        Log.v("EMRoc", "XinGe PUSH Receiver->onNotifactionClickedResult:" + xgPushClickedResult.toString());
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onNotifactionShowedResult:" + xgPushShowedResult.toString());
    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String data, String operateName) {

    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult xgPushRegisterResult) {
        // The registration outcome is logged by error code only; the token is taken by the
        // callback in PushHelper.registerPush.
        Log.v("EMRoc", "XinGe PUSH Receiver->onRegisterResult:" + errorCode);
    }

    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onSetAccountResult:" + errorCode);
    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onSetTagResult:" + errorCode);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        // Text messages are only logged; no notification is built from them.
        Log.v("EMRoc", "XinGe PUSH Receiver->onTextMessage:" + xgPushTextMessage.toString());
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onUnregisterResult:" + errorCode);
    }
}
