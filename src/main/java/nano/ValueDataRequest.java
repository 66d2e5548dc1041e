/*
 * Encodes and decodes a request made of one int32 id, one int64 time and a repeated int32 list of
 * field ids, using protobuf nano. The two scalars use presence bits in bitField0_, while the list
 * is the public array fieldsId and is written whenever it is non-empty. writeTo always emits the
 * list unpacked, one tag per value. mergeFrom accepts both the unpacked form (tag 24) and the
 * packed form (tag 26), and appends decoded values to the existing array. computeSerializedSize
 * relies on each unpacked tag taking one byte.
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
 *   ValueData_Request 1 = goodsId int32
 *   ValueData_Request 2 = goodsTime int64
 *   ValueData_Request 3 = fieldsId repeated int32
 */
public interface ValueDataRequest {

    /**
     * Asks for field values of one goods (fieldsId), newer than goodsTime.
     */
    final class ValueData_Request extends MessageNano {
        private static volatile ValueData_Request[] _emptyArray;
        /**
         * 0x01 marks goodsId as present and 0x02 marks goodsTime; fieldsId has no bit, since an
         * empty array means absent.
         */
        private int bitField0_;
        private int goodsId_;
        private long goodsTime_;
        public int[] fieldsId;

        public static ValueData_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ValueData_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ValueData_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ValueData_Request(), data);
        }

        public static ValueData_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ValueData_Request().mergeFrom(input);
        }

        public ValueData_Request() {
            clear();
        }

        public ValueData_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            goodsTime_ = 0L;
            // Shared zero-length int array; the size and write paths treat it like null and emit
            // nothing.
            fieldsId = WireFormatNano.EMPTY_INT_ARRAY;
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        public ValueData_Request setGoodsId(int value) {
            goodsId_ = value;
            // The bit is set even for 0, so setGoodsId(0) still writes field 1.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ValueData_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public long getGoodsTime() {
            return goodsTime_;
        }

        public ValueData_Request setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public ValueData_Request clearGoodsTime() {
            goodsTime_ = 0L;
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, goodsTime_);
            }
            if (fieldsId != null && fieldsId.length > 0) {
                // Sums the varint bytes of each value; negative int32 values take 10 bytes each.
                int dataSize = 0;
                for (int i = 0; i < fieldsId.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(fieldsId[i]);
                }
                // Adds one tag byte per value, because tag 24 fits in a single varint byte. For
                // fieldsId {5, 300}, the data is 1 + 2 = 3 bytes and the tags are 2 bytes, so the
                // total is 5.
                size += dataSize + 1 * fieldsId.length;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt64(2, goodsTime_);
            }
            if (fieldsId != null && fieldsId.length > 0) {
                for (int i = 0; i < fieldsId.length; i++) {
                    // Each value is written as its own tag-24 varint; no packed form is produced.
                    output.writeInt32(3, fieldsId[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        public ValueData_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are skipped; an end-group tag ends the message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        goodsId_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        goodsTime_ = input.readInt64();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // 24 = (3 << 3) | 0: a single unpacked varint of field 3.
                    case 24: {
                        // Counts the run of consecutive tag-24 values, this one included, then
                        // rewinds, so the array is reallocated once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = fieldsId == null ? 0 : fieldsId.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fieldsId, 0, newArray, 0, i);
                        }
                        // Every value but the last is followed by readTag to consume the next
                        // tag-24 in the run. The last value is read without one, leaving the next
                        // field's tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        fieldsId = newArray;
                        break;
                    }
                    // 26 = (3 << 3) | 2: the packed form, a byte length followed by back-to-back
                    // varints.
                    case 26: {
                        int length = input.readRawVarint32();
                        // Limits reading to the packed bytes so the counting loop stops at the end
                        // of this field.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // First pass counts the varints in the block, then rewinds and decodes
                        // them in a second pass. For a 3-byte block holding 5 and 300, arrayLength
                        // is 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = fieldsId == null ? 0 : fieldsId.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fieldsId, 0, newArray, 0, i);
                        }
                        // Unlike the unpacked case, no tags sit between packed values, so every
                        // slot is filled by a plain readInt32.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        fieldsId = newArray;
                        // Restores the enclosing limit so parsing continues past this field in the
                        // outer message.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }
    }
}
