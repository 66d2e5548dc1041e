/*
 * Defines protobuf-nano messages for a sorted-list reply: an outer message carrying the echoed
 * request and a list of rows, each row holding a goods id, per-field string values, an exchange
 * code and a category. Decoding enters through parseFrom, which starts from a cleared instance and
 * runs mergeFrom, a tag-driven loop that fills fields until input ends. Encoding relies on
 * computeSerializedSize and writeTo agreeing field by field, so the length prefix written for a
 * nested message matches the bytes that follow. Rows record which scalar fields were set in a bit
 * mask, and only those fields reach the wire.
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
 *   SortedList_Response 1 = requestParams message SortedListRequest.SortedList_Request
 *   SortedList_Response 2 = valueList repeated message ValueData
 *   SortedList_Response.ValueData 1 = goodsId int32
 *   SortedList_Response.ValueData 2 = fieldValue repeated string
 *   SortedList_Response.ValueData 3 = exchange int32
 *   SortedList_Response.ValueData 4 = category int64
 */
public interface SortedListResponse {

    /**
     * The page of rows for a SortedList_Request, which is echoed in requestParams; fieldValue[i] belongs to requestParams.fieldsId[i].
     */
    final class SortedList_Response extends MessageNano {
        /**
         * Shared zero-length array, created lazily once; volatile so the double-checked test in
         * emptyArray sees a fully published array without taking the lock on every call.
         */
        private static volatile SortedList_Response[] _emptyArray;
        public SortedListRequest.SortedList_Request requestParams;
        public ValueData[] valueList;

        /**
         * Returns the same empty instance on each call, so callers get a placeholder without
         * allocating; writing a list of length zero emits nothing.
         */
        public static SortedList_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SortedList_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException when the bytes are malformed or truncated.
         */
        public static SortedList_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SortedList_Response(), data);
        }

        /**
         * Reads from the stream's current position until mergeFrom meets a zero tag or an
         * end-group tag, so the caller decides how much input belongs to this message.
         */
        public static SortedList_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SortedList_Response().mergeFrom(input);
        }

        public SortedList_Response() {
            clear();
        }

        public SortedList_Response clear() {
            requestParams = null;
            valueList = ValueData.emptyArray();
            // A cachedSize of -1 marks the serialized size as unknown, so the next size query
            // recomputes it instead of reusing a value from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Each present field costs its tag byte, a length varint and the nested message's own
            // size; this total must match what writeTo emits.
            int size = super.computeSerializedSize();
            if (requestParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, requestParams);
            }
            // Null entries are skipped here and in writeTo alike, so a list like [a, null, b] is
            // sized and written as two entries.
            if (valueList != null && valueList.length > 0) {
                for (int i = 0; i < valueList.length; i++) {
                    ValueData element = valueList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (requestParams != null) {
                output.writeMessage(1, requestParams);
            }
            if (valueList != null && valueList.length > 0) {
                for (int i = 0; i < valueList.length; i++) {
                    ValueData element = valueList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public SortedList_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop normally.
                    case 0:
                        return this;
                    // Any unrecognised tag has its value skipped; parseUnknownField returns false
                    // only for an end-group tag, which also ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); when it
                    // appears twice, the second payload merges into the existing request rather
                    // than replacing it, following protobuf merge rules.
                    case 10: {
                        if (requestParams == null) {
                            requestParams = new SortedListRequest.SortedList_Request();
                        }
                        input.readMessage(requestParams);
                        break;
                    }
                    case 18: {
                        // getRepeatedFieldArrayLength counts how many tag-18 entries follow in a
                        // row, including the one just read, and then rewinds; new rows are
                        // appended after any already parsed, so a list split by other fields in
                        // the input keeps all its rows in order.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = valueList == null ? 0 : valueList.length;
                        ValueData[] newArray = new ValueData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(valueList, 0, newArray, 0, i);
                        }
                        // All but the last entry are followed by readTag to consume the next
                        // entry's tag 18; for example, 2 existing rows and 3 incoming give an
                        // array of 5, with indices 2 and 3 read here and index 4 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ValueData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming a tag, leaving the following
                        // tag for the outer readTag.
                        newArray[i] = new ValueData();
                        input.readMessage(newArray[i]);
                        valueList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One row of the page; getters return 0 for unset scalars, so hasGoodsId, hasExchange and
         * hasCategory are the way to tell an unset value from an explicit zero.
         */
        public static final class ValueData extends MessageNano {
            private static volatile ValueData[] _emptyArray;
            /**
             * Presence mask: bit 1 goodsId, bit 2 exchange, bit 4 category; fieldValue has no bit
             * because an empty array already means absent.
             */
            private int bitField0_;
            private int goodsId_;
            public String[] fieldValue;
            private int exchange_;
            private long category_;

            public static ValueData[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ValueData[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ValueData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ValueData(), data);
            }

            public static ValueData parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ValueData().mergeFrom(input);
            }

            public ValueData() {
                clear();
            }

            public ValueData clear() {
                bitField0_ = 0;
                goodsId_ = 0;
                fieldValue = WireFormatNano.EMPTY_STRING_ARRAY;
                exchange_ = 0;
                category_ = 0L;
                cachedSize = -1;
                return this;
            }

            public int getGoodsId() {
                return goodsId_;
            }

            public ValueData setGoodsId(int value) {
                goodsId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasGoodsId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Clearing drops both the value and its bit, so the field is omitted from the next
             * writeTo.
             */
            public ValueData clearGoodsId() {
                goodsId_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public ValueData setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public ValueData clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public long getCategory() {
                return category_;
            }

            public ValueData setCategory(long value) {
                category_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public ValueData clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Size depends on sign: computeInt32Size sign-extends negative ints to a 10-byte
                // varint, so goodsId -1 costs 11 bytes with its tag, while 5 costs 2.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
                }
                if (fieldValue != null && fieldValue.length > 0) {
                    int dataCount = 0;
                    int dataSize = 0;
                    for (int i = 0; i < fieldValue.length; i++) {
                        String element = fieldValue[i];
                        if (element != null) {
                            dataCount++;
                            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
                        }
                    }
                    // Each string costs a one-byte tag, since tag 18 fits in one varint byte, plus
                    // its length-prefixed UTF-8 bytes; for example ["ab", "c"] gives 3 + 2 data
                    // bytes and 2 tag bytes, 7 in all.
                    size += dataSize + 1 * dataCount;
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, exchange_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, category_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Only fields whose presence bit is set are written, so a row after setGoodsId(0)
                // writes the zero while a fresh row writes nothing for goodsId.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, goodsId_);
                }
                if (fieldValue != null && fieldValue.length > 0) {
                    for (int i = 0; i < fieldValue.length; i++) {
                        String element = fieldValue[i];
                        if (element != null) {
                            output.writeString(2, element);
                        }
                    }
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(3, exchange_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt64(4, category_);
                }
                super.writeTo(output);
            }

            @Override
            public ValueData mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 as a varint (1 << 3 | 0); 24 and 32 below are fields 3
                        // and 4 the same way, and each read sets the matching presence bit.
                        case 8: {
                            goodsId_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // Same run-and-append scheme as valueList: consecutive tag-18 strings
                            // are counted, appended after existing values, and all but the last
                            // are followed by readTag so the tag after the run is left for the
                            // outer loop.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = fieldValue == null ? 0 : fieldValue.length;
                            String[] newArray = new String[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(fieldValue, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readString();
                                input.readTag();
                            }
                            newArray[i] = input.readString();
                            fieldValue = newArray;
                            break;
                        }
                        case 24: {
                            exchange_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 32: {
                            category_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            }
        }
    }
}
