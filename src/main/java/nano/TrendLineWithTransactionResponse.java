/*
 * Defines an outer message type with no fields of its own that only scopes the nested
 * TransactionDetail, which carries three strings and one 64-bit number. Both types follow the same
 * library pattern: computeSerializedSize sizes exactly what writeTo emits, and mergeFrom loops
 * over tags until the end of input, skipping any it does not recognize. The detail keeps presence
 * in a bit mask so only set fields are written, while the outer type reads past every tag and
 * writes nothing of its own.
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
 *   TrendLineWithTransaction_Response.TransactionDetail 1 = dataMd5 string
 *   TrendLineWithTransaction_Response.TransactionDetail 2 = articleTitle string
 *   TrendLineWithTransaction_Response.TransactionDetail 3 = articleReason string
 *   TrendLineWithTransaction_Response.TransactionDetail 4 = publishTime int64
 */
public interface TrendLineWithTransactionResponse {

    /**
     * Holds the TransactionDetail type used by TrendLineExtend_Response; no field of the outer message is read.
     */
    final class TrendLineWithTransaction_Response extends MessageNano {
        /**
         * Lazily created zero-length array shared by every caller of emptyArray(); volatile so
         * readers that skip the lock see a fully published array.
         */
        private static volatile TrendLineWithTransaction_Response[] _emptyArray;

        /**
         * Double-checked initialization: the unlocked test keeps later calls lock-free, and the
         * test under the library's shared lock stops two threads from each allocating an array.
         */
        public static TrendLineWithTransaction_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendLineWithTransaction_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Any well-formed input decodes without error because every field is skipped, and the
         * result carries no data.
         */
        public static TrendLineWithTransaction_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendLineWithTransaction_Response(), data);
        }

        public static TrendLineWithTransaction_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendLineWithTransaction_Response().mergeFrom(input);
        }

        public TrendLineWithTransaction_Response() {
            clear();
        }

        /**
         * Only the cached size needs resetting, since there are no fields.
         */
        public TrendLineWithTransaction_Response clear() {
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // With no fields of its own, the size is whatever the base class reports, so an
            // encoded instance adds no field bytes.
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        public TrendLineWithTransaction_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Every nonzero tag goes to the default branch and is discarded; the loop ends at
                // tag 0 or at an end-group tag.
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
                }
            }
        }

        /**
         * One transaction note: digest, title, reason and publish time (ms).
         */
        public static final class TransactionDetail extends MessageNano {
            private static volatile TransactionDetail[] _emptyArray;
            /**
             * Presence bits: 0x1 dataMd5, 0x2 articleTitle, 0x4 articleReason, 0x8 publishTime.
             * Only fields whose bit is set are sized and written.
             */
            private int bitField0_;
            /**
             * String fields start as empty strings rather than null, and the setters reject null,
             * so the getters do not return null.
             */
            private String dataMd5_;
            private String articleTitle_;
            private String articleReason_;
            private long publishTime_;

            public static TransactionDetail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new TransactionDetail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static TransactionDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new TransactionDetail(), data);
            }

            public static TransactionDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new TransactionDetail().mergeFrom(input);
            }

            public TransactionDetail() {
                clear();
            }

            /**
             * Resets all four values and every presence bit together, so each has method reports
             * false afterwards.
             */
            public TransactionDetail clear() {
                bitField0_ = 0;
                dataMd5_ = "";
                articleTitle_ = "";
                articleReason_ = "";
                publishTime_ = 0L;
                cachedSize = -1;
                return this;
            }

            public String getDataMd5() {
                return dataMd5_;
            }

            public TransactionDetail setDataMd5(String value) {
                // Null throws NullPointerException before any state changes, so a failed call
                // leaves both the value and its presence bit as they were.
                if (value == null) {
                    throw new NullPointerException();
                }
                dataMd5_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasDataMd5() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Clearing removes the field from the output, unlike setting an empty string, which
             * still writes field 1 with zero length.
             */
            public TransactionDetail clearDataMd5() {
                dataMd5_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getArticleTitle() {
                return articleTitle_;
            }

            public TransactionDetail setArticleTitle(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                articleTitle_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasArticleTitle() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public TransactionDetail clearArticleTitle() {
                articleTitle_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getArticleReason() {
                return articleReason_;
            }

            public TransactionDetail setArticleReason(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                articleReason_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasArticleReason() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public TransactionDetail clearArticleReason() {
                articleReason_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public long getPublishTime() {
                return publishTime_;
            }

            public TransactionDetail setPublishTime(long value) {
                // Setting 0 still marks the field present, so it is written.
                publishTime_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasPublishTime() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public TransactionDetail clearPublishTime() {
                publishTime_ = 0L;
                bitField0_ &= ~0x00000008;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // A string costs a tag byte, a varint byte count and its UTF-8 bytes. Example:
                    // a 3-character ASCII title adds 1 + 1 + 3 = 5 bytes; a non-ASCII character
                    // takes 2 to 4 UTF-8 bytes, so the byte length can exceed the character count.
                    size += CodedOutputByteBufferNano.computeStringSize(1, dataMd5_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, articleTitle_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, articleReason_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    // publishTime is an int64 varint: up to 10 bytes, and always 10 for a negative
                    // value.
                    size += CodedOutputByteBufferNano.computeInt64Size(4, publishTime_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes the present fields in field number order, matching computeSerializedSize
                // above.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, dataMd5_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, articleTitle_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, articleReason_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, publishTime_);
                }
                super.writeTo(output);
            }

            @Override
            public TransactionDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Tags 10, 18 and 26 are fields 1 to 3 as length-delimited strings, and tag 32
                    // is field 4 as a varint; unrecognized tags are skipped and not kept for
                    // writeTo.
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
                        case 10: {
                            // readString decodes the declared number of UTF-8 bytes; when a field
                            // occurs more than once, the last value wins.
                            dataMd5_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            articleTitle_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            articleReason_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            publishTime_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            }
        }
    }
}
