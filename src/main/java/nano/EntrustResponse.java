/*
 * Decodes and encodes a list of trading orders in the protobuf nano wire format. Entrust_Response
 * carries any number of Entrust messages under field 1, and each Entrust carries seventeen
 * optional scalar or string fields. Encoding goes through the MessageNano base, which sizes a
 * message with computeSerializedSize before calling writeTo, so both must walk the same fields in
 * the same order. Decoding starts from a cleared instance and lets mergeFrom consume tags until
 * the input ends. Each class keeps one lazily built zero-length array in a static field, shared by
 * every instance that holds no elements.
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
 *   Entrust_Response 1 = entrust repeated message Entrust
 *   Entrust_Response.Entrust 1 = entrustNo int64
 *   Entrust_Response.Entrust 2 = stockCode int32
 *   Entrust_Response.Entrust 3 = stockName string
 *   Entrust_Response.Entrust 4 = codeName string
 *   Entrust_Response.Entrust 5 = exchange int32
 *   Entrust_Response.Entrust 6 = category int64
 *   Entrust_Response.Entrust 7 = businessflag string
 *   Entrust_Response.Entrust 8 = entrustprice int32
 *   Entrust_Response.Entrust 9 = entrustamt int32
 *   Entrust_Response.Entrust 10 = entrusttime int64
 *   Entrust_Response.Entrust 11 = dealprice int32
 *   Entrust_Response.Entrust 12 = dealamt int32
 *   Entrust_Response.Entrust 13 = dealtime int64
 *   Entrust_Response.Entrust 14 = statuscode int32
 *   Entrust_Response.Entrust 15 = statusmsg string
 *   Entrust_Response.Entrust 16 = sjwt string
 *   Entrust_Response.Entrust 17 = resetno int32
 */
public interface EntrustResponse {

    /**
     * Orders of a simulated account.
     */
    final class Entrust_Response extends MessageNano {
        /**
         * Built at most once, on the first call to emptyArray; volatile so a thread that reads it
         * as non-null also sees the finished array.
         */
        private static volatile Entrust_Response[] _emptyArray;
        /**
         * Public and writable by callers. Sizing and writing tolerate a null array and skip null
         * slots in it, while mergeFrom appends decoded orders after whatever the array already
         * holds.
         */
        public Entrust[] entrust;

