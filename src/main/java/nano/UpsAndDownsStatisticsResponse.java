/*
 * Holds a list of UpdownStatisticResponse.UpdownStatistic_Response messages under field 1 and
 * moves it to and from protobuf nano bytes. clear, called by the constructor, starts outputParam
 * as a shared empty array. computeSerializedSize and writeTo iterate the same elements in the same
 * order and skip the same null slots. mergeFrom decodes runs of field-1 entries and appends them
 * after any elements already present, so merging twice accumulates rather than replaces.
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
 *   UpsAndDownsStatistics_Response 1 = outputParam repeated message UpdownStatisticResponse.UpdownStatistic_Response
 */
public interface UpsAndDownsStatisticsResponse {

    /**
     * One UpdownStatistic_Response per asked template.
     */
    final class UpsAndDownsStatistics_Response extends MessageNano {
        /**
         * One zero-length array per class, created lazily by emptyArray and reused by every
         * caller; volatile makes the double-checked creation visible across threads.
         */
        private static volatile UpsAndDownsStatistics_Response[] _emptyArray;
        public UpdownStatisticResponse.UpdownStatistic_Response[] outputParam;

        public static UpsAndDownsStatistics_Response[] emptyArray() {
            // Fast path without locking; the repeated test inside the synchronized block settles
            // races between threads that both saw null.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpsAndDownsStatistics_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UpsAndDownsStatistics_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpsAndDownsStatistics_Response(), data);
        }

        public static UpsAndDownsStatistics_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpsAndDownsStatistics_Response().mergeFrom(input);
        }

        public UpsAndDownsStatistics_Response() {
            clear();
        }

        public UpsAndDownsStatistics_Response clear() {
            outputParam = UpdownStatisticResponse.UpdownStatistic_Response.emptyArray();
            // Invalidates any cached serialized size so it is recomputed on the next query.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    UpdownStatisticResponse.UpdownStatistic_Response element = outputParam[i];
                    // Null entries are neither counted nor written, so an array holding a null
                    // still serializes consistently.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    UpdownStatisticResponse.UpdownStatistic_Response element = outputParam[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public UpsAndDownsStatistics_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are skipped; parseUnknownField returns false on an
                        // end-group tag, which ends parsing of this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 10 = (field 1 << 3) | wire type 2, a length-delimited embedded message.
                    case 10: {
                        // Returns how many consecutive field-1 entries start here, counting the
                        // one whose tag was just read, then rewinds the input to this entry.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = outputParam == null ? 0 : outputParam.length;
                        UpdownStatisticResponse.UpdownStatistic_Response[] newArray = new UpdownStatisticResponse.UpdownStatistic_Response[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(outputParam, 0, newArray, 0, i);
                        }
                        // Every element except the last is followed by a readTag that consumes the
                        // next entry's tag, which getRepeatedFieldArrayLength guaranteed is 10.
                        // The last element is read without one, so the next field's tag is left
                        // for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UpdownStatisticResponse.UpdownStatistic_Response();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UpdownStatisticResponse.UpdownStatistic_Response();
                        input.readMessage(newArray[i]);
                        outputParam = newArray;
                        break;
                    }
                }
            }
        }
    }
}
