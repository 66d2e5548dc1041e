/*
 * Holds the five optional fields of a request for operation records and converts them to and from
 * protobuf wire bytes with the nano runtime. Each setter stores a value and raises that field's
 * presence bit in bitField0_. computeSerializedSize and writeTo emit only fields whose bit is set,
 * in field-number order, and mergeFrom sets both the value and the bit for each field it reads.
 * clear resets values and bits together, so a new or cleared request encodes no fields until a
 * setter or a merge runs.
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
 *   GetOperationRecord_Request 1 = uid int32
 *   GetOperationRecord_Request 2 = token string
 *   GetOperationRecord_Request 3 = last int64
 *   GetOperationRecord_Request 4 = limit int32
 *   GetOperationRecord_Request 5 = filter int32
 */
public interface GetOperationRecordRequest {

    /**
     * Asks for a user's watchlist operation records older than record id last (0 = newest), at most limit, filter 0 = all.
     */
    final class GetOperationRecord_Request extends MessageNano {
        /**
         * Zero-length array, built lazily once and shared by every caller of emptyArray; sharing
         * is harmless because it holds nothing.
         */
        private static volatile GetOperationRecord_Request[] _emptyArray;
        /**
         * Presence bits, one per field: 0x01 uid, 0x02 token, 0x04 last, 0x08 limit, 0x10 filter.
         * A field is written only when its bit is set, so an explicitly set zero is encoded while
         * an unset field is left out.
         */
        private int bitField0_;
        private int uid_;
        private String token_;
        private long last_;
        private int limit_;
        private int filter_;

        public static GetOperationRecord_Request[] emptyArray() {
            // The unlocked read skips the lock once the array exists. Volatile makes the published
            // array visible to other threads, and the second check inside the lock stops two
            // threads from both allocating.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetOperationRecord_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are not a well-formed message;
         * fields absent from data keep the constructor defaults.
         */
        public static GetOperationRecord_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetOperationRecord_Request(), data);
        }

        public static GetOperationRecord_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetOperationRecord_Request().mergeFrom(input);
        }

        public GetOperationRecord_Request() {
            // Starts from the same default values and empty presence bits that clear sets.
            clear();
        }

        public GetOperationRecord_Request clear() {
            bitField0_ = 0;
            uid_ = 0;
            token_ = "";
            last_ = 0L;
            limit_ = 0;
            filter_ = 0;
            // -1 marks the encoded size as not yet computed, so a later size query recomputes it
            // instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        public int getUid() {
            return uid_;
        }

        public GetOperationRecord_Request setUid(int value) {
            uid_ = value;
            // The bit is raised even for 0, so setUid(0) still writes field 1 as two bytes: tag 8
            // and value 0.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public GetOperationRecord_Request clearUid() {
            uid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public GetOperationRecord_Request setToken(String value) {
            // Null is refused because writeTo encodes token_ whenever bit 0x02 is set.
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

        public GetOperationRecord_Request clearToken() {
            // Resets to "" rather than null, so getToken keeps returning a string.
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public long getLast() {
            return last_;
        }

        public GetOperationRecord_Request setLast(long value) {
            // Stored as given, with no range check; any long, negative ones included, is encoded.
            last_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasLast() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public GetOperationRecord_Request clearLast() {
            last_ = 0L;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getLimit() {
            return limit_;
        }

        public GetOperationRecord_Request setLimit(int value) {
            limit_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasLimit() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public GetOperationRecord_Request clearLimit() {
            limit_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getFilter() {
            return filter_;
        }

        public GetOperationRecord_Request setFilter(int value) {
            filter_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasFilter() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public GetOperationRecord_Request clearFilter() {
            filter_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly what writeTo emits, field for field, or the encoded size will not
            // match the written bytes. Example: with only uid 7 and limit 20 set, each field is
            // one tag byte plus one value byte, so the total is 4.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, last_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, limit_);
            }
            // A negative int32 such as filter -1 is sign-extended to a ten-byte varint, so that
            // field costs eleven bytes.
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, filter_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number, in the same order the size pass counts
            // them, and the base writeTo runs last.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(3, last_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, limit_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, filter_);
            }
            super.writeTo(output);
        }

        @Override
        public GetOperationRecord_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until the input ends. Fields not present keep their current values, and a
            // repeated field number overwrites the earlier value, so merging into a used object
            // mixes old and new data.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which ends the merge normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown field numbers or wire types are skipped; a false result, on an
                        // end-group tag, stops the merge here.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number times 8 plus the wire type: 8 is field 1 as a
                    // varint, 18 is field 2 length-delimited, and 24, 32 and 40 are fields 3 to 5
                    // as varints. A known field number with another wire type falls through to
                    // default and is skipped.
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
                    case 24: {
                        last_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        limit_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 40: {
                        filter_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }
    }
}
