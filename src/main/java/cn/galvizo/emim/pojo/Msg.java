package cn.galvizo.emim.pojo;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One chat message, a row of the msg table. type: 0 text, 1 link, 2 image. stats: 1 sending,
 * 2 confirmed, -1 failed. fileStats: -1 downloading, 1 failed, 2 downloaded.
 */
@Entity(tableName = "msg")
public class Msg {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long id;

    @ColumnInfo(name = "msg_id")
    public long msgId;

    @ColumnInfo(name = "msg_group_id")
    public long msgGroupId;

    /** the module's own id of a message being sent, kept until the server confirms it */
    @ColumnInfo(name = "msg_id_local")
    public long msgIdLocal;

    @ColumnInfo(name = "bind_id")
    public long bindId;

    @ColumnInfo(name = "from")
    public long from;

    @ColumnInfo(name = "type")
    public int type;

    @ColumnInfo(name = "txt")
    public String txt;

    @ColumnInfo(name = "stats")
    public int stats;

    @ColumnInfo(name = "file_id")
    public long fileId;

    @ColumnInfo(name = "file_path")
    public String filePath;

    @ColumnInfo(name = "file_stats")
    public int fileStats;

    @ColumnInfo(name = "download_start_time")
    public long downloadStartTime;

    @ColumnInfo(name = "create_time")
    public long createTime;

    @ColumnInfo(name = "server_time")
    public long serverTime;

    /** The sender's portrait url that the chat rows show beside the message. */
    @ColumnInfo(name = "user_icon")
    public String userIcon;

    public Msg() {
    }

    @Ignore
    public Msg(String txt) {
        this.txt = txt;
    }
}
