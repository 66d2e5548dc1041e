/*
 * Wraps a TagsView over an AnchorSeekBar from one inflated layout. It passes the same anchors and
 * maximum to both so markers and labels line up, and it relays the seek bar's callbacks to an
 * optional listener.
 */
package cn.galvizo.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import cn.galvizo.video.VideoIds;
import cn.galvizo.video.VideoLayouts;
import cn.galvizo.video.pojo.VideoAnchor;

import java.util.List;

public class YMVideoSeekBar extends LinearLayout {
    private TagsView tagsView;
    private AnchorSeekBar seekBar;
    private List<VideoAnchor> anchors;
    private OnSeekBarProgressListener progressListener;

    public YMVideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(VideoLayouts.ym_video_seek_bar, this);
        tagsView = findViewById(VideoIds.tags_view);
        seekBar = findViewById(VideoIds.anchor_seek_bar);

        // The forwarder reads progressListener on each event, so the listener can be set or
        // replaced later. While it is null, events are dropped.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(progressListener != null) {
                    progressListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(progressListener != null) {
                    progressListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if(progressListener != null) {
                    progressListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    public TagsView getTagsView() {
        return tagsView;
    }

    /**
     * TagsView rebuilds its labels right away using the scale from its last setMax, so setMax
     * should be called first.
     */
    public void setData(List<VideoAnchor> anchors) {
        this.anchors = anchors;
        seekBar.setData(anchors);
        tagsView.setData(anchors);
    }

    /**
     * Only the seek bar is disabled; tag labels keep responding to clicks.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        seekBar.setEnabled(enabled);
    }

    /**
     * Both children get the same value, so marker and label positions agree.
     */
    public void setMax(int progress) {
        seekBar.setMax(progress);
        tagsView.setMax(progress);
    }

    public void setOnSeekBarChangeListener(OnSeekBarProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Moves only the thumb; markers and labels depend on the maximum, not on the progress.
     */
    public void setProgress(int progress) {
        seekBar.setProgress(progress);
    }

    /**
     * Adds no methods; it only names the listener type that this view accepts.
     */
    public interface OnSeekBarProgressListener extends SeekBar.OnSeekBarChangeListener {
    }
}
