package nano;

import d.d.a.a.b_2;
import d.d.a.a.c_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Holds PreselectionPool_Request with three optional fields: token_ as field 1, uid_ as field 2,
 * sid_ as field 3.
 */
public interface PreselectionPoolRequest {
    final class PreselectionPool_Request extends g_2
    {
        private static volatile PreselectionPool_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 token_, 0x2 uid_, 0x4 sid_. Only fields whose bit is set are written,
         * so a 0 or "" passed to a setter is still sent, while a cleared field is not.
         */
        private int bitField0_;
        private int sid_;
        private String token_;
        private int uid_;

        public PreselectionPool_Request() {
            this.clear();
        }

        public static PreselectionPool_Request[] emptyArray() {
            if (PreselectionPool_Request._emptyArray == null) {
                synchronized (d_2.c) {
                    if (PreselectionPool_Request._emptyArray == null) {
                        PreselectionPool_Request._emptyArray = new PreselectionPool_Request[0];
                    }
                }
            }
            return PreselectionPool_Request._emptyArray;
        }

        public static PreselectionPool_Request parseFrom(final byte[] array) throws e_2
        {
            return g_2.mergeFrom(new PreselectionPool_Request(), array);
        }

        public PreselectionPool_Request clear() {
            this.bitField0_ = 0;
            this.token_ = "";
            this.uid_ = 0;
            this.sid_ = 0;
            this.cachedSize = -1;
            return this;
        }

        public PreselectionPool_Request clearSid() {
            this.sid_ = 0;
            // 0xFFFFFFFB is ~0x4, dropping only the sid_ bit and keeping token_ and uid_.
            this.bitField0_ &= 0xFFFFFFFB;
            return this;
        }

        public PreselectionPool_Request clearToken() {
            this.token_ = "";
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        public PreselectionPool_Request clearUid() {
            this.uid_ = 0;
            this.bitField0_ &= 0xFFFFFFFD;
            return this;
        }

        /**
         * Must cover the same fields under the same conditions as writeTo so the size matches the
         * bytes written.
         */
        @Override
        protected int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            if ((this.bitField0_ & 0x1) != 0x0) {
                computeSerializedSize += c_2.I(1, this.token_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                computeSerializedSize += c_2.L(2, this.uid_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                computeSerializedSize += c_2.L(3, this.sid_);
            }
            return computeSerializedSize;
        }

        public int getSid() {
            return this.sid_;
        }

        public String getToken() {
            return this.token_;
        }

        public int getUid() {
            return this.uid_;
        }

        public boolean hasSid() {
            return (this.bitField0_ & 0x4) != 0x0;
        }

        public boolean hasToken() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        public boolean hasUid() {
            return (this.bitField0_ & 0x2) != 0x0;
        }

        public PreselectionPool_Request setSid(final int sid_) {
            this.sid_ = sid_;
            this.bitField0_ |= 0x4;
            return this;
        }

        public PreselectionPool_Request setToken(final String token_) {
            // A null token throws NullPointerException before the field or its bit changes; call
            // clearToken() to unset it.
            Objects.requireNonNull(token_);
            this.token_ = token_;
            this.bitField0_ |= 0x1;
            return this;
        }

        public PreselectionPool_Request setUid(final int uid_) {
            this.uid_ = uid_;
            this.bitField0_ |= 0x2;
            return this;
        }

        @Override
        public void writeTo(final c_2 protoWriter) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                protoWriter.L0(1, this.token_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                protoWriter.O0(2, this.uid_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                protoWriter.O0(3, this.sid_);
            }
            super.writeTo(protoWriter);
        }

        public static PreselectionPool_Request parseFrom(final b_2 protoReader) throws IOException {
            return new PreselectionPool_Request().mergeFrom(protoReader);
        }

        /**
         * Reads until tag 0, or until i_2.e returns false for a tag not listed; a field seen twice
         * keeps the last value. Tag 10 is (1 << 3) | 2 for the token string; 16 and 24 are fields
         * 2 and 3 as varints.
         */
        @Override
        public PreselectionPool_Request mergeFrom(final b_2 protoReader) throws IOException {
            while (true) {
                final int tag = protoReader.F();
                switch (tag) {
                    default: {
                        if (!i_2.e(protoReader, tag)) {
                            return this;
                        }
                        continue;
                    }
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.token_ = protoReader.E();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    case 16: {
                        this.uid_ = protoReader.G();
                        this.bitField0_ |= 0x2;
                        continue;
                    }
                    case 24: {
                        this.sid_ = protoReader.G();
                        this.bitField0_ |= 0x4;
                        continue;
                    }
                }
            }
        }
    }
}
