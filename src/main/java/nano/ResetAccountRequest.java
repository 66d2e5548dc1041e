/*
 * Encodes the four-field account-reset request for the local server as a protobuf nano message.
 * Each field has a getter, setter, has-check and clear method sharing one bit of bitField0_, and
 * the size, write and read code all test or set that same bit. Fields are written in number order,
 * 1 to 4, and only when their bit is on; reading accepts them in any order and lets a later copy
 * of a field overwrite an earlier one.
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
 *   ResetAccount_Request 1 = userid int32
 *   ResetAccount_Request 2 = token string
 *   ResetAccount_Request 3 = zoneid int32
 *   ResetAccount_Request 4 = accid int32
 */
public interface ResetAccountRequest {

    /**
     * Resets a simulated account.
     */
    final class ResetAccount_Request extends MessageNano {
        private static volatile ResetAccount_Request[] _emptyArray;
        /**
         * One presence bit per field: 0x1 userid_, 0x2 token_, 0x4 zoneid_, 0x8 accid_. A value of
         * 0 or an empty token is still written when its bit is set.
         */
        private int bitField0_;
        private int userid_;
        /**
         * Not null: starts as the empty string and setToken refuses null.
         */
        private String token_;
        private int zoneid_;
        private int accid_;

        public static ResetAccount_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResetAccount_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ResetAccount_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResetAccount_Request(), data);
        }

        public static ResetAccount_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ResetAccount_Request().mergeFrom(input);
        }

        public ResetAccount_Request() {
            clear();
        }

        public ResetAccount_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            // Drops the cached size so the next getSerializedSize recomputes it.
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        public ResetAccount_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Resets both the value and its bit, so hasUserid turns false and the field is no longer
         * written.
         */
        public ResetAccount_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public ResetAccount_Request setToken(String value) {
            // Null is refused here because writeString and computeStringSize need a real string.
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

        public ResetAccount_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public ResetAccount_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public ResetAccount_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public ResetAccount_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public ResetAccount_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // int32 values are varints; a negative one is sign-extended to 10 bytes, so a
                // userid of -1 costs 11 bytes with its tag, while 150 costs 3.
                size += CodedOutputByteBufferNano.computeInt32Size(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // Tag, length varint and UTF-8 bytes: a 32-character ASCII token takes 1 + 1 + 32
                // = 34 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, zoneid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, accid_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                // Writes in field-number order; the size code above adds exactly these fields
                // under the same bits, so the two agree.
                output.writeInt32(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, zoneid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, accid_);
            }
            super.writeTo(output);
        }

        @Override
        public ResetAccount_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped and not kept; an end-group tag ends parsing
                        // early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are field << 3 | wire type: 8, 24 and 32 are fields 1, 3 and 4 as
                    // varints, and 18 is field 2, length-delimited.
                    case 8: {
                        // readInt32 takes the varint and keeps its low 32 bits, so a sign-extended
                        // negative reads back as the same value.
                        userid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        zoneid_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        accid_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }
    }
}
