/*
 * Encodes and decodes a trend response made of three nested message types: the outer response with
 * a request echo, the latest day and a list of earlier days; a day line with its date, close price
 * and points; and a single point. Each parent's computeSerializedSize and writeTo hand their child
 * messages to the library's message helpers, and each mergeFrom builds a fresh child as that
 * child's tag arrives. Scalar fields record presence in a per-instance bit mask, so only set
 * fields are written. Message fields use null for absence, and array fields use a shared empty
 * array. Instances are mutable and hold no locks; only the lazy empty-array singletons are
 * guarded.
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
 *   TrendLine_Response 1 = requestParam message TrendLineRequest.TrendLine_Request
 *   TrendLine_Response 2 = lastData message TrendLine
 *   TrendLine_Response 3 = historyData repeated message TrendLine (the earlier days asked for by historyDays, oldest first)
 *   TrendLine_Response.TrendLine 1 = tradeDate int32
 *   TrendLine_Response.TrendLine 2 = closePrice int32
 *   TrendLine_Response.TrendLine 3 = trendLines repeated message TrendPoint
 *   TrendLine_Response.TrendLine.TrendPoint 1 = time int32
 *   TrendLine_Response.TrendLine.TrendPoint 2 = price int32
 *   TrendLine_Response.TrendLine.TrendPoint 3 = average int32
 *   TrendLine_Response.TrendLine.TrendPoint 4 = volume int64
 *   TrendLine_Response.TrendLine.TrendPoint 5 = amount int64
 */
public interface TrendLineResponse {

    /**
     * The trend for a TrendLine_Request (echoed in requestParam): lastData is the latest trade day.
     */
    final class TrendLine_Response extends MessageNano {
        /**
         * Lazily created zero-length array shared by every caller of emptyArray(); volatile so a
         * thread that skips the lock still sees a fully published array.
         */
        private static volatile TrendLine_Response[] _emptyArray;
        /**
         * Null means absent: nothing is written for field 1, and mergeFrom creates an instance on
         * the first tag 10 and merges into it after that.
         */
        public TrendLineRequest.TrendLine_Request requestParam;
        /**
         * Same null-means-absent rule as requestParam, for field 2 and tag 18; a second tag 18 in
         * one stream merges into the existing instance instead of replacing it.
         */
        public TrendLine lastData;
        /**
         * Set to the shared empty array by clear(); writeTo and computeSerializedSize also accept
         * null and skip null elements, so a null slot is dropped from the output.
         */
        public TrendLine[] historyData;

