/*
 * Decodes and encodes a code-table update reply: a version number plus a list of nested CodeList
 * rows, each a nano message with its own presence mask. On write, the outer message emits
 * finalVersion and then each non-null row as a length-delimited field 2. On read, mergeFrom sizes
 * each run of consecutive field-2 entries in one step and appends them to updateList. CodeList
 * rows carry code, names, exchange, category, session, version and flag, with strings defaulting
 * to empty rather than null. clear points updateList at CodeList's shared empty array, so a fresh
 * reply has a list of length zero rather than null.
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
 * Wire contract (field number = name type); the local server encodes and decodes these same numbers:
 *   CodeListUpdate_Response 1 = finalVersion uint32
 *   CodeListUpdate_Response 2 = updateList repeated message CodeList
 *   CodeListUpdate_Response.CodeList 1 = stockCode uint32
 *   CodeListUpdate_Response.CodeList 2 = stockName string
 *   CodeListUpdate_Response.CodeList 3 = codeName string
 *   CodeListUpdate_Response.CodeList 4 = exchange uint32
 *   CodeListUpdate_Response.CodeList 5 = category uint64
 *   CodeListUpdate_Response.CodeList 6 = tradeSession uint32
 *   CodeListUpdate_Response.CodeList 7 = version uint32
 *   CodeListUpdate_Response.CodeList 8 = flag sint32
 */
public interface CodeListUpdateResponse {

    /**
     * Code-table rows changed since the requested version, and the version they bring the table to.
     */
    final class CodeListUpdate_Response extends MessageNano {
        /**
         * Shared zero-length array of this type, created lazily.
         */
        private static volatile CodeListUpdate_Response[] _emptyArray;
        /**
         * Only bit 0x01 is used, for finalVersion. updateList has no bit; it is written when it
         * holds non-null elements.
         */
        private int bitField0_;
        private int finalVersion_;
        /**
         * This field is public and writable: callers may replace the array or leave null slots in
         * it. Both the size count and writeTo skip a null array and null elements. After clear()
         * it refers to the shared empty CodeList array, which has no slots to fill.
         */
        public CodeList[] updateList;

