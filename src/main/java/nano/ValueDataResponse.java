/*
 * Holds a protobuf-nano message and converts it to and from wire bytes: an echoed
 * ValueData_Request, an optional int64 time and an int32-to-string map. Field presence is tracked
 * in two ways. requestParams and fieldValue count as present when non-null, while goodsTime_
 * counts only when bit 0 of bitField0_ is set, so a time explicitly set to 0 is still written.
 * computeSerializedSize and writeTo walk the fields in the same order and under the same presence
 * tests, so the computed size matches the bytes written. mergeFrom reads tags until the input ends
 * and lays what it reads over the current values.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

/**
 * Wire contract (field number = name type); the local server encodes and decodes these same numbers.
 * Repeated numbers are written unpacked and read packed or unpacked; a map is repeated entries of key 1, value 2.
 *   ValueData_Response 1 = requestParams message ValueDataRequest.ValueData_Request
 *   ValueData_Response 2 = goodsTime int64
 *   ValueData_Response 3 = fieldValue map<int32,string>
 */
public interface ValueDataResponse {

    /**
     * Field values for a ValueData_Request (echoed in requestParams), keyed by field id.
     */
    final class ValueData_Response extends MessageNano {
        /**
         * A shared zero-length array, created once. The volatile field and the second null check
         * under the lock keep two threads from each creating and publishing a different array.
         */
        private static volatile ValueData_Response[] _emptyArray;
        private int bitField0_;
        public ValueDataRequest.ValueData_Request requestParams;
        private long goodsTime_;
        public Map<Integer, String> fieldValue;

        public static ValueData_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ValueData_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ValueData_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ValueData_Response(), data);
        }

        public static ValueData_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ValueData_Response().mergeFrom(input);
        }

        public ValueData_Response() {
            // Starts from the cleared state, with no field present and the size cache invalidated.
            clear();
        }

        public ValueData_Response clear() {
            bitField0_ = 0;
            requestParams = null;
            goodsTime_ = 0L;
            fieldValue = null;
            // -1 marks the serialized size as not yet computed, so the next size request
            // recomputes it for the cleared fields.
            cachedSize = -1;
            return this;
        }

        public long getGoodsTime() {
            return goodsTime_;
        }

        public ValueData_Response setGoodsTime(long value) {
            goodsTime_ = value;
            // Setting bit 0 makes hasGoodsTime true and makes the field serialize even when value
            // is 0.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public ValueData_Response clearGoodsTime() {
            goodsTime_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (requestParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, requestParams);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, goodsTime_);
            }
            if (fieldValue != null) {
                // 5 and 9 are the protobuf descriptor type numbers for the int32 key and the
                // string value, matching the map's declared types.
                size += InternalNano.computeMapFieldSize(fieldValue, 3, 5, 9);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (requestParams != null) {
                output.writeMessage(1, requestParams);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(2, goodsTime_);
            }
            if (fieldValue != null) {
                InternalNano.serializeMapField(output, fieldValue, 3, 5, 9);
            }
            super.writeTo(output);
        }

        @Override
        public ValueData_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 16
                // is field 2 varint and 26 is field 3 length-delimited, while 0 means the input
                // has ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // parseUnknownField skips a field this message does not know. A false
                        // result, for an end-group tag, stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // An existing requestParams is reused, so a field 1 that occurs more than
                        // once is merged into one message rather than replaced.
                        if (requestParams == null) {
                            requestParams = new ValueDataRequest.ValueData_Request();
                        }
                        input.readMessage(requestParams);
                        break;
                    }
                    case 16: {
                        // When field 2 occurs more than once, the last value read wins.
                        goodsTime_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 26: {
                        // Reads one map entry, with key tag 8 (field 1 varint) and value tag 18
                        // (field 2 length-delimited), and creates the map on the first entry. The
                        // result is assigned back because the map may be a new one.
                        fieldValue = InternalNano.mergeMapEntry(input, fieldValue, MapFactories.getMapFactory(), 5, 9, null, 8, 18);
                        break;
                    }
                }
            }
        }
    }
}
