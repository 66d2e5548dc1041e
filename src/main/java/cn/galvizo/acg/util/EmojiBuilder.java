package cn.galvizo.acg.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The emoji that the chat offers. emojiMap maps each escape code ("[e:1F600]", how an emoji travels
 * in a message) to the emoji itself, in the order of the picker.
 */
public class EmojiBuilder {

    private static final int[] CODE_POINTS = {
            0x1F600,
            0x1F601,
            0x1F602,
            0x1F603,
            0x1F604,
            0x1F605,
            0x1F606,
            0x1F607,
            0x1F608,
            0x1F609,
            0x1F60A,
            0x1F60B,
            0x1F60C,
            0x1F60D,
            0x1F60E,
            0x1F60F,
            0x1F610,
            0x1F611,
            0x1F612,
            0x1F613,
            0x1F614,
            0x1F615,
            0x1F616,
            0x1F617,
            0x1F618,
            0x1F619,
            0x1F61A,
            0x1F61B,
            0x1F61C,
            0x1F61D,
            0x1F61E,
            0x1F61F,
            0x1F620,
            0x1F621,
            0x1F622,
            0x1F623,
            0x1F624,
            0x1F625,
            0x1F626,
            0x1F627,
            0x1F628,
            0x1F629,
            0x1F62A,
            0x1F62B,
            0x1F62C,
            0x1F62D,
            0x1F62E,
            0x1F62F,
            0x1F630,
            0x1F631,
            0x1F632,
            0x1F633,
            0x1F634,
            0x1F635,
            0x1F636,
            0x1F637,
            0x1F638,
            0x1F639,
            0x1F63A,
            0x1F63B,
            0x1F63C,
            0x1F63D,
            0x1F63E,
            0x1F63F,
            0x1F640,
            0x1F641,
            0x1F642,
            0x1F643,
            0x1F644,
            0x1F645,
            0x1F646,
            0x1F647,
            0x1F648,
            0x1F649,
            0x1F64A,
            0x1F64B,
            0x1F64C,
            0x1F64D,
            0x1F64E,
            0x1F64F,
            0x1F44D,
            0x1F44E,
            0x1F44F,
            0x1F4AA,
            0x1F389,
            0x1F339,
            0x1F494,
            0x2764
    };

    public static final EmojiMap emojiMap = new EmojiMap();

    static {
        for (int cp : CODE_POINTS) {
            emojiMap.put("[e:" + Integer.toHexString(cp).toUpperCase() + "]", new String(Character.toChars(cp)));
        }
    }

    /** Message text with each escape code replaced by its emoji, for display. */
    public static String convertEmojiText(String text) {
        if (text == null || text.indexOf("[e:") < 0) {
            return text;
        }
        String result = text;
        for (Map.Entry<String, String> entry : emojiMap.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }
        return result;
    }

    /** Text with each emoji replaced by its escape code, for sending. */
    public static String EscapeEmojiChars(String text) {
        if (text == null) {
            return null;
        }
        String result = text;
        for (Map.Entry<String, String> entry : emojiMap.entrySet()) {
            result = result.replace(entry.getValue(), entry.getKey());
        }
        return result;
    }

    /** Escape code -> emoji, with the reverse look-up. */
    public static class EmojiMap extends LinkedHashMap<String, String> {

        /** The escape code of an emoji, or null when it is none of the picker's. */
        public String getKey(String value) {
            if (value == null) {
                return null;
            }
            for (Map.Entry<String, String> entry : entrySet()) {
                if (entry.getValue().equals(value)) {
                    return entry.getKey();
                }
            }
            return null;
        }
    }
}
