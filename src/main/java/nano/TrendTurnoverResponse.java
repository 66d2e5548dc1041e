/*
 * Decodes and encodes a three-level nano protobuf message. The top level holds a list of
 * ExchangeTrendTurnover entries, and each of those holds a direction code and a list of TrendPoint
 * entries, each with a time and a net amount. At every level, mergeFrom reads tags until end of
 * input, fills scalars and appends repeated children, handing each child's bytes to that child's
 * own mergeFrom through readMessage. Encoding walks the same fields in the same order through
 * computeSerializedSize and then writeTo, so the two must stay in step. Optional scalars are sent
 * only when their bit in bitField0_ is set, and repeated fields default to a shared zero-length
 * array.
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
 *   TrendTurnover_Response 1 = responseData repeated message ExchangeTrendTurnover
 *   TrendTurnover_Response.ExchangeTrendTurnover 1 = tradeDirection int32
 *   TrendTurnover_Response.ExchangeTrendTurnover 2 = trendLine repeated message TrendPoint
 *   TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint 1 = time int32
 *   TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint 2 = net int64
 */
public interface TrendTurnoverResponse {

    /**
     * Today's connect net turnover trend, one ExchangeTrendTurnover per direction.
     */
    final class TrendTurnover_Response extends MessageNano {
        /**
         * Shared zero-length array, created on the first emptyArray call and reused after that;
         * volatile, so a thread that reads it as non-null also sees the finished array.
         */
        private static volatile TrendTurnover_Response[] _emptyArray;
        /**
         * Public and unchecked, so callers may assign null or store null elements; sizing and
         * writing skip both, and such entries are simply not sent.
         */
        public ExchangeTrendTurnover[] responseData;

