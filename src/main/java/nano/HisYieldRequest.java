/*
 * Encodes and decodes the historical-yield request: seven optional single fields plus a repeated
 * list of int32 index codes. The single fields carry presence bits in bitField0_ and are written
 * only when set; token is the only string and refuses null. indexcode is always written unpacked,
 * one tag per value. mergeFrom accepts both the unpacked tag 64 and the packed tag 66 and appends
 * values either way, so packed input from the sender still parses.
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
 *   HisYield_Request 1 = userid int32
 *   HisYield_Request 2 = token string
 *   HisYield_Request 3 = zoneid int32
 *   HisYield_Request 4 = accid int32
 *   HisYield_Request 5 = startdate int32
 *   HisYield_Request 6 = pos int32
 *   HisYield_Request 7 = req int32
 *   HisYield_Request 8 = indexcode repeated int32
 */
public interface HisYieldRequest {

    /**
     * Asks for the daily yield of a simulated account from startdate on, and that of the indexes in indexcode.
     */
    final class HisYield_Request extends MessageNano {
        private static volatile HisYield_Request[] _emptyArray;
        /**
         * Bits 0x1 through 0x40 mark userid_, token_, zoneid_, accid_, startdate_, pos_ and req_
         * as set, one bit per field in field-number order.
         */
        private int bitField0_;
        private int userid_;
        private String token_;
        private int zoneid_;
        private int accid_;
        private int startdate_;
        private int pos_;
        private int req_;
        /**
         * Public array that clear resets to the library's shared empty int array. If it is null,
         * size and write emit nothing for field 8.
         */
        public int[] indexcode;

        public static HisYield_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HisYield_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static HisYield_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HisYield_Request(), data);
        }

        public static HisYield_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HisYield_Request().mergeFrom(input);
        }

        public HisYield_Request() {
            clear();
        }

        public HisYield_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            startdate_ = 0;
            pos_ = 0;
            req_ = 0;
            // An empty list allocates nothing, and mergeFrom always copies into a fresh array
            // rather than writing into this shared one.
            indexcode = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        public HisYield_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public HisYield_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public HisYield_Request setToken(String value) {
            // Rejecting null here keeps token_ non-null for the later computeStringSize and
            // writeString calls.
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
         * Restores the default and drops bit 0x2, so field 2 is no longer written.
         */
        public HisYield_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public HisYield_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public HisYield_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public HisYield_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public HisYield_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getStartdate() {
            return startdate_;
        }

        public HisYield_Request setStartdate(int value) {
            startdate_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasStartdate() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public HisYield_Request clearStartdate() {
            startdate_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public int getPos() {
            return pos_;
        }

        public HisYield_Request setPos(int value) {
            pos_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasPos() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public HisYield_Request clearPos() {
            pos_ = 0;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public int getReq() {
            return req_;
        }

        public HisYield_Request setReq(int value) {
            req_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasReq() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public HisYield_Request clearReq() {
            req_ = 0;
            bitField0_ &= ~0x00000040;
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
                size += CodedOutputByteBufferNano.computeInt32Size(5, startdate_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, pos_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, req_);
            }
            // Each value is first counted without its tag, and the tag bytes are added after the
            // loop.
            if (indexcode != null && indexcode.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < indexcode.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(indexcode[i]);
                }
                // Field 8 as a varint has tag 64, which fits in one byte, hence one tag byte per
                // element. Example: {1, 300} takes 1 and 2 value bytes plus 2 tag bytes, 5 in all.
                // A negative code takes 10 value bytes.
                size += dataSize + 1 * indexcode.length;
            }
            return size;
        }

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
                output.writeInt32(5, startdate_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt32(6, pos_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, req_);
            }
            // One tag-value pair per element, matching the per-element tag byte counted in
            // computeSerializedSize.
            if (indexcode != null && indexcode.length > 0) {
                for (int i = 0; i < indexcode.length; i++) {
                    output.writeInt32(8, indexcode[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        public HisYield_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number times 8 plus the wire type. 8 to 56 are fields 1 to 7
                // as varints, except 18, which is field 2 as a length-delimited string.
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
                    case 8: {
                        userid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // readString decodes the length-prefixed bytes as UTF-8. A repeated field
                        // 2 replaces the earlier token.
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
                        pos_ = input.readInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        req_ = input.readInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        // Unpacked form: counts the run of consecutive tag-64 entries ahead
                        // without consuming them, so the whole run fills one new array.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 64);
                        // Existing codes stay first and new ones are appended. If field 8 arrives
                        // both unpacked and packed, all values end up together in wire order.
                        int i = indexcode == null ? 0 : indexcode.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(indexcode, 0, newArray, 0, i);
                        }
                        // Reads the tag between values, which the count proved is 64. The tag
                        // after the last value is left for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        // Assigned only after every read in the run succeeds.
                        indexcode = newArray;
                        break;
                    }
                    // Packed form: tag 66 is field 8 length-delimited, holding one byte length
                    // followed by back-to-back varints with no tags.
                    case 66: {
                        int length = input.readRawVarint32();
                        // Bounds reads to the packed payload. The returned outer limit is kept for
                        // popLimit.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // Varints vary in width, so a first pass decodes only to count the values,
                        // and rewindToPosition then returns to the payload start for a second pass
                        // that stores them. Example: a 3-byte payload holding 1, 2, 3 counts 3.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = indexcode == null ? 0 : indexcode.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(indexcode, 0, newArray, 0, i);
                        }
                        // No tags separate packed values, so the loop reads all of them, the last
                        // included.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        indexcode = newArray;
                        // Restores the outer limit, so the next readTag reads the rest of the
                        // message instead of stopping at the end of the payload.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }
    }
}
