package nano;

import d.d.a.a.b_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;

public interface MarketChangesRequest {

    /**
     * Has no fields of its own; clear only resets cachedSize.
     */
    final class MarketChanges_Request extends g_2 {
        private static volatile MarketChanges_Request[] _emptyArray;

        public static MarketChanges_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (d_2.c) {
                    if (_emptyArray == null) {
                        _emptyArray = new MarketChanges_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MarketChanges_Request parseFrom(byte[] data) throws e_2 {
            return g_2.mergeFrom(new MarketChanges_Request(), data);
        }

        public MarketChanges_Request() {
            clear();
        }

        public MarketChanges_Request clear() {
            cachedSize = -1;
            return this;
        }

        public static MarketChanges_Request parseFrom(b_2 input) throws IOException {
            return new MarketChanges_Request().mergeFrom(input);
        }

        @Override
        public MarketChanges_Request mergeFrom(b_2 input) throws IOException {
            int tag;
            // Every nonzero tag is handed to i_2.e and skipped. Reading stops at tag 0 or when
            // i_2.e returns false, and the message stays empty either way.
            do {
                tag = input.F();
                if (tag == 0) {
                    break;
                }
            } while (i_2.e(input, tag));
            return this;
        }
    }
}
