/*
 * Encodes and decodes a turnover response: a list of per-direction histories, three signed 64-bit
 * net amounts and three matching text fields. Each history holds a direction code and a list of
 * daily buy and sell turnover points. Scalar and string fields carry a presence bit in bitField0_,
 * which is set by their setters and by parsing, and dropped by their clear methods.
 * computeSerializedSize and writeTo emit a field only when its bit is set, so an explicitly set
 * zero or empty string is still sent while an unset one is not. Repeated message lists are written
 * entry by entry, and mergeFrom appends each run to the existing array.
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
 *   HistoryTurnover_Response 1 = responseData repeated message ExchangeHistoryTurnover
 *   HistoryTurnover_Response 2 = currentNetPurchasedAmount int64
 *   HistoryTurnover_Response 3 = netPurchasedAmountWithin5Days int64
 *   HistoryTurnover_Response 4 = netPurchasedAmountWithin10Days int64
 *   HistoryTurnover_Response 5 = currentNetPurchasedAmountText string
 *   HistoryTurnover_Response 6 = netPurchasedAmountWithin5DaysText string
 *   HistoryTurnover_Response 7 = netPurchasedAmountWithin10DaysText string
 *   HistoryTurnover_Response.ExchangeHistoryTurnover 1 = tradeDirection int32
 *   HistoryTurnover_Response.ExchangeHistoryTurnover 2 = dailyLine repeated message DailyPoint
 *   HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint 1 = tradeDate int64
 *   HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint 2 = buyTurnover int64
 *   HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint 3 = sellTurnover int64
 */
public interface HistoryTurnoverResponse {

    /**
     * Daily connect turnover, one ExchangeHistoryTurnover per asked direction, and the net purchases today, in 5 and in 10 days (amounts and display texts).
     */
    final class HistoryTurnover_Response extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray and used by clear in place of null.
         */
        private static volatile HistoryTurnover_Response[] _emptyArray;
        /**
         * Presence bits 0x01 through 0x20 stand for fields 2 through 7 in declaration order: three
         * amounts, then three texts. Example: after setCurrentNetPurchasedAmount and
         * setNetPurchasedAmountWithin10DaysText, the value is 0x01 | 0x20 = 0x21.
         */
        private int bitField0_;
        /**
         * Public and replaced directly by callers; a null array or null entries are skipped by
         * both the size and write passes.
         */
        public ExchangeHistoryTurnover[] responseData;
        private long currentNetPurchasedAmount_;
        private long netPurchasedAmountWithin5Days_;
        private long netPurchasedAmountWithin10Days_;
        private String currentNetPurchasedAmountText_;
        private String netPurchasedAmountWithin5DaysText_;
        private String netPurchasedAmountWithin10DaysText_;

