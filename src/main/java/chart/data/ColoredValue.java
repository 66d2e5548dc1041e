/*
 * Holds a colored span from start to end at a position. The three-argument constructor passes 0
 * for position, and the fields are public and mutable.
 */
package chart.data;

/**
 * 带颜色的一段数值：在 position 处从 start 到 end 的一段（如筹码分布某一价位的一根横条）。
 */
public class ColoredValue {
    public int color;
    public float end;
    public float start;
    public float position;

    /** 按序号排列的一段（position 为 0） */
    public ColoredValue(int color, float end, float start) {
        this(color, end, start, 0f);
    }

    public ColoredValue(int color, float end, float start, float position) {
        this.color = color;
        this.end = end;
        this.start = start;
        this.position = position;
    }
}
