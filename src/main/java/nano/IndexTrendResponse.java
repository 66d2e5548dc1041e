/*
 * Holds the index trend reply as three levels of nano protobuf messages and converts it to and
 * from bytes. Parsing enters through parseFrom, which builds a fresh message and runs its
 * mergeFrom. Each mergeFrom reads tags until the input ends, stores scalars and sets their
 * has-bits, and appends each run of nested records by creating a child and letting the child's own
 * mergeFrom consume the bytes. Writing is the reverse: computeSerializedSize and writeTo walk the
 * same fields in field-number order and skip unset scalars and null elements, so the computed size
 * and the bytes written agree. Each class lazily creates one shared empty array, which clear uses
 * as the default for repeated fields.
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
 *   IndexTrend_Response 1 = outputParam repeated message TrendData
 *   IndexTrend_Response.TrendData 1 = index message MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail
 *   IndexTrend_Response.TrendData 2 = price int32
 *   IndexTrend_Response.TrendData 3 = close int32
 *   IndexTrend_Response.TrendData 4 = line repeated message LineData
 *   IndexTrend_Response.TrendData.LineData 1 = time int32
 *   IndexTrend_Response.TrendData.LineData 2 = price int32
 *   IndexTrend_Response.TrendData.LineData 3 = inflow int64
 */
public interface IndexTrendResponse {

    /**
     * One TrendData per asked index.
     */
    final class IndexTrend_Response extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray; volatile, so a thread that sees it
         * non-null also sees the finished array.
         */
        private static volatile IndexTrend_Response[] _emptyArray;
        /**
         * Public and mutable: clear sets it to the shared empty array, but a caller may store null
         * or null elements, and the size and write code skips both.
         */
        public TrendData[] outputParam;