        public static CodeListUpdate_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CodeListUpdate_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Malformed bytes, including a truncated nested row, raise
         * InvalidProtocolBufferNanoException.
         */
        public static CodeListUpdate_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CodeListUpdate_Response(), data);
        }

        public static CodeListUpdate_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CodeListUpdate_Response().mergeFrom(input);
        }

        public CodeListUpdate_Response() {
            clear();
        }

        /**
         * Resets finalVersion and its bit, and swaps updateList for the shared empty array instead
         * of allocating a new one. Rows from an earlier parse are dropped, not cleared.
         */
        public CodeListUpdate_Response clear() {
            bitField0_ = 0;
            finalVersion_ = 0;
            updateList = CodeList.emptyArray();
            cachedSize = -1;
            return this;
        }

        public int getFinalVersion() {
            return finalVersion_;
        }

        /**
         * finalVersion is uint32 held in a Java int, so values above 2147483647 are read and
         * written as negative ints.
         */
        public CodeListUpdate_Response setFinalVersion(int value) {
            finalVersion_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasFinalVersion() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public CodeListUpdate_Response clearFinalVersion() {
            finalVersion_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, finalVersion_);
            }
            // Each row costs its tag byte, a varint length, and the row's own serialized size,
            // which computeMessageSize gets from the row. For example, a row whose body is 20
            // bytes adds 1 + 1 + 20 = 22.
            if (updateList != null && updateList.length > 0) {
                for (int i = 0; i < updateList.length; i++) {
                    CodeList element = updateList[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, finalVersion_);
            }
            // Rows go out in array order, so the reader rebuilds the same order. Null slots are
            // dropped, so the count received can be smaller than updateList.length.
            if (updateList != null && updateList.length > 0) {
                for (int i = 0; i < updateList.length; i++) {
                    CodeList element = updateList[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public CodeListUpdate_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 8 is finalVersion as a varint. Tag 18 is field 2 with wire type 2, a
            // length-prefixed row.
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
                        finalVersion_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Counts how many field-2 entries follow back to back, starting with the
                        // one whose tag was just read. It leaves the read position at that first
                        // entry, so the new array can be sized once.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Existing rows are kept and new ones appended, so merging two replies
                        // into one instance concatenates their lists.
                        int i = updateList == null ? 0 : updateList.length;
                        CodeList[] newArray = new CodeList[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(updateList, 0, newArray, 0, i);
                        }
                        // Every row but the last is followed by a read of the next tag, which the
                        // count above showed is 18 again. Example: with 2 rows already held and a
                        // run of 3, the new array has 5 slots; the copy fills slots 0 and 1, the
                        // loop reads rows 2 and 3, and row 4 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CodeList();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last row of the run is read without consuming the following tag,
                        // because the outer loop's readTag takes it.
                        newArray[i] = new CodeList();
                        input.readMessage(newArray[i]);
                        updateList = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One code-table row; flag 1 adds or replaces it, flag -1 deletes it by stockCode.
         */
        public static final class CodeList extends MessageNano {
            /**
             * Shared zero-length CodeList array, which is also the default updateList of every
             * cleared reply.
             */
            private static volatile CodeList[] _emptyArray;
            /**
             * Bits 0x01 through 0x80 mark fields 1 to 8 in order: stockCode, stockName, codeName,
             * exchange, category, tradeSession, version, flag.
             */
            private int bitField0_;
            private int stockCode_;
            private String stockName_;
            private String codeName_;
            private int exchange_;
            private long category_;
            private int tradeSession_;
            private int version_;
            private int flag_;

            public static CodeList[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new CodeList[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static CodeList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new CodeList(), data);
            }

            public static CodeList parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new CodeList().mergeFrom(input);
            }

            public CodeList() {
                clear();
            }

            /**
             * Strings reset to "" rather than null, so the getters return a usable value even for
             * absent fields. Only has… can tell an absent name from an empty one.
             */
            public CodeList clear() {
                bitField0_ = 0;
                stockCode_ = 0;
                stockName_ = "";
                codeName_ = "";
                exchange_ = 0;
                category_ = 0L;
                tradeSession_ = 0;
                version_ = 0;
                flag_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getStockCode() {
                return stockCode_;
            }

            public CodeList setStockCode(int value) {
                stockCode_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasStockCode() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public CodeList clearStockCode() {
                stockCode_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getStockName() {
                return stockName_;
            }

            /**
             * Rejects null with NullPointerException, which keeps stockName_ non-null for
             * writeString and for callers of the getter.
             */
            public CodeList setStockName(String value) {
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

            public CodeList clearStockName() {
                stockName_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getCodeName() {
                return codeName_;
            }

            /**
             * Same null rule as setStockName, so codeName_ stays non-null.
             */
            public CodeList setCodeName(String value) {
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

            public CodeList clearCodeName() {
                codeName_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public CodeList setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public CodeList clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getCategory() {
                return category_;
            }

            /**
             * category is uint64 held in a Java long. Values of 2^63 and above arrive negative,
             * and any negative value is written as a ten-byte varint.
             */
            public CodeList setCategory(long value) {
                category_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public CodeList clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public int getTradeSession() {
                return tradeSession_;
            }

            public CodeList setTradeSession(int value) {
                tradeSession_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasTradeSession() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public CodeList clearTradeSession() {
                tradeSession_ = 0;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public int getVersion() {
                return version_;
            }

            public CodeList setVersion(int value) {
                version_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasVersion() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public CodeList clearVersion() {
                version_ = 0;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public int getFlag() {
                return flag_;
            }

            /**
             * flag uses sint32 zigzag coding, so small negatives stay short. -1 encodes as varint
             * 1 and 1 as varint 2, one byte each, whereas int32 would spend ten bytes on -1.
             */
            public CodeList setFlag(int value) {
                flag_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasFlag() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public CodeList clearFlag() {
                flag_ = 0;
                bitField0_ &= ~0x00000080;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Uses the same bit tests as writeTo. A string counts its tag, a length varint and
                // its UTF-8 bytes, so a name of four characters of three UTF-8 bytes each costs 1
                // + 1 + 12 = 14.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(1, stockCode_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, stockName_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, codeName_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(4, exchange_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt64Size(5, category_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(6, tradeSession_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(7, version_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeSInt32Size(8, flag_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeUInt32(1, stockCode_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, stockName_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, codeName_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeUInt32(4, exchange_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeUInt64(5, category_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeUInt32(6, tradeSession_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeUInt32(7, version_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeSInt32(8, flag_);
                }
                super.writeTo(output);
            }

            @Override
            public CodeList mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // Tags follow (number << 3) | type. Tags 18 and 26 are fields 2 and 3 as
                // length-delimited strings, and tag 64 is field 8 as a varint read with zigzag
                // decoding.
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
                            stockCode_ = input.readUInt32();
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
                            exchange_ = input.readUInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            // readUInt64 returns the raw 64 bits in a long, matching how
                            // setCategory expects large values.
                            category_ = input.readUInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            tradeSession_ = input.readUInt32();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            version_ = input.readUInt32();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            // Zigzag decoding maps varint 1 back to -1 and 2 back to 1, mirroring
                            // writeSInt32.
                            flag_ = input.readSInt32();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                    }
                }
            }
        }
    }
}
