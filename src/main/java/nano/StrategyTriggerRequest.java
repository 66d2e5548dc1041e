/*
 * Holds a protocol buffer nano message with a token string, two int32 values (uid and days) and a
 * repeated int32 field sid. Bits in bitField0_ record which scalar fields are present; the has,
 * clear and serialization methods read only those bits. writeTo and computeSerializedSize must
 * agree, so both walk fields 1 to 4 in the same order under the same bit checks. mergeFrom reads
 * tags until the input ends, setting scalars and appending sid values onto the existing array.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Objects;

public interface StrategyTriggerRequest
{
    /**
     * Request of trigger strategy
     */
    public static final class StrategyTrigger_Request extends MessageNano
    {
        /**
         * Shared zero-length array, created once on first use; volatile makes the finished array
         * visible to other threads that skip the lock.
         */
        private static volatile StrategyTrigger_Request[] _emptyArray;
        public int[] sid;
        private String token_;
        private int uid_;
        private int days_;
        /**
         * Bit 0x1 marks token, 0x2 uid and 0x4 days; a set bit makes the field serialize even when
         * its value equals the default.
         */
        private int bitField0_;

        public StrategyTrigger_Request() {
            // Starts a new instance with default values and no presence bits set.
            clear();
        }

        public static StrategyTrigger_Request[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (
                        InternalNano.LAZY_INIT_LOCK) {
                    // The second check inside the lock stops two threads that both passed the
                    // first check from each creating an array.
                    if (_emptyArray == null) {
                        _emptyArray = new StrategyTrigger_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StrategyTrigger_Request parseFrom(byte[] data)
                throws InvalidProtocolBufferNanoException {
            // Merges into a fresh instance, so the result holds only what data contains; malformed
            // bytes raise InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new StrategyTrigger_Request(), data);
        }

        public StrategyTrigger_Request clear() {
            bitField0_ = 0;
            token_ = "";
            uid_ = 0;
            days_ = 0;
            // Uses the shared empty array rather than null, so sid has length 0 after a reset.
            sid = WireFormatNano.EMPTY_INT_ARRAY;
            // -1 marks the cached serialized size as stale, so it is computed again.
            cachedSize = -1;
            return this;
        }

        public StrategyTrigger_Request clearDays() {
            days_ = 0;
            // The value is reset as well as the bit, so getDays returns 0 after clearing.
            bitField0_ = (bitField0_ & ~0x4);
            return this;
        }

        public StrategyTrigger_Request clearToken() {
            token_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public StrategyTrigger_Request clearUid() {
            uid_ = 0;
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.token_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, this.uid_);
            }
            if ((bitField0_ & 0x4) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, this.days_);
            }
            {
                if (this.sid != null && this.sid.length > 0) {
                    int dataSize = 0;
                    for (int i = 0; i < this.sid.length; i++) {
                        // Each element costs its varint length; a negative int32 takes ten bytes.
                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(this.sid[i]);
                    }
                    size += dataSize;
                    // Adds one tag byte per element, since the tag for field 4 as a varint is 32,
                    // which fits in one byte. Example: sid {1, 300} gives data 1 + 2 = 3, plus 2
                    // tag bytes, so 5.
                    size += 1 * this.sid.length;
                }
            }
            return size;
        }

        public int getDays() {
            return this.days_;
        }

        public String getToken() {
            return this.token_;
        }

        public int getUid() {
            return this.uid_;
        }

        public boolean hasDays() {
            return (bitField0_ & 0x4) != 0;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x1) != 0;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x2) != 0;
        }

        public StrategyTrigger_Request setDays(int value) {
            this.days_ = value;
            bitField0_ |= 0x4;
            return this;
        }

        public StrategyTrigger_Request setToken(String value) {
            Objects.requireNonNull(value);
            this.token_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public StrategyTrigger_Request setUid(int value) {
            this.uid_ = value;
            bitField0_ |= 0x2;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, this.token_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeInt32(2, this.uid_);
            }
            if ((bitField0_ & 0x4) != 0) {
                output.writeInt32(3, this.days_);
            }
            if (this.sid != null && this.sid.length > 0) {
                for (int i = 0; i < this.sid.length; i++) {
                    // Writes sid unpacked, with one tag per element, which matches the
                    // one-byte-per-element count in computeSerializedSize.
                    output.writeInt32(4, this.sid[i]);
                }
            }
            super.writeTo(output);
        }

        public static StrategyTrigger_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StrategyTrigger_Request().mergeFrom(input);
        }

        @Override
        public StrategyTrigger_Request mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped; a false result, such as at an end-group tag,
                        // ends the merge.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
                    case 10: {
                        this.token_ = input.readString();
                        bitField0_ |= 0x1;
                        continue;
                    }
                    case 16: {
                        this.uid_ = input.readInt32();
                        bitField0_ |= 0x2;
                        continue;
                    }
                    case 24: {
                        this.days_ = input.readInt32();
                        bitField0_ |= 0x4;
                        continue;
                    }
                    case 32: {
                        // Counts the run of consecutive tag-32 entries, starting with the current
                        // one. Example: three sid entries in a row give arrayLength 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                        int i = (sid == null) ? 0 : sid.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sid, 0, newArray, 0, i);
                        }
                        // Reads every element but the last and consumes the tag that follows each
                        // one. The last is read without taking the next tag, so the outer readTag
                        // sees the field that comes after.
                        while (i < newArray.length - 1) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                            i++;
                        }
                        newArray[i] = input.readInt32();
                        this.sid = newArray;
                        continue;
                    }
                    case 34: {
                        // In the packed form, a length prefix is followed by the values. pushLimit
                        // confines reads to that payload and returns the previous limit.
                        int byteLimit = input.pushLimit(input.readRawVarint32());
                        int arrayLength = 0;
                        int position = input.getPosition();
                        // A first pass counts the values so the array can be sized exactly. The
                        // input is then rewound and read a second time.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            ++arrayLength;
                        }
                        input.rewindToPosition(position);
                        int i = (sid == null) ? 0 : sid.length;
                        final int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sid, 0, newArray, 0, i);
                        }
                        while (i < newArray.length) {
                            newArray[i] = input.readInt32();
                            ++i;
                        }
                        this.sid = newArray;
                        // Restores the outer limit so later tags are read from the rest of the
                        // message.
                        input.popLimit(byteLimit);
                        continue;
                    }
                }
            }
        }
    }
}