        /**
         * Double-checked lazy init: the unlocked check keeps later calls cheap, and the second
         * check under the library-wide lock stops two threads from each creating an array; every
         * caller gets the same instance.
         */
        public static IndexTrend_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IndexTrend_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes; the result holds only what
         * data carried.
         */
        public static IndexTrend_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IndexTrend_Response(), data);
        }

        /**
         * Reads until the stream ends or an end-group tag stops mergeFrom, leaving the stream just
         * past what was read.
         */
        public static IndexTrend_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IndexTrend_Response().mergeFrom(input);
        }

        public IndexTrend_Response() {
            clear();
        }

        /**
         * The -1 marks any cached serialized size as stale, so the next size query recomputes it
         * after this reset.
         */
        public IndexTrend_Response clear() {
            outputParam = TrendData.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null element adds nothing; each other element costs its tag, a length varint and
            // its own size, all through computeMessageSize for field 1.
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    TrendData element = outputParam[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Elements go out in array order under tag 10 (field 1, length-delimited); skipping
            // nulls here as in the size code keeps the written bytes equal to the computed size.
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    TrendData element = outputParam[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // The base class part follows the known fields.
            super.writeTo(output);
        }

        @Override
        public IndexTrend_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is field number times 8 plus wire type; 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped so extra fields from a sender do not stop
                        // parsing; a false return means an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts how many records with tag 10 come in a row, starting with the one
                        // whose tag was just read, without consuming them.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Merging appends: elements from an earlier merge stay in front and the
                        // new ones follow.
                        int i = outputParam == null ? 0 : outputParam.length;
                        TrendData[] newArray = new TrendData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(outputParam, 0, newArray, 0, i);
                        }
                        // Each element but the last is followed by another tag 10, which readTag
                        // consumes so the next readMessage starts at a record body; the last is
                        // read alone, leaving the following tag for the outer loop. Example: 2
                        // existing elements and 3 incoming records give an array of 5, with slots
                        // 2 and 3 filled in the loop and slot 4 after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TrendData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new TrendData();
                        input.readMessage(newArray[i]);
                        // The field is swapped only after every record is read, so a failure part
                        // way leaves the old array in place.
                        outputParam = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One index: the goods, last price and previous close (x 10000) and the minute points.
         */
        public static final class TrendData extends MessageNano {
            private static volatile TrendData[] _emptyArray;
            /**
             * Has-bits: 0x1 marks price as set and 0x2 close; only set fields are written, so a
             * field set to 0 is still sent while a cleared one is not.
             */
            private int bitField0_;
            /**
             * Null means absent and is not written; mergeFrom creates it the first time tag 10
             * appears.
             */
            public MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail index;
            private int price_;
            private int close_;
            public LineData[] line;

            public static TrendData[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new TrendData[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static TrendData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new TrendData(), data);
            }

            public static TrendData parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new TrendData().mergeFrom(input);
            }

            public TrendData() {
                clear();
            }

            /**
             * Zeroes the has-bits and values, drops index and gives line the shared empty array,
             * so a reused instance parses as if new.
             */
            public TrendData clear() {
                bitField0_ = 0;
                index = null;
                price_ = 0;
                close_ = 0;
                line = LineData.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getPrice() {
                return price_;
            }

            /**
             * Setting marks the field present even when value is 0, so it will be serialized.
             */
            public TrendData setPrice(int value) {
                price_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasPrice() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Clearing zeroes the value and drops its has-bit, so hasPrice turns false and the
             * field is no longer written.
             */
            public TrendData clearPrice() {
                price_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getClose() {
                return close_;
            }

            public TrendData setClose(int value) {
                close_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasClose() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public TrendData clearClose() {
                close_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Fields are counted in number order 1 to 4, the same order writeTo uses.
                if (index != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, index);
                }
                if ((bitField0_ & 0x00000001) != 0) {
                    // An int32 is a varint on the wire; a negative value takes 10 bytes, so -1
                    // costs 11 with its tag.
                    size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, close_);
                }
                // Same null-skipping loop as writeTo, with tag 34 for field 4.
                if (line != null && line.length > 0) {
                    for (int i = 0; i < line.length; i++) {
                        LineData element = line[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (index != null) {
                    output.writeMessage(1, index);
                }
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(2, price_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(3, close_);
                }
                if (line != null && line.length > 0) {
                    for (int i = 0; i < line.length; i++) {
                        LineData element = line[i];
                        if (element != null) {
                            output.writeMessage(4, element);
                        }
                    }
                }
                // Base class part is written after the known fields, as in the outer message.
                super.writeTo(output);
            }

            @Override
            public TrendData mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        case 10: {
                            // A second tag 10 merges into the existing index rather than replacing
                            // it.
                            if (index == null) {
                                index = new MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail();
                            }
                            input.readMessage(index);
                            break;
                        }
                        // Tag 16 is field 2 as a varint and tag 24 below is field 3; a field seen
                        // twice keeps the last value.
                        case 16: {
                            price_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 24: {
                            close_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 34: {
                            // Same append scheme as outputParam in the outer message, for tag 34
                            // (field 4).
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                            int i = line == null ? 0 : line.length;
                            LineData[] newArray = new LineData[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(line, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new LineData();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new LineData();
                            input.readMessage(newArray[i]);
                            line = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One minute: time (hhmm), price (x 10000) and money inflow.
             */
            public static final class LineData extends MessageNano {
                private static volatile LineData[] _emptyArray;
                /**
                 * Has-bits: 0x1 time, 0x2 price, 0x4 inflow.
                 */
                private int bitField0_;
                private int time_;
                private int price_;
                private long inflow_;

                public static LineData[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new LineData[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static LineData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new LineData(), data);
                }

                public static LineData parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new LineData().mergeFrom(input);
                }

                public LineData() {
                    clear();
                }

                /**
                 * Leaves every has-bit off, so a cleared point writes zero bytes.
                 */
                public LineData clear() {
                    bitField0_ = 0;
                    time_ = 0;
                    price_ = 0;
                    inflow_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public int getTime() {
                    return time_;
                }

                /**
                 * Marks time present even for 0, so a point at value 0 is still sent.
                 */
                public LineData setTime(int value) {
                    time_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasTime() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public LineData clearTime() {
                    time_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public int getPrice() {
                    return price_;
                }

                public LineData setPrice(int value) {
                    price_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasPrice() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public LineData clearPrice() {
                    price_ = 0;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public long getInflow() {
                    return inflow_;
                }

                public LineData setInflow(long value) {
                    inflow_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasInflow() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public LineData clearInflow() {
                    inflow_ = 0L;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    // Size follows the has-bits exactly as writeTo does, so the two stay in step.
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        // computeInt64Size counts the one-byte tag plus 1 to 10 varint bytes; an
                        // inflow of 0 with its bit set still costs 2 bytes.
                        size += CodedOutputByteBufferNano.computeInt64Size(3, inflow_);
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
                        output.writeInt64(3, inflow_);
                    }
                    // Base class part comes last.
                    super.writeTo(output);
                }

                @Override
                public LineData mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            default: {
                                // Unknown fields are skipped; an end-group tag ends this point.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 with varint wire type.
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
                            // readInt64 keeps the full 64-bit range that the int32 fields lack.
                            case 24: {
                                inflow_ = input.readInt64();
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
