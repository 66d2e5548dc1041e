/*
 * Holds one statistics query as optional fields, each with its own presence bit, and converts it
 * to and from the protobuf nano wire format. Setters store a value and mark its bit, and clear
 * methods reset both. Only marked fields are sized in computeSerializedSize and written in
 * writeTo, so those two must agree field for field. mergeFrom reads tags until the input ends,
 * storing each known field and marking its bit, so a parsed message reports has...() true for the
 * fields read with their expected tags. Both parseFrom factories build a fresh cleared instance
 * and delegate to mergeFrom.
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
 *   BizStat_Request 1 = userid int32
 *   BizStat_Request 2 = token string
 *   BizStat_Request 3 = zoneid int32
 *   BizStat_Request 4 = accid int32
 *   BizStat_Request 5 = goodsid int32
 *   BizStat_Request 6 = resetidx int32
 *   BizStat_Request 7 = pos int32
 *   BizStat_Request 8 = req int32
 */
public interface BizStatRequest {

    /**
     * Asks for the per-stock trade statistics of a simulated account, from reset resetidx on, paged by pos and req.
     */
    final class BizStat_Request extends MessageNano {
        /**
         * Shared zero-length array built lazily in emptyArray; volatile so a thread that sees it
         * non-null also sees the finished array.
         */
        private static volatile BizStat_Request[] _emptyArray;
        /**
         * Presence bits, one per field: 0x01 userid, 0x02 token, 0x04 zoneid, 0x08 accid, 0x10
         * goodsid, 0x20 resetidx, 0x40 pos, 0x80 req. A value set to 0 is still written, while an
         * untouched 0 is not.
         */
        private int bitField0_;
        private int userid_;
        /**
         * Never null: clear and clearToken give it the empty string, and setToken rejects null.
         */
        private String token_;
        private int zoneid_;
        private int accid_;
        private int goodsid_;
        private int resetidx_;
        private int pos_;
        private int req_;

        /**
         * The second null check inside the lock stops two threads that both saw null from each
         * creating an array; one instance is enough because a zero-length array cannot change.
         */
        public static BizStat_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BizStat_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses one complete encoded message into a new instance; malformed or truncated bytes
         * raise InvalidProtocolBufferNanoException rather than yielding a partial object.
         */
        public static BizStat_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BizStat_Request(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag, so when the
         * message is embedded in other data the stream must be limited to its bytes.
         */
        public static BizStat_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BizStat_Request().mergeFrom(input);
        }

        /**
         * Starting from clear() leaves every field at its default with no presence bit set.
         */
        public BizStat_Request() {
            clear();
        }

        public BizStat_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            goodsid_ = 0;
            resetidx_ = 0;
            pos_ = 0;
            req_ = 0;
            // -1 marks the size cached by MessageNano as stale, so the next size query recomputes
            // it.
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        /**
         * Setters return this so calls chain, as in new BizStat_Request().setUserid(7).setPos(0);
         * each marks the field present even when the value equals the default.
         */
        public BizStat_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public BizStat_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public BizStat_Request setToken(String value) {
            // Rejecting null keeps token_ non-null, which computeSerializedSize and writeTo encode
            // without a check.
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

        /**
         * Resets to the empty string rather than null and drops the presence bit, so the field is
         * no longer written.
         */
        public BizStat_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public BizStat_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public BizStat_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public BizStat_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public BizStat_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getGoodsid() {
            return goodsid_;
        }

        public BizStat_Request setGoodsid(int value) {
            goodsid_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasGoodsid() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public BizStat_Request clearGoodsid() {
            goodsid_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public int getResetidx() {
            return resetidx_;
        }

        public BizStat_Request setResetidx(int value) {
            resetidx_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasResetidx() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public BizStat_Request clearResetidx() {
            resetidx_ = 0;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public int getPos() {
            return pos_;
        }

        public BizStat_Request setPos(int value) {
            pos_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasPos() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public BizStat_Request clearPos() {
            pos_ = 0;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public int getReq() {
            return req_;
        }

        public BizStat_Request setReq(int value) {
            req_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasReq() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public BizStat_Request clearReq() {
            req_ = 0;
            bitField0_ &= ~0x00000080;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Each present field costs a tag plus its payload: userid 5 takes 1 tag byte and 1
            // varint byte, 2 bytes in all; token "abc" takes 1 tag byte, 1 length byte and 3 data
            // bytes, 5 in all; a negative int32 such as -1 takes 1 + 10 bytes because it is
            // sign-extended to 64 bits.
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
                size += CodedOutputByteBufferNano.computeInt32Size(5, goodsid_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, resetidx_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, pos_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, req_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields in ascending field number with the same presence tests as
            // computeSerializedSize; if the two disagree, the precomputed size no longer matches
            // the bytes written.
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
                output.writeInt32(5, goodsid_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt32(6, resetidx_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, pos_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, req_);
            }
            super.writeTo(output);
        }

        @Override
        public BizStat_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left 3 bits plus the wire type, so 8 is field
                // 1 as a varint, 18 is field 2 length-delimited (2<<3|2) and 64 is field 8 as a
                // varint; 0 means the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    // Fields absent from the data keep whatever value and bit they already had,
                    // which is why parseFrom starts from a cleared instance.
                    case 0:
                        return this;
                    default: {
                        // Unrecognized tags, including a known field number sent with a different
                        // wire type, are skipped without touching any field; parseUnknownField
                        // returns false on an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // If a tag occurs again later, the new value overwrites the earlier one,
                        // so the last occurrence in the input wins.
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
                        goodsid_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        resetidx_ = input.readInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        pos_ = input.readInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        req_ = input.readInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                }
            }
        }
    }
}
