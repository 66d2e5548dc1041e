// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.media;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;

import java.util.List;

public class GSOLPlayer {

    public interface OnOLPlayListener {
        void onVideoStart();
        void onInit(int code, boolean hasVideo, int length, List<DocInfo> docs);
        void onDocInfo(List<DocInfo> docs);
        void onChat(List<ChatMsg> msgs);
        void onPosition(int position);
        void onSeek(int position);
        void onError(int code);
        void onPageSize(int position, int width, int height);
        void onPlayResume();
        void onPlayPause();
        void onCaching(boolean caching);
        void onAudioLevel(int level);
        void onVideoSize(int position, int width, int height);
        void onPlayStop();
        void onChatCensor(String type, String id);
    }
}
