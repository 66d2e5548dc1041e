package cn.galvizo.acg.act.market.listmore;

import android.os.Parcel;
import android.os.Parcelable;

import cn.galvizo.acg.act.market.business.ashare.HuShenPage;

/** The A-share ranking's list as a screen receives it: its options parcelled, as an Intent carries them between screens. */
public final class Lists {

    private Lists() {
    }

    private static <T extends Parcelable> T parcelled(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    public static SortTab defaultList() {
        SortTab list = HuShenPage.getDefaultList();
        return new SortTab(list.key, parcelled(list.requestOption, RequestOption.CREATOR),
                parcelled(list.displayOption, SortDisplayOption.CREATOR));
    }
}
