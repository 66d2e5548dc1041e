package cn.galvizo.acg.helper.social;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

import com.sina.weibo.sdk.api.b.c_2;
import com.sina.weibo.sdk.api.b.e_2;

/**
 * Holds the Weibo share result and reports it to the callback stored in ShareHelper.
 */
public class SinaShareAct extends Activity implements e_2 {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sina_share);

        // Handles the launching intent here and any later one in onNewIntent.
        SinaSdk.getInstance().getSinaApi().a(getIntent(), this);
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
        SinaSdk.getInstance().getSinaApi().a(intent, this);
    }

    @Override
    public void a(c_2 baseResponse) {
        // Success reports the holder's successValue. Failure reports field c of the response. Both
        // then clear the stored callback.
        int code = baseResponse.b;
        ShareHelper.ShareCallbackHolder callback = ShareHelper.getCallback();
        // 0: 成功, 1: 取消, 2: 失败
        switch (code) {
            case 0:
                if (callback != null) {
                    callback.onSuccess(callback.successValue);
                    ShareHelper.clearCallback();
                }
                break;
            // Cancel clears the callback without notifying it, so the caller hears nothing.
            case 1:
                ShareHelper.clearCallback();
                break;
            case 2:
                if (callback != null) {
                    callback.onFailure(baseResponse.c);
                    ShareHelper.clearCallback();
                }
                break;
            default:
                break;
        }
        // Closes in every case, including codes outside 0 to 2.
        finish();
    }
}
