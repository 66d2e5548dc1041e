/*
 * Holds a matrix-data request in the protobuf nano wire format, with a goods id as field 1 and a
 * goods time as field 2, both varints. Each field has a presence bit in bitField0_; the setters
 * set it and the clear methods reset it. computeSerializedSize and writeTo include a field only
 * when its bit is set, and mergeFrom sets the bit for each field it reads.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface MatrixDataRequest {

    final class MatrixData_Request extends MessageNano {
        private static volatile MatrixData_Request[] _emptyArray;
        /**
         * Presence bits: 1 is goods id and 2 is goods time. A field is written whenever its bit is
         * set, even if its value is 0.
         */
        private int bitField0_;
        /**
         * Encoded as uint32 but kept in a Java int, so values above Integer.MAX_VALUE show up as
         * negative through getGoodsId.
         */
        private int goodsId_;
        private long goodsTime_;

        public static MatrixData_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatrixData_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MatrixData_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MatrixData_Request(), data);
        }

        public MatrixData_Request() {
            clear();
        }

        public MatrixData_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            goodsTime_ = 0;
            cachedSize = -1;
            return this;
        }

        public MatrixData_Request clearGoodsId() {
            goodsId_ = 0;
            // -2 is ~1, so only the goods-id bit is cleared; for example, 3 & -2 gives 2.
            bitField0_ &= -2;
            return this;
        }

        public MatrixData_Request clearGoodsTime() {
            goodsTime_ = 0;
            // -3 is ~2, so only the goods-time bit is cleared; for example, 3 & -3 gives 1.
            bitField0_ &= -3;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 2) != 0) {
                // Returning here gives the same total as adding and falling through, because goods
                // time is the last field.
                return size + CodedOutputByteBufferNano.computeUInt64Size(2, goodsTime_);
            }
            return size;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        public long getGoodsTime() {
            return goodsTime_;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 1) != 0;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 2) != 0;
        }

        public MatrixData_Request setGoodsId(int value) {
            goodsId_ = value;
            // The bit is set even for 0, so setGoodsId(0) makes writeTo emit tag 8 followed by a
            // varint 0.
            bitField0_ |= 1;
            return this;
        }

        public MatrixData_Request setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 2;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                // Conditions and order must match computeSerializedSize so that the reported size
                // fits the bytes actually written.
                output.writeUInt32(1, goodsId_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeUInt64(2, goodsTime_);
            }
            super.writeTo(output);
        }

        public static MatrixData_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MatrixData_Request().mergeFrom(input);
        }

        @Override
        public MatrixData_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 8 is field 1 and tag 16 is field 2, both varint (field times 8 plus 0).
            // Returning inside the loop acts as a break: tag 0 or a false from WireFormatNano.parseUnknownField ends parsing
            // with what was read.
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        // A repeated field-1 tag overwrites the earlier value, so the last
                        // occurrence wins.
                        goodsId_ = input.readUInt32();
                        bitField0_ |= 1;
                    } else if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        goodsTime_ = input.readUInt64();
                        bitField0_ |= 2;
                    }
                } else {
                    return this;
                }
            }
        }
    }
}
