/*
 * Defines a three-level message tree for the protobuf nano runtime: a response with an optional
 * nested request message and a list of filter results, where each result holds two names, a count
 * and a list of value records. Every level follows the same cycle: clear() sets defaults, the
 * setters and mergeFrom mark optional scalars in a bitField0_ mask, and computeSerializedSize and
 * writeTo visit the same fields in field-number order. Both must skip the same absent fields and
 * null entries, or the computed size will not match the bytes written. mergeFrom reads tags until
 * the end of input or until an unknown field stops it, and appends repeated records after any
 * already present.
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
 * Declares no methods of its own; it only encloses the FilteredList_Response message class.
 */
public interface FilteredListResponse {
    public static final class FilteredList_Response extends MessageNano {
        /**
         * Holds the single zero-length array handed out by emptyArray(); a zero-length array
         * cannot be modified, so every caller can share it.
         */
        private static volatile FilteredList_Response[] _emptyArray;
        /**
         * Field 1. Null means absent: while it is null it is neither sized nor written, and
         * mergeFrom creates it only when the first tag 10 arrives.
         */
        public FilteredListRequest.FilteredList_Request inputParam;
        /**
         * Repeated field 2. clear() sets it to the shared empty array, so it is non-null after
         * construction, and null entries are skipped when sizing and writing.
         */
        public FilterResult[] outputParam;

        public FilteredList_Response() {
            // Routing construction through clear() keeps the default values defined in one place.
            this.clear();
        }

