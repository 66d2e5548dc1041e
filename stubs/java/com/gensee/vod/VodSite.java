// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.vod;

import android.content.Context;

import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.entity.QAMsg;
import com.gensee.entity.VodObject;

import java.util.List;

/**
 * Resolves a recording without a server: the id is the param's number, else its live id; with
 * neither it reports error 15 (no such recording), without a domain -100.
 */
public class VodSite {

    public interface OnVodListener {
        void onVodObject(String vodId);
        void onVodDetail(VodObject vodObject);
        void onChatHistory(String vodId, List<ChatMsg> list, int pageIndex, boolean more);
        void onQaHistory(String vodId, List<QAMsg> list, int pageIndex, boolean more);
        void onVodErr(int code);
    }

    private OnVodListener listener;

    public VodSite(Context context) {
    }

    public void setVodListener(OnVodListener listener) {
        this.listener = listener;
    }

    public void getVodObject(InitParam param) {
        OnVodListener l = listener;
        if (l == null) {
            return;
        }
        if (param == null || param.getDomain() == null || param.getDomain().length() == 0) {
            l.onVodErr(-100);
            return;
        }
        String id = param.getNumber() != null && param.getNumber().length() > 0 ? param.getNumber() : param.getLiveId();
        if (id == null || id.length() == 0) {
            l.onVodErr(15);
            return;
        }
        l.onVodDetail(new VodObject());
        l.onVodObject(id);
    }
}
