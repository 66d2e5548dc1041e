/*
 * Serializes and parses a nested protobuf-nano message tree: DailyStrategy_Response holds a
 * request message and a DailyStrategy_Detail, which holds a date and a list of Detail entries;
 * each Detail has scalar fields and a list of Stock entries, and each Stock wraps a Base message
 * of scalars. Every class runs the same cycle: the constructor calls clear(), setters store a
 * value and raise a presence bit in bitField0_, computeSerializedSize and writeTo emit only
 * present scalars and non-null messages, and mergeFrom reads tags until readTag gives 0 or
 * WireFormatNano.parseUnknownField returns false. A parent writes each child behind a length
 * prefix, so the child is sized before its bytes are written. For that reason, size and write
 * logic must agree at every level. Instances share nothing except the zero-length arrays handed
 * out by each emptyArray().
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
 * Serves only as a namespace: it declares no methods of its own, just the nested message classes.
 */
public interface DailyStrategyResponse {

    /**
     * 每日策略 Response
     */
    final class DailyStrategy_Response extends MessageNano {
        /**
         * Stays null until emptyArray() first runs, and only that method assigns it; volatile
         * makes a thread that sees it non-null also see the finished array.
         */
        private static volatile DailyStrategy_Response[] _emptyArray;
        /**
         * Double-checked: the volatile read skips the lock once the array exists. The second check
         * under the lock on InternalNano.LAZY_INIT_LOCK stops two racing threads from each storing an array, so every
         * caller gets the same instance. Every emptyArray in this file locks the same InternalNano.LAZY_INIT_LOCK
         * object.
         */
        public static DailyStrategy_Response[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DailyStrategy_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * 请求
         */
        public DailyStrategyRequest.DailyStrategy_Request inputParam;

        /**
         * 返回
         */
        public DailyStrategy_Detail outputParam;

        /**
         * Goes through clear() so that a new instance and a reset one start in exactly the same
         * state, including cachedSize at -1.
         */
        public DailyStrategy_Response() {
            clear();
        }

        /**
         * Message fields have no presence bit here: null means absent. The old nested objects are
         * dropped, not cleared, so any other holder of them keeps its contents.
         */
        public DailyStrategy_Response clear() {
            inputParam = null;
            outputParam = null;
            // A cachedSize of -1 marks the stored size as stale, so the size is recomputed rather
            // than reused from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected final int computeSerializedSize() {
            // Starts from the base class size so that anything MessageNano adds is counted. Each
            // present field adds a tag byte, a length varint and the nested size; for example, an
            // inputParam of 3 bytes adds 1 + 1 + 3 = 5.
            int size = super.computeSerializedSize();
            if (inputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParam);
            }
            if (outputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, outputParam);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes in field-number order, 1 then 2, with the same null tests as
            // computeSerializedSize; if the two disagreed, the length prefix a parent writes would
            // not match the bytes that follow it.
            if (inputParam != null) {
                output.writeMessage(1, inputParam);
            }
            if (outputParam != null) {
                output.writeMessage(2, outputParam);
            }
            // The base class writes last, after the own fields, mirroring where its size was
            // counted in computeSerializedSize.
            super.writeTo(output);
        }

