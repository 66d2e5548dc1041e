package cn.galvizo.acg.data.protocol.webapi.suspension_analysis;

/**
 * A coloured label drawn in front of a reason text (RoundedLabelSpan): its text, frame colour,
 * whether the frame is filled, text colour and corner radius.
 */
public class DescriptionTag {
    public String lable;
    public int bgRectColor;
    public boolean isBgFill;
    public int txtColor;
    public int roundRadius = 4;

    public DescriptionTag(String lable, int bgRectColor, boolean isBgFill, int txtColor) {
        this.lable = lable;
        this.bgRectColor = bgRectColor;
        this.isBgFill = isBgFill;
        this.txtColor = txtColor;
    }
}
