/*
 * Settings for highlighting part of a text. The match is either a literal string or a regex
 * pattern; the string constructor, the pattern constructor and setText each clear the other field.
 * The object also holds color, scale, typeface, clickability and the callbacks that receive the
 * matched text. Setters return this so calls can be chained.
 */
package cn.galvizo.sky.libs.widget.text;

import android.graphics.Color;
import android.graphics.Typeface;

import java.util.regex.Pattern;

public class TextHighlightConfig {

    public static final int DEFAULT_COLOR = Color.parseColor("#33B5E5");

    private float scale = 0.2f;

    private String text; //与pattern互斥

    private String subText;

    private String suffix;

    private Pattern pattern;

    private OnClickListener clickListener;

    private OnLongClickListener longClickListener;

    private boolean clickable = true;

    /**
     * 0 is the default here, not DEFAULT_COLOR; as an ARGB int it is fully transparent.
     */
    private int color = 0;

    private Typeface typeface = Typeface.DEFAULT;

    /**
     * Copies field by field, so the new config shares the same listener, pattern and typeface
     * objects. Passing null throws NullPointerException.
     */
    public TextHighlightConfig(TextHighlightConfig config) {
        this.text = config.getText();
        this.subText = config.getSubText();
        this.suffix = config.getSuffix();
        this.pattern = config.getPattern();
        this.clickListener = config.getClickListener();
        this.longClickListener = config.getLongClickListener();
        this.color = config.getColor();
        this.scale = config.getScale();
        this.clickable = config.isClickable();
        this.typeface = config.getTypeface();
    }

    public TextHighlightConfig(String text) {
        this.text = text;
        this.pattern = null;
    }

    public TextHighlightConfig(Pattern pattern) {
        this.pattern = pattern;
        this.text = null;
    }

    public TextHighlightConfig setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public TextHighlightConfig setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Switches to literal-text matching by dropping any pattern.
     */
    public TextHighlightConfig setText(String text) {
        this.text = text;
        this.pattern = null;
        return this;
    }

    public String getSuffix() {
        return suffix;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public float getScale() {
        return scale;
    }

    public OnLongClickListener getLongClickListener() {
        return longClickListener;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public String getSubText() {
        return subText;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public TextHighlightConfig setColor(int color) {
        this.color = color;
        return this;
    }

    public TextHighlightConfig setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Both listeners receive the highlighted text as a String.
     */
    public interface OnClickListener {
        void onClick(String text);
    }

    public interface OnLongClickListener {
        void onLongClick(String text);
    }

}