        /**
         * Double-checked lazy creation: the unlocked test keeps later calls lock-free, and the
         * second test under the library-wide lock stops two threads from each creating an array.
         * Sharing is harmless because a zero-length array has nothing in it to change.
         */
        public static TrendTurnover_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendTurnover_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Wraps the bytes in a fresh input and merges them into a new instance; malformed data
         * comes out as InvalidProtocolBufferNanoException.
         */
        public static TrendTurnover_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendTurnover_Response(), data);
        }

        /**
         * Reads from the stream's current position until end of input or an end-group tag, so the
         * caller decides where this message stops.
         */
        public static TrendTurnover_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendTurnover_Response().mergeFrom(input);
        }

        public TrendTurnover_Response() {
            clear();
        }

        /**
         * Restores defaults so an instance can be reused; cachedSize -1 marks the serialized size
         * as not yet computed, so the next size request recomputes it instead of reusing an old
         * figure.
         */
        public TrendTurnover_Response clear() {
            responseData = ExchangeTrendTurnover.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly the bytes writeTo emits, field for field, because the output
            // buffer is sized from this number.
            int size = super.computeSerializedSize();
            if (responseData != null && responseData.length > 0) {
                for (int i = 0; i < responseData.length; i++) {
                    ExchangeTrendTurnover element = responseData[i];
                    if (element != null) {
                        // computeMessageSize adds the tag, the length varint and the child's own
                        // size, so a 20-byte child costs 1 + 1 + 20 = 22 bytes.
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
                    ExchangeTrendTurnover element = responseData[i];
                    if (element != null) {
                        // The length prefix comes from the element's cached size, which the size
                        // pass has already set.
                        output.writeMessage(1, element);
                    }
                }
            }
            // Unknown fields skipped during parsing are not stored anywhere, so they are absent
            // when a parsed message is encoded again.
            super.writeTo(output);
        }

        @Override
        public TrendTurnover_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at end of input; a tag is the field number shifted left by 3
                // and ORed with the wire type, so 10 is field 1, length-delimited.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are skipped; a false return means an end-group tag
                        // was reached, and that ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts the consecutive field-1 entries starting here, this one included,
                        // then rewinds, so the array grows once per run instead of once per entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = responseData == null ? 0 : responseData.length;
                        // Existing entries are kept and the new run is appended, so merging twice
                        // joins both lists; for example, 2 held entries and a run of 3 give a
                        // 5-slot array filled at indices 2, 3 and 4.
                        ExchangeTrendTurnover[] newArray = new ExchangeTrendTurnover[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(responseData, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ExchangeTrendTurnover();
                            input.readMessage(newArray[i]);
                            // Consumes the tag of the next entry in the run, already known to be
                            // 10 from the count.
                            input.readTag();
                        }
                        // The last entry of the run is read without consuming the tag that
                        // follows, so the loop's readTag sees whatever field comes next.
                        newArray[i] = new ExchangeTrendTurnover();
                        input.readMessage(newArray[i]);
                        responseData = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One direction's curve: an optional int32 direction code plus the ordered points of its
         * trend line.
         */
        public static final class ExchangeTrendTurnover extends MessageNano {
            private static volatile ExchangeTrendTurnover[] _emptyArray;
            /**
             * Bit 0x1 marks tradeDirection as present; a present value is written even when it is
             * 0, and an absent one never is.
             */
            private int bitField0_;
            private int tradeDirection_;
            public TrendPoint[] trendLine;

            public static ExchangeTrendTurnover[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ExchangeTrendTurnover[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ExchangeTrendTurnover parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ExchangeTrendTurnover(), data);
            }

            public static ExchangeTrendTurnover parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ExchangeTrendTurnover().mergeFrom(input);
            }

            public ExchangeTrendTurnover() {
                clear();
            }

            public ExchangeTrendTurnover clear() {
                // Values and presence bits are reset together, so a cleared instance writes
                // nothing for its scalar field.
                bitField0_ = 0;
                tradeDirection_ = 0;
                trendLine = TrendPoint.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getTradeDirection() {
                return tradeDirection_;
            }

            public ExchangeTrendTurnover setTradeDirection(int value) {
                tradeDirection_ = value;
                // Raising the bit is what puts the field into the output; without it the value
                // would be kept but never sent.
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTradeDirection() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Resets both the value and the presence bit, so the field is left out of the output
             * again.
             */
            public ExchangeTrendTurnover clearTradeDirection() {
                tradeDirection_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // int32 is written as a plain varint: 1 costs 1 + 1 = 2 bytes, while a
                    // negative value is sign-extended to 10 bytes, for 11 in all.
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
                // Points are written in array order, and the reader appends them in the order
                // read, so the order survives a round trip.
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
            public ExchangeTrendTurnover mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tag 8 is field 1, varint; if the field appears more than once, the
                            // last value read wins.
                            tradeDirection_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Uses the same count-the-run-and-append scheme as responseData, here
                            // for tag 18 (field 2, length-delimited).
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = trendLine == null ? 0 : trendLine.length;
                            TrendPoint[] newArray = new TrendPoint[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(trendLine, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new TrendPoint();
                                input.readMessage(newArray[i]);
                                // Consumes the tag 18 of the next point in the run.
                                input.readTag();
                            }
                            newArray[i] = new TrendPoint();
                            // The final point leaves the following tag for the loop's readTag.
                            input.readMessage(newArray[i]);
                            trendLine = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One minute: time (hhmm) and the net turnover.
             */
            public static final class TrendPoint extends MessageNano {
                private static volatile TrendPoint[] _emptyArray;
                /**
                 * Bit 0x1 marks time and bit 0x2 marks net; each field is written only when its
                 * bit is set.
                 */
                private int bitField0_;
                private int time_;
                private long net_;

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
                    net_ = 0L;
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

                public long getNet() {
                    return net_;
                }

                public TrendPoint setNet(long value) {
                    net_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasNet() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public TrendPoint clearNet() {
                    net_ = 0L;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    // Example: time 930 and net 1000 each take a 1-byte tag plus a 2-byte varint,
                    // 6 bytes in total, so the parent counts this point as 1 + 1 + 6 = 8 bytes.
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        // int64 is also a varint, so any negative net takes 10 bytes plus the tag.
                        size += CodedOutputByteBufferNano.computeInt64Size(2, net_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt64(2, net_);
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
                                time_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                // Tag 16 is field 2, varint; readInt64 keeps the full 64-bit
                                // range, which an int32 read would truncate.
                                net_ = input.readInt64();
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
