/*
 * Wraps one News record and the securities attached to it as a row for a multi-type list adapter.
 * The constructor turns the news' parallel security id, name and code lists into Goods objects and
 * keeps the first one as the primary goods. getItemType maps the news' first supported template
 * number to a view type through TYPE_MAP. getBackground picks an up, same or down drawable from
 * the sign of the primary goods' field 84.
 */
package cn.galvizo.acg.act.info.news;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;

import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.ThemeUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class NewsItemEntity implements MultiItemEntity, NewsItemHolder, NewsItemViewModel {

    @Override
    public Goods getGoods() {
        return goods;
    }

    @Override
    public News getNews() {
        return news;
    }

    @Override
    public void setNews(News news) {
        this.news = news;
    }

    @Override
    public void setGoods(Goods goods) {
        this.goods = goods;
    }

    public List<Goods> getGoodsList() {
        return this.goodsList;
    }

    /**
     * A null goods or an empty field gives the "same" drawable; otherwise "12" gives up, "0" same
     * and "-3" down. A non-numeric value makes Long.parseLong throw NumberFormatException.
     */
    public Drawable getBackground(Theme mTheme) {
        if (goods == null) {
            return ThemeUtil.getDrawble(Theme.shape_bg_info_company_same);
        }
        String value = goods.getValue(84);
        if (TextUtils.isEmpty(value)){
            return ThemeUtil.getDrawble(Theme.shape_bg_info_company_same);
        }
        long l = Long.parseLong(value);
        //读取背景颜色
        if (l > 0) {
            return ThemeUtil.getDrawble(Theme.shape_bg_info_company_up);
        } else if (l == 0) {
            return ThemeUtil.getDrawble(Theme.shape_bg_info_company_same);
        } else {
            return ThemeUtil.getDrawble(Theme.shape_bg_info_company_down);
        }
    }

    private News news;
    private  Goods goods;
    /**
     * Stays null when the no-argument constructor is used, so getGoodsList can return null.
     */
    private List<Goods> goodsList;
    /**
     * Fallback view type, returned when no template resolves to a mapped type.
     */
    private int itemType = 0;

    public NewsItemEntity() {
    }

    @Override
    public void setRead(boolean read) {
        this.checked = read;
    }

    @Override
    public String getId() {
        return news == null ? "" : news.getId();
    }

    private boolean fixedType = false;
    @Override
    public int getItemType() {
        // Once fixed, the template list is ignored.
        if (fixedType) {
            return itemType;
        }
        if (news != null && news.getTemplate() != null) {
            // The first supported template decides the type, even if it has no TYPE_MAP entry. For
            // templates [5, 6], where only 6 is supported, the result is TYPE_MAP.get(6), which is
            // 2.
            for(Integer p : news.getTemplate()) {
                if (InfoUtils.isTemplateSupport(p)) {
                    return TYPE_MAP.get(p, itemType);
                }
            }
        }
        return itemType;
    }

    /**
     * Backs both isChecked and isRead; setRead is the only writer.
     */
    private boolean checked = false;

    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public boolean isRead() {
        return this.checked;
    }

    public NewsItemEntity(News info) {
        this.news = info;
        goodsList = new ArrayList<>();
        // All three lists must be non-empty. The names and codes lists must also be at least as
        // long as securities, because the loop reads them with the same index.
        if (info.getSecurities() != null && info.getSecurities().size() > 0
                && info.getSecurityNames() != null && info.getSecurityNames().size() > 0
                && info.getSecurityCodes() != null && info.getSecurityCodes().size() > 0 ) {
            goods = new Goods(info.getSecurities().get(0) , info.getSecurityNames().get(0),info.getSecurityCodes().get(0));
            for (int i = 0; i < info.getSecurities().size(); i++) {
                Goods g = new Goods(info.getSecurities().get(i),info.getSecurityNames().get(i), info.getSecurityCodes().get(i));
                goodsList.add(g);
            }
        }
    }

    // 模板编号到列表项类型的映射
    public static final SparseArray<Integer> TYPE_MAP;

    static  {
        // Keys are template numbers and values are adapter item types; template 2 maps to -1.
        TYPE_MAP = new SparseArray<>();
        TYPE_MAP.put(1, 0);
        TYPE_MAP.put(4, 1);
        TYPE_MAP.put(2, -1);
        TYPE_MAP.put(6, 2);
        TYPE_MAP.put(7, 3);
        TYPE_MAP.put(8, 4);
        TYPE_MAP.put(9, 7);
        TYPE_MAP.put(10, 8);
        TYPE_MAP.put(11, 9);
        TYPE_MAP.put(12, 10);
        TYPE_MAP.put(13, 11);
    }

}
