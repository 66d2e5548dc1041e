/*
 * Defines two protobuf-nano message classes: an outer message that holds up to two nested Data
 * messages under field numbers 1 and 2, and Data itself, with nine optional integer and string
 * fields. Each class parses by looping over wire tags in mergeFrom and serializes through writeTo,
 * while computeSerializedSize predicts the byte count; both skip absent fields. Data tracks which
 * fields are present in one bit mask that its setters, clearers, parser and writer all share. As a
 * result a field is written only after it was set or read, even when its value equals the default.
 * The outer class marks an absent nested message with null instead of a bit.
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
 * Declares no members of its own; it only encloses the nested message class.
 */
public interface NorthDataSummaryReponse {

    public static final class NorthDataSummary extends MessageNano {

        /**
         * Shared zero-length array, created lazily. It is volatile so that a thread seeing the
         * non-null reference also sees the finished array.
         */
        private static volatile NorthDataSummary[] _emptyArray;

        public static NorthDataSummary[] emptyArray() {
            // Double-checked: the unlocked test skips the library-wide lock once the array exists,
            // and the second test inside the lock stops two threads that both saw null from each
            // creating an array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NorthDataSummary[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Calls the inherited static helper, which wraps the bytes in an input buffer and runs
         * mergeFrom on the fresh instance; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static NorthDataSummary parseFrom(byte[] array) throws InvalidProtocolBufferNanoException {
            return mergeFrom(new NorthDataSummary(), array);
        }

        /**
         * Nested message for field 1; null means absent, and the field is then left out of both
         * the size and the output.
         */
        public Data sHai;
        public Data sZhen;

        public NorthDataSummary() {
            clear();
        }

        public NorthDataSummary clear() {
            sHai = null;
            sZhen = null;
            // -1 marks the cached serialized size as stale, so the next size query recomputes it
            // instead of reusing a figure from before the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (sHai != null) {
                // Counts the tag, the varint length prefix and the nested message's own serialized
                // bytes.
                size += CodedOutputByteBufferNano.computeMessageSize(1, sHai);
            }

            if (sZhen != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, sZhen);
            }

            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (sHai != null) {
                output.writeMessage(1, sHai);
            }

            if (sZhen != null) {
                output.writeMessage(2, sZhen);
            }

            // The base writer runs after both known fields, so fields 1 and 2 come first in
            // ascending number order.
            super.writeTo(output);
        }

