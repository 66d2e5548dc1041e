/*
 * Encodes and decodes a list of output lines, each with an optional name, an optional int32 shape
 * code and an array of int64 values. The outer message only walks its lineValue array, skipping
 * null entries in both the size and write passes and appending each run of field-1 entries on
 * parse. outputline writes its values unpacked, one tag per value. Its mergeFrom accepts both the
 * unpacked form (tag 24) and the packed form (tag 26), appending either to lineData so values
 * accumulate across merges.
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
 *   IndexCalcNewEx_Response 1 = lineValue repeated message outputline
 *   IndexCalcNewEx_Response.outputline 1 = lineName string
 *   IndexCalcNewEx_Response.outputline 2 = lineShape int32
 *   IndexCalcNewEx_Response.outputline 3 = lineData repeated int64
 */
public interface IndexCalcNewExResponse {

    /**
     * The lines of one computed index; each outputline has a name, a shape and one value per bar (x 1000, Long.MIN_VALUE = none).
     */
    final class IndexCalcNewEx_Response extends MessageNano {
        private static volatile IndexCalcNewEx_Response[] _emptyArray;
        /**
         * Public and replaced directly; a null array or null entries are skipped when sizing and
         * writing.
         */
        public outputline[] lineValue;

        public static IndexCalcNewEx_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IndexCalcNewEx_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static IndexCalcNewEx_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IndexCalcNewEx_Response(), data);
        }

        public static IndexCalcNewEx_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IndexCalcNewEx_Response().mergeFrom(input);
        }

        public IndexCalcNewEx_Response() {
            clear();
        }

        /**
         * Empties lineValue with the shared zero-length array, so a new message has length 0
         * rather than null.
         */
        public IndexCalcNewEx_Response clear() {
            lineValue = outputline.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // The size cached for each line here is the length prefix writeMessage later uses, so
            // the same elements must be skipped in writeTo.
            if (lineValue != null && lineValue.length > 0) {
                for (int i = 0; i < lineValue.length; i++) {
                    outputline element = lineValue[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (lineValue != null && lineValue.length > 0) {
                for (int i = 0; i < lineValue.length; i++) {
                    outputline element = lineValue[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public IndexCalcNewEx_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10 is field 1, length-delimited. The run of consecutive lines is
                        // counted first and appended after any lines already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = lineValue == null ? 0 : lineValue.length;
                        outputline[] newArray = new outputline[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lineValue, 0, newArray, 0, i);
                        }
                        // Example: one line held and a run of two gives length 3. Index 1 is read
                        // and followed by readTag, and index 2 is read below, leaving its next tag
                        // for the while loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new outputline();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new outputline();
                        input.readMessage(newArray[i]);
                        lineValue = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One output line. The name and shape are guarded by presence bits 0x01 and 0x02. lineData
         * has no bit: its length alone decides whether field 3 is written, and an empty array
         * writes nothing.
         */
        public static final class outputline extends MessageNano {
            private static volatile outputline[] _emptyArray;
            private int bitField0_;
            private String lineName_;
            private int lineShape_;
            /**
             * Public, so callers may assign any array; null and empty arrays both write nothing.
             */
            public long[] lineData;

            public static outputline[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new outputline[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static outputline parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new outputline(), data);
            }

            public static outputline parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new outputline().mergeFrom(input);
            }

            public outputline() {
                clear();
            }

            /**
             * Uses the library's shared empty long array rather than null; a zero-length array
             * cannot carry writes between messages.
             */
            public outputline clear() {
                bitField0_ = 0;
                lineName_ = "";
                lineShape_ = 0;
                lineData = WireFormatNano.EMPTY_LONG_ARRAY;
                cachedSize = -1;
                return this;
            }

            public String getLineName() {
                return lineName_;
            }

            /**
             * Null is rejected before any change, so lineName_ is never null. An empty name, once
             * set, is still written as field 1.
             */
            public outputline setLineName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                lineName_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasLineName() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public outputline clearLineName() {
                lineName_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getLineShape() {
                return lineShape_;
            }

            /**
             * Marks the shape present even for 0, so the shape is written whenever set.
             */
            public outputline setLineShape(int value) {
                lineShape_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasLineShape() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public outputline clearLineShape() {
                lineShape_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, lineName_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, lineShape_);
                }
                // Values are written unpacked, so each carries its own 1-byte tag for field 3.
                // Example: {5, 1000} gives varint sizes 1 + 2 = 3, plus 2 tag bytes, for 5.
                if (lineData != null && lineData.length > 0) {
                    int dataSize = 0;
                    for (int i = 0; i < lineData.length; i++) {
                        dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(lineData[i]);
                    }
                    size += dataSize + 1 * lineData.length;
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, lineName_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, lineShape_);
                }
                // One tag-24 entry per value, in array order; the sum matches the formula in
                // computeSerializedSize.
                if (lineData != null && lineData.length > 0) {
                    for (int i = 0; i < lineData.length; i++) {
                        output.writeInt64(3, lineData[i]);
                    }
                }
                super.writeTo(output);
            }

            @Override
            public outputline mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tag 10 is field 1, length-delimited, decoded as UTF-8; the last
                            // occurrence wins.
                            lineName_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            // Tag 16 is field 2 as a varint; it sets the shape bit even when 0.
                            lineShape_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            // Tag 24 is field 3 as a single unpacked varint. The run of
                            // consecutive tag-24 values is counted so lineData grows once per run,
                            // with new values appended after existing ones.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                            int i = lineData == null ? 0 : lineData.length;
                            long[] newArray = new long[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(lineData, 0, newArray, 0, i);
                            }
                            // Each value but the last consumes the following tag of the run; the
                            // last one leaves it for the while loop.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readInt64();
                                input.readTag();
                            }
                            newArray[i] = input.readInt64();
                            lineData = newArray;
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3 packed: a byte length followed by bare varints.
                            // pushLimit confines reads to those bytes and returns the outer limit
                            // for restoring later.
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            // The first pass only counts values. Example: a payload for {1, 300}
                            // is 3 bytes long and yields arrayLength 2.
                            while (input.getBytesUntilLimit() > 0) {
                                input.readInt64();
                                arrayLength++;
                            }
                            // Returns to the start of the payload so the second pass reads the
                            // same varints into the new array.
                            input.rewindToPosition(startPos);
                            int i = lineData == null ? 0 : lineData.length;
                            long[] newArray = new long[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(lineData, 0, newArray, 0, i);
                            }
                            // Packed values have no tags between them, so no readTag is needed;
                            // the loop reads exactly the counted number.
                            for (; i < newArray.length; i++) {
                                newArray[i] = input.readInt64();
                            }
                            lineData = newArray;
                            // Restores the outer limit only after the whole payload has been
                            // consumed, so reading resumes at the next tag of this message.
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            }
        }
    }
}
