package cn.galvizo.acg.act.market.suspensionAnalyze.item;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.FontUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import java.util.List;

/**
 * A row of type 2 that shows a titled list of goods by position. Each getter falls back when
 * goodsList is null or pos is past its end.
 */
public class SuspensionGoodsItem extends SuspensionBaseItem {
    public String title;
    public List<Goods> goodsList;
    public Goods goods;

    @Override
    public int getItemType() {
        return 2;
    }


    /**
     * The fallback name is "--", and the name is read from the goods' observable name.
     */
    public String getNameAt(int pos) {
        if (goodsList == null || goodsList.size() <= pos) {
            return "--";
        } else {
            return goodsList.get(pos).goodsName.get();
        }
    }


    public String getZdfAt(int pos) {
        if (goodsList == null || goodsList.size() <= pos) {
            return "--";
        } else {
            // 85 is passed to DataUtils.formatZDF as given.
            return DataUtils.formatZDF(goodsList.get(pos), 85);
        }
    }

    /**
     * The fallback color is the t1 resource. Otherwise the color comes from the theme and field 84
     * of that goods.
     */
    public int getTextColorAt(int pos) {
        int textColor;
        if (goodsList == null || goodsList.size() <= pos) {
            textColor = ResUtil.getRColor(R.color.t1);
        } else {
            textColor = ColorUtils.getColorByZD(ThemeUtil.getTheme(), goodsList.get(pos), 84);
        }
        return textColor;
    }

    /**
     * The fallback is 1. Otherwise FontUtils picks a value from the goods' field 84.
     */
    public int getFontColorAt(int pos) {
        if (goodsList == null || goodsList.size() <= pos) {
            return 1;
        } else {
            return FontUtils.getColorByZD(goodsList.get(pos).getValue(84));
        }
    }
}
