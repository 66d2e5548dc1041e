/*
 * Encodes and decodes the sorted-list request as protobuf-nano messages: the outer request and the
 * nested messages it uses for the sort and for three of its four goods sources. A private bit mask
 * tracks whether each scalar and oneof field is present, while fieldsId counts as present when
 * non-empty and sortOption when non-null. Setting any one of system, custom, goods or group,
 * whether through a setter or while parsing, clears the other three, so at most one source bit is
 * ever set. Each message counts its bytes in computeSerializedSize and emits them in writeTo under
 * the same conditions, and mergeFrom appends repeated values and merges nested messages into
 * instances already held.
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
 *   SortedList_Request 1 = fieldsId repeated int32
 *   SortedList_Request 2 = sortOption message SortOptions
 *   SortedList_Request 3 = beginPosition int32
 *   SortedList_Request 4 = limitSize int32
 *   SortedList_Request 5 = system message ClassTypeList (oneof source)
 *   SortedList_Request 6 = custom message GoodsList (oneof source)
 *   SortedList_Request 7 = goods uint32 (oneof source)
 *   SortedList_Request 8 = group message GroupInfo (oneof source)
 *   SortedList_Request.SortOptions 1 = sortField int32
 *   SortedList_Request.SortOptions 2 = sortAsce bool
 *   SortedList_Request.ClassTypeList 1 = exchangeCategory repeated message ClassType
 *   SortedList_Request.ClassTypeList.ClassType 1 = exchange int32
 *   SortedList_Request.ClassTypeList.ClassType 2 = category int64
 *   SortedList_Request.GoodsList 1 = goodsId repeated int32
 *   SortedList_Request.GroupInfo 1 = goodsId int32
 *   SortedList_Request.GroupInfo 2 = groupType int32
 */
public interface SortedListRequest {

    /**
     * Asks for a sorted page of quote rows: the field ids to return, the sort, the page and one goods source (system class types, custom goods ids, a goods flag from the list option, or a group).
     */
    final class SortedList_Request extends MessageNano {
        /**
         * Zero-length array shared by all callers of emptyArray(); it is volatile so the lazily
         * created array is seen fully built by other threads.
         */
        private static volatile SortedList_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 beginPosition, 0x2 limitSize, 0x4 system, 0x8 custom, 0x10 goods,
         * 0x20 group. A field is written only while its bit is set, so a value equal to the
         * default is still sent once it has been set.
         */
        private int bitField0_;
        /**
         * Written unpacked, with one tag per element; when the array is null or empty, nothing is
         * sent for field 1.
         */
        public int[] fieldsId;
        /**
         * Present whenever it is non-null; no bit in bitField0_ tracks it.
         */
        public SortOptions sortOption;
        private int beginPosition_;
        private int limitSize_;
        /**
         * The four fields that follow make up one exclusive goods source; only the one whose bit
         * is set is written.
         */
        private ClassTypeList system_;
        private GoodsList custom_;
        /**
         * Held in a signed int but written and read as uint32, so values above Integer.MAX_VALUE
         * appear here as negative numbers.
         */
        private int goods_;
        private GroupInfo group_;

