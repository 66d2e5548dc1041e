package lib.base.net.core.util;

import java.util.regex.Pattern;

/**
 * Checks a typed phone number before a code or login request is sent: an 11-digit mobile number
 * starting with 1.
 */
public final class PhoneValidator {

    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");

    private PhoneValidator() {
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }
}
