/*
 * Decodes the big-order reply for one trading date as protobuf nano messages nested three deep.
 * BigOrder_Response holds tradeDate and a buy-side and a sell-side OrderStatistics, and each of
 * those holds a totalVolume and an array of OrderDetail entries. Parsing enters through parseFrom
 * and walks down through mergeFrom, each level creating its children as their tags arrive.
 * orderList grows by whole runs of back-to-back entries, each run in one step. Writing mirrors
 * this, skipping null sides, null array elements and fields whose has-bit is clear.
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
 *   BigOrder_Response 1 = tradeDate int32
 *   BigOrder_Response 2 = buyParam message OrderStatistics
 *   BigOrder_Response 3 = sellParam message OrderStatistics
 *   BigOrder_Response.OrderStatistics 1 = totalVolume int64
 *   BigOrder_Response.OrderStatistics 2 = orderList repeated message OrderDetail
 *   BigOrder_Response.OrderStatistics.OrderDetail 1 = tradeTime int32
 *   BigOrder_Response.OrderStatistics.OrderDetail 2 = statusName string
 *   BigOrder_Response.OrderStatistics.OrderDetail 3 = orderVolume int32
 *   BigOrder_Response.OrderStatistics.OrderDetail 4 = tradeIndex int32
 */
public interface BigOrderResponse {

    /**
     * Big orders of one goods on tradeDate, buy and sell side.
     */
    final class BigOrder_Response extends MessageNano {
        /**
         * Shared zero-length array, built once by emptyArray under double-checked locking.
         */
        private static volatile BigOrder_Response[] _emptyArray;
        /**
         * Bit 0x1 records whether tradeDate was set or read; only then is it counted and written.
         */
        private int bitField0_;
        private int tradeDate_;
        /**
         * Null until its tag is read or a caller assigns it; a null side is left out of the
         * encoding.
         */
        public OrderStatistics buyParam;
        public OrderStatistics sellParam;

        public static BigOrder_Response[] emptyArray() {
            // The outer null check skips the lock after the first call, and the inner one keeps
            // two threads from each creating an array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BigOrder_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BigOrder_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BigOrder_Response(), data);
        }

        public static BigOrder_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BigOrder_Response().mergeFrom(input);
        }

        public BigOrder_Response() {
            clear();
        }

        /**
         * Resets the scalar, both sides and the has-bit. cachedSize -1 marks the size as needing
         * recomputation.
         */
        public BigOrder_Response clear() {
            bitField0_ = 0;
            tradeDate_ = 0;
            buyParam = null;
            sellParam = null;
            cachedSize = -1;
            return this;
        }

        public int getTradeDate() {
            return tradeDate_;
        }

