/*
 * Holds an outgoing trend request wrapped with two detail switches and two digest strings, and
 * turns it into protobuf nano wire bytes and back. Each setter stores a value and raises one bit
 * in bitField0_. computeSerializedSize and writeTo read the same bits, plus a null test for the
 * nested request, so only fields that were set or parsed are emitted. mergeFrom reads tags until
 * the input ends and raises the same bits, so a parse followed by a write keeps which fields are
 * present. The constructor calls clear to set the empty state.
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
 *   TrendLineExtend_Request 1 = requstParam message TrendLineRequest.TrendLine_Request
 *   TrendLineExtend_Request 2 = ignoreTransaction bool
 *   TrendLineExtend_Request 3 = transactionMd5 string
 *   TrendLineExtend_Request 4 = ignoreAnnouncement bool
 *   TrendLineExtend_Request 5 = announcementMd5 string
 */
public interface TrendLineExtendRequest {

    /**
     * A trend request plus the digests of the transaction and announcement details the app holds; ignoreX asks the server to leave that detail out.
     */
    final class TrendLineExtend_Request extends MessageNano {
        /**
         * Shared zero-length array that emptyArray builds lazily; volatile so the unlocked first
         * check in that method sees a fully built array.
         */
        private static volatile TrendLineExtend_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 ignoreTransaction, 0x2 transactionMd5, 0x4 ignoreAnnouncement, 0x8
         * announcementMd5. A field is written only while its bit is set, so a value set to its
         * default (false or "") is still sent.
         */
        private int bitField0_;
        /**
         * Presence of the nested request is tracked by null rather than by a bit; while it is
         * null, field 1 is left out of the encoding.
         */
        public TrendLineRequest.TrendLine_Request requstParam;
        private boolean ignoreTransaction_;
        private String transactionMd5_;
        private boolean ignoreAnnouncement_;
        private String announcementMd5_;

        /**
         * Double-checked lazy init under the library-wide lock; the second null test stops two
         * threads that both passed the first check from each building an array.
         */
        public static TrendLineExtend_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendLineExtend_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a complete byte array into a fresh instance; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static TrendLineExtend_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendLineExtend_Request(), data);
        }

        public static TrendLineExtend_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendLineExtend_Request().mergeFrom(input);
        }

        public TrendLineExtend_Request() {
            clear();
        }

        /**
         * Resets every field to its default and drops all presence bits, then returns this for
         * chaining.
         */
        public TrendLineExtend_Request clear() {
            bitField0_ = 0;
            requstParam = null;
            ignoreTransaction_ = false;
            transactionMd5_ = "";
            ignoreAnnouncement_ = false;
            announcementMd5_ = "";
            // -1 marks the cached serialized size as stale, so the next size query recomputes it.
            cachedSize = -1;
            return this;
        }

        public boolean getIgnoreTransaction() {
            return ignoreTransaction_;
        }

        public TrendLineExtend_Request setIgnoreTransaction(boolean value) {
            ignoreTransaction_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasIgnoreTransaction() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Restores false and drops bit 0x1, so field 2 is left out of the encoding instead of
         * being sent as false.
         */
        public TrendLineExtend_Request clearIgnoreTransaction() {
            ignoreTransaction_ = false;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getTransactionMd5() {
            return transactionMd5_;
        }

        /**
         * Null is rejected before the field or its bit changes, so a failed call leaves the
         * message unchanged.
         */
        public TrendLineExtend_Request setTransactionMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            transactionMd5_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasTransactionMd5() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public TrendLineExtend_Request clearTransactionMd5() {
            transactionMd5_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public boolean getIgnoreAnnouncement() {
            return ignoreAnnouncement_;
        }

        public TrendLineExtend_Request setIgnoreAnnouncement(boolean value) {
            ignoreAnnouncement_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasIgnoreAnnouncement() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public TrendLineExtend_Request clearIgnoreAnnouncement() {
            ignoreAnnouncement_ = false;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public String getAnnouncementMd5() {
            return announcementMd5_;
        }

        public TrendLineExtend_Request setAnnouncementMd5(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            announcementMd5_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAnnouncementMd5() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public TrendLineExtend_Request clearAnnouncementMd5() {
            announcementMd5_ = "";
            bitField0_ &= ~0x00000008;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must count exactly the fields writeTo emits, because MessageNano.toByteArray sizes
            // its buffer from this result before writing. Example: with only ignoreTransaction
            // set, field 2 costs one tag byte plus one value byte, total 2. A 32-character ASCII
            // transactionMd5 adds 1 + 1 + 32 = 34.
            int size = super.computeSerializedSize();
            if (requstParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, requstParam);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(2, ignoreTransaction_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(3, transactionMd5_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(4, ignoreAnnouncement_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(5, announcementMd5_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending number order, under the same conditions as in
            // computeSerializedSize.
            if (requstParam != null) {
                output.writeMessage(1, requstParam);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeBool(2, ignoreTransaction_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(3, transactionMd5_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeBool(4, ignoreAnnouncement_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeString(5, announcementMd5_);
            }
            super.writeTo(output);
        }

        @Override
        public TrendLineExtend_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // A tag is the field number shifted left 3 bits, ORed with the wire type.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, so this finishes the merge.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped; parseUnknownField returns false on an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 = field 1, wire type 2 (length-delimited). An existing requstParam is
                    // reused, so a second field 1 in the input merges into the first instead of
                    // replacing it.
                    case 10: {
                        if (requstParam == null) {
                            requstParam = new TrendLineRequest.TrendLine_Request();
                        }
                        input.readMessage(requstParam);
                        break;
                    }
                    // Tag 16 = field 2 as a varint. Each decoded field raises the same bit as its
                    // setter, so a re-encode emits it again.
                    case 16: {
                        ignoreTransaction_ = input.readBool();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 26 = field 3, length-delimited. If the field appears more than once, the
                    // last string read wins.
                    case 26: {
                        transactionMd5_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    // Tags 32 and 42 follow the same pattern for field 4 (varint) and field 5
                    // (length-delimited).
                    case 32: {
                        ignoreAnnouncement_ = input.readBool();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 42: {
                        announcementMd5_ = input.readString();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }
    }
}
