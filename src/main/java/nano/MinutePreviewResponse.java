/*
 * Holds the minute-preview reply as protobuf nano messages and turns it to and from wire bytes.
 * The top message keeps two repeated lists: the configured index entries, and one MinuteData per
 * answered index. Each MinuteData nests one IndexDetail and a list of LineData points. On output,
 * writeTo emits the fields in number order and recurses into nested messages, whose length
 * prefixes come from their serialized size, so computeSerializedSize and writeTo must agree field
 * for field. On input, mergeFrom runs a tag loop that dispatches on the tag value, grows repeated
 * arrays by appending, and stops at tag 0. Scalar fields carry a presence bit, and only set fields
 * go on the wire.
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
 *   MinutePreview_Response 1 = indexConfig repeated message MinuteData.IndexDetail
 *   MinutePreview_Response 2 = outputParam repeated message MinuteData
 *   MinutePreview_Response.MinuteData 1 = index message IndexDetail
 *   MinutePreview_Response.MinuteData 2 = date int32
 *   MinutePreview_Response.MinuteData 3 = close int32
 *   MinutePreview_Response.MinuteData 4 = change int32
 *   MinutePreview_Response.MinuteData 5 = line repeated message LineData
 *   MinutePreview_Response.MinuteData.IndexDetail 1 = id int32
 *   MinutePreview_Response.MinuteData.IndexDetail 2 = name string
 *   MinutePreview_Response.MinuteData.IndexDetail 3 = code string
 *   MinutePreview_Response.MinuteData.IndexDetail 4 = exchange int32
 *   MinutePreview_Response.MinuteData.IndexDetail 5 = category int64
 *   MinutePreview_Response.MinuteData.LineData 1 = time int32
 *   MinutePreview_Response.MinuteData.LineData 2 = price int32
 */
public interface MinutePreviewResponse {

    /**
     * The configured preview indexes and, for each asked index, its minute line since the given minute.
     */
    final class MinutePreview_Response extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray; volatile so that a thread which sees
         * it non-null also sees the finished array.
         */
        private static volatile MinutePreview_Response[] _emptyArray;
        /**
         * Repeated field 1; clear() sets it to the shared empty array, and a null array or null
         * elements are skipped by both writeTo and computeSerializedSize.
         */
        public MinuteData.IndexDetail[] indexConfig;
        /**
         * Repeated field 2, one entry per answered index, with the same null handling as
         * indexConfig.
         */
        public MinuteData[] outputParam;

