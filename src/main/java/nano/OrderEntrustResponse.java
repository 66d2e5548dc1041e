/*
 * Carries one optional 64-bit order number between this program and the local server as a protobuf
 * nano message. A bit in bitField0_ records whether the number was set, and computeSerializedSize
 * and writeTo both emit field 1 only when that bit is on, so the two must test the same bit.
 * mergeFrom reads tags until the input ends, filling the field and setting its bit, and skips any
 * field number it does not know.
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
 *   OrderEntrust_Response 1 = entrustNo int64
 */
public interface OrderEntrustResponse {

    /**
     * The number of the placed order.
     */
    final class OrderEntrust_Response extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray; volatile, so a thread that sees it
         * non-null also sees the finished array.
         */
        private static volatile OrderEntrust_Response[] _emptyArray;
        /**
         * Presence bits: 0x1 means entrustNo_ was set or read, even when its value is 0.
         */
        private int bitField0_;
        private long entrustNo_;

        public static OrderEntrust_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OrderEntrust_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OrderEntrust_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new OrderEntrust_Response(), data);
        }

        public static OrderEntrust_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OrderEntrust_Response().mergeFrom(input);
        }

        public OrderEntrust_Response() {
            clear();
        }

        /**
         * Also resets cachedSize to -1, so the base class recomputes the size on the next
         * getSerializedSize call instead of reusing a stale one.
         */
        public OrderEntrust_Response clear() {
            bitField0_ = 0;
            entrustNo_ = 0L;
            cachedSize = -1;
            return this;
        }

        public long getEntrustNo() {
            return entrustNo_;
        }

        /**
         * Setting 0 still marks the field present, so it is written: one tag byte plus one varint
         * byte, 2 bytes in all.
         */
        public OrderEntrust_Response setEntrustNo(long value) {
            entrustNo_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasEntrustNo() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public OrderEntrust_Response clearEntrustNo() {
            entrustNo_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // The tag plus the varint of the value: for 300 that is 1 + 2 = 3 bytes, and any
                // negative value takes the full 10-byte varint, 11 bytes.
                size += CodedOutputByteBufferNano.computeInt64Size(1, entrustNo_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, entrustNo_);
            }
            super.writeTo(output);
        }

        @Override
        public OrderEntrust_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left 3 bits, or-ed with the wire type; 0 means
                // the input has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips the unknown field; false comes back on an end-group tag, which
                        // ends this message. Skipped fields are not kept, so writing the message
                        // again drops them.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 with the varint wire type (1 << 3 | 0). A second field 1 in the
                    // input overwrites the earlier value.
                    case 8: {
                        entrustNo_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }
    }
}
