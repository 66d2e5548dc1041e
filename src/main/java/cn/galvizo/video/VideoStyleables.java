/*
 * Holds the app's AnchorSeekBar attribute array and the indexes of its anchorColor and anchorWidth
 * entries; the indexes only mean anything within that array.
 */
package cn.galvizo.video;

import cn.galvizo.ycstock.R;

/** Attributes that AnchorSeekBar reads from its layout. */
public final class VideoStyleables {
    public static final int[] AnchorSeekBar = R.styleable.AnchorSeekBar;
    public static final int AnchorSeekBar_anchorColor = R.styleable.AnchorSeekBar_anchorColor;
    public static final int AnchorSeekBar_anchorWidth = R.styleable.AnchorSeekBar_anchorWidth;

    private VideoStyleables() {
    }
}
