/*
 * verify() is the one public method. The constructor stores the context and a normalized expected
 * fingerprint. verify then asks signatures() for the certificates, hashes each one with md5(), and
 * compares the uppercase hex with that value, returning on the first match. signatures() picks the
 * PackageManager query by platform level, so one call serves old and new devices. Nothing is
 * cached, so each verify call reads the package again.
 */
package lib.app.kit.base.security.cert;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.security.MessageDigest;

/**
 * Checks that the app is signed with the expected certificate: the MD5 fingerprint of each
 * signing certificate that PackageManager reports is compared with the expected one (hex, colons
 * and case ignored). No certificate, an unreadable package or any other failure counts as a
 * mismatch.
 */
public class CertificateVerifier {
    private final Context context;
    private final String expectedMd5;

    public CertificateVerifier(Context context, String expectedMd5) {
        this.context = context;
        // Normalizing once here lets verify compare with plain equals; e.g. "ab:cd" becomes
        // "ABCD", and null becomes "", which verify rejects at once.
        this.expectedMd5 = normalize(expectedMd5);
    }

    public boolean verify() {
        if (context == null || expectedMd5.isEmpty()) {
            return false;
        }
        try {
            Signature[] signatures = signatures();
            if (signatures == null || signatures.length == 0) {
                return false;
            }
            for (Signature signature : signatures) {
                if (signature != null && expectedMd5.equals(md5(signature.toByteArray()))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    private Signature[] signatures() throws PackageManager.NameNotFoundException {
        PackageManager pm = context.getPackageManager();
        String name = context.getPackageName();
        // From API 28 GET_SIGNING_CERTIFICATES is used. With several signers the current signers
        // are checked; otherwise the signing history is checked, so older certificates of a
        // rotated key also match.
        if (Build.VERSION.SDK_INT >= 28) {
            PackageInfo info = pm.getPackageInfo(name, PackageManager.GET_SIGNING_CERTIFICATES);
            if (info.signingInfo == null) {
                return null;
            }
            return info.signingInfo.hasMultipleSigners()
                    ? info.signingInfo.getApkContentsSigners()
                    : info.signingInfo.getSigningCertificateHistory();
        }
        return pm.getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures;
    }

    private static String md5(byte[] data) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(data);
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Masking gives an int from 0 to 255, so each byte prints as exactly two hex digits;
            // e.g. 0x0A becomes "0A".
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    private static String normalize(String fingerprint) {
        return fingerprint == null ? "" : fingerprint.replace(":", "").trim().toUpperCase();
    }
}
