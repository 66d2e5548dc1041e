/*
 * Carries a list of Guess messages and converts it to and from the protobuf nano wire format,
 * writing each non-null Guess as a field-1 entry and appending parsed ones to output. Each Guess
 * holds an int goodsId and a name tracked by presence bits, plus a repeated chance list written as
 * one field-3 entry per non-null string. Parsing counts each run of identical repeated tags ahead
 * with getRepeatedFieldArrayLength, so an array grows once per run. readTag is called between run
 * members but not after the last, which leaves the next tag to the outer loop.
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
 *   Guess_Response 1 = output repeated message Guess
 *   Guess_Response.Guess 1 = goodsId int32
 *   Guess_Response.Guess 2 = name string
 *   Guess_Response.Guess 3 = chance repeated string
 */
public interface GuessResponse {

    /**
     * The guess chances of a user, one Guess each: a stock of the watchlist and the lines of its analysis.
     */
    final class Guess_Response extends MessageNano {
        /**
         * Shared zero-length array, created on the first emptyArray call under double-checked
         * locking; volatile so other threads see it fully built.
         */
        private static volatile Guess_Response[] _emptyArray;
        /**
         * Public, so callers may assign it directly; null entries are skipped by both the size
         * pass and the write pass.
         */
        public Guess[] output;

        public static Guess_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Guess_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static Guess_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Guess_Response(), data);
        }

        public static Guess_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Guess_Response().mergeFrom(input);
        }

        public Guess_Response() {
            clear();
        }

        public Guess_Response clear() {
            // Points output at the shared empty array rather than null, so callers can loop over
            // it right away.
            output = Guess.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Guess element = this.output[i];
                    if (element != null) {
                        // Adds the one-byte tag, a varint length prefix and the Guess body; a
                        // 30-byte Guess costs 1 + 1 + 30 = 32.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Guess element = this.output[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public Guess_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts the back-to-back field-1 entries from the current one on without
                        // consuming them; 10 is field 1 with wire type 2.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Parsed entries are appended after existing ones, so merging twice
                        // concatenates.
                        int i = this.output == null ? 0 : this.output.length;
                        Guess[] newArray = new Guess[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.output, 0, newArray, 0, i);
                        }
                        // Every entry except the last is followed by readTag to consume the next
                        // run member's tag. For example, with an empty output and a run of 1,
                        // newArray has length 1, the loop body is skipped, and index 0 is read
                        // after it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Guess();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Guess();
                        input.readMessage(newArray[i]);
                        this.output = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One entry. goodsId and name use presence bits 0x1 and 0x2, which alone decide whether
         * they are written; chance has no bit and is written whenever it holds a non-null string.
         */
        public static final class Guess extends MessageNano {
            private static volatile Guess[] _emptyArray;
            private int bitField0_;
            private int goodsId_;
            private String name_;
            /**
             * Starts as the library's shared empty string array; it may be replaced directly, and
             * null entries are skipped when sizing and writing.
             */
            public String[] chance;

            public static Guess[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Guess[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Guess parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Guess(), data);
            }

            public static Guess parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Guess().mergeFrom(input);
            }

            public Guess() {
                clear();
            }

            public Guess clear() {
                bitField0_ = 0;
                goodsId_ = 0;
                name_ = "";
                // Uses the shared empty array instead of null, so mergeFrom appends from length 0.
                chance = WireFormatNano.EMPTY_STRING_ARRAY;
                cachedSize = -1;
                return this;
            }

            public int getGoodsId() {
                return goodsId_;
            }

            public Guess setGoodsId(int value) {
                goodsId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public String getName() {
                return name_;
            }

            public Guess setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, name_);
                }
                // Sums the strings without their tags and then adds the tags. For example, for
                // {"ab", null, "c"}, dataCount is 2 and dataSize is (1 + 2) + (1 + 1) = 5, so the
                // list adds 7 bytes.
                if (chance != null && chance.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < chance.length; i++) {
                        String element = chance[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    // The factor 1 is the tag size of field 3, since tag 26 fits in one byte;
                    // computeStringSizeNoTag already includes each length prefix.
                    size += dataSize + 1 * dataCount;
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, goodsId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, name_);
                }
                if (chance != null && chance.length > 0) {
                    for (int i = 0; i < chance.length; i++) {
                        String element = chance[i];
                        if (element != null) {
                            // Each string goes out as its own field-3 entry, unpacked, in array
                            // order.
                            output.writeString(3, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public Guess mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        case 8: {
                            goodsId_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            name_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // 26 is field 3 length-delimited. The strings are counted and appended
                            // the same way as the Guess entries above, after any existing chance
                            // strings.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int i = chance == null ? 0 : chance.length;
                            String[] newArray = new String[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(chance, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readString();
                                // Consumes the tag of the next string in the run; the tag after
                                // the last string is left for the outer loop.
                                input.readTag();
                            }
                            newArray[i] = input.readString();
                            chance = newArray;
                            break;
                        }
                    }
                }
            }
        }
    }
}
