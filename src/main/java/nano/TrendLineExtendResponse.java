/*
 * Carries the reply to an extended trend request and turns it into protobuf nano wire bytes and
 * back. The reply has three optional nested parts: the trend, one transaction detail and one
 * announcement. The outer message tracks presence only by null, so computeSerializedSize, writeTo
 * and mergeFrom all branch on null. The nested AnnouncementDetail instead tracks its three scalar
 * fields with bits in bitField0_. Decoding walks tags until the input ends, creates each nested
 * part the first time its field appears, and merges later occurrences into it. The constructor
 * calls clear, which nulls all three parts.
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
 *   TrendLineExtend_Response 1 = trendData message TrendLineResponse.TrendLine_Response
 *   TrendLineExtend_Response 2 = transactionData message TrendLineWithTransactionResponse.TrendLineWithTransaction_Response.TransactionDetail
 *   TrendLineExtend_Response 3 = announcementData message AnnouncementDetail
 *   TrendLineExtend_Response.AnnouncementDetail 1 = dataMd5 string
 *   TrendLineExtend_Response.AnnouncementDetail 2 = articleTitle string
 *   TrendLineExtend_Response.AnnouncementDetail 3 = publishTime int64
 */
public interface TrendLineExtendResponse {

    /**
     * The trend together with the latest transaction detail and announcement of the goods.
     */
    final class TrendLineExtend_Response extends MessageNano {
        /**
         * Shared zero-length array that emptyArray builds lazily; volatile so the unlocked first
         * check there sees a fully built array.
         */
        private static volatile TrendLineExtend_Response[] _emptyArray;
        /**
         * The three parts are independent; after a parse, any part whose field was absent in the
         * input is null, and writeTo skips null parts.
         */
        public TrendLineResponse.TrendLine_Response trendData;
        public TrendLineWithTransactionResponse.TrendLineWithTransaction_Response.TransactionDetail transactionData;
        public AnnouncementDetail announcementData;

