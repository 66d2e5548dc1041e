/*
 * Encodes and decodes a request's user id and token as protobuf nano fields 1 and 2. Each setter
 * stores its value and raises a presence bit in bitField0_. computeSerializedSize and writeTo
 * include only fields whose bit is set, and mergeFrom raises the bit for each field it reads, so a
 * field that was never set or read is left off the wire.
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
 *   Guess_Request 1 = uid int32
 *   Guess_Request 2 = token string
 */
public interface GuessRequest {

    /**
     * Asks for the guess chances of a user.
     */
    final class Guess_Request extends MessageNano {
        /**
         * Shared zero-length array, lazily created under the library's lock; volatile so the
         * double-checked read sees the finished array.
         */
        private static volatile Guess_Request[] _emptyArray;
        /**
         * Bit 0x1 marks uid as present, and bit 0x2 marks token.
         */
        private int bitField0_;
        private int uid_;
        private String token_;

        public static Guess_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Guess_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static Guess_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Guess_Request(), data);
        }

        public static Guess_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Guess_Request().mergeFrom(input);
        }

        public Guess_Request() {
            clear();
        }

        public Guess_Request clear() {
            bitField0_ = 0;
            uid_ = 0;
            token_ = "";
            cachedSize = -1;
            return this;
        }

        public int getUid() {
            return uid_;
        }

        /**
         * A uid of 0 set here is still written, because presence comes from the bit, not the
         * value.
         */
        public Guess_Request setUid(int value) {
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public Guess_Request clearUid() {
            uid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public Guess_Request setToken(String value) {
            // Rejecting null keeps token_ non-null for the getter and the encoder.
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public Guess_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // computeInt32Size counts the one-byte tag plus the varint; for example, uid 300
                // takes 1 + 2 = 3 bytes.
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // The size is the one-byte tag, a varint length of the UTF-8 bytes, and the bytes
                // themselves; a 32-character ASCII token takes 1 + 1 + 32 = 34.
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            super.writeTo(output);
        }

        @Override
        public Guess_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped; a false result marks an end-group tag and
                        // ends parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 8 is field 1 as a varint and 18 is field 2 length-delimited; a repeated
                    // occurrence overwrites the earlier value.
                    case 8: {
                        uid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }
    }
}
