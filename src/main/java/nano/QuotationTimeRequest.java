package nano;

import d.d.a.a.b_2;
import d.d.a.a.c_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;

public interface QuotationTimeRequest {
    /**
     * Request holding a list of exchange ints as field 1. writeTo always emits one tag 8 per
     * value, while mergeFrom also accepts a packed block under tag 10.
     */
    public static final class QuotationTime_Request extends g_2 {
        private static volatile QuotationTime_Request[] _emptyArray;
        public int[] exchange;

        public static QuotationTime_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (d_2.c) {
                    if (_emptyArray == null) {
                        _emptyArray = new QuotationTime_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public QuotationTime_Request() {
            clear();
        }

        public QuotationTime_Request clear() {
            this.exchange = i_2.a;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            int[] values = this.exchange;
            if (values == null || values.length <= 0) {
                return size;
            }
            int dataSize = 0;
            int i = 0;
            while (true) {
                int[] current = this.exchange;
                if (i >= current.length) {
                    break;
                }
                dataSize += c_2.M(current[i]);
                i++;
            }
            // Each value is written with its own tag 8, which fits in one byte, hence length * 1
            // on top of dataSize. For example, three values add 3 bytes.
            return size + dataSize + (this.exchange.length * 1);
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            int[] values = this.exchange;
            if (values != null && values.length > 0) {
                int i = 0;
                while (true) {
                    int[] current = this.exchange;
                    if (i >= current.length) {
                        break;
                    }
                    output.O0(1, current[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static QuotationTime_Request parseFrom(byte[] data) throws e_2 {
            return g_2.mergeFrom(new QuotationTime_Request(), data);
        }

        public static QuotationTime_Request parseFrom(b_2 input) throws IOException {
            return new QuotationTime_Request().mergeFrom(input);
        }

        @Override
        public QuotationTime_Request mergeFrom(b_2 input) throws IOException {
            while (true) {
                int tag = input.F();
                if (tag == 0) {
                    return this;
                }
                // Tag 8 is field 1 with wire type 0, one value per tag. Values are appended after
                // those already in exchange.
                if (tag == 8) {
                    int i = i_2.a(input, 8);
                    int[] existing = this.exchange;
                    int i2 = existing == null ? 0 : existing.length;
                    int[] newArray = new int[(i + i2)];
                    if (i2 != 0) {
                        System.arraycopy(existing, 0, newArray, 0, i2);
                    }
                    while (i2 < newArray.length - 1) {
                        newArray[i2] = input.G();
                        input.F();
                        i2++;
                    }
                    newArray[i2] = input.G();
                    this.exchange = newArray;
                } else if (tag != 10) {
                    if (!i_2.e(input, tag)) {
                        return this;
                    }
                } else {
                    // Packed encoding: count the values first, then rewind and read them.
                    int length = input.y();
                    int limit = input.i(length);
                    int position = input.e();
                    int arrayLength = 0;
                    while (input.d() > 0) {
                        input.G();
                        arrayLength++;
                    }
                    // Rewinding to position lets the second pass fill an array sized exactly by
                    // the first pass.
                    input.J(position);
                    int[] existing = this.exchange;
                    int i3 = existing == null ? 0 : existing.length;
                    // An empty block gives arrayLength 0. Then i4 equals i3, and exchange gets a
                    // new array with the same contents.
                    int i4 = arrayLength + i3;
                    int[] newArray2 = new int[i4];
                    if (i3 != 0) {
                        System.arraycopy(existing, 0, newArray2, 0, i3);
                    }
                    while (i3 < i4) {
                        newArray2[i3] = input.G();
                        i3++;
                    }
                    this.exchange = newArray2;
                    // The limit from input.i is passed back only after every value in the block
                    // has been read.
                    input.h(limit);
                }
            }
        }
    }
}