        /**
         * Double-checked initialization: the unlocked null test keeps the common path lock-free,
         * and the second test inside the library's shared lock stops two threads from each
         * creating an array. Sharing one instance is harmless because a zero-length array has no
         * slots to change.
         */
        public static TrendLine_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendLine_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a whole byte array into a fresh message; malformed or truncated input surfaces
         * as InvalidProtocolBufferNanoException.
         */
        public static TrendLine_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendLine_Response(), data);
        }

        /**
         * Reads from the stream's current position until readTag returns 0 at the end of the
         * buffer or its current limit, so the caller decides where the message ends.
         */
        public static TrendLine_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendLine_Response().mergeFrom(input);
        }

        /**
         * Starts in the same state as after clear(), so a new instance and a cleared reused one
         * encode identically.
         */
        public TrendLine_Response() {
            clear();
        }

        /**
         * Resets every field to its absent value and returns this for chaining; an instance reused
         * for another mergeFrom must be cleared first, or repeated fields keep accumulating.
         */
        public TrendLine_Response clear() {
            requestParam = null;
            lastData = null;
            historyData = TrendLine.emptyArray();
            // Marks the cached encoded size stale so the library recomputes it through
            // computeSerializedSize on the next size query.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must match writeTo field for field: the library sizes the output buffer from this
            // total before writing, so a field counted here but not written, or the reverse,
            // corrupts the encoding. Each message field costs a tag byte, a varint length and the
            // nested message's own size.
            int size = super.computeSerializedSize();
            if (requestParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, requestParam);
            }
            if (lastData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, lastData);
            }
            if (historyData != null) {
                for (TrendLine element : historyData) {
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number order; a null field is left out entirely
            // rather than written empty.
            if (requestParam != null) {
                output.writeMessage(1, requestParam);
            }
            if (lastData != null) {
                output.writeMessage(2, lastData);
            }
            if (historyData != null) {
                for (TrendLine element : historyData) {
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // Base-class output comes last; this message keeps no unknown fields, so tags skipped
            // during mergeFrom are not reproduced here.
            super.writeTo(output);
        }

        @Override
        public TrendLine_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag packs field number and wire type as (number << 3) | type, so 10, 18 and 26
                // are fields 1, 2 and 3 with the length-delimited type 2.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Any other tag is skipped; parseUnknownField returns false only for an
                    // end-group tag, which ends this message when it is embedded as a group.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Reusing an existing instance merges repeated occurrences of tag 10, with
                        // scalar values later in the stream winning.
                        if (requestParam == null) {
                            requestParam = new TrendLineRequest.TrendLine_Request();
                        }
                        input.readMessage(requestParam);
                        break;
                    }
                    case 18: {
                        if (lastData == null) {
                            lastData = new TrendLine();
                        }
                        input.readMessage(lastData);
                        break;
                    }
                    case 26: {
                        // Counts the consecutive tag-26 entries from the current position without
                        // consuming them, so the array grows once per run and not once per
                        // element. Example: three back-to-back historyData entries give
                        // arrayLength 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // Existing elements are kept and new ones are appended: with two days
                        // already present and a run of three, newArray has five slots and indexes
                        // 2 to 4 are filled.
                        int i = historyData == null ? 0 : historyData.length;
                        TrendLine[] newArray = new TrendLine[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(historyData, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by another tag 26 in the run,
                        // which readTag consumes so the next readMessage starts at the payload.
                        // The last element is read outside the loop, leaving the tag after the run
                        // for the outer switch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TrendLine();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new TrendLine();
                        input.readMessage(newArray[i]);
                        // Assigned only after every element has parsed; if readMessage throws
                        // partway through, historyData still holds the previous array.
                        historyData = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One trade day: date (yyyyMMdd), previous close (price x 10000) and its minute points.
         */
        public static final class TrendLine extends MessageNano {
            private static volatile TrendLine[] _emptyArray;
            /**
             * Presence bits: 0x1 for tradeDate and 0x2 for closePrice. A field is written only
             * when its bit is set, so setClosePrice(0) still emits field 2 with value 0, while a
             * never-set or cleared field is absent.
             */
            private int bitField0_;
            private int tradeDate_;
            private int closePrice_;
            /**
             * Repeated field 3 of TrendPoint messages; it follows the same empty-array,
             * null-skipping and append-on-merge rules as historyData.
             */
            public TrendPoint[] trendLines;

            public static TrendLine[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new TrendLine[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static TrendLine parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new TrendLine(), data);
            }

            public static TrendLine parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new TrendLine().mergeFrom(input);
            }

            public TrendLine() {
                clear();
            }

            /**
             * Clears the presence bits together with the values, so hasTradeDate and hasClosePrice
             * report false afterwards.
             */
            public TrendLine clear() {
                bitField0_ = 0;
                tradeDate_ = 0;
                closePrice_ = 0;
                trendLines = TrendPoint.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getTradeDate() {
                return tradeDate_;
            }

            /**
             * Setting marks the field present even for 0, which is how a zero date is told apart
             * from an unset one on the wire.
             */
            public TrendLine setTradeDate(int value) {
                tradeDate_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTradeDate() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Resets both the value and its presence bit; passing 0 to the setter instead would
             * still emit the field.
             */
            public TrendLine clearTradeDate() {
                tradeDate_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getClosePrice() {
                return closePrice_;
            }

            public TrendLine setClosePrice(int value) {
                closePrice_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasClosePrice() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public TrendLine clearClosePrice() {
                closePrice_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // An int32 is a varint: one tag byte plus the value's bytes. Example:
                    // closePrice 123400 lies between 2^14 and 2^21, so it needs 3 varint bytes, 4
                    // in all; a negative value is sign-extended to 10 bytes.
                    size += CodedOutputByteBufferNano.computeInt32Size(1, tradeDate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, closePrice_);
                }
                // The length test only skips the loop for an empty array; the result is the same
                // either way.
                if (trendLines != null && trendLines.length > 0) {
                    for (int i = 0; i < trendLines.length; i++) {
                        TrendPoint element = trendLines[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Only fields whose presence bit is set are written, in field number order,
                // matching computeSerializedSize above.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, tradeDate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, closePrice_);
                }
                if (trendLines != null && trendLines.length > 0) {
                    for (int i = 0; i < trendLines.length; i++) {
                        TrendPoint element = trendLines[i];
                        if (element != null) {
                            output.writeMessage(3, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public TrendLine mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tag 8 is field 1 as a varint (type 0); a later occurrence overwrites
                            // the earlier value instead of merging.
                            tradeDate_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            closePrice_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // Same run-counting and append logic as historyData in the outer
                            // message: the array grows once per run of consecutive tag-26 entries,
                            // and previously merged points stay in front.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int i = trendLines == null ? 0 : trendLines.length;
                            TrendPoint[] newArray = new TrendPoint[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(trendLines, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new TrendPoint();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new TrendPoint();
                            input.readMessage(newArray[i]);
                            trendLines = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One minute: time (hhmm), price and average price (x 10000), volume and amount.
             */
            public static final class TrendPoint extends MessageNano {
                private static volatile TrendPoint[] _emptyArray;
                /**
                 * Presence bits: 0x1 time, 0x2 price, 0x4 average, 0x8 volume, 0x10 amount. Each
                 * setter sets its bit and each clear method removes it, and only fields with a set
                 * bit are sized, written or reported by the has methods.
                 */
                private int bitField0_;
                private int time_;
                private int price_;
                private int average_;
                /**
                 * volume and amount are int64 fields; like int32 they are varints, so a value
                 * below 128 costs one byte and a negative one costs ten.
                 */
                private long volume_;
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

                /**
                 * Zeroes all five values and the whole bit mask in one step, so every has method
                 * returns false afterwards.
                 */
                public TrendPoint clear() {
                    bitField0_ = 0;
                    time_ = 0;
                    price_ = 0;
                    average_ = 0;
                    volume_ = 0L;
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

                public int getPrice() {
                    return price_;
                }

                public TrendPoint setPrice(int value) {
                    price_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasPrice() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public TrendPoint clearPrice() {
                    price_ = 0;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public int getAverage() {
                    return average_;
                }

                public TrendPoint setAverage(int value) {
                    average_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasAverage() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public TrendPoint clearAverage() {
                    average_ = 0;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                public long getVolume() {
                    return volume_;
                }

                public TrendPoint setVolume(long value) {
                    volume_ = value;
                    bitField0_ |= 0x00000008;
                    return this;
                }

                public boolean hasVolume() {
                    return (bitField0_ & 0x00000008) != 0;
                }

                public TrendPoint clearVolume() {
                    volume_ = 0L;
                    bitField0_ &= ~0x00000008;
                    return this;
                }

                public long getAmount() {
                    return amount_;
                }

                public TrendPoint setAmount(long value) {
                    amount_ = value;
                    bitField0_ |= 0x00000010;
                    return this;
                }

                public boolean hasAmount() {
                    return (bitField0_ & 0x00000010) != 0;
                }

                public TrendPoint clearAmount() {
                    amount_ = 0L;
                    bitField0_ &= ~0x00000010;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        // Each present field adds a tag byte plus its varint. Example: a time of
                        // 930 falls between 128 and 16383, so it takes 2 varint bytes, 3 in all.
                        size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(3, average_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(4, volume_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(5, amount_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, price_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeInt32(3, average_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeInt64(4, volume_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        output.writeInt64(5, amount_);
                    }
                    super.writeTo(output);
                }

                @Override
                public TrendPoint mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with the varint type 0; each
                        // read overwrites the value and sets its presence bit, and unmatched tags
                        // are skipped without being kept.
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
                                time_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                price_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                average_ = input.readInt32();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 32: {
                                volume_ = input.readInt64();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 40: {
                                amount_ = input.readInt64();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
