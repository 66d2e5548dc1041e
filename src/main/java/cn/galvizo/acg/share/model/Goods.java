package cn.galvizo.acg.share.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 商品（股票、指数、基金、板块……）
 * <p>
 * A goods is its id, exchange and category plus the quote fields the server sends as
 * field id -> text (see GoodsUtil.updateGoodsInfo). Field 0 is the name and field 1 the code; both
 * are also kept in the observable goodsName / goodsCode that the layouts bind to. Prices are
 * integers scaled by 10000, change ratios by 100 (DataUtils formats them). Field 107 is the
 * suspension state ("1" = 停牌).
 */
public class Goods extends BaseObservable implements Parcelable, Cloneable {

    public static final int FIELD_NAME = 0;
    public static final int FIELD_CODE = 1;
    public static final int FIELD_STATE = 107;

    // 常用指数
    public static final Goods GOODS_SH_INDEX = new Goods(1, "上证指数", "000001", 0, 1L);
    public static final Goods GOODS_SZ_INDEX = new Goods(1399001, "深证成指", "399001", 1, 1L);
    public static final Goods GOODS_CHUANG_YE_INDEX = new Goods(1399006, "创业板指", "399006", 1, 1L);
    public static final Goods GOODS_HS300_INDEX = new Goods(300, "沪深300", "000300", 0, 1L);
    public static final Goods GOODS_HSI = new Goods(5100000, "恒生指数", "HSI", 501, 1L);
    public static final Goods GOODS_DJI = new Goods(6100000, "道琼斯", "DJI", 6, 1L);
    public static final Goods GOODS_NASDAQ = new Goods(6100001, "纳斯达克", "IXIC", 6, 1L);
    // 全球指数中的人民币汇率（强弱判断参照）
    public static final Goods GOODS_QDPJ = new Goods(3100001, "人民币中间价", "USDCNY", 3, 1L);

    private int goodsId;
    public int exchange = -1;
    public long category;
    public final ObservableField<String> goodsName = new ObservableField<>();
    public final ObservableField<String> goodsCode = new ObservableField<>();
    private HashMap<Integer, String> values = new LinkedHashMap<>();

    public Goods() {
    }

    public Goods(int goodsId) {
        this.goodsId = goodsId;
    }

    public Goods(int goodsId, String name) {
        this.goodsId = goodsId;
        setValue(FIELD_NAME, name);
    }

    public Goods(int goodsId, String name, String code) {
        this(goodsId, name);
        setValue(FIELD_CODE, code);
    }

    public Goods(int goodsId, int exchange, long category) {
        this.goodsId = goodsId;
        this.exchange = exchange;
        this.category = category;
    }

    public Goods(int goodsId, String name, String code, int exchange, long category) {
        this(goodsId, name, code);
        this.exchange = exchange;
        this.category = category;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getExchange() {
        return exchange;
    }

    public void setExchange(int exchange) {
        this.exchange = exchange;
    }

    public long getCategory() {
        return category;
    }

    public void setCategory(long category) {
        this.category = category;
    }

    public String getName() {
        return goodsName.get();
    }

    public String getCode() {
        return goodsCode.get();
    }

    public String getValue(int fieldId) {
        return values.get(fieldId);
    }

    public void setValue(int fieldId, String value) {
        values.put(fieldId, value);
        if (fieldId == FIELD_NAME) {
            goodsName.set(value);
        } else if (fieldId == FIELD_CODE) {
            goodsCode.set(value);
        }
    }

    public Map<Integer, String> getValues() {
        return values;
    }

    /**
     * Takes over id, exchange, category and all values of another goods and tells the bound views.
     */
    public void setData(Goods goods) {
        if (goods == null || goods == this) {
            return;
        }
        goodsId = goods.goodsId;
        exchange = goods.exchange;
        category = goods.category;
        values = new LinkedHashMap<>(goods.values);
        goodsName.set(goods.goodsName.get());
        goodsCode.set(goods.goodsCode.get());
        notifyChange();
    }

    /** 停牌 */
    public boolean isSuspension() {
        String state = getValue(FIELD_STATE);
        return "1".equals(state) || "true".equalsIgnoreCase(state);
    }

    /** 复牌（当日恢复交易） */
    public boolean isInResume() {
        return "2".equals(getValue(FIELD_STATE));
    }

    /**
     * A goods with id, name, code, exchange and category only (no quote values).
     */
    public Goods createSimple() {
        return new Goods(goodsId, goodsName.get(), goodsCode.get(), exchange, category);
    }

    @Override
    public Goods clone() {
        Goods goods = new Goods(goodsId, exchange, category);
        for (Map.Entry<Integer, String> entry : values.entrySet()) {
            goods.setValue(entry.getKey(), entry.getValue());
        }
        return goods;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Goods)) return false;
        return goodsId == ((Goods) o).goodsId;
    }

    @Override
    public int hashCode() {
        return goodsId;
    }

    @Override
    public String toString() {
        return "Goods{" + goodsId + "," + goodsCode.get() + "," + goodsName.get() + "," + exchange + "," + category + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeInt(exchange);
        dest.writeLong(category);
        dest.writeInt(values.size());
        for (Map.Entry<Integer, String> entry : values.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    protected Goods(Parcel in) {
        goodsId = in.readInt();
        exchange = in.readInt();
        category = in.readLong();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            setValue(key, in.readString());
        }
    }

    public static final Creator<Goods> CREATOR = new Creator<Goods>() {
        @Override
        public Goods createFromParcel(Parcel in) {
            return new Goods(in);
        }

        @Override
        public Goods[] newArray(int size) {
            return new Goods[size];
        }
    };
}
