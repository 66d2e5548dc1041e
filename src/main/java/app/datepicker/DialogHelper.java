/*
 * Static helpers that build and immediately show alert dialogs through AlertDialogHelper, manage
 * one shared loading dialog, and show short toasts. Every alert builder returns null and shows
 * nothing when the context is null or the message is blank; otherwise it returns a dialog that is
 * already visible. The show and confirm variants fill in defaults and delegate to a build method.
 * The loading methods share two static fields, the dialog and the context it was built with: a
 * call from the same context reuses the dialog, and a call from another context dismisses it first
 * and builds a new one.
 */
package app.datepicker;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.EMApplication;

public class DialogHelper {

    /**
     * Shared by every caller and null when no loading dialog exists; dialogContext records the
     * context this dialog was built with, so later calls can tell whether it can be reused.
     */
    private static LoadingDialog loadingDialog;
    private static Context dialogContext;

    public static void dismissLoading() {
        try {
            // Cleared first, so even if dismiss throws, the next showLoading sees a null
            // dialogContext and rebuilds rather than reusing a broken dialog.
            dialogContext = null;
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                loadingDialog = null;
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so callers never see a failure from
            // dismissing.
            e.printStackTrace();
        }
    }

    /**
     * The message is trimmed for the blank check, so "  " returns null; messageSize and
     * messageGravity are passed through unchanged to the helper.
     */
    public static AlertDialogHelper buildMessageDialog(Context context, String title, String message, String positiveText, String negativeText, int messageGravity, int messageSize, ButtonListener l, boolean cancelable) {
        if (context == null || message == null || message.trim().length() <= 0)
            return null;
        AlertDialogHelper helper = new AlertDialogHelper(context, l);
        helper.setTitle(title);
        helper.setMessageWithSize(message, messageSize);
        helper.setMessageGravity(messageGravity);
        helper.setButtonTexts(positiveText, negativeText);
        helper.setCancelable(cancelable);
        helper.show();
        return helper;
    }

    /**
     * Same as buildCenteredDialog with cancelable fixed to true.
     */
    public static AlertDialogHelper showCenteredDialog(Context context, String title, String message, String positiveText, String negativeText, ButtonListener l) {
        return buildCenteredDialog(context, title, message, positiveText, negativeText, l, true);
    }

    public static AlertDialogHelper buildCenteredDialog(Context context, String title, String message, String positiveText, String negativeText, ButtonListener l, boolean cancelable) {
        if (context == null || message == null || message.trim().length() <= 0) return null;
        AlertDialogHelper helper = new AlertDialogHelper(context, l);
        helper.setTitle(title);
        helper.setMessageText(message);
        helper.setMessageGravity(Gravity.CENTER);
        helper.setButtonTexts(positiveText, negativeText);
        helper.setCancelable(cancelable);
        helper.show();
        return helper;
    }

    public static AlertDialogHelper showActivityDialog(Activity context, String title, String message, String buttonText) {
        if (context == null || message == null || message.trim().length() <= 0)
            return null;
        // No listener is passed and only a positive button text is set; setCancelable is not
        // called, so cancelability is whatever AlertDialogHelper starts with.
        AlertDialogHelper helper = new AlertDialogHelper(context, null);
        helper.setButtonTexts(buttonText, null);
        helper.setTitle(title);
        helper.setMessageGravity(Gravity.CENTER);
        helper.setMessageText(message);
        helper.show();
        return helper;
    }

    public static AlertDialogHelper buildTextDialog(Activity context, String title, CharSequence message, int gravity, String button, ButtonListener l, boolean cancelable) {
        // Unlike the String variants, this check does not trim, so a CharSequence of only spaces
        // still produces a dialog; setMessage accepts styled text.
        if (context == null || message == null || message.length() <= 0) return null;
        AlertDialogHelper helper = new AlertDialogHelper(context, l);
        helper.setButtonTexts(button, null);
        helper.setMessageGravity(gravity);
        helper.setTitle(title);
        helper.setMessage(message);
        helper.setCancelable(cancelable);
        helper.show();
        return helper;
    }

    public static AlertDialogHelper showTextDialog(Activity context, String title, CharSequence message, String button, ButtonListener l, boolean cancelable) {
        return buildTextDialog(context, title, message, Gravity.CENTER, button, l, cancelable);
    }

    public static AlertDialogHelper buildGravityDialog(Activity context, String title, String message, int gravity, String button, ButtonListener l, boolean cancelable) {
        if (context == null || message == null || message.trim().length() <= 0) return null;
        AlertDialogHelper helper = new AlertDialogHelper(context, l);
        helper.setButtonTexts(button, null);
        helper.setMessageGravity(gravity);
        helper.setTitle(title);
        helper.setMessageText(message);
        helper.setCancelable(cancelable);
        helper.show();
        return helper;
    }

    public static AlertDialogHelper showActivityConfirm(Activity context, String title, String message, String button, ButtonListener l) {
        // Delegates through buildActivityDialog to buildGravityDialog with centered text and
        // cancelable true.
        return buildActivityDialog(context, title, message, button, l, true);
    }

    public static AlertDialogHelper buildActivityDialog(Activity context, String title, String message, String button, ButtonListener l, boolean cancelable) {
        return buildGravityDialog(context, title, message, Gravity.CENTER, button, l, cancelable);
    }

    /**
     * A different context (compared by identity) discards the old dialog and builds a new one.
     * dialogContext is set after dismissLoading, which clears both loadingDialog and dialogContext.
     */
    public static void showLoading(Context context, LoadingDialog.CancelListener listener) {
        if (context == null) return;
        // Example: showLoading(a), then showLoading(a) reuses the first dialog and shows it once.
        // A following showLoading(b) dismisses that dialog and shows a new one for b.
        if (loadingDialog == null || context != dialogContext) {
            dismissLoading();
            dialogContext = context;
            loadingDialog = new LoadingDialog(context);
        }
        // The listener is replaced on every call, including with null, which leaves back-key
        // presses without effect.
        loadingDialog.setCancelListener(listener);
        if (loadingDialog.isShowing()) return;
        loadingDialog.show();
    }

    public static void showLoadingWithMessage(Context context, String message, LoadingDialog.CancelListener l) {
        if (context == null)
            return;
        if (loadingDialog == null || context != dialogContext) {
            dismissLoading();
            dialogContext = context;
            loadingDialog = new LoadingDialog(context);
        }
        // On a freshly built dialog the view does not exist yet, so the message is only stored and
        // is applied when the dialog creates its view.
        loadingDialog.updateMessage(message).setCancelListener(l);
        if (loadingDialog.isShowing())
            return;
        loadingDialog.show();
    }


    public static void showToastResource(int resId) {
        showToast(ResUtil.getRString(resId));
    }

    public static void showToast(String text) {
        // Uses the application instance as context, so a toast can be shown without an activity.
        Toast toast = Toast.makeText(EMApplication.getInstance(), text, Toast.LENGTH_SHORT);
        toast.show();
    }

}
