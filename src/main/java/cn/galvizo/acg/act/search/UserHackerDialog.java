/*
 * A dialog that gathers account, build, push and device details into one text block, encrypts it
 * with CryptoUtil and shows it Base64-encoded. If encryption yields nothing, it shows the plain
 * text instead. The constructor fills the text before wiring the buttons, so the copy and share
 * handlers always find text to read. Every copy and share action takes the displayed text, so it
 * sends the encoded form. Sharing casts the context to Activity, so the dialog must be created
 * with an Activity.
 */
package cn.galvizo.acg.act.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.race.zone.ZoneManager;
import app.datepicker.DialogHelper;
import app.util.AppInfo;
import lib.common.core.base.util.crypto.CryptoKeys;
import lib.common.core.base.util.crypto.CryptoUtil;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.social.ShareHelper;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.DialogUserHackerBinding;
import cn.galvizo.libempushxinge.PushHelper;
import cn.galvizo.ycstock.R;

public class UserHackerDialog extends Dialog {

    private DialogUserHackerBinding binding;
    /**
     * Used for the clipboard service and, cast to Activity, as the host for sharing.
     */
    private Context context;

    public UserHackerDialog(@NonNull Context context) {
        super(context, R.style.halfBlackBgDialog);
        setCancelable(true);
        this.context = context;
        // Inflated without a parent; setContentView attaches the root to the dialog.
        binding = (DialogUserHackerBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_user_hacker, null, false);
        setContentView(binding.getRoot());
        fillDebugInfo();
        bindClickListeners();
    }

    private void copyDebugInfo() {
        // Copies whatever infoText currently shows, which is normally the encoded text rather than
        // the raw fields.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text", binding.infoText.getText().toString());
        cm.setPrimaryClip(mClipData);
        DialogHelper.showToast("已复制到剪贴板");
    }

    /**
     * Builds one "label: value" line per entry, each ending in a newline. Because of string
     * concatenation, a null value appears as the text "null".
     */
    private String buildDebugInfo(){
        String result = "";
        result += "uid: " + User.getInstance().getUid() + "\n";
        result += "uname: " + User.getInstance().getNickName() + "\n";
        result += "platform: android\n";
        result += "loginType: " + User.getInstance().getAccType() + "\n";
        result += "token: " + User.getInstance().getToken() + "\n";
        result += "version: " + DataModule.G_APK_VERSION_NAME + "\n";
        result += "channelid: " + DataModule.G_APK_CHANEL + "\n";
        result += "BuildTime: " + DateUtils.formatInfoDate(DataModule.G_APKBUILDTIME, DateUtils.mFormatDayFull_1) + "\n";
        result += "码表版本: " + DataModule.G_DATABASE_VERNUMBER + "\n";
        result += "GUID: " + Util.getHardwareFingerprint() + "\n";
        result += "PushSetting: " + PushHelper.getPushStatus() + "\n";
        result += "PushToken: " + PushHelper.getPushToken() + "\n";
        result += "PushToken-Device: " + PushHelper.getOtherPushInfo() + "\n";
        result += "PushAccount: " + PushHelper.getBoundAccount() + "\n";
        // A guest has no contest zone (no simulated account).
        result += "模拟交易: " + (ZoneManager.getDefaultZone() == null ? "" : ZoneManager.getDefaultZone().getAccountId()) + "\n";
        result += "Build.SDK_INT: " + Build.VERSION.SDK_INT + "\n";
        result += "Build.RELEASE: " + Build.VERSION.RELEASE + "\n";
        result += "Build.Model: " + Build.MODEL + "\n";
        result += "Build.PRODUCT: " + Build.PRODUCT + "\n";
        result += "Build.DEVICE: " + Build.DEVICE + "\n";
        result += "Build.BOARD: " + Build.BOARD + "\n";
        result += "Build.BRAND: " + Build.BRAND + "\n";
        result += "Build.MANUFACTURER: " + Build.MANUFACTURER + "\n";
        result += "Build.FINGERPRINT: " + Build.FINGERPRINT + "\n";
        result += ("ExIdentify: " + AppInfo.getExIdentify(Util.getApplicationContext())) + "\n";
        return result;
    }

    private void fillDebugInfo() {
        String result = buildDebugInfo();
        // When Util.isEmpty reports the encrypted bytes as empty, the unencrypted text is shown
        // instead. NO_WRAP keeps the Base64 output free of inserted line breaks.
        byte[] s = CryptoUtil.encrypt(result, CryptoKeys.DEFAULT_KEY);
        String encodeResult = "";
        if (!Util.isEmpty(s)){
            encodeResult = Base64.encodeToString(s, Base64.NO_WRAP);
        }else {
            encodeResult = result;
        }
        binding.infoText.setText(encodeResult);
    }

    private void bindClickListeners() {
        // Tapping the text itself copies it, the same as the copy button.
        Util.singleClick(binding.infoText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDebugInfo();
            }
        });
        Util.singleClick(binding.copyButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyDebugInfo();
            }
        });
        // Uses cancel rather than dismiss, so a cancel listener, if set, also runs before the
        // dialog closes.
        Util.singleClick(binding.closeButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        Util.singleClick(binding.shareQqButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The channel names passed to ShareHelper are the only difference between the two
                // share buttons.
                ShareHelper.shareText((Activity) context, "QQFriend", binding.infoText.getText().toString());
            }
        });
        Util.singleClick(binding.shareWechatButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareHelper.shareText((Activity) context, "WECHAT", binding.infoText.getText().toString());
            }
        });
    }
}
