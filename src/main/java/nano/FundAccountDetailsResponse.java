/*
 * Decodes and encodes account balance snapshots in the protobuf nano wire format.
 * FundAccountDetails_Response carries any number of FundAccountDetail messages under field 1, each
 * with eleven optional integer fields whose presence is tracked in a bit mask; a separate Response
 * message carries a single capital total. Encoding relies on the MessageNano base sizing each
 * message with computeSerializedSize before writeTo, so both must check the same fields in the
 * same order. Decoding clears a fresh instance and runs mergeFrom until the input ends, and each
 * class shares one lazily created zero-length array across its instances.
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
 *   FundAccountDetails_Response 1 = responseInfo repeated message FundAccountDetail
 *   FundAccountDetails_Response.FundAccountDetail 1 = startcpt int64
 *   FundAccountDetails_Response.FundAccountDetail 2 = totalcpt int64
 *   FundAccountDetails_Response.FundAccountDetail 3 = usablebalances int64
 *   FundAccountDetails_Response.FundAccountDetail 4 = frozenbalances int64
 *   FundAccountDetails_Response.FundAccountDetail 5 = keepbalances int64
 *   FundAccountDetails_Response.FundAccountDetail 6 = totalmkt int64
 *   FundAccountDetails_Response.FundAccountDetail 7 = currpl int64
 *   FundAccountDetails_Response.FundAccountDetail 8 = todaypl int64
 *   FundAccountDetails_Response.FundAccountDetail 9 = glyield int32
 *   FundAccountDetails_Response.FundAccountDetail 10 = monthyield int32
 *   FundAccountDetails_Response.FundAccountDetail 11 = itvtdays int32
 *   FundAccountDetails_Response.Response 1 = totalcpt int64
 */
public interface FundAccountDetailsResponse {

    /**
     * The money of a simulated account.
     */
    final class FundAccountDetails_Response extends MessageNano {
        /**
         * Created at most once by emptyArray; volatile so other threads see the finished array
         * once the reference is non-null.
         */
        private static volatile FundAccountDetails_Response[] _emptyArray;
        /**
         * Open to callers. A null array or null slots in it are skipped when sizing and writing,
         * and mergeFrom appends decoded entries after those already present.
         */
        public FundAccountDetail[] responseInfo;

