/*
 * Defines protobuf-nano messages for a filtered list request: a top-level request holding a
 * repeated list of filter options, each carrying two names, a list of field ids, two paging
 * numbers and an optional nested sort spec. Each message parses itself by switching on wire tags,
 * writes its fields in field-number order, and computes its encoded size with the same presence
 * checks that writeTo uses, so the size matches the bytes written. Optional scalars record
 * presence in a bit field that the setters, the clear methods and the parser all update. The
 * nested sort message and the arrays are tested by null or length instead. Constructors call
 * clear, and mergeFrom appends to repeated fields and overwrites scalars without resetting first,
 * so merging twice accumulates.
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
 * The interface declares no methods of its own and serves only to hold the nested message classes.
 */
public interface FilteredListRequest
{
    /**
     * Top-level message with a single repeated field, field 1, holding FilterOption messages; it
     * keeps no presence bits because its only field is an array.
     */
    public static final class FilteredList_Request extends MessageNano
    {
        /**
         * Shared zero-length array, created lazily under the library's lazy-init lock; volatile
         * makes the unlocked first check see a fully assigned reference.
         */
        private static volatile FilteredList_Request[] _emptyArray;
        public FilterOption[] filterCondition;

        /**
         * Returns the same zero-length array on every call; the second null check inside the lock
         * stops two threads that both saw null from each creating one.
         */
        public static FilteredList_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FilteredList_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calling clear here makes filterCondition start as the shared empty array rather than
         * null.
         */
        public FilteredList_Request() {
            clear();
        }

