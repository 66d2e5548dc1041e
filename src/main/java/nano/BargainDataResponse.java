/*
 * Carries a deal-history reply (a trade date, a previous close and a list of TickByTick deals) and
 * converts it to and from the protocol-buffer nano wire form. The scalar fields use presence bits
 * in bitField0_, which the setters set and which size computation and writeTo test. The deal list
 * is a public array that callers fill directly; it is written as one length-delimited record per
 * non-null element. Decoding runs BargainData_Response.mergeFrom, which hands each embedded record
 * to TickByTick.mergeFrom and appends the results to outputParams. Merging twice into one object
 * therefore grows the list rather than replacing it.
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
 *   BargainData_Response 1 = lastDate int32
 *   BargainData_Response 2 = closePrice int32
 *   BargainData_Response 3 = outputParams repeated message TickByTick
 *   BargainData_Response.TickByTick 1 = time int32
 *   BargainData_Response.TickByTick 2 = price int32
 *   BargainData_Response.TickByTick 3 = volume int64
 *   BargainData_Response.TickByTick 4 = tradeDirection int32
 */
public interface BargainDataResponse {

    /**
     * Tick-by-tick deals, with the trade date and previous close (x 10000).
     */
    final class BargainData_Response extends MessageNano {
        /**
         * Shared zero-length array, built on first use through double-checked locking in
         * emptyArray.
         */
        private static volatile BargainData_Response[] _emptyArray;
        /**
         * Presence bits: 0x1 lastDate, 0x2 closePrice. outputParams has no bit; an empty array
         * simply sends no deals.
         */
        private int bitField0_;
        private int lastDate_;
        private int closePrice_;
        /**
         * Assigned directly by callers. Size computation and writeTo skip a null array and null
         * elements. mergeFrom builds a new array instead of writing into this one.
         */
        public TickByTick[] outputParams;

        public static BargainData_Response[] emptyArray() {
            if (_emptyArray == null) {
                // The second check under the shared library lock keeps racing threads from
                // creating separate instances.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BargainData_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a complete byte array; malformed or truncated input raises
         * InvalidProtocolBufferNanoException.
         */
        public static BargainData_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BargainData_Response(), data);
        }

        /**
         * Consumes the stream until readTag yields 0, so the stream must end, or be limited, at
         * this message's last byte.
         */
        public static BargainData_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BargainData_Response().mergeFrom(input);
        }

        public BargainData_Response() {
            clear();
        }

        public BargainData_Response clear() {
            bitField0_ = 0;
            lastDate_ = 0;
            closePrice_ = 0;
            // Resets the list to the shared empty array rather than null, so readers can take its
            // length without a null check. Being zero-length, it cannot be written into.
            outputParams = TickByTick.emptyArray();
            // -1 marks the cached size as stale, so the next getSerializedSize recomputes it.
            cachedSize = -1;
            return this;
        }

        public int getLastDate() {
            return lastDate_;
        }

