/*
 * Models a protocol-buffer reply on the nano protobuf runtime as three nested message classes.
 * HistoryAmount_Response carries a repeated list of ExchangeHistoryAmount entries (field 1), an
 * embedded HistoryAmount_Request (field 2), six int64 amounts (fields 3 to 8) and three strings
 * (fields 9 to 11). Each ExchangeHistoryAmount holds an unsigned 32-bit tradeDirection and a
 * repeated list of DailyPoint entries, and each DailyPoint holds a uint32 tradeDate and two uint64
 * amounts. In every class, a private bit mask records which scalar fields are present. The setters
 * and mergeFrom set its bits, the clear methods reset them, and computeSerializedSize and writeTo
 * test them to decide what goes on the wire. Parsing enters through parseFrom or mergeFrom, which
 * read tags until the end of input and descend into nested messages with readMessage; writing goes
 * through writeTo in ascending field-number order.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Objects;

/**
 * Serves only as a container for the message classes; the interface declares no methods of its
 * own.
 */
public interface HistoryAmountResponse {
    /**
     * Fields 1 and 2 are messages with no presence bits: absence is a null requestData or an empty
     * responseData array. Fields 3 to 11 rely on bitField0_.
     */
    final class  HistoryAmount_Response extends MessageNano {
        /**
         * Holds the single zero-length array handed out by emptyArray(). It is volatile so that a
         * thread seeing it non-null also sees the fully constructed array.
         */
        private static volatile  HistoryAmount_Response[] _emptyArray;

