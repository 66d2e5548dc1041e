/*
 * Carries a list of per-stock statistics records and converts it to and from the protobuf nano
 * wire format. BizStat_Response keeps the records in the public array responseParams and writes
 * each non-null one as an embedded message under field 1. BizStat stores its scalar fields behind
 * presence bits, so only set fields are sized and written. Parsing runs
 * BizStat_Response.mergeFrom, which grows responseParams for each run of field-1 entries and hands
 * each record's bytes to BizStat.mergeFrom. In both classes computeSerializedSize and writeTo must
 * test the same conditions, since a record's computed size becomes the length prefix that frames
 * it.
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
 *   BizStat_Response 1 = responseParams repeated message BizStat
 *   BizStat_Response.BizStat 1 = stockName string
 *   BizStat_Response.BizStat 2 = opendate int32
 *   BizStat_Response.BizStat 3 = lastdate int32
 *   BizStat_Response.BizStat 4 = keepdays int32
 *   BizStat_Response.BizStat 5 = tradecount int32
 *   BizStat_Response.BizStat 6 = bscount int32
 *   BizStat_Response.BizStat 7 = wincount int32
 *   BizStat_Response.BizStat 8 = totalpl int64
 */
public interface BizStatResponse {

    /**
     * Per-stock trade statistics of a simulated account.
     */
    final class BizStat_Response extends MessageNano {
        /**
         * Shared zero-length array built lazily in emptyArray; volatile so a thread that sees it
         * non-null also sees the complete array.
         */
        private static volatile BizStat_Response[] _emptyArray;
        /**
         * Public and unguarded, so callers change the records by assigning a whole new array.
         * After clear it is the shared empty BizStat array, which has no slots to fill and must be
         * replaced. Sizing and writing tolerate a null array and null entries.
         */
        public BizStat[] responseParams;

