/*
 * Encodes and decodes a four-field request carrying uid, token, stock and top with the nano
 * protobuf runtime. Each setter stores a value and raises its own presence bit.
 * computeSerializedSize and writeTo emit only fields with a raised bit, in field-number order, and
 * mergeFrom raises the bit for each field it reads. clear drops all bits, so a new or cleared
 * request encodes no fields.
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
 *   GetOtherRecord_Request 1 = uid int32
 *   GetOtherRecord_Request 2 = token string
 *   GetOtherRecord_Request 3 = stock int32
 *   GetOtherRecord_Request 4 = top int32
 */
public interface GetOtherRecordRequest {

    /**
     * Asks for other users' operation records on one goods, at most top.
     */
    final class GetOtherRecord_Request extends MessageNano {
        /**
         * Zero-length array, built lazily once and shared by every caller of emptyArray.
         */
        private static volatile GetOtherRecord_Request[] _emptyArray;
        /**
         * Presence bits: 0x01 uid, 0x02 token, 0x04 stock, 0x08 top. A field is encoded only when
         * its bit is set, whatever its value.
         */
        private int bitField0_;
        private int uid_;
        private String token_;
        private int stock_;
        private int top_;

        public static GetOtherRecord_Request[] emptyArray() {
            // The unlocked read skips the lock once the array exists. Volatile publishes it to
            // other threads, and the inner check prevents a second allocation.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetOtherRecord_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException on malformed bytes; absent fields keep the
         * constructor defaults.
         */
        public static GetOtherRecord_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetOtherRecord_Request(), data);
        }

        public static GetOtherRecord_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetOtherRecord_Request().mergeFrom(input);
        }

        public GetOtherRecord_Request() {
            clear();
        }

        public GetOtherRecord_Request clear() {
            bitField0_ = 0;
            uid_ = 0;
            token_ = "";
            stock_ = 0;
            top_ = 0;
            // -1 marks the encoded size as not yet computed, so it is recounted after the reset.
            cachedSize = -1;
            return this;
        }

        public int getUid() {
            return uid_;
        }

        public GetOtherRecord_Request setUid(int value) {
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public GetOtherRecord_Request clearUid() {
            uid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public GetOtherRecord_Request setToken(String value) {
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

        public GetOtherRecord_Request clearToken() {
            // Resets to "" rather than null, so getToken keeps returning a string.
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getStock() {
            return stock_;
        }

        public GetOtherRecord_Request setStock(int value) {
            stock_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasStock() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public GetOtherRecord_Request clearStock() {
            stock_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getTop() {
            return top_;
        }

        public GetOtherRecord_Request setTop(int value) {
            // Stored as given with no range check; the bit is raised even for 0, so top 0 is still
            // written.
            top_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasTop() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public GetOtherRecord_Request clearTop() {
            top_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly what writeTo emits. Example: uid 7 takes 2 bytes, token "abc"
            // takes 1 tag + 1 length + 3 = 5, and stock 1000 takes 1 + 2 for its two-byte varint,
            // so the total is 10.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, stock_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                // A negative int32 such as top -1 is sign-extended to a ten-byte varint, so that
                // field costs eleven bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(4, top_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field number, matching the size pass, and the base
            // writeTo runs last.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, stock_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, top_);
            }
            super.writeTo(output);
        }

        @Override
        public GetOtherRecord_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Fields not present keep their current values, and a field number that appears twice
            // keeps the later value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or of the current length limit,
                    // which ends the merge normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped; a false result, on an end-group tag, stops the
                        // merge.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, and 24 and 32
                    // are fields 3 and 4 as varints. A known field number with another wire type
                    // falls through to default and is skipped.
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
                        stock_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        top_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }
    }
}
