/*
 * Holds one order-placement request and converts it to and from protobuf bytes with the nano
 * runtime. Ten int, string and bool fields sit in private slots. Each slot is paired with a bit in
 * bitField0_ that the setters raise, the clear methods drop and the serializer checks, so only
 * fields a caller set, or mergeFrom read, are sent. computeSerializedSize and writeTo walk the
 * fields in number order under identical bit tests, and mergeFrom maps each incoming tag back to
 * its slot. The constructor runs clear, so a new request starts with nothing present and both
 * strings empty rather than null.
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
 *   OrderEntrust_Request 1 = userid int32
 *   OrderEntrust_Request 2 = token string
 *   OrderEntrust_Request 3 = zoneid int32
 *   OrderEntrust_Request 4 = accid int32
 *   OrderEntrust_Request 5 = goodsid int32
 *   OrderEntrust_Request 6 = bsflag string
 *   OrderEntrust_Request 7 = pricetype int32
 *   OrderEntrust_Request 8 = price int32
 *   OrderEntrust_Request 9 = amt int32
 *   OrderEntrust_Request 10 = check bool
 */
public interface OrderEntrustRequest {

    /**
     * Places an order on a simulated account: goods, B or S, price type and price (x 10000), amount, and whether to check funds first.
     */
    final class OrderEntrust_Request extends MessageNano {
        /**
         * Shared zero-length array, created once under the library lock by emptyArray.
         */
        private static volatile OrderEntrust_Request[] _emptyArray;
        /**
         * Presence mask: 0x1 for userid through 0x200 for check, one bit per field in field-number
         * order.
         */
        private int bitField0_;
        private int userid_;
        /**
         * Never null: clear sets it to "", setToken rejects null and readString returns a string,
         * so the size and write code use it directly.
         */
        private String token_;
        private int zoneid_;
        private int accid_;
        private int goodsid_;
        private String bsflag_;
        private int pricetype_;
        private int price_;
        private int amt_;
        private boolean check_;

        /**
         * Double-checked lazy init; the second null test inside the lock stops two threads from
         * each creating an array.
         */
        public static OrderEntrust_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OrderEntrust_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Fresh instance filled from the whole byte array; bad input raises
         * InvalidProtocolBufferNanoException.
         */
        public static OrderEntrust_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OrderEntrust_Request(), data);
        }

        public static OrderEntrust_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OrderEntrust_Request().mergeFrom(input);
        }

        public OrderEntrust_Request() {
            clear();
        }

        /**
         * Resets every slot and the mask, so a cleared request serializes to zero bytes.
         */
        public OrderEntrust_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            goodsid_ = 0;
            bsflag_ = "";
            pricetype_ = 0;
            price_ = 0;
            amt_ = 0;
            check_ = false;
            // -1 marks the cached size as stale, so the next size request recomputes it.
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        /**
         * Presence comes from the bit, not the value: setUserid(0) still sends tag 8 and one zero
         * byte, while a userid that was never set sends nothing.
         */
        public OrderEntrust_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public OrderEntrust_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public OrderEntrust_Request setToken(String value) {
            // Rejecting null here keeps token_ non-null for computeStringSize and writeString.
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
         * Back to "" with the bit dropped; an explicitly set empty token would still be written as
         * tag 18 and a zero length.
         */
        public OrderEntrust_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public OrderEntrust_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public OrderEntrust_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public OrderEntrust_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public OrderEntrust_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getGoodsid() {
            return goodsid_;
        }

        public OrderEntrust_Request setGoodsid(int value) {
            goodsid_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasGoodsid() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public OrderEntrust_Request clearGoodsid() {
            goodsid_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public String getBsflag() {
            return bsflag_;
        }

        /**
         * Same null rule as setToken, keeping bsflag_ non-null for the size and write code.
         */
        public OrderEntrust_Request setBsflag(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bsflag_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasBsflag() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public OrderEntrust_Request clearBsflag() {
            bsflag_ = "";
            bitField0_ &= ~0x00000020;
            return this;
        }

        public int getPricetype() {
            return pricetype_;
        }

        public OrderEntrust_Request setPricetype(int value) {
            pricetype_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasPricetype() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public OrderEntrust_Request clearPricetype() {
            pricetype_ = 0;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public int getPrice() {
            return price_;
        }

        /**
         * Stored as int32, so the scaled price must fit in an int; 12.34 at the x 10000 scale is
         * 123400.
         */
        public OrderEntrust_Request setPrice(int value) {
            price_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasPrice() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public OrderEntrust_Request clearPrice() {
            price_ = 0;
            bitField0_ &= ~0x00000080;
            return this;
        }

        public int getAmt() {
            return amt_;
        }

        public OrderEntrust_Request setAmt(int value) {
            amt_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public boolean hasAmt() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public OrderEntrust_Request clearAmt() {
            amt_ = 0;
            bitField0_ &= ~0x00000100;
            return this;
        }

        public boolean getCheck() {
            return check_;
        }

        /**
         * setCheck(false) still sends tag 80 and a 0 byte; only clearCheck or clear removes the
         * field.
         */
        public OrderEntrust_Request setCheck(boolean value) {
            check_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public boolean hasCheck() {
            return (bitField0_ & 0x00000200) != 0;
        }

        public OrderEntrust_Request clearCheck() {
            check_ = false;
            bitField0_ &= ~0x00000200;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // int32 values are varints, and negative ones are sign-extended to 10 bytes, so
                // userid_ = -1 costs 11 bytes with its tag, while 300 costs 3 (one tag byte, two
                // varint bytes).
                size += CodedOutputByteBufferNano.computeInt32Size(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A string counts as tag + length varint + UTF-8 byte length, so a 3-character
                // ASCII token such as "abc" adds 1 + 1 + 3 = 5 bytes.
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
                size += CodedOutputByteBufferNano.computeStringSize(6, bsflag_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, pricetype_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, price_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, amt_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                // A bool always takes one tag byte and one value byte, so check adds 2 when
                // present.
                size += CodedOutputByteBufferNano.computeBoolSize(10, check_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same bit tests in the same order as computeSerializedSize; changing one without the
            // other would make the reported size disagree with the bytes written.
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
                output.writeString(6, bsflag_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, pricetype_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, price_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeInt32(9, amt_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeBool(10, check_);
            }
            // Base output goes last, matching the size computation.
            super.writeTo(output);
        }

        @Override
        public OrderEntrust_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // One field per pass until readTag returns 0 at the end of the data or of a length
                // limit.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown field numbers, or known numbers with an unexpected wire type,
                        // are skipped; false means an end-group tag, which ends the message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 with wire type 0 (1 << 3).
                    case 8: {
                        userid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // 18 is field 2 with wire type 2 (2 << 3 | 2); readString decodes the
                    // length-prefixed bytes as UTF-8.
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
                    // 50 is field 6, length-delimited (6 << 3 | 2).
                    case 50: {
                        bsflag_ = input.readString();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        pricetype_ = input.readInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        // A later occurrence of the same field overwrites an earlier one, so the
                        // last value read wins.
                        price_ = input.readInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 72: {
                        amt_ = input.readInt32();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    // 80 is field 10 as a varint; readBool treats any nonzero varint as true.
                    case 80: {
                        check_ = input.readBool();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                }
            }
        }
    }
}
