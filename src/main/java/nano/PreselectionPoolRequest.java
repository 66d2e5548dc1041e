/*
 * Defines a request message on the protobuf nano runtime with three optional fields: a token
 * string and two unsigned 32-bit integers. A private bitField0_ mask records which fields are
 * present. Setters raise a bit and clear methods drop it, and computeSerializedSize and writeTo
 * include a field only when its bit is up, in ascending field order. The static parseFrom methods
 * feed a fresh instance through mergeFrom.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Objects;

/**
 * Serves only as the enclosing namespace for the message class.
 */
public interface PreselectionPoolRequest {
    final class PreselectionPool_Request extends MessageNano
    {
        /**
         * Zero-length array built once under the runtime's shared lock and returned by each
         * emptyArray call after that.
         */
        private static volatile PreselectionPool_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 token_, 0x2 uid_, 0x4 sid_.
         */
        private int bitField0_;
        private int sid_;
        /**
         * Kept non-null: clear and clearToken store "", and setToken rejects null.
         */
        private String token_;
        private int uid_;

        public PreselectionPool_Request() {
            this.clear();
        }

        public static PreselectionPool_Request[] emptyArray() {
            if (PreselectionPool_Request._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (PreselectionPool_Request._emptyArray == null) {
                        PreselectionPool_Request._emptyArray = new PreselectionPool_Request[0];
                    }
                }
            }
            return PreselectionPool_Request._emptyArray;
        }

        public static PreselectionPool_Request parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new PreselectionPool_Request(), array);
        }

        /**
         * Setting cachedSize to -1 forces the next size request to recompute.
         */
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
            // 0xFFFFFFFB drops only bit 0x4: bitField0_ 0x7 becomes 0x3.
            this.bitField0_ &= 0xFFFFFFFB;
            return this;
        }

        public PreselectionPool_Request clearToken() {
            this.token_ = "";
            // 0xFFFFFFFE drops only bit 0x1, leaving the uid and sid bits as they were.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        public PreselectionPool_Request clearUid() {
            this.uid_ = 0;
            // 0xFFFFFFFD drops only bit 0x2: bitField0_ 0x7 becomes 0x5.
            this.bitField0_ &= 0xFFFFFFFD;
            return this;
        }

        /**
         * Must match writeTo field for field. A set but empty token still counts 2 bytes: tag 10
         * and a zero length.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.token_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.uid_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.sid_);
            }
            return size;
        }

        public int getSid() {
            return this.sid_;
        }

        /**
         * Returns "" when the token is absent; only hasToken tells that apart from a set empty
         * token.
         */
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
            // Throws NullPointerException before any assignment, so the previous token and bit
            // survive a null argument.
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

        /**
         * Writes token, uid and sid in that order, under the same bit checks as
         * computeSerializedSize.
         */
        @Override
        public void writeTo(final CodedOutputByteBufferNano protoWriter) throws IOException {
            if ((this.bitField0_ & 0x1) != 0x0) {
                protoWriter.writeString(1, this.token_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                protoWriter.writeUInt32(2, this.uid_);
            }
            if ((this.bitField0_ & 0x4) != 0x0) {
                protoWriter.writeUInt32(3, this.sid_);
            }
            super.writeTo(protoWriter);
        }

        public static PreselectionPool_Request parseFrom(final CodedInputByteBufferNano protoReader) throws IOException {
            return new PreselectionPool_Request().mergeFrom(protoReader);
        }

        /**
         * Reads until tag 0, or until WireFormatNano.parseUnknownField returns false for a tag not listed; a field seen twice
         * keeps the last value. Tag 10 is (1 << 3) | 2 for the token string; 16 and 24 are fields
         * 2 and 3 as varints.
         */
        @Override
        public PreselectionPool_Request mergeFrom(final CodedInputByteBufferNano protoReader) throws IOException {
            while (true) {
                final int tag = protoReader.readTag();
                switch (tag) {
                    default: {
                        // parseUnknownField skips fields this class has no case for, so input
                        // carrying extra fields still parses.
                        if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                            return this;
                        }
                        continue;
                    }
                    case 0: {
                        return this;
                    }
                    case 10: {
                        this.token_ = protoReader.readString();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    case 16: {
                        this.uid_ = protoReader.readUInt32();
                        this.bitField0_ |= 0x2;
                        continue;
                    }
                    case 24: {
                        this.sid_ = protoReader.readUInt32();
                        this.bitField0_ |= 0x4;
                        continue;
                    }
                }
            }
        }
    }
}
