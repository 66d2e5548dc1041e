/*
 * Stores and updates chat messages in the Room table msg, scoped to the current user through a
 * bind_id taken from the User singleton. Inserts stamp each message with that id and a creation
 * time. Sending rows then move from stats 1 to 2 through msgSendConfirm, or to -1 when
 * updateTimeOutMsgs finds them too old. File rows carry file_stats and a download start time,
 * which startDownloadFile, updateFilePath and the timeout query move between downloading, failed
 * and success values.
 */
package cn.galvizo.emim.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emim.pojo.Msg;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室，群聊室
 */
@Dao
public abstract class ChatRoomDao implements ChatDao {

    /**
     * Reads the id on every call, so each query follows whichever user the singleton holds at that
     * moment.
     */
    private long getImId() {
        return User.getInstance().getImId();
    }

    /**
     * Only the oldest row (lowest id) with this file id still in oldStats changes, so repeated
     * sends of one file are confirmed one per call in insertion order.
     */
    @Query("UPDATE msg SET `msg_id`=:msgId, `msg_group_id`=:msgGroupId, `stats`=:newStats WHERE id=(SELECT MIN(id) FROM msg WHERE file_id=:fileId AND stats=:oldStats)")
    public abstract void confirmFileMsg(long msgId, long msgGroupId, long fileId, int newStats, int oldStats);

    /**
     * Matches by text, so pending messages with identical text are confirmed oldest first, one per
     * call.
     */
    @Query("UPDATE msg SET `msg_id`=:msgId, `msg_group_id`=:msgGroupId, `stats`=:newStats WHERE id=(SELECT MIN(id) FROM msg WHERE `txt`=:txt AND `stats`=:oldStats)")
    public abstract void confirmTxtMsg(long msgId, long msgGroupId, String txt, int newStats, int oldStats);

    /**
     * Has no bind_id filter, so it removes expired rows of every user.
     */
    @Query("DELETE FROM msg WHERE :currentTime - create_time > :expireTime")
    public abstract void deleteExpireData(long currentTime, long expireTime);

    @Override
    @Query("SELECT * FROM msg WHERE msg_id=:msgId AND msg_group_id=:msgGroupId")
    public abstract List<Msg> find(long msgId, long msgGroupId);

    @Query("SELECT * FROM msg WHERE `id`=:id")
    public abstract Msg findMsgById(long id);

    @Query("SELECT * FROM msg WHERE msg_id=:msgId")
    public abstract List<Msg> findMsgByMsdId(long msgId);

    @Query("SELECT MAX(msg_group_id) FROM msg WHERE `bind_id`=:imid")
    public abstract long getMaxGroupMsgId(long imid);

    @Query("SELECT MAX(id) FROM msg WHERE `bind_id`=:imid")
    public abstract long getMaxMsgId(long imid);

    @Query("SELECT COUNT(*) FROM msg WHERE bind_id=:imid AND id>:lastSavedId")
    public abstract int getNewMsgCount(long imid, long lastSavedId);

    @Query("SELECT * FROM msg WHERE id>:lastId AND bind_id=:imid")
    public abstract List<Msg> getNewMsgs(long lastId, long imid);

    @Insert
    public abstract long[] insert(Msg... msg);

    @Query("SELECT * FROM msg WHERE bind_id=:imid")
    public abstract List<Msg> list(long imid);

    //取后N条记录
    @Query("SELECT * FROM msg WHERE bind_id=:imid ORDER BY id DESC limit :limitCounts")
    public abstract List<Msg> list(long imid, int limitCounts);

    /**
     * Clears the stored path and records the start time that updateTimeOutDownload later measures
     * against, for every row sharing the file id.
     */
    @Query("UPDATE msg SET `file_stats`=:fileStats, `file_path`='', `download_start_time`=:startTime WHERE `file_id`=:fileId")
    public abstract void startDownloadFile(long fileId, int fileStats, long startTime);

    /**
     * 更新发送中的文件组件状态为目标状态
     *
     * @param newFileStats 目标状态
     * @param oldFileStats 原状态
     * @param imid         uid
     * @return 更新几条
     */
    @Query("UPDATE msg SET `file_stats`=:newFileStats WHERE file_stats=:oldFileStats AND bind_id=:imid")
    public abstract int updateFileStats(int newFileStats, int oldFileStats, long imid);

    @Query("UPDATE msg SET `file_id`=:fileId WHERE file_path=:filePath")
    public abstract void updateFileId(String filePath, long fileId);

    /**
     * 文件下载前防重处理（无其他地方回调时）
     *
     * @param failStat        失败状态
     * @param downloadingStat 下载中状态
     * @param currentTime     当前时间
     * @param timeOut         超时多久
     * @param imid            imid
     * @return int
     */
    @Query("UPDATE msg SET `file_stats`=:failStat WHERE `file_id`>0 AND `file_stats`=:downloadingStat AND :currentTime-download_start_time>:timeOut AND bind_id=:imid")
    public abstract int updateTimeOutDownload(int failStat, int downloadingStat, long currentTime, long timeOut, long imid);

