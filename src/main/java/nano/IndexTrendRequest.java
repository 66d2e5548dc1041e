/*
 * Builds and parses a request that holds a list of TrendParam entries, each picking an index, a
 * trade date and a trend time as optional int32 values. A caller fills each TrendParam through its
 * setters, which also set a presence bit, places the entries in the public input array and
 * serializes the outer message. Each entry is then written as a length-delimited field 1 record,
 * and inside it only fields whose bit is set are written. On parsing, the outer mergeFrom grows
 * input once per run of consecutive entries and hands each record to TrendParam.mergeFrom. That
 * method reads tags until the record's limit ends it.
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
 *   IndexTrend_Request 1 = input repeated message TrendParam
 *   IndexTrend_Request.TrendParam 1 = indexId int32
 *   IndexTrend_Request.TrendParam 2 = tradeDate int32
 *   IndexTrend_Request.TrendParam 3 = trendTime int32
 */
public interface IndexTrendRequest {

    /**
     * Asks for the trend with money inflow of each index in input, from the date and minute given (0 = all).
     */
    final class IndexTrend_Request extends MessageNano {
        /**
         * Shared zero-length array, built lazily under the library's lock by double-checked
         * locking. It is volatile so other threads see the finished reference.
         */
        private static volatile IndexTrend_Request[] _emptyArray;
        /**
         * Public and replaceable. Null entries are skipped when sizing and writing, so they vanish
         * on a round trip.
         */
        public TrendParam[] input;

        public static IndexTrend_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IndexTrend_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static IndexTrend_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IndexTrend_Request(), data);
        }

        public static IndexTrend_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IndexTrend_Request().mergeFrom(input);
        }

        public IndexTrend_Request() {
            clear();
        }

        public IndexTrend_Request clear() {
            // mergeFrom appends to this array, so an instance must be cleared before it is reused
            // for another parse.
            input = TrendParam.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Mirrors writeTo entry for entry, so the size computed here matches the bytes
            // written.
            if (this.input != null && this.input.length > 0) {
                for (int i = 0; i < this.input.length; i++) {
                    TrendParam element = this.input[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.input != null && this.input.length > 0) {
                for (int i = 0; i < this.input.length; i++) {
                    TrendParam element = this.input[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public IndexTrend_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10 is field 1 as a length-delimited record. The count of consecutive
                        // records with this tag sizes the grown array in one step. Example: with
                        // an empty array and a run of 2, slot 0 is read in the loop and the
                        // following tag consumed, then slot 1 is read after the loop.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.input == null ? 0 : this.input.length;
                        TrendParam[] newArray = new TrendParam[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.input, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new TrendParam();
                            input.readMessage(newArray[i]);
                            // Skips the next tag, which the run count guarantees is another field
                            // 1 record.
                            input.readTag();
                        }
                        newArray[i] = new TrendParam();
                        // The tag that follows this last entry is left unread for readTag at the
                        // top of the loop.
                        input.readMessage(newArray[i]);
                        this.input = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One entry of the request. bitField0_ holds presence bits 0x1 for indexId, 0x2 for
         * tradeDate and 0x4 for trendTime, and only fields whose bit is set are sized and written.
         */
        public static final class TrendParam extends MessageNano {
            private static volatile TrendParam[] _emptyArray;
            private int bitField0_;
            /**
             * These values are private so that every change passes through a setter or clear
             * method that keeps the matching presence bit in step.
             */
            private int indexId_;
            private int tradeDate_;
            private int trendTime_;

            public static TrendParam[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new TrendParam[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static TrendParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new TrendParam(), data);
            }

            public static TrendParam parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new TrendParam().mergeFrom(input);
            }

            public TrendParam() {
                clear();
            }

            /**
             * Zeroes the values and all three presence bits, so a cleared entry serializes to an
             * empty record.
             */
            public TrendParam clear() {
                bitField0_ = 0;
                indexId_ = 0;
                tradeDate_ = 0;
                trendTime_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getIndexId() {
                return indexId_;
            }

            /**
             * Sets bit 0x1 even for 0, so an explicit 0 is still sent and hasIndexId can tell it
             * apart from an unset field.
             */
            public TrendParam setIndexId(int value) {
                indexId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasIndexId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Removes both the value and the bit, so field 1 is no longer written.
             */
            public TrendParam clearIndexId() {
                indexId_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getTradeDate() {
                return tradeDate_;
            }

            /**
             * Bit 0x2 marks tradeDate as present, by the same rule as indexId.
             */
            public TrendParam setTradeDate(int value) {
                tradeDate_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasTradeDate() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public TrendParam clearTradeDate() {
                tradeDate_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getTrendTime() {
                return trendTime_;
            }

            /**
             * Bit 0x4 marks trendTime as present; setting it to 0 still sends the field.
             */
            public TrendParam setTrendTime(int value) {
                trendTime_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasTrendTime() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public TrendParam clearTrendTime() {
                trendTime_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // Each int32 is a varint after a one-byte tag. Example: indexId 5 takes 2
                    // bytes, while a negative value is sign-extended to 10 varint bytes, 11 with
                    // its tag.
                    size += CodedOutputByteBufferNano.computeInt32Size(1, indexId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, tradeDate_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, trendTime_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes fields in the order 1, 2, 3 under the same bit tests as
                // computeSerializedSize, so the two always agree.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, indexId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, tradeDate_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, trendTime_);
                }
                super.writeTo(output);
            }

            @Override
            public TrendParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Inside a nested record, readTag returns 0 at the record's limit, which
                    // returns control to the outer parser.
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
                            // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. A later
                            // occurrence overwrites an earlier one and sets the bit, while a field
                            // that arrives under any other wire type falls to the default case and
                            // is skipped.
                            indexId_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            tradeDate_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            trendTime_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            }
        }
    }
}