        /**
         * The second null check inside the lock keeps two racing threads from each creating an
         * array; one shared instance suffices because a zero-length array cannot change.
         */
        public static BizStat_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BizStat_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete encoded response into a new instance; malformed or truncated bytes
         * raise InvalidProtocolBufferNanoException.
         */
        public static BizStat_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BizStat_Response(), data);
        }

        /**
         * Reads until tag 0 or an end-group tag, so the stream must be limited to this message's
         * bytes when it is embedded in other data.
         */
        public static BizStat_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BizStat_Response().mergeFrom(input);
        }

        public BizStat_Response() {
            clear();
        }

        /**
         * Uses the shared empty array rather than null, so code reading responseParams.length
         * after construction, or after parsing a message with no records, needs no null check; -1
         * marks the cached size as stale.
         */
        public BizStat_Response clear() {
            responseParams = BizStat.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Each non-null record adds a tag byte, a varint length and the record's own size: a
            // record whose fields take 12 bytes adds 1 + 1 + 12 = 14. Nulls are skipped here
            // exactly as in writeTo, so the two agree.
            int size = super.computeSerializedSize();
            if (responseParams != null && responseParams.length > 0) {
                for (int i = 0; i < responseParams.length; i++) {
                    BizStat element = responseParams[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes records in array order as separate field-1 entries, so the reader rebuilds
            // them in the same order; a null entry is dropped, leaving the receiver a shorter
            // list.
            if (responseParams != null && responseParams.length > 0) {
                for (int i = 0; i < responseParams.length; i++) {
                    BizStat element = responseParams[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public BizStat_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // End of input: the records read so far stay in responseParams.
                    case 0:
                        return this;
                    default: {
                        // Skips unknown fields or field 1 sent with another wire type; an
                        // end-group tag ends the message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Counts how many field-1 tags follow back to back, starting with the one
                        // just read, and leaves the input where it was, so the array is sized once
                        // per run; the count is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New records are appended to any already present, so merging twice, or
                        // receiving field 1 in separated runs, accumulates instead of replacing.
                        // Example: 2 existing records and a run of 3 give a 5-slot array, with the
                        // old records copied into slots 0 and 1.
                        int i = responseParams == null ? 0 : responseParams.length;
                        BizStat[] newArray = new BizStat[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(responseParams, 0, newArray, 0, i);
                        }
                        // Every record but the last is followed by readTag, which consumes the
                        // next field-1 tag of the counted run; in the example above, slots 2 and 3
                        // are read this way.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new BizStat();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last record is read without consuming a following tag, so the outer
                        // loop's readTag sees whatever comes after the run.
                        newArray[i] = new BizStat();
                        input.readMessage(newArray[i]);
                        // Swapped in only after the whole run is read; if a record fails to parse,
                        // the exception leaves the previous array in place.
                        responseParams = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One stock's statistics record. Each field has a presence bit, and only present fields
         * are written, so a reader can tell an explicit zero from a missing value through the has
         * methods.
         */
        public static final class BizStat extends MessageNano {
            private static volatile BizStat[] _emptyArray;
            /**
             * Presence bits: 0x01 stockName, 0x02 opendate, 0x04 lastdate, 0x08 keepdays, 0x10
             * tradecount, 0x20 bscount, 0x40 wincount, 0x80 totalpl.
             */
            private int bitField0_;
            /**
             * Never null: clear and clearStockName set the empty string, and setStockName rejects
             * null.
             */
            private String stockName_;
            private int opendate_;
            private int lastdate_;
            private int keepdays_;
            private int tradecount_;
            private int bscount_;
            private int wincount_;
            /**
             * The only 64-bit field, sized, written and read with the int64 routines so values
             * beyond the int range pass unchanged.
             */
            private long totalpl_;

            /**
             * The same lazy double-checked creation as the outer class; BizStat_Response.clear
             * uses this array as its default list.
             */
            public static BizStat[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BizStat[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static BizStat parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new BizStat(), data);
            }

            public static BizStat parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new BizStat().mergeFrom(input);
            }

            public BizStat() {
                clear();
            }

            /**
             * Resets every field to its default and drops all presence bits; -1 forces the size
             * cached by MessageNano to be recomputed before the next write.
             */
            public BizStat clear() {
                bitField0_ = 0;
                stockName_ = "";
                opendate_ = 0;
                lastdate_ = 0;
                keepdays_ = 0;
                tradecount_ = 0;
                bscount_ = 0;
                wincount_ = 0;
                totalpl_ = 0L;
                cachedSize = -1;
                return this;
            }

            public String getStockName() {
                return stockName_;
            }

            public BizStat setStockName(String value) {
                // Rejecting null keeps stockName_ non-null, which computeSerializedSize and
                // writeTo encode without a check.
                if (value == null) {
                    throw new NullPointerException();
                }
                stockName_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasStockName() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public BizStat clearStockName() {
                stockName_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getOpendate() {
                return opendate_;
            }

            /**
             * Marks the field present even for 0, so a record with opendate set to 0 still writes
             * tag 16 followed by one zero byte.
             */
            public BizStat setOpendate(int value) {
                opendate_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasOpendate() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public BizStat clearOpendate() {
                opendate_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getLastdate() {
                return lastdate_;
            }

            public BizStat setLastdate(int value) {
                lastdate_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasLastdate() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public BizStat clearLastdate() {
                lastdate_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getKeepdays() {
                return keepdays_;
            }

            public BizStat setKeepdays(int value) {
                keepdays_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasKeepdays() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public BizStat clearKeepdays() {
                keepdays_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public int getTradecount() {
                return tradecount_;
            }

            public BizStat setTradecount(int value) {
                tradecount_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasTradecount() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public BizStat clearTradecount() {
                tradecount_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public int getBscount() {
                return bscount_;
            }

            public BizStat setBscount(int value) {
                bscount_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasBscount() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public BizStat clearBscount() {
                bscount_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public int getWincount() {
                return wincount_;
            }

            public BizStat setWincount(int value) {
                wincount_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasWincount() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public BizStat clearWincount() {
                wincount_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public long getTotalpl() {
                return totalpl_;
            }

            public BizStat setTotalpl(long value) {
                totalpl_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasTotalpl() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public BizStat clearTotalpl() {
                totalpl_ = 0L;
                bitField0_ &= ~0x00000080;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Each set field adds a tag plus its payload; totalpl uses the int64 size, so 1000
                // needs 1 tag byte and 2 varint bytes, 3 in all, while any negative total needs 1
                // + 10.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, stockName_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, opendate_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, lastdate_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, keepdays_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(5, tradecount_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(6, bscount_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(7, wincount_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(8, totalpl_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Field order and presence tests mirror computeSerializedSize; the enclosing
                // response wrote this record's length prefix from that size, so any mismatch
                // breaks the framing of every following record.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, stockName_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, opendate_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, lastdate_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, keepdays_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt32(5, tradecount_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt32(6, bscount_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt32(7, wincount_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt64(8, totalpl_);
                }
                super.writeTo(output);
            }

            @Override
            public BizStat mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Tag 10 is field 1 length-delimited and tags 16 to 64 are fields 2 to 8 as
                    // varints; when this record is read as an embedded message, reaching the end
                    // of its length makes readTag return 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown fields, and known numbers with an unexpected wire type, are
                            // skipped without setting any bit; an end-group tag ends the record.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            // A repeated tag overwrites the earlier value, so the last occurrence
                            // within the record wins.
                            stockName_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            opendate_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            lastdate_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            keepdays_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            tradecount_ = input.readInt32();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            bscount_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            wincount_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            // Read with readInt64, matching writeInt64, so negative or large
                            // totals keep all 64 bits.
                            totalpl_ = input.readInt64();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                    }
                }
            }
        }
    }
}