        /**
         * Loops over tags until readTag returns 0 at end of input or an unknown field stops
         * parsing; each run of tag 10 appends to filterCondition, so existing options are kept,
         * not replaced.
         */
        @Override
        public FilteredList_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 (1 << 3) with the length-delimited wire type 2.
                    case 10:
                        // Counts how many consecutive tag-10 entries follow, including the one
                        // just read, and leaves the stream positioned at the first of them, so
                        // arrayLength is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        FilterOption[] options = this.filterCondition;
                        int length = options == null ? 0 : options.length;
                        // Always a fresh array, so the shared empty array is never written into.
                        // For example, 2 existing options and a run of 3 give an array of 5:
                        // indices 0–1 are copied, 2–4 are parsed.
                        FilterOption[] newArray = new FilterOption[length + arrayLength];
                        if (length != 0) {
                            System.arraycopy(options, 0, newArray, 0, length);
                        }
                        // Each element but the last is followed by readTag, which consumes the
                        // next tag 10 already counted in the run; the last element skips that call
                        // so the outer loop reads the tag that ends the run.
                        while (length < newArray.length - 1) {
                            newArray[length] = new FilterOption();
                            input.readMessage(newArray[length]);
                            input.readTag();
                            length++;
                        }
                        newArray[length] = new FilterOption();
                        input.readMessage(newArray[length]);
                        this.filterCondition = newArray;
                        break;
                    default:
                        // When WireFormatNano.parseUnknownField returns false, parsing stops and the object is returned as
                        // filled so far.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        } else {
                            return this;
                        }
                }
            }
        }

        /**
         * Writes each non-null option as field 1 in array order, then lets the superclass write
         * its part; null entries are skipped here and in computeSerializedSize alike, so the two
         * stay in step.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            FilterOption[] options = this.filterCondition;
            if (options != null && options.length > 0) {
                int i = 0;
                while (true) {
                    FilterOption[] currentOptions = this.filterCondition;
                    if (i >= currentOptions.length) {
                        break;
                    }
                    FilterOption option = currentOptions[i];
                    if (option != null) {
                        output.writeMessage(1, option);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds, for each non-null option, computeMessageSize, which covers the tag, the length
         * prefix and the option's own encoded size.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            FilterOption[] options = this.filterCondition;
            if (options != null && options.length > 0) {
                int i = 0;
                while (true) {
                    FilterOption[] currentOptions = this.filterCondition;
                    if (i >= currentOptions.length) {
                        break;
                    }
                    FilterOption option = currentOptions[i];
                    if (option != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, option);
                    }
                    i++;
                }
            }
            return size;
        }

        /**
         * Puts back the shared empty array and sets cachedSize to -1, marking the size as not yet
         * computed; returns this for chaining.
         */
        public FilteredList_Request clear() {
            this.filterCondition = FilterOption.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        /**
         * Message with six fields: the two strings and two ints record presence in bitField0_,
         * while fieldsId (field 3) and sortOption (field 4) are public and have no presence bit.
         */
        public static final class FilterOption extends MessageNano
        {
            private static volatile FilterOption[] _emptyArray;
            private int beginPosition_;
            /**
             * Bit 1 marks optionName, 2 conditionName, 4 beginPosition and 8 limitSize. A set bit,
             * not the stored value, decides whether a field is written, so a field explicitly set
             * to "" or 0 is still written.
             */
            private int bitField0_;
            private String conditionName_;
            public int[] fieldsId;
            private int limitSize_;
            private String optionName_;
            public SortOptions sortOption;

            public static FilterOption[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FilterOption[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public FilterOption() {
                clear();
            }

            /**
             * Tests the bit, not the value: getOptionName returns "" both when the field is absent
             * and when it was set to "", and only this method tells them apart.
             */
            public boolean hasOptionName() {
                return (this.bitField0_ & 1) != 0;
            }

            public String getOptionName() {
                return this.optionName_;
            }

            /**
             * A null argument throws NullPointerException before the value or the bit changes, so
             * a failed call leaves the object as it was.
             */
            public FilterOption setOptionName(String optionName) {
                Objects.requireNonNull(optionName);
                this.optionName_ = optionName;
                this.bitField0_ |= 1;
                return this;
            }

            public boolean hasConditionName() {
                return (this.bitField0_ & 2) != 0;
            }

            public String getConditionName() {
                return this.conditionName_;
            }

            public FilterOption setConditionName(String conditionName) {
                Objects.requireNonNull(conditionName);
                this.conditionName_ = conditionName;
                this.bitField0_ |= 2;
                return this;
            }

            public boolean hasBeginPosition() {
                return (this.bitField0_ & 4) != 0;
            }

            public int getBeginPosition() {
                return this.beginPosition_;
            }

            /**
             * Any int is accepted with no range check; the value is later encoded as uint32.
             */
            public FilterOption setBeginPosition(int beginPosition) {
                this.beginPosition_ = beginPosition;
                this.bitField0_ |= 4;
                return this;
            }

            public boolean hasLimitSize() {
                return (this.bitField0_ & 8) != 0;
            }

            public int getLimitSize() {
                return this.limitSize_;
            }

            public FilterOption setLimitSize(int limitSize) {
                this.limitSize_ = limitSize;
                this.bitField0_ |= 8;
                return this;
            }

            /**
             * Nested message with sortField (field 1, int32) and sortAsce (field 2, bool);
             * presence bits 1 and 2 follow the same rule as in FilterOption.
             */
            public static final class SortOptions extends MessageNano
            {
                private static volatile SortOptions[] _emptyArray;
                private int bitField0_;
                private boolean sortAsce_;
                private int sortField_;

                /**
                 * Same double-checked lazy creation as the other emptyArray methods, with its own
                 * array.
                 */
                public static SortOptions[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new SortOptions[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public SortOptions() {
                    clear();
                }

                public boolean hasSortField() {
                    return (this.bitField0_ & 1) != 0;
                }

                public int getSortField() {
                    return this.sortField_;
                }

                public SortOptions setSortField(int sortField) {
                    this.sortField_ = sortField;
                    this.bitField0_ |= 1;
                    return this;
                }

                public boolean hasSortAsce() {
                    return (this.bitField0_ & 2) != 0;
                }

                public boolean getSortAsce() {
                    return this.sortAsce_;
                }

                public SortOptions setSortAsce(boolean sortAsce) {
                    this.sortAsce_ = sortAsce;
                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Reads tags until end of input or an unknown-field stop; a field seen twice is
                 * overwritten, so the last occurrence wins.
                 */
                @Override
                public SortOptions mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            // Tag 8 is field 1 with varint wire type 0; tag 16 below is field 2,
                            // also varint.
                            case 8:
                                this.sortField_ = input.readInt32();
                                this.bitField0_ |= 1;
                                break;
                            case 16:
                                this.sortAsce_ = input.readBool();
                                this.bitField0_ |= 2;
                                break;
                            default:
                                if (WireFormatNano.parseUnknownField(input, tag)) {
                                    break;
                                } else {
                                    return this;
                                }
                        }
                    }
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Fields are written only when their bit is set, in field-number order;
                    // computeSerializedSize checks the same bits, so size and output agree.
                    if ((this.bitField0_ & 1) != 0) {
                        output.writeInt32(1, this.sortField_);
                    }
                    if ((this.bitField0_ & 2) != 0) {
                        output.writeBool(2, this.sortAsce_);
                    }
                    super.writeTo(output);
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((this.bitField0_ & 1) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, this.sortField_);
                    }
                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputByteBufferNano.computeBoolSize(2, this.sortAsce_);
                    }
                    return size;
                }

                /**
                 * Clears both bits and values and marks the cached size as not computed.
                 */
                public SortOptions clear() {
                    this.bitField0_ = 0;
                    this.sortField_ = 0;
                    this.sortAsce_ = false;
                    this.cachedSize = -1;
                    return this;
                }

                /**
                 * -2 is the complement of 1, so only sortField's bit is cleared and sortAsce's bit
                 * stays.
                 */
                public SortOptions clearSortField() {
                    this.sortField_ = 0;
                    this.bitField0_ &= -2;
                    return this;
                }

                /**
                 * -3 is the complement of 2, so only sortAsce's bit is cleared.
                 */
                public SortOptions clearSortAsce() {
                    this.sortAsce_ = false;
                    this.bitField0_ &= -3;
                    return this;
                }

                /**
                 * Builds a fresh instance and merges the whole byte array into it; malformed input
                 * surfaces as InvalidProtocolBufferNanoException.
                 */
                public static SortOptions parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new SortOptions(), data);
                }

                public static SortOptions parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new SortOptions().mergeFrom(input);
                }
            }

            /**
             * Tags are field number times 8 plus wire type: 10 and 18 are the strings of fields 1
             * and 2, 24 and 26 are field 3 as single varints or packed, 34 is the field-4 message,
             * and 40 and 48 are varints for fields 5 and 6.
             */
            @Override
            public FilterOption mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        case 10:
                            // readString replaces any earlier value, so a repeated string field
                            // keeps the last one read.
                            this.optionName_ = input.readString();
                            this.bitField0_ |= 1;
                            break;
                        case 18:
                            this.conditionName_ = input.readString();
                            this.bitField0_ |= 2;
                            break;
                        case 24:
                            // Same run-counting scheme as filterCondition parsing. For example,
                            // fieldsId {7} and a run of 2 give a length-3 array: index 1 is read
                            // followed by a readTag, and index 2 is read last with no readTag.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                            int[] oldFieldsId = this.fieldsId;
                            int length = oldFieldsId == null ? 0 : oldFieldsId.length;
                            int[] newArray = new int[arrayLength + length];
                            if (length != 0) {
                                System.arraycopy(oldFieldsId, 0, newArray, 0, length);
                            }
                            while (length < newArray.length - 1) {
                                newArray[length] = input.readInt32();
                                input.readTag();
                                length++;
                            }
                            newArray[length] = input.readInt32();
                            this.fieldsId = newArray;
                            break;
                        case 26:
                            // packed form: count the values first, then rewind and read them
                            int packedLength = input.readRawVarint32();
                            // pushLimit bounds reads to the packed payload so getBytesUntilLimit
                            // counts down to its end; it must be paired with the popLimit below,
                            // or later fields would be read under the wrong limit.
                            int oldLimit = input.pushLimit(packedLength);
                            int startPosition = input.getPosition();
                            // Counting pass: each readInt32 consumes one varint of any width. For
                            // example, a 3-byte payload holding 1 and 150 (150 takes two bytes)
                            // gives i = 2.
                            int i = 0;
                            while (input.getBytesUntilLimit() > 0) {
                                input.readInt32();
                                i++;
                            }
                            // Moves back to the payload start so the second pass reads the same
                            // values it just counted.
                            input.rewindToPosition(startPosition);
                            int[] previousFieldsId = this.fieldsId;
                            int length3 = previousFieldsId == null ? 0 : previousFieldsId.length;
                            // Packed values append after any already present, so packed and
                            // unpacked occurrences of field 3 both add to the same array.
                            int[] newArray2 = new int[i + length3];
                            if (length3 != 0) {
                                System.arraycopy(previousFieldsId, 0, newArray2, 0, length3);
                            }
                            while (length3 < newArray2.length) {
                                newArray2[length3] = input.readInt32();
                                length3++;
                            }
                            this.fieldsId = newArray2;
                            input.popLimit(oldLimit);
                            break;
                        case 34:
                            // The message is created only when absent, so a second field-4
                            // occurrence merges into the existing SortOptions, and fields missing
                            // from the later one keep their earlier values. Null is the only sign
                            // that sortOption is absent.
                            if (this.sortOption == null) {
                                this.sortOption = new SortOptions();
                            }
                            input.readMessage(this.sortOption);
                            break;
                        case 40:
                            // beginPosition and limitSize are read with readUInt32 and written with writeUInt32, and
                            // sized with computeUInt32Size. sortField uses readInt32, writeInt32 and computeInt32Size instead. Each pair must
                            // change together, or output and size will disagree.
                            this.beginPosition_ = input.readUInt32();
                            this.bitField0_ |= 4;
                            break;
                        case 48:
                            this.limitSize_ = input.readUInt32();
                            this.bitField0_ |= 8;
                            break;
                        default:
                            if (WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                }
            }

            /**
             * Writes fields in number order; fieldsId is always written unpacked as one tag-24
             * entry per value, even if it was read packed. sortOption is written whenever it is
             * non-null, even if none of its bits are set.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeString(1, this.optionName_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.writeString(2, this.conditionName_);
                }
                // A null or empty fieldsId writes nothing for field 3.
                int[] fieldsId = this.fieldsId;
                if (fieldsId != null && fieldsId.length > 0) {
                    int i = 0;
                    while (true) {
                        int[] currentFieldsId = this.fieldsId;
                        if (i >= currentFieldsId.length) {
                            break;
                        }
                        output.writeInt32(3, currentFieldsId[i]);
                        i++;
                    }
                }
                SortOptions sortOption = this.sortOption;
                if (sortOption != null) {
                    output.writeMessage(4, sortOption);
                }
                if ((this.bitField0_ & 4) != 0) {
                    output.writeUInt32(5, this.beginPosition_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    output.writeUInt32(6, this.limitSize_);
                }
                super.writeTo(output);
            }

            /**
             * Follows writeTo's conditions field by field; any change to what writeTo writes must
             * be mirrored here.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, this.optionName_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, this.conditionName_);
                }
                int[] fieldsId = this.fieldsId;
                if (fieldsId != null && fieldsId.length > 0) {
                    int i = 0;
                    int dataSize = 0;
                    int[] currentFieldsId;
                    while (true) {
                        currentFieldsId = this.fieldsId;
                        if (i >= currentFieldsId.length) {
                            break;
                        }
                        // Counts only the value bytes: for example 300 takes 2 bytes, and a
                        // negative id takes 10 because int32 varints are sign-extended to 64 bits.
                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(currentFieldsId[i]);
                        i++;
                    }
                    // Tag 24 fits in one byte, so each id costs one tag byte plus its value's
                    // size. For example, 3 ids add 3 on top of dataSize.
                    size = size + dataSize + (currentFieldsId.length * 1);
                }
                SortOptions sortOption = this.sortOption;
                if (sortOption != null) {
                    // computeMessageSize includes the nested message's tag, length prefix and
                    // body.
                    size += CodedOutputByteBufferNano.computeMessageSize(4, sortOption);
                }
                if ((this.bitField0_ & 4) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(5, this.beginPosition_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(6, this.limitSize_);
                }
                return size;
            }

            /**
             * Clears all four bits and values, drops sortOption, resets fieldsId to the shared
             * empty int array and marks the cached size as not computed.
             */
            public FilterOption clear() {
                this.bitField0_ = 0;
                this.optionName_ = "";
                this.conditionName_ = "";
                this.fieldsId = WireFormatNano.EMPTY_INT_ARRAY;
                this.sortOption = null;
                this.beginPosition_ = 0;
                this.limitSize_ = 0;
                this.cachedSize = -1;
                return this;
            }

            /**
             * -2 is the complement of 1, clearing only optionName's bit.
             */
            public FilterOption clearOptionName() {
                this.optionName_ = "";
                this.bitField0_ &= -2;
                return this;
            }

            /**
             * -3 is the complement of 2, clearing only conditionName's bit.
             */
            public FilterOption clearConditionName() {
                this.conditionName_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            /**
             * -5 is the complement of 4, clearing only beginPosition's bit.
             */
            public FilterOption clearBeginPosition() {
                this.beginPosition_ = 0;
                this.bitField0_ &= -5;
                return this;
            }

            /**
             * -9 is the complement of 8, clearing only limitSize's bit.
             */
            public FilterOption clearLimitSize() {
                this.limitSize_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            /**
             * Builds a new FilterOption and merges the whole byte array into it; malformed bytes
             * throw InvalidProtocolBufferNanoException.
             */
            public static FilterOption parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new FilterOption(), data);
            }

            public static FilterOption parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new FilterOption().mergeFrom(input);
            }
        }

        /**
         * Entry point for decoding a complete request from bytes, using a fresh instance so
         * nothing merges into earlier state.
         */
        public static FilteredList_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FilteredList_Request(), data);
        }

        /**
         * Reads from an already-open stream until end of input or an unknown-field stop, and
         * returns the new instance.
         */
        public static FilteredList_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FilteredList_Request().mergeFrom(input);
        }
    }
}
