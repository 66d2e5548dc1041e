/*
 * Emptiness tests that accept null: each isEmpty overload returns true for null or for zero
 * elements, and isInRange checks that an index addresses an element of a list.
 */
package cn.galvizo.acg.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(int[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(float[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(double[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(long[] array) {
        return array == null || array.length == 0;
    }

    /** Whether index is a valid position of the list. */
    public static boolean isInRange(List<?> list, int index) {
        // False for a null list, a negative index or an index equal to the size: a list of 3
        // accepts only 0, 1 and 2.
        return list != null && index >= 0 && index < list.size();
    }
}