        /**
         * Double-checked locking on the library's shared lock. The first unsynchronized read skips
         * the lock once the array exists, and the second read inside the lock stops two threads
         * from both creating it.
         */
        public static SortedList_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SortedList_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses into a fresh, cleared instance; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static SortedList_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SortedList_Request(), data);
        }

        /**
         * Reads until the stream reports tag 0 or an end-group tag, so it consumes the rest of the
         * input or of the current limit.
         */
        public static SortedList_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SortedList_Request().mergeFrom(input);
        }

        public SortedList_Request() {
            clear();
        }

        /**
         * Resets every field and every presence bit to its default and returns this for chaining;
         * the constructor relies on it to set the initial state.
         */
        public SortedList_Request clear() {
            bitField0_ = 0;
            // Uses the shared empty array rather than null, so a cleared request writes no field 1
            // and still has a non-null array.
            fieldsId = WireFormatNano.EMPTY_INT_ARRAY;
            sortOption = null;
            beginPosition_ = 0;
            limitSize_ = 0;
            system_ = null;
            custom_ = null;
            goods_ = 0;
            group_ = null;
            // -1 forces the cached size to be recomputed, because the content has just changed.
            cachedSize = -1;
            return this;
        }

        public int getBeginPosition() {
            return beginPosition_;
        }

        /**
         * Also sets bit 0x1, so hasBeginPosition() turns true and field 3 is written even when the
         * value is 0.
         */
        public SortedList_Request setBeginPosition(int value) {
            beginPosition_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasBeginPosition() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Resets both the value and bit 0x1; zeroing only the value would still send 0 on the
         * wire.
         */
        public SortedList_Request clearBeginPosition() {
            beginPosition_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getLimitSize() {
            return limitSize_;
        }

        /**
         * Sets bit 0x2, the same pattern as setBeginPosition, and the result goes out as field 4.
         */
        public SortedList_Request setLimitSize(int value) {
            limitSize_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasLimitSize() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * Clears bit 0x2 as well, so field 4 is omitted from the output rather than sent as 0.
         */
        public SortedList_Request clearLimitSize() {
            limitSize_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public ClassTypeList getSystem() {
            return system_;
        }

        /**
         * Clears custom, goods and group together with their bits before taking the new value,
         * which keeps the four sources mutually exclusive.
         */
        public SortedList_Request setSystem(ClassTypeList value) {
            custom_ = null;
            bitField0_ &= ~0x00000008;
            goods_ = 0;
            bitField0_ &= ~0x00000010;
            group_ = null;
            bitField0_ &= ~0x00000020;
            system_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasSystem() {
            return (bitField0_ & 0x00000004) != 0;
        }

        /**
         * Drops only the system source. Setting it had already cleared the other three, so no
         * source remains afterwards.
         */
        public SortedList_Request clearSystem() {
            system_ = null;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public GoodsList getCustom() {
            return custom_;
        }

        /**
         * Uses the same exclusion as setSystem: system, goods and group are cleared first, then
         * custom and bit 0x8 are set.
         */
        public SortedList_Request setCustom(GoodsList value) {
            system_ = null;
            bitField0_ &= ~0x00000004;
            goods_ = 0;
            bitField0_ &= ~0x00000010;
            group_ = null;
            bitField0_ &= ~0x00000020;
            custom_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasCustom() {
            return (bitField0_ & 0x00000008) != 0;
        }

        /**
         * Leaves the other sources untouched; they are already empty if custom was the active
         * source.
         */
        public SortedList_Request clearCustom() {
            custom_ = null;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getGoods() {
            return goods_;
        }

        /**
         * Takes the goods source as a plain number. setGoods(0) still counts as present because
         * bit 0x10 is set, so field 7 is written with the value 0.
         */
        public SortedList_Request setGoods(int value) {
            system_ = null;
            bitField0_ &= ~0x00000004;
            custom_ = null;
            bitField0_ &= ~0x00000008;
            group_ = null;
            bitField0_ &= ~0x00000020;
            goods_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        /**
         * Tests the bit, not the value, so it turns false as soon as any other source setter runs.
         */
        public boolean hasGoods() {
            return (bitField0_ & 0x00000010) != 0;
        }

        /**
         * Clears bit 0x10 along with the value, so field 7 is no longer written at all.
         */
        public SortedList_Request clearGoods() {
            goods_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public GroupInfo getGroup() {
            return group_;
        }

        /**
         * The last of the four exclusive setters: it clears system, custom and goods, then stores
         * the group and sets bit 0x20.
         */
        public SortedList_Request setGroup(GroupInfo value) {
            system_ = null;
            bitField0_ &= ~0x00000004;
            custom_ = null;
            bitField0_ &= ~0x00000008;
            goods_ = 0;
            bitField0_ &= ~0x00000010;
            group_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasGroup() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public SortedList_Request clearGroup() {
            group_ = null;
            bitField0_ &= ~0x00000020;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // When this message is nested with writeMessage, its cached result becomes the length
            // prefix, so it must count exactly what writeTo emits; any mismatch corrupts the
            // framing.
            int size = super.computeSerializedSize();
            if (fieldsId != null && fieldsId.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < fieldsId.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(fieldsId[i]);
                }
                // Each element carries its own one-byte tag (field 1 as a varint is tag 8) because
                // elements are written unpacked. Example: {5, 300} gives 1 + 2 = 3 data bytes plus
                // 2 tag bytes, 5 in all. A negative id takes 10 data bytes because int32 is
                // sign-extended.
                size += dataSize + 1 * fieldsId.length;
            }
            if (sortOption != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, sortOption);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, beginPosition_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, limitSize_);
            }
            // Only one of the four source bits can be set, so at most one of these four blocks
            // adds to the size.
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeMessageSize(5, system_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeMessageSize(6, custom_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                // Uses the uint32 encoding, so the int is treated as unsigned and a negative
                // goods_ costs 5 data bytes rather than the 10 an int32 would take.
                size += CodedOutputByteBufferNano.computeUInt32Size(7, goods_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeMessageSize(8, group_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are emitted in ascending field number. Each guard matches its counterpart in
            // computeSerializedSize, so the byte count and the output stay equal.
            if (fieldsId != null && fieldsId.length > 0) {
                for (int i = 0; i < fieldsId.length; i++) {
                    output.writeInt32(1, fieldsId[i]);
                }
            }
            if (sortOption != null) {
                output.writeMessage(2, sortOption);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(3, beginPosition_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(4, limitSize_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeMessage(5, system_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeMessage(6, custom_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeUInt32(7, goods_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeMessage(8, group_);
            }
            super.writeTo(output);
        }

        @Override
        public SortedList_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops tag by tag. Fields may arrive in any order, and a repeated field split across
            // several runs is appended run after run.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input or at the limit pushed for a nested
                    // message, which ends this message.
                    case 0:
                        return this;
                    default: {
                        // Skips an unknown field so that newer senders stay readable; false means
                        // an end-group tag was met, which closes this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a plain varint, the unpacked form.
                    // getRepeatedFieldArrayLength counts how many tag-8 entries follow back to
                    // back, starting with this one, then rewinds so that none of them is consumed.
                    case 8: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                        int i = fieldsId == null ? 0 : fieldsId.length;
                        // The new array holds the old values plus the incoming ones, and the old
                        // values are copied to the front, so entries from earlier runs are kept.
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fieldsId, 0, newArray, 0, i);
                        }
                        // Every value except the last is read together with the following tag,
                        // which is known to be 8. Example: with 2 ids already held and 3 incoming,
                        // the array has 5 slots; slots 2 and 3 are filled in the loop and slot 4
                        // after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        // The last value is read without its following tag, so the outer loop's
                        // readTag sees whatever field comes next.
                        newArray[i] = input.readInt32();
                        fieldsId = newArray;
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, the packed form: one length, then bare
                    // varints.
                    case 10: {
                        int length = input.readRawVarint32();
                        // Confines reads to the packed bytes; getBytesUntilLimit below reaches 0
                        // exactly at their end.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // This first pass only counts the varints inside the limit; the position
                        // is then rewound so that a second pass reads them into an array of the
                        // exact size.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = fieldsId == null ? 0 : fieldsId.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fieldsId, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        fieldsId = newArray;
                        // Restores the outer limit saved by pushLimit, so parsing resumes with the
                        // rest of the enclosing message.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 18 is field 2, length-delimited; a repeated occurrence merges into the
                    // SortOptions already held.
                    case 18: {
                        if (sortOption == null) {
                            sortOption = new SortOptions();
                        }
                        input.readMessage(sortOption);
                        break;
                    }
                    // Tags 24 and 32 are fields 3 and 4 as varints. Each one also sets its
                    // presence bit, so a parsed 0 is still written back out.
                    case 24: {
                        beginPosition_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 32: {
                        limitSize_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Field 5, tag 42. The nested message is merged first and the other three
                    // sources are dropped afterwards, so whichever source appears last in the
                    // stream is the one kept. Two field-5 entries merge into one ClassTypeList.
                    case 42: {
                        if (system_ == null) {
                            system_ = new ClassTypeList();
                        }
                        input.readMessage(system_);
                        custom_ = null;
                        bitField0_ &= ~0x00000008;
                        goods_ = 0;
                        bitField0_ &= ~0x00000010;
                        group_ = null;
                        bitField0_ &= ~0x00000020;
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // Field 6, tag 50; it follows the same merge-then-exclude steps as case 42.
                    case 50: {
                        if (custom_ == null) {
                            custom_ = new GoodsList();
                        }
                        input.readMessage(custom_);
                        system_ = null;
                        bitField0_ &= ~0x00000004;
                        goods_ = 0;
                        bitField0_ &= ~0x00000010;
                        group_ = null;
                        bitField0_ &= ~0x00000020;
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    // Field 7, tag 56, read as uint32 into an int; the other sources are then
                    // dropped as in case 42.
                    case 56: {
                        goods_ = input.readUInt32();
                        system_ = null;
                        bitField0_ &= ~0x00000004;
                        custom_ = null;
                        bitField0_ &= ~0x00000008;
                        group_ = null;
                        bitField0_ &= ~0x00000020;
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    // Field 8, tag 66; it follows the same merge-then-exclude steps as case 42.
                    case 66: {
                        if (group_ == null) {
                            group_ = new GroupInfo();
                        }
                        input.readMessage(group_);
                        system_ = null;
                        bitField0_ &= ~0x00000004;
                        custom_ = null;
                        bitField0_ &= ~0x00000008;
                        goods_ = 0;
                        bitField0_ &= ~0x00000010;
                        bitField0_ |= 0x00000020;
                        break;
                    }
                }
            }
        }

        /**
         * Sort key and direction. Both fields carry presence bits, 0x1 sortField and 0x2 sortAsce,
         * so setSortAsce(false) still writes field 2 as false, while a sortAsce that was never set
         * is left out.
         */
        public static final class SortOptions extends MessageNano {
            private static volatile SortOptions[] _emptyArray;
            private int bitField0_;
            private int sortField_;
            private boolean sortAsce_;

            /**
             * Same lazy, double-checked zero-length array as the outer message.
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

            public static SortOptions parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new SortOptions(), data);
            }

            public static SortOptions parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new SortOptions().mergeFrom(input);
            }

            public SortOptions() {
                clear();
            }

            public SortOptions clear() {
                bitField0_ = 0;
                sortField_ = 0;
                sortAsce_ = false;
                cachedSize = -1;
                return this;
            }

            public int getSortField() {
                return sortField_;
            }

            /**
             * Setting bit 0x1 makes field 1 appear in the output even when the value is 0.
             */
            public SortOptions setSortField(int value) {
                sortField_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasSortField() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public SortOptions clearSortField() {
                sortField_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public boolean getSortAsce() {
                return sortAsce_;
            }

            public SortOptions setSortAsce(boolean value) {
                sortAsce_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasSortAsce() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * Clearing bit 0x2 omits field 2, which differs from setSortAsce(false), which writes
             * an explicit false.
             */
            public SortOptions clearSortAsce() {
                sortAsce_ = false;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, sortField_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    // A bool always takes one data byte, so with its one-byte tag field 2 costs 2
                    // bytes when present.
                    size += CodedOutputByteBufferNano.computeBoolSize(2, sortAsce_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, sortField_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeBool(2, sortAsce_);
                }
                super.writeTo(output);
            }

            @Override
            public SortOptions mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 as a varint and tag 16 is field 2; a repeated entry
                        // overwrites the earlier one, so the last one wins.
                        case 8: {
                            sortField_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            sortAsce_ = input.readBool();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }

        /**
         * List of class types for the system source. It has only a repeated message field, so
         * absence is shown by an empty array rather than by a bit.
         */
        public static final class ClassTypeList extends MessageNano {
            private static volatile ClassTypeList[] _emptyArray;
            public ClassType[] exchangeCategory;

            public static ClassTypeList[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ClassTypeList[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ClassTypeList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ClassTypeList(), data);
            }

            public static ClassTypeList parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ClassTypeList().mergeFrom(input);
            }

            public ClassTypeList() {
                clear();
            }

            public ClassTypeList clear() {
                // Shared zero-length ClassType array from emptyArray(), so a cleared list is empty
                // and never null.
                exchangeCategory = ClassType.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Null elements are skipped here and in writeTo alike, so a sparse array is
                // encoded as its non-null entries only.
                if (exchangeCategory != null && exchangeCategory.length > 0) {
                    for (int i = 0; i < exchangeCategory.length; i++) {
                        ClassType element = exchangeCategory[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (exchangeCategory != null && exchangeCategory.length > 0) {
                    for (int i = 0; i < exchangeCategory.length; i++) {
                        ClassType element = exchangeCategory[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public ClassTypeList mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10 is field 1, length-delimited; message elements have no packed
                        // form, so this is the only case. Each entry becomes a new ClassType
                        // appended after any held from earlier runs. As with fieldsId, every entry
                        // but the last is followed by readTag to consume the next entry's tag.
                        case 10: {
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            int i = exchangeCategory == null ? 0 : exchangeCategory.length;
                            ClassType[] newArray = new ClassType[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(exchangeCategory, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new ClassType();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // The last element is read without the tag after it, leaving that tag
                            // for the outer loop.
                            newArray[i] = new ClassType();
                            input.readMessage(newArray[i]);
                            exchangeCategory = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One pair of exchange and category; bit 0x1 tracks exchange and bit 0x2 tracks
             * category.
             */
            public static final class ClassType extends MessageNano {
                private static volatile ClassType[] _emptyArray;
                private int bitField0_;
                private int exchange_;
                private long category_;

                public static ClassType[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new ClassType[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static ClassType parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new ClassType(), data);
                }

                public static ClassType parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new ClassType().mergeFrom(input);
                }

                public ClassType() {
                    clear();
                }

                public ClassType clear() {
                    bitField0_ = 0;
                    exchange_ = 0;
                    category_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public int getExchange() {
                    return exchange_;
                }

                /**
                 * Sets bit 0x1, so field 1 is written even for 0.
                 */
                public ClassType setExchange(int value) {
                    exchange_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasExchange() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public ClassType clearExchange() {
                    exchange_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public long getCategory() {
                    return category_;
                }

                /**
                 * Sets bit 0x2, so field 2 is written even for 0L.
                 */
                public ClassType setCategory(long value) {
                    category_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasCategory() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public ClassType clearCategory() {
                    category_ = 0L;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, exchange_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        // int64 varint: a negative category takes 10 data bytes, while a small
                        // positive one takes as few as 1.
                        size += CodedOutputByteBufferNano.computeInt64Size(2, category_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, exchange_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt64(2, category_);
                    }
                    super.writeTo(output);
                }

                @Override
                public ClassType mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tag 8 is field 1 as an int32 varint and tag 16 is field 2 as an
                            // int64 varint; a later entry overwrites the earlier one.
                            case 8: {
                                exchange_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                category_ = input.readInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                    }
                }
            }
        }

        /**
         * Goods ids for the custom source, encoded like fieldsId: written unpacked with one-byte
         * tags, read in either form, and appended.
         */
        public static final class GoodsList extends MessageNano {
            private static volatile GoodsList[] _emptyArray;
            public int[] goodsId;

            public static GoodsList[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new GoodsList[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static GoodsList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new GoodsList(), data);
            }

            public static GoodsList parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new GoodsList().mergeFrom(input);
            }

            public GoodsList() {
                clear();
            }

            public GoodsList clear() {
                // Shared empty int array, so a cleared list writes nothing and is still non-null.
                goodsId = WireFormatNano.EMPTY_INT_ARRAY;
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (goodsId != null && goodsId.length > 0) {
                    int dataSize = 0;
                    for (int i = 0; i < goodsId.length; i++) {
                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(goodsId[i]);
                    }
                    // One tag byte per element, since each is written with tag 8. For {1, 2, 3}
                    // that is 3 data bytes plus 3 tag bytes, 6 in all.
                    size += dataSize + 1 * goodsId.length;
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (goodsId != null && goodsId.length > 0) {
                    for (int i = 0; i < goodsId.length; i++) {
                        output.writeInt32(1, goodsId[i]);
                    }
                }
                super.writeTo(output);
            }

            @Override
            public GoodsList mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Unpacked run: it uses the same counting and the same read-ahead of
                            // the next tag as case 8 of SortedList_Request.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                            int i = goodsId == null ? 0 : goodsId.length;
                            int[] newArray = new int[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(goodsId, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readInt32();
                                input.readTag();
                            }
                            newArray[i] = input.readInt32();
                            goodsId = newArray;
                            break;
                        }
                        case 10: {
                            // Packed run: the values are counted inside the pushed limit, the
                            // position is rewound, and they are read into the grown array; the
                            // limit is then popped so the outer loop resumes after them.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            while (input.getBytesUntilLimit() > 0) {
                                input.readInt32();
                                arrayLength++;
                            }
                            input.rewindToPosition(startPos);
                            int i = goodsId == null ? 0 : goodsId.length;
                            int[] newArray = new int[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(goodsId, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length; i++) {
                                newArray[i] = input.readInt32();
                            }
                            goodsId = newArray;
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Names a group by goodsId and groupType; bit 0x1 tracks goodsId and bit 0x2 tracks
         * groupType.
         */
        public static final class GroupInfo extends MessageNano {
            private static volatile GroupInfo[] _emptyArray;
            private int bitField0_;
            private int goodsId_;
            private int groupType_;

            public static GroupInfo[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new GroupInfo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static GroupInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new GroupInfo(), data);
            }

            public static GroupInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new GroupInfo().mergeFrom(input);
            }

            public GroupInfo() {
                clear();
            }

            public GroupInfo clear() {
                bitField0_ = 0;
                goodsId_ = 0;
                groupType_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getGoodsId() {
                return goodsId_;
            }

            /**
             * Sets bit 0x1, so field 1 is sent even when the id is 0.
             */
            public GroupInfo setGoodsId(int value) {
                goodsId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasGoodsId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public GroupInfo clearGoodsId() {
                goodsId_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getGroupType() {
                return groupType_;
            }

            public GroupInfo setGroupType(int value) {
                groupType_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasGroupType() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public GroupInfo clearGroupType() {
                groupType_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    // groupType is an int32, so a small non-negative type costs 1 tag byte plus 1
                    // data byte.
                    size += CodedOutputByteBufferNano.computeInt32Size(2, groupType_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, goodsId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, groupType_);
                }
                super.writeTo(output);
            }

            @Override
            public GroupInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tags 8 and 16 are fields 1 and 2 as varints; a later entry overwrites
                        // the earlier one.
                        case 8: {
                            goodsId_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            groupType_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }
    }
}
