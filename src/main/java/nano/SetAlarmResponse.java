/*
 * Defines a nano protobuf reply message with no fields. It sizes and writes only its base-class
 * part, and decoding just walks past any tags that arrive.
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
 */
public interface SetAlarmResponse {

    /**
     * Reply to SetAlarm_Request; success is the Base_Response code, no field is read.
     */
    final class SetAlarm_Response extends MessageNano {
        private static volatile SetAlarm_Response[] _emptyArray;

        public static SetAlarm_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetAlarm_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SetAlarm_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetAlarm_Response(), data);
        }

        public static SetAlarm_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetAlarm_Response().mergeFrom(input);
        }

        public SetAlarm_Response() {
            clear();
        }

        /**
         * Only cachedSize is reset, because there is no field state to clear.
         */
        public SetAlarm_Response clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * The size comes solely from the base class, so a plain reply encodes to zero bytes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        /**
         * Every tag is unknown to this message, so each field is skipped and dropped. The loop
         * stops at tag 0, or when parseUnknownField returns false on an end-group tag. Fields the
         * sender adds are read past without error and are not kept.
         */
        @Override
        public SetAlarm_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                }
            }
        }
    }
}
