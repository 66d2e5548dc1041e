package cn.galvizo.acg.act.quote;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Explains the tags shown beside a stock's name on the quote screen (GDR, STAR Market, margin
 * trading, Shanghai / Shenzhen Connect): one line for each tag that the stock carries.
 */
public class TagInfoDialog {
    private final Context context;
    private boolean gdr, kcb, rong, hgt, sgt;

    public TagInfoDialog(Context context) {
        this.context = context;
    }

    public void setTagFlags(boolean isGDR, boolean isKCB, boolean isRong, boolean isHGT, boolean isSGT) {
        gdr = isGDR;
        kcb = isKCB;
        rong = isRong;
        hgt = isHGT;
        sgt = isSGT;
    }

    public void showDialog() {
        StringBuilder text = new StringBuilder();
        if (gdr) {
            text.append("GDR：全球存托凭证\n");
        }
        if (kcb) {
            text.append("科：科创板股票\n");
        }
        if (rong) {
            text.append("融：融资融券标的\n");
        }
        if (hgt) {
            text.append("通：沪股通标的\n");
        }
        if (sgt) {
            text.append("通：深股通标的\n");
        }
        if (text.length() == 0) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("标签说明")
                .setMessage(text.toString().trim())
                .setPositiveButton("知道了", null)
                .show();
    }
}
