/*
 * Holds the order-book reply as protobuf nano messages. An outer message carries a copy of the
 * request message, a time, a close price and a book whose buy and sell arrays hold price and
 * volume records. Scalars carry private presence bits, nested messages live in public fields where
 * null means absent, and only present data is sized and written. Encoding sizes the tree with
 * computeSerializedSize before writeTo emits it, with nested length prefixes taken from those
 * sizes. Decoding runs mergeFrom, which dispatches on tags and creates nested messages on demand,
 * reusing existing ones so that repeated occurrences merge.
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
 *   BuyingSelling_Response 1 = inputParams message BuyingSellingRequest.BuyingSelling_Request
 *   BuyingSelling_Response 2 = goodsTime int64
 *   BuyingSelling_Response 3 = closePrice int32
 *   BuyingSelling_Response 4 = outputParams message BuyingAndSelling
 *   BuyingSelling_Response.BuyingAndSelling 1 = buying repeated message MarketData
 *   BuyingSelling_Response.BuyingAndSelling 2 = selling repeated message MarketData
 *   BuyingSelling_Response.BuyingAndSelling.MarketData 1 = price int32
 *   BuyingSelling_Response.BuyingAndSelling.MarketData 2 = volume int64
 */
public interface BuyingSellingResponse {

    /**
     * The order book for a BuyingSelling_Request (echoed in inputParams), with its time and the previous close (x 10000).
     */
    final class BuyingSelling_Response extends MessageNano {
        /**
         * Shared zero-length array, created once under the library lock and published through
         * volatile.
         */
        private static volatile BuyingSelling_Response[] _emptyArray;
        /**
         * Presence bits: 0x1 for goodsTime and 0x2 for closePrice. inputParams and outputParams
         * use null instead of a bit.
         */
        private int bitField0_;
        /**
         * Request message type from BuyingSellingRequest, nested here as field 1; null when
         * absent.
         */
        public BuyingSellingRequest.BuyingSelling_Request inputParams;
        private long goodsTime_;
        private int closePrice_;
        public BuyingAndSelling outputParams;

        public static BuyingSelling_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BuyingSelling_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole buffer and throws InvalidProtocolBufferNanoException on malformed or
         * truncated bytes.
         */
        public static BuyingSelling_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BuyingSelling_Response(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag ends mergeFrom.
         */
        public static BuyingSelling_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BuyingSelling_Response().mergeFrom(input);
        }

        public BuyingSelling_Response() {
            clear();
        }

