/*
 * Static helpers that join two arrays into a new one, copying the first array's elements and then
 * the second's.
 */
package cn.galvizo.acg.act.quote.xt.kline;

public class ArrayConcatUtil {

    public static int[] concatInts(int[] a, int[]  b) {
        // A null argument throws before any copy is made; two empty arrays give an empty result.
        int[] c = new int[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }
    public static String[] concatStrings(String[] a, String[]  b) {
        String[] c = new String[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }
}
