package cn.galvizo.libempushxinge;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

/**
 * Receives the push SDK callbacks. Most of them only log the result code or object. Attribute and
 * tag-query results do nothing.
 */
public class XgPushReceiver extends XGPushBaseReceiver {
    @Override
    public void onDeleteAccountResult(Context context, int i, String s) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onDeleteAccountResult:" + i);
    }

    @Override
    public void onDeleteAttributeResult(Context context, int i, String s) {

    }

    @Override
    public void onDeleteTagResult(Context context, int i, String s) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onDeleteTagResult:" + i);
    }

    @Override
    public void onNotificationClickedResult(Context context, XGPushClickedResult xgPushClickedResult) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onNotifactionClickedResult:" + xgPushClickedResult.toString());
    }

    @Override
    public void onNotificationShowedResult(Context context, XGPushShowedResult xgPushShowedResult) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onNotifactionShowedResult:" + xgPushShowedResult.toString());
    }

    @Override
    public void onQueryTagsResult(Context context, int i, String s, String s1) {

    }

    @Override
    public void onRegisterResult(Context context, int i, XGPushRegisterResult xgPushRegisterResult) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onRegisterResult:" + i);
    }

    @Override
    public void onSetAccountResult(Context context, int i, String s) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onSetAccountResult:" + i);
    }

    @Override
    public void onSetAttributeResult(Context context, int i, String s) {

    }

    @Override
    public void onSetTagResult(Context context, int i, String s) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onSetTagResult:" + i);
    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onTextMessage:" + xgPushTextMessage.toString());
    }

    @Override
    public void onUnregisterResult(Context context, int i) {
        Log.v("EMRoc", "XinGe PUSH Receiver->onUnregisterResult:" + i);
    }
}
