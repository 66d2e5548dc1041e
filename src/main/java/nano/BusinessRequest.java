/*
 * Carries the query for a simulated account's deals as a flat protobuf-nano message of fourteen
 * optional fields: thirteen integers and one string. Every field follows one pattern: a private
 * value, a presence bit in bitField0_, and get, set, has and clear methods that return this so
 * calls can be chained. computeSerializedSize and writeTo walk the bits in field-number order and
 * emit only the fields that are set. mergeFrom maps each incoming tag back to its field and bit,
 * so a parsed message reports the same has-state the sender set.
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
 *   Business_Request 1 = userid int32
 *   Business_Request 2 = token string
 *   Business_Request 3 = zoneid int32
 *   Business_Request 4 = accid int32
 *   Business_Request 5 = startdate int32
 *   Business_Request 6 = enddate int32
 *   Business_Request 7 = pos int32
 *   Business_Request 8 = req int32
 *   Business_Request 9 = filter int32
 *   Business_Request 10 = flag int32
 *   Business_Request 11 = businessNo int64
 *   Business_Request 12 = entrustNo int64
 *   Business_Request 13 = goodsid int32
 *   Business_Request 14 = simple int32
 */
public interface BusinessRequest {

    /**
     * Asks for the deals of a simulated account between startdate and enddate (yyyyMMdd), paged by pos and req; filter and flag narrow the list, goodsid to one stock, simple asks for the short form.
     */
    final class Business_Request extends MessageNano {
        private static volatile Business_Request[] _emptyArray;
        /**
         * One bit per field in declaration order: bit k stands for field number k + 1, from 0x1
         * for userid to 0x2000 for simple, so bits 0 to 13 are in use.
         */
        private int bitField0_;
        private int userid_;
        private String token_;
        private int zoneid_;
        private int accid_;
        private int startdate_;
        private int enddate_;
        private int pos_;
        private int req_;
        private int filter_;
        private int flag_;
        /**
         * businessNo and entrustNo are the only int64 fields; every other number is int32.
         */
        private long businessNo_;
        private long entrustNo_;
        private int goodsid_;
        private int simple_;

