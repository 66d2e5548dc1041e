/*
 * Keeps a footer entry in the provider's data list that reflects the latest load state.
 * updateLoadState stores the state, removes the footer, then re-appends it with a message for
 * state 1 (all loaded) or 2 (loading), unless added is set. getLayout gives a layout only for that
 * footer object.
 */
package cn.galvizo.widget;

import cn.galvizo.acg.feedback.utils.ObservableIntX;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public class LoadMoreFooter extends BindDataProvider {

    public FooterState footerState = new FooterState();

    public ObservableIntX loadState = new ObservableIntX();

    public static class FooterState{
        public boolean added;
        public boolean loadComplete;
        public String message;
    }


    @Override
    public int getLayout(int viewType, Object data) {
        if(data instanceof FooterState)
            return R.layout.pullrefreshingfootview;
        return 0;
    }

    public void updateLoadState(int newLoadState) {
        loadState.set(newLoadState);
        // Removing first means a re-added footer lands at the end of datas, below the loaded rows.
        datas.remove(footerState);
        // Only the low four bits choose the case, e.g. 0x12 & 0xf = 2 means loading. Any other low
        // value leaves the footer removed.
        switch (newLoadState & 0xf) {
            // 全部加载完毕
            case 1:
                footerState.message = "已经全部加载完毕";
                footerState.loadComplete = true;
                if (!footerState.added) {
                    datas.add(footerState);
                }
                break;

            // 正在加载
            case 2:
                footerState.message = "正在加载...";
                footerState.loadComplete = false;
                if (!footerState.added) {
                    datas.add(footerState);
                }
                break;
        }
    }
}
