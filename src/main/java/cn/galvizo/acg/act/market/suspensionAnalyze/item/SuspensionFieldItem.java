/*
 * One list row with type 0. It shows a goods item's fields as formatted text and colors, plus a
 * description that can start with rounded label tags. The fields are formatted and colored using
 * the row's goods.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.DescriptionTag;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.RoundedLabelSpan;

import app.logging.Logger;

import java.text.MessageFormat;
import java.util.List;

public class SuspensionFieldItem extends SuspensionBaseItem {
    public String placeholder = "";//占位
    public Goods goods;
    public Goods sectorGoods;
    public SpannableString description;
    public List<FieldModel> fieldModels;//数据

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public Goods getGoods() {
        return goods;
    }

    @Override
    public boolean isFixed() {
        return false;
    }

    /**
     * With no field models every column falls back to theme color t1. Otherwise index must be
     * within fieldModels.
     */
    public int getColorAt(int index) {
        if (Util.isEmpty(fieldModels)) {
            return ThemeUtil.getTheme().t1;
        }
        return ColorUtils.getTextColor(ThemeUtil.getTheme(), goods, fieldModels.get(index), ThemeUtil.getTheme().t1);

    }

    /**
     * The value is formatted from goods for that field. If the field has a wrapper format, the
     * value is put into it as MessageFormat argument {0}. With no field models the result is "--".
     */
    public String getTextAt(int index) {
        if (Util.isEmpty(fieldModels))
            return "--";
        String value = DataUtils.getFormatData(goods, fieldModels.get(index));
        if (!TextUtils.isEmpty(fieldModels.get(index).getWrapperFormat())) {
            value = MessageFormat.format(fieldModels.get(index).getWrapperFormat(), value);
        }
        return value;
    }

    /**
     * The result is all tag labels joined, one space, then the trimmed text, so text must not be
     * null. Each label gets a rounded span over its own characters at a running offset. For
     * example, labels "A" and "BC" with text " x " give "ABC x" with spans over [0,1) and [1,3).
     * With no tags the text is only trimmed.
     */
    public static SpannableString buildDescription(List<DescriptionTag> tags, String text) {
        StringBuilder builder = new StringBuilder();
        if (tags != null) {
            for (DescriptionTag tag : tags) {
                builder.append(tag.lable);
            }
        }
        if (builder.length() > 0) {
            builder.append(" ");
        }
        builder.append(text.trim());
        SpannableString ss = new SpannableString(builder.toString());
        int index = 0;
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                DescriptionTag tag = tags.get(i);
                ss.setSpan(new RoundedLabelSpan(tag.bgRectColor, tag.isBgFill, tag.txtColor, tag.roundRadius, 10), index, index + tag.lable.length(), Spanned
                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                Logger.debug("startPos:", index);
                index += tag.lable.length();
            }
        }

        return ss;
    }
}
