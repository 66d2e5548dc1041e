/*
 * This limit line adds a label alignment, centred above or below the chart content, which
 * CustomXAxisRenderer reads when drawing the label. The default is CENTER_BOTTOM.
 */
package cn.galvizo.acg.fix3rd;

import com.github.mikephil.charting.components.LimitLine;

/**
 * 轴线
 */

public class AlignedLimitLine extends LimitLine {

    public enum LabelAlignment {
        CENTER_TOP,
        CENTER_BOTTOM
    }

    private LabelAlignment labelAlignment = LabelAlignment.CENTER_BOTTOM;

    public AlignedLimitLine(float limit, String label) {
        super(limit, label);

    }

    public LabelAlignment getLabelAlignment() {
        return labelAlignment;
    }

    public void setLabelAlignment(LabelAlignment alignment) {
        this.labelAlignment = alignment;
    }
}
