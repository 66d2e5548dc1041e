/*
 * Holds a list of position records and converts it to and from the protobuf nano wire format. The
 * outer message keeps the records in the public secushare array. On output, each non-null element
 * becomes one length-delimited entry with field number 1. On parse, the array is rebuilt by
 * growing it in one step for each run of consecutive entries. Each SecuShare record tracks
 * presence of its eighteen fields in the bits of bitField0_: setters and the parser set a bit,
 * clear methods drop it, and the size and write methods emit only fields whose bit is set. Records
 * are parsed through input.readMessage, which runs SecuShare.mergeFrom limited to that entry's
 * length.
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
 *   SecuShare_Response 1 = secushare repeated message SecuShare
 *   SecuShare_Response.SecuShare 1 = stockCode int32
 *   SecuShare_Response.SecuShare 2 = stockName string
 *   SecuShare_Response.SecuShare 3 = codeName string
 *   SecuShare_Response.SecuShare 4 = exchange int32
 *   SecuShare_Response.SecuShare 5 = category int64
 *   SecuShare_Response.SecuShare 6 = usableamount int32
 *   SecuShare_Response.SecuShare 7 = frozenamount int32
 *   SecuShare_Response.SecuShare 8 = cancelableamt int32
 *   SecuShare_Response.SecuShare 9 = dilucostprice int32
 *   SecuShare_Response.SecuShare 10 = newprice int32
 *   SecuShare_Response.SecuShare 11 = preclose int32
 *   SecuShare_Response.SecuShare 12 = marketvalue int64
 *   SecuShare_Response.SecuShare 13 = totalpl int64
 *   SecuShare_Response.SecuShare 14 = unplscale int32
 *   SecuShare_Response.SecuShare 15 = halt bool
 *   SecuShare_Response.SecuShare 16 = moneytype int32
 *   SecuShare_Response.SecuShare 17 = moneyname string
 *   SecuShare_Response.SecuShare 18 = exmsg string
 */
public interface SecuShareResponse {

    /**
     * Positions of a simulated account.
     */
    final class SecuShare_Response extends MessageNano {
        /**
         * Zero-length array built lazily, at most once, under the library's init lock and shared
         * by every caller of emptyArray.
         */
        private static volatile SecuShare_Response[] _emptyArray;
        /**
         * Public, so callers may replace it, even with null or an array holding null slots; the
         * size, write and parse methods each check for a null array.
         */
        public SecuShare[] secushare;

        public static SecuShare_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SecuShare_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static SecuShare_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Throws InvalidProtocolBufferNanoException when the bytes do not form a well-formed
            // message.
            return MessageNano.mergeFrom(new SecuShare_Response(), data);
        }

