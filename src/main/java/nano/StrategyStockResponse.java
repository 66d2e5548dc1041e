/*
 * Defines the reply holding the goods of each asked pool. StrategyStock_Response carries a
 * repeated list of StrategyStock_Detail, each of which carries a repeated list of stock entries.
 * Encoding nests length-prefixed messages three deep; each level is sized before it is written, so
 * the length prefixes written match the bodies. Decoding appends to every repeated field instead
 * of replacing it, takes the last value for singular fields, and skips unknown tags. In stock,
 * presence bits in bitField0_ decide which singular fields are sent.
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
 *   StrategyStock_Response 1 = outputParam repeated message StrategyStock_Detail
 *   StrategyStock_Response.StrategyStock_Detail 1 = goods repeated message stock
 *   StrategyStock_Response.StrategyStock_Detail.stock 1 = id int32
 *   StrategyStock_Response.StrategyStock_Detail.stock 2 = name string
 *   StrategyStock_Response.StrategyStock_Detail.stock 3 = code string
 *   StrategyStock_Response.StrategyStock_Detail.stock 4 = exchange int32
 *   StrategyStock_Response.StrategyStock_Detail.stock 5 = category int64
 *   StrategyStock_Response.StrategyStock_Detail.stock 6 = times repeated int64
 *   StrategyStock_Response.StrategyStock_Detail.stock 7 = comment string
 */
public interface StrategyStockResponse {

    /**
     * The goods of each asked pool.
     */
    final class StrategyStock_Response extends MessageNano {
        /**
         * Shared zero-length array returned by emptyArray. It is volatile, so a thread that sees
         * it non-null sees it fully built.
         */
        private static volatile StrategyStock_Response[] _emptyArray;
        /**
         * Public and mutable. clear sets it to the shared empty array, and null elements are
         * skipped when sizing and writing.
         */
        public StrategyStock_Detail[] outputParam;