        public static Business_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Business_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static Business_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Business_Request(), data);
        }

        public static Business_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Business_Request().mergeFrom(input);
        }

        public Business_Request() {
            clear();
        }

        /**
         * Resets every value and bit, so a reused request sends no field until it is set again.
         */
        public Business_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            startdate_ = 0;
            enddate_ = 0;
            pos_ = 0;
            req_ = 0;
            filter_ = 0;
            flag_ = 0;
            businessNo_ = 0L;
            entrustNo_ = 0L;
            goodsid_ = 0;
            simple_ = 0;
            // -1 drops any cached size, so the next size query recomputes it from the cleared
            // fields.
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        /**
         * Each setter records presence even for 0, so a field set to zero is written while an
         * unset one is not; getX returns 0 both ways, and only hasX tells them apart.
         */
        public Business_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public Business_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        /**
         * Refuses null so token_ is never null; computeStringSize and writeString below use it
         * without a check.
         */
        public Business_Request setToken(String value) {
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

        public Business_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public Business_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public Business_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public Business_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public Business_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getStartdate() {
            return startdate_;
        }

        /**
         * An 8-digit yyyyMMdd value lies between 2^21 (2,097,152) and 2^28, so each date field
         * takes a 4-byte varint plus one tag byte, 5 bytes in all.
         */
        public Business_Request setStartdate(int value) {
            startdate_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasStartdate() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public Business_Request clearStartdate() {
            startdate_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public int getEnddate() {
            return enddate_;
        }

        public Business_Request setEnddate(int value) {
            enddate_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasEnddate() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public Business_Request clearEnddate() {
            enddate_ = 0;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public int getPos() {
            return pos_;
        }

        /**
         * pos and req are sent as given; nothing here checks their range or that enddate is not
         * before startdate.
         */
        public Business_Request setPos(int value) {
            pos_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasPos() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public Business_Request clearPos() {
            pos_ = 0;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public int getReq() {
            return req_;
        }

        public Business_Request setReq(int value) {
            req_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasReq() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public Business_Request clearReq() {
            req_ = 0;
            bitField0_ &= ~0x00000080;
            return this;
        }

        public int getFilter() {
            return filter_;
        }

        public Business_Request setFilter(int value) {
            filter_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public boolean hasFilter() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public Business_Request clearFilter() {
            filter_ = 0;
            bitField0_ &= ~0x00000100;
            return this;
        }

        public int getFlag() {
            return flag_;
        }

        public Business_Request setFlag(int value) {
            flag_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public boolean hasFlag() {
            return (bitField0_ & 0x00000200) != 0;
        }

        public Business_Request clearFlag() {
            flag_ = 0;
            bitField0_ &= ~0x00000200;
            return this;
        }

        public long getBusinessNo() {
            return businessNo_;
        }

        /**
         * A 64-bit varint needs up to 10 bytes; a value below 2^35 fits in 5.
         */
        public Business_Request setBusinessNo(long value) {
            businessNo_ = value;
            bitField0_ |= 0x00000400;
            return this;
        }

        public boolean hasBusinessNo() {
            return (bitField0_ & 0x00000400) != 0;
        }

        public Business_Request clearBusinessNo() {
            businessNo_ = 0L;
            bitField0_ &= ~0x00000400;
            return this;
        }

        public long getEntrustNo() {
            return entrustNo_;
        }

        public Business_Request setEntrustNo(long value) {
            entrustNo_ = value;
            bitField0_ |= 0x00000800;
            return this;
        }

        public boolean hasEntrustNo() {
            return (bitField0_ & 0x00000800) != 0;
        }

        public Business_Request clearEntrustNo() {
            entrustNo_ = 0L;
            bitField0_ &= ~0x00000800;
            return this;
        }

        public int getGoodsid() {
            return goodsid_;
        }

        public Business_Request setGoodsid(int value) {
            goodsid_ = value;
            bitField0_ |= 0x00001000;
            return this;
        }

        public boolean hasGoodsid() {
            return (bitField0_ & 0x00001000) != 0;
        }

        public Business_Request clearGoodsid() {
            goodsid_ = 0;
            bitField0_ &= ~0x00001000;
            return this;
        }

        public int getSimple() {
            return simple_;
        }

        public Business_Request setSimple(int value) {
            simple_ = value;
            bitField0_ |= 0x00002000;
            return this;
        }

        public boolean hasSimple() {
            return (bitField0_ & 0x00002000) != 0;
        }

        public Business_Request clearSimple() {
            simple_ = 0;
            bitField0_ &= ~0x00002000;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The checks run in the same order and over the same bits as writeTo, so the size
            // matches the written bytes; if a field is added to one method and not the other, the
            // length the library reserves and the bytes it writes disagree.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // The string costs a tag byte, a length varint and its UTF-8 bytes; a 32-character
                // ASCII token is 1 + 1 + 32 = 34 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, zoneid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, accid_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, startdate_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, enddate_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, pos_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, req_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, filter_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(10, flag_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                // int64 sizing: a negative businessNo or entrustNo takes 10 varint bytes plus the
                // tag.
                size += CodedOutputByteBufferNano.computeInt64Size(11, businessNo_);
            }
            if ((bitField0_ & 0x00000800) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(12, entrustNo_);
            }
            if ((bitField0_ & 0x00001000) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(13, goodsid_);
            }
            // Field 14 still fits a one-byte tag (14 << 3 = 112 < 128); every field number up to
            // 15 does.
            if ((bitField0_ & 0x00002000) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(14, simple_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending number, although mergeFrom accepts them in any order.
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
                output.writeInt32(5, startdate_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt32(6, enddate_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, pos_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, req_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeInt32(9, filter_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeInt32(10, flag_);
            }
            if ((bitField0_ & 0x00000400) != 0) {
                output.writeInt64(11, businessNo_);
            }
            if ((bitField0_ & 0x00000800) != 0) {
                output.writeInt64(12, entrustNo_);
            }
            if ((bitField0_ & 0x00001000) != 0) {
                output.writeInt32(13, goodsid_);
            }
            if ((bitField0_ & 0x00002000) != 0) {
                output.writeInt32(14, simple_);
            }
            // Calls the base class last so that its output, if any, comes after these fields.
            super.writeTo(output);
        }

        @Override
        public Business_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Each tag is field << 3 | wire type: the varint fields run 8, 24, 32 and so on up
                // to 112 in steps of 8, and the string field 2 is 18 with wire type 2. A known
                // number with another wire type, such as 10 for field 1, falls to default and is
                // skipped.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown or mistyped fields are skipped and discarded; a false return
                        // marks an end-group tag and ends the message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        userid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // A repeated token replaces the earlier one; like the numbers below, the
                        // last occurrence wins.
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
                        startdate_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        enddate_ = input.readInt32();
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
                    case 72: {
                        filter_ = input.readInt32();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 80: {
                        flag_ = input.readInt32();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 88: {
                        // readInt64 keeps the full 64-bit varint, while readInt32 for the other
                        // numbers keeps only the low 32 bits of what it reads.
                        businessNo_ = input.readInt64();
                        bitField0_ |= 0x00000400;
                        break;
                    }
                    case 96: {
                        entrustNo_ = input.readInt64();
                        bitField0_ |= 0x00000800;
                        break;
                    }
                    case 104: {
                        goodsid_ = input.readInt32();
                        bitField0_ |= 0x00001000;
                        break;
                    }
                    case 112: {
                        // The last known field; after it the loop reads the next tag and keeps
                        // going until tag 0 ends the input.
                        simple_ = input.readInt32();
                        bitField0_ |= 0x00002000;
                        break;
                    }
                }
            }
        }
    }
}
