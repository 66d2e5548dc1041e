/*
 * Holds a list of deal records and converts it to and from the protobuf binary wire format with
 * the nano runtime. Business_Response keeps an array of Business messages. Each Business keeps
 * fifteen scalar or string fields plus a bit mask that records which fields were set.
 * Serialization works in two passes: computeSerializedSize decides each length prefix and writeTo
 * then emits the same fields in the same order. mergeFrom reads tags until the input ends. It
 * appends deals to any already held and overwrites scalar fields as they arrive.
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
 *   Business_Response 1 = business repeated message Business
 *   Business_Response.Business 1 = stockCode int32
 *   Business_Response.Business 2 = stockName string
 *   Business_Response.Business 3 = codeName string
 *   Business_Response.Business 4 = exchange int32
 *   Business_Response.Business 5 = category int64
 *   Business_Response.Business 6 = businessflag string
 *   Business_Response.Business 7 = dealamt int32
 *   Business_Response.Business 8 = dealprice int32
 *   Business_Response.Business 9 = dealtime int64
 *   Business_Response.Business 10 = trademoney int64
 *   Business_Response.Business 11 = mmlbmc string
 *   Business_Response.Business 12 = totalpl int64
 *   Business_Response.Business 13 = plscale int32
 *   Business_Response.Business 14 = resetno int32
 *   Business_Response.Business 15 = dealpriceExrightsForward int32
 */
public interface BusinessResponse {

    /**
     * Deals of a simulated account.
     */
    final class Business_Response extends MessageNano {
        /**
         * Shared zero-length array, created on first use. It is volatile so another thread never
         * sees a half-published reference.
         */
        private static volatile Business_Response[] _emptyArray;
        public Business[] business;