        public static StrategyStock_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StrategyStock_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StrategyStock_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StrategyStock_Response(), data);
        }

        public static StrategyStock_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StrategyStock_Response().mergeFrom(input);
        }

        public StrategyStock_Response() {
            clear();
        }

        /**
         * Run by the constructor. It replaces outputParam with the empty array rather than
         * emptying the old one, so arrays handed out earlier are left as they were.
         */
        public StrategyStock_Response clear() {
            outputParam = StrategyStock_Detail.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each detail costs 1 tag byte, its length prefix and its body; a detail with no goods
            // adds 2 bytes (tag 10, length 0).
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    StrategyStock_Detail element = outputParam[i];
                    if (element != null) {
                        // computeMessageSize makes each detail compute and store its size in
                        // cachedSize, which writeMessage later uses as the length prefix.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same element order and null skipping as computeSerializedSize, so the bytes written
            // match the size reported.
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    StrategyStock_Detail element = outputParam[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public StrategyStock_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1, length-delimited. getRepeatedFieldArrayLength counts a
                    // run of consecutive tag-10 fields once and rewinds afterward, so the array
                    // grows once per run.
                    case 10: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends after existing details, so merging the same bytes into one
                        // instance twice doubles the list.
                        int i = outputParam == null ? 0 : outputParam.length;
                        StrategyStock_Detail[] newArray = new StrategyStock_Detail[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(outputParam, 0, newArray, 0, i);
                        }
                        // Every read but the last is followed by readTag, to consume the next tag
                        // 10 of the run; the last leaves the following tag for the outer loop.
                        // Example: an empty list and a run of 1 skips the loop and reads only slot
                        // 0.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new StrategyStock_Detail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new StrategyStock_Detail();
                        input.readMessage(newArray[i]);
                        outputParam = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Holds the goods of one pool. Its goods array follows the same append-on-merge and
         * skip-null-on-write rules as outputParam.
         */
        public static final class StrategyStock_Detail extends MessageNano {
            private static volatile StrategyStock_Detail[] _emptyArray;
            public stock[] goods;

            public static StrategyStock_Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new StrategyStock_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static StrategyStock_Detail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new StrategyStock_Detail(), data);
            }

            public static StrategyStock_Detail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new StrategyStock_Detail().mergeFrom(input);
            }

            public StrategyStock_Detail() {
                clear();
            }

            public StrategyStock_Detail clear() {
                // Reset to the shared empty array, never null, both on construction and on clear.
                goods = stock.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // A stock with only id 7 set has a 2-byte body, so it adds 1 tag byte, 1 length
                // byte and 2 body bytes, 4 bytes here.
                if (goods != null && goods.length > 0) {
                    for (int i = 0; i < goods.length; i++) {
                        stock element = goods[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (goods != null && goods.length > 0) {
                    for (int i = 0; i < goods.length; i++) {
                        stock element = goods[i];
                        if (element != null) {
                            // writeMessage writes the size cached in the sizing pass as the
                            // length, then the body. Changing a stock between the two passes would
                            // make them disagree.
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public StrategyStock_Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Counts the run of tag-10 goods entries from the current one, then
                            // rewinds so they can be read into an array sized once.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            int i = goods == null ? 0 : goods.length;
                            stock[] newArray = new stock[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(goods, 0, newArray, 0, i);
                            }
                            // Reads each stock in the run, consuming the tag of the next one in
                            // between. The final stock is read outside the loop, so the tag after
                            // the run is left for readTag at the top.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new stock();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new stock();
                            input.readMessage(newArray[i]);
                            goods = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One goods: id, name, code, exchange, category, the times it was selected (ms, newest first) and a comment.
             */
            public static final class stock extends MessageNano {
                /**
                 * Shared empty array for goods defaults, built once under
                 * InternalNano.LAZY_INIT_LOCK.
                 */
                private static volatile stock[] _emptyArray;
                /**
                 * Presence bits: 0x1 id, 0x2 name, 0x4 code, 0x8 exchange, 0x10 category and 0x20
                 * comment. times has no bit and is sent whenever it is non-empty.
                 */
                private int bitField0_;
                private int id_;
                private String name_;
                private String code_;
                private int exchange_;
                private long category_;
                /**
                 * Public and mutable, never null after clear; merging appends to it.
                 */
                public long[] times;
                private String comment_;

                public static stock[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new stock[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static stock parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new stock(), data);
                }

                public static stock parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new stock().mergeFrom(input);
                }

                public stock() {
                    clear();
                }

                /**
                 * Run by the constructor. Every string starts as "" and times as the shared empty
                 * long array, so getters never return null.
                 */
                public stock clear() {
                    bitField0_ = 0;
                    id_ = 0;
                    name_ = "";
                    code_ = "";
                    exchange_ = 0;
                    category_ = 0L;
                    times = WireFormatNano.EMPTY_LONG_ARRAY;
                    comment_ = "";
                    cachedSize = -1;
                    return this;
                }

                public int getId() {
                    return id_;
                }

                /**
                 * Each setter sets its bit, so the value is written even when it equals the
                 * default; for example, setId(0) writes 2 bytes.
                 */
                public stock setId(int value) {
                    id_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasId() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public stock clearId() {
                    id_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public String getName() {
                    return name_;
                }

                public stock setName(String value) {
                    // Null is refused so name_ stays non-null; clearName restores "" and drops bit
                    // 0x2.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasName() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public stock clearName() {
                    name_ = "";
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public String getCode() {
                    return code_;
                }

                public stock setCode(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    code_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasCode() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public stock clearCode() {
                    code_ = "";
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                public int getExchange() {
                    return exchange_;
                }

                public stock setExchange(int value) {
                    exchange_ = value;
                    bitField0_ |= 0x00000008;
                    return this;
                }

                public boolean hasExchange() {
                    return (bitField0_ & 0x00000008) != 0;
                }

                public stock clearExchange() {
                    exchange_ = 0;
                    bitField0_ &= ~0x00000008;
                    return this;
                }

                public long getCategory() {
                    return category_;
                }

                /**
                 * category is int64, so a negative value is a 10-byte varint and a value from 0 to
                 * 127 a single byte.
                 */
                public stock setCategory(long value) {
                    category_ = value;
                    bitField0_ |= 0x00000010;
                    return this;
                }

                public boolean hasCategory() {
                    return (bitField0_ & 0x00000010) != 0;
                }

                public stock clearCategory() {
                    category_ = 0L;
                    bitField0_ &= ~0x00000010;
                    return this;
                }

                public String getComment() {
                    return comment_;
                }

                public stock setComment(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    comment_ = value;
                    bitField0_ |= 0x00000020;
                    return this;
                }

                public boolean hasComment() {
                    return (bitField0_ & 0x00000020) != 0;
                }

                public stock clearComment() {
                    comment_ = "";
                    bitField0_ &= ~0x00000020;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    // Singular fields add tag plus value only when their bit is set. For example,
                    // name "AB" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all.
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(2, name_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(3, code_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(4, exchange_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(5, category_);
                    }
                    // Each element of times is a separate field-6 varint whose tag 48 fits in one
                    // byte, hence 1 * times.length for the tags. Example: times {1000, 2000} gives
                    // 2 + 2 data bytes plus 2 tag bytes, 6 in all; a negative element costs 10
                    // data bytes.
                    if (times != null && times.length > 0) {
                        int dataSize = 0;
                        for (int i = 0; i < times.length; i++) {
                            dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(times[i]);
                        }
                        size += dataSize + 1 * times.length;
                    }
                    if ((bitField0_ & 0x00000020) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(7, comment_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeString(2, name_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeString(3, code_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeInt32(4, exchange_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        output.writeInt64(5, category_);
                    }
                    // times is written between category and comment, the same position in which
                    // computeSerializedSize counts it: one tag-48 field per element, in array
                    // order.
                    if (times != null && times.length > 0) {
                        for (int i = 0; i < times.length; i++) {
                            output.writeInt64(6, times[i]);
                        }
                    }
                    if ((bitField0_ & 0x00000020) != 0) {
                        output.writeString(7, comment_);
                    }
                    super.writeTo(output);
                }

                @Override
                public stock mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                return this;
                            default: {
                                // parseUnknownField skips the value by its wire type without
                                // storing it, so a stock that is decoded and re-encoded loses any
                                // field outside 1 to 7.
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                            // Fields 1 to 7 arrive as tags 8, 18, 26, 32, 40, 48 or 50, and 58. A
                            // repeated singular field overwrites the earlier value.
                            case 8: {
                                id_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                // readString decodes UTF-8 from a length-prefixed block.
                                name_ = input.readString();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 26: {
                                code_ = input.readString();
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
                            // Unpacked times: tag 48 is field 6 as a varint. The run of
                            // consecutive tag-48 fields is counted, then appended after existing
                            // values. The next tag is consumed between reads, and the tag after
                            // the run is left for the outer loop.
                            case 48: {
                                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 48);
                                int i = times == null ? 0 : times.length;
                                long[] newArray = new long[i + arrayLength];
                                if (i != 0) {
                                    System.arraycopy(times, 0, newArray, 0, i);
                                }
                                // Example: times holding 1 value and a run of 2 varints gives an
                                // array of 3, with slot 1 read in the loop and slot 2 after it.
                                for (; i < newArray.length - 1; i++) {
                                    newArray[i] = input.readInt64();
                                    input.readTag();
                                }
                                newArray[i] = input.readInt64();
                                times = newArray;
                                break;
                            }
                            // Packed times: tag 50 is field 6 length-delimited, a byte length
                            // followed by back-to-back varints with no tags.
                            case 50: {
                                int length = input.readRawVarint32();
                                // pushLimit confines reads to the block, so getBytesUntilLimit
                                // reaches 0 at its end. The block is read twice: first to count
                                // values, then, after rewindToPosition, to store them.
                                int limit = input.pushLimit(length);
                                int arrayLength = 0;
                                int startPos = input.getPosition();
                                // Example: a length of 4 holding 1000 and 2000, two bytes each,
                                // counts arrayLength 2 and appends both after any values already
                                // in times.
                                while (input.getBytesUntilLimit() > 0) {
                                    input.readInt64();
                                    arrayLength++;
                                }
                                input.rewindToPosition(startPos);
                                int i = times == null ? 0 : times.length;
                                long[] newArray = new long[i + arrayLength];
                                if (i != 0) {
                                    System.arraycopy(times, 0, newArray, 0, i);
                                }
                                // No readTag here, because packed values carry no tags, unlike the
                                // unpacked case.
                                for (; i < newArray.length; i++) {
                                    newArray[i] = input.readInt64();
                                }
                                times = newArray;
                                // popLimit restores the outer limit, so the loop continues with
                                // the tag after the block. Packed and unpacked runs may alternate,
                                // and all land in times in input order.
                                input.popLimit(limit);
                                break;
                            }
                            // Tag 58 is field 7, length-delimited. Reading it marks comment as
                            // present, so it is written again on re-encoding.
                            case 58: {
                                comment_ = input.readString();
                                bitField0_ |= 0x00000020;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
