package nano;

import d.d.a.a.b_2;
import d.d.a.a.c_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;

public interface BoardLabelRequest {

    /**
     * Message with two optional fields: token as field 1 and uid as field 2. Bit 0x1 of bitField0_
     * records that token was set and bit 0x2 records that uid was set, independently of the stored
     * values.
     */
    final class BoardLabel_Request extends g_2 {
        /**
         * Volatile, so that a thread reading it outside the lock sees a fully built array once it
         * is non-null.
         */
        private static volatile BoardLabel_Request[] _emptyArray;
        private int bitField0_;
        private String token_;
        private int uid_;

        public BoardLabel_Request() {
            clear();
        }

        public static BoardLabel_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (d_2.c) {
                    if (_emptyArray == null) {
                        _emptyArray = new BoardLabel_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BoardLabel_Request parseFrom(byte[] data) throws e_2 {
            return g_2.mergeFrom(new BoardLabel_Request(), data);
        }

        /**
         * Resets both values and both presence bits, and sets cachedSize back to -1, so a size
         * computed for earlier contents is not reused.
         */
        public BoardLabel_Request clear() {
            bitField0_ = 0;
            token_ = "";
            uid_ = 0;
            cachedSize = -1;
            return this;
        }

        public BoardLabel_Request clearToken() {
            token_ = "";
            bitField0_ = (bitField0_ & ~0x1);
            return this;
        }

        public BoardLabel_Request clearUid() {
            uid_ = 0;
            bitField0_ = (bitField0_ & ~0x2);
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x1) != 0) {
                size += c_2.I(1, token_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += c_2.L(2, uid_);
            }
            return size;
        }

        public String getToken() {
            return token_;
        }

        public int getUid() {
            return uid_;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x1) != 0;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x2) != 0;
        }

        /**
         * Null is rejected, so token_ is never null and getToken() returns an empty string rather
         * than null when unset.
         */
        public BoardLabel_Request setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x1;
            return this;
        }

        public BoardLabel_Request setUid(int value) {
            uid_ = value;
            bitField0_ |= 0x2;
            return this;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            // Only fields whose presence bit is set are written. setUid(0) still puts uid on the
            // wire, while clearUid() leaves it off. computeSerializedSize tests the same bits and
            // has to stay in step with this method.
            if ((bitField0_ & 0x1) != 0) {
                output.L0(1, this.token_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.O0(2, this.uid_);
            }
            super.writeTo(output);
        }

        public static BoardLabel_Request parseFrom(b_2 input)
                throws IOException {
            return new BoardLabel_Request()
                    .mergeFrom(input);
        }

        @Override
        public BoardLabel_Request mergeFrom(b_2 input)
                throws IOException {
            while (true) {
                int tag = input.F();
                switch (tag) {
                    // A tag of 0 stops parsing and returns the message filled so far.
                    case 0:
                        return this;
                    default: {
                        if (!i_2.e(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag = (field << 3) | wire type: 10 is field 1, length-delimited, and 16 is
                    // field 2, varint.
                    case 10: {
                        this.token_ = input.E();
                        bitField0_ |= 0x1;
                        break;
                    }
                    case 16: {
                        this.uid_ = input.G();
                        bitField0_ |= 0x2;
                        break;
                    }
                }
            }
        }
    }
}
