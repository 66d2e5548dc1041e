/*
 * Carries the eight optional parameters of one positions query and converts them to and from the
 * protobuf nano wire format. Each setter stores its value and sets its own bit in bitField0_.
 * computeSerializedSize and writeTo test those same bits, so only fields that were set or parsed
 * reach the wire, in field-number order. mergeFrom reads tags until the input ends and sets the
 * matching field and bit, and both parseFrom methods apply it to a fresh instance. clear, which
 * the constructor calls, drops every bit and resets every value.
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
 *   SecuShare_Request 1 = userid int32
 *   SecuShare_Request 2 = token string
 *   SecuShare_Request 3 = zoneid int32
 *   SecuShare_Request 4 = accid int32
 *   SecuShare_Request 5 = goodsid int32
 *   SecuShare_Request 6 = pos int32
 *   SecuShare_Request 7 = req int32
 *   SecuShare_Request 8 = simple int32
 */
public interface SecuShareRequest {

    /**
     * Asks for the positions of a simulated account, paged by pos and req, goodsid for one stock, simple for the short form.
     */
    final class SecuShare_Request extends MessageNano {
        /**
         * Zero-length array built lazily, at most once, under the library's init lock and shared
         * by all callers of emptyArray.
         */
        private static volatile SecuShare_Request[] _emptyArray;
        /**
         * One presence bit per field in declaration order: userid 0x01, token 0x02, zoneid 0x04,
         * accid 0x08, goodsid 0x10, pos 0x20, req 0x40 and simple 0x80.
         */
        private int bitField0_;
        private int userid_;
        /**
         * Kept non-null: clear and clearToken reset it to an empty string and setToken rejects
         * null.
         */
        private String token_;
        private int zoneid_;
        private int accid_;
        private int goodsid_;
        private int pos_;
        private int req_;
        private int simple_;

        public static SecuShare_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SecuShare_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SecuShare_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes do not form a well-formed
            // message.
            return MessageNano.mergeFrom(new SecuShare_Request(), data);
        }

        public static SecuShare_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until the stream ends or an end-group tag, so the caller must limit the stream
            // to this one message.
            return new SecuShare_Request().mergeFrom(input);
        }

        public SecuShare_Request() {
            clear();
        }

        public SecuShare_Request clear() {
            // Dropping all bits at once means a cleared request serializes none of its eight
            // fields.
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            goodsid_ = 0;
            pos_ = 0;
            req_ = 0;
            simple_ = 0;
            // -1 forces the serialized size to be recomputed after the reset.
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        public SecuShare_Request setUserid(int value) {
            userid_ = value;
            // The bit is set even for 0, so an explicit zero userid is still sent as a tag and a
            // zero varint.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public SecuShare_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public SecuShare_Request setToken(String value) {
            // Rejecting null keeps token_ usable by computeStringSize and writeString, which
            // encode it as UTF-8.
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

        public SecuShare_Request clearToken() {
            // Restores the empty default and drops bit 0x02, so the token is no longer written at
            // all.
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public SecuShare_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public SecuShare_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public SecuShare_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public SecuShare_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getGoodsid() {
            return goodsid_;
        }

        public SecuShare_Request setGoodsid(int value) {
            goodsid_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasGoodsid() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public SecuShare_Request clearGoodsid() {
            goodsid_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public int getPos() {
            return pos_;
        }

        public SecuShare_Request setPos(int value) {
            pos_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasPos() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public SecuShare_Request clearPos() {
            pos_ = 0;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public int getReq() {
            return req_;
        }

        public SecuShare_Request setReq(int value) {
            req_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasReq() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public SecuShare_Request clearReq() {
            req_ = 0;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public int getSimple() {
            return simple_;
        }

        public SecuShare_Request setSimple(int value) {
            simple_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasSimple() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public SecuShare_Request clearSimple() {
            simple_ = 0;
            bitField0_ &= ~0x00000080;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Sums tag plus payload for every present field. It must test the same bits as
            // writeTo, or the cached size would not match the bytes written.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // Length-delimited encoding: one tag byte, a varint of the UTF-8 byte length, then
                // the bytes, so a 20-byte ASCII token costs 1 + 1 + 20 = 22 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // Each int32 costs one tag byte plus 1 to 5 varint bytes, or 10 if negative; a
                // zoneid of 3 therefore adds 2 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(3, zoneid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, accid_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, goodsid_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, pos_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, req_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, simple_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in number order 1 to 8, and fields whose bit is clear produce no bytes
            // at all.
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
                output.writeInt32(6, pos_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, req_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, simple_);
            }
            // Lets the base class append its own output after the declared fields.
            super.writeTo(output);
        }

        @Override
        public SecuShare_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag packs field number and wire type as number << 3 | type; 0 means the input
                // is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips fields this message does not declare; a false result means an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Varint fields use tag number * 8 (8, 24, 32, 40, 48, 56, 64), and the string
                    // uses number * 8 + 2, which gives 18.
                    case 8: {
                        userid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // If a field number appears twice, the later value overwrites the earlier
                        // one, so the last occurrence wins.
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
                        pos_ = input.readInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        req_ = input.readInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    // Tag 64 is field 8, simple, with the varint wire type, 8 << 3 | 0.
                    case 64: {
                        simple_ = input.readInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                }
            }
        }
    }
}
