/*
 * Defines the nano protobuf message QuotationTime_Request, which holds a repeated unsigned 32-bit
 * field 1 in exchange. writeTo emits each value as its own tag-8 varint record, the unpacked form,
 * and computeSerializedSize counts one tag byte per value to match. mergeFrom accepts both that
 * form and the packed form under tag 10, appending parsed values after those already held. clear()
 * sets the shared empty int array, so a fresh instance writes nothing.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface QuotationTimeRequest {
    public static final class QuotationTime_Request extends MessageNano {
        private static volatile QuotationTime_Request[] _emptyArray;
        /**
         * mergeFrom replaces this with a longer copy rather than changing it in place, so a
         * reference taken earlier keeps its old contents.
         */
        public int[] exchange;

        public static QuotationTime_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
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
            this.exchange = WireFormatNano.EMPTY_INT_ARRAY;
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
                // Sums varint lengths without tags: values below 128 take one byte, values below
                // 16384 two, and so on.
                dataSize += CodedOutputByteBufferNano.computeUInt32SizeNoTag(current[i]);
                i++;
            }
            // Adds one byte per value for the tag, since tag 8 fits in one byte and writeTo writes
            // a tag per element. Example: {1, 300} gives dataSize 1 + 2 = 3 plus 2 tag bytes, so 5
            // on top of super's size.
            return size + dataSize + (this.exchange.length * 1);
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            int[] values = this.exchange;
            if (values != null && values.length > 0) {
                int i = 0;
                while (true) {
                    int[] current = this.exchange;
                    if (i >= current.length) {
                        break;
                    }
                    // Each value carries its own field-1 tag, the same unpacked layout
                    // computeSerializedSize counts.
                    output.writeUInt32(1, current[i]);
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static QuotationTime_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new QuotationTime_Request(), data);
        }

        public static QuotationTime_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new QuotationTime_Request().mergeFrom(input);
        }

        @Override
        public QuotationTime_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag == 8) {
                    // Counts the consecutive tag-8 records, including the one just read; each
                    // readTag in the loop below consumes the tag of the next counted record.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 8);
                    int[] existing = this.exchange;
                    int i = existing == null ? 0 : existing.length;
                    int[] newArray = new int[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(existing, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.readUInt32();
                        input.readTag();
                        i++;
                    }
                    newArray[i] = input.readUInt32();
                    this.exchange = newArray;
                } else if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // Packed encoding: count the values first, then rewind and read them.
                    int length = input.readRawVarint32();
                    // pushLimit confines reads to the packed block and returns the previous limit,
                    // which popLimit restores.
                    int limit = input.pushLimit(length);
                    int position = input.getPosition();
                    int arrayLength = 0;
                    // Counting pass: reads each varint only to learn how many values the block
                    // holds, so the array can be sized before the second read.
                    while (input.getBytesUntilLimit() > 0) {
                        input.readUInt32();
                        arrayLength++;
                    }
                    input.rewindToPosition(position);
                    int[] existing = this.exchange;
                    int i = existing == null ? 0 : existing.length;
                    // An empty block gives arrayLength 0. Then newLength equals i, and exchange gets a
                    // new array with the same contents.
                    int newLength = arrayLength + i;
                    int[] newArray = new int[newLength];
                    if (i != 0) {
                        System.arraycopy(existing, 0, newArray, 0, i);
                    }
                    while (i < newLength) {
                        newArray[i] = input.readUInt32();
                        i++;
                    }
                    this.exchange = newArray;
                    // The limit from input.pushLimit is passed back only after every value in the block
                    // has been read.
                    input.popLimit(limit);
                }
            }
        }
    }
}
