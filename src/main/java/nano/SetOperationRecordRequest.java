/*
 * Defines the nano protobuf message that submits a batch of operation records: uid, token and a
 * repeated list of Record, each Record holding id, stock, flag, time and note. Objects are filled
 * through chained setters and the public data array, sized by computeSerializedSize, and written
 * by writeTo, with each Record as a length-prefixed field 3. mergeFrom reverses that path, setting
 * presence bits as scalars arrive and appending a new Record for each embedded entry. Only fields
 * that were set or parsed go on the wire.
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
 *   SetOperationRecord_Request 1 = uid int32
 *   SetOperationRecord_Request 2 = token string
 *   SetOperationRecord_Request 3 = data repeated message Record
 *   SetOperationRecord_Request.Record 1 = id int64
 *   SetOperationRecord_Request.Record 2 = stock int32
 *   SetOperationRecord_Request.Record 3 = flag int32
 *   SetOperationRecord_Request.Record 4 = time int64
 *   SetOperationRecord_Request.Record 5 = note string
 */
public interface SetOperationRecordRequest {

    /**
     * Stores operation records (the note of a record) for a user.
     */
    final class SetOperationRecord_Request extends MessageNano {
        private static volatile SetOperationRecord_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 marks uid and 0x2 token; a cleared bit keeps that field off the wire
         * even if the value is nonzero.
         */
        private int bitField0_;
        private int uid_;
        private String token_;
        /**
         * Public repeated field 3 with no presence bit; a null array counts as empty and null
         * slots are skipped. It starts as the shared zero-length array, so records are added by
         * assigning a new array.
         */
        public Record[] data;

        /**
         * Double-checked lazy creation under the shared lock, so concurrent callers end up sharing
         * one zero-length array.
         */
        public static SetOperationRecord_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetOperationRecord_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes into a fresh instance, so nothing from an earlier object leaks into the result.
         */
        public static SetOperationRecord_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetOperationRecord_Request(), data);
        }

        public static SetOperationRecord_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetOperationRecord_Request().mergeFrom(input);
        }

        public SetOperationRecord_Request() {
            clear();
        }

        /**
         * Resets for reuse: both bits drop, data returns to the shared empty array, and cachedSize
         * becomes -1 so a stale size is not reused.
         */
        public SetOperationRecord_Request clear() {
            bitField0_ = 0;
            uid_ = 0;
            token_ = "";
            data = Record.emptyArray();
            cachedSize = -1;
            return this;
        }

        public int getUid() {
            return uid_;
        }

        /**
         * A uid of 0 still counts as present once set, giving tag 8 plus one zero byte; a negative
         * uid costs ten varint bytes.
         */
        public SetOperationRecord_Request setUid(int value) {
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public SetOperationRecord_Request clearUid() {
            uid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        /**
         * Null is refused here; an empty token is accepted and written as field 2 with length 0.
         */
        public SetOperationRecord_Request setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public SetOperationRecord_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Mirrors writeTo field for field. Each Record's size is computed and cached here, and
         * writeTo later reuses it as the length prefix.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if (data != null && data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    Record element = data[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        /**
         * The order is uid, token, then records. The data must not change between sizing and
         * writing, or the cached prefixes will be wrong.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if (data != null && data.length > 0) {
                for (int i = 0; i < data.length; i++) {
                    Record element = data[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Merges rather than replaces: a repeated uid or token keeps the last value read, and
         * records are appended after any already held.
         */
        @Override
        public SetOperationRecord_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 26 is
                    // field 3 length-delimited (3 shifted left by 3, plus 2).
                    case 8: {
                        uid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Sizes the array once for the whole run of consecutive tag-26 entries.
                    // Example: with 1 record held and a run of 2, newArray gets 3 slots, and slots
                    // 1 and 2 are filled.
                    case 26: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = data == null ? 0 : data.length;
                        Record[] newArray = new Record[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(data, 0, newArray, 0, i);
                        }
                        // readTag after each entry but the last consumes the next tag 26; the last
                        // entry is read without it, leaving the following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Record();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Record();
                        input.readMessage(newArray[i]);
                        data = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * A single operation record. id and time are 64-bit varints; stock and flag are 32-bit
         * varints; note is a string.
         */
        public static final class Record extends MessageNano {
            private static volatile Record[] _emptyArray;
            /**
             * Presence bits, one per field in number order: 0x1 id, 0x2 stock, 0x4 flag, 0x8 time,
             * 0x10 note.
             */
            private int bitField0_;
            private long id_;
            private int stock_;
            private int flag_;
            private long time_;
            private String note_;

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

            /**
             * Clears all five bits, so an untouched Record serializes to zero bytes.
             */
            public Record clear() {
                bitField0_ = 0;
                id_ = 0L;
                stock_ = 0;
                flag_ = 0;
                time_ = 0L;
                note_ = "";
                cachedSize = -1;
                return this;
            }

            public long getId() {
                return id_;
            }

            /**
             * Setting 0 still marks id present; negative ids take ten varint bytes.
             */
            public Record setId(long value) {
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) != 0;
            }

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

            public int getFlag() {
                return flag_;
            }

            public Record setFlag(int value) {
                flag_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasFlag() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public Record clearFlag() {
                flag_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public long getTime() {
                return time_;
            }

            public Record setTime(long value) {
                time_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public Record clearTime() {
                time_ = 0L;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public String getNote() {
                return note_;
            }

            /**
             * Null is refused; an empty note is still written as field 5 with length 0.
             */
            public Record setNote(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                note_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasNote() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public Record clearNote() {
                note_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            /**
             * Example: id 1, stock 5, flag 0 and note "x", with time unset, give (1 + 1) + (1 + 1)
             * + (1 + 1) + (1 tag + 1 length + 1) = 9 bytes.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, id_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, stock_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, flag_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, time_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, note_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, id_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, stock_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, flag_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, time_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeString(5, note_);
                }
                super.writeTo(output);
            }

            /**
             * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints, and 42 is field 5
             * length-delimited; unknown fields are skipped and dropped.
             */
            @Override
            public Record mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            id_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            stock_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            flag_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            time_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            note_ = input.readString();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            }
        }
    }
}
