/*
 * Holds a level-2 order-book reply as protobuf nano messages. An outer message carries a time, a
 * close price and one nested book, and the book holds buy and sell arrays of per-level records.
 * Each scalar field has a private presence bit, so only fields set by a setter or read from input
 * are sized and written. Encoding through the base class sizes the tree with computeSerializedSize
 * and then emits it with writeTo. Decoding runs mergeFrom, which dispatches on each tag until the
 * input ends and creates nested messages on demand.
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
 *   BuyingSellingLevel2_Response 1 = goodsTime int64
 *   BuyingSellingLevel2_Response 2 = closePrice int32
 *   BuyingSellingLevel2_Response 3 = outputParams message BuyingSellingLevel2
 *   BuyingSellingLevel2_Response.BuyingSellingLevel2 1 = buying repeated message MarketData
 *   BuyingSellingLevel2_Response.BuyingSellingLevel2 2 = selling repeated message MarketData
 *   BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData 1 = level int32
 *   BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData 2 = price int32
 *   BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData 3 = volume int64
 */
public interface BuyingSellingLevel2Response {

    /**
     * Level-2 order book, with its time and the previous close (x 10000).
     */
    final class BuyingSellingLevel2_Response extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray; volatile so the double-checked lazy
         * creation publishes a fully built array to other threads.
         */
        private static volatile BuyingSellingLevel2_Response[] _emptyArray;
        /**
         * Presence bits: 0x1 for goodsTime and 0x2 for closePrice. A set bit means the field is
         * written even when its value is 0.
         */
        private int bitField0_;
        private long goodsTime_;
        private int closePrice_;
        /**
         * Null means absent, so the book is neither sized nor written; parsing field 3 creates it
         * if needed.
         */
        public BuyingSellingLevel2 outputParams;

