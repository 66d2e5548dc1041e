/*
 * Defines the nano-protobuf message for a per-direction amount trend: an outer message holding a
 * list of ExchangeTrendAmount entries, each with an int32 direction value and a list of TrendPoint
 * minutes carrying an int32 time and an int64 amount. Writing runs top-down: writeTo on the outer
 * message emits each non-null entry as a length-delimited field, and that entry's own writeTo
 * emits its points the same way. computeSerializedSize mirrors writeTo step for step, because the
 * sizes it returns become the length prefixes of the nested messages. Parsing enters through
 * parseFrom, which calls mergeFrom; mergeFrom loops over tags and appends to any lists already
 * present. Scalar presence is kept in a per-instance bitField0_, so getters return 0 for fields
 * that were never set.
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
 *   TrendAmount_Response 1 = responseData repeated message ExchangeTrendAmount
 *   TrendAmount_Response.ExchangeTrendAmount 1 = tradeDirection int32
 *   TrendAmount_Response.ExchangeTrendAmount 2 = trendLine repeated message TrendPoint
 *   TrendAmount_Response.ExchangeTrendAmount.TrendPoint 1 = time int32
 *   TrendAmount_Response.ExchangeTrendAmount.TrendPoint 2 = amount int64
 */
public interface TrendAmountResponse {

    /**
     * Today's connect quota trend, one ExchangeTrendAmount per direction.
     */
    final class TrendAmount_Response extends MessageNano {
        /**
         * Built at most once per class on the first emptyArray call; volatile is what lets the
         * double-checked locking below hand a fully built array to other threads.
         */
        private static volatile TrendAmount_Response[] _emptyArray;
        /**
         * Never null after clear; slots that are null are skipped by both computeSerializedSize
         * and writeTo.
         */
        public ExchangeTrendAmount[] responseData;

        /**
         * The unlocked check avoids taking the library-wide lock once the array exists; the second
         * check inside the lock stops two threads that both passed the first check from each
         * allocating an array.
         */
        public static TrendAmount_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendAmount_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TrendAmount_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // The library helper parses the whole array into the fresh instance and reports
            // malformed input as InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new TrendAmount_Response(), data);
        }

