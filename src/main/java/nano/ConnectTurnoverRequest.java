/*
 * Encodes and decodes two message types with the protobuf nano library. The outer
 * ConnectTurnover_Request declares no fields, so it serializes to nothing of its own and its
 * mergeFrom skips every field it reads. The nested ExchangeTradeDirection holds three optional
 * int32 values, each with one presence bit in bitField0_. Setters raise a bit and clear methods
 * drop it, while computeSerializedSize, writeTo and mergeFrom test or set those same bits, so only
 * fields that were set or parsed reach the wire.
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
 *   ConnectTurnover_Request.ExchangeTradeDirection 1 = tradeDirection int32
 *   ConnectTurnover_Request.ExchangeTradeDirection 2 = tradeDate int32
 *   ConnectTurnover_Request.ExchangeTradeDirection 3 = tradeTime int32
 */
public interface ConnectTurnoverRequest {

    /**
     * Holds the ExchangeTradeDirection type that HistoryTurnover_Request sends; no field of the outer message is set.
     */
    final class ConnectTurnover_Request extends MessageNano {
        /**
         * Volatile, so any thread that reads a non-null reference also sees the fully built shared
         * array.
         */
        private static volatile ConnectTurnover_Request[] _emptyArray;

        /**
         * Double-checked locking on the library's shared lock. The unlocked first test keeps later
         * calls lock-free, and the second test inside the lock stops two threads that both saw
         * null from each creating an array.
         */
        public static ConnectTurnover_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new ConnectTurnover_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static ConnectTurnover_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new ConnectTurnover_Request(), data);
        }

        public static ConnectTurnover_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new ConnectTurnover_Request().mergeFrom(input);
        }

        public ConnectTurnover_Request() {
            clear();
        }

        public ConnectTurnover_Request clear() {
            // Setting -1 marks the cached size as unknown, so the next size request recomputes it
            // instead of reusing a stale value.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        public ConnectTurnover_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Every tag is unknown to this type, so each field is skipped and
                        // discarded rather than kept, and writing the message back never
                        // reproduces it. A false return, as for an end-group tag, ends the message
                        // early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * One connect direction (tradeDirection, e.g. 50 north, 51 south) and the date and time to start from (0 = latest).
         */
        public static final class ExchangeTradeDirection extends MessageNano {
            private static volatile ExchangeTradeDirection[] _emptyArray;
            /**
             * One presence bit per field: 0x1 tradeDirection, 0x2 tradeDate, 0x4 tradeTime. A
             * field counts as set only when its bit is on, whatever its value.
             */
            private int bitField0_;
            private int tradeDirection_;
            private int tradeDate_;
            private int tradeTime_;

            public static ExchangeTradeDirection[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ExchangeTradeDirection[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ExchangeTradeDirection parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ExchangeTradeDirection(), data);
            }

            public static ExchangeTradeDirection parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ExchangeTradeDirection().mergeFrom(input);
            }

            public ExchangeTradeDirection() {
                clear();
            }

            public ExchangeTradeDirection clear() {
                // Dropping the bits along with the values turns every has method false, so writeTo
                // emits nothing until a setter or mergeFrom runs.
                bitField0_ = 0;
                tradeDirection_ = 0;
                tradeDate_ = 0;
                tradeTime_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getTradeDirection() {
                return tradeDirection_;
            }

            /**
             * Sets the presence bit even for 0, so an explicit 0 is written and hasTradeDirection
             * tells it apart from an unset field. The other two setters behave the same way.
             */
            public ExchangeTradeDirection setTradeDirection(int value) {
                tradeDirection_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTradeDirection() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Resets the value and the bit together; afterwards the field is left out of both the
             * size and the output.
             */
            public ExchangeTradeDirection clearTradeDirection() {
                tradeDirection_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getTradeDate() {
                return tradeDate_;
            }

            public ExchangeTradeDirection setTradeDate(int value) {
                tradeDate_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasTradeDate() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public ExchangeTradeDirection clearTradeDate() {
                tradeDate_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getTradeTime() {
                return tradeTime_;
            }

            public ExchangeTradeDirection setTradeTime(int value) {
                tradeTime_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasTradeTime() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public ExchangeTradeDirection clearTradeTime() {
                tradeTime_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each present field costs one tag byte plus its varint. For example,
                // tradeDirection 50 takes 1 + 1 = 2 bytes. Any eight-digit value lies between 2^21
                // and 2^28 and needs 4 varint bytes, for 5 in all. A negative int32 is
                // sign-extended to 10 varint bytes.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, tradeDirection_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, tradeDate_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, tradeTime_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes fields in number order behind the same bit tests as
                // computeSerializedSize. If the two disagreed, the size the library caches would
                // not match the bytes written.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, tradeDirection_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, tradeDate_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, tradeTime_);
                }
                super.writeTo(output);
            }

            @Override
            public ExchangeTradeDirection mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    // Java matches case labels by value, so placing default before the field cases
                    // does not change which branch a tag takes.
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // A tag is the field number shifted left by 3, plus wire type 0 for
                        // varints: 8 = 1<<3, 16 = 2<<3, 24 = 3<<3. The same number sent with
                        // another wire type falls to default and is skipped.
                        case 8: {
                            // A repeated field overwrites the earlier value, so the last
                            // occurrence wins. mergeFrom does not clear first, so fields absent
                            // from the input keep this instance's earlier values.
                            tradeDirection_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            tradeDate_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            tradeTime_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            }
        }
    }
}
