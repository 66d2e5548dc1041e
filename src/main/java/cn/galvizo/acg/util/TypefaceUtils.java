/*
 * Loads fonts from the application's assets by path and keeps each resulting Typeface in a shared
 * map, so later calls with the same path reuse it.
 */
package cn.galvizo.acg.util;

import android.graphics.Typeface;

import cn.galvizo.emstock.EMApplication;

import java.util.Hashtable;
import java.util.Map;

public class TypefaceUtils {

    private static Map<String, Typeface> typefaceMap = new Hashtable<>();

    public static String PATH_HelveticaLTStd_Roman = "HelveticaLTStd-Roman.otf";

    public static String PATH_DigitalFont = "fonts/digital-7.ttf";

    public static Typeface getTypeface(String name) {
        Typeface typeface = typefaceMap.get(name);
        if (typeface == null) {
            synchronized (typefaceMap) {
                // If the asset is missing, createFromAsset throws and nothing is cached.
                typeface = Typeface.createFromAsset(EMApplication.getInstance().getAssets(), name);
                typefaceMap.put(name, typeface);
            }
        }
        return typeface;
    }

}
