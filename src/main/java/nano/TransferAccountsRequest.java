/*
 * Holds a transfer request of six optional fields, including a string direction flag and an int64
 * amount, and converts it to and from protobuf wire bytes through the nano runtime. Setters store
 * values and raise presence bits in bitField0_. computeSerializedSize and writeTo emit only
 * flagged fields, in ascending field number, and mergeFrom raises the same bits as it reads.
 * clear(), called by the constructor, empties every field and bit, so a new message writes zero
 * bytes.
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
 *   TransferAccounts_Request 1 = userid int32
 *   TransferAccounts_Request 2 = token string
 *   TransferAccounts_Request 3 = zoneid int32
 *   TransferAccounts_Request 4 = accid int32
 *   TransferAccounts_Request 5 = transflag string
 *   TransferAccounts_Request 6 = addmoney int64
 */
public interface TransferAccountsRequest {

    /**
     * Moves money between bank and simulated account (transflag gives the direction).
     */
    final class TransferAccounts_Request extends MessageNano {
        private static volatile TransferAccounts_Request[] _emptyArray;
        /**
         * Presence bits: 0x01 userid, 0x02 token, 0x04 zoneid, 0x08 accid, 0x10 transflag, 0x20
         * addmoney. A field is sent only while its bit is set, whatever its value.
         */
        private int bitField0_;
        private int userid_;
        private String token_;
        private int zoneid_;
        private int accid_;
        /**
         * Kept non-null by clear, clearTransflag and the null check in setTransflag.
         */
        private String transflag_;
        private long addmoney_;

        /**
         * Builds the shared zero-length array at most once by double-checked locking on
         * InternalNano.LAZY_INIT_LOCK.
         */
        public static TransferAccounts_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TransferAccounts_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TransferAccounts_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TransferAccounts_Request(), data);
        }

        public static TransferAccounts_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TransferAccounts_Request().mergeFrom(input);
        }

        public TransferAccounts_Request() {
            clear();
        }

        /**
         * Resets values and presence bits together and sets cachedSize to -1 so that any earlier
         * size is treated as stale.
         */
        public TransferAccounts_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            transflag_ = "";
            addmoney_ = 0L;
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        public TransferAccounts_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public TransferAccounts_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        /**
         * Rejects null so token_ stays a real string when writeTo writes field 2.
         */
        public TransferAccounts_Request setToken(String value) {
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

        public TransferAccounts_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public TransferAccounts_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public TransferAccounts_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public TransferAccounts_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public TransferAccounts_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public String getTransflag() {
            return transflag_;
        }

        /**
         * The flag's text is not checked here, so any string, including an empty one, is stored
         * and sent once set.
         */
        public TransferAccounts_Request setTransflag(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            transflag_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasTransflag() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public TransferAccounts_Request clearTransflag() {
            transflag_ = "";
            bitField0_ &= ~0x00000010;
            return this;
        }

        public long getAddmoney() {
            return addmoney_;
        }

        /**
         * addmoney is a signed int64. A negative amount is accepted and takes 10 varint bytes
         * after its tag, while 0 still sets bit 0x20 and is written.
         */
        public TransferAccounts_Request setAddmoney(long value) {
            addmoney_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasAddmoney() {
            return (bitField0_ & 0x00000020) != 0;
        }

        /**
         * Drops bit 0x20 as well as zeroing the value, which is what removes field 6 from the
         * output.
         */
        public TransferAccounts_Request clearAddmoney() {
            addmoney_ = 0L;
            bitField0_ &= ~0x00000020;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must test exactly the bits writeTo tests, since toByteArray sizes its buffer from
            // this total. Example: transflag "in" costs 1 tag byte, 1 length byte and 2 bytes, a
            // total of 4.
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
                size += CodedOutputByteBufferNano.computeStringSize(5, transflag_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, addmoney_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the present fields in ascending field number, in the same order they were
            // counted.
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
                output.writeString(5, transflag_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt64(6, addmoney_);
            }
            super.writeTo(output);
        }

        @Override
        public TransferAccounts_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each tag is the field number shifted left three bits plus the wire type. Tag 0 ends
            // input, and unmatched tags are skipped without being stored.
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
                    // A repeated field number overwrites the earlier value, so the last occurrence
                    // wins. Fields absent from the input keep their earlier values.
                    case 8: {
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
                    // Tag 42 is 5<<3|2, field 5 as a length-delimited string.
                    case 42: {
                        transflag_ = input.readString();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    // Tag 48 is 6<<3|0, field 6 as a varint read into a long.
                    case 48: {
                        addmoney_ = input.readInt64();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                }
            }
        }
    }
}
