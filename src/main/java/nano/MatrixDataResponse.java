/*
 * Carries a snapshot whose outer message holds a time, a close price and goodsMatrix, with one
 * entry per price level that has its own volume, order count, list of order volumes and direction.
 * Parsing starts at parseFrom and runs mergeFrom, which reads tags until the input ends, sets each
 * scalar with its has-bit and appends each run of goodsMatrix records by handing the bytes to
 * MatrixData.mergeFrom. The order-volume list accepts one tag per value or a packed block, and
 * both forms append to the same array. Writing goes through computeSerializedSize and writeTo,
 * which visit fields in number order, emit scalars only when their has-bit is set and emit each
 * volume under its own tag.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Wire contract (field number = name type); the local server encodes and decodes these same numbers.
 * Repeated numbers are written unpacked and read packed or unpacked; a map is repeated entries of key 1, value 2.
 *   MatrixData_Response 1 = goodsTime int64
 *   MatrixData_Response 2 = closePrice int32
 *   MatrixData_Response 3 = goodsMatrix repeated message MatrixData
 *   MatrixData_Response.MatrixData 1 = price int32
 *   MatrixData_Response.MatrixData 2 = volume int64
 *   MatrixData_Response.MatrixData 3 = totalOrderNum int32
 *   MatrixData_Response.MatrixData 4 = top50OrderVol repeated int64
 *   MatrixData_Response.MatrixData 5 = tradeDirection int32
 */
public interface MatrixDataResponse {

    /**
     * The order queue at the best prices, with its time and the previous close (x 10000).
     */
    final class MatrixData_Response extends MessageNano {
        private static volatile MatrixData_Response[] _emptyArray;
        /**
         * Has-bits: 0x1 goodsTime, 0x2 closePrice; goodsMatrix has none, and an empty array means
         * nothing is written.
         */
        private int bitField0_;
        private long goodsTime_;
        private int closePrice_;
        /**
         * Public and mutable; null and null elements are allowed and skipped when sizing and
         * writing.
         */
        public MatrixData[] goodsMatrix;

