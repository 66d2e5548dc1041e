/*
 * Holds a list of daily money-flow records and converts it to and from protobuf bytes with the
 * nano runtime. The outer message owns an array of NetInflow entries. Its writeTo and
 * computeSerializedSize walk that array and hand each entry to the entry's own writeTo and size
 * code, while its mergeFrom reads entries one by one and grows the array. Each NetInflow keeps ten
 * int64 values plus a bit mask that records which were set, and only set values reach the wire.
 * Each constructor runs clear, so a new instance starts empty, and parseFrom combines construction
 * and mergeFrom in one call.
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
 *   NetInflow_Response 1 = responseParams repeated message NetInflow
 *   NetInflow_Response.NetInflow 1 = datetime int64
 *   NetInflow_Response.NetInflow 2 = amount int64
 *   NetInflow_Response.NetInflow 3 = buyOrderAmtXl int64
 *   NetInflow_Response.NetInflow 4 = sellOrderAmtXl int64
 *   NetInflow_Response.NetInflow 5 = buyOrderAmtL int64
 *   NetInflow_Response.NetInflow 6 = sellOrderAmtL int64
 *   NetInflow_Response.NetInflow 7 = buyOrderAmtM int64
 *   NetInflow_Response.NetInflow 8 = sellOrderAmtM int64
 *   NetInflow_Response.NetInflow 9 = buyOrderAmtS int64
 *   NetInflow_Response.NetInflow 10 = sellOrderAmtS int64
 */
public interface NetInflowResponse {

    /**
     * Daily money flow, one NetInflow a day.
     */
    final class NetInflow_Response extends MessageNano {
        /**
         * Shared zero-length array, created on the first call to emptyArray; volatile so that a
         * thread that sees it non-null also sees the finished array.
         */
        private static volatile NetInflow_Response[] _emptyArray;
        /**
         * Entries in wire order; null slots are tolerated, and both the sizing and the writing
         * code skip them.
         */
        public NetInflow[] responseParams;

