/*
 * Builds and parses a request that names one index, gives the candle-stick request whose bars feed
 * it, and carries string parameters for it. The nested source and the parameter map count as
 * present when non-null. The name instead uses a bit in bitField0_, set by setIndexName or by
 * parsing, so a name set to its default value is still sent; clear() or clearIndexName() drops it.
 * computeSerializedSize and writeTo test the same conditions in the same field order, so their
 * byte counts agree. mergeFrom merges a repeated nested source into one object and adds each map
 * entry it reads.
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
 *   IndexCalc_Request 1 = indexSource message CandleStickRequest.CandleStick_Request
 *   IndexCalc_Request 2 = indexName string
 *   IndexCalc_Request 3 = indexParam map<string,string>
 */
public interface IndexCalcRequest {

    /**
     * Asks for one index (indexName, with its parameters) computed over the bars that indexSource selects.
     */
    final class IndexCalc_Request extends MessageNano {
        private static volatile IndexCalc_Request[] _emptyArray;
        /**
         * Bit 0x1 records whether indexName has been set or read, and it alone decides whether
         * field 2 is written.
         */
        private int bitField0_;
        public CandleStickRequest.CandleStick_Request indexSource;
        /**
         * Private so that every change goes through a method that keeps bit 0x1 in step.
         */
        private String indexName_;
        /**
         * Null means no parameters, and nothing is written. mergeFrom creates the map from the
         * library's map factory on the first entry it reads.
         */
        public Map<String, String> indexParam;

        public static IndexCalc_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IndexCalc_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static IndexCalc_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IndexCalc_Request(), data);
        }

        public static IndexCalc_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IndexCalc_Request().mergeFrom(input);
        }

        public IndexCalc_Request() {
            clear();
        }

        public IndexCalc_Request clear() {
            bitField0_ = 0;
            indexSource = null;
            indexName_ = "";
            indexParam = null;
            cachedSize = -1;
            return this;
        }

        public String getIndexName() {
            return indexName_;
        }

        public IndexCalc_Request setIndexName(String value) {
            // Null is rejected; use clearIndexName to drop the name.
            if (value == null) {
                throw new NullPointerException();
            }
            indexName_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasIndexName() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clears the value and the bit together, so field 2 is no longer written.
         */
        public IndexCalc_Request clearIndexName() {
            indexName_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (indexSource != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, indexSource);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, indexName_);
            }
            if (indexParam != null) {
                // Field 3, with key and value both of descriptor type 9, the string type. Each
                // entry is sized as its own length-delimited record.
                size += InternalNano.computeMapFieldSize(indexParam, 3, 9, 9);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (indexSource != null) {
                output.writeMessage(1, indexSource);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(2, indexName_);
            }
            if (indexParam != null) {
                InternalNano.serializeMapField(output, indexParam, 3, 9, 9);
            }
            super.writeTo(output);
        }

        @Override
        public IndexCalc_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Repeated field 1 records merge into one nested object instead of
                        // replacing it, following the protobuf rule for message fields.
                        if (indexSource == null) {
                            indexSource = new CandleStickRequest.CandleStick_Request();
                        }
                        input.readMessage(indexSource);
                        break;
                    }
                    case 18: {
                        // A later occurrence of field 2 overwrites an earlier one.
                        indexName_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 26: {
                        // Tag 26 is one map entry. Inside it the key comes under tag 10 and the
                        // value under tag 18, and the entry is added to indexParam, which is
                        // created first if it is still null.
                        indexParam = InternalNano.mergeMapEntry(input, indexParam, MapFactories.getMapFactory(), 9, 9, null, 10, 18);
                        break;
                    }
                }
            }
        }
    }
}
