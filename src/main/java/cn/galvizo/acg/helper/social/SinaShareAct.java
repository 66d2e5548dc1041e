/*
 * An activity that receives Weibo share results. The intent it is created or re-delivered with
 * goes to the Weibo API, which calls back onComplete, onCancel or onError. Each outcome is mapped
 * to a code and handled by onResponse, which notifies and clears the callback ShareHelper stored,
 * then closes the activity. Tapping the root view also closes it without reporting anything.
 */
package cn.galvizo.acg.helper.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

public class SinaShareAct extends Activity implements WbShareCallback {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sina_share);

        SinaSdk.getInstance().getSinaApi().doResultIntent(getIntent(), this);
        findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This handles a result delivered to an already running instance, which onCreate alone
        // would not see.
        SinaSdk.getInstance().getSinaApi().doResultIntent(intent, this);
    }

    @Override
    public void onComplete() {
        onResponse(0, null);
    }

    @Override
    public void onCancel() {
        onResponse(1, null);
    }

    @Override
    public void onError(UiError error) {
        onResponse(2, error.errorMessage);
    }

    private void onResponse(int code, String message) {
        // Success reports the holder's successValue. Failure reports the error's message. Both
        // then clear the stored callback.
        ShareHelper.ShareCallbackHolder callback = ShareHelper.getCallback();
        // 0: 成功, 1: 取消, 2: 失败
        switch (code) {
            case 0:
                if (callback != null) {
                    callback.onSuccess(callback.successValue);
                    ShareHelper.clearCallback();
                }
                break;
            // Cancel clears the stored callback without calling it, so the caller gets neither
            // onSuccess nor onFailure.
            case 1:
                ShareHelper.clearCallback();
                break;
            case 2:
                if (callback != null) {
                    callback.onFailure(message);
                    ShareHelper.clearCallback();
                }
                break;
            default:
                break;
        }
        // Every code, including unknown ones, ends by finishing the activity.
        finish();
    }
}
