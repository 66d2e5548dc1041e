package nano;

import d.d.a.a.b_2;
import d.d.a.a.c_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;

/** 区间统计请求 */
public interface RangeStatisticsRequest {

  /*类名：区间统计请求*/
  final class RangeStatistics_Request extends g_2 {
    private static volatile RangeStatistics_Request[] _emptyArray;
    public static RangeStatistics_Request[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (d_2.c) {
                if (_emptyArray == null) {
                    _emptyArray = new RangeStatistics_Request[0];
                }
            }
        }
        return _emptyArray;
    }


    /**
     * clear() leaves the repeated fields as empty arrays, but they are public and can be set to
     * null, so every reader still checks for null.
     */
    public market[] exchangeCategory;

    public int[] groupCode;

    public int[] goodsId;

    public int[] fieldId;

    public RangeStatistics_Request() {
        clear();
    }

    public static RangeStatistics_Request parseFrom(final byte[] data) throws e_2 {
        return g_2.mergeFrom(new RangeStatistics_Request(), data);
    }

    public RangeStatistics_Request clear() {
        // Arrays start empty rather than null, so a merge appends to a zero-length array.
        exchangeCategory = market.emptyArray();
        groupCode = i_2.a;
        goodsId = i_2.a;
        fieldId = i_2.a;
        cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.exchangeCategory != null && this.exchangeCategory.length > 0) {
            // Null elements are skipped here and in writeTo alike, which keeps the size and the
            // output in agreement.
            for (int i = 0; i < this.exchangeCategory.length; i++) {
                final market element = this.exchangeCategory[i];
                if (element != null) {
                    size += c_2.w(1, element);
                }
            }
        }
        if (this.groupCode != null && this.groupCode.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.groupCode.length; i++) {
                dataSize += c_2.M(this.groupCode[i]);
            }
            size += dataSize;
            // One tag byte per element, since tags 16, 24 and 32 are below 128 and fit in a single
            // varint byte. Three elements therefore add 3 bytes of tags.
            size += 1 * this.groupCode.length;
        }
        if (this.goodsId != null && this.goodsId.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.goodsId.length; i++) {
                dataSize += c_2.M(this.goodsId[i]);
            }
            size += dataSize;
            size += 1 * this.goodsId.length;
        }
        if (this.fieldId != null && this.fieldId.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.fieldId.length; i++) {
                dataSize += c_2.t(this.fieldId[i]);
            }
            size += dataSize;
            size += 1 * this.fieldId.length;
        }
        return size;
    }

    @Override
    public void writeTo(final c_2 output) throws IOException {
        if (this.exchangeCategory != null && this.exchangeCategory.length > 0) {
            for (int i = 0; i < this.exchangeCategory.length; i++) {
                final market element = this.exchangeCategory[i];
                if (element != null) {
                    output.t0(1, element);
                }
            }
        }
        if (this.groupCode != null && this.groupCode.length > 0) {
            for (int i = 0; i < this.groupCode.length; i++) {
                // Each element is written with its own tag and never packed, though mergeFrom
                // accepts both the packed and the unpacked form.
                output.O0(2, this.groupCode[i]);
            }
        }
        if (this.goodsId != null && this.goodsId.length > 0) {
            for (int i = 0; i < this.goodsId.length; i++) {
                output.O0(3, this.goodsId[i]);
            }
        }
        if (this.fieldId != null && this.fieldId.length > 0) {
            for (int i = 0; i < this.fieldId.length; i++) {
                output.p0(4, this.fieldId[i]);
            }
        }
        super.writeTo(output);
    }

    public static RangeStatistics_Request parseFrom(final b_2 input) throws IOException {
        return new RangeStatistics_Request().mergeFrom(input);
    }

    @Override
    public RangeStatistics_Request mergeFrom(final b_2 input) throws IOException {
        for (;;) {
            final int tag = input.F();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // An unknown tag is passed to i_2.e, and a false result ends parsing with what
                    // was read so far.
                    if (!i_2.e(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 10 = (1 << 3) | 2, so each market element arrives as its own length-delimited
                // message.
                case 10: {
                    // New elements are appended after any already held, so a field that repeats
                    // across the stream accumulates instead of replacing.
                    final int arrayLength = i_2.a(input, 10);
                    int i = this.exchangeCategory == null ? 0 : this.exchangeCategory.length;
                    final market[] newArray = new market[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.exchangeCategory, 0, newArray, 0, i);
                    }
                    // Each element but the last is followed by reading the next tag, which starts
                    // the next element of the run. The tag after the last element is left for the
                    // outer loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new market();
                        input.s(newArray[i]);
                        input.F();
                    }
                    newArray[i] = new market();
                    input.s(newArray[i]);
                    this.exchangeCategory = newArray;
                    break;
                }
                // 16 is field 2 unpacked (wire type 0) and 18 is the same field packed (wire type
                // 2). Both append to groupCode.
                case 16: {
                    final int arrayLength = i_2.a(input, 16);
                    int i = this.groupCode == null ? 0 : this.groupCode.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupCode, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.G();
                        input.F();
                    }
                    newArray[i] = input.G();
                    this.groupCode = newArray;
                    break;
                }
                case 18: {
                    // In the packed block, a first pass counts the values inside the length limit.
                    // The position is then rewound so the values can be read into an array of
                    // exact size.
                    final int length = input.y();
                    final int limit = input.i(length);
                    int arrayLength = 0;
                    final int pos = input.e();
                    while (input.d() > 0) {
                        input.G();
                        arrayLength++;
                    }
                    input.J(pos);
                    final int i = this.groupCode == null ? 0 : this.groupCode.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupCode, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.G();
                    }
                    this.groupCode = newArray;
                    // Restores the limit saved before the block so the rest of the message can be
                    // read past it.
                    input.h(limit);
                    break;
                }
                // 24 and 26 carry goodsId unpacked and packed, handled the same way as groupCode.
                case 24: {
                    final int arrayLength = i_2.a(input, 24);
                    int i = this.goodsId == null ? 0 : this.goodsId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.goodsId, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.G();
                        input.F();
                    }
                    newArray[i] = input.G();
                    this.goodsId = newArray;
                    break;
                }
                case 26: {
                    final int length = input.y();
                    final int limit = input.i(length);
                    int arrayLength = 0;
                    final int pos = input.e();
                    while (input.d() > 0) {
                        input.G();
                        arrayLength++;
                    }
                    input.J(pos);
                    final int i = this.goodsId == null ? 0 : this.goodsId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.goodsId, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.G();
                    }
                    this.goodsId = newArray;
                    input.h(limit);
                    break;
                }
                // 32 and 34 carry fieldId. Its values are read with q() rather than G(), matching
                // p0 on write and t in sizing, so these three calls must change together.
                case 32: {
                    final int arrayLength = i_2.a(input, 32);
                    int i = this.fieldId == null ? 0 : this.fieldId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.fieldId, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.q();
                        input.F();
                    }
                    newArray[i] = input.q();
                    this.fieldId = newArray;
                    break;
                }
                case 34: {
                    final int length = input.y();
                    final int limit = input.i(length);
                    int arrayLength = 0;
                    final int pos = input.e();
                    while (input.d() > 0) {
                        input.q();
                        arrayLength++;
                    }
                    input.J(pos);
                    final int i = this.fieldId == null ? 0 : this.fieldId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.fieldId, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.q();
                    }
                    this.fieldId = newArray;
                    input.h(limit);
                    break;
                }
            }
        }
    }
    /**
     * <p>
     * 市场
     * </p>
     * 
     *Protobuf type {@code RangeStatistics_Request.market}
     */
    public static final class market extends g_2 {
        /**
         * market numbers its fields 5 and 6 (tags 40 and 48), not 1 and 2. Size, write and parse
         * must all keep the same numbers.
         */
        private static volatile market[] _emptyArray;
        public static market[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (d_2.c) {
                    if (_emptyArray == null) {
                        _emptyArray = new market[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Bit 0x1 marks exchange as present and bit 0x2 marks category.
         */
        private int bitField0_;
        private int exchange_;
        public market() {
            clear();
        }

        public static market parseFrom(final byte[] data) throws e_2 {
            return g_2.mergeFrom(new market(), data);
        }

        public market clear() {
            bitField0_ = 0;
            exchange_ = 0;
            category_ = 0L;
            cachedSize = -1;
            return this;
        }

        public market clearExchange() {
            exchange_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

          /*交易所*/
        public int getExchange() {
            return exchange_;
        }

          /*交易所*/
        public boolean hasExchange() {
            return (bitField0_ & 0x00000001) != 0;
        }

          /*交易所*/
        public market setExchange(int value) {
            exchange_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * category is 64-bit. It is parsed with H(), written with Q0 and sized with N, unlike the
         * int field exchange.
         */
        private long category_;
        public market clearCategory() {
            category_ = 0L;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

          /*类别*/
        public long getCategory() {
            return category_;
        }

          /*类别*/
        public boolean hasCategory() {
            return (bitField0_ & 0x00000002) != 0;
        }

          /*类别*/
        public market setCategory(long value) {
            category_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += c_2.L(5, exchange_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += c_2.N(6, category_);
            }
            return size;
        }

        @Override
        public void writeTo(final c_2 output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.O0(5, exchange_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.Q0(6, category_);
            }
            super.writeTo(output);
        }

        public static market parseFrom(final b_2 input) throws IOException {
            return new market().mergeFrom(input);
        }

        @Override
        public market mergeFrom(final b_2 input) throws IOException {
            for (;;) {
                final int tag = input.F();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!i_2.e(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 40 = (5 << 3) | 0 and 48 = (6 << 3) | 0, so both fields are varints.
                    case 40: {
                        exchange_ = input.G();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 48: {
                        category_ = input.H();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }
    }
  }

}
