/*
 * Maps a numeric value to an ARGB color, as AxisLayer uses for labels.
 */
package chart.format;

/** 按数值给出颜色 */
public interface ColorMapper {
    int getColor(float value);
}