        public static SecuShare_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until the stream ends or an end-group tag, so the stream must hold only this
            // message.
            return new SecuShare_Response().mergeFrom(input);
        }

        public SecuShare_Response() {
            clear();
        }

        public SecuShare_Response clear() {
            // Starts from the shared empty array rather than null, so a fresh message serializes
            // to no record entries and parsing appends to an empty list.
            secushare = SecuShare.emptyArray();
            // -1 marks the cached size as stale so it is recomputed after the reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Null elements are skipped here and in writeTo alike, which keeps the computed size
            // equal to the bytes actually written.
            if (secushare != null && secushare.length > 0) {
                for (int i = 0; i < secushare.length; i++) {
                    SecuShare element = secushare[i];
                    if (element != null) {
                        // Each element costs one tag byte, a varint of its own size and then its
                        // bytes; a 30-byte record adds 1 + 1 + 30 = 32.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (secushare != null && secushare.length > 0) {
                for (int i = 0; i < secushare.length; i++) {
                    SecuShare element = secushare[i];
                    if (element != null) {
                        // Elements are written in array order, which is the order a reader
                        // rebuilds them in.
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public SecuShare_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 once the input or the current limit is used up, which case 0
                // turns into a return.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped; a false result means an end-group tag, which
                        // ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type, 1 << 3 | 2.
                    case 10: {
                        // Counts the run of consecutive tag-10 entries that starts with the
                        // current one, then rewinds the input. The count is therefore at least 1,
                        // and the array grows once per run instead of once per record.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New records go after any already held, so merging twice concatenates the
                        // lists rather than replacing them.
                        int i = secushare == null ? 0 : secushare.length;
                        SecuShare[] newArray = new SecuShare[i + arrayLength];
                        if (i != 0) {
                            // Copies the references to the earlier records into the first slots of
                            // the larger array.
                            System.arraycopy(secushare, 0, newArray, 0, i);
                        }
                        // Each record except the last is followed by another tag 10, which readTag
                        // consumes here. With 2 records held and a run of 3, newArray has 5 slots:
                        // slots 2 and 3 are filled in this loop and slot 4 below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new SecuShare();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last record of the run is read without consuming the tag after it,
                        // so the outer loop's readTag sees that tag and dispatches it normally.
                        newArray[i] = new SecuShare();
                        input.readMessage(newArray[i]);
                        // The field is replaced only after the whole run has parsed; if
                        // readMessage throws first, the earlier array stays in place.
                        secushare = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One position: goods (stockCode is the goods id), amounts usable, frozen and cancelable, cost and last price (x 10000), previous close, market value, profit and loss, halt flag, currency and ex-rights message.
         */
        public static final class SecuShare extends MessageNano {
            /**
             * Zero-length SecuShare array built lazily, at most once, and returned by emptyArray;
             * the outer clear uses it as the default list.
             */
            private static volatile SecuShare[] _emptyArray;
            /**
             * Field n uses presence bit 1 << (n - 1): stockCode is 0x1, halt, field 15, is 0x4000,
             * and exmsg, field 18, is 0x20000.
             */
            private int bitField0_;
            private int stockCode_;
            /**
             * The four string fields are kept non-null: clear and their clear methods reset them
             * to empty strings, and their setters reject null.
             */
            private String stockName_;
            private String codeName_;
            private int exchange_;
            /**
             * Carried as int64 and written as a plain varint, so a negative value takes 10 bytes
             * on the wire.
             */
            private long category_;
            private int usableamount_;
            private int frozenamount_;
            private int cancelableamt_;
            private int dilucostprice_;
            private int newprice_;
            private int preclose_;
            private long marketvalue_;
            private long totalpl_;
            private int unplscale_;
            /**
             * Written only when bit 0x4000 is set, so a set false and an unset field read back
             * differently through hasHalt.
             */
            private boolean halt_;
            private int moneytype_;
            private String moneyname_;
            private String exmsg_;

            public static SecuShare[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new SecuShare[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static SecuShare parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                // Throws InvalidProtocolBufferNanoException when the bytes do not form a
                // well-formed record.
                return MessageNano.mergeFrom(new SecuShare(), data);
            }

            public static SecuShare parseFrom(CodedInputByteBufferNano input) throws IOException {
                // Reads until the stream ends, so outside readMessage the caller must bound the
                // stream to this one record.
                return new SecuShare().mergeFrom(input);
            }

            public SecuShare() {
                clear();
            }

            public SecuShare clear() {
                // Clearing every bit leaves a record whose declared fields add nothing to the
                // serialized size.
                bitField0_ = 0;
                stockCode_ = 0;
                stockName_ = "";
                codeName_ = "";
                exchange_ = 0;
                category_ = 0L;
                usableamount_ = 0;
                frozenamount_ = 0;
                cancelableamt_ = 0;
                dilucostprice_ = 0;
                newprice_ = 0;
                preclose_ = 0;
                marketvalue_ = 0L;
                totalpl_ = 0L;
                unplscale_ = 0;
                halt_ = false;
                moneytype_ = 0;
                moneyname_ = "";
                exmsg_ = "";
                // -1 forces the cached size to be recomputed after the reset.
                cachedSize = -1;
                return this;
            }

            public int getStockCode() {
                return stockCode_;
            }

            public SecuShare setStockCode(int value) {
                stockCode_ = value;
                // Setting 0 still marks the field present, so an explicit zero stock code is
                // written as a tag and a zero byte.
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasStockCode() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public SecuShare clearStockCode() {
                stockCode_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getStockName() {
                return stockName_;
            }

            public SecuShare setStockName(String value) {
                // The check keeps stockName_ non-null for computeStringSize and writeString, which
                // encode it as UTF-8.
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

            public SecuShare clearStockName() {
                // Restores the empty default and drops bit 0x2, so the name is no longer written.
                stockName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getCodeName() {
                return codeName_;
            }

            public SecuShare setCodeName(String value) {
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

            public SecuShare clearCodeName() {
                codeName_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public SecuShare setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public SecuShare clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getCategory() {
                return category_;
            }

            public SecuShare setCategory(long value) {
                // Marks category present at bit 0x10 whatever the value, including 0L.
                category_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public SecuShare clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public int getUsableamount() {
                return usableamount_;
            }

            public SecuShare setUsableamount(int value) {
                usableamount_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasUsableamount() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public SecuShare clearUsableamount() {
                usableamount_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public int getFrozenamount() {
                return frozenamount_;
            }

            public SecuShare setFrozenamount(int value) {
                frozenamount_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasFrozenamount() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public SecuShare clearFrozenamount() {
                frozenamount_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public int getCancelableamt() {
                return cancelableamt_;
            }

            public SecuShare setCancelableamt(int value) {
                cancelableamt_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasCancelableamt() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public SecuShare clearCancelableamt() {
                cancelableamt_ = 0;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public int getDilucostprice() {
                return dilucostprice_;
            }

            public SecuShare setDilucostprice(int value) {
                dilucostprice_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public boolean hasDilucostprice() {
                return (bitField0_ & 0x00000100) != 0;
            }

            public SecuShare clearDilucostprice() {
                dilucostprice_ = 0;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public int getNewprice() {
                return newprice_;
            }

            public SecuShare setNewprice(int value) {
                newprice_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public boolean hasNewprice() {
                return (bitField0_ & 0x00000200) != 0;
            }

            public SecuShare clearNewprice() {
                newprice_ = 0;
                bitField0_ &= ~0x00000200;
                return this;
            }

            public int getPreclose() {
                return preclose_;
            }

            public SecuShare setPreclose(int value) {
                preclose_ = value;
                bitField0_ |= 0x00000400;
                return this;
            }

            public boolean hasPreclose() {
                return (bitField0_ & 0x00000400) != 0;
            }

            public SecuShare clearPreclose() {
                preclose_ = 0;
                bitField0_ &= ~0x00000400;
                return this;
            }

            public long getMarketvalue() {
                return marketvalue_;
            }

            public SecuShare setMarketvalue(long value) {
                marketvalue_ = value;
                bitField0_ |= 0x00000800;
                return this;
            }

            public boolean hasMarketvalue() {
                return (bitField0_ & 0x00000800) != 0;
            }

            public SecuShare clearMarketvalue() {
                marketvalue_ = 0L;
                bitField0_ &= ~0x00000800;
                return this;
            }

            public long getTotalpl() {
                return totalpl_;
            }

            public SecuShare setTotalpl(long value) {
                totalpl_ = value;
                bitField0_ |= 0x00001000;
                return this;
            }

            public boolean hasTotalpl() {
                return (bitField0_ & 0x00001000) != 0;
            }

            public SecuShare clearTotalpl() {
                totalpl_ = 0L;
                bitField0_ &= ~0x00001000;
                return this;
            }

            public int getUnplscale() {
                return unplscale_;
            }

            public SecuShare setUnplscale(int value) {
                unplscale_ = value;
                bitField0_ |= 0x00002000;
                return this;
            }

            public boolean hasUnplscale() {
                return (bitField0_ & 0x00002000) != 0;
            }

            public SecuShare clearUnplscale() {
                unplscale_ = 0;
                bitField0_ &= ~0x00002000;
                return this;
            }

            public boolean getHalt() {
                return halt_;
            }

            public SecuShare setHalt(boolean value) {
                // Setting false still marks the field present, so it is written as a tag byte and
                // a 0 byte.
                halt_ = value;
                bitField0_ |= 0x00004000;
                return this;
            }

            public boolean hasHalt() {
                return (bitField0_ & 0x00004000) != 0;
            }

            public SecuShare clearHalt() {
                halt_ = false;
                bitField0_ &= ~0x00004000;
                return this;
            }

            public int getMoneytype() {
                return moneytype_;
            }

            public SecuShare setMoneytype(int value) {
                moneytype_ = value;
                bitField0_ |= 0x00008000;
                return this;
            }

            public boolean hasMoneytype() {
                return (bitField0_ & 0x00008000) != 0;
            }

            public SecuShare clearMoneytype() {
                moneytype_ = 0;
                bitField0_ &= ~0x00008000;
                return this;
            }

            public String getMoneyname() {
                return moneyname_;
            }

            public SecuShare setMoneyname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                moneyname_ = value;
                bitField0_ |= 0x00010000;
                return this;
            }

            public boolean hasMoneyname() {
                return (bitField0_ & 0x00010000) != 0;
            }

            public SecuShare clearMoneyname() {
                moneyname_ = "";
                bitField0_ &= ~0x00010000;
                return this;
            }

            public String getExmsg() {
                return exmsg_;
            }

            public SecuShare setExmsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                exmsg_ = value;
                bitField0_ |= 0x00020000;
                return this;
            }

            public boolean hasExmsg() {
                return (bitField0_ & 0x00020000) != 0;
            }

            /**
             * Drops bit 0x20000, the highest one used, and restores the empty default.
             */
            public SecuShare clearExmsg() {
                exmsg_ = "";
                bitField0_ &= ~0x00020000;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Adds tag plus payload for each field whose bit is set. It must test the same
                // bits as writeTo so that the size used for this record's length prefix matches
                // its bytes.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, stockCode_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, stockName_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, codeName_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, exchange_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    // A 64-bit varint takes 1 to 10 bytes, so a category of 1 adds 1 + 1 = 2
                    // bytes, and a negative one adds 1 + 10 = 11.
                    size += CodedOutputByteBufferNano.computeInt64Size(5, category_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(6, usableamount_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(7, frozenamount_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(8, cancelableamt_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(9, dilucostprice_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(10, newprice_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(11, preclose_);
                }
                if ((bitField0_ & 0x00000800) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(12, marketvalue_);
                }
                if ((bitField0_ & 0x00001000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(13, totalpl_);
                }
                if ((bitField0_ & 0x00002000) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(14, unplscale_);
                }
                if ((bitField0_ & 0x00004000) != 0) {
                    // A bool always encodes as a single varint byte, so a present halt adds
                    // exactly 2 bytes.
                    size += CodedOutputByteBufferNano.computeBoolSize(15, halt_);
                }
                if ((bitField0_ & 0x00008000) != 0) {
                    // From field 16 on, the tag needs two varint bytes, because 16 << 3 = 128
                    // exceeds 7 bits; a moneytype of 1 therefore adds 3 bytes.
                    size += CodedOutputByteBufferNano.computeInt32Size(16, moneytype_);
                }
                if ((bitField0_ & 0x00010000) != 0) {
                    // Tag 138 also takes two bytes, so a 3-byte ASCII currency name adds 2 + 1 + 3
                    // = 6 bytes.
                    size += CodedOutputByteBufferNano.computeStringSize(17, moneyname_);
                }
                if ((bitField0_ & 0x00020000) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(18, exmsg_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields are emitted in number order 1 to 18, and those whose bit is clear produce
                // no bytes.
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
                    output.writeInt32(6, usableamount_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt32(7, frozenamount_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt32(8, cancelableamt_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    output.writeInt32(9, dilucostprice_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    output.writeInt32(10, newprice_);
                }
                if ((bitField0_ & 0x00000400) != 0) {
                    output.writeInt32(11, preclose_);
                }
                if ((bitField0_ & 0x00000800) != 0) {
                    output.writeInt64(12, marketvalue_);
                }
                if ((bitField0_ & 0x00001000) != 0) {
                    output.writeInt64(13, totalpl_);
                }
                if ((bitField0_ & 0x00002000) != 0) {
                    output.writeInt32(14, unplscale_);
                }
                if ((bitField0_ & 0x00004000) != 0) {
                    output.writeBool(15, halt_);
                }
                if ((bitField0_ & 0x00008000) != 0) {
                    output.writeInt32(16, moneytype_);
                }
                if ((bitField0_ & 0x00010000) != 0) {
                    output.writeString(17, moneyname_);
                }
                if ((bitField0_ & 0x00020000) != 0) {
                    output.writeString(18, exmsg_);
                }
                // Lets the base class append its own output after the declared fields.
                super.writeTo(output);
            }

            @Override
            public SecuShare mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Within readMessage this returns 0 at the end of the record's length, which
                    // ends the loop at case 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Skips fields this record does not declare; a false result means an
                            // end-group tag, which ends the record.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Varint tags are field number * 8, so field 1 is 8 and field 14 is 112.
                        case 8: {
                            stockCode_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // String tags are field number * 8 + 2: 18 for field 2 and 26 for field 3.
                        case 18: {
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
                            // Read as a full 64-bit varint, so values beyond the int range keep
                            // all their bits.
                            category_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            usableamount_ = input.readInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            frozenamount_ = input.readInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            cancelableamt_ = input.readInt32();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 72: {
                            dilucostprice_ = input.readInt32();
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        case 80: {
                            newprice_ = input.readInt32();
                            bitField0_ |= 0x00000200;
                            break;
                        }
                        case 88: {
                            preclose_ = input.readInt32();
                            bitField0_ |= 0x00000400;
                            break;
                        }
                        case 96: {
                            marketvalue_ = input.readInt64();
                            bitField0_ |= 0x00000800;
                            break;
                        }
                        case 104: {
                            totalpl_ = input.readInt64();
                            bitField0_ |= 0x00001000;
                            break;
                        }
                        case 112: {
                            unplscale_ = input.readInt32();
                            bitField0_ |= 0x00002000;
                            break;
                        }
                        // 120 = 15 << 3 is the last field whose varint tag fits in one byte.
                        case 120: {
                            // Any nonzero varint reads back as true.
                            halt_ = input.readBool();
                            bitField0_ |= 0x00004000;
                            break;
                        }
                        // 128 = 16 << 3 arrives as a two-byte varint tag, but readTag returns the
                        // decoded value, so the case matches it directly.
                        case 128: {
                            moneytype_ = input.readInt32();
                            bitField0_ |= 0x00008000;
                            break;
                        }
                        // 138 = 17 << 3 | 2, the length-delimited tag of moneyname.
                        case 138: {
                            moneyname_ = input.readString();
                            bitField0_ |= 0x00010000;
                            break;
                        }
                        // 146 = 18 << 3 | 2, the length-delimited tag of exmsg, the highest field
                        // the record declares.
                        case 146: {
                            exmsg_ = input.readString();
                            bitField0_ |= 0x00020000;
                            break;
                        }
                    }
                }
            }
        }
    }
}