        public static TrendAmount_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendAmount_Response().mergeFrom(input);
        }

        public TrendAmount_Response() {
            // Running clear here means responseData starts as a zero-length array, so callers can
            // loop over it without a null check.
            clear();
        }

        public TrendAmount_Response clear() {
            responseData = ExchangeTrendAmount.emptyArray();
            // -1 marks the cached serialized size as unknown, so the next size query recomputes it
            // instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (responseData != null && responseData.length > 0) {
                for (int i = 0; i < responseData.length; i++) {
                    ExchangeTrendAmount element = responseData[i];
                    // This null check must match the one in writeTo; if the two disagreed, the
                    // size used as a length prefix would not equal the bytes actually written.
                    if (element != null) {
                        // Adds the one-byte tag, the varint length prefix and the entry's own
                        // size; for example, an entry of 20 bytes adds 1 + 1 + 20 = 22.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (responseData != null && responseData.length > 0) {
                for (int i = 0; i < responseData.length; i++) {
                    ExchangeTrendAmount element = responseData[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public TrendAmount_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each pass reads one tag. Tag 0 means the input is exhausted and ends the merge, and
            // existing entries are kept, so merging two inputs concatenates their lists.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips fields this message does not know; a false result (an end-group
                        // tag) ends this message's parse.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 with wire type 2 (1 << 3 | 2). The count covers this entry and
                    // every immediately following tag 10, and the helper rewinds afterwards, so
                    // the array is sized once.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = responseData == null ? 0 : responseData.length;
                        ExchangeTrendAmount[] newArray = new ExchangeTrendAmount[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(responseData, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by a readTag that consumes the next
                        // tag 10, which the count guarantees is present. With 2 existing entries
                        // and 3 incoming, the array has 5 slots: slots 2 and 3 are read here and
                        // slot 4 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ExchangeTrendAmount();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming a further tag, so the outer
                        // loop's readTag sees whichever field comes next.
                        newArray[i] = new ExchangeTrendAmount();
                        input.readMessage(newArray[i]);
                        responseData = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One entry of the outer list: an optional int32 on field 1 and a list of TrendPoint on
         * field 2.
         */
        public static final class ExchangeTrendAmount extends MessageNano {
            private static volatile ExchangeTrendAmount[] _emptyArray;
            /**
             * Bit 0x1 records that tradeDirection was set or parsed, so an explicit 0 is still
             * written while an unset value is left out.
             */
            private int bitField0_;
            private int tradeDirection_;
            public TrendPoint[] trendLine;

            public static ExchangeTrendAmount[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ExchangeTrendAmount[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ExchangeTrendAmount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ExchangeTrendAmount(), data);
            }

            public static ExchangeTrendAmount parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ExchangeTrendAmount().mergeFrom(input);
            }

            public ExchangeTrendAmount() {
                clear();
            }

            public ExchangeTrendAmount clear() {
                bitField0_ = 0;
                tradeDirection_ = 0;
                trendLine = TrendPoint.emptyArray();
                cachedSize = -1;
                return this;
            }

            /**
             * Returns 0 when the value was never set; only hasTradeDirection tells that case apart
             * from an explicit 0.
             */
            public int getTradeDirection() {
                return tradeDirection_;
            }

            public ExchangeTrendAmount setTradeDirection(int value) {
                tradeDirection_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTradeDirection() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public ExchangeTrendAmount clearTradeDirection() {
                tradeDirection_ = 0;
                // Clearing the bit, not just the value, is what makes writeTo omit field 1.
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Presence is decided by the bit, not by the value; a set value of 0 still costs
                // two bytes (tag and varint).
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, tradeDirection_);
                }
                if (trendLine != null && trendLine.length > 0) {
                    for (int i = 0; i < trendLine.length; i++) {
                        TrendPoint element = trendLine[i];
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
                if (trendLine != null && trendLine.length > 0) {
                    for (int i = 0; i < trendLine.length; i++) {
                        TrendPoint element = trendLine[i];
                        if (element != null) {
                            output.writeMessage(2, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public ExchangeTrendAmount mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tag 8 is field 1 as a varint (1 << 3 | 0). Setting the bit on read
                            // means a transmitted 0 is written back out on the next serialization.
                            tradeDirection_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2, length-delimited; the points are appended with
                            // the same count, read, consume-tag scheme as responseData.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = trendLine == null ? 0 : trendLine.length;
                            TrendPoint[] newArray = new TrendPoint[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(trendLine, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new TrendPoint();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new TrendPoint();
                            input.readMessage(newArray[i]);
                            trendLine = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One minute: time (hhmm) and the amount used.
             */
            public static final class TrendPoint extends MessageNano {
                private static volatile TrendPoint[] _emptyArray;
                /**
                 * Two independent bits: 0x1 for time and 0x2 for amount.
                 */
                private int bitField0_;
                private int time_;
                private long amount_;

                public static TrendPoint[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new TrendPoint[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static TrendPoint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new TrendPoint(), data);
                }

                public static TrendPoint parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new TrendPoint().mergeFrom(input);
                }

                public TrendPoint() {
                    clear();
                }

                public TrendPoint clear() {
                    bitField0_ = 0;
                    time_ = 0;
                    amount_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public int getTime() {
                    return time_;
                }

                public TrendPoint setTime(int value) {
                    time_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasTime() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public TrendPoint clearTime() {
                    time_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public long getAmount() {
                    return amount_;
                }

                public TrendPoint setAmount(long value) {
                    amount_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasAmount() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public TrendPoint clearAmount() {
                    amount_ = 0L;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        // amount is encoded as a plain varint, so a negative value takes ten
                        // bytes.
                        size += CodedOutputByteBufferNano.computeInt64Size(2, amount_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt64(2, amount_);
                    }
                    super.writeTo(output);
                }

                @Override
                public TrendPoint mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                                // Tag 8 is field 1 as a varint; if the field appears twice, the
                                // later value overwrites the earlier one.
                                time_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                // Tag 16 is field 2 as a varint, read as a full 64-bit value.
                                amount_ = input.readInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