        /**
         * Drops both nested messages rather than clearing them, so a caller still holding them
         * keeps their contents. cachedSize -1 forces the size to be recomputed.
         */
        public BuyingSelling_Response clear() {
            bitField0_ = 0;
            inputParams = null;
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
         * goodsTime is field 2 here, not field 1 as in the level-2 reply, so presence bit 0x1 maps
         * to tag 16.
         */
        public BuyingSelling_Response setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public BuyingSelling_Response clearGoodsTime() {
            goodsTime_ = 0L;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getClosePrice() {
            return closePrice_;
        }

        /**
         * Example: setClosePrice(98765) sets bit 0x2, and the field encodes as tag 24 plus a
         * 3-byte varint, four bytes in all.
         */
        public BuyingSelling_Response setClosePrice(int value) {
            closePrice_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasClosePrice() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * Restores 0 and drops the bit, so field 3 is left out again.
         */
        public BuyingSelling_Response clearClosePrice() {
            closePrice_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        /**
         * Mirrors writeTo field by field. A nested message costs its tag, a length varint and its
         * own size, which is cached for writeTo.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inputParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParams);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(2, goodsTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, closePrice_);
            }
            if (outputParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, outputParams);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in field-number order: request copy, time, close, then book.
            if (inputParams != null) {
                output.writeMessage(1, inputParams);
            }
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt64(2, goodsTime_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(3, closePrice_);
            }
            if (outputParams != null) {
                output.writeMessage(4, outputParams);
            }
            super.writeTo(output);
        }

        /**
         * Merges into the current contents: later scalars overwrite earlier ones, and later nested
         * messages merge into the existing ones.
         */
        @Override
        public BuyingSelling_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags are the field number shifted left by 3 plus the wire type. 10 is field 1
                // and 34 is field 4, both length-delimited (wire type 2); 16 and 24 are fields 2
                // and 3 as varints.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unmatched tags are skipped and dropped; a false result from an end-group
                        // tag stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Creating the request copy only when absent lets several field-1
                        // occurrences merge into one message.
                        if (inputParams == null) {
                            inputParams = new BuyingSellingRequest.BuyingSelling_Request();
                        }
                        // Parses within the length prefix, so the nested loop ends at that limit
                        // with tag 0.
                        input.readMessage(inputParams);
                        break;
                    }
                    case 16: {
                        goodsTime_ = input.readInt64();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 24: {
                        closePrice_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 34: {
                        if (outputParams == null) {
                            outputParams = new BuyingAndSelling();
                        }
                        input.readMessage(outputParams);
                        break;
                    }
                }
            }
        }

        /**
         * Holds the two sides of the book as arrays, buying under field 1 and selling under field
         * 2. Each level is encoded as its own entry, with no presence bits at this level.
         */
        public static final class BuyingAndSelling extends MessageNano {
            private static volatile BuyingAndSelling[] _emptyArray;
            /**
             * Public and assignable. clear() sets it to the shared empty array, and both a null
             * array and null slots are skipped when sizing and writing.
             */
            public MarketData[] buying;
            public MarketData[] selling;

            public static BuyingAndSelling[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BuyingAndSelling[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static BuyingAndSelling parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new BuyingAndSelling(), data);
            }

            public static BuyingAndSelling parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new BuyingAndSelling().mergeFrom(input);
            }

            public BuyingAndSelling() {
                clear();
            }

            public BuyingAndSelling clear() {
                // The shared zero-length array is never filled, since mergeFrom always copies into
                // a new array to grow a side.
                buying = MarketData.emptyArray();
                selling = MarketData.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each non-null level adds a tag, a length varint and the level's own size.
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
                // Levels are written unpacked, one field-1 entry each, buying before selling.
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
            public BuyingAndSelling mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Counts the back-to-back run of tag 10 ahead without consuming it, so
                            // the array grows once per run.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            int i = buying == null ? 0 : buying.length;
                            // Example: with 1 level held and a run of 4, the new array has 5
                            // slots. Slot 0 is copied, slots 1 to 3 are read in the loop, and slot
                            // 4 is read after it.
                            MarketData[] newArray = new MarketData[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(buying, 0, newArray, 0, i);
                            }
                            // After each entry but the last, readTag consumes the next tag of the
                            // run, which the count has already seen.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new MarketData();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // The last entry leaves the following tag unread, so the outer loop
                            // dispatches it.
                            newArray[i] = new MarketData();
                            input.readMessage(newArray[i]);
                            buying = newArray;
                            break;
                        }
                        case 18: {
                            // Same run-and-append handling for selling under tag 18 (2 << 3 | 2);
                            // separate runs append to what is already held.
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
             * One level: price (x 10000) and volume.
             */
            public static final class MarketData extends MessageNano {
                /**
                 * Shared zero-length array, also the default for both sides of the book.
                 */
                private static volatile MarketData[] _emptyArray;
                /**
                 * Presence bits: 0x1 for price and 0x2 for volume. The field numbers here are 1
                 * and 2, not the 2 and 3 used by the record in BuyingSellingLevel2Response.
                 */
                private int bitField0_;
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
                    price_ = 0;
                    volume_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public int getPrice() {
                    return price_;
                }

                /**
                 * Marks price present even for 0, so it is written as tag 8 plus its varint.
                 */
                public MarketData setPrice(int value) {
                    price_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasPrice() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public MarketData clearPrice() {
                    price_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public long getVolume() {
                    return volume_;
                }

                /**
                 * A negative volume takes a ten-byte varint plus the tag.
                 */
                public MarketData setVolume(long value) {
                    volume_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasVolume() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public MarketData clearVolume() {
                    volume_ = 0L;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                /**
                 * Counts only present fields, matching writeTo. A level with nothing set sizes to
                 * 0, but the book still writes it as an empty entry.
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, price_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(2, volume_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, price_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt64(2, volume_);
                    }
                    super.writeTo(output);
                }

                /**
                 * Tags 8 and 16 are fields 1 and 2 as varints. Anything else is skipped, and
                 * repeats overwrite earlier values.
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
                                price_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                volume_ = input.readInt64();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
