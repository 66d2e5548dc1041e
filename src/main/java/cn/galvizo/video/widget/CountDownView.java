/*
 * Inflates a layout with one text view, gives that view a typeface loaded from a font file in the
 * app's assets, and lets callers replace its text.
 */
package cn.galvizo.video.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galvizo.video.VideoIds;
import cn.galvizo.video.VideoLayouts;

import java.io.File;

public class CountDownView extends LinearLayout {
    private static final String FONT_PATH = "fonts" + File.separator + "digital-7.ttf";
    private TextView countView;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateViews(context);
    }

    private void inflateViews(Context context) {
        LayoutInflater.from(context).inflate(VideoLayouts.count_down_view, this);

        // The inflated layout must contain this id, or setCountDown will fail on a null view.
        countView = findViewById(VideoIds.tv_count_down);

        AssetManager am = context.getAssets();
        // The font is loaded once per view, and createFromAsset throws if the font file is not in
        // the assets.
        Typeface typeface = Typeface.createFromAsset(am, FONT_PATH);
        countView.setTypeface(typeface);
    }

    public void setCountDown(String value) {
        countView.setText(value);
    }
}