    @Update
    public abstract void update(Msg... msg);

    @Delete
    public abstract void delete(Msg... msg);

    @Override
    public void insertMsgAll(List<Msg> msgs) {
        // Empty input inserts nothing; otherwise each message is stamped with the current user and
        // current time before one batch insert.
        if (Util.isNotEmpty(msgs)) {
            for (Msg msg : msgs) {
                msg.bindId = getImId();
                msg.createTime = DateUtils.getTimestampFixed();
            }
            insert(msgs.toArray(new Msg[0]));
        }
    }

    @Query("DELETE FROM msg")
    public abstract void deleteAll();

    @Override
    public List<Msg> list() {
        return list(getImId());
    }

    /**
     * The query returns the newest limitCounts rows in descending id order, and the loop reverses
     * them so callers get oldest first. Example: ids 1 to 10 with limitCounts 3 give 10, 9, 8 from
     * the query and 8, 9, 10 here.
     */
    public List<Msg> list(int limitCounts) {
        List<Msg> list = list(getImId(), limitCounts);
        List<Msg> msgs = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            msgs.add(list.get(i));
        }
        return msgs;
    }

    public List<Msg> getNewMsgs(long lastId) {
        return getNewMsgs(lastId, getImId());
    }

    @Override
    public long insertMsg(Msg msg) {
        msg.bindId = getImId();
        msg.createTime = DateUtils.getTimestampFixed();
        long[] ids = insert(msg);
        // Returns the new row id, or -1 when Room reports none.
        if (ids != null && ids.length != 0) {
            return ids[0];
        }
        return -1;
    }

    @Override
    public void msgSendConfirm(Msg msg) {
        // Type 2 with a positive file id is matched by file, and type 0 with text is matched by
        // its text. Any other message changes nothing, and both paths move stats from 1 to 2.
        if (msg.fileId > 0 && msg.type == 2) {
            confirmFileMsg(msg.msgId, msg.msgGroupId, msg.fileId, 2, 1);
        } else if (Util.isNotEmpty(msg.txt) && msg.type == 0) {
            confirmTxtMsg(msg.msgId, msg.msgGroupId, msg.txt, 2, 1);
        }
    }

    @Override
    public void uploadedFile(Msg msg) {
        updateFileId(msg.filePath, msg.fileId);
    }

    @Override
    public void downloadedFile(Msg msg) {
        // Stores the downloaded path and sets file_stats to the successStat value 2.
        updateFilePath(msg.filePath, msg.fileId, 2);
    }

    @Query("UPDATE msg SET `file_path`=:filePath, `file_stats`=:successStat WHERE file_id=:fileId")
    public abstract void updateFilePath(String filePath, long fileId, int successStat);

    public int setDownloadingFileFail() {
        // Moves this user's rows from file_stats -1 to 1, the downloading and fail values used by
        // updateTimeOutDownload.
        return updateFileStats(1, -1, getImId());
    }

    public void deleteExpireData() {
        // 180 days in milliseconds: 180*24*3600 is 15,552,000 and fits in an int, and the 1000L
        // factor makes the product the long 15,552,000,000.
        deleteExpireData(DateUtils.getTimestampFixed(), 180 * 24 * 3600 * 1000L);
    }

    @Override
    public long getMaxMsgGroupId() {
        return getMaxGroupMsgId(getImId());
    }

    @Override
    public long getMaxMsgId() {
        return getMaxMsgId(getImId());
    }

    /**
     * 超时发出去的信息变失败
     *
     * @return 返回超时条数
     */
    @Query("UPDATE msg SET stats=:errorStat WHERE stats=:sendingStat AND bind_id=:imid AND ((type=:typeImg AND :currentTime-create_time>:timeOutImg) OR (type=:typeTxt AND :currentTime-create_time>:timeOutTxt))")
    public abstract int updateTimeOutMsgs(long imid, long currentTime, long timeOutImg, int typeImg, long timeOutTxt, int typeTxt, int sendingStat, int errorStat);


    public int updateTimeOutMsgs() {
        long now = DateUtils.getTimestampFixed();
        long im = getImId();
        // Sums two updates. Sending type-2 messages older than 80000 ms and type-0 messages older
        // than 30000 ms become -1, and downloads stuck at -1 for over 80000 ms become 1. Example:
        // a text sent 40000 ms ago fails, but an image sent 40000 ms ago does not.
        return updateTimeOutMsgs(im, now, 80000L, 2, 30000L, 0, 1, -1)
                + updateTimeOutDownload(1, -1, now, 80000L, im);
    }
}
