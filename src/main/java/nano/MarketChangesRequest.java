/*
 * Defines MarketChanges_Request, a message with no fields of its own that serves as the request
 * copy inside MarketChanges_Response. Parsing reads and skips every tag, so a decoded instance
 * always ends up empty.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface MarketChangesRequest {

    /**
     * It overrides neither computeSerializedSize nor writeTo, so only MessageNano's base behavior
     * decides what it writes and what size it reports.
     */
    final class MarketChanges_Request extends MessageNano {
        private static volatile MarketChanges_Request[] _emptyArray;

        public static MarketChanges_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MarketChanges_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Any input bytes are accepted and skipped, as long as WireFormatNano can parse them.
         */
        public static MarketChanges_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MarketChanges_Request(), data);
        }

        public MarketChanges_Request() {
            clear();
        }

        public MarketChanges_Request clear() {
            // Only the cached size needs resetting, because there are no fields to clear.
            cachedSize = -1;
            return this;
        }

        public static MarketChanges_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MarketChanges_Request().mergeFrom(input);
        }

        @Override
        public MarketChanges_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            int tag;
            // Every nonzero tag is handed to WireFormatNano.parseUnknownField and skipped. Reading stops at tag 0 or when
            // WireFormatNano.parseUnknownField returns false, and the message stays empty either way.
            do {
                tag = input.readTag();
                if (tag == 0) {
                    break;
                }
            } while (WireFormatNano.parseUnknownField(input, tag));
            return this;
        }
    }
}
