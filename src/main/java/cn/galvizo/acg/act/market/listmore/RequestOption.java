/*
 * Carries the settings for one list request, namely category, type, raw extra bytes, flags, field
 * ids, sort and page size, through a Bundle as a Parcelable. writeToParcel and the Parcel
 * constructor use the same field order, and RequestSort is nested inside as a parcelable.
 * defaultMode is never written, so a copy read from a Parcel always has 2.
 */
package cn.galvizo.acg.act.market.listmore;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestOption implements Parcelable {
    public int category;
    public int requestType;

    public byte[] extraData;
    public int flags;

    public RequestSort sortOption;
    public int[] fieldIds;
    /**
     * 30 is both the default here and the size the six-argument constructor passes on.
     */
    public int pageSize = 30;
    public String sortKey;
    public int defaultMode = 2;
    public static final Creator<RequestOption> CREATOR = new Creator<RequestOption>() {
        @Override
        public RequestOption createFromParcel(Parcel in) {
            return new RequestOption(in);
        }

        @Override
        public RequestOption[] newArray(int size) {
            return new RequestOption[size];
        }
    };

    public static class RequestSort implements Parcelable {
        /**
         * This value stays in place until it is set or read from a Parcel.
         */
        public int sortField = -99999;
        public boolean ascending = false;

        public RequestSort() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.sortField);
            // The boolean is stored as one byte, and any non-zero byte reads back as true.
            dest.writeByte((byte) (ascending ? 1 : 0));
        }

        protected RequestSort(Parcel in) {
            this.sortField = in.readInt();
            this.ascending = in.readByte() != 0;
        }

        public static final Creator<RequestSort> CREATOR = new Creator<RequestSort>() {
            @Override
            public RequestSort createFromParcel(Parcel in) {
                return new RequestSort(in);
            }

            @Override
            public RequestSort[] newArray(int size) {
                return new RequestSort[size];
            }
        };
    }

    /**
     * Chains to the page-size constructor with 30, which in turn leaves sortKey null.
     */
    public RequestOption(int category, int requestType, byte[] extraData, int flags, int[] fieldIds, RequestSort sortOption) {
        this(30, category, requestType, extraData, flags, fieldIds, sortOption);
    }

    public void setPageSize(int size) {
        this.pageSize = size;
    }

    public RequestOption(int pageSize, int category, int requestType, byte[] extraData, int flags, int[] fieldIds, RequestSort sortOption) {
        this(pageSize, category, requestType, extraData, flags, fieldIds, sortOption, null);
    }

    public RequestOption(int pageSize, int category, int requestType, byte[] extraData, int flags, int[] fieldIds, RequestSort sortOption, String sortKey) {
        this.pageSize = pageSize;
        this.category = category;
        this.requestType = requestType;
        this.extraData = extraData;
        this.flags = flags;
        this.fieldIds = fieldIds;
        this.sortOption = sortOption;
        this.sortKey = sortKey;
    }

    /**
     * The reads must follow the exact order of writeToParcel, or every later field shifts.
     */
    protected RequestOption(Parcel in) {
        this.category = in.readInt();
        this.requestType = in.readInt();
        this.extraData = in.createByteArray();
        this.flags = in.readInt();
        this.fieldIds = in.createIntArray();
        this.sortKey = in.readString();
        this.sortOption = in.readParcelable(RequestSort.class.getClassLoader());
        this.pageSize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.category);
        dest.writeInt(this.requestType);
        // Null arrays go through the Parcel's own array helpers, so the reader must use the
        // matching create methods.
        dest.writeByteArray(this.extraData);
        dest.writeInt(this.flags);
        dest.writeIntArray(this.fieldIds);
        dest.writeString(this.sortKey);
        // The flags passed to writeToParcel go to the nested sort, while this.flags above is the
        // request's own field.
        dest.writeParcelable(this.sortOption, flags);
        dest.writeInt(this.pageSize);
    }
}
