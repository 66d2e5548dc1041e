/*
 * Protobuf-nano message with three optional fields: a string at field 1 and two unsigned 32-bit
 * integers at fields 2 and 3. Setters, clearers, the tag loop in mergeFrom, computeSerializedSize
 * and writeTo share one presence mask. As a result only fields set by a setter or read from input
 * are counted and written, in field-number order.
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

public interface OperationPoolRequest {

    public static final class OperationPool_Request extends MessageNano {

        private static volatile OperationPool_Request[] _emptyArray;

        public static OperationPool_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OperationPool_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OperationPool_Request parseFrom(byte[] array) throws InvalidProtocolBufferNanoException {
            return mergeFrom(new OperationPool_Request(), array);
        }

        /**
         * Presence mask: bit 1 token, 2 uid, 4 sid; a field is serialized only while its bit is
         * set.
         */
        private int bitField0_;
        private int sid_;
        private String token_;
        private int uid_;

        public OperationPool_Request() {
            clear();
        }

        public OperationPool_Request clear() {
            bitField0_ = 0;
            token_ = "";
            uid_ = 0;
            sid_ = 0;
            // -1 marks the cached size as stale, so it is recomputed on the next query.
            cachedSize = -1;
            return this;
        }

        public OperationPool_Request clearSid() {
            sid_ = 0;
            bitField0_ &= ~4;
            return this;
        }

        public OperationPool_Request clearToken() {
            token_ = "";
            // Clears only the token bit, so uid and sid keep their presence.
            bitField0_ &= ~1;
            return this;
        }

        public OperationPool_Request clearUid() {
            uid_ = 0;
            bitField0_ &= ~2;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, token_);
            }

            if ((bitField0_ & 2) != 0) {
                // uid and sid are encoded as unsigned, so a negative int takes 5 varint bytes plus
                // the tag, not the 10 an int32 would need.
                size += CodedOutputByteBufferNano.computeUInt32Size(2, uid_);
            }

            if ((bitField0_ & 4) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, sid_);
            }

            return size;
        }

        public int getSid() {
            return sid_;
        }

        public String getToken() {
            return token_;
        }

        public int getUid() {
            return uid_;
        }

        public boolean hasSid() {
            return (bitField0_ & 4) != 0;
        }

        public boolean hasToken() {
            return (bitField0_ & 1) != 0;
        }

        public boolean hasUid() {
            return (bitField0_ & 2) != 0;
        }

        public OperationPool_Request setSid(int sid) {
            sid_ = sid;
            bitField0_ |= 4;
            return this;
        }

        public OperationPool_Request setToken(String token) {
            // Throws NullPointerException before any assignment, so token_ never holds null and
            // the mask stays unchanged on failure.
            Objects.requireNonNull(token);
            token_ = token;
            bitField0_ |= 1;
            return this;
        }

        public OperationPool_Request setUid(int uid) {
            uid_ = uid;
            bitField0_ |= 2;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The same bit gates as in computeSerializedSize keep the written bytes consistent
            // with the computed size.
            if ((bitField0_ & 1) != 0) {
                output.writeString(1, token_);
            }

            if ((bitField0_ & 2) != 0) {
                output.writeUInt32(2, uid_);
            }

            if ((bitField0_ & 4) != 0) {
                output.writeUInt32(3, sid_);
            }

            super.writeTo(output);
        }

        public static OperationPool_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new OperationPool_Request().mergeFrom(input);
        }

        @Override
        public OperationPool_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                // 10 is field 1, length-delimited (the string); 16 and 24 are fields 2 and 3 as
                // varints. Any other tag goes to the skipper.
                if (tag != 10) {
                    if (tag != 16) {
                        if (tag != 24) {
                            if (WireFormatNano.parseUnknownField(input, tag)) {
                                continue;
                            }

                            // Returns where the skipper reports false, keeping the fields read so
                            // far; this ends parsing just as a break from the loop would.
                            return this;
                        }

                        sid_ = input.readUInt32();
                        bitField0_ |= 4;
                    } else {
                        uid_ = input.readUInt32();
                        bitField0_ |= 2;
                    }
                } else {
                    token_ = input.readString();
                    bitField0_ |= 1;
                }
            } while (true);

            return this;
        }
    }
}
