/*
 * Models the minute-line reply as three nested messages: MinuteData_Response holds an optional
 * MinuteLine, MinuteLine holds an array of MinutePoint, and each MinutePoint carries optional
 * time, price and volume. Serialization runs top-down: at each level computeSerializedSize and
 * writeTo emit the children as length-prefixed field-1 messages. On the way in, mergeFrom at each
 * level reads tags until the input ends and hands each embedded message to the child's mergeFrom.
 * Merging accumulates rather than replaces: a repeated MinuteLine field is merged into the same
 * object, and its points are appended to the existing array.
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
 *   MinuteData_Response 1 = output message MinuteLine
 *   MinuteData_Response.MinuteLine 1 = line repeated message MinutePoint
 *   MinuteData_Response.MinuteLine.MinutePoint 1 = time int32
 *   MinuteData_Response.MinuteLine.MinutePoint 2 = price int32
 *   MinuteData_Response.MinuteLine.MinutePoint 3 = volume int64
 */
public interface MinuteDataResponse {

    /**
     * Today's minute line.
     */
    final class MinuteData_Response extends MessageNano {
        /**
         * Shared zero-length array, built lazily under the library lock; volatile makes the
         * finished array visible to all threads.
         */
        private static volatile MinuteData_Response[] _emptyArray;
        /**
         * Null means absent: nothing is written for it, and mergeFrom creates it on the first
         * field-1 record.
         */
        public MinuteLine output;

        public static MinuteData_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MinuteData_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MinuteData_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MinuteData_Response(), data);
        }

        public static MinuteData_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MinuteData_Response().mergeFrom(input);
        }

        public MinuteData_Response() {
            clear();
        }

        public MinuteData_Response clear() {
            // Drops the reference instead of clearing the child, so a MinuteLine that is also held
            // elsewhere is left untouched.
            output = null;
            // Invalidates the cached size so that getSerializedSize recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.output != null) {
                // Adds the tag byte, the length varint and the child's own size; for example, a
                // 200-byte MinuteLine costs 1 + 2 + 200 = 203, because 200 needs two varint bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.output);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The parameter named output shadows the field, so the message is reached through
            // this.output.
            if (this.output != null) {
                output.writeMessage(1, this.output);
            }
            super.writeTo(output);
        }

        @Override
        public MinuteData_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 with wire type 2 (length-delimited). A second occurrence
                    // merges into the existing MinuteLine instead of replacing it, so its points
                    // land after the first ones.
                    case 10: {
                        if (this.output == null) {
                            this.output = new MinuteLine();
                        }
                        // readMessage reads the length prefix, limits the input to that many bytes
                        // and runs the child's mergeFrom inside them.
                        input.readMessage(this.output);
                        break;
                    }
                }
            }
        }

        /**
         * Ordered points of the line. clear leaves line as the shared empty array; callers may
         * assign any array, and null entries are skipped when sizing and writing.
         */
        public static final class MinuteLine extends MessageNano {
            private static volatile MinuteLine[] _emptyArray;
            public MinutePoint[] line;

            public static MinuteLine[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new MinuteLine[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static MinuteLine parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new MinuteLine(), data);
            }

            public static MinuteLine parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new MinuteLine().mergeFrom(input);
            }

            public MinuteLine() {
                clear();
            }

            public MinuteLine clear() {
                // Uses the shared empty array rather than null, so readers can iterate without a
                // null check; sharing it is harmless because a zero-length array has no slots to
                // write.
                line = MinutePoint.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Null entries are skipped both here and in writeTo, so the computed size stays in
                // step with the bytes actually written.
                if (line != null && line.length > 0) {
                    for (int i = 0; i < line.length; i++) {
                        MinutePoint element = line[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (line != null && line.length > 0) {
                    for (int i = 0; i < line.length; i++) {
                        MinutePoint element = line[i];
                        if (element != null) {
                            // Each point goes out as its own field-1 record, so the order on the
                            // wire is the order of the array.
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public MinuteLine mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        case 10: {
                            // Counts how many field-1 records follow back to back, including the
                            // one whose tag was just read, without consuming them; for example,
                            // three consecutive points give 3.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            // Existing points are kept: with 2 already held and 3 arriving, the
                            // new array has 5 slots and reading starts at index 2.
                            int i = line == null ? 0 : line.length;
                            MinutePoint[] newArray = new MinutePoint[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(line, 0, newArray, 0, i);
                            }
                            // Every element but the last is followed by readTag, which consumes
                            // the next record's tag; the count above guarantees that tag is
                            // another 10. The last element is read without it, so the outer loop's
                            // readTag sees whatever field comes next.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new MinutePoint();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new MinutePoint();
                            input.readMessage(newArray[i]);
                            // The field is replaced only after all reads finish; if a read throws,
                            // line still refers to the old array.
                            line = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One minute: time, price (x 10000) and volume.
             */
            public static final class MinutePoint extends MessageNano {
                /**
                 * Shared zero-length array, built lazily under the library lock.
                 */
                private static volatile MinutePoint[] _emptyArray;
                /**
                 * Has-bits: 0x1 for time, 0x2 for price and 0x4 for volume.
                 */
                private int bitField0_;
                private int time_;
                private int price_;
                private long volume_;

                public static MinutePoint[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new MinutePoint[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static MinutePoint parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new MinutePoint(), data);
                }

                public static MinutePoint parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new MinutePoint().mergeFrom(input);
                }

                public MinutePoint() {
                    clear();
                }

                public MinutePoint clear() {
                    bitField0_ = 0;
                    time_ = 0;
                    price_ = 0;
                    volume_ = 0L;
                    // Marks the cached size stale so that it is recomputed.
                    cachedSize = -1;
                    return this;
                }

                public int getTime() {
                    return time_;
                }

                public MinutePoint setTime(int value) {
                    time_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasTime() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public MinutePoint clearTime() {
                    time_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public int getPrice() {
                    return price_;
                }

                public MinutePoint setPrice(int value) {
                    price_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasPrice() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public MinutePoint clearPrice() {
                    price_ = 0;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public long getVolume() {
                    return volume_;
                }

                public MinutePoint setVolume(long value) {
                    volume_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasVolume() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public MinutePoint clearVolume() {
                    volume_ = 0L;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        // Volume is int64: any non-negative value up to 2^63-1 takes 1 to 9 varint
                        // bytes plus the tag byte, and a negative value takes 10.
                        size += CodedOutputByteBufferNano.computeInt64Size(3, volume_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        // Fields are written in number order 1, 2, 3, while mergeFrom accepts them
                        // in any order.
                        output.writeInt32(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, price_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeInt64(3, volume_);
                    }
                    super.writeTo(output);
                }

                @Override
                public MinutePoint mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a repeated
                            // occurrence overwrites the earlier value and sets the same bit.
                            case 8: {
                                time_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                price_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                volume_ = input.readInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