        /**
         * Checks without the lock first so repeat calls stay cheap, then checks again inside the
         * shared lock so only one thread allocates.
         */
        public static FundAccountDetails_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FundAccountDetails_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses the whole byte array into a new, cleared response; bad or truncated bytes throw
         * InvalidProtocolBufferNanoException instead of returning a partial result.
         */
        public static FundAccountDetails_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FundAccountDetails_Response(), data);
        }

        /**
         * The stream is read from its current position until a zero or end-group tag, so an
         * embedded copy needs a limit set by the caller.
         */
        public static FundAccountDetails_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new FundAccountDetails_Response().mergeFrom(input);
        }

        public FundAccountDetails_Response() {
            clear();
        }

        /**
         * Installs the shared empty array and marks the cached size as unknown with -1, so a size
         * from before the reset is never reused.
         */
        public FundAccountDetails_Response clear() {
            responseInfo = FundAccountDetail.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null entry adds a one-byte tag, a varint length and its body. An entry
            // holding only totalcpt of 1000000 has a 1 + 3 = 4 byte body, so it costs 1 + 1 + 4 =
            // 6.
            if (responseInfo != null && responseInfo.length > 0) {
                for (int i = 0; i < responseInfo.length; i++) {
                    FundAccountDetail element = responseInfo[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Must skip exactly the entries that computeSerializedSize skipped, or a length prefix
            // written from that size would not match the bytes that follow.
            if (responseInfo != null && responseInfo.length > 0) {
                for (int i = 0; i < responseInfo.length; i++) {
                    FundAccountDetail element = responseInfo[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public FundAccountDetails_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads one field per pass in arrival order; entries from several separate runs of
            // field 1 end up concatenated.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Zero is what readTag returns at the end of the data or of the current limit.
                    case 0:
                        return this;
                    // Unrecognised fields, including field 1 with a non-length-delimited wire
                    // type, are skipped; parseUnknownField returns false only for an end-group
                    // tag, and that ends the merge.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Field 1, wire type 2: one length-prefixed FundAccountDetail.
                    case 10: {
                        // Counts this and every directly following tag-10 entry, then rewinds, so
                        // the array is grown once for the whole run; the result is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = responseInfo == null ? 0 : responseInfo.length;
                        FundAccountDetail[] newArray = new FundAccountDetail[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(responseInfo, 0, newArray, 0, i);
                        }
                        // All but the last entry are followed by reading the next tag, known from
                        // the lookahead to be 10. Example: an empty list and a run of 3 give slots
                        // 0 and 1 here and slot 2 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new FundAccountDetail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry leaves the following tag unread, so the outer loop picks
                        // up the next field correctly.
                        newArray[i] = new FundAccountDetail();
                        input.readMessage(newArray[i]);
                        responseInfo = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Start and total capital, usable, frozen and held balances, market value, profit and loss today and in all, yields and days traded.
         */
        public static final class FundAccountDetail extends MessageNano {
            private static volatile FundAccountDetail[] _emptyArray;
            /**
             * One presence bit per field, 0x1 for field 1 through 0x400 for field 11; setters and
             * mergeFrom set a bit, clear methods drop it, and sizing and writing include only
             * fields whose bit is set.
             */
            private int bitField0_;
            private long startcpt_;
            private long totalcpt_;
            private long usablebalances_;
            private long frozenbalances_;
            private long keepbalances_;
            private long totalmkt_;
            private long currpl_;
            private long todaypl_;
            private int glyield_;
            private int monthyield_;
            private int itvtdays_;

            public static FundAccountDetail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FundAccountDetail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static FundAccountDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new FundAccountDetail(), data);
            }

            public static FundAccountDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new FundAccountDetail().mergeFrom(input);
            }

            public FundAccountDetail() {
                clear();
            }

            /**
             * Zeroes the bits with the values, so every has method returns false afterwards and
             * every getter returns 0.
             */
            public FundAccountDetail clear() {
                bitField0_ = 0;
                startcpt_ = 0L;
                totalcpt_ = 0L;
                usablebalances_ = 0L;
                frozenbalances_ = 0L;
                keepbalances_ = 0L;
                totalmkt_ = 0L;
                currpl_ = 0L;
                todaypl_ = 0L;
                glyield_ = 0;
                monthyield_ = 0;
                itvtdays_ = 0;
                cachedSize = -1;
                return this;
            }

            /**
             * Returns 0 both when the field is absent and when 0 was received; hasStartcpt
             * separates the two. The same holds for each getter below.
             */
            public long getStartcpt() {
                return startcpt_;
            }

            /**
             * The bit is set even for 0, so an explicit 0 is encoded while a never-set field is
             * left out.
             */
            public FundAccountDetail setStartcpt(long value) {
                startcpt_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasStartcpt() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Drops the bit as well as the value, removing the field from the next encoding.
             */
            public FundAccountDetail clearStartcpt() {
                startcpt_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getTotalcpt() {
                return totalcpt_;
            }

            public FundAccountDetail setTotalcpt(long value) {
                totalcpt_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasTotalcpt() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public FundAccountDetail clearTotalcpt() {
                totalcpt_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public long getUsablebalances() {
                return usablebalances_;
            }

            public FundAccountDetail setUsablebalances(long value) {
                usablebalances_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasUsablebalances() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public FundAccountDetail clearUsablebalances() {
                usablebalances_ = 0L;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public long getFrozenbalances() {
                return frozenbalances_;
            }

            public FundAccountDetail setFrozenbalances(long value) {
                frozenbalances_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasFrozenbalances() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public FundAccountDetail clearFrozenbalances() {
                frozenbalances_ = 0L;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getKeepbalances() {
                return keepbalances_;
            }

            public FundAccountDetail setKeepbalances(long value) {
                keepbalances_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasKeepbalances() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public FundAccountDetail clearKeepbalances() {
                keepbalances_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public long getTotalmkt() {
                return totalmkt_;
            }

            public FundAccountDetail setTotalmkt(long value) {
                totalmkt_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasTotalmkt() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public FundAccountDetail clearTotalmkt() {
                totalmkt_ = 0L;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public long getCurrpl() {
                return currpl_;
            }

            public FundAccountDetail setCurrpl(long value) {
                currpl_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasCurrpl() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public FundAccountDetail clearCurrpl() {
                currpl_ = 0L;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public long getTodaypl() {
                return todaypl_;
            }

            public FundAccountDetail setTodaypl(long value) {
                todaypl_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasTodaypl() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public FundAccountDetail clearTodaypl() {
                todaypl_ = 0L;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public int getGlyield() {
                return glyield_;
            }

            public FundAccountDetail setGlyield(int value) {
                glyield_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public boolean hasGlyield() {
                return (bitField0_ & 0x00000100) != 0;
            }

            public FundAccountDetail clearGlyield() {
                glyield_ = 0;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public int getMonthyield() {
                return monthyield_;
            }

            public FundAccountDetail setMonthyield(int value) {
                monthyield_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public boolean hasMonthyield() {
                return (bitField0_ & 0x00000200) != 0;
            }

            public FundAccountDetail clearMonthyield() {
                monthyield_ = 0;
                bitField0_ &= ~0x00000200;
                return this;
            }

            public int getItvtdays() {
                return itvtdays_;
            }

            public FundAccountDetail setItvtdays(int value) {
                itvtdays_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public boolean hasItvtdays() {
                return (bitField0_ & 0x00000400) != 0;
            }

            public FundAccountDetail clearItvtdays() {
                itvtdays_ = 0;
                bitField0_ &= ~0x00000400;
                return this;
            }

            /**
             * Every field is a varint, so each present one costs 1 tag byte plus 1 to 10 value
             * bytes; int32 and int64 are not zigzag encoded, so any negative value takes the full
             * 10. Example: todaypl of -1 costs 1 + 10 = 11 bytes.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, startcpt_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, totalcpt_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(3, usablebalances_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, frozenbalances_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(5, keepbalances_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, totalmkt_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(7, currpl_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(8, todaypl_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(9, glyield_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(10, monthyield_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(11, itvtdays_);
                }
                return size;
            }

            /**
             * Writes present fields in ascending field number under the same bit checks as
             * computeSerializedSize; changing one without the other breaks length prefixes in an
             * enclosing message.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, startcpt_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, totalcpt_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt64(3, usablebalances_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, frozenbalances_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt64(5, keepbalances_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, totalmkt_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt64(7, currpl_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt64(8, todaypl_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    output.writeInt32(9, glyield_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    output.writeInt32(10, monthyield_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    output.writeInt32(11, itvtdays_);
                }
                super.writeTo(output);
            }

            /**
             * Every tag here is field number * 8 with wire type 0, so field 1 is 8 and field 11 is
             * 88. A repeated field keeps its last value, and a field sent with another wire type
             * falls to default and is skipped.
             */
            @Override
            public FundAccountDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        case 8: {
                            startcpt_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            totalcpt_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            usablebalances_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            frozenbalances_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            keepbalances_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            totalmkt_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            currpl_ = input.readInt64();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            todaypl_ = input.readInt64();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        // From field 9 on, values are read as int32, keeping only the low 32 bits
                        // of the varint if a wider value was sent.
                        case 72: {
                            glyield_ = input.readInt32();
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 80: {
                            monthyield_ = input.readInt32();
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 88: {
                            itvtdays_ = input.readInt32();
                            bitField0_ |= 0x00000400;
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Separate message with one optional int64 at field 1, encoded and decoded the same way as
         * FundAccountDetail; it does not appear inside FundAccountDetails_Response's wire form.
         */
        public static final class Response extends MessageNano {
            private static volatile Response[] _emptyArray;
            private int bitField0_;
            private long totalcpt_;

            public static Response[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Response[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Response(), data);
            }

            public static Response parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Response().mergeFrom(input);
            }

            public Response() {
                clear();
            }

            public Response clear() {
                bitField0_ = 0;
                totalcpt_ = 0L;
                cachedSize = -1;
                return this;
            }

            public long getTotalcpt() {
                return totalcpt_;
            }

            /**
             * Sets the presence bit even for 0, so an explicit 0 is written.
             */
            public Response setTotalcpt(long value) {
                totalcpt_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTotalcpt() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public Response clearTotalcpt() {
                totalcpt_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // A present value costs the one-byte tag 8 plus its varint, for example 1 + 3 = 4
                // bytes for 1000000.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, totalcpt_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, totalcpt_);
                }
                super.writeTo(output);
            }

            @Override
            public Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 as a varint; any other tag goes through default and is
                        // skipped.
                        case 8: {
                            totalcpt_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                    }
                }
            }
        }
    }
}