        /**
         * A zero date set this way still sets bit 0x1 and is written.
         */
        public BargainData_Response setLastDate(int value) {
            lastDate_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasLastDate() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clears value and bit together, so the field drops out of the output.
         */
        public BargainData_Response clearLastDate() {
            lastDate_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getClosePrice() {
            return closePrice_;
        }

        public BargainData_Response setClosePrice(int value) {
            closePrice_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasClosePrice() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public BargainData_Response clearClosePrice() {
            closePrice_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must visit the same fields, and skip the same nulls, as writeTo, because an
            // enclosing writer uses this count as the length prefix. Each deal costs 1 tag byte, a
            // varint length and the deal's own size: a deal of 13 bytes adds 1 + 1 + 13 = 15.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, lastDate_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, closePrice_);
            }
            // Each element is sized as its own tagged, length-prefixed record; null entries add
            // nothing.
            if (outputParams != null && outputParams.length > 0) {
                for (int i = 0; i < outputParams.length; i++) {
                    TickByTick element = outputParams[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Scalars go first as varints with tags 8 and 16. Each deal then follows as tag 26
            // (field 3, wire type 2), then its length, then its bytes.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, lastDate_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, closePrice_);
            }
            // Deals keep array order. writeMessage takes each element's size to write the length
            // prefix ahead of its content.
            if (outputParams != null && outputParams.length > 0) {
                for (int i = 0; i < outputParams.length; i++) {
                    TickByTick element = outputParams[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public BargainData_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A 0 tag means end of input or of the current length limit, and ends the merge.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped and not stored, so re-encoding drops them. A
                        // false return stops the parse.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated occurrence overwrites the earlier value, so the last one on
                        // the wire wins.
                        lastDate_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        closePrice_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // Counts this record and the tag-26 records that directly follow it, then
                        // rewinds, so the array grows only once for the whole run. Example: 2
                        // deals already held and 3 consecutive records on the wire give
                        // arrayLength 3 and a new array of 5.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // Deals already held are kept; the new ones are appended after them, from
                        // index i onward.
                        int i = outputParams == null ? 0 : outputParams.length;
                        TickByTick[] newArray = new TickByTick[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(outputParams, 0, newArray, 0, i);
                        }
                        // Every record but the last is followed by a readTag that consumes the
                        // next record's tag 26, which the count above showed is present. In the
                        // example, indices 2 and 3 are read this way.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TickByTick();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last record is read without consuming a following tag, so the outer
                        // loop's readTag sees whatever field comes next. In the example this fills
                        // index 4.
                        newArray[i] = new TickByTick();
                        input.readMessage(newArray[i]);
                        // Assigned only after every record is read, so if a read throws,
                        // outputParams still holds the previous array.
                        outputParams = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One deal: time (hhmmss), price (x 10000), volume and direction (1 buy, 2 sell, 0 none).
         */
        public static final class TickByTick extends MessageNano {
            /**
             * Shared zero-length array; BargainData_Response.clear uses it as the empty deal list.
             */
            private static volatile TickByTick[] _emptyArray;
            /**
             * Presence bits: 0x1 time, 0x2 price, 0x4 volume, 0x8 tradeDirection.
             */
            private int bitField0_;
            private int time_;
            private int price_;
            /**
             * The only 64-bit field, so it is sized and written with the int64 encoders rather
             * than the int32 ones.
             */
            private long volume_;
            private int tradeDirection_;

            public static TickByTick[] emptyArray() {
                if (_emptyArray == null) {
                    // Double-checked under the shared library lock, so racing threads get the same
                    // instance.
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new TickByTick[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static TickByTick parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new TickByTick(), data);
            }

            /**
             * For an embedded deal, the stream must already be limited to the record's length,
             * since parsing stops only at tag 0.
             */
            public static TickByTick parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new TickByTick().mergeFrom(input);
            }

            public TickByTick() {
                clear();
            }

            /**
             * Also runs for each element the outer mergeFrom creates, before that element's fields
             * are read.
             */
            public TickByTick clear() {
                bitField0_ = 0;
                time_ = 0;
                price_ = 0;
                volume_ = 0L;
                tradeDirection_ = 0;
                // -1 marks the cached size as stale; the outer writer relies on a fresh size for
                // each deal's length prefix.
                cachedSize = -1;
                return this;
            }

            public int getTime() {
                return time_;
            }

            public TickByTick setTime(int value) {
                time_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTime() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public TickByTick clearTime() {
                time_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getPrice() {
                return price_;
            }

            public TickByTick setPrice(int value) {
                price_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasPrice() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public TickByTick clearPrice() {
                price_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public long getVolume() {
                return volume_;
            }

            /**
             * Larger volumes take more varint bytes, up to 10 for a negative value.
             */
            public TickByTick setVolume(long value) {
                volume_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasVolume() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public TickByTick clearVolume() {
                volume_ = 0L;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getTradeDirection() {
                return tradeDirection_;
            }

            /**
             * No range check: any int32 is stored and sent.
             */
            public TickByTick setTradeDirection(int value) {
                tradeDirection_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasTradeDirection() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public TickByTick clearTradeDirection() {
                tradeDirection_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Example: time 93000, price 105000, volume 200 and direction 1 give
                // (1+3)+(1+3)+(1+2)+(1+1) = 13 bytes. The bits tested must match writeTo.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(3, volume_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, tradeDirection_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes in number order with tags 8, 16, 24 and 32. Volume uses writeInt64 to
                // match computeInt64Size.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, time_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, price_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt64(3, volume_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, tradeDirection_);
                }
                super.writeTo(output);
            }

            @Override
            public TickByTick mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Inside a response, readTag returns 0 where the record's length limit ends,
                    // so fields of the enclosing message are never consumed here.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown tags are skipped and not stored; a false return stops the
                            // parse.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            time_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            price_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            // Read as a 64-bit varint; the value is kept whole in volume_.
                            volume_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            tradeDirection_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            }
        }
    }
}