        /**
         * Double-checked lazy init: the unlocked read avoids the lock after the first call, and
         * the second check inside the lock stops two racing threads from each creating an array.
         * The lock is InternalNano.LAZY_INIT_LOCK, the same one the other emptyArray methods shown
         * here use.
         */
        public static NetInflow_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new NetInflow_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Builds a fresh instance and fills it from the whole byte array; malformed or truncated
         * input surfaces as InvalidProtocolBufferNanoException rather than as a partial result.
         */
        public static NetInflow_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new NetInflow_Response(), data);
        }

        /**
         * Reads from the stream's current position until readTag yields 0 (end of data or of the
         * current limit) or an end-group tag.
         */
        public static NetInflow_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new NetInflow_Response().mergeFrom(input);
        }

        public NetInflow_Response() {
            // Running clear here is what sets responseParams to the shared empty array, so a new
            // instance never holds null there.
            clear();
        }

        public NetInflow_Response clear() {
            // Points at the shared zero-length array rather than null, so loops over
            // responseParams need no null check; mergeFrom copies into a new array and never
            // writes into this shared one.
            responseParams = NetInflow.emptyArray();
            // -1 marks the cached size as stale, so the next size request recomputes it.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class's contribution so the total matches what super.writeTo
            // adds at the end of writeTo.
            int size = super.computeSerializedSize();
            if (responseParams != null && responseParams.length > 0) {
                for (int i = 0; i < responseParams.length; i++) {
                    NetInflow element = responseParams[i];
                    // Null slots are skipped here and in writeTo alike; if only one of them
                    // skipped, the declared length would not match the bytes written.
                    if (element != null) {
                        // Each entry costs its field-1 tag, a length prefix and its own body. An
                        // entry with only amount set to 5 has a 2-byte body (tag 16 plus one
                        // varint byte), so this adds 1 + 1 + 2 = 4 bytes.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (responseParams != null && responseParams.length > 0) {
                for (int i = 0; i < responseParams.length; i++) {
                    NetInflow element = responseParams[i];
                    if (element != null) {
                        // One length-delimited field 1 per entry, in array order; an empty array
                        // writes nothing, so the message is zero bytes long.
                        output.writeMessage(1, element);
                    }
                }
            }
            // Base output goes after all known fields.
            super.writeTo(output);
        }

        @Override
        public NetInflow_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads one field per pass. When this runs as a nested message, readMessage has set a
            // length limit, and readTag returns 0 at that limit, which ends the loop.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        // Tag 0 means no more input for this message, so the merge is complete.
                        return this;
                    default: {
                        // Fields with unknown numbers are skipped according to their wire type; a
                        // false return means an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), one length-delimited
                    // NetInflow.
                    case 10: {
                        // Counts how many field-1 entries follow back to back, starting with the
                        // one whose tag was just read, and leaves the input at that first entry's
                        // body so the loops below read them in one pass.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Merging appends: entries already held, from an earlier mergeFrom or an
                        // earlier run of field 1 separated by other fields, stay in front.
                        int i = responseParams == null ? 0 : responseParams.length;
                        // Worked case: 2 existing entries and 3 consecutive new ones give a 5-slot
                        // array. Slots 0 and 1 are copied, slots 2 and 3 are filled in the loop,
                        // and slot 4 is filled after it.
                        NetInflow[] newArray = new NetInflow[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(responseParams, 0, newArray, 0, i);
                        }
                        // Each pass reads one entry and then consumes the next tag, which the
                        // count above guarantees is another tag 10. Stopping one short leaves the
                        // tag after the last entry for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new NetInflow();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming the following tag, so whatever
                        // field comes next is dispatched normally by the switch.
                        newArray[i] = new NetInflow();
                        input.readMessage(newArray[i]);
                        // The field is replaced only here, so an IOException partway through
                        // leaves the previous array in place.
                        responseParams = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One day: date, amount, and buy and sell amounts by order size (extra large, large, medium, small).
         */
        public static final class NetInflow extends MessageNano {
            /**
             * Zero-length NetInflow array, built once and returned by emptyArray; the outer clear
             * uses it as the empty value of responseParams.
             */
            private static volatile NetInflow[] _emptyArray;
            /**
             * Presence mask: bit 0x1 is datetime, 0x2 amount, and so on, doubling up to 0x200 for
             * sellOrderAmtS. A set bit means the value is written even when it is 0.
             */
            private int bitField0_;
            /**
             * Unset values read back as 0, so only the matching has method can tell an explicit 0
             * from absence.
             */
            private long datetime_;
            private long amount_;
            private long buyOrderAmtXl_;
            private long sellOrderAmtXl_;
            private long buyOrderAmtL_;
            private long sellOrderAmtL_;
            private long buyOrderAmtM_;
            private long sellOrderAmtM_;
            private long buyOrderAmtS_;
            private long sellOrderAmtS_;

            /**
             * Same double-checked scheme and lock as the outer emptyArray.
             */
            public static NetInflow[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new NetInflow[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Decodes a standalone NetInflow body; inside a response, entries are read through
             * readMessage instead.
             */
            public static NetInflow parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new NetInflow(), data);
            }

            public static NetInflow parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new NetInflow().mergeFrom(input);
            }

            public NetInflow() {
                clear();
            }

            /**
             * Zeroes every value and the presence mask, so after clear this entry serializes to
             * zero bytes.
             */
            public NetInflow clear() {
                bitField0_ = 0;
                datetime_ = 0L;
                amount_ = 0L;
                buyOrderAmtXl_ = 0L;
                sellOrderAmtXl_ = 0L;
                buyOrderAmtL_ = 0L;
                sellOrderAmtL_ = 0L;
                buyOrderAmtM_ = 0L;
                sellOrderAmtM_ = 0L;
                buyOrderAmtS_ = 0L;
                sellOrderAmtS_ = 0L;
                cachedSize = -1;
                return this;
            }

            public long getDatetime() {
                return datetime_;
            }

            /**
             * Setting marks the field present even for 0, so setDatetime(0) still costs 2 bytes on
             * the wire, while an unset datetime costs none.
             */
            public NetInflow setDatetime(long value) {
                datetime_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasDatetime() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Clearing both zeroes the value and drops the bit, and dropping the bit is what
             * removes the field from the output; setDatetime(0) would keep it.
             */
            public NetInflow clearDatetime() {
                datetime_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getAmount() {
                return amount_;
            }

            /**
             * Bit 0x2; as with every setter here, the value is not checked, and any long,
             * including a negative one, is accepted.
             */
            public NetInflow setAmount(long value) {
                amount_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasAmount() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public NetInflow clearAmount() {
                amount_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public long getBuyOrderAmtXl() {
                return buyOrderAmtXl_;
            }

            public NetInflow setBuyOrderAmtXl(long value) {
                buyOrderAmtXl_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasBuyOrderAmtXl() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public NetInflow clearBuyOrderAmtXl() {
                buyOrderAmtXl_ = 0L;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public long getSellOrderAmtXl() {
                return sellOrderAmtXl_;
            }

            public NetInflow setSellOrderAmtXl(long value) {
                sellOrderAmtXl_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasSellOrderAmtXl() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public NetInflow clearSellOrderAmtXl() {
                sellOrderAmtXl_ = 0L;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getBuyOrderAmtL() {
                return buyOrderAmtL_;
            }

            public NetInflow setBuyOrderAmtL(long value) {
                buyOrderAmtL_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasBuyOrderAmtL() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public NetInflow clearBuyOrderAmtL() {
                buyOrderAmtL_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public long getSellOrderAmtL() {
                return sellOrderAmtL_;
            }

            public NetInflow setSellOrderAmtL(long value) {
                sellOrderAmtL_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasSellOrderAmtL() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public NetInflow clearSellOrderAmtL() {
                sellOrderAmtL_ = 0L;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public long getBuyOrderAmtM() {
                return buyOrderAmtM_;
            }

            public NetInflow setBuyOrderAmtM(long value) {
                buyOrderAmtM_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasBuyOrderAmtM() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public NetInflow clearBuyOrderAmtM() {
                buyOrderAmtM_ = 0L;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public long getSellOrderAmtM() {
                return sellOrderAmtM_;
            }

            public NetInflow setSellOrderAmtM(long value) {
                sellOrderAmtM_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasSellOrderAmtM() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public NetInflow clearSellOrderAmtM() {
                sellOrderAmtM_ = 0L;
                bitField0_ &= ~0x00000080;
                return this;
            }

            public long getBuyOrderAmtS() {
                return buyOrderAmtS_;
            }

            public NetInflow setBuyOrderAmtS(long value) {
                buyOrderAmtS_ = value;
                bitField0_ |= 0x00000100;
                return this;
            }

            public boolean hasBuyOrderAmtS() {
                return (bitField0_ & 0x00000100) != 0;
            }

            public NetInflow clearBuyOrderAmtS() {
                buyOrderAmtS_ = 0L;
                bitField0_ &= ~0x00000100;
                return this;
            }

            public long getSellOrderAmtS() {
                return sellOrderAmtS_;
            }

            /**
             * 0x200 is the highest bit in use; a new field would take 0x400 and must be added to
             * clear, computeSerializedSize, writeTo and mergeFrom alike.
             */
            public NetInflow setSellOrderAmtS(long value) {
                sellOrderAmtS_ = value;
                bitField0_ |= 0x00000200;
                return this;
            }

            public boolean hasSellOrderAmtS() {
                return (bitField0_ & 0x00000200) != 0;
            }

            /**
             * After this call hasSellOrderAmtS is false and field 10 is left out of the output.
             */
            public NetInflow clearSellOrderAmtS() {
                sellOrderAmtS_ = 0L;
                bitField0_ &= ~0x00000200;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each field counts only when its bit is set. A negative int64 is a 10-byte
                // varint, so amount_ = -1 adds 11 bytes with its tag, while amount_ = 100 adds 2.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, datetime_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, amount_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(3, buyOrderAmtXl_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, sellOrderAmtXl_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(5, buyOrderAmtL_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, sellOrderAmtL_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(7, buyOrderAmtM_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(8, sellOrderAmtM_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    // Fields 9 and 10 still take one-byte tags (72 and 80), since field numbers up
                    // to 15 fit in a single tag byte.
                    size += CodedOutputByteBufferNano.computeInt64Size(9, buyOrderAmtS_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(10, sellOrderAmtS_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes go in field-number order under the same bit tests as
                // computeSerializedSize; if the two disagreed, the length prefix the outer message
                // writes for this entry would be wrong.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, datetime_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, amount_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt64(3, buyOrderAmtXl_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, sellOrderAmtXl_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt64(5, buyOrderAmtL_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, sellOrderAmtL_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt64(7, buyOrderAmtM_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt64(8, sellOrderAmtM_);
                }
                if ((bitField0_ & 0x00000100) != 0) {
                    output.writeInt64(9, buyOrderAmtS_);
                }
                if ((bitField0_ & 0x00000200) != 0) {
                    output.writeInt64(10, sellOrderAmtS_);
                }
                // Base output goes last, matching the size computation.
                super.writeTo(output);
            }

            @Override
            public NetInflow mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Every field here uses wire type 0 (varint), so field n arrives as tag 8n: 8
                    // is datetime, 80 is sellOrderAmtS.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // A known field number sent with another wire type gets a different
                            // tag, lands here and is skipped rather than read.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // A repeated occurrence overwrites the earlier value, so the last one
                            // read wins. The bit is set so that the value survives
                            // re-serialization.
                            datetime_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            amount_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            buyOrderAmtXl_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            sellOrderAmtXl_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            buyOrderAmtL_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            sellOrderAmtL_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            buyOrderAmtM_ = input.readInt64();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            sellOrderAmtM_ = input.readInt64();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                        case 72: {
                            buyOrderAmtS_ = input.readInt64();
                            bitField0_ |= 0x00000100;
                            break;
                        }
                        // Last known field; inside a response the loop then reaches the entry's
                        // length limit, readTag returns 0, and control goes back to the outer
                        // mergeFrom.
                        case 80: {
                            sellOrderAmtS_ = input.readInt64();
                            bitField0_ |= 0x00000200;
                            break;
                        }
                    }
                }
            }
        }
    }
}
