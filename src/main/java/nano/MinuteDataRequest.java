/*
 * Holds the request for one goods' minute line as two optional int32 fields, goodsId (field 1) and
 * lastTime (field 2), each tracked by a bit in bitField0_ so that "never set" differs from "set to
 * 0". Setters set the bit, and clearGoodsId or clearLastTime resets both the value and the bit.
 * computeSerializedSize and writeTo emit only fields whose bit is set, in field-number order.
 * mergeFrom reads tags until the input ends and overwrites a field each time it appears, so the
 * last occurrence on the wire wins.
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
 *   MinuteData_Request 1 = goodsId int32
 *   MinuteData_Request 2 = lastTime int32
 */
public interface MinuteDataRequest {

    /**
     * Asks for the minute line of one goods today after lastTime.
     */
    final class MinuteData_Request extends MessageNano {
        /**
         * Shared zero-length array, built once on the first emptyArray call; volatile together
         * with the double-checked lock on the library's lazy-init lock makes the finished array
         * visible to every thread.
         */
        private static volatile MinuteData_Request[] _emptyArray;
        /**
         * Has-bits: 0x1 marks goodsId as set and 0x2 marks lastTime as set; clear() resets both.
         */
        private int bitField0_;
        private int goodsId_;
        private int lastTime_;

        public static MinuteData_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MinuteData_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MinuteData_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MinuteData_Request(), data);
        }

        public static MinuteData_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MinuteData_Request().mergeFrom(input);
        }

        public MinuteData_Request() {
            clear();
        }

        public MinuteData_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            lastTime_ = 0;
            // -1 marks the cached size as stale, so the next getSerializedSize recomputes it
            // through computeSerializedSize.
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        public MinuteData_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public MinuteData_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getLastTime() {
            return lastTime_;
        }

        public MinuteData_Request setLastTime(int value) {
            lastTime_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasLastTime() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public MinuteData_Request clearLastTime() {
            lastTime_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A set field costs one tag byte plus its varint. goodsId set explicitly to 0 still
            // costs 2 bytes, while a negative value such as -1 is sign-extended to 10 varint
            // bytes, 11 in all.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, lastTime_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, lastTime_);
            }
            super.writeTo(output);
        }

        @Override
        public MinuteData_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left 3 bits, OR the wire type: 8 is field 1 as
                // a varint and 16 is field 2 as a varint; 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields with other numbers are skipped and not kept; a false result (an
                        // end-group tag) stops parsing at this point.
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
                        lastTime_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }
    }
}
