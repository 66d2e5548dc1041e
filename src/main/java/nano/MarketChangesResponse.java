/*
 * Holds a market-changes reply in the protobuf nano wire format. Field 1 is an optional
 * MarketChanges_Request copy and field 2 is a repeated list of Result_Detail messages taken from
 * StrategySelectionResponse. parseFrom runs mergeFrom, which loops over tags, merges field 1 into
 * a single request instance and appends field-2 entries to the array. computeSerializedSize and
 * writeTo go over the fields in the same order and skip null entries, so their results match.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface MarketChangesResponse {

    final class MarketChanges_Response extends MessageNano {
        private static volatile MarketChanges_Response[] _emptyArray;
        /**
         * Null means absent; it is written only when non-null.
         */
        public MarketChangesRequest.MarketChanges_Request inputParam;
        /**
         * Repeated field 2. After clear() it is a shared empty array, and null elements are
         * skipped when sizing and writing.
         */
        public StrategySelectionResponse.StrategySelection_Response.Result_Detail[] outputParam;

        public static MarketChanges_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MarketChanges_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MarketChanges_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MarketChanges_Response(), data);
        }

        public MarketChanges_Response() {
            clear();
        }

        public MarketChanges_Response clear() {
            inputParam = null;
            // The shared empty array from Result_Detail.emptyArray() avoids allocating a new array
            // on each clear.
            outputParam = StrategySelectionResponse.StrategySelection_Response.Result_Detail.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParam);
            }
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    StrategySelectionResponse.StrategySelection_Response.Result_Detail element = outputParam[i];
                    if (element != null) {
                        // Each element adds its tag, its length prefix and its own serialized
                        // size.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (inputParam != null) {
                output.writeMessage(1, inputParam);
            }
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    StrategySelectionResponse.StrategySelection_Response.Result_Detail element = outputParam[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            // Emits whatever the base class holds after the known fields.
            super.writeTo(output);
        }

        public static MarketChanges_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MarketChanges_Response().mergeFrom(input);
        }

        @Override
        public MarketChanges_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            // Append all consecutive entries with this tag to the existing array
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = 0;
                            // The new array is the old length plus the run; for example, 1
                            // existing entry and 2 on the wire give length 3, with filling
                            // starting at index 1.
                            StrategySelectionResponse.StrategySelection_Response.Result_Detail[] newArray = new StrategySelectionResponse.StrategySelection_Response.Result_Detail[((this.outputParam == null ? 0 : this.outputParam.length) + arrayLength)];
                            if (this.outputParam != null) {
                                System.arraycopy(this.outputParam, 0, newArray, 0, this.outputParam.length);
                                i = this.outputParam.length;
                            }
                            // Each pass reads one entry and then consumes the next tag-18 tag, so
                            // index 1 is filled here in the example.
                            while (i < newArray.length - 1) {
                                newArray[i] = new StrategySelectionResponse.StrategySelection_Response.Result_Detail();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            // The last entry (index 2 in the example) is read without consuming
                            // the following tag, so the outer loop's readTag gets the next one.
                            newArray[i] = new StrategySelectionResponse.StrategySelection_Response.Result_Detail();
                            input.readMessage(newArray[i]);
                            // The array is replaced only after all entries are read, so if a read
                            // throws, outputParam keeps its old array.
                            this.outputParam = newArray;
                        }
                    } else {
                        // An existing request is reused, so repeated field-1 occurrences merge
                        // into one instance.
                        if (inputParam == null) {
                            inputParam = new MarketChangesRequest.MarketChanges_Request();
                        }
                        input.readMessage(inputParam);
                    }
                } else {
                    break;
                }
            }
            return this;
        }
    }
}