        /**
         * Double-checked lazy init under the library-wide lock, so concurrent first callers end up
         * sharing one array.
         */
        public static TrendLineExtend_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendLineExtend_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a complete byte array into a fresh instance; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static TrendLineExtend_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendLineExtend_Response(), data);
        }

        public static TrendLineExtend_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendLineExtend_Response().mergeFrom(input);
        }

        public TrendLineExtend_Response() {
            clear();
        }

        /**
         * Drops the references to the nested messages without clearing them, so instances handed
         * out earlier keep their contents.
         */
        public TrendLineExtend_Response clear() {
            trendData = null;
            transactionData = null;
            announcementData = null;
            // -1 marks the cached size as stale after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Each present part costs a tag byte, a varint length and the part's own size.
            // Example: an announcementData whose encoding is 20 bytes adds 1 + 1 + 20 = 22. The
            // total must match what writeTo emits, because toByteArray allocates from it.
            int size = super.computeSerializedSize();
            if (trendData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, trendData);
            }
            if (transactionData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, transactionData);
            }
            if (announcementData != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, announcementData);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in field order with the same null tests as the size pass, so each length
            // prefix agrees with what that pass counted.
            if (trendData != null) {
                output.writeMessage(1, trendData);
            }
            if (transactionData != null) {
                output.writeMessage(2, transactionData);
            }
            if (announcementData != null) {
                output.writeMessage(3, announcementData);
            }
            super.writeTo(output);
        }

        @Override
        public TrendLineExtend_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped; an end-group tag makes parseUnknownField
                        // return false and ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 = field 1, length-delimited. The part is created on first sight; a
                    // later field 1 is merged into the same instance instead of replacing it.
                    case 10: {
                        if (trendData == null) {
                            trendData = new TrendLineResponse.TrendLine_Response();
                        }
                        input.readMessage(trendData);
                        break;
                    }
                    // Tag 18 = field 2, length-delimited; same create-then-merge handling for the
                    // transaction detail.
                    case 18: {
                        if (transactionData == null) {
                            transactionData = new TrendLineWithTransactionResponse.TrendLineWithTransaction_Response.TransactionDetail();
                        }
                        input.readMessage(transactionData);
                        break;
                    }
                    // Tag 26 = field 3, length-delimited, decoded into the nested
                    // AnnouncementDetail below.
                    case 26: {
                        if (announcementData == null) {
                            announcementData = new AnnouncementDetail();
                        }
                        input.readMessage(announcementData);
                        break;
                    }
                }
            }
        }

        /**
         * One announcement: digest, title and publish time (ms).
         */
        public static final class AnnouncementDetail extends MessageNano {
            /**
             * Lazily built shared zero-length array, with the same double-checked scheme as the
             * outer class.
             */
            private static volatile AnnouncementDetail[] _emptyArray;
            /**
             * Presence bits: 0x1 dataMd5, 0x2 articleTitle, 0x4 publishTime. Only flagged fields
             * are encoded, so a time explicitly set to 0 is still sent, while a cleared one is
             * left out.
             */
            private int bitField0_;
            private String dataMd5_;
            private String articleTitle_;
            private long publishTime_;

            public static AnnouncementDetail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new AnnouncementDetail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static AnnouncementDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new AnnouncementDetail(), data);
            }

            public static AnnouncementDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new AnnouncementDetail().mergeFrom(input);
            }

            public AnnouncementDetail() {
                clear();
            }

            /**
             * Resets all three fields to their defaults and drops every presence bit; the -1 marks
             * the cached size as stale.
             */
            public AnnouncementDetail clear() {
                bitField0_ = 0;
                dataMd5_ = "";
                articleTitle_ = "";
                publishTime_ = 0L;
                cachedSize = -1;
                return this;
            }

            public String getDataMd5() {
                return dataMd5_;
            }

            /**
             * Null is rejected before the field or bit changes, so a failed call leaves the detail
             * as it was.
             */
            public AnnouncementDetail setDataMd5(String value) {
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

            public AnnouncementDetail clearDataMd5() {
                dataMd5_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getArticleTitle() {
                return articleTitle_;
            }

            public AnnouncementDetail setArticleTitle(String value) {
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

            public AnnouncementDetail clearArticleTitle() {
                articleTitle_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public long getPublishTime() {
                return publishTime_;
            }

            /**
             * No range check is made; any long, including a negative one, is stored and later
             * encoded as is.
             */
            public AnnouncementDetail setPublishTime(long value) {
                publishTime_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasPublishTime() {
                return (bitField0_ & 0x00000004) != 0;
            }

            /**
             * Restores 0 and drops bit 0x4, so field 3 is left out of the encoding.
             */
            public AnnouncementDetail clearPublishTime() {
                publishTime_ = 0L;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Sums only flagged fields. Example: title "abc" and publishTime 5 cost 1 + 1 + 3
                // = 5 for field 2 and 1 + 1 = 2 for field 3, total 7. A negative time takes 10
                // varint bytes instead of 1.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, dataMd5_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, articleTitle_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(3, publishTime_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Same order and bit tests as computeSerializedSize, so the bytes written match
                // the size reported.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, dataMd5_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, articleTitle_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt64(3, publishTime_);
                }
                super.writeTo(output);
            }

            @Override
            public AnnouncementDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // readTag returns 0 at the end of the nested input, which ends this
                        // detail.
                        case 0:
                            return this;
                        default: {
                            // Unknown fields are skipped; an end-group tag stops the merge.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tags 10 and 18 are fields 1 and 2, length-delimited; if a field repeats,
                        // the last string read wins.
                        case 10: {
                            dataMd5_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            articleTitle_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        // Tag 24 = field 3 as a varint, read as a 64-bit value and flagged with
                        // bit 0x4.
                        case 24: {
                            publishTime_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            }
        }
    }
}
