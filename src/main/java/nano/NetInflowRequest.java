/*
 * Encodes and decodes a two-field request: a goods id as field 1 and a trade-day count as field 2,
 * both int32 varints. Setters mark presence bits, and only marked fields are sized and written.
 * Parsing reads tags until the input ends, and the last value seen for a field wins.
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
 *   NetInflow_Request 1 = goodsId int32
 *   NetInflow_Request 2 = tradeDays int32
 */
public interface NetInflowRequest {

    /**
     * Asks for the daily money flow of one goods over tradeDays days.
     */
    final class NetInflow_Request extends MessageNano {
        private static volatile NetInflow_Request[] _emptyArray;
        /**
         * Presence bits: 0x01 goodsId, 0x02 tradeDays; a clear bit means the field is omitted and
         * its getter returns 0.
         */
        private int bitField0_;
        private int goodsId_;
        private int tradeDays_;

        /**
         * Shared zero-length array, created once under the library-wide lock.
         */
        public static NetInflow_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NetInflow_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static NetInflow_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NetInflow_Request(), data);
        }

        public static NetInflow_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NetInflow_Request().mergeFrom(input);
        }

        public NetInflow_Request() {
            clear();
        }

        /**
         * Clears both bits and resets cachedSize to -1, so the next size request recomputes.
         */
        public NetInflow_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            tradeDays_ = 0;
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        public NetInflow_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public NetInflow_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getTradeDays() {
            return tradeDays_;
        }

        /**
         * There is no range check, so zero or negative day counts are stored and sent as given;
         * setTradeDays(0) still writes field 2.
         */
        public NetInflow_Request setTradeDays(int value) {
            tradeDays_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasTradeDays() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public NetInflow_Request clearTradeDays() {
            tradeDays_ = 0;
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
                // A negative int32 is sign-extended to a 10-byte varint, so tradeDays -1 adds 11
                // bytes where 20 adds 2.
                size += CodedOutputByteBufferNano.computeInt32Size(2, tradeDays_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Field 1 precedes field 2, under the same bit tests as the size computation.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, tradeDays_);
            }
            super.writeTo(output);
        }

        @Override
        public NetInflow_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised fields are skipped and discarded; an end-group tag ends
                        // parsing early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 and 16 is field 2, each a varint (1 << 3 | 0 and 2 << 3 | 0); a
                    // repeated occurrence overwrites the earlier value.
                    case 8: {
                        goodsId_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        tradeDays_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }
    }
}
