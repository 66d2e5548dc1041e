/*
 * Models a request to cancel one order and converts it to and from protobuf wire bytes. Each
 * setter stores its value and raises one bit in bitField0_. computeSerializedSize and writeTo emit
 * only the fields whose bit is set, in field-number order, and mergeFrom raises the same bits as
 * it reads, so presence survives a round trip. A caller either sets fields and hands the instance
 * to MessageNano for sizing and writing, or rebuilds one from bytes through parseFrom.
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
 *   CancelEntrust_Request 1 = userid int32
 *   CancelEntrust_Request 2 = token string
 *   CancelEntrust_Request 3 = zoneid int32
 *   CancelEntrust_Request 4 = accid int32
 *   CancelEntrust_Request 5 = entrustNo int64
 */
public interface CancelEntrustRequest {

    /**
     * Cancels one order of a simulated account.
     */
    final class CancelEntrust_Request extends MessageNano {
        /**
         * Zero-length array shared by every emptyArray caller. It is volatile so that a thread
         * that sees it non-null also sees a fully built array.
         */
        private static volatile CancelEntrust_Request[] _emptyArray;
        /**
         * Presence mask: 0x01 userid, 0x02 token, 0x04 zoneid, 0x08 accid, 0x10 entrustNo. A field
         * set to its default value keeps its bit and is still written, while a field never set is
         * left off the wire.
         */
        private int bitField0_;
        private int userid_;
        private String token_;
        private int zoneid_;
        private int accid_;
        private long entrustNo_;

        public static CancelEntrust_Request[] emptyArray() {
            // Double-checked locking: the unlocked check skips the lock once the array exists, and
            // the second check inside the lock stops two racing threads from each creating one.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CancelEntrust_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete byte array into a new instance. Bytes that are not valid wire data
         * raise InvalidProtocolBufferNanoException instead of returning a partly filled request.
         */
        public static CancelEntrust_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CancelEntrust_Request(), data);
        }

        /**
         * Reads fields until the stream yields tag 0 or an end-group tag, so the stream must end
         * where this request's bytes end.
         */
        public static CancelEntrust_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CancelEntrust_Request().mergeFrom(input);
        }

        public CancelEntrust_Request() {
            // Starts from the same defaults that clear restores, so a new instance and a cleared
            // one behave alike.
            clear();
        }

        public CancelEntrust_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            entrustNo_ = 0L;
            // -1 marks the cached serialized size as stale, so the next size request recomputes it
            // instead of reusing the size of earlier contents.
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        public CancelEntrust_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public CancelEntrust_Request clearUserid() {
            userid_ = 0;
            // Dropping the bit stops writeTo and computeSerializedSize from emitting field 1,
            // which setUserid(0) would not do.
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public CancelEntrust_Request setToken(String value) {
            // Null is rejected because writeTo would later encode this string. Use clearToken to
            // unset the field.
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

        public CancelEntrust_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public CancelEntrust_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public CancelEntrust_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public CancelEntrust_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public CancelEntrust_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public long getEntrustNo() {
            return entrustNo_;
        }

        public CancelEntrust_Request setEntrustNo(long value) {
            entrustNo_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasEntrustNo() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public CancelEntrust_Request clearEntrustNo() {
            entrustNo_ = 0L;
            bitField0_ &= ~0x00000010;
            return this;
        }

        /**
         * Only fields whose bit is set are counted. Example: userid 7 and token "abc" give 1 tag
         * byte plus 1 value byte for field 1, and 1 tag plus 1 length plus 3 data bytes for field
         * 2, so 7 bytes in total. A negative int32 is sign-extended to a 10-byte varint, so userid
         * -1 alone costs 11 bytes.
         */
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
                size += CodedOutputByteBufferNano.computeInt64Size(5, entrustNo_);
            }
            return size;
        }

        /**
         * Must test the same bits in the same order as computeSerializedSize. If the two
         * disagreed, a length prefix written from the computed size would not match the bytes
         * emitted here.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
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
                output.writeInt64(5, entrustNo_);
            }
            super.writeTo(output);
        }

        @Override
        public CancelEntrust_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is field number << 3 | wire type. So 8, 24, 32 and 40 are varint fields 1,
                // 3, 4 and 5, 18 is length-delimited field 2, and 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any other tag is skipped and dropped, including a known number that
                        // arrives with an unexpected wire type. A false result means an end-group
                        // tag closed this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A field number seen twice keeps the last value. Fields absent from the
                        // input keep whatever this instance already held, since mergeFrom does not
                        // clear first.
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
                        entrustNo_ = input.readInt64();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                }
            }
        }
    }
}
