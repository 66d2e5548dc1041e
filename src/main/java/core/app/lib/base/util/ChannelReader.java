package core.app.lib.base.util;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Reads the distribution channel that packaging writes into the APK as an empty entry
 * META-INF/channel_&lt;id&gt;. An APK without one, or one that can't be read, gives the default.
 */
public class ChannelReader {

    private static final String PREFIX = "META-INF/channel_";

    public static String readChannel(Context context, String defaultChannel) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX) && name.length() > PREFIX.length()) {
                    return name.substring(PREFIX.length());
                }
            }
        } catch (Exception e) {
            // no readable APK (e.g. a test run): the default channel
        }
        return defaultChannel;
    }
}
