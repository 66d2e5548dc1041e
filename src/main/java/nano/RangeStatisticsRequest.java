/*
 * Defines a protobuf-nano request message holding a repeated nested market message plus three
 * repeated integer lists: group codes, goods ids and field ids. Serialization writes each list
 * unpacked, one tag per element, while mergeFrom accepts both the unpacked and the
 * length-delimited packed forms of the integer lists and appends to whatever the arrays already
 * hold. computeSerializedSize must count exactly the bytes writeTo emits, including skipping null
 * market elements. clear resets the arrays to shared empty arrays rather than null. The nested
 * market message carries an exchange number and a 64-bit category, each with its own presence bit.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** 区间统计请求 */
public interface RangeStatisticsRequest {

  /*类名：区间统计请求*/
  final class RangeStatistics_Request extends MessageNano {
    /**
     * Lazily created shared zero-length array, double-checked under InternalNano.LAZY_INIT_LOCK so
     * every caller gets the same instance.
     */
    private static volatile RangeStatistics_Request[] _emptyArray;
    public static RangeStatistics_Request[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new RangeStatistics_Request[0];
                }
            }
        }
        return _emptyArray;
    }


    /**
     * Repeated message field 1; null elements are allowed in the array and are skipped both when
     * sizing and when writing.
     */
    public market[] exchangeCategory;

    /**
     * Repeated uint32 field 2; written unpacked but parsed from both tag 16 (one value per tag)
     * and tag 18 (packed).
     */
    public int[] groupCode;

    public int[] goodsId;

    /**
     * Repeated int32 field 4; negative values are sign-extended on the wire and so take the full
     * 10-byte varint.
     */
    public int[] fieldId;

    public RangeStatistics_Request() {
        clear();
    }

    public static RangeStatistics_Request parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RangeStatistics_Request(), data);
    }

    public RangeStatistics_Request clear() {
        // Shared empty arrays stand in for absent lists, so the length checks in sizing and
        // writing treat a cleared message as having no elements.
        exchangeCategory = market.emptyArray();
        groupCode = WireFormatNano.EMPTY_INT_ARRAY;
        goodsId = WireFormatNano.EMPTY_INT_ARRAY;
        fieldId = WireFormatNano.EMPTY_INT_ARRAY;
        cachedSize = -1;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each non-null market counts its tag, its length prefix and its own serialized size
        // through computeMessageSize.
        if (this.exchangeCategory != null && this.exchangeCategory.length > 0) {
            for (int i = 0; i < this.exchangeCategory.length; i++) {
                final market element = this.exchangeCategory[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.groupCode != null && this.groupCode.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.groupCode.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.groupCode[i]);
            }
            size += dataSize;
            // Fields 2 to 4 with wire type 0 have one-byte tags, so one byte per element is added;
            // groupCode {1, 300} gives dataSize 1 + 2 = 3 plus 2 tag bytes, 5 in total.
            size += 1 * this.groupCode.length;
        }
        if (this.goodsId != null && this.goodsId.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.goodsId.length; i++) {
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(this.goodsId[i]);
            }
            size += dataSize;
            size += 1 * this.goodsId.length;
        }
        if (this.fieldId != null && this.fieldId.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < this.fieldId.length; i++) {
                // computeInt32SizeNoTag charges 10 bytes for any negative value, so fieldId {-1}
                // adds 10 + 1 = 11 bytes.
                dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.fieldId[i]);
            }
            size += dataSize;
            size += 1 * this.fieldId.length;
        }
        return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        // Writing follows the same field order and the same null and empty checks as
        // computeSerializedSize; the two must stay in step because the cached size is derived from
        // the latter.
        if (this.exchangeCategory != null && this.exchangeCategory.length > 0) {
            for (int i = 0; i < this.exchangeCategory.length; i++) {
                final market element = this.exchangeCategory[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.groupCode != null && this.groupCode.length > 0) {
            for (int i = 0; i < this.groupCode.length; i++) {
                // Each value is written with its own tag (unpacked), which is why sizing adds one
                // tag byte per element instead of a single packed length prefix.
                output.writeUInt32(2, this.groupCode[i]);
            }
        }
        if (this.goodsId != null && this.goodsId.length > 0) {
            for (int i = 0; i < this.goodsId.length; i++) {
                output.writeUInt32(3, this.goodsId[i]);
            }
        }
        if (this.fieldId != null && this.fieldId.length > 0) {
            for (int i = 0; i < this.fieldId.length; i++) {
                output.writeInt32(4, this.fieldId[i]);
            }
        }
        super.writeTo(output);
    }

    public static RangeStatistics_Request parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new RangeStatistics_Request().mergeFrom(input);
    }

    @Override
    public RangeStatistics_Request mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        for (;;) {
            final int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    // An unknown tag is passed to WireFormatNano.parseUnknownField, and a false result ends parsing with what
                    // was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // getRepeatedFieldArrayLength counts how many consecutive tag-10 fields lie
                    // ahead, this one included, and leaves the input at this element, so
                    // arrayLength is at least 1.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // Existing elements are kept and the new ones appended; the null check covers
                    // a caller that set the public array to null.
                    int i = this.exchangeCategory == null ? 0 : this.exchangeCategory.length;
                    final market[] newArray = new market[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.exchangeCategory, 0, newArray, 0, i);
                    }
                    // With 2 stored elements and 3 on the wire, newArray has 5 slots: the loop
                    // fills indices 2 and 3, each followed by readTag consuming the next tag-10
                    // tag, and index 4 is filled after the loop.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new market();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    // The last element is read without consuming the tag that follows, so the main
                    // loop reads and dispatches that next tag itself.
                    newArray[i] = new market();
                    input.readMessage(newArray[i]);
                    this.exchangeCategory = newArray;
                    break;
                }
                case 16: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                    int i = this.groupCode == null ? 0 : this.groupCode.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupCode, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readUInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readUInt32();
                    this.groupCode = newArray;
                    break;
                }
                case 18: {
                    // Packed form: the varint length bounds the block and pushLimit stops reads at
                    // its end, so bytes 01 AC 02 (length 3) are counted as two values, 1 and 300.
                    final int length = input.readRawVarint32();
                    final int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    final int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        arrayLength++;
                    }
                    // After counting, the input returns to the block start so the second pass can
                    // store the values into an array of the exact size.
                    input.rewindToPosition(pos);
                    // Packed values append to the same array as unpacked tag-16 values, so both
                    // encodings in one input merge into a single list.
                    final int i = this.groupCode == null ? 0 : this.groupCode.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.groupCode, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.readUInt32();
                    }
                    this.groupCode = newArray;
                    // Restoring the outer limit is needed before parsing continues, otherwise
                    // later fields would be cut off at the end of this block.
                    input.popLimit(limit);
                    break;
                }
                case 24: {
                    // Tag 24 is goodsId (field 3) unpacked; it follows the same count, copy and
                    // append steps as tag 16 for groupCode.
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                    int i = this.goodsId == null ? 0 : this.goodsId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.goodsId, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readUInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readUInt32();
                    this.goodsId = newArray;
                    break;
                }
                case 26: {
                    // Tag 26 is goodsId in packed form, handled with the same two-pass count and
                    // fill inside a pushed limit as tag 18.
                    final int length = input.readRawVarint32();
                    final int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    final int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(pos);
                    final int i = this.goodsId == null ? 0 : this.goodsId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.goodsId, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.readUInt32();
                    }
                    this.goodsId = newArray;
                    input.popLimit(limit);
                    break;
                }
                // 32 and 34 carry fieldId. Its values are read with readInt32() rather than readUInt32(), matching
                // writeInt32 on write and computeInt32SizeNoTag in sizing, so these three calls must change together.
                case 32: {
                    final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                    int i = this.fieldId == null ? 0 : this.fieldId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.fieldId, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = input.readInt32();
                        input.readTag();
                    }
                    newArray[i] = input.readInt32();
                    this.fieldId = newArray;
                    break;
                }
                case 34: {
                    final int length = input.readRawVarint32();
                    final int limit = input.pushLimit(length);
                    int arrayLength = 0;
                    final int pos = input.getPosition();
                    while (input.getBytesUntilLimit() > 0) {
                        // The counting pass must use the same reader as the filling pass so both
                        // consume the same number of bytes per value.
                        input.readInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(pos);
                    final int i = this.fieldId == null ? 0 : this.fieldId.length;
                    final int[] newArray = new int[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(this.fieldId, 0, newArray, 0, i);
                    }
                    for (int j = i; j < newArray.length; j++) {
                        newArray[j] = input.readInt32();
                    }
                    this.fieldId = newArray;
                    input.popLimit(limit);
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
    public static final class market extends MessageNano {
        /**
         * Same lazy shared empty array pattern; the outer clear uses it to reset exchangeCategory.
         */
        private static volatile market[] _emptyArray;
        public static market[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new market[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence bits: 0x1 exchange, 0x2 category; only fields whose bit is set are sized and
         * written.
         */
        private int bitField0_;
        private int exchange_;
        public market() {
            clear();
        }

        public static market parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new market(), data);
        }

        public market clear() {
            bitField0_ = 0;
            exchange_ = 0;
            category_ = 0L;
            // Resetting cachedSize to -1 keeps the outer message from using a stale length prefix
            // for this element.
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
         * category is 64-bit. It is parsed with readUInt64(), written with writeUInt64 and sized with computeUInt64Size, unlike the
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
                // Inside market the field numbers are 5 and 6, not 1 and 2, so their tags are 40
                // and 48 on the wire.
                size += CodedOutputByteBufferNano.computeUInt32Size(5, exchange_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(6, category_);
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(5, exchange_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt64(6, category_);
            }
            // Fields are emitted in the same order and under the same bit tests as
            // computeSerializedSize, keeping the length prefix written by the outer message
            // correct.
            super.writeTo(output);
        }

        public static market parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new market().mergeFrom(input);
        }

        @Override
        public market mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 40: {
                        // Tag 40 is field 5 and tag 48 is field 6, both with wire type 0 (varint);
                        // any other tag goes to parseUnknownField.
                        exchange_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 48: {
                        category_ = input.readUInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }
    }
  }

}