        /**
         * Double-checked locking on the library's shared lock: the unlocked read skips the lock
         * once the array exists, and the second check under the lock stops two threads from each
         * creating one.
         */
        public static BuyingSellingLevel2_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BuyingSellingLevel2_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole buffer; the library throws InvalidProtocolBufferNanoException when the
         * bytes are malformed or truncated.
         */
        public static BuyingSellingLevel2_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BuyingSellingLevel2_Response(), data);
        }

        /**
         * Reads from the stream's current position until readTag returns 0 or an end-group tag
         * stops mergeFrom.
         */
        public static BuyingSellingLevel2_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BuyingSellingLevel2_Response().mergeFrom(input);
        }

        public BuyingSellingLevel2_Response() {
            // Starting from clear() gives every field its default and marks the size as unknown.
            clear();
        }

        /**
         * Resets in place and returns this for chaining. cachedSize -1 marks the serialized size
         * as not yet computed, so the next size query recomputes it.
         */
        public BuyingSellingLevel2_Response clear() {
            bitField0_ = 0;
            goodsTime_ = 0L;
            closePrice_ = 0;
            outputParams = null;
            cachedSize = -1;
            return this;
        }

        public long getGoodsTime() {
            return goodsTime_;
        }

        /**
         * Setting any value, 0 included, marks goodsTime present, so it is then written as field
         * 1.
         */
        public BuyingSellingLevel2_Response setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clearing restores 0 and drops the presence bit, so the field is left out of output
         * again.
         */
        public BuyingSellingLevel2_Response clearGoodsTime() {
            goodsTime_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getClosePrice() {
            return closePrice_;
        }

        /**
         * Example: setClosePrice(123456) sets bit 0x2, and the value then costs one tag byte plus
         * a 3-byte varint, 4 bytes in all. Negative values are sign-extended and take 10 varint
         * bytes.
         */
        public BuyingSellingLevel2_Response setClosePrice(int value) {
            closePrice_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasClosePrice() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public BuyingSellingLevel2_Response clearClosePrice() {
            closePrice_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Must count exactly the bytes writeTo emits, field by field under the same conditions,
         * because nested messages are prefixed with lengths taken from these sizes.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(1, goodsTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, closePrice_);
            }
            if (outputParams != null) {
                // Counts the tag, the varint length prefix and the nested book's own size; the
                // nested call also caches that size for writeTo.
                size += CodedOutputByteBufferNano.computeMessageSize(3, outputParams);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending field-number order under the same presence tests used by
            // computeSerializedSize.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(1, goodsTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, closePrice_);
            }
            if (outputParams != null) {
                output.writeMessage(3, outputParams);
            }
            super.writeTo(output);
        }

        /**
         * Merges into the current contents instead of replacing them. Scalars read later overwrite
         * earlier ones, and a repeated outputParams merges into the existing book.
         */
        @Override
        public BuyingSellingLevel2_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is the field number shifted left by 3 plus the wire type: 8 is field 1
                // varint, 16 is field 2 varint, and 26 is field 3 length-delimited (3 << 3 | 2).
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the buffer or of the current length limit,
                    // which ends the message.
                    case 0:
                        return this;
                    default: {
                        // Any other tag is skipped and dropped; a false result, which an end-group
                        // tag gives, stops parsing of this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        goodsTime_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        closePrice_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // Reusing an existing book lets several field-3 occurrences merge into
                        // one, as the protobuf merge rule requires.
                        if (outputParams == null) {
                            outputParams = new BuyingSellingLevel2();
                        }
                        // Reads a length prefix and parses the book within that limit, so the
                        // book's own loop ends at the limit with tag 0.
                        input.readMessage(outputParams);
                        break;
                    }
                }
            }
        }

        /**
         * Holds the two sides of the book as arrays of levels, field 1 for buying and field 2 for
         * selling. Neither side has presence bits, and each array keeps the order in which levels
         * were read or assigned.
         */
        public static final class BuyingSellingLevel2 extends MessageNano {
            private static volatile BuyingSellingLevel2[] _emptyArray;
            /**
             * Public and directly assignable. clear() sets it to the shared empty array rather
             * than null, though null is still tolerated when sizing and writing.
             */
            public MarketData[] buying;
            public MarketData[] selling;

            public static BuyingSellingLevel2[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BuyingSellingLevel2[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static BuyingSellingLevel2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new BuyingSellingLevel2(), data);
            }

            public static BuyingSellingLevel2 parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new BuyingSellingLevel2().mergeFrom(input);
            }

            public BuyingSellingLevel2() {
                clear();
            }

            public BuyingSellingLevel2 clear() {
                // Both sides share one zero-length array. It is never written into, because
                // mergeFrom always allocates a new array when growing a side.
                buying = MarketData.emptyArray();
                selling = MarketData.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each non-null element costs a field-1 tag, a length varint and its own size;
                // null slots are skipped both here and in writeTo.
                if (buying != null && buying.length > 0) {
                    for (int i = 0; i < buying.length; i++) {
                        MarketData element = buying[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                if (selling != null && selling.length > 0) {
                    for (int i = 0; i < selling.length; i++) {
                        MarketData element = selling[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Each level goes out as its own field-1 entry (unpacked), buying before selling.
                if (buying != null && buying.length > 0) {
                    for (int i = 0; i < buying.length; i++) {
                        MarketData element = buying[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                if (selling != null && selling.length > 0) {
                    for (int i = 0; i < selling.length; i++) {
                        MarketData element = selling[i];
                        if (element != null) {
                            output.writeMessage(2, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public BuyingSellingLevel2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Counts how many field-1 tags follow back to back from here, without
                            // consuming input, so one array allocation can hold the whole run.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            // Existing entries are kept and the new ones appended, so separate
                            // runs of field 1 add up.
                            int i = buying == null ? 0 : buying.length;
                            // Example: with 2 levels already held and a run of 3, the new array
                            // has 5 slots. The 2 are copied, slots 2 and 3 are read in the loop,
                            // and slot 4 is read after it.
                            MarketData[] newArray = new MarketData[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(buying, 0, newArray, 0, i);
                            }
                            // After every entry but the last, readTag consumes the next field-1
                            // tag, which the count has already seen.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new MarketData();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // The last entry is read without consuming a tag, so the outer loop's
                            // readTag picks up whatever follows the run.
                            newArray[i] = new MarketData();
                            input.readMessage(newArray[i]);
                            buying = newArray;
                            break;
                        }
                        case 18: {
                            // Same run-and-append handling as field 1, applied to the selling side
                            // under tag 18 (2 << 3 | 2).
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = selling == null ? 0 : selling.length;
                            MarketData[] newArray = new MarketData[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(selling, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new MarketData();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new MarketData();
                            input.readMessage(newArray[i]);
                            selling = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One level: level number, price (x 10000) and volume.
             */
            public static final class MarketData extends MessageNano {
                /**
                 * Shared zero-length array, also used by the book's clear() for both sides.
                 */
                private static volatile MarketData[] _emptyArray;
                /**
                 * Presence bits: 0x1 for level, 0x2 for price and 0x4 for volume.
                 */
                private int bitField0_;
                private int level_;
                private int price_;
                private long volume_;

                public static MarketData[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new MarketData[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static MarketData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new MarketData(), data);
                }

                public static MarketData parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new MarketData().mergeFrom(input);
                }

                public MarketData() {
                    clear();
                }

                public MarketData clear() {
                    bitField0_ = 0;
                    level_ = 0;
                    price_ = 0;
                    volume_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public int getLevel() {
                    return level_;
                }

                /**
                 * Like the other setters, marks the field present even for 0, so it is written on
                 * encode.
                 */
                public MarketData setLevel(int value) {
                    level_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasLevel() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public MarketData clearLevel() {
                    level_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public int getPrice() {
                    return price_;
                }

                public MarketData setPrice(int value) {
                    price_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasPrice() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public MarketData clearPrice() {
                    price_ = 0;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public long getVolume() {
                    return volume_;
                }

                /**
                 * Volume is a 64-bit varint; a negative value takes ten bytes plus the tag.
                 */
                public MarketData setVolume(long value) {
                    volume_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasVolume() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public MarketData clearVolume() {
                    volume_ = 0L;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                /**
                 * Sizes only fields whose presence bit is set, mirroring writeTo. A level with no
                 * fields set has size 0, yet the book still writes it as an empty entry.
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, level_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(3, volume_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, level_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, price_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeInt64(3, volume_);
                    }
                    super.writeTo(output);
                }

                /**
                 * Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. Any other tag is skipped,
                 * and a later copy of a field overwrites the earlier one.
                 */
                @Override
                public MarketData mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                                level_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                price_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                volume_ = input.readInt64();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
