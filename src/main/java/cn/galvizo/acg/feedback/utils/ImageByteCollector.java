package cn.galvizo.acg.feedback.utils;

import java.util.Arrays;

/**
 * Gathers the bytes of an image read in chunks. {@link #data} holds exactly the bytes appended so far.
 */
public class ImageByteCollector {

    public byte[] data = new byte[0];

    /** Adds the first n bytes of chunk. */
    public void append(byte[] chunk, int n) {
        int old = data.length;
        data = Arrays.copyOf(data, old + n);
        System.arraycopy(chunk, 0, data, old, n);
    }
}
