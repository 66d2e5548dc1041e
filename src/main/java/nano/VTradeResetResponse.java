/*
 * Decodes and encodes a list of ResetLog entries, each holding an int32 index and an int64 time,
 * in protobuf nano format. The outer message keeps the entries in the public array resetLog. Its
 * size and write methods visit the non-null entries in array order, and for each one the nested
 * ResetLog computes and writes its own fields. ResetLog tracks field presence with two bits, so
 * only fields that were set or decoded are written. mergeFrom on the outer message appends entries
 * to the existing array, so merging into a non-empty message extends the log.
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
 *   VTradeReset_Response 1 = resetLog repeated message ResetLog
 *   VTradeReset_Response.ResetLog 1 = resetIdx int32
 *   VTradeReset_Response.ResetLog 2 = resetTime int64
 */
public interface VTradeResetResponse {

    /**
     * The reset log of a simulated account.
     */
    final class VTradeReset_Response extends MessageNano {
        /**
         * Lazily created, shared zero-length array; volatile for safe publication through the
         * double-checked lock in emptyArray.
         */
        private static volatile VTradeReset_Response[] _emptyArray;
        public ResetLog[] resetLog;

        public static VTradeReset_Response[] emptyArray() {
            // The outer check skips locking after the first call; the inner one, under the library
            // lock, prevents duplicate creation under contention.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new VTradeReset_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static VTradeReset_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new VTradeReset_Response(), data);
        }

        public static VTradeReset_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new VTradeReset_Response().mergeFrom(input);
        }

        public VTradeReset_Response() {
            clear();
        }

        public VTradeReset_Response clear() {
            resetLog = ResetLog.emptyArray();
            // -1 forces the next size query to recompute instead of trusting a size from before
            // the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (resetLog != null && resetLog.length > 0) {
                for (int i = 0; i < resetLog.length; i++) {
                    ResetLog element = resetLog[i];
                    // Null entries are left out of both the size and the output, so the two stay
                    // equal.
                    if (element != null) {
                        // Each entry costs 1 tag byte, a length varint and the entry's own
                        // serialized size.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (resetLog != null && resetLog.length > 0) {
                for (int i = 0; i < resetLog.length; i++) {
                    ResetLog element = resetLog[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public VTradeReset_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Tags the message does not know are skipped; false (end-group) stops
                        // parsing here.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = (1 << 3) | 2: field 1, length-delimited, one ResetLog per occurrence.
                    case 10: {
                        // Counts how many back-to-back field-1 entries begin here, including this
                        // one, and then rewinds; the array is grown once for the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = resetLog == null ? 0 : resetLog.length;
                        ResetLog[] newArray = new ResetLog[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(resetLog, 0, newArray, 0, i);
                        }
                        // With 1 existing entry and a run of 2, slot 1 is read here and followed
                        // by a readTag that eats the tag of the next entry. Slot 2 is read after
                        // the loop without a tag read, so the outer loop sees the next field's
                        // tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ResetLog();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ResetLog();
                        input.readMessage(newArray[i]);
                        resetLog = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One reset: its number and time (ms).
         */
        public static final class ResetLog extends MessageNano {
            private static volatile ResetLog[] _emptyArray;
            /**
             * 0x01 marks resetIdx as present and 0x02 marks resetTime.
             */
            private int bitField0_;
            private int resetIdx_;
            private long resetTime_;

            public static ResetLog[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ResetLog[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ResetLog parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ResetLog(), data);
            }

            public static ResetLog parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ResetLog().mergeFrom(input);
            }

            public ResetLog() {
                clear();
            }

            public ResetLog clear() {
                // Clearing the bits makes a fresh or cleared entry serialize to zero bytes.
                bitField0_ = 0;
                resetIdx_ = 0;
                resetTime_ = 0L;
                cachedSize = -1;
                return this;
            }

            public int getResetIdx() {
                return resetIdx_;
            }

            public ResetLog setResetIdx(int value) {
                resetIdx_ = value;
                // The bit, not the value, decides whether the field is written, so an explicit 0
                // still goes on the wire.
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasResetIdx() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public ResetLog clearResetIdx() {
                resetIdx_ = 0;
                // Resets both value and bit, so hasResetIdx becomes false and field 1 is omitted.
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getResetTime() {
                return resetTime_;
            }

            public ResetLog setResetTime(long value) {
                resetTime_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasResetTime() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public ResetLog clearResetTime() {
                resetTime_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, resetIdx_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    // int64 varints take 1 to 10 bytes; a time of 1000 needs 2 bytes plus 1 tag
                    // byte.
                    size += CodedOutputByteBufferNano.computeInt64Size(2, resetTime_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields are written in field-number order, each under the same bit test used in
                // computeSerializedSize.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, resetIdx_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, resetTime_);
                }
                super.writeTo(output);
            }

            @Override
            public ResetLog mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown fields are skipped; an end-group tag ends this entry.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // 8 = (1 << 3) | 0: field 1 as a varint; 16 = (2 << 3) | 0: field 2 as a
                        // varint.
                        case 8: {
                            resetIdx_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            resetTime_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }
    }
}
