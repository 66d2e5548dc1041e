/*
 * Defines the response message: an optional nested copy of the request on field 1, an optional
 * int32 on field 2, a repeated int32 list on field 3, and a list of outputline messages on field
 * 4. Each outputline holds an optional name, an optional shape value and a list of strings.
 * writeTo emits field 3 unpacked, one tag per value, while mergeFrom accepts both the unpacked tag
 * 24 and the packed tag 26, appending to whatever the array already holds. The nested request is
 * created on demand when parsed and otherwise merged into, and its presence is signalled by null
 * rather than by a bit.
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
 *   TrendIndex_Response 1 = inputParams message TrendIndexRequest.TrendIndex_Request
 *   TrendIndex_Response 2 = tradeDate int32
 *   TrendIndex_Response 3 = lineTime repeated int32
 *   TrendIndex_Response 4 = lineValue repeated message outputline
 *   TrendIndex_Response.outputline 1 = lineName string
 *   TrendIndex_Response.outputline 2 = lineShape int32
 *   TrendIndex_Response.outputline 3 = lineData repeated string
 */
public interface TrendIndexResponse {

    /**
     * The index lines for a TrendIndex_Request (echoed in inputParams): the trade date, the minute of each value, and the lines (values as text, x 1000).
     */
    final class TrendIndex_Response extends MessageNano {
        private static volatile TrendIndex_Response[] _emptyArray;
        /**
         * Holds a single bit, 0x1, for tradeDate; inputParams needs no bit because null already
         * means absent.
         */
        private int bitField0_;
        /**
         * Written as field 1 only when non-null; parsing a second field 1 merges into this same
         * instance instead of replacing it.
         */
        public TrendIndexRequest.TrendIndex_Request inputParams;
        private int tradeDate_;
        public int[] lineTime;
        public outputline[] lineValue;

