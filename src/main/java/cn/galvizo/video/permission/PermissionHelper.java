package cn.galvizo.video.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions for one activity and runs onGranted when all are granted, else
 * onDenied. The activity hands its onRequestPermissionsResult on to this helper.
 * request() without names asks for the dangerous permissions that the app's manifest declares.
 */
public class PermissionHelper {

    private static final int REQUEST_CODE = 0x7e01;

    private final Activity activity;
    private Runnable onGranted;
    private Runnable onDenied;
    private boolean autoRequest = true;
    private boolean autoRetry;
    private boolean retried;
    private String[] pending;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    /** Storage permissions to read and write pictures and files. */
    public static String[] getStoragePermissions(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES"};
        }
        return new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    }

    /** Permissions to pick a picture from the album. */
    public static String[] getAlbumPermissions(Context context) {
        return getStoragePermissions(context);
    }

    /** When false, request only checks what is granted and asks the user nothing. */
    public PermissionHelper setAutoRequest(boolean autoRequest) {
        this.autoRequest = autoRequest;
        return this;
    }

    /** When true, a denial that the system still lets the app ask about is asked once more. */
    public PermissionHelper setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public PermissionHelper onGranted(Runnable onGranted) {
        this.onGranted = onGranted;
        return this;
    }

    public PermissionHelper onDenied(Runnable onDenied) {
        this.onDenied = onDenied;
        return this;
    }

    /** Asks for the dangerous permissions that the manifest declares. */
    public PermissionHelper request() {
        return request(declaredDangerousPermissions());
    }

    public PermissionHelper request(String... permissions) {
        retried = false;
        List<String> missing = missing(permissions);
        if (missing.isEmpty()) {
            run(onGranted);
        } else if (!autoRequest) {
            run(onDenied);
        } else {
            pending = missing.toArray(new String[0]);
            ActivityCompat.requestPermissions(activity, pending, REQUEST_CODE);
        }
        return this;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        List<String> missing = missing(pending);
        if (missing.isEmpty()) {
            pending = null;
            run(onGranted);
            return;
        }
        if (autoRetry && !retried && canAskAgain(missing)) {
            retried = true;
            pending = missing.toArray(new String[0]);
            ActivityCompat.requestPermissions(activity, pending, REQUEST_CODE);
            return;
        }
        pending = null;
        run(onDenied);
    }

    private boolean canAskAgain(List<String> permissions) {
        for (String p : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                return true;
            }
        }
        return false;
    }

    private List<String> missing(String[] permissions) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String p : permissions) {
                if (p != null && ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
        }
        return missing;
    }

    private String[] declaredDangerousPermissions() {
        List<String> list = new ArrayList<>();
        try {
            PackageManager pm = activity.getPackageManager();
            PackageInfo info = pm.getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String name : info.requestedPermissions) {
                    try {
                        PermissionInfo pi = pm.getPermissionInfo(name, 0);
                        if ((pi.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS) {
                            list.add(name);
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // a permission no package defines on this system
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // our own package is always there
        }
        return list.toArray(new String[0]);
    }

    private static void run(Runnable r) {
        if (r != null) {
            r.run();
        }
    }
}
