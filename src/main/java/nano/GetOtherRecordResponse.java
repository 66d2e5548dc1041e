/*
 * Holds a list of Record messages and converts it to and from the protobuf nano wire format.
 * writeTo emits each non-null record as a field-1 entry, and mergeFrom reads field-1 entries back
 * and appends them to the output array. Each Record keeps ten scalar or string fields plus a
 * bitmask, bitField0_, whose bits are raised by the setters and by parsing and lowered by clear
 * and the clearX methods. Only fields whose bit is set are counted by computeSerializedSize and
 * written by writeTo, so an unset field is left off the wire even though a default value is
 * stored.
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
 *   GetOtherRecord_Response 1 = output repeated message Record
 *   GetOtherRecord_Response.Record 1 = id int64
 *   GetOtherRecord_Response.Record 2 = stock int32
 *   GetOtherRecord_Response.Record 3 = name string
 *   GetOtherRecord_Response.Record 4 = code string
 *   GetOtherRecord_Response.Record 5 = exchange int32
 *   GetOtherRecord_Response.Record 6 = category int64
 *   GetOtherRecord_Response.Record 7 = flag int32
 *   GetOtherRecord_Response.Record 8 = time int64
 *   GetOtherRecord_Response.Record 9 = note string
 *   GetOtherRecord_Response.Record 10 = uid int32
 */
public interface GetOtherRecordResponse {

    /**
     * Other users' operation records on one goods.
     */
    final class GetOtherRecord_Response extends MessageNano {
        /**
         * Shared zero-length array, created on the first call to emptyArray; volatile so the
         * double-checked locking there makes the finished array visible to other threads.
         */
        private static volatile GetOtherRecord_Response[] _emptyArray;
        /**
         * Records in wire order. The field is public and may hold null entries, which both the
         * size pass and the write pass skip; mergeFrom treats a null array as length 0.
         */
        public Record[] output;

