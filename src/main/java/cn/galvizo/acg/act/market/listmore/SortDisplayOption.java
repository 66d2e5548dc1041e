package cn.galvizo.acg.act.market.listmore;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a list page's header shows its sort: the sorted field, its state (1 ascending, 2
 * descending, 4 none) and the sort mode that the header registers each column with (3 sorts
 * two ways, 4 three ways with an unsorted state). Passed between pages as
 * "key_sortdisplay_option".
 */
public class SortDisplayOption implements Parcelable {
	public int sortField;
	public int sortOrder = 2;
	public int sortMode = 3;

	/**
	 * Sorted descending on sortField.
	 */
	public SortDisplayOption(int sortField) {
		this.sortField = sortField;
	}

	public SortDisplayOption(int sortField, int sortOrder, int sortMode) {
		this.sortField = sortField;
		this.sortOrder = sortOrder;
		this.sortMode = sortMode;
	}

	protected SortDisplayOption(Parcel in) {
		sortField = in.readInt();
		sortOrder = in.readInt();
		sortMode = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(sortField);
		dest.writeInt(sortOrder);
		dest.writeInt(sortMode);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<SortDisplayOption> CREATOR = new Creator<SortDisplayOption>() {
		@Override
		public SortDisplayOption createFromParcel(Parcel in) {
			return new SortDisplayOption(in);
		}

		@Override
		public SortDisplayOption[] newArray(int size) {
			return new SortDisplayOption[size];
		}
	};
}