        public static NorthDataSummary parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NorthDataSummary().mergeFrom(input);
        }

        @Override
        public NorthDataSummary mergeFrom(CodedInputByteBufferNano input) throws IOException {
            do {
                // readTag returns 0 at the end of the input, which ends the loop normally.
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }

                // A tag packs the field number and wire type as number*8+type: 10 is field 1 and
                // 18 is field 2, both of type 2 (length-delimited), the encoding used for nested
                // messages.
                if (tag != 10) {
                    if (tag != 18) {
                        // Any other tag, including field 1 or 2 with an unexpected wire type, goes
                        // to the library skipper; when it reports false the loop ends and the
                        // fields read so far are kept.
                        if (WireFormatNano.parseUnknownField(input, tag)) {
                            continue;
                        }
                        break;
                    }

                    // Reuses an existing instance, so a repeated field 2 in the input merges into
                    // the earlier value instead of replacing it, per protobuf merge rules for
                    // message fields.
                    if (sZhen == null) {
                        sZhen = new Data();
                    }
                    input.readMessage(sZhen);
                } else {
                    if (sHai == null) {
                        sHai = new Data();
                    }
                    input.readMessage(sHai);
                }
            } while (true);

            return this;
        }

        public static final class Data extends MessageNano {

            private static volatile Data[] _emptyArray;

            public static Data[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Data[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Data parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Data().mergeFrom(input);
            }

            public static Data parseFrom(byte[] array) throws InvalidProtocolBufferNanoException {
                return mergeFrom(new Data(), array);
            }

            /**
             * Presence mask: bit 1 initAmount, 2 currentAmount, 4 tradeDirection, 8 tradeDate, 16
             * tradeTime, 32 tradeStatus, 64 tradeStatusDesc, 128 title, 256 label; the bits follow
             * field numbers 1 to 9 in order.
             */
            private int bitField0_;
            private long currentAmount_;
            private long initAmount_;
            private String label_;
            private String title_;
            private int tradeDate_;
            private int tradeDirection_;
            private String tradeStatusDesc_;
            private int tradeStatus_;
            private int tradeTime_;

            public Data() {
                clear();
            }

            public Data clear() {
                // Zeroing the mask alone would make every field absent; the values are also reset
                // so that the getters return defaults afterwards.
                bitField0_ = 0;
                initAmount_ = 0L;
                currentAmount_ = 0L;
                tradeDirection_ = 0;
                tradeDate_ = 0;
                tradeTime_ = 0;
                tradeStatus_ = 0;
                tradeStatusDesc_ = "";
                title_ = "";
                label_ = "";
                cachedSize = -1;
                return this;
            }

            public Data clearCurrentAmount() {
                currentAmount_ = 0L;
                // Clears only bit 2 and leaves the presence of every other field untouched.
                bitField0_ &= ~2;
                return this;
            }

            public Data clearInitAmount() {
                initAmount_ = 0L;
                bitField0_ &= ~1;
                return this;
            }

            public Data clearLabel() {
                label_ = "";
                bitField0_ &= ~256;
                return this;
            }

            public Data clearTitle() {
                title_ = "";
                bitField0_ &= ~128;
                return this;
            }

            public Data clearTradeDate() {
                tradeDate_ = 0;
                bitField0_ &= ~8;
                return this;
            }

            public Data clearTradeDirection() {
                tradeDirection_ = 0;
                bitField0_ &= ~4;
                return this;
            }

            public Data clearTradeStatus() {
                tradeStatus_ = 0;
                bitField0_ &= ~32;
                return this;
            }

            public Data clearTradeStatusDesc() {
                tradeStatusDesc_ = "";
                bitField0_ &= ~64;
                return this;
            }

            public Data clearTradeTime() {
                tradeTime_ = 0;
                bitField0_ &= ~16;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Only fields whose bit is set are counted. A field explicitly set to 0 therefore
                // still costs bytes, while an unset field costs none.
                if ((bitField0_ & 1) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, initAmount_);
                }

                if ((bitField0_ & 2) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, currentAmount_);
                }

                if ((bitField0_ & 4) != 0) {
                    // int32 sizes sign-extend: a tradeDirection of -1 takes a 1-byte tag plus a
                    // 10-byte varint, 11 bytes. The uint32 fields below treat the same bits as
                    // unsigned and need at most 5 varint bytes.
                    size += CodedOutputByteBufferNano.computeInt32Size(3, tradeDirection_);
                }

                if ((bitField0_ & 8) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(4, tradeDate_);
                }

                if ((bitField0_ & 16) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(5, tradeTime_);
                }

                if ((bitField0_ & 32) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(6, tradeStatus_);
                }

                if ((bitField0_ & 64) != 0) {
                    // Each string counts its tag, a varint length and its UTF-8 byte length.
                    size += CodedOutputByteBufferNano.computeStringSize(7, tradeStatusDesc_);
                }

                if ((bitField0_ & 128) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(8, title_);
                }

                if ((bitField0_ & 256) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(9, label_);
                }

                return size;
            }

            public long getCurrentAmount() {
                return currentAmount_;
            }

            public long getInitAmount() {
                return initAmount_;
            }

            public String getLabel() {
                return label_;
            }

            public String getTitle() {
                return title_;
            }

            public int getTradeDate() {
                return tradeDate_;
            }

            public int getTradeDirection() {
                return tradeDirection_;
            }

            public int getTradeStatus() {
                return tradeStatus_;
            }

            public String getTradeStatusDesc() {
                return tradeStatusDesc_;
            }

            public int getTradeTime() {
                return tradeTime_;
            }

            public boolean hasCurrentAmount() {
                // Tells an unset field from one set to 0, since getCurrentAmount returns 0 in both
                // cases.
                return (bitField0_ & 2) != 0;
            }

            public boolean hasInitAmount() {
                return (bitField0_ & 1) != 0;
            }

            public boolean hasLabel() {
                return (bitField0_ & 256) != 0;
            }

            public boolean hasTitle() {
                return (bitField0_ & 128) != 0;
            }

            public boolean hasTradeDate() {
                return (bitField0_ & 8) != 0;
            }

            public boolean hasTradeDirection() {
                return (bitField0_ & 4) != 0;
            }

            public boolean hasTradeStatus() {
                return (bitField0_ & 32) != 0;
            }

            public boolean hasTradeStatusDesc() {
                return (bitField0_ & 64) != 0;
            }

            public boolean hasTradeTime() {
                return (bitField0_ & 16) != 0;
            }

            public Data setCurrentAmount(long currentAmount) {
                currentAmount_ = currentAmount;
                bitField0_ |= 2;
                return this;
            }

            public Data setInitAmount(long initAmount) {
                initAmount_ = initAmount;
                bitField0_ |= 1;
                return this;
            }

            public Data setLabel(String label) {
                // Null is rejected with NullPointerException before any state changes, so the
                // string fields hold either "" or a set value.
                Objects.requireNonNull(label);
                label_ = label;
                bitField0_ |= 256;
                return this;
            }

            public Data setTitle(String title) {
                Objects.requireNonNull(title);
                title_ = title;
                bitField0_ |= 128;
                return this;
            }

            public Data setTradeDate(int tradeDate) {
                tradeDate_ = tradeDate;
                bitField0_ |= 8;
                return this;
            }

            public Data setTradeDirection(int tradeDirection) {
                tradeDirection_ = tradeDirection;
                bitField0_ |= 4;
                return this;
            }

            public Data setTradeStatus(int tradeStatus) {
                tradeStatus_ = tradeStatus;
                bitField0_ |= 32;
                return this;
            }

            public Data setTradeStatusDesc(String tradeStatusDesc) {
                Objects.requireNonNull(tradeStatusDesc);
                tradeStatusDesc_ = tradeStatusDesc;
                bitField0_ |= 64;
                return this;
            }

            public Data setTradeTime(int tradeTime) {
                tradeTime_ = tradeTime;
                bitField0_ |= 16;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes fields in number order 1 to 9 under the same bit gates as
                // computeSerializedSize, so the written length matches the computed one.
                if ((bitField0_ & 1) != 0) {
                    output.writeInt64(1, initAmount_);
                }

                if ((bitField0_ & 2) != 0) {
                    output.writeInt64(2, currentAmount_);
                }

                if ((bitField0_ & 4) != 0) {
                    output.writeInt32(3, tradeDirection_);
                }

                if ((bitField0_ & 8) != 0) {
                    output.writeUInt32(4, tradeDate_);
                }

                if ((bitField0_ & 16) != 0) {
                    output.writeUInt32(5, tradeTime_);
                }

                if ((bitField0_ & 32) != 0) {
                    output.writeInt32(6, tradeStatus_);
                }

                if ((bitField0_ & 64) != 0) {
                    output.writeString(7, tradeStatusDesc_);
                }

                if ((bitField0_ & 128) != 0) {
                    output.writeString(8, title_);
                }

                if ((bitField0_ & 256) != 0) {
                    output.writeString(9, label_);
                }

                super.writeTo(output);
            }

            @Override
            public Data mergeFrom(CodedInputByteBufferNano input) throws IOException {
                do {
                    int tag = input.readTag();
                    if (tag == 0) {
                        break;
                    }

                    // Varint fields 1 to 6 arrive as tags 8, 16, ..., 48 (number*8+0), and string
                    // fields 7 to 9 as 58, 66 and 74 (number*8+2). A known field number with
                    // another wire type yields a different tag and falls through to the skip
                    // branch.
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 24) {
                                if (tag != 32) {
                                    if (tag != 40) {
                                        if (tag != 48) {
                                            if (tag != 58) {
                                                if (tag != 66) {
                                                    if (tag != 74) {
                                                        // Unknown tags are skipped; when the skipper reports
                                                        // false, parsing stops and the fields read so far
                                                        // remain set.
                                                        if (WireFormatNano.parseUnknownField(input, tag)) {
                                                            continue;
                                                        }
                                                        break;
                                                    }

                                                    // Each read both stores the value and sets its bit,
                                                    // so a later writeTo emits it again; a repeated tag
                                                    // overwrites the earlier value.
                                                    label_ = input.readString();
                                                    bitField0_ |= 256;
                                                } else {
                                                    title_ = input.readString();
                                                    bitField0_ |= 128;
                                                }
                                            } else {
                                                tradeStatusDesc_ = input.readString();
                                                bitField0_ |= 64;
                                            }
                                        } else {
                                            tradeStatus_ = input.readInt32();
                                            bitField0_ |= 32;
                                        }
                                    } else {
                                        // readUInt32 keeps the raw 32 bits in an int, so values
                                        // above Integer.MAX_VALUE read back as negative through
                                        // getTradeTime.
                                        tradeTime_ = input.readUInt32();
                                        bitField0_ |= 16;
                                    }
                                } else {
                                    tradeDate_ = input.readUInt32();
                                    bitField0_ |= 8;
                                }
                            } else {
                                tradeDirection_ = input.readInt32();
                                bitField0_ |= 4;
                            }
                        } else {
                            currentAmount_ = input.readInt64();
                            bitField0_ |= 2;
                        }
                    } else {
                        initAmount_ = input.readInt64();
                        bitField0_ |= 1;
                    }
                } while (true);

                return this;
            }
        }
    }
}
