/*
 * A process-wide cache of up to three strings per integer id, stored as a String[3] in a
 * SparseArray and guarded by synchronizing on that array. putText creates the array on the first
 * write for an id. getText returns null for an unknown id, for an unset slot, or for any prop
 * other than the three it handles.
 */
package cn.galvizo.acg.helper;

import android.util.SparseArray;

public enum StringArrayCache {
    INSTANCE;

    public SparseArray<String[]> cache = null;
    StringArrayCache(){
        cache = new SparseArray<>();
    }
    private SparseArray<String[]> getCache() {
        return cache;
    }

    public static StringArrayCache getInstance() {
        return INSTANCE;
    }

    public void clear() {
        synchronized (cache) {
            cache.clear();
        }
    }

    /**
     * get , index : 0--name   1--sname   2--holder
     */
    public String getText(int id, int prop) {
        synchronized (cache) {
            String[] texts = getCache().get(id);
            if (texts == null) {
                return null;
            }
            // prop 6 maps to slot 0, 84 to slot 1 and 85 to slot 2, matching putText.
            switch (prop) {
                case 6:
                    return texts[0];

                case 85:
                    return texts[2];

                case 84:
                    return texts[1];
            }
            return null;
        }
    }


    /**
     * save , index : 0--name   1--sname   2--holder
     */
    public void putText(int id, int prop, String text) {
        synchronized (cache) {  // 此处需要加锁
            String[] texts = getCache().get(id);
            if (texts == null) {
                texts = new String[3];        // 未初始化则表示为第一个
                getCache().put(id, texts);
            }
            // An unrecognised prop still creates the empty array for a new id but stores nothing
            // in it.
            switch (prop) {
                case 6:
                    texts[0] = text;
                    break;

                case 85:
                    texts[2] = text;
                    break;

                case 84:
                    texts[1] = text;
                    break;
            }
        }
    }

}
