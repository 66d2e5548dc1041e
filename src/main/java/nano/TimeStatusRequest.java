/*
 * Converts a request carrying one optional uint32 goods id to and from protobuf wire bytes. A
 * presence bit alone decides whether field 1 is sized and written: setGoodsId and decoding tag 8
 * set it, while clear() and clearGoodsId() drop it. So a set zero still goes on the wire, while an
 * unset field is omitted.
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
 * Wire contract (field number = name type); the local server encodes and decodes these same numbers:
 *   TimeStatus_Request 1 = goodsId uint32
 */
public interface TimeStatusRequest {

    final class TimeStatus_Request extends MessageNano {
        private static volatile TimeStatus_Request[] _emptyArray;
        private int bitField0_;
        private int goodsId_;

        public static TimeStatus_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimeStatus_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TimeStatus_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimeStatus_Request(), data);
        }

        public static TimeStatus_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimeStatus_Request().mergeFrom(input);
        }

        public TimeStatus_Request() {
            clear();
        }

        public TimeStatus_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        /**
         * Sets the presence bit for every value, zero included. Example: setGoodsId(0) makes the
         * message two bytes, tag 8 and a zero varint, whereas a fresh instance serializes to zero
         * bytes.
         */
        public TimeStatus_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Dropping bit 0x1 is what omits field 1; zeroing the value alone would not.
         */
        public TimeStatus_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, goodsId_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                // The int's 32 bits are written as an unsigned varint, so a negative Java int
                // encodes as a value of 2^31 or more, five bytes long.
                output.writeUInt32(1, goodsId_);
            }
            super.writeTo(output);
        }

        @Override
        public TimeStatus_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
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
                    // Tag 8 is field 1 with the varint wire type: 1 << 3 | 0.
                    case 8: {
                        // Wire values from 2^31 to 2^32 - 1 come back as negative ints, mirroring
                        // writeUInt32; a later tag 8 overwrites an earlier one.
                        goodsId_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }
    }
}
