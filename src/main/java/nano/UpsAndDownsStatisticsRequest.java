/*
 * Holds a list of UpdownStatisticRequest.UpdownStatistic_Request messages under field 1 and
 * converts it to and from the protobuf nano wire format. The constructor calls clear, which points
 * inputParam at a shared empty array. computeSerializedSize and writeTo walk the same array with
 * the same null check, so the computed size matches the bytes written. mergeFrom appends decoded
 * elements to whatever inputParam already holds, and both parseFrom variants merge into a fresh
 * instance.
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
 *   UpsAndDownsStatistics_Request 1 = inputParam repeated message UpdownStatisticRequest.UpdownStatistic_Request
 */
public interface UpsAndDownsStatisticsRequest {

    /**
     * Several up/down statistic templates in one call.
     */
    final class UpsAndDownsStatistics_Request extends MessageNano {
        /**
         * Shared zero-length array returned by emptyArray; volatile so the double-checked lazy
         * initialisation publishes a fully built array to other threads.
         */
        private static volatile UpsAndDownsStatistics_Request[] _emptyArray;
        public UpdownStatisticRequest.UpdownStatistic_Request[] inputParam;

        public static UpsAndDownsStatistics_Request[] emptyArray() {
            // The unlocked check avoids taking the lock once the array exists; the second check
            // under the library-wide lock stops two threads from both creating it.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpsAndDownsStatistics_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UpsAndDownsStatistics_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpsAndDownsStatistics_Request(), data);
        }

        public static UpsAndDownsStatistics_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpsAndDownsStatistics_Request().mergeFrom(input);
        }

        public UpsAndDownsStatistics_Request() {
            clear();
        }

        public UpsAndDownsStatistics_Request clear() {
            inputParam = UpdownStatisticRequest.UpdownStatistic_Request.emptyArray();
            // -1 marks the size as not yet computed, so the next size query recomputes it instead
            // of reusing a value from before the clear.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inputParam != null && inputParam.length > 0) {
                for (int i = 0; i < inputParam.length; i++) {
                    UpdownStatisticRequest.UpdownStatistic_Request element = inputParam[i];
                    // Null slots add nothing here and are also skipped by writeTo, which keeps the
                    // size and the output in step.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (inputParam != null && inputParam.length > 0) {
                for (int i = 0; i < inputParam.length; i++) {
                    UpdownStatisticRequest.UpdownStatistic_Request element = inputParam[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public UpsAndDownsStatistics_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any tag other than 0 or 10 is skipped by parseUnknownField; a false
                        // return (end-group tag) ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10: one
                    // length-delimited nested message.
                    case 10: {
                        // Counts the field-1 entries that follow back to back, the current one
                        // included, and rewinds, so the array grows once per run rather than once
                        // per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = inputParam == null ? 0 : inputParam.length;
                        UpdownStatisticRequest.UpdownStatistic_Request[] newArray = new UpdownStatisticRequest.UpdownStatistic_Request[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(inputParam, 0, newArray, 0, i);
                        }
                        // With 2 existing and 3 incoming elements, slots 2 and 3 are read here,
                        // each followed by readTag to consume the next element's tag; slot 4 is
                        // read after the loop without a tag read, so the outer loop's readTag sees
                        // the next field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new UpdownStatisticRequest.UpdownStatistic_Request();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new UpdownStatisticRequest.UpdownStatistic_Request();
                        input.readMessage(newArray[i]);
                        inputParam = newArray;
                        break;
                    }
                }
            }
        }
    }
}
