/*
 * Defines a protobuf nano message with no fields, so it encodes to zero bytes and decoding only
 * skips whatever tags arrive. Size and write both defer to the base class, and mergeFrom treats
 * every non-zero tag as unknown.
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
public interface MixHomeExRequest {

    /**
     * Asks for the home market panel; the request carries no parameters.
     */
    final class MixHomeEx_Request extends MessageNano {
        /**
         * Shared zero-length array, created lazily under the InternalNano lock and published
         * through volatile.
         */
        private static volatile MixHomeEx_Request[] _emptyArray;

        public static MixHomeEx_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MixHomeEx_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MixHomeEx_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MixHomeEx_Request(), data);
        }

        public static MixHomeEx_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MixHomeEx_Request().mergeFrom(input);
        }

        public MixHomeEx_Request() {
            clear();
        }

        /**
         * There are no fields to reset; this only marks the cached size as stale.
         */
        public MixHomeEx_Request clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * With no fields, the size is whatever the base MessageNano reports, which is 0 for this
         * class.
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
         * Every non-zero tag is unknown here and skipped, so bytes that carry any fields still
         * parse to the same empty request.
         */
        @Override
        public MixHomeEx_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
