/*
 * Wraps a chat Msg for a multi-type list and derives display values from it: a local file path
 * under the IM cache directory, an image size bounded to 150dp, emoji-converted text, a timestamp
 * that prefers server time, a shortened time label, and one of four layout types. sendStatus is an
 * observable copy of msg.stats taken at construction, so bound views can follow status changes
 * without rebinding. Most getters read msg directly and need it set; only getDisplayText checks it
 * for null.
 */
package cn.galvizo.acg.act.my.onlineservice;

import android.graphics.Point;

import androidx.databinding.ObservableInt;

import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.EmojiBuilder;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emim.IM;
import cn.galvizo.emim.pojo.Msg;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ChatMessageItem implements MultiItemEntity {

    /**
     * getFormattedTime depends on timeFormat starting with exactly the dateFormat pattern, so the
     * two strings can be compared by prefix.
     */
    public static final SimpleDateFormat timeFormat = DateUtils.getFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat dateFormat = DateUtils.getFormat("yyyy-MM-dd");

    public ChatMessageItem(Msg msg) {
        this.msg = msg;
        this.sendStatus.set(msg.stats);
    }

    public ChatMessageItem() {
    }

    public Msg msg;
    public ObservableInt sendStatus = new ObservableInt();

    /**
     * filePath is kept relative, so the cache directory is prefixed here; an empty filePath gives
     * "" and not the bare directory.
     */
    public String getLocalFilePath() {
        if (Util.isEmpty(msg.filePath)) {
            return "";
        } else {
            return IM.getCacheDirPath() + msg.filePath;
        }
    }

    public String getFileUrl() {
        return "file://" + getLocalFilePath();
    }

    public int[] getDisplaySize() {
        //得到显示图片的尺寸
        String imgPath = getLocalFilePath();
        // When the file is missing, the 1000 by 1000 default is square and gives a 150dp by 150dp
        // box.
        int imgWidth = 1000;
        int imgHeight = 1000;
        if (Util.isNotEmpty(imgPath) && new File(imgPath).exists()) {
            Point size = BitmapUtils.getImageSize(imgPath);
            imgWidth = size.x;
            imgHeight = size.y;
        }
        int max = ResUtil.dip2px(150);
        int min = ResUtil.dip2px(150);
        // The longer side is set to 150dp and the shorter side is scaled to keep the ratio, e.g. a
        // 3000x1500 image gives {max, max*1500/3000}, half as tall as wide; a square image takes
        // the else branch and also gives a square.
        if (imgWidth > imgHeight) {
            return new int[]{max, max * imgHeight / imgWidth};
        } else {
            return new int[]{min * imgWidth / imgHeight, min};
        }
    }


    public String getDisplayText() {
        if (msg == null) {
            return "";
        } else {
            if (Util.isNotEmpty(msg.txt)) {
                return EmojiBuilder.convertEmojiText(msg.txt);
            } else {
                return "";
            }
        }
    }

    /**
     * A serverTime of zero or less means the server has not stamped the message, so the local
     * createTime is used.
     */
    public long getTimestamp() {
        return msg.serverTime <= 0 ? msg.createTime : msg.serverTime;
    }

    //今天只显示时间，今年省略年份
    public String getFormattedTime() {
        // Both strings are formatted locally: today's date as "yyyy-MM-dd", and the message time
        // as "yyyy-MM-dd HH:mm".
        String now = dateFormat.format(new Date());
        String other = timeFormat.format(new Date(getTimestamp()));
        // A message from today drops the date and the following space, leaving "HH:mm"; if only
        // the first four characters (the year) match, substring(5) leaves "MM-dd HH:mm".
        if (other.startsWith(now)) {
            return other.substring(now.length() + 1);
        } else if (now.substring(0, 4).equals(other.substring(0, 4))) {
            return other.substring(5);
        } else {
            return other;
        }
    }

    /**
     * These package-private values are registered by OnlineServiceAdapter, and each maps to a row
     * layout.
     */
    static final int LAYOUT_MY_TEXT = 0;
    static final int LAYOUT_KF_TEXT = 1;
    static final int LAYOUT_MY_IMAGE = 2;
    static final int LAYOUT_KF_IMAGE = 3;

    /**
     * A message is treated as the user's own when its sender equals IM.instance.userId; every type
     * other than 2 gets a text layout.
     */
    @Override
    public int getItemType() {
        // type 2 为图片消息
        if (msg.from == IM.instance.userId) {
            if (msg.type == 2) {
                return LAYOUT_MY_IMAGE;
            } else {
                return LAYOUT_MY_TEXT;
            }
        } else {
            if (msg.type == 2) {
                return LAYOUT_KF_IMAGE;
            } else {
                return LAYOUT_KF_TEXT;
            }
        }
    }
}