        /**
         * Returns one shared instance. The outer null check avoids taking the lock once the array
         * exists, and the inner check keeps two racing threads from each creating one.
         */
        public static GetOtherRecord_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetOtherRecord_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array into a fresh message; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static GetOtherRecord_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetOtherRecord_Response(), data);
        }

        /**
         * Reads until the stream ends or an end-group tag appears, because mergeFrom returns on
         * tag 0 or when parseUnknownField returns false.
         */
        public static GetOtherRecord_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetOtherRecord_Response().mergeFrom(input);
        }

        public GetOtherRecord_Response() {
            // Starting from the cleared state means output refers to the shared empty array rather
            // than null.
            clear();
        }

        public GetOtherRecord_Response clear() {
            output = Record.emptyArray();
            // -1 marks the cached size as stale, so the next size query recomputes it instead of
            // reusing an old count.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // computeMessageSize adds the one-byte tag for field 1, the varint length prefix and
            // the record's own size; for example, a 20-byte record costs 1 + 1 + 20 = 22 bytes.
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Record element = this.output[i];
                    // Null entries are skipped here and in writeTo alike, so the computed size
                    // matches the bytes actually written.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Record element = this.output[i];
                    if (element != null) {
                        // Each record goes out as its own field-1 entry, unpacked, in array order.
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetOtherRecord_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three, ORed with the wire type; 0
                // means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped, so extra fields from the sender do not stop
                        // parsing; false signals an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 is field 1 (1 << 3) with wire type 2, length-delimited: one embedded
                    // Record.
                    case 10: {
                        // Counts how many field-1 entries follow back to back, starting with the
                        // current one, without consuming input, so the array is resized once per
                        // run rather than once per record.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New records are appended after the ones already held, so merging twice
                        // concatenates the two lists.
                        int i = this.output == null ? 0 : this.output.length;
                        Record[] newArray = new Record[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.output, 0, newArray, 0, i);
                        }
                        // Each record except the last is followed by readTag, which consumes the
                        // next run member's tag; the tag after the last one is left for the outer
                        // loop. For example, with 2 records held and a run of 3, newArray has
                        // length 5, indexes 2 and 3 are filled in this loop and index 4 after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Record();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Record();
                        // readMessage reads the length prefix and confines the nested mergeFrom to
                        // that many bytes.
                        input.readMessage(newArray[i]);
                        this.output = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One record, as in GetOperationRecord_Response.Record, with the uid of the user who made it.
         */
        public static final class Record extends MessageNano {
            /**
             * Shared zero-length Record array, used by the outer message's clear; it is lazily
             * created like the outer one.
             */
            private static volatile Record[] _emptyArray;
            /**
             * Presence bits: bit n (mask 1 << n) belongs to field n + 1, from 0x001 for id to
             * 0x200 for uid. For example, after setName and setUid it holds 0x004 | 0x200 = 0x204.
             */
            private int bitField0_;
            private long id_;
            private int stock_;
            /**
             * The string fields start as the empty string and the setters refuse null, so name_,
             * code_ and note_ stay non-null for the getters and the encoder.
             */
            private String name_;
            private String code_;
            private int exchange_;
            private long category_;
            private int flag_;
            private long time_;
            private String note_;
            private int uid_;

            public static Record[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Record[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Record parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Record(), data);
            }

            public static Record parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Record().mergeFrom(input);
            }

            public Record() {
                clear();
            }

            public Record clear() {
                // Zeroing the bits makes a cleared record encode to nothing; the default values
                // stored below only matter to the getters.
                bitField0_ = 0;
                id_ = 0L;
                stock_ = 0;
                name_ = "";
                code_ = "";
                exchange_ = 0;
                category_ = 0L;
                flag_ = 0;
                time_ = 0L;
                note_ = "";
                uid_ = 0;
                cachedSize = -1;
                return this;
            }

            public long getId() {
                return id_;
            }

            /**
             * Setting raises the bit even when the value is 0, so an explicit zero is still
             * written.
             */
            public Record setId(long value) {
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Resets the value and lowers the bit, after which hasId is false and the field is
             * left out of the size and the output.
             */
            public Record clearId() {
                id_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getStock() {
                return stock_;
            }

            public Record setStock(int value) {
                stock_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasStock() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public Record clearStock() {
                stock_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getName() {
                return name_;
            }

            public Record setName(String value) {
                // The null check rejects null here at the setter, so name_ stays non-null.
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public Record clearName() {
                name_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public String getCode() {
                return code_;
            }

            public Record setCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                code_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasCode() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public Record clearCode() {
                code_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public Record setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public Record clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public long getCategory() {
                return category_;
            }

            public Record setCategory(long value) {
                category_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public Record clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public int getFlag() {
                return flag_;
            }

            public Record setFlag(int value) {
                flag_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasFlag() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public Record clearFlag() {
                flag_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public long getTime() {
                return time_;
            }

            public Record setTime(long value) {
                time_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public Record clearTime() {
                time_ = 0L;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public String getNote() {
                return note_;
            }

            public Record setNote(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                note_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public boolean hasNote() {
                return (bitField0_ & 0x00000100) != 0;
            }

            public Record clearNote() {
                note_ = "";
                bitField0_ &= ~0x00000100;
                return this;
            }

            public int getUid() {
                return uid_;
            }

            public Record setUid(int value) {
                uid_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public boolean hasUid() {
                return (bitField0_ & 0x00000200) != 0;
            }

            public Record clearUid() {
                uid_ = 0;
                bitField0_ &= ~0x00000200;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each present field costs its one-byte tag plus its value. A negative int32 such
                // as stock_ = -1 is sign-extended to 10 varint bytes, 11 in all, while an int64 of
                // 1 costs 1 + 1 = 2.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, id_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, stock_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, name_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(4, code_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(5, exchange_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, category_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(7, flag_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(8, time_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(9, note_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(10, uid_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields go out in ascending number, and only those whose bit is set, matching
                // computeSerializedSize field for field.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, id_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, stock_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, name_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeString(4, code_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt32(5, exchange_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, category_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt32(7, flag_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt64(8, time_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    output.writeString(9, note_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    output.writeInt32(10, uid_);
                }
                super.writeTo(output);
            }

            @Override
            public Record mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Each case is field number << 3 | wire type: 8 is field 1 as a varint, 26 is
                    // field 3 length-delimited, and 80 is field 10 as a varint.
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
                            // If a field number occurs more than once, the later value overwrites
                            // the earlier one, and the bit stays set.
                            id_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            stock_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // readString reads a length prefix and decodes that many bytes as
                            // UTF-8.
                            name_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            code_ = input.readString();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            exchange_ = input.readInt32();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            category_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            flag_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            time_ = input.readInt64();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 74: {
                            note_ = input.readString();
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 80: {
                            uid_ = input.readInt32();
                            bitField0_ |= 0x00000200;
                            break;
                        }
                    }
                }
            }
        }
    }
}
