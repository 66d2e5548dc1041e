/*
 * Defines a request message with no fields of its own. Serializing it yields only the base class
 * part, and parsing reads past every field it meets until the input ends.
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
public interface MarketAtmosphereRequest {

    /**
     * Asks for the market atmosphere; the request carries no parameters.
     */
    final class MarketAtmosphere_Request extends MessageNano {
        /**
         * Shared zero-length array, created once under the library lock by the double-checked
         * emptyArray.
         */
        private static volatile MarketAtmosphere_Request[] _emptyArray;

        public static MarketAtmosphere_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MarketAtmosphere_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MarketAtmosphere_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MarketAtmosphere_Request(), data);
        }

        public static MarketAtmosphere_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MarketAtmosphere_Request().mergeFrom(input);
        }

        public MarketAtmosphere_Request() {
            clear();
        }

        /**
         * Only the cached size needs resetting, since there are no fields.
         */
        public MarketAtmosphere_Request clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // With no fields the size is the base class size alone.
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Nothing precedes the base class part.
            super.writeTo(output);
        }

        @Override
        public MarketAtmosphere_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Every nonzero tag goes to parseUnknownField and is discarded, so added fields are
            // read past; the loop ends at tag 0 or an end-group tag.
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
