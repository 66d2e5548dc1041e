/*
 * A nano protobuf message with five optional scalar fields, each marked present by one bit of
 * bitField0_. Setters set the bit, clear methods unset it, and has methods read it.
 * computeSerializedSize and writeTo emit a field only when its bit is set, so an unset field and
 * one set to 0 differ on the wire. mergeFrom reads tags until the input ends and sends unknown
 * ones to WireFormatNano. The parseFrom helpers always start from a new, cleared instance.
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
 *   BankAccountDetails_Request 1 = userid int32
 *   BankAccountDetails_Request 2 = token string
 *   BankAccountDetails_Request 3 = zoneid int32
 *   BankAccountDetails_Request 4 = accid int32
 *   BankAccountDetails_Request 5 = moneytype int32
 */
public interface BankAccountDetailsRequest {

    /**
     * Asks for the bank account of one simulated trading account (user, token, zone, account, currency).
     */
    final class BankAccountDetails_Request extends MessageNano {
        /**
         * A shared zero-length array, built lazily by emptyArray.
         */
        private static volatile BankAccountDetails_Request[] _emptyArray;
        private int bitField0_;
        private int userid_;
        private String token_;
        private int zoneid_;
        private int accid_;
        private int moneytype_;

        public static BankAccountDetails_Request[] emptyArray() {
            // Double-checked locking on the volatile field builds the array at most once, under
            // the lock the nano runtime shares.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BankAccountDetails_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BankAccountDetails_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // MessageNano.mergeFrom reads the bytes into this new instance and throws
            // InvalidProtocolBufferNanoException on malformed data.
            return MessageNano.mergeFrom(new BankAccountDetails_Request(), data);
        }

        public static BankAccountDetails_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BankAccountDetails_Request().mergeFrom(input);
        }

        public BankAccountDetails_Request() {
            // Starting from clear() gives the proto defaults: zeros, an empty token and no
            // presence bits.
            clear();
        }

        public BankAccountDetails_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            moneytype_ = 0;
            // -1 marks the serialized size as unknown, so the next size request computes it again.
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        public BankAccountDetails_Request setUserid(int value) {
            userid_ = value;
            // Bit 0x01 marks userid as present even when the value is 0, so it is still written.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            // has reports whether the field was set or read, not whether it is non-zero.
            return (bitField0_ & 0x00000001) != 0;
        }

        public BankAccountDetails_Request clearUserid() {
            userid_ = 0;
            // With the bit dropped, writeTo leaves field 1 out.
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public BankAccountDetails_Request setToken(String value) {
            // A null token throws here, so token_ is never null when writeTo writes it.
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

        public BankAccountDetails_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public BankAccountDetails_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public BankAccountDetails_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public BankAccountDetails_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public BankAccountDetails_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getMoneytype() {
            return moneytype_;
        }

        public BankAccountDetails_Request setMoneytype(int value) {
            moneytype_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasMoneytype() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public BankAccountDetails_Request clearMoneytype() {
            moneytype_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, zoneid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, accid_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, moneytype_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order. The bits tested must match
            // computeSerializedSize, because the output buffer is sized from it.
            if ((bitField0_ & 0x00000001) != 0) {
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
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, moneytype_);
            }
            super.writeTo(output);
        }

        @Override
        public BankAccountDetails_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // parseUnknownField skips the field and drops it. It returns false for an
                        // end-group tag, which also stops the read.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left 3, OR the wire type: 8 is field 1 as
                    // a varint, 18 is field 2 length-delimited, and 24, 32 and 40 are fields 3 to
                    // 5 as varints.
                    case 8: {
                        // When a field appears twice, the last value read wins.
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
                    case 40: {
                        moneytype_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }
    }
}
