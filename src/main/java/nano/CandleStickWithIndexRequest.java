/*
 * Defines a wire message that pairs one candlestick request with a list of indicator entries, each
 * entry carrying a name and a string-to-string parameter map. Both nested classes follow the same
 * cycle: clear() resets the fields, computeSerializedSize() and writeTo() walk the fields in the
 * same order with the same skip conditions so the counted size matches the bytes written, and
 * mergeFrom() reads tags until the input ends. The outer mergeFrom creates IndexInfo objects and
 * hands each sub-stream to IndexInfo.mergeFrom through readMessage. Parsing merges into the
 * current state rather than replacing it, so the static parseFrom helpers always start from a
 * fresh instance.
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

public interface CandleStickWithIndexRequest {

	    /**
	     * K线 + 指标数据
	     */
	    public static final class CandleStickWithIndex_Request extends
	            MessageNano {
	        /**
	         * Shared zero-length array created on first use by emptyArray(); it is volatile so the
	         * double-checked lock below publishes it fully to other threads.
	         */
	        private static volatile CandleStickWithIndex_Request[] _emptyArray;

	        /**
	         * Field 1; null means absent, and writeTo and computeSerializedSize then skip it.
	         */
	        public CandleStickRequest.CandleStick_Request candleRequest;

	        /**
	         * Field 2, repeated; clear() sets it to the shared empty array rather than null,
	         * though the encode paths also tolerate null and skip null elements.
	         */
	        public IndexInfo[] indexRequest;

	        public CandleStickWithIndex_Request() {
	            // Puts every field in its default state, so a new instance adds nothing beyond the
	            // base-class output when serialized.
	            clear();
	        }

	        public static CandleStickWithIndex_Request[] emptyArray() {
	            // Lazily initializes the empty array
	            if (_emptyArray == null) {
	                // The second null check inside the lock stops two racing threads from each
	                // creating an array.
	                synchronized (InternalNano.LAZY_INIT_LOCK) {
	                    if (_emptyArray == null) {
	                        _emptyArray = new CandleStickWithIndex_Request[0];
	                    }
	                }
	            }
	            return _emptyArray;
	        }

	        public static CandleStickWithIndex_Request parseFrom(byte[] data)
	                throws InvalidProtocolBufferNanoException {
	            // Fills a fresh instance, so no earlier state leaks into the result.
	            return MessageNano.mergeFrom(new CandleStickWithIndex_Request(), data);
	        }

	        public CandleStickWithIndex_Request clear() {
	            candleRequest = null;
	            indexRequest = IndexInfo.emptyArray();
	            // -1 marks the cached serialized size as stale, so the next size query recomputes
	            // it after the reset.
	            cachedSize = -1;
	            return this;
	        }

	        @Override
	        protected int computeSerializedSize() {
	            // Starts from the base-class size so that anything the base class writes is
	            // counted too.
	            int size = super.computeSerializedSize();
	            if (candleRequest != null) {
	                size += CodedOutputByteBufferNano.computeMessageSize(1, candleRequest);
	            }
	            if (indexRequest != null && indexRequest.length > 0) {
	                // Each non-null element adds its own tagged, length-prefixed size; null
	                // elements are skipped here and in writeTo alike, which keeps the two in step.
	                for (int i = 0; i < indexRequest.length; i++) {
	                    IndexInfo element = indexRequest[i];
	                    if (element != null) {
	                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
	                    }
	                }
	            }
	            return size;
	        }

	        @Override
	        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
	            // Fields go out in field-number order under the same conditions used when
	            // computing the size.
	            if (candleRequest != null) {
	                output.writeMessage(1, candleRequest);
	            }
	            if (indexRequest != null && indexRequest.length > 0) {
	                for (int i = 0; i < indexRequest.length; i++) {
	                    IndexInfo element = indexRequest[i];
	                    if (element != null) {
	                        output.writeMessage(2, element);
	                    }
	                }
	            }
	            // Base-class output is appended after the known fields.
	            super.writeTo(output);
	        }

	        public static CandleStickWithIndex_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
	            return new CandleStickWithIndex_Request().mergeFrom(input);
	        }

	        @Override
	        public CandleStickWithIndex_Request mergeFrom(CodedInputByteBufferNano input)
	                throws IOException {
	            while (true) {
	                // A tag is the field number shifted left three bits plus the wire type: 10 is
	                // field 1 and 18 is field 2, both length-delimited; a tag of 0 means the input
	                // is used up.
	                int tag = input.readTag();
	                switch (tag) {
	                    case 0:
	                        return this;
	                    default: {
	                        // Unknown tags are skipped; a false result, such as on an end-group
	                        // tag, stops parsing.
	                        if (!WireFormatNano.parseUnknownField(input, tag)) {
	                            return this;
	                        }
	                        break;
	                    }
	                    case 10: {
	                        // An existing message is reused, so a second occurrence of field 1
	                        // merges into the first instead of replacing it.
	                        if (candleRequest == null) {
	                            candleRequest = new CandleStickRequest.CandleStick_Request();
	                        }
	                        input.readMessage(candleRequest);
	                        break;
	                    }
	                    case 18: {
	                        // Counts how many consecutive field-2 records start here, so the array
	                        // grows once for the whole run rather than once per element.
	                        int arrayLength = WireFormatNano
	                                .getRepeatedFieldArrayLength(input, 18);
	                        int i = indexRequest == null ? 0 : indexRequest.length;
	                        // Example: with 2 elements already held and a run of 3, the new array
	                        // has 5 slots, the old 2 are copied, and slots 2 to 4 are filled from
	                        // the input.
	                        IndexInfo[] newArray = new IndexInfo[i
	                                + arrayLength];
	                        if (i != 0) {
	                            System.arraycopy(indexRequest, 0, newArray, 0, i);
	                        }
	                        // This stops one short of the end, so input.readTag() is called only between
	                        // elements of the run. The last element is read after the loop.
	                        for (; i < newArray.length - 1; i++) {
	                            newArray[i] = new IndexInfo();
	                            input.readMessage(newArray[i]);
	                            input.readTag();
	                        }
	                        // No readTag() follows the final element because the while loop reads
	                        // the next tag itself.
	                        newArray[i] = new IndexInfo();
	                        input.readMessage(newArray[i]);
	                        // Appending keeps elements from earlier runs, so field-2 records
	                        // separated by other fields all end up in arrival order.
	                        indexRequest = newArray;
	                        break;
	                    }
	                }
	            }
	        }

	        /**
	         * 指标请求
	         */
	        public static final class IndexInfo extends MessageNano {
	            private static volatile IndexInfo[] _emptyArray;

	            /**
	             * Presence bits; 0x1 records whether indexName_ was set or read, independent of
	             * its value.
	             */
	            private int bitField0_;

	            /**
	             * Field 1; written only when its presence bit is set.
	             */
	            private String indexName_;

	            /**
	             * Field 2, a map; null means no entries, and nothing is written for it.
	             */
	            public Map<String, String> indexParam;

	            public IndexInfo() {
	                clear();
	            }

	            public static IndexInfo[] emptyArray() {
	                // Lazily initializes the empty array
	                if (_emptyArray == null) {
	                    synchronized (InternalNano.LAZY_INIT_LOCK) {
	                        if (_emptyArray == null) {
	                            _emptyArray = new IndexInfo[0];
	                        }
	                    }
	                }
	                return _emptyArray;
	            }

	            public static IndexInfo parseFrom(byte[] data)
	                    throws InvalidProtocolBufferNanoException {
	                return MessageNano.mergeFrom(new IndexInfo(), data);
	            }

	            public IndexInfo clear() {
	                bitField0_ = 0;
	                indexName_ = "";
	                indexParam = null;
	                cachedSize = -1;
	                return this;
	            }

	            public IndexInfo clearIndexName() {
	                indexName_ = "";
	                // Clearing the bit keeps the name from being written, since writeTo tests the
	                // bit rather than the value.
	                bitField0_ = (bitField0_ & ~0x00000001);
	                return this;
	            }

	            @Override
	            protected int computeSerializedSize() {
	                int size = super.computeSerializedSize();
	                if ((bitField0_ & 0x00000001) != 0) {
	                    size += CodedOutputByteBufferNano.computeStringSize(1, indexName_);
	                }
	                if (indexParam != null) {
	                    // Each map entry is sized as its own field-2 record; the two 9s give
	                    // string as the key and value type, matching the codes passed to
	                    // serializeMapField and mergeMapEntry.
	                    size += InternalNano
	                            .computeMapFieldSize(indexParam, 2, 9, 9);
	                }
	                return size;
	            }

	            public String getIndexName() {
	                return indexName_;
	            }

	            public boolean hasIndexName() {
	                return (bitField0_ & 0x00000001) != 0;
	            }

	            public IndexInfo setIndexName(String value) {
	                // A null name is rejected with NullPointerException so that writeTo never
	                // meets a null string.
	                if (value == null) {
	                    throw new NullPointerException();
	                }
	                indexName_ = value;
	                // Any accepted value sets the bit, so even an empty name is written.
	                bitField0_ |= 0x00000001;
	                return this;
	            }

	            @Override
	            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
	                if ((bitField0_ & 0x00000001) != 0) {
	                    output.writeString(1, indexName_);
	                }
	                if (indexParam != null) {
	                    InternalNano.serializeMapField(output, indexParam, 2, 9, 9);
	                }
	                super.writeTo(output);
	            }

	            public static IndexInfo parseFrom(CodedInputByteBufferNano input) throws IOException {
	                return new IndexInfo().mergeFrom(input);
	            }

	            @Override
	            public IndexInfo mergeFrom(CodedInputByteBufferNano input)
	                    throws IOException {
	                // The factory is fetched once per call and passed to every map-entry merge,
	                // which creates the map when indexParam is still null.
	                MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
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
	                            indexName_ = input.readString();
	                            bitField0_ |= 0x00000001;
	                            break;
	                        }
	                        case 18: {
	                            // Each tag-18 record is one key/value entry read with inner key
	                            // tag 10 and value tag 18; it is put into indexParam, so a
	                            // repeated key replaces the earlier value.
	                            indexParam = InternalNano.mergeMapEntry(input,
	                                    indexParam, mapFactory, 9, 9, null,
	                                    10, 18);
	                            break;
	                        }
	                    }
	                }
	            }
	        }
	    }

	}
