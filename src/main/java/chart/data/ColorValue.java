/*
 * Holds one float value paired with an ARGB color, as BarElement draws it.
 */
package chart.data;

/** 带颜色的一个数值（如 MACD 柱） */
public class ColorValue {
    public float value;
    public int color;

    public ColorValue(float value, int color) {
        this.value = value;
        this.color = color;
    }
}