        /**
         * Marks tradeDate present, so even a value of 0 is written once set.
         */
        public BigOrder_Response setTradeDate(int value) {
            tradeDate_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasTradeDate() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public BigOrder_Response clearTradeDate() {
            tradeDate_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // tradeDate is a varint: a value under 128 takes 1 + 1 bytes, larger values take
                // more, and negatives take 1 + 10.
                size += CodedOutputByteBufferNano.computeInt32Size(1, tradeDate_);
            }
            if (buyParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, buyParam);
            }
            if (sellParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, sellParam);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, tradeDate_);
            }
            if (buyParam != null) {
                output.writeMessage(2, buyParam);
            }
            if (sellParam != null) {
                output.writeMessage(3, sellParam);
            }
            super.writeTo(output);
        }

        @Override
        public BigOrder_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reading stops when readTag returns 0 at the end of input, or when parseUnknownField
            // meets an end-group tag.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint; a later occurrence overwrites tradeDate.
                    case 8: {
                        tradeDate_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2. A second occurrence merges into the
                    // existing buyParam, so a second batch of orders is appended to its orderList
                    // rather than replacing it.
                    case 18: {
                        if (buyParam == null) {
                            buyParam = new OrderStatistics();
                        }
                        input.readMessage(buyParam);
                        break;
                    }
                    // Tag 26 is field 3 (3 << 3 | 2), the sell side, merged the same way.
                    case 26: {
                        if (sellParam == null) {
                            sellParam = new OrderStatistics();
                        }
                        input.readMessage(sellParam);
                        break;
                    }
                }
            }
        }

        /**
         * One side: total volume and the orders.
         */
        public static final class OrderStatistics extends MessageNano {
            private static volatile OrderStatistics[] _emptyArray;
            /**
             * Bit 0x1 marks totalVolume as present.
             */
            private int bitField0_;
            private long totalVolume_;
            /**
             * Starts as the shared zero-length array, so loops over it need no null check. The
             * writers still test for null and skip null elements in case a caller assigns them.
             */
            public OrderDetail[] orderList;

            public static OrderStatistics[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new OrderStatistics[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static OrderStatistics parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new OrderStatistics(), data);
            }

            public static OrderStatistics parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new OrderStatistics().mergeFrom(input);
            }

            public OrderStatistics() {
                clear();
            }

            public OrderStatistics clear() {
                bitField0_ = 0;
                totalVolume_ = 0L;
                orderList = OrderDetail.emptyArray();
                cachedSize = -1;
                return this;
            }

            public long getTotalVolume() {
                return totalVolume_;
            }

            public OrderStatistics setTotalVolume(long value) {
                totalVolume_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTotalVolume() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public OrderStatistics clearTotalVolume() {
                totalVolume_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // totalVolume is a 64-bit varint: 1 tag byte plus 1 to 10 value bytes, so
                    // 100000 costs 1 + 3 = 4.
                    size += CodedOutputByteBufferNano.computeInt64Size(1, totalVolume_);
                }
                if (orderList != null && orderList.length > 0) {
                    for (int i = 0; i < orderList.length; i++) {
                        OrderDetail element = orderList[i];
                        if (element != null) {
                            // Each entry is its own field-2 record: a tag, a length varint and the
                            // entry's bytes.
                            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, totalVolume_);
                }
                if (orderList != null && orderList.length > 0) {
                    // Entries are written one record each in array order, so the reader rebuilds
                    // the same order.
                    for (int i = 0; i < orderList.length; i++) {
                        OrderDetail element = orderList[i];
                        if (element != null) {
                            output.writeMessage(2, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public OrderStatistics mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // Tag 8 is field 1 read as a 64-bit varint.
                            totalVolume_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Counts how many field-2 records follow back to back, starting with
                            // the one whose tag was just read, then rewinds so they can be read
                            // below. The array is then resized once for the whole run.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            // Existing entries are kept and the new run is appended after them, so
                            // runs separated by other fields end up in one array.
                            int i = orderList == null ? 0 : orderList.length;
                            OrderDetail[] newArray = new OrderDetail[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(orderList, 0, newArray, 0, i);
                            }
                            // Each pass reads one entry, then consumes the tag of the next entry
                            // in the run, which the count above guarantees is 18.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new OrderDetail();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // The last entry of the run is read without consuming a tag, so the
                            // outer loop's readTag sees whatever follows. Example: with 2 entries
                            // already held and a run of 3, newArray has 5 slots; slots 0-1 are
                            // copied, the loop fills slots 2 and 3, and this step fills slot 4.
                            newArray[i] = new OrderDetail();
                            input.readMessage(newArray[i]);
                            orderList = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One order: time, status name and volume.
             */
            public static final class OrderDetail extends MessageNano {
                private static volatile OrderDetail[] _emptyArray;
                /**
                 * Has-bits: 0x1 tradeTime, 0x2 statusName, 0x4 orderVolume, 0x8 tradeIndex; each
                 * field is counted and written only while its bit is on.
                 */
                private int bitField0_;
                private int tradeTime_;
                private String statusName_;
                private int orderVolume_;
                private int tradeIndex_;

                public static OrderDetail[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new OrderDetail[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static OrderDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new OrderDetail(), data);
                }

                public static OrderDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new OrderDetail().mergeFrom(input);
                }

                public OrderDetail() {
                    clear();
                }

                /**
                 * Resets all four fields and their bits; statusName_ becomes the empty string,
                 * never null.
                 */
                public OrderDetail clear() {
                    bitField0_ = 0;
                    tradeTime_ = 0;
                    statusName_ = "";
                    orderVolume_ = 0;
                    tradeIndex_ = 0;
                    cachedSize = -1;
                    return this;
                }

                public int getTradeTime() {
                    return tradeTime_;
                }

                public OrderDetail setTradeTime(int value) {
                    tradeTime_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasTradeTime() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public OrderDetail clearTradeTime() {
                    tradeTime_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public String getStatusName() {
                    return statusName_;
                }

                /**
                 * Rejects null so that statusName_ is never null.
                 */
                public OrderDetail setStatusName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    statusName_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasStatusName() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public OrderDetail clearStatusName() {
                    statusName_ = "";
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public int getOrderVolume() {
                    return orderVolume_;
                }

                public OrderDetail setOrderVolume(int value) {
                    orderVolume_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasOrderVolume() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public OrderDetail clearOrderVolume() {
                    orderVolume_ = 0;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                /** The order's index in the day's trades: the paging cursor of the big-order list. */
                public int getTradeIndex() {
                    return tradeIndex_;
                }

                /**
                 * Sets bit 0x8 so that writeTo includes field 4; clear() resets both the value and
                 * the bit.
                 */
                public OrderDetail setTradeIndex(int value) {
                    tradeIndex_ = value;
                    bitField0_ |= 0x00000008;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, tradeTime_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        // Counts the tag, the length varint and the UTF-8 bytes: a 6-character
                        // ASCII status costs 1 + 1 + 6 = 8 bytes, while characters outside ASCII
                        // take 2 to 4 bytes each.
                        size += CodedOutputByteBufferNano.computeStringSize(2, statusName_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(3, orderVolume_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(4, tradeIndex_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Fields are written in number order 1 to 4, and only those marked in
                    // bitField0_.
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, tradeTime_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeString(2, statusName_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeInt32(3, orderVolume_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeInt32(4, tradeIndex_);
                    }
                    super.writeTo(output);
                }

                @Override
                public OrderDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            default: {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                            // Tag 8 is field 1 as a varint, the tradeTime.
                            case 8: {
                                tradeTime_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 18 is field 2 with wire type 2, the statusName text.
                            case 18: {
                                statusName_ = input.readString();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            // Tag 24 is field 3 as a varint (3 << 3 | 0), the orderVolume.
                            case 24: {
                                orderVolume_ = input.readInt32();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            // Tag 32 is field 4 as a varint (4 << 3 | 0), the tradeIndex.
                            case 32: {
                                tradeIndex_ = input.readInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