        /**
         * Lazily creates one shared zero-length array with double-checked locking; the volatile
         * field makes the second null check see a fully published array. The lock object InternalNano.LAZY_INIT_LOCK is
         * shared with the other message types here.
         */
        public static FilteredList_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FilteredList_Response[0];
                    }
                }
            }

            return _emptyArray;
        }

        /**
         * Parses a whole byte array into a fresh instance; the declared exception is how malformed
         * input is reported to the caller.
         */
        public static FilteredList_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FilteredList_Response(), data);
        }

        public FilteredList_Response clear() {
            this.inputParam = null;
            // Uses the shared empty array rather than null so callers can read length directly;
            // parsing replaces it with a new array rather than writing into it.
            this.outputParam = FilterResult.emptyArray();
            // -1 marks any previously cached size as stale, so the next size request recomputes it
            // from the current fields.
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.inputParam != null) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own serialized size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.inputParam);
            }

            // The null and empty checks and the per-element null skip must stay identical to the
            // loop in writeTo, because the two loops together decide how many bytes are reserved
            // and how many are written.
            if (this.outputParam != null && this.outputParam.length > 0) {
                for(int i = 0; i < this.outputParam.length; ++i) {
                    FilterResult element = this.outputParam[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order, 1 and then 2, matching the order used in
            // computeSerializedSize.
            if (this.inputParam != null) {
                output.writeMessage(1, this.inputParam);
            }

            if (this.outputParam != null && this.outputParam.length > 0) {
                for(int i = 0; i < this.outputParam.length; ++i) {
                    FilterResult element = this.outputParam[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }

            // The base class's output is appended after this message's own fields.
            super.writeTo(output);
        }

        /**
         * Unlike the byte-array overload, this reads from the reader's current position and stops
         * where mergeFrom returns.
         */
        public static FilteredList_Response parseFrom(CodedInputByteBufferNano reader) throws IOException {
            return (new FilteredList_Response()).mergeFrom(reader);
        }

        /**
         * Case labels are field number times 8 plus a low type code, e.g. 10 = 1*8+2 for
         * inputParam and 18 = 2*8+2 for outputParam. A return value of 0 from reader.readTag() ends the
         * message.
         */
        @Override
        public FilteredList_Response mergeFrom(CodedInputByteBufferNano reader) throws IOException {
            while(true) {
                int tag = reader.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        // A second tag 10 merges into the existing inputParam instead of replacing
                        // it, so fields from later occurrences update the same object.
                        if (this.inputParam == null) {
                            this.inputParam = new FilteredListRequest.FilteredList_Request();
                        }

                        reader.readMessage(this.inputParam);
                        break;
                    case 18:
                        // Counts the consecutive tag-18 records that start at the current one,
                        // without consuming them, so the result is at least 1. Example: 2 existing
                        // results and 3 records in a row give arrayLength 3 and a new array of 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(reader, 18);
                        // i starts at the existing length so new results are appended after those
                        // from earlier runs of tag 18 or an earlier mergeFrom.
                        int i = this.outputParam == null ? 0 : this.outputParam.length;
                        FilterResult[] newArray = new FilterResult[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.outputParam, 0, newArray, 0, i);
                        }

                        // Every element but the last is followed by a reader.readTag() call whose result
                        // is dropped. The last element leaves that call to the loop head, where
                        // its result becomes the next tag.
                        while(i < newArray.length - 1) {
                            newArray[i] = new FilterResult();
                            reader.readMessage(newArray[i]);
                            reader.readTag();
                            ++i;
                        }

                        // The array always has at least one new slot, so reading the last element
                        // outside the loop never indexes past the end.
                        newArray[i] = new FilterResult();
                        reader.readMessage(newArray[i]);
                        // The new array replaces outputParam only after every element has been
                        // read; if a readMessage call throws, outputParam still holds the old
                        // array.
                        this.outputParam = newArray;
                        break;
                    default:
                        // An unrecognised tag is passed to WireFormatNano.parseUnknownField; a false result stops parsing and
                        // keeps what has been read so far.
                        if (!WireFormatNano.parseUnknownField(reader, tag)) {
                            return this;
                        }
                }
            }
        }

        /**
         * Nested message with two strings (fields 1 and 2), repeated ValueData (field 3) and an
         * unsigned count (field 4). Only the scalars have presence bits: 1 for optionName, 2 for
         * conditionName, 4 for totalSize; valueData has no bit, and its presence is its array
         * length.
         */
        public static final class FilterResult extends MessageNano {
            private static volatile FilterResult[] _emptyArray;
            /**
             * Presence mask for the three optional scalars; a field is sized and written only
             * while its bit is set.
             */
            private int bitField0_;
            private String conditionName_;
            private String optionName_;
            private int totalSize_;
            public ValueData[] valueData;

            public FilterResult() {
                this.clear();
            }

            public static FilterResult[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized(InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FilterResult[0];
                        }
                    }
                }

                return _emptyArray;
            }

            public static FilterResult parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new FilterResult(), data);
            }

            public FilterResult clear() {
                this.bitField0_ = 0;
                // Strings default to "" and the count to 0 with every bit cleared, so getters
                // return these defaults while the matching has* method reports false.
                this.optionName_ = "";
                this.conditionName_ = "";
                this.valueData = ValueData.emptyArray();
                this.totalSize_ = 0;
                this.cachedSize = -1;
                return this;
            }

            public FilterResult clearConditionName() {
                this.conditionName_ = "";
                // -3 is ~2, so only the conditionName bit is cleared. Example: a mask of 7 becomes
                // 5, and the other two bits stay set.
                this.bitField0_ &= -3;
                return this;
            }

            public FilterResult clearOptionName() {
                this.optionName_ = "";
                // -2 is ~1, clearing only the optionName bit.
                this.bitField0_ &= -2;
                return this;
            }

            public FilterResult clearTotalSize() {
                this.totalSize_ = 0;
                // -5 is ~4, clearing only the totalSize bit.
                this.bitField0_ &= -5;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // The presence bit decides, not the value, so a name explicitly set to "" is still
                // written, while an untouched default "" is not.
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.optionName_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.conditionName_);
                }

                if (this.valueData != null && this.valueData.length > 0) {
                    for(int i = 0; i < this.valueData.length; ++i) {
                        ValueData element = this.valueData[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                        }
                    }
                }

                // Sized as a uint32 varint, matching writeUInt32 and the readUInt32 at tag 32.
                // Example: 300 needs 2 varint bytes plus 1 tag byte, 3 bytes in total.
                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(4, this.totalSize_);
                }

                return size;
            }

            /**
             * Returns "" when the field was never set or was cleared; use hasConditionName to tell
             * that apart from an explicit empty string.
             */
            public String getConditionName() {
                return this.conditionName_;
            }

            public String getOptionName() {
                return this.optionName_;
            }

            public int getTotalSize() {
                return this.totalSize_;
            }

            public boolean hasConditionName() {
                return (this.bitField0_ & 2) != 0;
            }

            public boolean hasOptionName() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean hasTotalSize() {
                return (this.bitField0_ & 4) != 0;
            }

            public FilterResult setConditionName(String value) {
                // Rejecting null keeps the stored string non-null, which writeString and
                // computeStringSize depend on once the bit is set.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.conditionName_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }
            }

            public FilterResult setOptionName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.optionName_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }
            }

            /**
             * Any int is accepted. Setting the value also sets bit 4, so even 0 is written once it
             * has been set explicitly.
             */
            public FilterResult setTotalSize(int value) {
                this.totalSize_ = value;
                this.bitField0_ |= 4;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Written in field-number order 1 to 4; the repeated field sits between the
                // scalars because it is field 3.
                if ((this.bitField0_ & 1) != 0) {
                    output.writeString(1, this.optionName_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    output.writeString(2, this.conditionName_);
                }

                if (this.valueData != null && this.valueData.length > 0) {
                    for(int i = 0; i < this.valueData.length; ++i) {
                        ValueData element = this.valueData[i];
                        if (element != null) {
                            output.writeMessage(3, element);
                        }
                    }
                }

                if ((this.bitField0_ & 4) != 0) {
                    output.writeUInt32(4, this.totalSize_);
                }

                super.writeTo(output);
            }

            public static FilterResult parseFrom(CodedInputByteBufferNano reader) throws IOException {
                return (new FilterResult()).mergeFrom(reader);
            }

            @Override
            public FilterResult mergeFrom(CodedInputByteBufferNano reader) throws IOException {
                while(true) {
                    int tag = reader.readTag();
                    switch(tag) {
                        case 0:
                            return this;
                        // Tag 10 is field 1 with length-delimited type 2. A later occurrence
                        // overwrites the earlier value, so the last one wins.
                        case 10:
                            this.optionName_ = reader.readString();
                            this.bitField0_ |= 1;
                            break;
                        case 18:
                            this.conditionName_ = reader.readString();
                            this.bitField0_ |= 2;
                            break;
                        case 26:
                            // Uses the same append-and-count scheme as outputParam: the count
                            // includes the current record, and existing entries are copied ahead
                            // of the new ones.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(reader, 26);
                            int i = this.valueData == null ? 0 : this.valueData.length;
                            ValueData[] newArray = new ValueData[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.valueData, 0, newArray, 0, i);
                            }

                            while(i < newArray.length - 1) {
                                newArray[i] = new ValueData();
                                reader.readMessage(newArray[i]);
                                reader.readTag();
                                ++i;
                            }

                            newArray[i] = new ValueData();
                            reader.readMessage(newArray[i]);
                            this.valueData = newArray;
                            break;
                        // Tag 32 is field 4 with varint type 0.
                        case 32:
                            this.totalSize_ = reader.readUInt32();
                            this.bitField0_ |= 4;
                            break;
                        default:
                            // Any tag not matched above, including a known field number sent with
                            // a different wire type, goes to the unknown-field handler.
                            if (!WireFormatNano.parseUnknownField(reader, tag)) {
                                return this;
                            }
                    }
                }
            }

            /**
             * Innermost message: unsigned stock (field 1), repeated strings (field 2), unsigned
             * exchange (3), unsigned 64-bit category (4) and unsigned session (5). The bits are 1
             * stock, 2 exchange, 4 category and 8 session, so they do not follow the field
             * numbers; the string list has no bit.
             */
            public static final class ValueData extends MessageNano {
                private static volatile ValueData[] _emptyArray;
                /**
                 * Presence mask; each clear method removes exactly one of the bits 1, 2, 4 and 8.
                 */
                private int bitField0_;
                private long category_;
                private int exchange_;
                private int session_;
                private int stock_;
                /**
                 * Repeated field 2. Null entries are skipped both when sizing and when writing.
                 */
                public String[] value;

                public ValueData() {
                    this.clear();
                }

                public static ValueData[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized(InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new ValueData[0];
                            }
                        }
                    }

                    return _emptyArray;
                }

                public static ValueData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new ValueData(), data);
                }

                /**
                 * value starts as WireFormatNano.EMPTY_STRING_ARRAY rather than null.
                 */
                public ValueData clear() {
                    this.bitField0_ = 0;
                    this.stock_ = 0;
                    this.value = WireFormatNano.EMPTY_STRING_ARRAY;
                    this.exchange_ = 0;
                    this.category_ = 0L;
                    this.session_ = 0;
                    this.cachedSize = -1;
                    return this;
                }

                public ValueData clearCategory() {
                    this.category_ = 0L;
                    // -5 is ~4, clearing only the category bit.
                    this.bitField0_ &= -5;
                    return this;
                }

                public ValueData clearExchange() {
                    this.exchange_ = 0;
                    // -3 is ~2, clearing only the exchange bit.
                    this.bitField0_ &= -3;
                    return this;
                }

                public ValueData clearSession() {
                    this.session_ = 0;
                    // -9 is ~8, clearing only the session bit.
                    this.bitField0_ &= -9;
                    return this;
                }

                public ValueData clearStock() {
                    this.stock_ = 0;
                    // -2 is ~1, clearing only the stock bit.
                    this.bitField0_ &= -2;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((this.bitField0_ & 1) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.stock_);
                    }

                    if (this.value != null && this.value.length > 0) {
                        // dataSize sums each string's length prefix and encoded bytes without its
                        // tag; dataCount counts only the non-null entries, which receive a tag.
                        int dataSize = 0;
                        int dataCount = 0;

                        String element;
                        for(int i = 0; i < this.value.length; ++i) {
                            element = this.value[i];
                            if (element != null) {
                                ++dataCount;
                                dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                            }
                        }

                        // Each counted string adds one tag byte, because tag 18 fits in a single
                        // varint byte. Example: {"ab", null, "c"} gives dataSize 3 + 2 = 5 and
                        // dataCount 2, adding 7 bytes.
                        size = size + dataSize + 1 * dataCount;
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.exchange_);
                    }

                    if ((this.bitField0_ & 4) != 0) {
                        // The only 64-bit field is sized with computeUInt64Size, matching
                        // writeUInt64 and readUInt64.
                        size += CodedOutputByteBufferNano.computeUInt64Size(4, this.category_);
                    }

                    if ((this.bitField0_ & 8) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(5, this.session_);
                    }

                    return size;
                }

                /**
                 * Returns 0 when category was never set; hasCategory distinguishes that from an
                 * explicit 0.
                 */
                public long getCategory() {
                    return this.category_;
                }

                public int getExchange() {
                    return this.exchange_;
                }

                public int getSession() {
                    return this.session_;
                }

                public int getStock() {
                    return this.stock_;
                }

                public boolean hasCategory() {
                    return (this.bitField0_ & 4) != 0;
                }

                public boolean hasExchange() {
                    return (this.bitField0_ & 2) != 0;
                }

                public boolean hasSession() {
                    return (this.bitField0_ & 8) != 0;
                }

                public boolean hasStock() {
                    return (this.bitField0_ & 1) != 0;
                }

                public ValueData setCategory(long value) {
                    this.category_ = value;
                    this.bitField0_ |= 4;
                    return this;
                }

                public ValueData setExchange(int value) {
                    this.exchange_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }

                public ValueData setSession(int value) {
                    this.session_ = value;
                    this.bitField0_ |= 8;
                    return this;
                }

                public ValueData setStock(int value) {
                    this.stock_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((this.bitField0_ & 1) != 0) {
                        output.writeUInt32(1, this.stock_);
                    }

                    String element;
                    // Writes one separate tag-and-string record per non-null entry; it does not
                    // emit a single packed block.
                    if (this.value != null && this.value.length > 0) {
                        for(int i = 0; i < this.value.length; ++i) {
                            element = this.value[i];
                            if (element != null) {
                                output.writeString(2, element);
                            }
                        }
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        output.writeUInt32(3, this.exchange_);
                    }

                    if ((this.bitField0_ & 4) != 0) {
                        output.writeUInt64(4, this.category_);
                    }

                    if ((this.bitField0_ & 8) != 0) {
                        output.writeUInt32(5, this.session_);
                    }

                    super.writeTo(output);
                }

                public static ValueData parseFrom(CodedInputByteBufferNano reader) throws IOException {
                    return (new ValueData()).mergeFrom(reader);
                }

                @Override
                public ValueData mergeFrom(CodedInputByteBufferNano reader) throws IOException {
                    while(true) {
                        int tag = reader.readTag();
                        switch(tag) {
                            case 0:
                                return this;
                            // Tag 8 is field 1 with varint type 0.
                            case 8:
                                this.stock_ = reader.readUInt32();
                                this.bitField0_ |= 1;
                                break;
                            case 16:
                            // These listed tags take the same path as default. For example, 16 is
                            // field 2 with varint type, which does not match the length-delimited
                            // tag 18 used for the string list, so it is handled as unknown.
                            case 17:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 25:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            default:
                                if (!WireFormatNano.parseUnknownField(reader, tag)) {
                                    return this;
                                }
                                // After a successful skip, control returns to the loop head for
                                // the next tag.
                                break;
                            case 18:
                                // Appends strings to value, keeping any already present, with the
                                // same trailing reader.readTag() handling as the message arrays.
                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(reader, 18);
                                // Starting at the existing length appends new strings after those
                                // already held.
                                int i = this.value == null ? 0 : this.value.length;
                                String[] newArray = new String[i + arrayLength];
                                if (i != 0) {
                                    System.arraycopy(this.value, 0, newArray, 0, i);
                                }

                                while(i < newArray.length - 1) {
                                    newArray[i] = reader.readString();
                                    reader.readTag();
                                    ++i;
                                }

                                newArray[i] = reader.readString();
                                // value is replaced only after every string has been read.
                                this.value = newArray;
                                break;
                            case 24:
                                // Tag 24 is field 3 with varint type 0.
                                this.exchange_ = reader.readUInt32();
                                this.bitField0_ |= 2;
                                break;
                            case 32:
                                // Category is the only long field, so it uses its own read, size
                                // and write calls (readUInt64, computeUInt64Size, writeUInt64). These must change together.
                                this.category_ = reader.readUInt64();
                                this.bitField0_ |= 4;
                                break;
                            case 40:
                                // Tag 40 is field 5 with varint type 0. As the last case it needs
                                // no break; control falls out of the switch back to the loop.
                                this.session_ = reader.readUInt32();
                                this.bitField0_ |= 8;
                        }
                    }
                }
            }
        }
    }
}
