/*
 * Defines a two-field message, a string token (field 1) and an unsigned 32-bit uid (field 2), that
 * the nano protobuf runtime encodes and decodes. Setters store a value and raise a presence bit in
 * bitField0_. computeSerializedSize and writeTo emit only fields whose bit is set, in field-number
 * order, and mergeFrom reads tags until end of input and sets the same bits. A new or cleared
 * message therefore writes none of its own fields.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface BoardLabelRequest {

    final class BoardLabel_Request extends MessageNano {
        private static volatile BoardLabel_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 marks token_ and 0x2 marks uid_. A field whose bit is clear is left
         * out of the encoding, and its hasX method reports false.
         */
        private int bitField0_;
        private String token_;
        private int uid_;

        public BoardLabel_Request() {
            clear();
        }

        /**
         * Creates one shared zero-length array lazily, using double-checked locking on the
         * runtime's common lock; the volatile field makes the published array visible to other
         * threads.
         */
        public static BoardLabel_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BoardLabel_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BoardLabel_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BoardLabel_Request(), data);
        }

        public BoardLabel_Request clear() {
            bitField0_ = 0;
            token_ = "";
            uid_ = 0;
            // Setting cachedSize to -1 marks the size cached by the base class as stale, so the
            // next size query recomputes it.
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
                // A string costs one tag byte, a varint length prefix and its UTF-8 bytes; for
                // example "abc" takes 1 + 1 + 3 = 5 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(1, token_);
            }
            if ((bitField0_ & 0x2) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, uid_);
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

        public BoardLabel_Request setToken(String value) {
            // Null is rejected here, so token_ is never null; clearToken is how the field is
            // dropped.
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
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x1) != 0) {
                output.writeString(1, this.token_);
            }
            if ((bitField0_ & 0x2) != 0) {
                output.writeUInt32(2, this.uid_);
            }
            super.writeTo(output);
        }

        public static BoardLabel_Request parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new BoardLabel_Request()
                    .mergeFrom(input);
        }

        @Override
        public BoardLabel_Request mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                // Tag 0 means the input is exhausted. Any other tag is the field number shifted
                // left by 3, OR'd with the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognized fields are skipped; a false result from the skip ends
                        // parsing and returns what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited); a later occurrence
                    // overwrites the earlier string.
                    case 10: {
                        this.token_ = input.readString();
                        bitField0_ |= 0x1;
                        break;
                    }
                    // Tag 16 is field 2 as a varint. readUInt32 keeps the raw 32 bits, so values
                    // above 2147483647 come back negative.
                    case 16: {
                        this.uid_ = input.readUInt32();
                        bitField0_ |= 0x2;
                        break;
                    }
                }
            }
        }
    }
}
