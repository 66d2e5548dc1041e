/*
 * Converts a response of four optional unsigned numbers, one 64-bit and three 32-bit, to and from
 * protobuf wire bytes. Each field owns one bit of bitField0_: its setter or the decoding of its
 * tag sets it, and clear() or its own clear method drops it. Sizing and writing test that bit,
 * never the value, so a set zero is still transmitted. Fields are written in field-number order;
 * decoding accepts them in any order and overwrites a field that appears twice.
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
 *   TimeStatus_Response 1 = systemTimestamp uint64
 *   TimeStatus_Response 2 = marketDate uint32
 *   TimeStatus_Response 3 = marketTime uint32
 *   TimeStatus_Response 4 = tradeStatus uint32
 */
public interface TimeStatusResponse {

    /**
     * Server time in ms, market date (yyyyMMdd), market time (hhmmss) and A-share trade status
     * (0 not open, 1 trading, 2 closed).
     */
    final class TimeStatus_Response extends MessageNano {
        private static volatile TimeStatus_Response[] _emptyArray;
        /**
         * Presence bits are 0x1 systemTimestamp, 0x2 marketDate, 0x4 marketTime and 0x8
         * tradeStatus; each is independent of the others, so any subset may be present.
         */
        private int bitField0_;
        /**
         * Holds a uint64 in a signed long: wire values above Long.MAX_VALUE read back negative,
         * and a negative long is written as its unsigned 64-bit pattern.
         */
        private long systemTimestamp_;
        private int marketDate_;
        private int marketTime_;
        private int tradeStatus_;

        public static TimeStatus_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TimeStatus_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TimeStatus_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TimeStatus_Response(), data);
        }

        public static TimeStatus_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TimeStatus_Response().mergeFrom(input);
        }

        public TimeStatus_Response() {
            clear();
        }

        /**
         * Zeroes every value and all four bits at once, so the instance serializes to no bytes;
         * cachedSize -1 discards any stale size.
         */
        public TimeStatus_Response clear() {
            bitField0_ = 0;
            systemTimestamp_ = 0L;
            marketDate_ = 0;
            marketTime_ = 0;
            tradeStatus_ = 0;
            cachedSize = -1;
            return this;
        }

        public long getSystemTimestamp() {
            return systemTimestamp_;
        }

        /**
         * Marks the field present even for 0, which then costs two bytes: the tag and a one-byte
         * varint.
         */
        public TimeStatus_Response setSystemTimestamp(long value) {
            systemTimestamp_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasSystemTimestamp() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public TimeStatus_Response clearSystemTimestamp() {
            systemTimestamp_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getMarketDate() {
            return marketDate_;
        }

        public TimeStatus_Response setMarketDate(int value) {
            marketDate_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasMarketDate() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public TimeStatus_Response clearMarketDate() {
            marketDate_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getMarketTime() {
            return marketTime_;
        }

        public TimeStatus_Response setMarketTime(int value) {
            marketTime_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasMarketTime() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public TimeStatus_Response clearMarketTime() {
            marketTime_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getTradeStatus() {
            return tradeStatus_;
        }

        public TimeStatus_Response setTradeStatus(int value) {
            tradeStatus_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasTradeStatus() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public TimeStatus_Response clearTradeStatus() {
            tradeStatus_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each present field costs one tag byte plus a varint that carries 7 bits per byte.
            // Example: a timestamp of at least 2^35 but below 2^42 takes 6 varint bytes, 7 in all,
            // while a tradeStatus of 1 takes 2.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, systemTimestamp_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, marketDate_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, marketTime_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, tradeStatus_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Must test the same bits as computeSerializedSize, since the output buffer is sized
            // from it before writeTo runs.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt64(1, systemTimestamp_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, marketDate_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeUInt32(3, marketTime_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeUInt32(4, tradeStatus_);
            }
            super.writeTo(output);
        }

        @Override
        public TimeStatus_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped and discarded; only an end-group tag makes
                        // parseUnknownField return false, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tags are the field number shifted left three bits with varint wire type 0,
                    // giving 8, 16, 24 and 32 for fields 1 to 4.
                    case 8: {
                        systemTimestamp_ = input.readUInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        marketDate_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        marketTime_ = input.readUInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        // Any uint32 is accepted; nothing here restricts tradeStatus to the codes
                        // listed in the class comment.
                        tradeStatus_ = input.readUInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }
    }
}
