/*
 * Highlights parts of a TextView's text by giving AgreementDialogBuilder a list with one
 * TextHighlightConfig, either for six-digit stock codes or for web addresses. Each public method
 * builds its list with the text view's own context, which the click listener captures so it can
 * start an activity later. A tapped stock code is looked up through StockDbManager and opens
 * QuoteHomeAct with the first hit. A tapped address opens BrowserAct.
 */
package cn.galvizo.acg.widget.autolink;

import android.content.Context;
import android.widget.TextView;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.widget.text.AgreementDialogBuilder;
import cn.galvizo.sky.libs.widget.text.TextHighlightConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class LinkifyHelper {

    /**
     * 应用股票超链接
     *
     * @param textView 需要应用的TextView
     * @param color    点亮颜色
     */
    public static void applyStockLinks(TextView textView, int color) {
        // The context comes from the view itself, so the quote page opens from the screen that
        // holds the text.
        AgreementDialogBuilder.on(textView)
                .setLinks(buildStockLinks(color, textView.getContext()))
                .apply();
    }

    /**
     * 应用URL超链接
     *
     * @param textView 需要应用的TextView
     * @param color    点亮颜色
     */
    public static void applyUrlLinks(TextView textView, int color) {
        AgreementDialogBuilder.on(textView)
                .setLinks(buildUrlLinks(color, textView.getContext()))
                .apply();
    }

    private static List<TextHighlightConfig> buildStockLinks(int color, Context context) {
        List<TextHighlightConfig> textHighlightConfigs = new ArrayList<>();
        // Matches six digits that begin with 002, 000, 300 or 600, or 60 followed by any four
        // digits. For example, "300123" and "601234" match and "400123" does not. The pattern has
        // no boundary anchors, so a matching six-digit run inside a longer number also counts.
        Pattern pattern = Pattern.compile("((((002|000|300|600)[\\d]{3})|60[\\d]{4}))");
        TextHighlightConfig textHighlightConfig = new TextHighlightConfig(pattern);
        textHighlightConfig.setColor(color);
        textHighlightConfig.setScale(0.4f);
        textHighlightConfig.setClickable(false);
        textHighlightConfig.setClickListener(new TextHighlightConfig.OnClickListener() {
            @Override
            public void onClick(String content) {
                // 根据内容获得 goods 对象并跳转到 QuoteHomeAct
                ArrayList<Goods> goods = StockDbManager.getInstance().getStockDb().searchByPinyin(content, 1);
                if (Util.isNotEmpty(goods)) {
                    QuoteHomeAct.start(context, goods.get(0));
                }
            }
        });

        textHighlightConfigs.add(textHighlightConfig);
        return textHighlightConfigs;
    }

    private static List<TextHighlightConfig> buildUrlLinks(int color, Context context) {
        List<TextHighlightConfig> textHighlightConfigs = new ArrayList<>();

        TextHighlightConfig textHighlightConfig = new TextHighlightConfig(Pattern.compile("((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,5})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?"));
        textHighlightConfig.setColor(color);
        textHighlightConfig.setScale(0.4f);
        textHighlightConfig.setClickable(false);
        textHighlightConfig.setClickListener(new TextHighlightConfig.OnClickListener() {
            @Override
            public void onClick(String content) {
                // 跳转到 BrowserAct
                BrowserAct.startWithPageId(context, content, null);
            }
        });

        textHighlightConfigs.add(textHighlightConfig);
        return textHighlightConfigs;
    }

}