        /**
         * Uses double-checked locking. The unlocked check skips the lock once the array exists,
         * and the second check inside the lock stops two threads that both saw null from each
         * creating one. Every caller receives the same instance, which cannot be altered because
         * it has no elements.
         */
        public static HistoryAmount_Response[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new  HistoryAmount_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence mask for fields 3 to 11, one bit per field in declaration order, from 0x1 for
         * currentFlowAmount_ up to 0x100 for flowAmountWithin10DayText_. A set bit means the field
         * is written even when its value is 0 or an empty string.
         */
        private int bitField0_;

        /**
         * Public and assignable directly. computeSerializedSize and writeTo skip a null array and
         * null elements, and mergeFrom treats a null array as length 0.
         */
        public ExchangeHistoryAmount[] responseData;

        /**
         * Null means the field is absent. mergeFrom creates it on the first tag 18, and later
         * occurrences merge into that same instance.
         */
        public  HistoryAmountRequest. HistoryAmount_Request requestData;

        private long currentFlowAmount_;

        private long flowAmountWithin5Days_;

        private long flowAmountWithin10Days_;

        private long flowAmountWithin22Days_;

        private long flowAmountWithin66Days_;

        private long flowAmountWithin1Year_;

        private String currentFlowAmountText_;

        private String flowAmountWithin5DaysText_;

        private String flowAmountWithin10DayText_;

        /**
         * Runs clear() so that a new instance starts with default values, an empty array instead
         * of null, and no presence bits.
         */
        public  HistoryAmount_Response() {
            clear();
        }

        /**
         * Resets the object for reuse. Setting cachedSize to -1 discards any size the base class
         * cached, so the next size query recomputes rather than returning the size from before the
         * reset.
         */
        public  HistoryAmount_Response clear() {
            bitField0_ = 0;
            responseData = ExchangeHistoryAmount.emptyArray();
            requestData = null;
            currentFlowAmount_ = 0L;
            flowAmountWithin5Days_ = 0L;
            flowAmountWithin10Days_ = 0L;
            flowAmountWithin22Days_ = 0L;
            flowAmountWithin66Days_ = 0L;
            flowAmountWithin1Year_ = 0L;
            currentFlowAmountText_ = "";
            flowAmountWithin5DaysText_ = "";
            flowAmountWithin10DayText_ = "";
            cachedSize = -1;
            return this;
        }

        public boolean hasCurrentFlowAmount() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public long getCurrentFlowAmount() {
            return currentFlowAmount_;
        }

        /**
         * Also sets presence bit 0x1, so setCurrentFlowAmount(0) causes field 3 to be written with
         * value 0. On a fresh instance the same field is omitted entirely.
         */
        public  HistoryAmount_Response setCurrentFlowAmount(long value) {
            currentFlowAmount_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Restores the default and clears only bit 0x1, by masking with its complement, so every
         * other field keeps its presence.
         */
        public  HistoryAmount_Response clearCurrentFlowAmount() {
            currentFlowAmount_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }


        public boolean hasFlowAmountWithin5Days() {
            return (bitField0_ & 0x00000002) != 0;
        }


        public long getFlowAmountWithin5Days() {
            return flowAmountWithin5Days_;
        }

        public  HistoryAmount_Response setFlowAmountWithin5Days(long value) {
            flowAmountWithin5Days_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }


        public  HistoryAmount_Response clearFlowAmountWithin5Days() {
            flowAmountWithin5Days_ = 0L;
            bitField0_ &= ~0x00000002;
            return this;
        }


        public boolean hasFlowAmountWithin10Days() {
            return (bitField0_ & 0x00000004) != 0;
        }


        public long getFlowAmountWithin10Days() {
            return flowAmountWithin10Days_;
        }

        public  HistoryAmount_Response setFlowAmountWithin10Days(long value) {
            flowAmountWithin10Days_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }


        public  HistoryAmount_Response clearFlowAmountWithin10Days() {
            flowAmountWithin10Days_ = 0L;
            bitField0_ &= ~0x00000004;
            return this;
        }


        public boolean hasFlowAmountWithin22Days() {
            return (bitField0_ & 0x00000008) != 0;
        }


        public long getFlowAmountWithin22Days() {
            return flowAmountWithin22Days_;
        }

        public  HistoryAmount_Response setFlowAmountWithin22Days(long value) {
            flowAmountWithin22Days_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }


        public  HistoryAmount_Response clearFlowAmountWithin22Days() {
            flowAmountWithin22Days_ = 0L;
            bitField0_ &= ~0x00000008;
            return this;
        }


        public boolean hasFlowAmountWithin66Days() {
            return (bitField0_ & 0x00000010) != 0;
        }


        public long getFlowAmountWithin66Days() {
            return flowAmountWithin66Days_;
        }

        public  HistoryAmount_Response setFlowAmountWithin66Days(long value) {
            flowAmountWithin66Days_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }


        public  HistoryAmount_Response clearFlowAmountWithin66Days() {
            flowAmountWithin66Days_ = 0L;
            bitField0_ &= ~0x00000010;
            return this;
        }


        public boolean hasFlowAmountWithin1Year() {
            return (bitField0_ & 0x00000020) != 0;
        }


        public long getFlowAmountWithin1Year() {
            return flowAmountWithin1Year_;
        }

        public  HistoryAmount_Response setFlowAmountWithin1Year(long value) {
            flowAmountWithin1Year_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }


        public  HistoryAmount_Response clearFlowAmountWithin1Year() {
            flowAmountWithin1Year_ = 0L;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public boolean hasCurrentFlowAmountText() {
            return (bitField0_ & 0x00000040) != 0;
        }


        public String getCurrentFlowAmountText() {
            return currentFlowAmountText_;
        }

        /**
         * requireNonNull throws NullPointerException before the bit is set, so a null argument
         * leaves both the text and bitField0_ unchanged.
         */
        public  HistoryAmount_Response setCurrentFlowAmountText(String value) {
            currentFlowAmountText_ = Objects.requireNonNull(value);
            bitField0_ |= 0x00000040;
            return this;
        }

        /**
         * Resets the text to "" and clears bit 0x40. By contrast, setCurrentFlowAmountText("")
         * keeps the bit set and emits an empty field 9.
         */
        public  HistoryAmount_Response clearCurrentFlowAmountText() {
            currentFlowAmountText_ = "";
            bitField0_ &= ~0x00000040;
            return this;
        }


        public boolean hasFlowAmountWithin5DaysText() {
            return (bitField0_ & 0x00000080) != 0;
        }


        public String getFlowAmountWithin5DaysText() {
            return flowAmountWithin5DaysText_;
        }

        public  HistoryAmount_Response setFlowAmountWithin5DaysText(String value) {
            flowAmountWithin5DaysText_ = Objects.requireNonNull(value);
            bitField0_ |= 0x00000080;
            return this;
        }

        public  HistoryAmount_Response clearFlowAmountWithin5DaysText() {
            flowAmountWithin5DaysText_ = "";
            bitField0_ &= ~0x00000080;
            return this;
        }


        public boolean hasFlowAmountWithin10DayText() {
            return (bitField0_ & 0x00000100) != 0;
        }


        public String getFlowAmountWithin10DayText() {
            return flowAmountWithin10DayText_;
        }

        public  HistoryAmount_Response setFlowAmountWithin10DayText(String value) {
            flowAmountWithin10DayText_ = Objects.requireNonNull(value);
            bitField0_ |= 0x00000100;
            return this;
        }

        public  HistoryAmount_Response clearFlowAmountWithin10DayText() {
            flowAmountWithin10DayText_ = "";
            bitField0_ &= ~0x00000100;
            return this;
        }


        /**
         * Must test the same fields under the same conditions as writeTo, or the buffer size
         * derived from it will not match the bytes written. Each non-null element of responseData
         * adds its own tagged, length-prefixed entry, so three elements contribute three field-1
         * entries.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (responseData != null && responseData.length > 0) {
                for (int i = 0; i < responseData.length; i++) {
                    ExchangeHistoryAmount element = responseData[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            // A non-null requestData is counted even with no fields set; it then costs 2 bytes,
            // one tag byte and a zero length.
            if (requestData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, requestData);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                // computeInt64Size sign-extends negative values, so any negative amount takes a
                // ten-byte varint plus its tag byte.
                size += CodedOutputByteBufferNano.computeInt64Size(3, currentFlowAmount_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, flowAmountWithin5Days_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, flowAmountWithin10Days_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, flowAmountWithin22Days_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(7, flowAmountWithin66Days_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(8, flowAmountWithin1Year_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(9, currentFlowAmountText_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(10, flowAmountWithin5DaysText_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(11, flowAmountWithin10DayText_);
            }
            return size;
        }

        /**
         * Merges wire data into this instance. Scalars and texts take the last occurrence,
         * responseData is appended to, and requestData is merged into any existing object. Each
         * tag is (field number << 3) | wire type: for example 24 = 3 << 3 | 0 for varint field 3,
         * and 74 = 9 << 3 | 2 for length-delimited field 9.
         */
        @Override
        public  HistoryAmount_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the merge normally.
                    case 0:
                        return this;
                    // Every tag not listed in this switch goes to WireFormatNano.parseUnknownField. A false result
                    // stops the merge early, keeping whatever fields were already set.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts the consecutive field-1 entries starting here, including the
                        // current one, so the array grows once per run rather than once per
                        // element. Example: with 2 existing elements and 3 entries on the wire,
                        // newArray has length 5, and i starts at 2 as the index of the next write.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = responseData == null ? 0 : responseData.length;
                        ExchangeHistoryAmount[] newArray =
                                new ExchangeHistoryAmount[i + arrayLength];
                        // Earlier elements are copied in ahead of the new ones, so entries from
                        // previous merges or earlier runs of field 1 keep their order.
                        if (i != 0) {
                            java.lang.System.arraycopy(responseData, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by a call to input.readTag() between
                        // reads, so the loop stops one short of the end and the element at index
                        // newArray.length - 1 is read after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ExchangeHistoryAmount();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // Last one without reading the next tag.
                        newArray[i] = new ExchangeHistoryAmount();
                        input.readMessage(newArray[i]);
                        responseData = newArray;
                        break;
                    }
                    case 18: {
                        // Reusing an existing requestData means a repeated field 2 is merged into
                        // one message rather than replacing it.
                        if (requestData == null) {
                            requestData = new  HistoryAmountRequest. HistoryAmount_Request();
                        }
                        input.readMessage(requestData);
                        break;
                    }
                    case 24: {
                        // Each scalar case overwrites the value and sets its bit, so if a field
                        // appears twice the later value wins.
                        currentFlowAmount_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 32: {
                        flowAmountWithin5Days_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 40: {
                        flowAmountWithin10Days_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 48: {
                        flowAmountWithin22Days_ = input.readInt64();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 56: {
                        flowAmountWithin66Days_ = input.readInt64();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 64: {
                        flowAmountWithin1Year_ = input.readInt64();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 74: {
                        // readString decodes the length-delimited bytes as UTF-8 and replaces any
                        // earlier text.
                        currentFlowAmountText_ = input.readString();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 82: {
                        flowAmountWithin5DaysText_ = input.readString();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 90: {
                        flowAmountWithin10DayText_ = input.readString();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                }
            }
        }

        /**
         * Writes fields in ascending field-number order and repeated elements in array order. It
         * skips null elements and any scalar whose presence bit is clear, and calls super.writeTo
         * last so anything the base class writes follows the known fields.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (responseData != null && responseData.length > 0) {
                for (int i = 0; i < responseData.length; i++) {
                    ExchangeHistoryAmount element = responseData[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (requestData != null) {
                output.writeMessage(2, requestData);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(3, currentFlowAmount_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(4, flowAmountWithin5Days_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(5, flowAmountWithin10Days_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt64(6, flowAmountWithin22Days_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt64(7, flowAmountWithin66Days_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt64(8, flowAmountWithin1Year_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeString(9, currentFlowAmountText_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeString(10, flowAmountWithin5DaysText_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeString(11, flowAmountWithin10DayText_);
            }
            super.writeTo(output);
        }

        /**
         * Parses a complete byte array into a fresh instance. MessageNano.mergeFrom reports
         * malformed or truncated data as InvalidProtocolBufferNanoException.
         */
        public static  HistoryAmount_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new  HistoryAmount_Response(), data);
        }
        /**
         * Reads from the caller's stream into a fresh instance and advances the stream past what
         * was consumed. Failures surface as plain IOException.
         */
        public static  HistoryAmount_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new  HistoryAmount_Response().mergeFrom(input);
        }

        /**
         * The element type of responseData, written as field 1 of the outer message. It holds
         * tradeDirection (field 1, presence bit 0x1) and a repeated list of DailyPoint (field 2).
         */
        public static final class ExchangeHistoryAmount extends MessageNano {
            private static volatile ExchangeHistoryAmount[] _emptyArray;

            /**
             * Uses the same double-checked lazy creation as the outer emptyArray(), with its own
             * volatile field but the same shared lock.
             */
            public static ExchangeHistoryAmount[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ExchangeHistoryAmount[0];
                        }
                    }
                }
                return _emptyArray;
            }

            private int bitField0_;

            /**
             * Read with readUInt32 into a signed int, so wire values above Integer.MAX_VALUE
             * appear negative here. They still round-trip with the same bits through writeUInt32.
             */
            private int tradeDirection_;

            /**
             * Follows the same null rules as responseData: null arrays and null elements are
             * skipped on write, and a null array counts as length 0 when merging.
             */
            public DailyPoint[] dailyLine;

            public ExchangeHistoryAmount() {
                clear();
            }

            /**
             * Replaces dailyLine with the shared empty array rather than emptying it in place, so
             * a caller still holding the old array keeps its contents.
             */
            public ExchangeHistoryAmount clear() {
                bitField0_ = 0;
                tradeDirection_ = 0;
                dailyLine = DailyPoint.emptyArray();
                cachedSize = -1;
                return this;
            }


            public boolean hasTradeDirection() {
                return (bitField0_ & 0x00000001) != 0;
            }


            public int getTradeDirection() {
                return tradeDirection_;
            }

            public ExchangeHistoryAmount setTradeDirection(int value) {
                tradeDirection_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }


            public ExchangeHistoryAmount clearTradeDirection() {
                tradeDirection_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Kept in step with writeTo below: the direction counts only when its bit is set, plus
             * one field-2 entry for each non-null DailyPoint.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(1, tradeDirection_);
                }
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
            public ExchangeHistoryAmount mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Only tags 8 and 18 have cases here. Anything else goes to this branch,
                        // including field 1 or 2 sent with a different wire type, such as tag 16
                        // for field 2 as a varint.
                        default: {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint (1 << 3 | 0).
                        case 8: {
                            tradeDirection_ = input.readUInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2, length-delimited (2 << 3 | 2). As in the outer
                            // case 10, consecutive entries are counted first, and the new
                            // DailyPoint objects are appended after any existing ones.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = dailyLine == null ? 0 : dailyLine.length;
                            DailyPoint[] newArray =
                                    new DailyPoint[i + arrayLength];
                            if (i != 0) {
                                java.lang.System.arraycopy(dailyLine, 0, newArray, 0, i);
                            }
                            // Each pass reads one DailyPoint, then consumes the next tag, which
                            // the count above shows is another 18. For a single entry the loop
                            // body never runs, and only the read after the loop happens.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new DailyPoint();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // Last one without reading the next tag.
                            newArray[i] = new DailyPoint();
                            input.readMessage(newArray[i]);
                            dailyLine = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * Writes the direction before the daily list, matching field-number order and the
             * order used in computeSerializedSize.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeUInt32(1, tradeDirection_);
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

            /**
             * Builds a standalone ExchangeHistoryAmount from its own bytes, with the same error
             * reporting as the outer parseFrom(byte[]).
             */
            public static ExchangeHistoryAmount parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ExchangeHistoryAmount(), data);
            }
            public static ExchangeHistoryAmount parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ExchangeHistoryAmount().mergeFrom(input);
            }

            /**
             * Innermost message: a uint32 tradeDate in field 1 and two uint64 amounts in fields 4
             * and 5. Field numbers 2 and 3 are not used.
             */
            public static final class DailyPoint extends MessageNano {
                private static volatile DailyPoint[] _emptyArray;

                /**
                 * Uses the same double-checked lazy creation as the other emptyArray() methods,
                 * sharing InternalNano.LAZY_INIT_LOCK.
                 */
                public static DailyPoint[] emptyArray() {
                    // Lazily initializes the empty array
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new DailyPoint[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                /**
                 * Presence bits: 0x1 for tradeDate_, 0x2 for initAmount_ and 0x4 for
                 * currentAmount_.
                 */
                private int bitField0_;

                private int tradeDate_;

                /**
                 * Stored in a signed long, so an unsigned wire value above Long.MAX_VALUE reads
                 * back as negative. It is still written out with the same bits.
                 */
                private long initAmount_;

                private long currentAmount_;

                public DailyPoint() {
                    clear();
                }

                public DailyPoint clear() {
                    bitField0_ = 0;
                    tradeDate_ = 0;
                    initAmount_ = 0L;
                    currentAmount_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public boolean hasTradeDate() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public int getTradeDate() {
                    return tradeDate_;
                }

                /**
                 * As with the other setters, setting 0 still marks the field present and causes
                 * field 1 to be written.
                 */
                public DailyPoint setTradeDate(int value) {
                    tradeDate_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }


                public DailyPoint clearTradeDate() {
                    tradeDate_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }


                public boolean hasInitAmount() {
                    return (bitField0_ & 0x00000002) != 0;
                }


                public long getInitAmount() {
                    return initAmount_;
                }

                public DailyPoint setInitAmount(long value) {
                    initAmount_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }


                public DailyPoint clearInitAmount() {
                    initAmount_ = 0L;
                    bitField0_ &= ~0x00000002;
                    return this;
                }


                public boolean hasCurrentAmount() {
                    return (bitField0_ & 0x00000004) != 0;
                }


                public long getCurrentAmount() {
                    return currentAmount_;
                }

                public DailyPoint setCurrentAmount(long value) {
                    currentAmount_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }


                public DailyPoint clearCurrentAmount() {
                    currentAmount_ = 0L;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                /**
                 * Counts only fields 1, 4 and 5 when their bits are set. The uint64 sizes treat
                 * negative longs as large unsigned values, which take the full ten-byte varint.
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(1, tradeDate_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt64Size(4, initAmount_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt64Size(5, currentAmount_);
                    }
                    return size;
                }

                @Override
                public DailyPoint mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            // Fields 2 and 3 have no case here, so their tags land in this branch
                            // like any other unhandled field.
                            default: {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                            case 8: {
                                tradeDate_ = input.readUInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 32 is field 4 as a varint (4 << 3 | 0), and tag 40 is field 5 (5
                            // << 3 | 0).
                            case 32: {
                                initAmount_ = input.readUInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 40: {
                                currentAmount_ = input.readUInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                        }
                    }
                }

                /**
                 * Writes in field order 1, 4, 5, matching computeSerializedSize term for term.
                 */
                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeUInt32(1, tradeDate_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeUInt64(4, initAmount_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeUInt64(5, currentAmount_);
                    }
                    super.writeTo(output);
                }

                /**
                 * Builds a standalone DailyPoint from its own bytes, with the same error reporting
                 * as the other parseFrom(byte[]) methods.
                 */
                public static DailyPoint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new DailyPoint(), data);
                }
                public static DailyPoint parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new DailyPoint().mergeFrom(input);
                }
            }
        }
    }
}
