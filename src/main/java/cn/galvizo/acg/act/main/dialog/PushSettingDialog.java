/*
 * Shows a prompt asking the user to enable notifications, at most once per day by the stored show
 * time and only while notifications are off. showFrom hands the activity to the static helper,
 * which checks the last show time kept in SystemInfo and AppInfo.isNotificationEnabled before
 * building a dialog. The helper wires the setting button to open the settings page through
 * PermissionUtil and the later button to a dismiss. A dismiss listener then stores the show time,
 * whichever way the dialog closes. The dialog itself only holds two optional callbacks; each
 * button runs its callback if set and then dismisses.
 */
package cn.galvizo.acg.act.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.util.AppInfo;

import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.PermissionUtil;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.emstock.databinding.PushSettingDlgBinding;
import cn.galvizo.ycstock.R;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PushSettingDialog extends Dialog {
    @Nullable
    private Function0<Unit> settingAction;
    @Nullable
    private Function0<Unit> laterAction;
    @NotNull
    private PushSettingDlgBinding binding;
    /**
     * Single shared helper instance; showFrom routes every call through it.
     */
    @NotNull
    public static final PushSettingDialogHelper helper = new PushSettingDialogHelper(null);

    public PushSettingDialog(@NotNull Context context) {
        super(context, R.style.AlertDialogIOSStyle);


        // Inflated without a parent and then set as the content view; the binding has to exist
        // before the button listeners below can be attached.
        ViewDataBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.push_setting_dlg, null, false);
        this.binding = (PushSettingDlgBinding) binding;
        setContentView(this.binding.getRoot());

        PushSettingDialog pushSettingDialog = this;

        // The listeners read the action fields at click time, so callbacks set after construction,
        // as showIfNeeded does, still take effect.
        this.binding.btnLater.setOnClickListener(view -> handleLaterClick(pushSettingDialog, view));

        this.binding.btnSetting.setOnClickListener(view -> handleSettingClick(pushSettingDialog, view));


    }

    @Nullable
    public final Function0<Unit> getLaterAction() {
        return this.laterAction;
    }


    @Nullable
    public final Function0<Unit> getSettingAction() {
        return this.settingAction;
    }


    public final void setSettingAction(@Nullable Function0<Unit> onClickSetting) {
        this.settingAction = onClickSetting;
    }


    public final void setLaterAction(@Nullable Function0<Unit> onClickLater) {
        this.laterAction = onClickLater;
    }


    /**
     * With no later action set, the click just dismisses; with one set, it runs first and the
     * dismiss follows.
     */
    private static final void handleLaterClick(PushSettingDialog pushSettingDialog, View view) {
        Function0<Unit> laterAction = pushSettingDialog.getLaterAction();
        if (laterAction != null) {
            Unit invoke = laterAction.invoke();
        }
        pushSettingDialog.dismiss();
    }


    private static final void handleSettingClick(PushSettingDialog pushSettingDialog, View view) {
        Function0<Unit> settingAction = pushSettingDialog.getSettingAction();
        if (settingAction != null) {
            Unit invoke = settingAction.invoke();
        }
        pushSettingDialog.dismiss();
    }

    @JvmStatic
    public static final void showFrom(@NotNull Activity context) {
        helper.showIfNeeded(context);
    }

    public static final class PushSettingDialogHelper {
        private PushSettingDialogHelper() {
        }

        public /* synthetic */ PushSettingDialogHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        /**
         * Runs from the dismiss listener, so the stored time is what the next showIfNeeded call
         * compares against.
         */
        private static final void recordShowTime(DialogInterface dialogInterface) {
            SystemInfo.Companion.getInstance().setPushSettingDlgLastShowTime(
                    DateUtils.getTimestampFixed()
            );
        }

        @JvmStatic
        public final void showIfNeeded(@NotNull Activity activity) {
            // Both conditions must hold: if the last show time counts as today, or notifications
            // are already enabled, nothing is built or shown.
            if (!DateUtils.isToday(
                    SystemInfo.Companion.getInstance().getPushSettingDlgLastShowTime()
            ) && !AppInfo.isNotificationEnabled(activity)) {
                final PushSettingDialog dialog = new PushSettingDialog(activity);
                // The setting action only opens the settings page; the dialog then closes through
                // handleSettingClick.
                dialog.setSettingAction(new Function0<Unit>() {
                    public Unit invoke() {
                        openSettingPage();
                        return Unit.INSTANCE;
                    }

                    public final void openSettingPage() {
                        PermissionUtil.startSettingPage(activity);
                    }
                });
                dialog.setLaterAction(new Function0<Unit>() {
                    public Unit invoke() {
                        dismissDialog();
                        return Unit.INSTANCE;
                    }

                    public final void dismissDialog() {
                        dialog.dismiss();
                    }
                });
                // Set on every dialog shown here, so closing by a button, the back key or any
                // other dismiss records the time and suppresses further prompts for that day.
                dialog.setOnDismissListener(di -> recordShowTime(di));
                dialog.show();
            }
        }
    }
}
