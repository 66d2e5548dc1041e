/*
 * Holds one request for stored price alerts as a protobuf nano message and converts it to and from
 * wire bytes. The three scalar fields each carry a presence bit in bitField0_: setters set it,
 * clear methods drop it, and computeSerializedSize and writeTo consult it, so only set fields are
 * emitted. The stock array is emitted whenever it is non-empty. mergeFrom reads tags until the
 * input ends, overwriting scalars and appending stock values whether they arrive one per tag or
 * packed in one length-delimited run.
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
 *   GetAlarm_Request 1 = user string
 *   GetAlarm_Request 2 = token string
 *   GetAlarm_Request 3 = product int32
 *   GetAlarm_Request 4 = stock repeated int32
 */
public interface GetAlarmRequest {

    /**
     * Asks for the price alerts of one user (user id, token, product 28), only for the goods in stock when it is not empty.
     */
    final class GetAlarm_Request extends MessageNano {
        /**
         * Zero-length array handed out by emptyArray; volatile so a thread that sees it non-null
         * also sees the finished array.
         */
        private static volatile GetAlarm_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 user, 0x2 token, 0x4 product. Stock has no bit and counts as present
         * when it holds at least one value.
         */
        private int bitField0_;
        private String user_;
        private String token_;
        private int product_;
        /**
         * Public and mutable. clear sets it to the library's shared empty int array, and the size
         * and write paths treat null the same as empty.
         */
        public int[] stock;

        /**
         * Double-checked lazy creation under the library's shared lock, so concurrent first calls
         * end up returning one instance.
         */
        public static GetAlarm_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAlarm_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array into a fresh message; malformed bytes surface as
         * InvalidProtocolBufferNanoException rather than the plain IOException of the stream
         * variant.
         */
        public static GetAlarm_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAlarm_Request(), data);
        }

        public static GetAlarm_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAlarm_Request().mergeFrom(input);
        }

        public GetAlarm_Request() {
            clear();
        }

        /**
         * Puts every field and presence bit back to the state of a new message, and returns this
         * for chaining.
         */
        public GetAlarm_Request clear() {
            bitField0_ = 0;
            user_ = "";
            token_ = "";
            product_ = 0;
            stock = WireFormatNano.EMPTY_INT_ARRAY;
            // Marks the cached encoded size as unknown, so the next size query recomputes it
            // instead of reusing a stale length.
            cachedSize = -1;
            return this;
        }

        public String getUser() {
            return user_;
        }

        /**
         * Null is rejected, so user_ is never null. The bit is set even for an empty string, so an
         * empty user is still written.
         */
        public GetAlarm_Request setUser(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            user_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUser() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Drops both the value and the bit, so hasUser turns false and writeTo omits field 1.
         */
        public GetAlarm_Request clearUser() {
            user_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public GetAlarm_Request setToken(String value) {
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

        public GetAlarm_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getProduct() {
            return product_;
        }

        /**
         * Setting 0 still sets the bit, so product 0 is written explicitly, while a product that
         * was never set is left out.
         */
        public GetAlarm_Request setProduct(int value) {
            product_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasProduct() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public GetAlarm_Request clearProduct() {
            product_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base size and adds each present field's tag and value. This mirrors
            // exactly what writeTo emits, and the two must stay in step.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, user_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, product_);
            }
            if (stock != null && stock.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < stock.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(stock[i]);
                }
                // Each stock value has its own one-byte tag (field 4, varint), so there is one
                // extra byte per element. For stock {5, 300} the values take 1 + 2 bytes and the
                // tags take 2, giving 5. A negative value takes 10 data bytes.
                size += dataSize + 1 * stock.length;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, user_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, product_);
            }
            // Unpacked form: one tag per element, which is the per-element byte counted in
            // computeSerializedSize.
            if (stock != null && stock.length > 0) {
                for (int i = 0; i < stock.length; i++) {
                    output.writeInt32(4, stock[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetAlarm_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left by three plus the wire type. A tag of 0
                // means the input is exhausted, so parsing returns.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // An unexpected tag is skipped; parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1, length-delimited. A repeated occurrence overwrites the
                    // earlier value.
                    case 10: {
                        user_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        product_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        // Tag 32 is field 4 unpacked. The helper counts the consecutive tag-32
                        // entries, starting with the one just read, so the array grows once and
                        // new values go after any already held.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 32);
                        int i = stock == null ? 0 : stock.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(stock, 0, newArray, 0, i);
                        }
                        // Between values the next tag is consumed, since the count shows it is
                        // another 32. The last value is read without a tag, leaving the next one
                        // for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt32();
                            input.readTag();
                        }
                        newArray[i] = input.readInt32();
                        stock = newArray;
                        break;
                    }
                    case 34: {
                        // Tag 34 is field 4 packed: a length prefix, then back-to-back varints.
                        // pushLimit confines reads to that run.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        // This first pass only counts the varints, since their widths vary. For
                        // example, 3 bytes holding 5 and 300 count as 2.
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            arrayLength++;
                        }
                        // Returns to the start of the run so the second pass reads the same values
                        // into the sized array.
                        input.rewindToPosition(startPos);
                        int i = stock == null ? 0 : stock.length;
                        int[] newArray = new int[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(stock, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt32();
                        }
                        stock = newArray;
                        // Restores the outer limit so reading resumes after the packed run.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }
    }
}
