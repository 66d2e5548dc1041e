/*
 * Runs the certificate check against the test application twice, first with the package info
 * Robolectric gives it and then with a single made-up signature, and expects both runs to fail
 * against the fixed fingerprint.
 */
package lib.app.kit.base.security.cert;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** MainAct's signing-certificate check: no certificate here matches, so the app stops there. */
@RunWith(RobolectricTestRunner.class)
public class CertificateVerifierTest {
    private static final String MAIN_ACT_FINGERPRINT = "22A57F328A1332F3E2AC223133DA9310";

    @Test
    public void unsignedOrOtherwiseSignedAppFailsTheCheck() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(new CertificateVerifier(app, MAIN_ACT_FINGERPRINT).verify());

        // Editing the package manager's own stored package info changes the signatures that a
        // verifier built afterwards sees for the app.
        PackageInfo info = Shadows.shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName());
        // A four-byte signature, so the check has a signature to read but none that matches.
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};
        assertFalse(new CertificateVerifier(app, MAIN_ACT_FINGERPRINT).verify());
    }
}