        /**
         * Creates the array at most once: the unlocked check avoids taking the shared InternalNano
         * lock on every call, and the second check inside the lock stops two racing threads from
         * each creating one.
         */
        public static MinutePreview_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MinutePreview_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array into a fresh message; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static MinutePreview_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MinutePreview_Response(), data);
        }

        /**
         * Reads from an already open stream until mergeFrom stops at tag 0 or at a tag that
         * parseUnknownField refuses.
         */
        public static MinutePreview_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MinutePreview_Response().mergeFrom(input);
        }

        /**
         * Starts from the cleared defaults, so both lists are empty arrays rather than null.
         */
        public MinutePreview_Response() {
            clear();
        }

        /**
         * Resets both lists to the shared empty arrays, so a reused instance is written as an
         * empty message (0 bytes) until it is filled again.
         */
        public MinutePreview_Response clear() {
            indexConfig = MinuteData.IndexDetail.emptyArray();
            outputParam = MinuteData.emptyArray();
            // -1 marks the size as not yet computed, so the next size query runs
            // computeSerializedSize again instead of reusing a stale total.
            cachedSize = -1;
            return this;
        }

        /**
         * Sums the tag, the length prefix and the body of each non-null element, under the same
         * conditions as writeTo, because this total is what callers use to size buffers and length
         * prefixes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (indexConfig != null && indexConfig.length > 0) {
                for (int i = 0; i < indexConfig.length; i++) {
                    MinuteData.IndexDetail element = indexConfig[i];
                    if (element != null) {
                        // Example: an IndexDetail whose body is 7 bytes adds 1 tag byte, 1 length
                        // byte and the 7 bytes, so 9 in all.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    MinuteData element = outputParam[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        /**
         * Emits all field 1 entries before all field 2 entries, each list in array order, and then
         * whatever the base class adds.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (indexConfig != null && indexConfig.length > 0) {
                for (int i = 0; i < indexConfig.length; i++) {
                    MinuteData.IndexDetail element = indexConfig[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    MinuteData element = outputParam[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Appends what it reads to the current arrays instead of replacing them, so merging two
         * encodings into one instance concatenates their lists.
         */
        @Override
        public MinutePreview_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 once the input is exhausted, which ends the message.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tags this class does not know are skipped so that they do not stop parsing;
                    // a false return from parseUnknownField ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 ((1 << 3) | 2), a length-delimited
                    // message.
                    case 10: {
                        // Counts how many tag-10 entries follow back to back, this one included,
                        // without consuming them, so the array is grown once for the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // The current length is also the slot where the first new entry goes.
                        int i = indexConfig == null ? 0 : indexConfig.length;
                        MinuteData.IndexDetail[] newArray = new MinuteData.IndexDetail[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(indexConfig, 0, newArray, 0, i);
                        }
                        // Reads every entry but the last and then consumes the next tag, which the
                        // count says is another tag 10; the tag after the last entry is left for
                        // the outer loop. Example: 2 existing entries and a run of 3 give an array
                        // of 5, with slots 2 and 3 read here and slot 4 read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MinuteData.IndexDetail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MinuteData.IndexDetail();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after every entry is read, so if readMessage
                        // throws, indexConfig keeps its old array.
                        indexConfig = newArray;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 ((2 << 3) | 2); it is handled the same
                    // way as tag 10 but fills outputParam with MinuteData.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = outputParam == null ? 0 : outputParam.length;
                        MinuteData[] newArray = new MinuteData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(outputParam, 0, newArray, 0, i);
                        }
                        // Same run-reading pattern: the trailing readTag consumes the repeated tag
                        // that sits between entries.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MinuteData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MinuteData();
                        input.readMessage(newArray[i]);
                        // Assigned last, so a failed read leaves the previous list in place.
                        outputParam = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One index: the goods, trade date, previous close, change ratio and the new minute points.
         */
        public static final class MinuteData extends MessageNano {
            /**
             * Shared zero-length array, created lazily in the same way as in the outer class.
             */
            private static volatile MinuteData[] _emptyArray;
            /**
             * Presence bits: 0x1 date, 0x2 close, 0x4 change; a scalar goes on the wire only when
             * its bit is set.
             */
            private int bitField0_;
            /**
             * Field 1; presence is tracked by null instead of a bit, so a null index is simply not
             * written.
             */
            public IndexDetail index;
            private int date_;
            private int close_;
            private int change_;
            /**
             * Field 5, the points in wire order; null elements are skipped on write.
             */
            public LineData[] line;

            public static MinuteData[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new MinuteData[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static MinuteData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new MinuteData(), data);
            }

            public static MinuteData parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new MinuteData().mergeFrom(input);
            }

            public MinuteData() {
                clear();
            }

            /**
             * Clears the values and the presence bits together, so the has-methods report false
             * and writeTo emits nothing until fields are set again.
             */
            public MinuteData clear() {
                bitField0_ = 0;
                index = null;
                date_ = 0;
                close_ = 0;
                change_ = 0;
                // The shared empty array rather than null, so code that loops over line needs no
                // null check after clear.
                line = LineData.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getDate() {
                return date_;
            }

            /**
             * Marks the field present even for 0, so setDate(0) is still written as 2 bytes: tag
             * 16 and a zero varint.
             */
            public MinuteData setDate(int value) {
                date_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasDate() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Returns the value to 0 and drops the bit, so the field is left off the wire instead
             * of being sent as 0.
             */
            public MinuteData clearDate() {
                date_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getClose() {
                return close_;
            }

            public MinuteData setClose(int value) {
                close_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasClose() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public MinuteData clearClose() {
                close_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getChange() {
                return change_;
            }

            /**
             * A negative value costs 10 varint bytes because int32 is sign-extended to 64 bits, so
             * setChange(-5) adds 11 bytes with its tag.
             */
            public MinuteData setChange(int value) {
                change_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasChange() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public MinuteData clearChange() {
                change_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            /**
             * Must mirror writeTo branch for branch; if the two disagreed, the length prefix a
             * parent writes for this message would not match the bytes that follow it.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (index != null) {
                    // Counts the tag, the length prefix and the nested IndexDetail's own size.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, index);
                }
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, date_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, close_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, change_);
                }
                if (line != null && line.length > 0) {
                    for (int i = 0; i < line.length; i++) {
                        LineData element = line[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(5, element);
                        }
                    }
                }
                return size;
            }

            /**
             * Writes the fields in number order from 1 to 5, with scalars only when their bit is
             * set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (index != null) {
                    // writeMessage puts the nested message's length in front of its body.
                    output.writeMessage(1, index);
                }
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(2, date_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(3, close_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(4, change_);
                }
                if (line != null && line.length > 0) {
                    for (int i = 0; i < line.length; i++) {
                        LineData element = line[i];
                        if (element != null) {
                            output.writeMessage(5, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            /**
             * Merges into the current state: a repeated field 1 merges into the existing
             * IndexDetail, and line entries are appended.
             */
            @Override
            public MinuteData mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Reuses an existing IndexDetail, so a second occurrence of field 1
                            // merges its fields into the first rather than replacing it.
                            if (index == null) {
                                index = new IndexDetail();
                            }
                            input.readMessage(index);
                            break;
                        }
                        // Tag 16 is field 2 as a varint ((2 << 3) | 0); tags 24 and 32 below are
                        // fields 3 and 4 in the same way.
                        case 16: {
                            date_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 24: {
                            close_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 32: {
                            change_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 42 is field 5 with wire type 2 ((5 << 3) | 2); the run of
                        // back-to-back entries is appended with the same count-then-read pattern
                        // as the outer lists.
                        case 42: {
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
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
             * One index goods: id, name, code, exchange and category.
             */
            public static final class IndexDetail extends MessageNano {
                /**
                 * Shared zero-length array, created once under the InternalNano lock.
                 */
                private static volatile IndexDetail[] _emptyArray;
                /**
                 * Presence bits: 0x1 id, 0x2 name, 0x4 code, 0x8 exchange, 0x10 category.
                 */
                private int bitField0_;
                private int id_;
                /**
                 * Defaults to an empty string, and setName refuses null.
                 */
                private String name_;
                private String code_;
                private int exchange_;
                private long category_;

                public static IndexDetail[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new IndexDetail[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static IndexDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new IndexDetail(), data);
                }

                public static IndexDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new IndexDetail().mergeFrom(input);
                }

                public IndexDetail() {
                    clear();
                }

                /**
                 * The strings go back to empty rather than null, so getName and getCode return a
                 * string after clear.
                 */
                public IndexDetail clear() {
                    bitField0_ = 0;
                    id_ = 0;
                    name_ = "";
                    code_ = "";
                    exchange_ = 0;
                    category_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public int getId() {
                    return id_;
                }

                /**
                 * Setting marks presence, so setId(0) is written as 2 bytes: tag 8 and 0.
                 */
                public IndexDetail setId(int value) {
                    id_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasId() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public IndexDetail clearId() {
                    id_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public String getName() {
                    return name_;
                }

                /**
                 * Throws before touching any state, so a null argument leaves the old value and
                 * its bit as they were.
                 */
                public IndexDetail setName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasName() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                /**
                 * An explicitly set empty name is still written (tag 18 and length 0, 2 bytes);
                 * clearing drops it from the wire entirely.
                 */
                public IndexDetail clearName() {
                    name_ = "";
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public String getCode() {
                    return code_;
                }

                public IndexDetail setCode(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    code_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasCode() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public IndexDetail clearCode() {
                    code_ = "";
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                public int getExchange() {
                    return exchange_;
                }

                public IndexDetail setExchange(int value) {
                    exchange_ = value;
                    bitField0_ |= 0x00000008;
                    return this;
                }

                public boolean hasExchange() {
                    return (bitField0_ & 0x00000008) != 0;
                }

                public IndexDetail clearExchange() {
                    exchange_ = 0;
                    bitField0_ &= ~0x00000008;
                    return this;
                }

                public long getCategory() {
                    return category_;
                }

                /**
                 * Written as an int64 varint: a value below 128 takes 1 byte, each further 7 bits
                 * add one, and negatives take 10.
                 */
                public IndexDetail setCategory(long value) {
                    category_ = value;
                    bitField0_ |= 0x00000010;
                    return this;
                }

                public boolean hasCategory() {
                    return (bitField0_ & 0x00000010) != 0;
                }

                public IndexDetail clearCategory() {
                    category_ = 0L;
                    bitField0_ &= ~0x00000010;
                    return this;
                }

                /**
                 * Example: with id 1 and code "abc" set and the rest clear, id takes 2 bytes (tag
                 * 8 and value 1) and code takes 5 (tag 26, length 3 and 3 bytes), so 7 in all.
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(2, name_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(3, code_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(4, exchange_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(5, category_);
                    }
                    return size;
                }

                /**
                 * Writes only the fields whose presence bit is set, in number order, matching
                 * computeSerializedSize.
                 */
                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeString(2, name_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeString(3, code_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeInt32(4, exchange_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        output.writeInt64(5, category_);
                    }
                    super.writeTo(output);
                }

                /**
                 * Each recognised tag overwrites its value and sets its bit, so when a field
                 * repeats, the last occurrence wins.
                 */
                @Override
                public IndexDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3
                            // length-delimited, and 32 and 40 are fields 4 and 5 as varints.
                            case 8: {
                                id_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                name_ = input.readString();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                code_ = input.readString();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 32: {
                                exchange_ = input.readInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 40: {
                                category_ = input.readInt64();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                        }
                    }
                }
            }

            /**
             * One minute: time (hhmm) and price (x 10000).
             */
            public static final class LineData extends MessageNano {
                /**
                 * Shared zero-length array handed out by emptyArray.
                 */
                private static volatile LineData[] _emptyArray;
                /**
                 * Presence bits: 0x1 time, 0x2 price.
                 */
                private int bitField0_;
                private int time_;
                private int price_;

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
                 * Resets both values and bits, so a cleared point writes 0 bytes.
                 */
                public LineData clear() {
                    bitField0_ = 0;
                    time_ = 0;
                    price_ = 0;
                    cachedSize = -1;
                    return this;
                }

                public int getTime() {
                    return time_;
                }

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

                /**
                 * Example: time 930 needs a 2-byte varint (930 is at least 128) and price 123400 a
                 * 3-byte one, so with tags 8 and 16 the point takes 3 + 4 = 7 bytes, plus 2 more
                 * as a line entry (tag 42 and length 7).
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                    }
                    return size;
                }

                /**
                 * Uses the same order and conditions as computeSerializedSize, so a parent's
                 * length prefix matches the bytes written here.
                 */
                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, price_);
                    }
                    super.writeTo(output);
                }

                /**
                 * Tag 8 is field 1 and tag 16 is field 2, both varints; a repeated field keeps its
                 * last value.
                 */
                @Override
                public LineData mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                                price_ = input.readInt32();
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
