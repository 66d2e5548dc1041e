/*
 * Decodes and encodes the block-move reply as three nested protobuf-nano messages. The outer
 * message holds at most one Market_Status, which holds an array of Goods_Quote entries, each with
 * four optional scalar fields tracked by presence bits. Parsing starts at
 * BlockIndex_Response.parseFrom, whose mergeFrom hands the length-delimited field 1 to
 * Market_Status.mergeFrom; that method grows the quote array and lets each Goods_Quote read its
 * own fields. Writing runs the same path downward: each writeTo emits its fields and embeds each
 * child behind a length prefix, which the library takes from the child's computed size.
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
 *   BlockIndex_Response 1 = outputParam message Market_Status
 *   BlockIndex_Response.Market_Status 1 = goodsQuote repeated message Goods_Quote
 *   BlockIndex_Response.Market_Status.Goods_Quote 1 = name string
 *   BlockIndex_Response.Market_Status.Goods_Quote 2 = exchange int32
 *   BlockIndex_Response.Market_Status.Goods_Quote 3 = category int64
 *   BlockIndex_Response.Market_Status.Goods_Quote 4 = ratio int32
 */
public interface BlockIndexResponse {

    /**
     * The block moves of the asked day.
     */
    final class BlockIndex_Response extends MessageNano {
        private static volatile BlockIndex_Response[] _emptyArray;
        /**
         * Null means absent: writeTo and computeSerializedSize skip it, and mergeFrom creates it
         * the first time field 1 appears.
         */
        public Market_Status outputParam;

