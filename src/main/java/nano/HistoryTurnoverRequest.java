/*
 * Encodes and decodes a request whose only content is a list of ExchangeTradeDirection
 * sub-messages under field 1. clear fills the list with a shared empty array.
 * computeSerializedSize and writeTo walk the same non-null elements in the same order. mergeFrom
 * appends each run of field-1 entries to whatever the list already holds, so merging twice
 * concatenates the lists. Serializing through MessageNano sizes the message before writing it,
 * which is why the two passes must agree.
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
 *   HistoryTurnover_Request 1 = requestData repeated message ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection
 */
public interface HistoryTurnoverRequest {

    /**
     * Asks for the daily connect turnover of each direction in requestData.
     */
    final class HistoryTurnover_Request extends MessageNano {
        /**
         * Lazily created zero-length array shared by every caller of emptyArray; volatile so a
         * thread that sees it non-null also sees the finished array.
         */
        private static volatile HistoryTurnover_Request[] _emptyArray;
        public ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection[] requestData;

        /**
         * Double-checked locking: the unsynchronized read skips the lock once the array exists,
         * and the second check under InternalNano.LAZY_INIT_LOCK stops two threads from both
         * creating it. A zero-length array has no slots, so handing one instance to everyone
         * cannot leak writes between callers.
         */
        public static HistoryTurnover_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HistoryTurnover_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a fresh message and merges the whole byte array into it, so the result holds only
         * what data encodes.
         */
        public static HistoryTurnover_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HistoryTurnover_Request(), data);
        }

        public static HistoryTurnover_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new HistoryTurnover_Request().mergeFrom(input);
        }

        public HistoryTurnover_Request() {
            clear();
        }

        /**
         * Resets requestData to the shared empty array rather than null, so code reading
         * requestData.length on a new message works. cachedSize -1 marks any stored size as stale
         * so it is recomputed.
         */
        public HistoryTurnover_Request clear() {
            requestData = ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null elements are skipped here and in writeTo alike. The length prefix that
            // writeMessage puts before each element comes from the size cached during this pass,
            // so both loops must visit exactly the same elements.
            if (requestData != null && requestData.length > 0) {
                for (int i = 0; i < requestData.length; i++) {
                    ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection element = requestData[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (requestData != null && requestData.length > 0) {
                for (int i = 0; i < requestData.length; i++) {
                    ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection element = requestData[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public HistoryTurnover_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input or the current limit, which is what
                // ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields with other tags are skipped; parseUnknownField returns false on
                        // an end-group tag, which also ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1 with the length-delimited wire type.
                        // getRepeatedFieldArrayLength counts how many consecutive entries with
                        // this tag follow, so the array grows once per run instead of once per
                        // element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = requestData == null ? 0 : requestData.length;
                        ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection[] newArray = new ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(requestData, 0, newArray, 0, i);
                        }
                        // Example: two elements already held and a run of three gives newArray
                        // length 5. This loop reads indices 2 and 3 and consumes the tag after
                        // each; index 4 is read below without readTag, because the next pass of
                        // the while loop reads the following tag itself.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection();
                        input.readMessage(newArray[i]);
                        requestData = newArray;
                        break;
                    }
                }
            }
        }
    }
}
