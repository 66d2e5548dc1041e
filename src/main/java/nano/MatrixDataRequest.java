package nano;

import d.d.a.a.b_2;
import d.d.a.a.c_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;

public interface MatrixDataRequest {

    /**
     * Has goodsId (field 1, int) and goodsTime (field 2, long). In bitField0_, bit 1 marks goodsId
     * and bit 2 goodsTime. Unset fields are neither sized nor written, so a 0 that was set
     * explicitly is still sent.
     */
    final class MatrixData_Request extends g_2 {
        private static volatile MatrixData_Request[] _emptyArray;
        private int bitField0_;
        private int goodsId_;
        private long goodsTime_;

        public static MatrixData_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (d_2.c) {
                    if (_emptyArray == null) {
                        _emptyArray = new MatrixData_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MatrixData_Request parseFrom(byte[] data) throws e_2 {
            return g_2.mergeFrom(new MatrixData_Request(), data);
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
            // -2 is ~1, so only the goodsId bit is cleared.
            bitField0_ &= -2;
            return this;
        }

        public MatrixData_Request clearGoodsTime() {
            goodsTime_ = 0;
            // -3 is ~2, so only the goodsTime bit is cleared.
            bitField0_ &= -3;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // This must mirror the checks in writeTo so the size matches the output.
            if ((bitField0_ & 1) != 0) {
                size += c_2.L(1, goodsId_);
            }
            if ((bitField0_ & 2) != 0) {
                return size + c_2.N(2, goodsTime_);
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
            bitField0_ |= 1;
            return this;
        }

        public MatrixData_Request setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 2;
            return this;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.O0(1, goodsId_);
            }
            if ((bitField0_ & 2) != 0) {
                output.Q0(2, goodsTime_);
            }
            super.writeTo(output);
        }

        public static MatrixData_Request parseFrom(b_2 input) throws IOException {
            return new MatrixData_Request().mergeFrom(input);
        }

        @Override
        public MatrixData_Request mergeFrom(b_2 input) throws IOException {
            // Tag 8 is field 1 and tag 16 is field 2, both varint (field times 8 plus 0).
            // Returning inside the loop acts as a break: tag 0 or a false from i_2.e ends parsing
            // with what was read.
            while (true) {
                int tag = input.F();
                if (tag != 0) {
                    if (tag == 8) {
                        goodsId_ = input.G();
                        bitField0_ |= 1;
                    } else if (tag != 16) {
                        if (!i_2.e(input, tag)) {
                            return this;
                        }
                    } else {
                        goodsTime_ = input.H();
                        bitField0_ |= 2;
                    }
                } else {
                    return this;
                }
            }
        }
    }
}