        public static TrendIndex_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendIndex_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TrendIndex_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendIndex_Response(), data);
        }

        public static TrendIndex_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendIndex_Response().mergeFrom(input);
        }

        public TrendIndex_Response() {
            clear();
        }

        public TrendIndex_Response clear() {
            bitField0_ = 0;
            // Dropping the reference leaves any request object the caller still holds untouched.
            inputParams = null;
            tradeDate_ = 0;
            // The shared library empty arrays keep both lists non-null after clear without
            // allocating.
            lineTime = WireFormatNano.EMPTY_INT_ARRAY;
            lineValue = outputline.emptyArray();
            cachedSize = -1;
            return this;
        }

        public int getTradeDate() {
            return tradeDate_;
        }

        public TrendIndex_Response setTradeDate(int value) {
            tradeDate_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasTradeDate() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public TrendIndex_Response clearTradeDate() {
            tradeDate_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inputParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParams);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, tradeDate_);
            }
            // Primitive ints cannot be null, so every value is counted, matching writeTo's loop.
            if (lineTime != null && lineTime.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < lineTime.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(lineTime[i]);
                }
                // Tag 24 fits in one byte, hence one extra byte per value. For example, values 930
                // and 1500 take two varint bytes each, so dataSize is 4 and the field adds 4 + 2 =
                // 6.
                size += dataSize + 1 * lineTime.length;
            }
            if (lineValue != null && lineValue.length > 0) {
                for (int i = 0; i < lineValue.length; i++) {
                    outputline element = lineValue[i];
                    // Null lines are skipped here and in writeTo alike, so the computed size
                    // matches the bytes written.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (inputParams != null) {
                output.writeMessage(1, inputParams);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(2, tradeDate_);
            }
            if (lineTime != null && lineTime.length > 0) {
                for (int i = 0; i < lineTime.length; i++) {
                    // Each value gets its own tag 24 (the unpacked form), which is why the size
                    // above adds one tag byte per value.
                    output.writeInt32(3, lineTime[i]);
                }
            }
            if (lineValue != null && lineValue.length > 0) {
                for (int i = 0; i < lineValue.length; i++) {
                    outputline element = lineValue[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public TrendIndex_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each pass reads one tag; tag 0 ends the merge, and unknown fields are skipped unless
            // an end-group tag stops the parse.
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
                        // Tag 10 is field 1, length-delimited. The request is created only on
                        // first sight, and later occurrences merge their fields into it.
                        if (inputParams == null) {
                            inputParams = new TrendIndexRequest.TrendIndex_Request();
                        }
                        input.readMessage(inputParams);
                        break;
                    }
                    case 16: {
                        // Tag 16 is field 2 as a varint; a repeat overwrites the earlier value.
                        tradeDate_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 in unpacked form. The count covers this value and
                        // every directly following tag 24, and each value but the last is followed
                        // by a readTag that consumes the next one.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 24);
                        int i = lineTime == null ? 0 : lineTime.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lineTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        lineTime = newArray;
                        break;
                    }
                    case 26: {
                        // Tag 26 is field 3 in packed form: a length prefix followed by varints
                        // with no tags between them. pushLimit stops reads at the end of that
                        // block.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // The first pass only counts values so the array can be sized once. For
                        // example, a 4-byte block holding two 2-byte varints gives arrayLength 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Rewinding to the block start lets the second pass read the same values
                        // into the array.
                        input.rewindToPosition(startPos);
                        int i = lineTime == null ? 0 : lineTime.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lineTime, 0, newArray, 0, i);
                        }
                        // No readTag inside this loop, because packed values carry no tags of
                        // their own.
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        lineTime = newArray;
                        // Restores the enclosing limit so the fields after the packed block are
                        // read normally.
                        input.popLimit(limit);
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4, length-delimited; lines are appended with the same
                        // count, read, consume-tag scheme as lineTime.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = lineValue == null ? 0 : lineValue.length;
                        outputline[] newArray = new outputline[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lineValue, 0, newArray, 0, i);
                        }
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
         * One output line: an optional string on field 1, an optional int32 on field 2 and a list
         * of strings on field 3.
         */
        public static final class outputline extends MessageNano {
            private static volatile outputline[] _emptyArray;
            /**
             * Bit 0x1 marks lineName as set and bit 0x2 marks lineShape.
             */
            private int bitField0_;
            private String lineName_;
            private int lineShape_;
            public String[] lineData;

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

            public outputline clear() {
                bitField0_ = 0;
                lineName_ = "";
                lineShape_ = 0;
                lineData = WireFormatNano.EMPTY_STRING_ARRAY;
                cachedSize = -1;
                return this;
            }

            public String getLineName() {
                return lineName_;
            }

            public outputline setLineName(String value) {
                // A null is rejected before the value or the bit change.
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
                if (lineData != null && lineData.length > 0) {
                    // Only non-null strings are counted, because writeTo skips null slots and
                    // would otherwise write fewer tags than sized here.
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < lineData.length; i++) {
                        String element = lineData[i];
                        if (element != null) {
                            dataCount++;
                            // Each string adds its varint length prefix plus its UTF-8 bytes; the
                            // one-byte tag 26 is added per counted string below.
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    size += dataSize + 1 * dataCount;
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
                if (lineData != null && lineData.length > 0) {
                    for (int i = 0; i < lineData.length; i++) {
                        String element = lineData[i];
                        if (element != null) {
                            output.writeString(3, element);
                        }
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
                            lineName_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            lineShape_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // Tag 26 is field 3, length-delimited; a string list has no packed
                            // form, so each string arrives under its own tag and is appended to
                            // the existing ones.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            int i = lineData == null ? 0 : lineData.length;
                            String[] newArray = new String[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(lineData, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readString();
                                // Consumes the next tag 26, which the count guarantees is present;
                                // the last string is read without this step so the outer loop sees
                                // the following field.
                                input.readTag();
                            }
                            newArray[i] = input.readString();
                            lineData = newArray;
                            break;
                        }
                    }
                }
            }
        }
    }
}