        public static BlockIndex_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BlockIndex_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BlockIndex_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BlockIndex_Response(), data);
        }

        public static BlockIndex_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BlockIndex_Response().mergeFrom(input);
        }

        public BlockIndex_Response() {
            clear();
        }

        public BlockIndex_Response clear() {
            // Only the reference is dropped; a Market_Status the caller still holds keeps its
            // quotes.
            outputParam = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (outputParam != null) {
                // Adds a tag byte, a varint of the child's length and the child's bytes; a
                // 300-byte child needs a 2-byte length (300 > 127), so 1 + 2 + 300 = 303.
                size += CodedOutputByteBufferNano.computeMessageSize(1, outputParam);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (outputParam != null) {
                output.writeMessage(1, outputParam);
            }
            super.writeTo(output);
        }

        @Override
        public BlockIndex_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 with wire type 2, length-delimited. A repeat of this field
                    // merges into the existing child instead of replacing it, so its quotes are
                    // appended by Market_Status.mergeFrom.
                    case 10: {
                        if (outputParam == null) {
                            outputParam = new Market_Status();
                        }
                        // readMessage reads the length, limits the input to that many bytes and
                        // runs the child's mergeFrom, which stops at the limit; then control
                        // returns to this loop.
                        input.readMessage(outputParam);
                        break;
                    }
                }
            }
        }

        public static final class Market_Status extends MessageNano {
            private static volatile Market_Status[] _emptyArray;
            /**
             * Not null after construction or clear. A caller may still assign null, and writeTo
             * and computeSerializedSize check for it; null elements are skipped when sizing and
             * writing.
             */
            public Goods_Quote[] goodsQuote;

            public static Market_Status[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Market_Status[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Market_Status parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Market_Status(), data);
            }

            public static Market_Status parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Market_Status().mergeFrom(input);
            }

            public Market_Status() {
                clear();
            }

            public Market_Status clear() {
                // Points at the shared empty array so an empty status allocates nothing; mergeFrom
                // replaces it with a new array instead of writing into it.
                goodsQuote = Goods_Quote.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (goodsQuote != null && goodsQuote.length > 0) {
                    // Each non-null quote becomes its own field-1 entry with a length prefix;
                    // message fields have no packed form.
                    for (int i = 0; i < goodsQuote.length; i++) {
                        Goods_Quote element = goodsQuote[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (goodsQuote != null && goodsQuote.length > 0) {
                    for (int i = 0; i < goodsQuote.length; i++) {
                        Goods_Quote element = goodsQuote[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public Market_Status mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        case 10: {
                            // Counts how many field-1 entries follow back to back, including the
                            // one whose tag was just read, then rewinds so reading resumes at that
                            // entry's payload.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            // New quotes go after those already held, so merging twice adds to the
                            // list. For example, with 2 held and 3 consecutive entries,
                            // arrayLength is 3, newArray has 5 slots, the loop fills indexes 2 and
                            // 3 and the final read fills index 4.
                            int i = goodsQuote == null ? 0 : goodsQuote.length;
                            Goods_Quote[] newArray = new Goods_Quote[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(goodsQuote, 0, newArray, 0, i);
                            }
                            // Each entry but the last also reads the next tag, which the count
                            // guarantees is another 10. The last one leaves the following tag for
                            // the outer loop, which would otherwise skip a field.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new Goods_Quote();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new Goods_Quote();
                            input.readMessage(newArray[i]);
                            goodsQuote = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One block: name, exchange, category and change ratio (x 10000).
             */
            public static final class Goods_Quote extends MessageNano {
                private static volatile Goods_Quote[] _emptyArray;
                /**
                 * Presence bits: 0x1 name, 0x2 exchange, 0x4 category, 0x8 ratio; only these bits
                 * decide which fields are sized and written.
                 */
                private int bitField0_;
                private String name_;
                private int exchange_;
                private long category_;
                private int ratio_;

                public static Goods_Quote[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new Goods_Quote[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static Goods_Quote parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new Goods_Quote(), data);
                }

                public static Goods_Quote parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new Goods_Quote().mergeFrom(input);
                }

                public Goods_Quote() {
                    clear();
                }

                /**
                 * Resets every value and bit, so a reused quote writes nothing until its setters
                 * run again.
                 */
                public Goods_Quote clear() {
                    bitField0_ = 0;
                    name_ = "";
                    exchange_ = 0;
                    category_ = 0L;
                    ratio_ = 0;
                    cachedSize = -1;
                    return this;
                }

                public String getName() {
                    return name_;
                }

                /**
                 * Refuses null so name_ is never null, and getName, computeStringSize and
                 * writeString can use it without a check.
                 */
                public Goods_Quote setName(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasName() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public Goods_Quote clearName() {
                    name_ = "";
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public int getExchange() {
                    return exchange_;
                }

                public Goods_Quote setExchange(int value) {
                    exchange_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasExchange() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public Goods_Quote clearExchange() {
                    exchange_ = 0;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public long getCategory() {
                    return category_;
                }

                public Goods_Quote setCategory(long value) {
                    category_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasCategory() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public Goods_Quote clearCategory() {
                    category_ = 0L;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                public int getRatio() {
                    return ratio_;
                }

                public Goods_Quote setRatio(int value) {
                    ratio_ = value;
                    bitField0_ |= 0x00000008;
                    return this;
                }

                public boolean hasRatio() {
                    return (bitField0_ & 0x00000008) != 0;
                }

                public Goods_Quote clearRatio() {
                    ratio_ = 0;
                    bitField0_ &= ~0x00000008;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        // Counts a tag byte, a length varint and the UTF-8 bytes: a 4-character
                        // ASCII name costs 1 + 1 + 4 = 6 bytes, while each CJK character takes 3
                        // bytes.
                        size += CodedOutputByteBufferNano.computeStringSize(1, name_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, exchange_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        // category is int64, one varint byte per 7 bits of value; a negative value
                        // takes 10 bytes, just as a negative exchange or ratio would.
                        size += CodedOutputByteBufferNano.computeInt64Size(3, category_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        // ratio goes out as a plain int32 varint; any scaling of it is left to the
                        // caller.
                        size += CodedOutputByteBufferNano.computeInt32Size(4, ratio_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeString(1, name_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, exchange_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeInt64(3, category_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeInt32(4, ratio_);
                    }
                    super.writeTo(output);
                }

                @Override
                public Goods_Quote mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        // Tags 10, 16, 24 and 32 are fields 1 to 4: a length-delimited string,
                        // then three varints; a later duplicate overwrites the earlier value.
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
                                // readString decodes the length-prefixed bytes as UTF-8, matching
                                // writeString.
                                name_ = input.readString();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                exchange_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                category_ = input.readInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 32: {
                                ratio_ = input.readInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
