/*
 * Holds one optional int32 counter and converts it to and from the protobuf nano wire format.
 * setResetCount stores the value and sets bit 0x1 of bitField0_. hasResetCount,
 * computeSerializedSize and writeTo all test that same bit, so the counter is sent only after it
 * has been set or parsed. mergeFrom fills the field from a stream, and both parseFrom methods run
 * it on a fresh instance.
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
 *   ResetAccount_Response 1 = resetCount int32
 */
public interface ResetAccountResponse {

    /**
     * How many times the account has been reset.
     */
    final class ResetAccount_Response extends MessageNano {
        /**
         * Zero-length array built lazily, at most once, under the library's init lock, then handed
         * to every caller of emptyArray.
         */
        private static volatile ResetAccount_Response[] _emptyArray;
        /**
         * Presence bits: 0x1 marks resetCount as set whatever its value, so an explicit 0 is still
         * written.
         */
        private int bitField0_;
        private int resetCount_;

        public static ResetAccount_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ResetAccount_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ResetAccount_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ResetAccount_Response(), data);
        }

        public static ResetAccount_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ResetAccount_Response().mergeFrom(input);
        }

        public ResetAccount_Response() {
            clear();
        }

        public ResetAccount_Response clear() {
            bitField0_ = 0;
            resetCount_ = 0;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        public int getResetCount() {
            return resetCount_;
        }

        public ResetAccount_Response setResetCount(int value) {
            resetCount_ = value;
            // Marks the field present even for 0, unlike clearResetCount, which drops it from the
            // output.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasResetCount() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ResetAccount_Response clearResetCount() {
            resetCount_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // One tag byte for field 1 plus the varint: 300 needs 2 varint bytes, 3 in total,
                // while a negative value is sign-extended to 10 varint bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(1, resetCount_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, resetCount_);
            }
            super.writeTo(output);
        }

        @Override
        public ResetAccount_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag yields 0 at the end of input, which case 0 turns into a normal return.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped so messages with extra fields still parse; a
                        // false result means an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with the varint wire type, 1 << 3 | 0.
                    case 8: {
                        resetCount_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                }
            }
        }
    }
}