        /**
         * Uses double-checked locking on the library's lazy-init lock, so only one array is ever
         * created and later calls skip the lock.
         */
        public static Business_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Business_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Wraps the bytes in a coded input and merges them into a new, cleared instance. Malformed
         * input surfaces as InvalidProtocolBufferNanoException.
         */
        public static Business_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Business_Response(), data);
        }

        public static Business_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Business_Response().mergeFrom(input);
        }

        /**
         * Delegates to clear so the default state is defined in one place.
         */
        public Business_Response() {
            clear();
        }

        /**
         * Resets business to the shared empty array instead of null, so code that reads or appends
         * to it needs no null check. Setting cachedSize to -1 marks the size as not yet computed.
         */
        public Business_Response clear() {
            business = Business.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null elements are skipped here and in writeTo, so the two passes agree. Each element
            // costs one tag byte, a length varint and its body. For example, a Business with only
            // stockCode 5 set has a 2-byte body (tag 8, value 5), so its entry takes 1 + 1 + 2 = 4
            // bytes.
            if (business != null && business.length > 0) {
                for (int i = 0; i < business.length; i++) {
                    Business element = business[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Deals are written in array order, one tag-10 entry each. Null slots are dropped, so
            // a round trip compacts them out.
            if (business != null && business.length > 0) {
                for (int i = 0; i < business.length; i++) {
                    Business element = business[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // Unknown fields are skipped while parsing and not retained, so this call adds nothing
            // for this class.
            super.writeTo(output);
        }

        @Override
        public Business_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads tags until readTag returns 0, which marks the end of the input.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any field other than 1 is skipped. A false result means an end-group tag
                        // was read, and parsing stops there.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2, the length-delimited type: (1 << 3) | 2
                    // = 10.
                    case 10: {
                        // Counts how many tag-10 entries follow back to back, starting with the
                        // one just read, then restores the read position.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends to the deals already held, so merging two inputs concatenates
                        // their lists instead of replacing the first.
                        int i = business == null ? 0 : business.length;
                        Business[] newArray = new Business[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(business, 0, newArray, 0, i);
                        }
                        // The first tag of the run was already consumed, so each message except
                        // the last is followed by reading the next tag, which the count guarantees
                        // is another 10. For example, with 2 existing deals and a run of 3,
                        // newArray has length 5. Slots 0 and 1 are copied, slots 2 and 3 are read
                        // here, and slot 4 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Business();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last message is read without reading a further tag, leaving the next
                        // tag for the outer loop's readTag.
                        newArray[i] = new Business();
                        input.readMessage(newArray[i]);
                        business = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One deal: goods (stockCode is the goods id), B or S, amount, price (x 10000), time, money, profit and loss, the account reset it belongs to and the deal price adjusted forward for ex-rights.
         */
        public static final class Business extends MessageNano {
            private static volatile Business[] _emptyArray;
            /**
             * One presence bit per field, in field-number order: 0x00000001 for field 1 up to
             * 0x00004000 for field 15. Only fields whose bit is set are sized and written.
             */
            private int bitField0_;
            private int stockCode_;
            private String stockName_;
            private String codeName_;
            private int exchange_;
            private long category_;
            private String businessflag_;
            private int dealamt_;
            private int dealprice_;
            private long dealtime_;
            private long trademoney_;
            private String mmlbmc_;
            private long totalpl_;
            private int plscale_;
            private int resetno_;
            private int dealpriceExrightsForward_;

            public static Business[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Business[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Business parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Business(), data);
            }

            public static Business parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Business().mergeFrom(input);
            }

            public Business() {
                clear();
            }

            /**
             * Zeroes every value and presence bit, so a cleared deal serializes to zero bytes.
             */
            public Business clear() {
                bitField0_ = 0;
                stockCode_ = 0;
                stockName_ = "";
                codeName_ = "";
                exchange_ = 0;
                category_ = 0L;
                businessflag_ = "";
                dealamt_ = 0;
                dealprice_ = 0;
                dealtime_ = 0L;
                trademoney_ = 0L;
                mmlbmc_ = "";
                totalpl_ = 0L;
                plscale_ = 0;
                resetno_ = 0;
                dealpriceExrightsForward_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getStockCode() {
                return stockCode_;
            }

            /**
             * Setting the bit means even a value of 0 is written. For example, setStockCode(0)
             * makes hasStockCode true and writes tag 8 followed by one zero byte.
             */
            public Business setStockCode(int value) {
                stockCode_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasStockCode() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Clears the value and the bit together, so the field is neither reported as present
             * nor written.
             */
            public Business clearStockCode() {
                stockCode_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getStockName() {
                return stockName_;
            }

            /**
             * A null argument throws NullPointerException before any state changes. An empty
             * string is still marked present and written as tag 18 with length 0.
             */
            public Business setStockName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                stockName_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasStockName() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public Business clearStockName() {
                stockName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getCodeName() {
                return codeName_;
            }

            public Business setCodeName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                codeName_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasCodeName() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public Business clearCodeName() {
                codeName_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public Business setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public Business clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getCategory() {
                return category_;
            }

            /**
             * Category, deal time, money and profit and loss are 64-bit fields, written as int64
             * varints, unlike the int32 fields.
             */
            public Business setCategory(long value) {
                category_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public Business clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public String getBusinessflag() {
                return businessflag_;
            }

            public Business setBusinessflag(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                businessflag_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasBusinessflag() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public Business clearBusinessflag() {
                businessflag_ = "";
                bitField0_ &= ~0x00000020;
                return this;
            }

            public int getDealamt() {
                return dealamt_;
            }

            public Business setDealamt(int value) {
                dealamt_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasDealamt() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public Business clearDealamt() {
                dealamt_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public int getDealprice() {
                return dealprice_;
            }

            public Business setDealprice(int value) {
                dealprice_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasDealprice() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public Business clearDealprice() {
                dealprice_ = 0;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public long getDealtime() {
                return dealtime_;
            }

            public Business setDealtime(long value) {
                dealtime_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public boolean hasDealtime() {
                return (bitField0_ & 0x00000100) != 0;
            }

            public Business clearDealtime() {
                dealtime_ = 0L;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public long getTrademoney() {
                return trademoney_;
            }

            public Business setTrademoney(long value) {
                trademoney_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public boolean hasTrademoney() {
                return (bitField0_ & 0x00000200) != 0;
            }

            public Business clearTrademoney() {
                trademoney_ = 0L;
                bitField0_ &= ~0x00000200;
                return this;
            }

            public String getMmlbmc() {
                // Read-only getters return the stored value even when the presence bit is clear,
                // so a default 0 or "" cannot be told from a sent one without the has method.
                return mmlbmc_;
            }

            public Business setMmlbmc(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                mmlbmc_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public boolean hasMmlbmc() {
                return (bitField0_ & 0x00000400) != 0;
            }

            public Business clearMmlbmc() {
                mmlbmc_ = "";
                bitField0_ &= ~0x00000400;
                return this;
            }

            public long getTotalpl() {
                return totalpl_;
            }

            public Business setTotalpl(long value) {
                totalpl_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public boolean hasTotalpl() {
                return (bitField0_ & 0x00000800) != 0;
            }

            public Business clearTotalpl() {
                totalpl_ = 0L;
                bitField0_ &= ~0x00000800;
                return this;
            }

            public int getPlscale() {
                return plscale_;
            }

            public Business setPlscale(int value) {
                plscale_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public boolean hasPlscale() {
                return (bitField0_ & 0x00001000) != 0;
            }

            public Business clearPlscale() {
                plscale_ = 0;
                bitField0_ &= ~0x00001000;
                return this;
            }

            public int getResetno() {
                return resetno_;
            }

            public Business setResetno(int value) {
                resetno_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public boolean hasResetno() {
                return (bitField0_ & 0x00002000) != 0;
            }

            public Business clearResetno() {
                resetno_ = 0;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public int getDealpriceExrightsForward() {
                return dealpriceExrightsForward_;
            }

            public Business setDealpriceExrightsForward(int value) {
                dealpriceExrightsForward_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public boolean hasDealpriceExrightsForward() {
                return (bitField0_ & 0x00004000) != 0;
            }

            public Business clearDealpriceExrightsForward() {
                dealpriceExrightsForward_ = 0;
                bitField0_ &= ~0x00004000;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // The size sum must check exactly the same bits as writeTo, or the length prefix
                // written by the parent message would not match the bytes. For int32, a value of
                // 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all. A negative int32 is
                // sign-extended to a 10-byte varint.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, stockCode_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    // A string costs its tag, a varint of its UTF-8 byte length, and those bytes.
                    size += CodedOutputByteBufferNano.computeStringSize(2, stockName_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, codeName_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, exchange_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(5, category_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(6, businessflag_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(7, dealamt_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(8, dealprice_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(9, dealtime_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(10, trademoney_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(11, mmlbmc_);
                }
                if ((bitField0_ & 0x00000800) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(12, totalpl_);
                }
                if ((bitField0_ & 0x00001000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(13, plscale_);
                }
                if ((bitField0_ & 0x00002000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(14, resetno_);
                }
                if ((bitField0_ & 0x00004000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(15, dealpriceExrightsForward_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields are emitted in ascending field-number order, each guarded by the same bit
                // as in computeSerializedSize.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, stockCode_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, stockName_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, codeName_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, exchange_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt64(5, category_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeString(6, businessflag_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt32(7, dealamt_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt32(8, dealprice_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    output.writeInt64(9, dealtime_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    output.writeInt64(10, trademoney_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    output.writeString(11, mmlbmc_);
                }
                if ((bitField0_ & 0x00000800) != 0) {
                    output.writeInt64(12, totalpl_);
                }
                if ((bitField0_ & 0x00001000) != 0) {
                    output.writeInt32(13, plscale_);
                }
                if ((bitField0_ & 0x00002000) != 0) {
                    output.writeInt32(14, resetno_);
                }
                if ((bitField0_ & 0x00004000) != 0) {
                    output.writeInt32(15, dealpriceExrightsForward_);
                }
                super.writeTo(output);
            }

            @Override
            public Business mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Each tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                    // varint, 18 is field 2 as a string, and 120 is field 15 as a varint: (15 <<
                    // 3) | 0. When a field appears more than once, the last value wins.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // A field whose wire type differs from the expected one has a
                            // different tag, so it lands here and is skipped. For example, field 1
                            // sent length-delimited arrives as tag 10 and is skipped instead of
                            // matching case 8.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            stockCode_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            // readString decodes the length-prefixed bytes as UTF-8.
                            stockName_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            codeName_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            exchange_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            category_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            businessflag_ = input.readString();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            dealamt_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            dealprice_ = input.readInt32();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 72: {
                            dealtime_ = input.readInt64();
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 80: {
                            trademoney_ = input.readInt64();
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 90: {
                            mmlbmc_ = input.readString();
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 96: {
                            totalpl_ = input.readInt64();
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        case 104: {
                            plscale_ = input.readInt32();
                            bitField0_ |= 0x00001000;
                            break;
                        }
                        case 112: {
                            resetno_ = input.readInt32();
                            bitField0_ |= 0x00002000;
                            break;
                        }
                        case 120: {
                            dealpriceExrightsForward_ = input.readInt32();
                            bitField0_ |= 0x00004000;
                            break;
                        }
                    }
                }
            }
        }
    }
}
