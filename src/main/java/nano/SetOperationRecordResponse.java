/*
 * Holds one protobuf-nano message whose only field, number 1, nests a SetOperationRecord_Request.
 * An absent field is kept as null, and then it is neither counted nor written. Bytes come in
 * through parseFrom, which starts from a cleared instance and merges tags until the input ends.
 * Bytes go out through computeSerializedSize and writeTo, which must agree on exactly what they
 * emit.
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
 *   SetOperationRecord_Response 1 = input message SetOperationRecordRequest.SetOperationRecord_Request
 */
public interface SetOperationRecordResponse {

    /**
     * The stored records, as the SetOperationRecord_Request echoed in input.
     */
    final class SetOperationRecord_Response extends MessageNano {
        /**
         * Lazily created zero-length array that emptyArray() hands to every caller; it is volatile
         * so the double-checked lock publishes it fully to other threads.
         */
        private static volatile SetOperationRecord_Response[] _emptyArray;
        public SetOperationRecordRequest.SetOperationRecord_Request input;

        public static SetOperationRecord_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetOperationRecord_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SetOperationRecord_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetOperationRecord_Response(), data);
        }

        public static SetOperationRecord_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetOperationRecord_Response().mergeFrom(input);
        }

        public SetOperationRecord_Response() {
            clear();
        }

        public SetOperationRecord_Response clear() {
            input = null;
            // -1 marks the cached size as unknown, so the next size query recomputes it instead of
            // reusing a length from before the clear.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.input != null) {
                // Counts the tag, the length prefix and the nested bytes of field 1. writeTo emits
                // exactly these bytes, so both methods must test the same null condition.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.input);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.input != null) {
                output.writeMessage(1, this.input);
            }
            super.writeTo(output);
        }

        @Override
        public SetOperationRecord_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input or at a pushed limit, so parsing
                    // ends normally here.
                    case 0:
                        return this;
                    default: {
                        // Skips a field this class does not know; false means an end-group tag was
                        // met, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 (1 << 3) with wire type 2, which is length-delimited. A
                    // second occurrence merges into the message already held rather than replacing
                    // it.
                    case 10: {
                        if (this.input == null) {
                            this.input = new SetOperationRecordRequest.SetOperationRecord_Request();
                        }
                        input.readMessage(this.input);
                        break;
                    }
                }
            }
        }
    }
}