        /**
         * Double-checked lazy init of one shared empty array under the library lock.
         */
        public static MatrixData_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatrixData_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes.
         */
        public static MatrixData_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatrixData_Response(), data);
        }

        public static MatrixData_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MatrixData_Response().mergeFrom(input);
        }

        public MatrixData_Response() {
            clear();
        }

        /**
         * Resets values, has-bits and the cached size so a reused instance parses as if new.
         */
        public MatrixData_Response clear() {
            bitField0_ = 0;
            goodsTime_ = 0L;
            closePrice_ = 0;
            goodsMatrix = MatrixData.emptyArray();
            cachedSize = -1;
            return this;
        }

        public long getGoodsTime() {
            return goodsTime_;
        }

        /**
         * Setting marks goodsTime present even for 0, so it is still written.
         */
        public MatrixData_Response setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clearing zeroes the value and drops the has-bit, so the field stops being written.
         */
        public MatrixData_Response clearGoodsTime() {
            goodsTime_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getClosePrice() {
            return closePrice_;
        }

        public MatrixData_Response setClosePrice(int value) {
            closePrice_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasClosePrice() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public MatrixData_Response clearClosePrice() {
            closePrice_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // goodsTime is an int64 varint; e.g. 300 takes 2 bytes plus 1 for the tag.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, goodsTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, closePrice_);
            }
            // Each non-null element costs its tag, a length varint and its own size under field 3.
            if (goodsMatrix != null && goodsMatrix.length > 0) {
                for (int i = 0; i < goodsMatrix.length; i++) {
                    MatrixData element = goodsMatrix[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field-number order, matching the size computation.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, goodsTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, closePrice_);
            }
            if (goodsMatrix != null && goodsMatrix.length > 0) {
                for (int i = 0; i < goodsMatrix.length; i++) {
                    MatrixData element = goodsMatrix[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // Base class part last.
            super.writeTo(output);
        }

        @Override
        public MatrixData_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped; an end-group tag ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags 8 and 16 are fields 1 and 2 as varints; a repeat keeps the last value.
                    case 8: {
                        goodsTime_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        closePrice_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // Counts the run of consecutive tag 26 records starting with the current
                        // one, without consuming them, then grows the array by that many.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // Merging appends after any elements already present.
                        int i = goodsMatrix == null ? 0 : goodsMatrix.length;
                        MatrixData[] newArray = new MatrixData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(goodsMatrix, 0, newArray, 0, i);
                        }
                        // All elements but the last are followed by another tag 26, which readTag
                        // consumes; the last leaves its next tag for the outer loop. Example: with
                        // 0 existing and 1 record the array has 1 slot, the loop is skipped and
                        // slot 0 is read after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MatrixData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MatrixData();
                        input.readMessage(newArray[i]);
                        goodsMatrix = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One price level: price (x 10000), volume, number of orders, the first 50 order volumes and the side (tradeDirection).
         */
        public static final class MatrixData extends MessageNano {
            private static volatile MatrixData[] _emptyArray;
            /**
             * Has-bits: 0x1 price, 0x2 volume, 0x4 totalOrderNum, 0x8 tradeDirection;
             * top50OrderVol has no bit, and an empty array means absent.
             */
            private int bitField0_;
            private int price_;
            private long volume_;
            private int totalOrderNum_;
            /**
             * Parsing appends to it, so its length is set by the input.
             */
            public long[] top50OrderVol;
            private int tradeDirection_;

            public static MatrixData[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new MatrixData[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static MatrixData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new MatrixData(), data);
            }

            public static MatrixData parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new MatrixData().mergeFrom(input);
            }

            public MatrixData() {
                clear();
            }

            /**
             * Uses the library's shared empty long array, so clearing allocates nothing.
             */
            public MatrixData clear() {
                bitField0_ = 0;
                price_ = 0;
                volume_ = 0L;
                totalOrderNum_ = 0;
                top50OrderVol = WireFormatNano.EMPTY_LONG_ARRAY;
                tradeDirection_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getPrice() {
                return price_;
            }

            /**
             * Setting marks price present even for 0.
             */
            public MatrixData setPrice(int value) {
                price_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasPrice() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public MatrixData clearPrice() {
                price_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getVolume() {
                return volume_;
            }

            public MatrixData setVolume(long value) {
                volume_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasVolume() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public MatrixData clearVolume() {
                volume_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getTotalOrderNum() {
                return totalOrderNum_;
            }

            public MatrixData setTotalOrderNum(int value) {
                totalOrderNum_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasTotalOrderNum() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public MatrixData clearTotalOrderNum() {
                totalOrderNum_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getTradeDirection() {
                return tradeDirection_;
            }

            /**
             * Setting tradeDirection marks it present even for 0, so it is still written.
             */
            public MatrixData setTradeDirection(int value) {
                tradeDirection_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasTradeDirection() {
                return (bitField0_ & 0x00000008) != 0;
            }

            /**
             * Clearing zeroes the value and drops bit 0x8.
             */
            public MatrixData clearTradeDirection() {
                tradeDirection_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, price_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, volume_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, totalOrderNum_);
                }
                // Counted unpacked, one tag per value: dataSize sums each value's varint length
                // and the 1 adds the one-byte tag 32 per element. Example: {5, 300} gives 1+2 data
                // bytes plus 2 tag bytes, 5 in all, while a single negative volume costs 10+1.
                if (top50OrderVol != null && top50OrderVol.length > 0) {
                    int dataSize = 0;
                    for (int i = 0; i < top50OrderVol.length; i++) {
                        dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(top50OrderVol[i]);
                    }
                    size += dataSize + 1 * top50OrderVol.length;
                }
                // Field 5 is counted after field 4, in the same order writeTo uses.
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(5, tradeDirection_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, price_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, volume_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, totalOrderNum_);
                }
                if (top50OrderVol != null && top50OrderVol.length > 0) {
                    // Each value gets its own tag 32, matching the per-element tag byte in the
                    // size.
                    for (int i = 0; i < top50OrderVol.length; i++) {
                        output.writeInt64(4, top50OrderVol[i]);
                    }
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(5, tradeDirection_);
                }
                // Base class part last.
                super.writeTo(output);
            }

            @Override
            public MatrixData mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown tags are skipped; an end-group tag ends this entry.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tags 8, 16 and 24 are fields 1 to 3 as varints.
                        case 8: {
                            price_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            volume_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            totalOrderNum_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            // Tag 32 is field 4 as one unpacked varint; a run of them is counted
                            // and appended, and each value but the last is followed by a readTag
                            // that consumes the next tag 32.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                            int i = top50OrderVol == null ? 0 : top50OrderVol.length;
                            long[] newArray = new long[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(top50OrderVol, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readInt64();
                                input.readTag();
                            }
                            newArray[i] = input.readInt64();
                            top50OrderVol = newArray;
                            break;
                        }
                        case 34: {
                            // Tag 34 is field 4 in packed form, a byte length and then varints
                            // back to back; the value count is not stored, so the block is read
                            // once to count, rewound, then read again into the grown array.
                            int length = input.readRawVarint32();
                            // pushLimit fences reads to this block so getBytesUntilLimit reaches 0
                            // at its end; popLimit below restores the outer limit after the last
                            // read.
                            int limit = input.pushLimit(length);
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            while (input.getBytesUntilLimit() > 0) {
                                input.readInt64();
                                arrayLength++;
                            }
                            // Example: a 3-byte block holding 5 and 300 counts 2 values; with 1
                            // value already present the new array has 3 slots, filled at 1 and 2.
                            input.rewindToPosition(startPos);
                            int i = top50OrderVol == null ? 0 : top50OrderVol.length;
                            long[] newArray = new long[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(top50OrderVol, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length; i++) {
                                newArray[i] = input.readInt64();
                            }
                            top50OrderVol = newArray;
                            input.popLimit(limit);
                            break;
                        }
                        // Tag 40 is field 5 as a varint.
                        case 40: {
                            tradeDirection_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            }
        }
    }
}
