/*
 * Defines the reply envelope as three hand-written protobuf nano messages. Base_Response holds an
 * optional Result and an optional Detail, each encoded as a length-delimited nested message.
 * Reading enters through parseFrom and runs mergeFrom, which loops over tags and creates a nested
 * object the first time its tag appears. Writing goes through computeSerializedSize and writeTo,
 * which emit only non-null messages and only scalar fields whose has-bit is set. Both sides decode
 * by field number alone, so the tags used below must keep matching the wire contract.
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
 * Wire contract (field number = name type); the local server encodes and decodes these same numbers:
 *   Base_Response 1 = result message Result
 *   Base_Response 2 = detail message Detail
 *   Base_Response.Result 1 = code int32
 *   Base_Response.Result 2 = msg string
 *   Base_Response.Detail 1 = value bytes
 */
public interface BaseResponse {

    /**
     * Envelope of every business reply: the result code and message, and the reply message itself
     * as bytes in detail, which the caller parses with its own XXX_Response.parseFrom.
     */
    final class Base_Response extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray. It is volatile so that a reference
         * published by one thread is seen fully built by the others.
         */
        private static volatile Base_Response[] _emptyArray;
        public Result result;
        public Detail detail;

        /**
         * Builds the array once with double-checked locking on the library's common lock. The
         * outer null test skips the lock after the first call, and the inner test stops two racing
         * threads from each building an array.
         */
        public static Base_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Base_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses one complete buffer; malformed bytes raise InvalidProtocolBufferNanoException
         * instead of returning a partial message.
         */
        public static Base_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Base_Response(), data);
        }

        /**
         * Reads until the stream ends or an end-group tag appears, so the caller's stream decides
         * where this message's bytes stop.
         */
        public static Base_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Base_Response().mergeFrom(input);
        }

        public Base_Response() {
            clear();
        }

        /**
         * Returns the message to the empty state. cachedSize -1 marks the serialized size as not
         * yet computed, so the next size query recomputes it rather than reusing a stale value.
         */
        public Base_Response clear() {
            result = null;
            detail = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Each present nested message costs one tag byte, a length varint and its own size.
            // For example, a Result with only code 0 set is 2 bytes, so field 1 adds 1 + 1 + 2 =
            // 4.
            int size = super.computeSerializedSize();
            if (result != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, result);
            }
            if (detail != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, detail);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Null fields are skipped, so a reply without detail encodes nothing for field 2 and
            // parses back with detail still null.
            if (result != null) {
                output.writeMessage(1, result);
            }
            if (detail != null) {
                output.writeMessage(2, detail);
            }
            super.writeTo(output);
        }

        @Override
        public Base_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // readTag returns 0 at the end of input, which ends the loop. The default label sits
            // before the cases, but Java matches labels by value, so its position changes nothing.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown field numbers are skipped and not kept. parseUnknownField
                        // returns false on an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the Result message. Reusing
                    // an existing object means a second field 1 merges into the first instead of
                    // replacing it.
                    case 10: {
                        if (result == null) {
                            result = new Result();
                        }
                        input.readMessage(result);
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2), the Detail message, merged
                    // the same way.
                    case 18: {
                        if (detail == null) {
                            detail = new Detail();
                        }
                        input.readMessage(detail);
                        break;
                    }
                }
            }
        }

        /**
         * Result code, 0 on success, and its message.
         */
        public static final class Result extends MessageNano {
            private static volatile Result[] _emptyArray;
            /**
             * Has-bits: 0x1 records that code was set or read, and 0x2 that msg was. Only marked
             * fields are counted and written, so an explicitly set code of 0 is still sent, while
             * a never-set code is not.
             */
            private int bitField0_;
            private int code_;
            private String msg_;

            public static Result[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Result[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Result parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Result(), data);
            }

            public static Result parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Result().mergeFrom(input);
            }

            public Result() {
                clear();
            }

            public Result clear() {
                bitField0_ = 0;
                code_ = 0;
                // msg_ starts as the empty string, so getMsg never returns null, and setMsg keeps
                // it that way by rejecting null.
                msg_ = "";
                cachedSize = -1;
                return this;
            }

            public int getCode() {
                return code_;
            }

            public Result setCode(int value) {
                code_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasCode() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public Result clearCode() {
                code_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getMsg() {
                return msg_;
            }

            public Result setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                msg_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasMsg() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public Result clearMsg() {
                msg_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // A negative code takes a ten-byte varint: code -1 costs 1 + 10 = 11 bytes,
                    // while code 0 costs 2.
                    size += CodedOutputByteBufferNano.computeInt32Size(1, code_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    // Counts the tag, the length varint and the UTF-8 bytes; msg "ok" costs 1 + 1
                    // + 2 = 4 bytes.
                    size += CodedOutputByteBufferNano.computeStringSize(2, msg_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, code_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, msg_);
                }
                super.writeTo(output);
            }

            @Override
            public Result mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 with wire type 0 (varint); a later occurrence
                        // overwrites the earlier value.
                        case 8: {
                            code_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2, length-prefixed UTF-8 text.
                        case 18: {
                            msg_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }

        /**
         * The encoded reply message of the protocol that was called.
         */
        public static final class Detail extends MessageNano {
            private static volatile Detail[] _emptyArray;
            private int bitField0_;
            private byte[] value_;

            public static Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Detail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Detail(), data);
            }

            public static Detail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Detail().mergeFrom(input);
            }

            public Detail() {
                clear();
            }

            public Detail clear() {
                bitField0_ = 0;
                // value_ starts as the library's shared empty array, so b() returns an empty array
                // rather than null before anything is set.
                value_ = WireFormatNano.EMPTY_BYTES;
                cachedSize = -1;
                return this;
            }

            /**
             * Returns value, the bytes of the reply message.
             */
            public byte[] b() {
                // Hands back the stored array itself, so writing into the result changes what
                // writeTo later sends.
                return value_;
            }

            public Detail setValue(byte[] value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Keeps the caller's array as given, so later changes the caller makes to it show
                // up in this message.
                value_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public Detail clearValue() {
                value_ = WireFormatNano.EMPTY_BYTES;
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // Counts the tag, the length varint and the raw bytes. A 300-byte value takes
                    // 1 + 2 + 300 = 303 bytes, since 300 needs a two-byte varint.
                    size += CodedOutputByteBufferNano.computeBytesSize(1, value_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeBytes(1, value_);
                }
                super.writeTo(output);
            }

            @Override
            public Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10 is field 1 with wire type 2; a later occurrence replaces the
                        // earlier value rather than appending to it.
                        case 10: {
                            value_ = input.readBytes();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            }
        }
    }
}