        /**
         * Parses into a fresh instance, so the result holds only what the bytes contain; truncated
         * or malformed bytes surface as InvalidProtocolBufferNanoException instead of a partial
         * message.
         */
        public static DailyStrategy_Response parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DailyStrategy_Response(), data);
        }

        /**
         * Reads from the stream's current position, and the caller keeps the stream; this instance
         * is new, so nothing from earlier parses is merged in.
         */
        public static DailyStrategy_Response parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new DailyStrategy_Response().mergeFrom(input);
        }

        @Override
        public DailyStrategy_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // default sits before the numbered cases, but Java matches case labels first
                // whatever their order, so it only gets unlisted tags. A false result from WireFormatNano.parseUnknownField
                // ends the merge and returns this with what was read so far. Tag 0 also ends it.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is 1 << 3 | 2, field 1 with length-delimited wire type. An existing
                    // inputParam is kept and merged into, so two occurrences of field 1 combine
                    // rather than the second replacing the first.
                    case 10: {
                        if (inputParam == null) {
                            inputParam = new DailyStrategyRequest.DailyStrategy_Request();
                        }
                        input.readMessage(inputParam);
                        break;
                    }
                    // Tag 18 is 2 << 3 | 2, field 2 length-delimited; outputParam follows the same
                    // merge-into-existing rule as inputParam.
                    case 18: {
                        if (outputParam == null) {
                            outputParam = new DailyStrategy_Detail();
                        }
                        input.readMessage(outputParam);
                        break;
                    }
                }
            }
        }
        /**
         * Holds a repeated Detail field (1) and an unsigned 32-bit date (2). The list's presence
         * is its array length, while the date's presence is bit 0x1 of bitField0_.
         */
        public static final class DailyStrategy_Detail extends MessageNano {
            private static volatile DailyStrategy_Detail[] _emptyArray;
            public static DailyStrategy_Detail[] emptyArray() {
                // Lazily initializes the empty array
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new DailyStrategy_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * 策略列表
             */
            public Detail[] strategyList;

            /**
             * 策略日期
             */
            private int strategyDate_;
            /**
             * Presence bits for scalars: 0x1 marks strategyDate_ as set. Both
             * computeSerializedSize and writeTo test this bit, so a date explicitly set to 0 still
             * goes on the wire.
             */
            private int bitField0_;

            public DailyStrategy_Detail() {
                clear();
            }

            public DailyStrategy_Detail clear() {
                bitField0_ = 0;
                // Uses the shared empty Detail array rather than null, so readers can take .length
                // directly; a caller may still assign null, which the size and write loops
                // tolerate.
                strategyList = Detail.emptyArray();
                strategyDate_ = 0;
                cachedSize = -1;
                return this;
            }

            /**
             * Drops the presence bit as well as the value, so hasStrategyDate() becomes false and
             * the date is left out of the output; setStrategyDate(0) would instead keep it
             * present.
             */
            public DailyStrategy_Detail clearStrategyDate() {
                strategyDate_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            @Override
            protected final int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Null slots are skipped both here and in writeTo, so an array with holes
                // serializes as if the holes were not there; both loops must keep the same skip
                // rule.
                if (strategyList != null && strategyList.length > 0) {
                    for (int i = 0; i < strategyList.length; i++) {
                        Detail element = strategyList[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                if ((bitField0_ & 0x00000001) != 0) {
                    // The date is a uint32 varint: a value of 100000 lies between 16384 and
                    // 2097151, so it needs 3 varint bytes, plus 1 tag byte, for 4 bytes in all.
                    size += CodedOutputByteBufferNano.computeUInt32Size(2, strategyDate_);
                }
                return size;
            }

            public int getStrategyDate() {
                return strategyDate_;
            }

            public boolean hasStrategyDate() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * Accepts any int. A negative value goes out as unsigned 32-bit, so -1 costs 5 varint
             * bytes, and readUInt32 brings it back as -1.
             */
            public DailyStrategy_Detail setStrategyDate(int value) {
                strategyDate_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (strategyList != null && strategyList.length > 0) {
                    for (int i = 0; i < strategyList.length; i++) {
                        Detail element = strategyList[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeUInt32(2, strategyDate_);
                }
                super.writeTo(output);
            }

            public static DailyStrategy_Detail parseFrom(byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new DailyStrategy_Detail(), data);
            }

            public static DailyStrategy_Detail parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new DailyStrategy_Detail().mergeFrom(input);
            }

            @Override
            public DailyStrategy_Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    // Same loop shape: tag 0 or a false WireFormatNano.parseUnknownField result returns the fields merged so
                    // far.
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
                            // WireFormatNano.getRepeatedFieldArrayLength counts the tag just read
                            // plus the consecutive tag-10 fields after it, then rewinds the input.
                            // That lets the array be sized once for a whole run.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            // Existing entries are kept and the new ones appended, so a list split
                            // into several runs in the input, with other fields between them,
                            // keeps all of its entries in order.
                            int i = strategyList == null ? 0 : strategyList.length;
                            // Example: with 2 entries already held and 3 consecutive tag-10 fields
                            // ahead, newArray has length 5; slots 0 and 1 are copied, and slots 2
                            // to 4 are read below.
                            Detail[] newArray = new Detail[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(strategyList, 0, newArray, 0, i);
                            }
                            // Every new element but the last is followed by an input.readTag() call. The
                            // last gets none, because the input.readTag() at the head of the while loop
                            // comes next.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new Detail();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // Last one without readTag.
                            newArray[i] = new Detail();
                            input.readMessage(newArray[i]);
                            strategyList = newArray;
                            break;
                        }
                        // Tag 16 is 2 << 3 | 0, field 2 as a varint; a later occurrence overwrites
                        // an earlier one and raises the same presence bit.
                        case 16: {
                            strategyDate_ = input.readUInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            }

            /**
             * An entry with six scalars (fields 1 to 6), each with its own presence bit from 0x01
             * to 0x20 following field order, plus a repeated Stock pool (field 7) whose presence
             * is its array length.
             */
            public static final class Detail extends MessageNano {
                private static volatile Detail[] _emptyArray;
                /**
                 * DailyStrategy_Detail.clear() stores this shared array into strategyList.
                 * mergeFrom always builds a fresh array before adding elements, so this instance
                 * never has anything written into it.
                 */
                public static Detail[] emptyArray() {
                    // Lazily initializes the empty array
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new Detail[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                /**
                 * id
                 */
                private int id_;

                /**
                 * 名称
                 */
                private String name_;

                /**
                 * 图标
                 */
                private String icon_;

                /**
                 * 备注
                 */
                private String note_;

                /**
                 * 提示
                 */
                private int hint_;

                /**
                 * 类型
                 */
                private int type_;

                /**
                 * 股票列表
                 */
                public Stock[] pool;
                /**
                 * Bit map: 0x01 id, 0x02 name, 0x04 icon, 0x08 note, 0x10 hint, 0x20 type. The
                 * set, clear, has, size, write and merge code for a field all use the same bit; a
                 * mismatch would store a value that never gets serialized.
                 */
                private int bitField0_;

                public Detail() {
                    clear();
                }

                /**
                 * Strings reset to "" rather than null, matching the setters' refusal of null and
                 * readString's results, so the string getters do not return null.
                 */
                public Detail clear() {
                    bitField0_ = 0;
                    id_ = 0;
                    name_ = "";
                    icon_ = "";
                    note_ = "";
                    hint_ = 0;
                    type_ = 0;
                    pool = Stock.emptyArray();
                    cachedSize = -1;
                    return this;
                }

                /**
                 * Each clearX method resets only its own value and bit; the other fields keep
                 * their values and presence.
                 */
                public Detail clearHint() {
                    hint_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000010);
                    return this;
                }

                public Detail clearIcon() {
                    icon_ = "";
                    bitField0_ = (bitField0_ & ~0x00000004);
                    return this;
                }

                public Detail clearId() {
                    id_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    return this;
                }

                public Detail clearName() {
                    name_ = "";
                    bitField0_ = (bitField0_ & ~0x00000002);
                    return this;
                }

                public Detail clearNote() {
                    note_ = "";
                    bitField0_ = (bitField0_ & ~0x00000008);
                    return this;
                }

                public Detail clearType() {
                    type_ = 0;
                    bitField0_ = (bitField0_ & ~0x00000020);
                    return this;
                }

                @Override
                protected final int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    // The id is a uint32 varint: 300 is above 127, so it takes 2 bytes, plus 1 tag
                    // byte, for 3 bytes.
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        // A string costs a tag byte, a varint of its UTF-8 byte length, then the
                        // bytes: name "AB" adds 1 + 1 + 2 = 4, and each CJK character counts as 3
                        // UTF-8 bytes.
                        size += CodedOutputByteBufferNano.computeStringSize(2, name_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(3, icon_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(4, note_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        // hint is int32, not uint32: a negative hint is sign-extended to 10 varint
                        // bytes, so a hint of -1 adds 11 bytes, where a uint32 field holding -1
                        // adds 6.
                        size += CodedOutputByteBufferNano.computeInt32Size(5, hint_);
                    }
                    if ((bitField0_ & 0x00000020) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(6, type_);
                    }
                    // Each pool entry adds its own tag byte (58 fits in one byte), a length varint
                    // and the Stock's size. An empty array adds nothing.
                    if (pool != null && pool.length > 0) {
                        for (int i = 0; i < pool.length; i++) {
                            Stock element = pool[i];
                            if (element != null) {
                                size += CodedOutputByteBufferNano.computeMessageSize(7, element);
                            }
                        }
                    }
                    return size;
                }

                /**
                 * 取提示
                 * @return hint_ 值
                 */
                public int getHint() {
                    return hint_;
                }

                /**
                 * 取图标
                 * @return icon_ 值
                 */
                public String getIcon() {
                    return icon_;
                }

                /**
                 * Returns the stored id even when hasId() is false, in which case it is 0 from
                 * clear(); callers that must tell 0 apart from absent should check hasId().
                 */
                public int getId() {
                    return id_;
                }

                /**
                 * 取名称
                 * @return name_ 值
                 */
                public String getName() {
                    return name_;
                }

                /**
                 * 取备注
                 * @return note_ 值
                 */
                public String getNote() {
                    return note_;
                }

                /**
                 * 取类型
                 * @return type_ 值
                 */
                public int getType() {
                    return type_;
                }

                /**
                 * Reports the presence bit, not the value: after setHint(0) this is true, and
                 * after clear() or clearHint() it is false.
                 */
                public boolean hasHint() {
                    return ((bitField0_ & 0x00000010) != 0);
                }

                public boolean hasIcon() {
                    return ((bitField0_ & 0x00000004) != 0);
                }

                public boolean hasId() {
                    return ((bitField0_ & 0x00000001) != 0);
                }

                public boolean hasName() {
                    return ((bitField0_ & 0x00000002) != 0);
                }

                public boolean hasNote() {
                    return ((bitField0_ & 0x00000008) != 0);
                }

                public boolean hasType() {
                    return ((bitField0_ & 0x00000020) != 0);
                }

                /**
                 * 存提示
                 * @param value 要设置的值
                 * @return this
                 */
                public Detail setHint(int value) {
                    hint_ = value;
                    bitField0_ |= 0x00000010;
                    return this;
                }

                /**
                 * 存图标
                 * @param value 要设置的值
                 * @return this
                 */
                public Detail setIcon(String value) {
                    // Objects.requireNonNull throws NullPointerException before the field or its
                    // bit changes, so a rejected null leaves the previous icon and its presence
                    // intact.
                    icon_ = Objects.requireNonNull(value);
                    bitField0_ |= 0x00000004;
                    return this;
                }

                /**
                 * 存id
                 * @param value 要设置的值
                 * @return this
                 */
                public Detail setId(int value) {
                    id_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * 存名称
                 * @param value 要设置的值
                 * @return this
                 */
                public Detail setName(String value) {
                    name_ = Objects.requireNonNull(value);
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * 存备注
                 * @param value 要设置的值
                 * @return this
                 */
                public Detail setNote(String value) {
                    note_ = Objects.requireNonNull(value);
                    bitField0_ |= 0x00000008;
                    return this;
                }

                /**
                 * 存类型
                 * @param value 要设置的值
                 * @return this
                 */
                public Detail setType(int value) {
                    type_ = value;
                    bitField0_ |= 0x00000020;
                    return this;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Writes fields 1 to 7 in order, with the same bit tests and encodings as
                    // computeSerializedSize; the length prefix a parent writes for this Detail is
                    // right only while both methods agree.
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeUInt32(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeString(2, name_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeString(3, icon_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeString(4, note_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        output.writeInt32(5, hint_);
                    }
                    if ((bitField0_ & 0x00000020) != 0) {
                        output.writeUInt32(6, type_);
                    }
                    // Each pool entry goes out as its own length-delimited field with tag 58,
                    // which is the layout the tag-58 branch of mergeFrom reads back.
                    if (pool != null && pool.length > 0) {
                        for (int i = 0; i < pool.length; i++) {
                            Stock element = pool[i];
                            if (element != null) {
                                output.writeMessage(7, element);
                            }
                        }
                    }
                    super.writeTo(output);
                }

                public static Detail parseFrom(byte[] data)
                        throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new Detail(), data);
                }

                public static Detail parseFrom(CodedInputByteBufferNano input)
                        throws IOException {
                    return new Detail().mergeFrom(input);
                }

                @Override
                public Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        // Tag 0 or a false WireFormatNano.parseUnknownField result for an unlisted tag ends the merge.
                        switch (tag) {
                            case 0:
                                return this;
                            default: {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                            // Tag 8 is 1 << 3 | 0, field 1 as a varint. A uint32 above 2147483647
                            // lands in id_ as a negative int; for example, 3000000000 reads back
                            // as -1294967296.
                            case 8: {
                                id_ = input.readUInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tags 18, 26 and 34 are fields 2, 3 and 4 as length-delimited strings
                            // (n << 3 | 2); each occurrence replaces the previous string whole.
                            case 18: {
                                name_ = input.readString();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                icon_ = input.readString();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 34: {
                                note_ = input.readString();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            // Tag 40 is 5 << 3 | 0; readInt32 matches the int32 encoding used for
                            // hint in writeTo, so negative hints read back unchanged.
                            case 40: {
                                hint_ = input.readInt32();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                            // Tag 48 is 6 << 3 | 0, read as uint32 to match how type is written.
                            case 48: {
                                type_ = input.readUInt32();
                                bitField0_ |= 0x00000020;
                                break;
                            }
                            case 58: {
                                // Tag 58 is 7 << 3 | 2 for pool, using the same append scheme as
                                // strategyList: for example, with 0 entries held and a run of 1
                                // ahead, the loop body does not run and the single slot is filled
                                // after it.
                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 58);
                                int i = pool == null ? 0 : pool.length;
                                Stock[] newArray = new Stock[i + arrayLength];
                                if (i != 0) {
                                    System.arraycopy(pool, 0, newArray, 0, i);
                                }
                                // Elements before the last get a trailing input.readTag() call; the last
                                // gets none.
                                for (; i < newArray.length - 1; i++) {
                                    newArray[i] = new Stock();
                                    input.readMessage(newArray[i]);
                                    input.readTag();
                                }
                                // Last one without readTag.
                                newArray[i] = new Stock();
                                input.readMessage(newArray[i]);
                                pool = newArray;
                                break;
                            }
                        }
                    }
                }

                /**
                 * Holds a Base message (field 1, absent when null), a uint32 time (bit 0x1) and a
                 * string status (bit 0x2).
                 */
                public static final class Stock extends MessageNano {
                    private static volatile Stock[] _emptyArray;
                    public static Stock[] emptyArray() {
                        // Lazily initializes the empty array
                        if (_emptyArray == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                if (_emptyArray == null) {
                                    _emptyArray = new Stock[0];
                                }
                            }
                        }
                        return _emptyArray;
                    }

                    /**
                     * 商品
                     */
                    public Base goods;

                    /**
                     * 时间
                     */
                    private int time_;

                    /**
                     * 状态
                     */
                    private String status_;
                    private int bitField0_;

                    public Stock() {
                        clear();
                    }

                    /**
                     * goods goes to null rather than to a cleared Base, so after clear() field 1
                     * is omitted from the output, and callers must null-check goods before using
                     * it.
                     */
                    public Stock clear() {
                        bitField0_ = 0;
                        goods = null;
                        time_ = 0;
                        status_ = "";
                        cachedSize = -1;
                        return this;
                    }

                    public Stock clearStatus() {
                        status_ = "";
                        bitField0_ = (bitField0_ & ~0x00000002);
                        return this;
                    }

                    public Stock clearTime() {
                        time_ = 0;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        return this;
                    }

                    @Override
                    protected final int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        // goods has no presence bit: a non-null but empty Base still costs 2
                        // bytes, tag 10 plus a zero length.
                        if (goods != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, goods);
                        }
                        if ((bitField0_ & 0x00000001) != 0) {
                            // An explicitly set time of 0 still costs 2 bytes, a tag byte and a
                            // one-byte varint, because the bit, not the value, decides.
                            size += CodedOutputByteBufferNano.computeUInt32Size(2, time_);
                        }
                        if ((bitField0_ & 0x00000002) != 0) {
                            size += CodedOutputByteBufferNano.computeStringSize(3, status_);
                        }
                        return size;
                    }

                    /**
                     * 取状态
                     * @return status_ 值
                     */
                    public String getStatus() {
                        return status_;
                    }

                    /**
                     * 取时间
                     * @return time_ 值
                     */
                    public int getTime() {
                        return time_;
                    }

                    public boolean hasStatus() {
                        return ((bitField0_ & 0x00000002) != 0);
                    }

                    public boolean hasTime() {
                        return ((bitField0_ & 0x00000001) != 0);
                    }

                    /**
                     * 存状态
                     * @param value 要设置的值
                     * @return this
                     */
                    public Stock setStatus(String value) {
                        status_ = Objects.requireNonNull(value);
                        bitField0_ |= 0x00000002;
                        return this;
                    }

                    /**
                     * 存时间
                     * @param value 要设置的值
                     * @return this
                     */
                    public Stock setTime(int value) {
                        time_ = value;
                        bitField0_ |= 0x00000001;
                        return this;
                    }

                    @Override
                    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        // The field order goods, time, status mirrors the three checks in
                        // computeSerializedSize.
                        if (goods != null) {
                            output.writeMessage(1, goods);
                        }
                        if ((bitField0_ & 0x00000001) != 0) {
                            output.writeUInt32(2, time_);
                        }
                        if ((bitField0_ & 0x00000002) != 0) {
                            output.writeString(3, status_);
                        }
                        super.writeTo(output);
                    }

                    public static Stock parseFrom(byte[] data)
                            throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new Stock(), data);
                    }

                    public static Stock parseFrom(CodedInputByteBufferNano input)
                            throws IOException {
                        return new Stock().mergeFrom(input);
                    }

                    @Override
                    public Stock mergeFrom(CodedInputByteBufferNano input) throws IOException {
                        while (true) {
                            int tag = input.readTag();
                            // Tag 0 or a false WireFormatNano.parseUnknownField result for an unlisted tag ends the merge.
                            switch (tag) {
                                case 0:
                                    return this;
                                default: {
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                    break;
                                }
                                // Tags are per message type: 10 here is Stock's field 1. An
                                // existing goods object is merged into, so a second goods field
                                // updates only the Base fields it carries.
                                case 10: {
                                    if (goods == null) {
                                        goods = new Base();
                                    }
                                    input.readMessage(goods);
                                    break;
                                }
                                // Tag 16 is 2 << 3 | 0 for time, and tag 26 below is 3 << 3 | 2
                                // for status; any other tag falls to default.
                                case 16: {
                                    time_ = input.readUInt32();
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 26: {
                                    status_ = input.readString();
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    }

                    /**
                     * A leaf message with five 32-bit or string fields plus a 64-bit category,
                     * with bits 0x01 to 0x20 in field order. Its mergeFrom reads only scalars,
                     * with no nested messages.
                     */
                    public static final class Base extends MessageNano {
                        private static volatile Base[] _emptyArray;
                        public static Base[] emptyArray() {
                            // Lazily initializes the empty array
                            if (_emptyArray == null) {
                                synchronized (InternalNano.LAZY_INIT_LOCK) {
                                    if (_emptyArray == null) {
                                        _emptyArray = new Base[0];
                                    }
                                }
                            }
                            return _emptyArray;
                        }

                        /**
                         * 商品 id
                         */
                        private int id_;

                        /**
                         * 商品名称
                         */
                        private String name_;

                        /**
                         * 商品 code
                         */
                        private String code_;

                        /**
                         * 交易所类型
                         */
                        private int exchange_;

                        /**
                         * 商品分类
                         */
                        private long category_;

                        /**
                         * 商品交易阶段
                         */
                        private int session_;
                        /**
                         * Bits: 0x01 id, 0x02 name, 0x04 code, 0x08 exchange, 0x10 category, 0x20
                         * session.
                         */
                        private int bitField0_;

                        public Base() {
                            clear();
                        }

                        /**
                         * category_ is reset with 0L because it is a long; the other numeric
                         * fields are int.
                         */
                        public Base clear() {
                            bitField0_ = 0;
                            id_ = 0;
                            name_ = "";
                            code_ = "";
                            exchange_ = 0;
                            category_ = 0L;
                            session_ = 0;
                            cachedSize = -1;
                            return this;
                        }

                        public Base clearCategory() {
                            category_ = 0L;
                            bitField0_ = (bitField0_ & ~0x00000010);
                            return this;
                        }

                        public Base clearCode() {
                            code_ = "";
                            bitField0_ = (bitField0_ & ~0x00000004);
                            return this;
                        }

                        public Base clearExchange() {
                            exchange_ = 0;
                            bitField0_ = (bitField0_ & ~0x00000008);
                            return this;
                        }

                        public Base clearId() {
                            id_ = 0;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            return this;
                        }

                        public Base clearName() {
                            name_ = "";
                            bitField0_ = (bitField0_ & ~0x00000002);
                            return this;
                        }

                        public Base clearSession() {
                            session_ = 0;
                            bitField0_ = (bitField0_ & ~0x00000020);
                            return this;
                        }

                        @Override
                        protected final int computeSerializedSize() {
                            int size = super.computeSerializedSize();
                            if ((bitField0_ & 0x00000001) != 0) {
                                // The uint32 size depends on the value: 0 to 127 takes 1 varint
                                // byte, and any negative int takes 5.
                                size += CodedOutputByteBufferNano.computeUInt32Size(1, id_);
                            }
                            if ((bitField0_ & 0x00000002) != 0) {
                                size += CodedOutputByteBufferNano.computeStringSize(2, name_);
                            }
                            if ((bitField0_ & 0x00000004) != 0) {
                                size += CodedOutputByteBufferNano.computeStringSize(3, code_);
                            }
                            if ((bitField0_ & 0x00000008) != 0) {
                                size += CodedOutputByteBufferNano.computeUInt32Size(4, exchange_);
                            }
                            if ((bitField0_ & 0x00000010) != 0) {
                                // category is a long and uses CodedOutputByteBufferNano.computeUInt64Size, paired with output.writeUInt64 in
                                // writeTo and input.readUInt64 in mergeFrom.
                                size += CodedOutputByteBufferNano.computeUInt64Size(5, category_);
                            }
                            if ((bitField0_ & 0x00000020) != 0) {
                                size += CodedOutputByteBufferNano.computeUInt32Size(6, session_);
                            }
                            return size;
                        }

                        /**
                         * 取商品分类
                         * @return category_ 值
                         */
                        public long getCategory() {
                            // Returns the raw long: uint64 values above Long.MAX_VALUE come back
                            // negative, for example 2^64 - 1 reads as -1.
                            return category_;
                        }

                        /**
                         * 取商品 code
                         * @return code_ 值
                         */
                        public String getCode() {
                            return code_;
                        }

                        /**
                         * 取交易所类型
                         * @return exchange_ 值
                         */
                        public int getExchange() {
                            return exchange_;
                        }

                        public int getId() {
                            return id_;
                        }

                        /**
                         * 取商品名称
                         * @return name_ 值
                         */
                        public String getName() {
                            return name_;
                        }

                        /**
                         * 取商品交易阶段
                         * @return session_ 值
                         */
                        public int getSession() {
                            return session_;
                        }

                        public boolean hasCategory() {
                            return ((bitField0_ & 0x00000010) != 0);
                        }

                        public boolean hasCode() {
                            return ((bitField0_ & 0x00000004) != 0);
                        }

                        public boolean hasExchange() {
                            return ((bitField0_ & 0x00000008) != 0);
                        }

                        public boolean hasId() {
                            return ((bitField0_ & 0x00000001) != 0);
                        }

                        public boolean hasName() {
                            return ((bitField0_ & 0x00000002) != 0);
                        }

                        public boolean hasSession() {
                            return ((bitField0_ & 0x00000020) != 0);
                        }

                        /**
                         * 存商品分类
                         * @param value 要设置的值
                         * @return this
                         */
                        public Base setCategory(long value) {
                            // Any long is accepted; a negative category is encoded unsigned over
                            // all 64 bits, so it costs 10 varint bytes plus the tag byte.
                            category_ = value;
                            bitField0_ |= 0x00000010;
                            return this;
                        }

                        /**
                         * 存商品 code
                         * @param value 要设置的值
                         * @return this
                         */
                        public Base setCode(String value) {
                            code_ = Objects.requireNonNull(value);
                            bitField0_ |= 0x00000004;
                            return this;
                        }

                        /**
                         * 存交易所类型
                         * @param value 要设置的值
                         * @return this
                         */
                        public Base setExchange(int value) {
                            exchange_ = value;
                            bitField0_ |= 0x00000008;
                            return this;
                        }

                        /**
                         * 存商品 id
                         * @param value 要设置的值
                         * @return this
                         */
                        public Base setId(int value) {
                            id_ = value;
                            bitField0_ |= 0x00000001;
                            return this;
                        }

                        /**
                         * 存商品名称
                         * @param value 要设置的值
                         * @return this
                         */
                        public Base setName(String value) {
                            name_ = Objects.requireNonNull(value);
                            bitField0_ |= 0x00000002;
                            return this;
                        }

                        /**
                         * 存商品交易阶段
                         * @param value 要设置的值
                         * @return this
                         */
                        public Base setSession(int value) {
                            session_ = value;
                            bitField0_ |= 0x00000020;
                            return this;
                        }

                        @Override
                        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                            // Same field order and bit tests as computeSerializedSize, so the size
                            // cached for this Base matches the bytes written here.
                            if ((bitField0_ & 0x00000001) != 0) {
                                output.writeUInt32(1, id_);
                            }
                            if ((bitField0_ & 0x00000002) != 0) {
                                output.writeString(2, name_);
                            }
                            if ((bitField0_ & 0x00000004) != 0) {
                                output.writeString(3, code_);
                            }
                            if ((bitField0_ & 0x00000008) != 0) {
                                output.writeUInt32(4, exchange_);
                            }
                            if ((bitField0_ & 0x00000010) != 0) {
                                output.writeUInt64(5, category_);
                            }
                            if ((bitField0_ & 0x00000020) != 0) {
                                output.writeUInt32(6, session_);
                            }
                            super.writeTo(output);
                        }

                        public static Base parseFrom(byte[] data)
                                throws InvalidProtocolBufferNanoException {
                            return MessageNano.mergeFrom(new Base(), data);
                        }

                        public static Base parseFrom(CodedInputByteBufferNano input)
                                throws IOException {
                            return new Base().mergeFrom(input);
                        }

                        @Override
                        public Base mergeFrom(CodedInputByteBufferNano input) throws IOException {
                            while (true) {
                                int tag = input.readTag();
                                // Tag 0 or a false WireFormatNano.parseUnknownField result for an unlisted tag ends the
                                // merge.
                                switch (tag) {
                                    case 0:
                                        return this;
                                    default: {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            return this;
                                        }
                                        break;
                                    }
                                    // Tag 8 is 1 << 3 | 0 for id; tags 18 and 26 below are the
                                    // strings name and code, each read whole.
                                    case 8: {
                                        id_ = input.readUInt32();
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
                                    // Tag 32 is 4 << 3 | 0 for exchange, read as uint32 like id
                                    // and session.
                                    case 32: {
                                        exchange_ = input.readUInt32();
                                        bitField0_ |= 0x00000008;
                                        break;
                                    }
                                    // Tag 40 is 5 << 3 | 0 for category; readUInt64 fills all 64
                                    // bits of category_, while the uint32 cases keep only 32.
                                    case 40: {
                                        category_ = input.readUInt64();
                                        bitField0_ |= 0x00000010;
                                        break;
                                    }
                                    // Tag 48 is 6 << 3 | 0 for session and is the last listed
                                    // case; any other tag goes to default and is skipped by
                                    // WireFormatNano.parseUnknownField.
                                    case 48: {
                                        session_ = input.readUInt32();
                                        bitField0_ |= 0x00000020;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
