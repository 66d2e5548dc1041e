/*
 * Live-feed entry shown as a multi-type list item, acting as either content or a date header
 * depending on type. formatData prepares it for display: it turns paragraph markup into <br />
 * breaks and fills time. It fills date only when the entry is not from today, so date stays null
 * for today's entries.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.util.DateUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveInfo implements MultiItemEntity {
    public static final int TYPE_CONTENT=0x00;
    public static final int TYPE_DATE=0x01;

    public int type=0;
    public long createTime;
    public String content;

    public String date;
    public String time;

    public void formatData() {
        if (content != null) {
            content = content.replaceAll("<p>", "");
            content = content.replaceAll("</p>", "\n");

            // For "<p>a</p><p>b</p>" the steps give "a\nb\n", then trimming gives "a\nb", then
            // "a<br />b"; trimming first drops the break left by the last </p>.
            content = content.trim();
            content = content.replaceAll("\n", "<br />");
        }
        time = DateUtils.formatInfoDate(createTime, DateUtils.mFormatHM);
        if (!DateUtils.isToday(createTime)) {
            date = DateUtils.formatInfoDate(createTime, DateUtils.mFormatDayY_M_D);
        }
    }

    @Override
    public int getItemType() {
        return type;
    }
}
