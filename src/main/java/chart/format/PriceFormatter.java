/*
 * Turns a float into display text; AxisLayer falls back to String.valueOf when it has none.
 */
package chart.format;

/** 把数值格式化成坐标轴、十字线上的文字 */
public interface PriceFormatter {
    String format(float value);
}