        /**
         * Double-checked lazy creation under the library-wide lock, as in the other messages; the
         * single zero-length instance has no slots to share.
         */
        public static HistoryTurnover_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryTurnover_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static HistoryTurnover_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryTurnover_Response(), data);
        }

        public static HistoryTurnover_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HistoryTurnover_Response().mergeFrom(input);
        }

        public HistoryTurnover_Response() {
            clear();
        }

        /**
         * Resets every field and every presence bit, so a cleared message writes no fields at all.
         * Strings go back to "" rather than null, so the text getters never return null.
         */
        public HistoryTurnover_Response clear() {
            bitField0_ = 0;
            responseData = ExchangeHistoryTurnover.emptyArray();
            currentNetPurchasedAmount_ = 0L;
            netPurchasedAmountWithin5Days_ = 0L;
            netPurchasedAmountWithin10Days_ = 0L;
            currentNetPurchasedAmountText_ = "";
            netPurchasedAmountWithin5DaysText_ = "";
            netPurchasedAmountWithin10DaysText_ = "";
            cachedSize = -1;
            return this;
        }

        public long getCurrentNetPurchasedAmount() {
            return currentNetPurchasedAmount_;
        }

        /**
         * The bit is set even when value is 0, so an explicit zero is still written as field 2,
         * unlike a never-set amount.
         */
        public HistoryTurnover_Response setCurrentNetPurchasedAmount(long value) {
            currentNetPurchasedAmount_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Distinguishes "never set" from "set to 0", which getCurrentNetPurchasedAmount alone
         * cannot, since both return 0.
         */
        public boolean hasCurrentNetPurchasedAmount() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Restores the default and drops bit 0x01, so field 2 disappears from the next
         * serialization.
         */
        public HistoryTurnover_Response clearCurrentNetPurchasedAmount() {
            currentNetPurchasedAmount_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public long getNetPurchasedAmountWithin5Days() {
            return netPurchasedAmountWithin5Days_;
        }

        /**
         * Bit 0x02 controls whether field 3 is written; like the other setters, it returns this
         * for chaining.
         */
        public HistoryTurnover_Response setNetPurchasedAmountWithin5Days(long value) {
            netPurchasedAmountWithin5Days_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasNetPurchasedAmountWithin5Days() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public HistoryTurnover_Response clearNetPurchasedAmountWithin5Days() {
            netPurchasedAmountWithin5Days_ = 0L;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public long getNetPurchasedAmountWithin10Days() {
            return netPurchasedAmountWithin10Days_;
        }

        /**
         * Bit 0x04 controls whether field 4 is written.
         */
        public HistoryTurnover_Response setNetPurchasedAmountWithin10Days(long value) {
            netPurchasedAmountWithin10Days_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasNetPurchasedAmountWithin10Days() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public HistoryTurnover_Response clearNetPurchasedAmountWithin10Days() {
            netPurchasedAmountWithin10Days_ = 0L;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public String getCurrentNetPurchasedAmountText() {
            return currentNetPurchasedAmountText_;
        }

        /**
         * Null is rejected before any state changes, so the text fields never hold null and
         * writeString always has a value. An empty string is accepted, and once set it is written
         * as a zero-length field 5.
         */
        public HistoryTurnover_Response setCurrentNetPurchasedAmountText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            currentNetPurchasedAmountText_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasCurrentNetPurchasedAmountText() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public HistoryTurnover_Response clearCurrentNetPurchasedAmountText() {
            currentNetPurchasedAmountText_ = "";
            bitField0_ &= ~0x00000008;
            return this;
        }

        public String getNetPurchasedAmountWithin5DaysText() {
            return netPurchasedAmountWithin5DaysText_;
        }

        /**
         * Same null rule as the other text setters; bit 0x10 controls field 6.
         */
        public HistoryTurnover_Response setNetPurchasedAmountWithin5DaysText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            netPurchasedAmountWithin5DaysText_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasNetPurchasedAmountWithin5DaysText() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public HistoryTurnover_Response clearNetPurchasedAmountWithin5DaysText() {
            netPurchasedAmountWithin5DaysText_ = "";
            bitField0_ &= ~0x00000010;
            return this;
        }

        public String getNetPurchasedAmountWithin10DaysText() {
            return netPurchasedAmountWithin10DaysText_;
        }

        /**
         * Same null rule; bit 0x20 controls field 7.
         */
        public HistoryTurnover_Response setNetPurchasedAmountWithin10DaysText(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            netPurchasedAmountWithin10DaysText_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasNetPurchasedAmountWithin10DaysText() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public HistoryTurnover_Response clearNetPurchasedAmountWithin10DaysText() {
            netPurchasedAmountWithin10DaysText_ = "";
            bitField0_ &= ~0x00000020;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null entry adds its tag, length prefix and body. The body size cached here
            // is what writeMessage later uses for the prefix, so the skip rule must match
            // writeTo's.
            if (responseData != null && responseData.length > 0) {
                for (int i = 0; i < responseData.length; i++) {
                    ExchangeHistoryTurnover element = responseData[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // int64 uses plain varint encoding, so an amount of 300 costs 1 tag byte plus 2 bytes,
            // while any negative amount costs 1 plus 10. Only fields whose bit is set are counted,
            // mirroring writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, currentNetPurchasedAmount_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, netPurchasedAmountWithin5Days_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, netPurchasedAmountWithin10Days_);
            }
            // computeStringSize counts the tag, a length prefix and the UTF-8 bytes; for example,
            // a 6-byte text costs 1 + 1 + 6 = 8 bytes.
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, currentNetPurchasedAmountText_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(6, netPurchasedAmountWithin5DaysText_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(7, netPurchasedAmountWithin10DaysText_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in number order, 1 through 7, under the same conditions as
            // computeSerializedSize, so the bytes written equal the size computed.
            if (responseData != null && responseData.length > 0) {
                for (int i = 0; i < responseData.length; i++) {
                    ExchangeHistoryTurnover element = responseData[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(2, currentNetPurchasedAmount_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(3, netPurchasedAmountWithin5Days_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(4, netPurchasedAmountWithin10Days_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(5, currentNetPurchasedAmountText_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeString(6, netPurchasedAmountWithin5DaysText_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeString(7, netPurchasedAmountWithin10DaysText_);
            }
            super.writeTo(output);
        }

        @Override
        public HistoryTurnover_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag of 0 means the input or the current limit is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped so newer senders can add fields; an end-group
                        // tag makes parseUnknownField return false and ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1, length-delimited. The run of consecutive field-1
                        // entries is counted first so the array is reallocated once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = responseData == null ? 0 : responseData.length;
                        ExchangeHistoryTurnover[] newArray = new ExchangeHistoryTurnover[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(responseData, 0, newArray, 0, i);
                        }
                        // Every entry but the last consumes the tag that follows it, which is the
                        // next entry's tag in the counted run. The last entry leaves its following
                        // tag for the while loop's readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ExchangeHistoryTurnover();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ExchangeHistoryTurnover();
                        input.readMessage(newArray[i]);
                        responseData = newArray;
                        break;
                    }
                    // Tag 16 is field 2 as a varint. Parsing sets the presence bit, so a parsed
                    // message re-serializes the field even when it is 0; a later occurrence
                    // overwrites an earlier one.
                    case 16: {
                        currentNetPurchasedAmount_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 24: {
                        netPurchasedAmountWithin5Days_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 32: {
                        netPurchasedAmountWithin10Days_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Tag 42 is field 5, length-delimited; readString decodes the bytes as UTF-8.
                    // As with the amounts, the last occurrence wins.
                    case 42: {
                        currentNetPurchasedAmountText_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 50: {
                        netPurchasedAmountWithin5DaysText_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 58: {
                        netPurchasedAmountWithin10DaysText_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                }
            }
        }

        /**
         * One direction's history: an int32 direction code guarded by presence bit 0x01, and a
         * list of DailyPoint entries under field 2. It is parsed and written the same way as the
         * outer message, with the direction written before the list.
         */
        public static final class ExchangeHistoryTurnover extends MessageNano {
            private static volatile ExchangeHistoryTurnover[] _emptyArray;
            /**
             * Only bit 0x01 is used, marking tradeDirection as present.
             */
            private int bitField0_;
            private int tradeDirection_;
            /**
             * Public and replaced directly; null arrays and null entries are skipped on size and
             * write.
             */
            public DailyPoint[] dailyLine;

            public static ExchangeHistoryTurnover[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ExchangeHistoryTurnover[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ExchangeHistoryTurnover parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ExchangeHistoryTurnover(), data);
            }

            public static ExchangeHistoryTurnover parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ExchangeHistoryTurnover().mergeFrom(input);
            }

            public ExchangeHistoryTurnover() {
                clear();
            }

            /**
             * Resets the direction and its bit and empties dailyLine with the shared array, so a
             * cleared entry writes nothing.
             */
            public ExchangeHistoryTurnover clear() {
                bitField0_ = 0;
                tradeDirection_ = 0;
                dailyLine = DailyPoint.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getTradeDirection() {
                return tradeDirection_;
            }

            /**
             * Marks the direction present even for 0, so a direction of 0 is still written as
             * field 1.
             */
            public ExchangeHistoryTurnover setTradeDirection(int value) {
                tradeDirection_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTradeDirection() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public ExchangeHistoryTurnover clearTradeDirection() {
                tradeDirection_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // A negative int32 is sign-extended on the wire, so computeInt32Size gives 10
                // bytes plus the tag, while a direction of 1 costs 1 + 1 = 2 bytes.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, tradeDirection_);
                }
                // Each non-null point adds tag, length prefix and body; the size cached here feeds
                // the length prefix in writeTo.
                if (dailyLine != null && dailyLine.length > 0) {
                    for (int i = 0; i < dailyLine.length; i++) {
                        DailyPoint element = dailyLine[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, tradeDirection_);
                }
                if (dailyLine != null && dailyLine.length > 0) {
                    for (int i = 0; i < dailyLine.length; i++) {
                        DailyPoint element = dailyLine[i];
                        if (element != null) {
                            output.writeMessage(2, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public ExchangeHistoryTurnover mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 as a varint; a later occurrence overwrites the earlier
                        // one.
                        case 8: {
                            tradeDirection_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2, length-delimited. Consecutive points are counted
                            // and appended after any already held; only the last point in the run
                            // leaves its following tag for the while loop.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = dailyLine == null ? 0 : dailyLine.length;
                            DailyPoint[] newArray = new DailyPoint[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(dailyLine, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new DailyPoint();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new DailyPoint();
                            input.readMessage(newArray[i]);
                            dailyLine = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One day: date, buy and sell turnover.
             */
            public static final class DailyPoint extends MessageNano {
                private static volatile DailyPoint[] _emptyArray;
                /**
                 * Bits 0x01, 0x02 and 0x04 mark tradeDate, buyTurnover and sellTurnover as
                 * present, in that order.
                 */
                private int bitField0_;
                private long tradeDate_;
                private long buyTurnover_;
                private long sellTurnover_;

                public static DailyPoint[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new DailyPoint[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static DailyPoint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new DailyPoint(), data);
                }

                public static DailyPoint parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new DailyPoint().mergeFrom(input);
                }

                public DailyPoint() {
                    clear();
                }

                /**
                 * Zeroes all three values and all presence bits, so a cleared point writes no
                 * fields.
                 */
                public DailyPoint clear() {
                    bitField0_ = 0;
                    tradeDate_ = 0L;
                    buyTurnover_ = 0L;
                    sellTurnover_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public long getTradeDate() {
                    return tradeDate_;
                }

                /**
                 * Setting marks presence even for 0, so each setter decides whether its field is
                 * written, independently of its value.
                 */
                public DailyPoint setTradeDate(long value) {
                    tradeDate_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasTradeDate() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public DailyPoint clearTradeDate() {
                    tradeDate_ = 0L;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public long getBuyTurnover() {
                    return buyTurnover_;
                }

                public DailyPoint setBuyTurnover(long value) {
                    buyTurnover_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasBuyTurnover() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public DailyPoint clearBuyTurnover() {
                    buyTurnover_ = 0L;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public long getSellTurnover() {
                    return sellTurnover_;
                }

                public DailyPoint setSellTurnover(long value) {
                    sellTurnover_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasSellTurnover() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public DailyPoint clearSellTurnover() {
                    sellTurnover_ = 0L;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    // Each present value is a varint with a 1-byte tag; for example, buyTurnover
                    // 300 costs 1 + 2 = 3 bytes, and any negative value costs 1 + 10.
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(1, tradeDate_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(2, buyTurnover_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(3, sellTurnover_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Written in field order 1, 2, 3 under the same bit checks as
                    // computeSerializedSize.
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt64(1, tradeDate_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt64(2, buyTurnover_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeInt64(3, sellTurnover_);
                    }
                    super.writeTo(output);
                }

                @Override
                public DailyPoint mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            default: {
                                // Other tags are skipped, and an end-group tag ends the point.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                            // Tags 8, 16 and 24 are fields 1 to 3 as varints. Each one sets its
                            // presence bit, and a repeated occurrence overwrites the earlier
                            // value.
                            case 8: {
                                tradeDate_ = input.readInt64();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                buyTurnover_ = input.readInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                sellTurnover_ = input.readInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