        /**
         * Double-checked lazy creation under the library-wide lock: the unlocked check keeps later
         * calls lock-free, and the second check inside the lock stops two racing threads from both
         * allocating.
         */
        public static Entrust_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Entrust_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Runs mergeFrom on a fresh, cleared response over the whole byte array; malformed or
         * truncated bytes surface as InvalidProtocolBufferNanoException rather than as a partly
         * filled result.
         */
        public static Entrust_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Entrust_Response(), data);
        }

        /**
         * Reads from the stream's current position until a zero tag or an end-group tag, so when
         * the message is embedded the caller must position the stream and bound it with a limit
         * first.
         */
        public static Entrust_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Entrust_Response().mergeFrom(input);
        }

        /**
         * Calling clear is what gives entrust the shared empty array instead of null.
         */
        public Entrust_Response() {
            clear();
        }

        /**
         * Resets the instance for reuse; setting cachedSize to -1 marks the size as not yet
         * computed, so a size cached before the reset is not reused when writing.
         */
        public Entrust_Response clear() {
            entrust = Entrust.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null order costs a one-byte tag, a varint length and its own encoded bytes;
            // an order whose body is 20 bytes adds 1 + 1 + 20 = 22. Null slots add nothing,
            // matching writeTo.
            if (entrust != null && entrust.length > 0) {
                for (int i = 0; i < entrust.length; i++) {
                    Entrust element = entrust[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Walks the array exactly as computeSerializedSize does; writing an order that sizing
            // skipped, or the reverse, would make the length already written for an enclosing
            // message wrong.
            if (entrust != null && entrust.length > 0) {
                for (int i = 0; i < entrust.length; i++) {
                    Entrust element = entrust[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public Entrust_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Consumes one field per pass. Fields are taken in whatever order they arrive, and
            // orders seen in several separate runs are appended run after run.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns zero at the end of the input or of the current length limit,
                    // which ends a normal parse.
                    case 0:
                        return this;
                    // Unknown field numbers, and field 1 sent with a wire type other than
                    // length-delimited, are skipped so data from newer senders stays readable;
                    // parseUnknownField returns false only for an end-group tag, which stops the
                    // merge.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2): one length-prefixed
                    // Entrust.
                    case 10: {
                        // Looks ahead to count this entry and every directly following tag-10
                        // entry, then rewinds, so the array grows once per run instead of once per
                        // element; the count is at least 1.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing orders are kept and the new ones go after them, so merging into
                        // a filled response extends it rather than replacing it.
                        int i = entrust == null ? 0 : entrust.length;
                        Entrust[] newArray = new Entrust[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(entrust, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by reading the next tag, which the
                        // lookahead showed is another 10. Example: 3 orders held and a run of 2
                        // give a length-5 array; the loop reads slot 3 and its trailing tag, and
                        // slot 4 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Entrust();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry of the run is read without consuming a tag, so the outer
                        // loop's readTag sees whatever field comes next.
                        newArray[i] = new Entrust();
                        input.readMessage(newArray[i]);
                        entrust = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One order: number, goods (stockCode is the goods id), B or S, price (x 10000) and amount asked and dealt, times, status code and message, and the account reset it belongs to.
         */
        public static final class Entrust extends MessageNano {
            /**
             * Same lazily shared empty array as the outer class; Entrust_Response.clear installs
             * it as the starting order list.
             */
            private static volatile Entrust[] _emptyArray;
            /**
             * Presence bits, one per field, from 0x1 for field 1 up to 0x10000 for field 17. A bit
             * is set by the setter or by mergeFrom and dropped by the matching clear method; only
             * fields with their bit set are sized and written.
             */
            private int bitField0_;
            private long entrustNo_;
            private int stockCode_;
            /**
             * String fields start as the empty string, never null, because clear assigns them and
             * their setters reject null.
             */
            private String stockName_;
            private String codeName_;
            private int exchange_;
            private long category_;
            private String businessflag_;
            private int entrustprice_;
            private int entrustamt_;
            private long entrusttime_;
            private int dealprice_;
            private int dealamt_;
            private long dealtime_;
            private int statuscode_;
            private String statusmsg_;
            private String sjwt_;
            private int resetno_;

            public static Entrust[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Entrust[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Entrust parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Entrust(), data);
            }

            public static Entrust parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Entrust().mergeFrom(input);
            }

            public Entrust() {
                clear();
            }

            /**
             * Zeroes every presence bit together with the values, so afterwards each has method
             * returns false and each getter returns 0 or the empty string.
             */
            public Entrust clear() {
                bitField0_ = 0;
                entrustNo_ = 0L;
                stockCode_ = 0;
                stockName_ = "";
                codeName_ = "";
                exchange_ = 0;
                category_ = 0L;
                businessflag_ = "";
                entrustprice_ = 0;
                entrustamt_ = 0;
                entrusttime_ = 0L;
                dealprice_ = 0;
                dealamt_ = 0;
                dealtime_ = 0L;
                statuscode_ = 0;
                statusmsg_ = "";
                sjwt_ = "";
                resetno_ = 0;
                cachedSize = -1;
                return this;
            }

            /**
             * Returns the stored value whether or not it was set; hasEntrustNo tells an absent
             * number from an explicit 0. Every getter below works the same way.
             */
            public long getEntrustNo() {
                return entrustNo_;
            }

            /**
             * Setting 0 still sets the bit, so an explicit 0 goes onto the wire, unlike a field
             * that was never set.
             */
            public Entrust setEntrustNo(long value) {
                entrustNo_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasEntrustNo() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Restores 0 and drops the bit, so the number is left out of the next encoding
             * entirely.
             */
            public Entrust clearEntrustNo() {
                entrustNo_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getStockCode() {
                return stockCode_;
            }

            public Entrust setStockCode(int value) {
                stockCode_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasStockCode() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public Entrust clearStockCode() {
                stockCode_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getStockName() {
                return stockName_;
            }

            /**
             * Null is refused at once; clearStockName is the way to drop the value, restoring the
             * empty string and the unset bit. The other string setters follow the same rule.
             */
            public Entrust setStockName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                stockName_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasStockName() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public Entrust clearStockName() {
                stockName_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public String getCodeName() {
                return codeName_;
            }

            public Entrust setCodeName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                codeName_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasCodeName() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public Entrust clearCodeName() {
                codeName_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public Entrust setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public Entrust clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public long getCategory() {
                return category_;
            }

            public Entrust setCategory(long value) {
                category_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public Entrust clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public String getBusinessflag() {
                return businessflag_;
            }

            public Entrust setBusinessflag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                businessflag_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasBusinessflag() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public Entrust clearBusinessflag() {
                businessflag_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public int getEntrustprice() {
                return entrustprice_;
            }

            public Entrust setEntrustprice(int value) {
                entrustprice_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasEntrustprice() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public Entrust clearEntrustprice() {
                entrustprice_ = 0;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public int getEntrustamt() {
                return entrustamt_;
            }

            public Entrust setEntrustamt(int value) {
                entrustamt_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public boolean hasEntrustamt() {
                return (bitField0_ & 0x00000100) != 0;
            }

            public Entrust clearEntrustamt() {
                entrustamt_ = 0;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public long getEntrusttime() {
                return entrusttime_;
            }

            public Entrust setEntrusttime(long value) {
                entrusttime_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public boolean hasEntrusttime() {
                return (bitField0_ & 0x00000200) != 0;
            }

            public Entrust clearEntrusttime() {
                entrusttime_ = 0L;
                bitField0_ &= ~0x00000200;
                return this;
            }

            public int getDealprice() {
                return dealprice_;
            }

            public Entrust setDealprice(int value) {
                dealprice_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public boolean hasDealprice() {
                return (bitField0_ & 0x00000400) != 0;
            }

            public Entrust clearDealprice() {
                dealprice_ = 0;
                bitField0_ &= ~0x00000400;
                return this;
            }

            public int getDealamt() {
                return dealamt_;
            }

            public Entrust setDealamt(int value) {
                dealamt_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public boolean hasDealamt() {
                return (bitField0_ & 0x00000800) != 0;
            }

            public Entrust clearDealamt() {
                dealamt_ = 0;
                bitField0_ &= ~0x00000800;
                return this;
            }

            public long getDealtime() {
                return dealtime_;
            }

            public Entrust setDealtime(long value) {
                dealtime_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public boolean hasDealtime() {
                return (bitField0_ & 0x00001000) != 0;
            }

            public Entrust clearDealtime() {
                dealtime_ = 0L;
                bitField0_ &= ~0x00001000;
                return this;
            }

            public int getStatuscode() {
                return statuscode_;
            }

            public Entrust setStatuscode(int value) {
                statuscode_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public boolean hasStatuscode() {
                return (bitField0_ & 0x00002000) != 0;
            }

            public Entrust clearStatuscode() {
                statuscode_ = 0;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public String getStatusmsg() {
                return statusmsg_;
            }

            public Entrust setStatusmsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                statusmsg_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public boolean hasStatusmsg() {
                return (bitField0_ & 0x00004000) != 0;
            }

            public Entrust clearStatusmsg() {
                statusmsg_ = "";
                bitField0_ &= ~0x00004000;
                return this;
            }

            public String getSjwt() {
                return sjwt_;
            }

            public Entrust setSjwt(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sjwt_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public boolean hasSjwt() {
                return (bitField0_ & 0x00008000) != 0;
            }

            public Entrust clearSjwt() {
                sjwt_ = "";
                bitField0_ &= ~0x00008000;
                return this;
            }

            public int getResetno() {
                return resetno_;
            }

            public Entrust setResetno(int value) {
                resetno_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            public boolean hasResetno() {
                return (bitField0_ & 0x00010000) != 0;
            }

            public Entrust clearResetno() {
                resetno_ = 0;
                bitField0_ &= ~0x00010000;
                return this;
            }

            /**
             * Adds, for each present field, its tag size plus its encoded value. int32 and int64
             * are plain varints, so a negative value takes 10 bytes; strings take a varint length
             * plus their UTF-8 bytes. Example: stockCode 600000 set alone gives 1 tag byte plus 3
             * varint bytes, 4 in all.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, entrustNo_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, stockCode_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, stockName_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(4, codeName_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(5, exchange_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, category_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(7, businessflag_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(8, entrustprice_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(9, entrustamt_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(10, entrusttime_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(11, dealprice_);
                }
                if ((bitField0_ & 0x00000800) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(12, dealamt_);
                }
                if ((bitField0_ & 0x00001000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(13, dealtime_);
                }
                if ((bitField0_ & 0x00002000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(14, statuscode_);
                }
                if ((bitField0_ & 0x00004000) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(15, statusmsg_);
                }
                // Field numbers from 16 upward need a two-byte tag (16 << 3 | 2 = 130), which
                // computeStringSize counts.
                if ((bitField0_ & 0x00008000) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(16, sjwt_);
                }
                if ((bitField0_ & 0x00010000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(17, resetno_);
                }
                return size;
            }

            /**
             * Emits present fields in ascending field number, checking the same bits as
             * computeSerializedSize; the two must stay in step, since an enclosing message writes
             * the size computed there as this order's length prefix.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, entrustNo_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, stockCode_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, stockName_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeString(4, codeName_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt32(5, exchange_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, category_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeString(7, businessflag_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt32(8, entrustprice_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    output.writeInt32(9, entrustamt_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    output.writeInt64(10, entrusttime_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    output.writeInt32(11, dealprice_);
                }
                if ((bitField0_ & 0x00000800) != 0) {
                    output.writeInt32(12, dealamt_);
                }
                if ((bitField0_ & 0x00001000) != 0) {
                    output.writeInt64(13, dealtime_);
                }
                if ((bitField0_ & 0x00002000) != 0) {
                    output.writeInt32(14, statuscode_);
                }
                if ((bitField0_ & 0x00004000) != 0) {
                    output.writeString(15, statusmsg_);
                }
                if ((bitField0_ & 0x00008000) != 0) {
                    output.writeString(16, sjwt_);
                }
                if ((bitField0_ & 0x00010000) != 0) {
                    output.writeInt32(17, resetno_);
                }
                super.writeTo(output);
            }

            /**
             * Each tag is field number << 3 | wire type: varint fields are n * 8 (field 2 is 16)
             * and strings are n * 8 + 2 (field 3 is 26). A field repeated in the input keeps its
             * last value, and one arriving with an unexpected wire type falls to default and is
             * skipped.
             */
            @Override
            public Entrust mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // readInt64 reads a varint of up to 10 bytes into a long; the
                            // readInt32 calls below keep only the low 32 bits of the varint.
                            entrustNo_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            stockCode_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // readString decodes the length-prefixed bytes as UTF-8.
                            stockName_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            codeName_ = input.readString();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            exchange_ = input.readInt32();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            category_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            businessflag_ = input.readString();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            entrustprice_ = input.readInt32();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 72: {
                            entrustamt_ = input.readInt32();
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 80: {
                            entrusttime_ = input.readInt64();
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 88: {
                            dealprice_ = input.readInt32();
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 96: {
                            dealamt_ = input.readInt32();
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        case 104: {
                            dealtime_ = input.readInt64();
                            bitField0_ |= 0x00001000;
                            break;
                        }
                        case 112: {
                            statuscode_ = input.readInt32();
                            bitField0_ |= 0x00002000;
                            break;
                        }
                        case 122: {
                            statusmsg_ = input.readString();
                            bitField0_ |= 0x00004000;
                            break;
                        }
                        // Tag 130 is field 16, length-delimited; readTag returns the already
                        // decoded tag, so the two-byte form needs no special handling.
                        case 130: {
                            sjwt_ = input.readString();
                            bitField0_ |= 0x00008000;
                            break;
                        }
                        // Tag 136 is field 17 as a varint, the highest known field; any higher
                        // number is skipped through default.
                        case 136: {
                            resetno_ = input.readInt32();
                            bitField0_ |= 0x00010000;
                            break;
                        }
                    }
                }
            }
        }
    }
}
