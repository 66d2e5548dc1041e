/*
 * Wraps one News record as a row for an expandable multi-type list. Type 1 is a news row and type
 * 0 marks a day header. The publish time is formatted once, in the constructor, into a fixed
 * "dd-MM-yyyy HH:mm" string. The day, month, year, hour, minute and same-day methods all cut that
 * string at fixed character positions. Title text and title colour come from the wrapped News and
 * the read flag.
 */
package cn.galvizo.acg.act.info.news.roll;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import cn.galvizo.acg.act.info.news.NewsItemHolder;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.text.SimpleDateFormat;

public class NewsRollItem extends AbstractExpandableItem<NewsRollItem> implements MultiItemEntity, NewsItemHolder {
    /**
     * Shared by every instance and set once in the static block. Every substring offset below
     * depends on the pattern staying exactly "dd-MM-yyyy HH:mm".
     */
    public static SimpleDateFormat dateFormat;
    private boolean read;
    private String formattedTime;
    private int itemType = 1;
    private News news;

    static {
        dateFormat = DateUtils.getFormat("dd-MM-yyyy HH:mm");
    }

    public NewsRollItem(News news) {
        this.news = news;
        // Computed only here, so a later setNews leaves the formatted time and every date getter
        // describing the constructor's News.
        this.formattedTime = dateFormat.format(Long.valueOf(news.getPublishTime()));
    }

    @Override
    public News getNews() {
        return this.news;
    }

    @Override
    public void setNews(News news) {
        this.news = news;
    }

    @Override
    public void setRead(boolean read) {
        this.read = read;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public CharSequence buildTitleWithIcon(Theme theme) {
        Drawable drawable = ThemeUtil.getDrawble(Theme.img_info_comment);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        // Three spaces separate the icon from the subtitle; the "img" text is only a placeholder
        // that the span draws over.
        SpannableString spannableString = new SpannableString("img   " + this.news.getSubTitle());
        // Covers characters 0 to 3, exactly the "img" placeholder.
        spannableString.setSpan(span, 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public String getFormattedTime() {
        return this.formattedTime;
    }

    @Override
    public String getId() {
        return this.news == null ? "" : this.news.getId();
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }

    public String getDay() {
        // The day is characters 0 to 2 and the year is 6 to 10 of the 16-character formatted time.
        return this.formattedTime.substring(0, 2);
    }

    public String getHour() {
        // The date and one space take 11 characters, so HH sits at 11 to 13 and mm at 14 to 16.
        return this.formattedTime.substring(11, 13);
    }

    public String getMinute() {
        return this.formattedTime.substring(14, 16);
    }

    public String getMonthName() {
        String month = this.formattedTime.substring(3, 5);
        // Month digits "03" parse to 3 and give 三月. A value outside 1 to 12 falls to default and
        // returns the two digits unchanged.
        switch (Integer.valueOf(month).intValue()) {
            case 1:
                return "一月";
            case 2:
                return "二月";
            case 3:
                return "三月";
            case 4:
                return "四月";
            case 5:
                return "五月";
            case 6:
                return "六月";
            case 7:
                return "七月";
            case 8:
                return "八月";
            case 9:
                return "九月";
            case 10:
                return "十月";
            case 11:
                return "十一月";
            case 12:
                return "十二月";
            default:
                return month;
        }
    }

    public String getTitleAndSummary() {
        StringBuilder append = new StringBuilder().append(this.news.getTitle());
        // An empty or null summary adds nothing. Otherwise one space joins the two, so title "A"
        // and summary "B" give "A B".
        String str = TextUtils.isEmpty(this.news.getSummary()) ? "" : " " + this.news.getSummary();
        return append.append(str).toString();
    }

    public int getTitleColor(Theme theme) {
        // A rate below 4 chooses between Theme.t2 and t1. A rate of 4 or more chooses between sp1
        // and c1. In both branches the read flag picks the first of the pair.
        if (this.news.getRate() < 4) {
            return isRead() ? Theme.t2 : Theme.t1;
        } else {
            return isRead() ? ResUtil.getRColor(R.color.sp1) : Theme.c1;
        }
    }

    public String getYear() {
        return this.formattedTime.substring(6, 10);
    }

    public boolean isRead() {
        return this.read;
    }

    public boolean isSameDay(NewsRollItem other) {
        // Compares only the first 10 characters, "dd-MM-yyyy", so items at different times on the
        // same calendar day match.
        return getFormattedTime().substring(0, 10).equals(other.getFormattedTime().substring(0, 10));
    }

    public void setItemType(int itemType) {
        // The page sets this to 0 for the day-header copies it builds; new items start at 1.
        this.itemType = itemType;
    }

    @Override
    public void setGoods(Goods goods) {
    }

    @Override
    public Goods getGoods() {
        return null;
    }
}
