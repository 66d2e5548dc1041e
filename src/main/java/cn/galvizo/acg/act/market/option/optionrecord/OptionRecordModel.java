/*
 * Parcelable value object for one option record: its id, its Goods, timestamps, sort position, an
 * add/delete state and an optional note. setState keeps the display label in step with the numeric
 * state. setNote trims the note and records whether any text is left, so both derived fields
 * should change only through these setters. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, and that order must stay the same on both sides.
 */
package cn.galvizo.acg.act.market.option.optionrecord;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.galvizo.acg.share.model.Goods;

public class OptionRecordModel implements Parcelable {

    public long recordId;

    public Goods goods;

    public long createTime;

    public int sortIndex;

    private int state;

    public static final Parcelable.Creator<OptionRecordModel> CREATOR = new Parcelable.Creator<OptionRecordModel>() {
        @Override
        public OptionRecordModel createFromParcel(Parcel source) {
            return new OptionRecordModel(source);
        }

        @Override
        public OptionRecordModel[] newArray(int size) {
            return new OptionRecordModel[size];
        }
    };

    //1=加入，-1=删除
    public int getState() {
        return state;
    }

    //加入,删除
    public String getStateText() {
        return stateText;
    }

    public long updateTime;

    /**
     * Starts empty, so getStateText is not null before setState is first called.
     */
    private String stateText = "";

    private String note;

    private boolean noteValid;

    public String getNote() {
        return note;
    }

    public boolean isNoteValid() {
        return noteValid;
    }

    public OptionRecordModel() {
    }

    public void setState(int state) {
        this.state = state;
        // Any other value, for example 0, stores the number but clears the label to empty.
        if (state == 1) {
            stateText = "加入";
        } else if (state == -1) {
            stateText = "删除";
        } else {
            stateText = "";
        }
    }

    public void setNote(String note) {
        // Null or empty input becomes "" and other input is trimmed, so note is never null after
        // this call; for example "  " trims to "" and noteValid becomes false.
        String tmp = !TextUtils.isEmpty(note) ? note.trim() : "";
        if (TextUtils.isEmpty(tmp)) {
            noteValid = false;
        } else {
            noteValid = true;
        }
        this.note = tmp;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.recordId);
        // Goods must itself be Parcelable; it is read back with the Goods class loader.
        dest.writeParcelable(this.goods, flags);
        dest.writeLong(this.createTime);
        dest.writeInt(this.sortIndex);
        dest.writeInt(this.state);
        dest.writeString(this.stateText);
        dest.writeLong(this.updateTime);
        dest.writeString(this.note);
        // The boolean is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.noteValid ? (byte) 1 : (byte) 0);
    }

    protected OptionRecordModel(Parcel in) {
        this.recordId = in.readLong();
        this.goods = in.readParcelable(Goods.class.getClassLoader());
        this.createTime = in.readLong();
        this.sortIndex = in.readInt();
        this.state = in.readInt();
        this.stateText = in.readString();
        this.updateTime = in.readLong();
        this.note = in.readString();
        this.noteValid = in.readByte() != 0;
    }
}
