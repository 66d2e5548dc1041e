package lib.common.core.base.util.crypto;

/**
 * Keys for CryptoUtil. DEFAULT_KEY protects what the app encrypts for itself (local values and the
 * debug information it shows); it is not shared with any server.
 */
public final class CryptoKeys {

    public static final String DEFAULT_KEY = "ycstock.local";

    private CryptoKeys() {
    }
}
