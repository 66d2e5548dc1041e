/*
 * Defines a request message with four optional integer fields, each tracked by its own bit in
 * bitField0_ so that a field set to 0 can still be told apart from one never set. Setters and
 * mergeFrom set a field's bit, the clear methods reset value and bit together, and the has methods
 * test it. computeSerializedSize and writeTo emit only fields whose bit is set, in field-number
 * order, using matching encodings so the counted size equals the bytes written. mergeFrom reads
 * varint tags until the input ends, overwriting any field that appears again.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface CapitalRadarRequest {

    /** 资金雷达请求 */
    public static final class CapitalRadar_Request extends MessageNano {
        /**
         * Shared zero-length array built lazily by emptyArray() under the double-checked lock.
         */
        private static volatile CapitalRadar_Request[] _emptyArray;

        // 买卖标记
        private int buySell_;

        private int beginSequence_;

        /**
         * Presence bits: 0x1 beginSequence_, 0x2 endSequence_, 0x4 limitSize_, 0x8 buySell_; they
         * follow field-number order, not declaration order.
         */
        private int bitField0_;

        private int endSequence_;

        private int limitSize_;

        public CapitalRadar_Request() {
            clear();
        }

        public static CapitalRadar_Request[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    // The second check inside the lock stops two racing threads from each creating
                    // an array.
                    if (_emptyArray == null) {
                        _emptyArray = new CapitalRadar_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CapitalRadar_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CapitalRadar_Request(), data);
        }

        public CapitalRadar_Request clear() {
            // Zeroing the bits makes every has method return false, so a cleared message writes no
            // fields.
            bitField0_ = 0;
            beginSequence_ = 0;
            endSequence_ = 0;
            limitSize_ = 0;
            buySell_ = 0;
            // -1 marks the cached size as stale so it is recomputed after the reset.
            cachedSize = -1;
            return this;
        }

        public CapitalRadar_Request clearBeginSequence() {
            beginSequence_ = 0;
            // Value and bit are reset together; clearing only the value would still write field 1
            // as 0.
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        public CapitalRadar_Request clearBuySell() {
            buySell_ = 0;
            bitField0_ = (bitField0_ & ~0x00000008);
            return this;
        }

        public CapitalRadar_Request clearEndSequence() {
            endSequence_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

        public CapitalRadar_Request clearLimitSize() {
            limitSize_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Sequences use unsigned varints, the limit a plain int32 varint and the buy/sell flag
            // a zigzag sint32; each size helper must match the writer used in writeTo.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, beginSequence_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, endSequence_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // A negative limitSize_ is sign-extended as int32 and takes ten bytes, whereas
                // zigzag on field 4 keeps small negatives short, for example -1 encodes as 1.
                size += CodedOutputByteBufferNano.computeInt32Size(3, limitSize_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeSInt32Size(4, buySell_);
            }
            return size;
        }

        public int getBeginSequence() {
            return beginSequence_;
        }

        public int getBuySell() {
            return buySell_;
        }

        public int getEndSequence() {
            return endSequence_;
        }

        public int getLimitSize() {
            return limitSize_;
        }

        public boolean hasBeginSequence() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public boolean hasBuySell() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public boolean hasEndSequence() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public boolean hasLimitSize() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public CapitalRadar_Request setBeginSequence(int value) {
            // Setting 0 still marks the field present: setBeginSequence(0) followed by writeTo
            // emits field 1 with value 0.
            beginSequence_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public CapitalRadar_Request setBuySell(int value) {
            buySell_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public CapitalRadar_Request setEndSequence(int value) {
            endSequence_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public CapitalRadar_Request setLimitSize(int value) {
            limitSize_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Uses the same bit tests as computeSerializedSize so the precomputed size matches the
            // output.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, beginSequence_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, endSequence_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, limitSize_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeSInt32(4, buySell_);
            }
            // Base-class output is appended after the known fields.
            super.writeTo(output);
        }

        public static CapitalRadar_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CapitalRadar_Request().mergeFrom(input);
        }

        @Override
        public CapitalRadar_Request mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with wire type 0 (varint); 0 marks the
                // end of input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped; a false result stops parsing and returns what
                        // was read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated field number overwrites the earlier value, and the bit is set
                        // whatever value is read.
                        beginSequence_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        endSequence_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        limitSize_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        // Read with zigzag decoding to match writeSInt32 on the way out.
                        buySell_ = input.readSInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }
    }

}
