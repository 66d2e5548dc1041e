/*
 * Builds the preview request: an optional int32 size (field 1) and a repeated list of MinuteParam
 * entries (field 2), each holding an index id, trade date and trend time as optional int32 fields.
 * The outer writeTo emits size first, then each non-null entry as its own length-prefixed field-2
 * record. Each entry's writeTo emits whichever of its three fields have their has-bit set. Parsing
 * goes the other way: mergeFrom gathers each run of field-2 records into a grown array and lets
 * each MinuteParam's mergeFrom read its own fields, so entries from earlier merges are kept and
 * new ones are appended.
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
 *   MinutePreview_Request 1 = size int32
 *   MinutePreview_Request 2 = input repeated message MinuteParam
 *   MinutePreview_Request.MinuteParam 1 = indexId int32
 *   MinutePreview_Request.MinuteParam 2 = tradeDate int32
 *   MinutePreview_Request.MinuteParam 3 = trendTime int32
 */
public interface MinutePreviewRequest {

    /**
     * Asks for the minute preview of up to size indexes; each MinuteParam gives an index and the date and last minute the app holds (0 = all).
     */
    final class MinutePreview_Request extends MessageNano {
        /**
         * Shared zero-length array, created once under the library lock.
         */
        private static volatile MinutePreview_Request[] _emptyArray;
        /**
         * Only bit 0x1 is used, marking size_ as set; the repeated input has no has-bit and counts
         * as present when it holds entries.
         */
        private int bitField0_;
        private int size_;
        /**
         * Public array of entries; clear resets it to the shared empty array, and null elements
         * are skipped when sizing and writing.
         */
        public MinuteParam[] input;

        public static MinutePreview_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MinutePreview_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MinutePreview_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MinutePreview_Request(), data);
        }

        public static MinutePreview_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MinutePreview_Request().mergeFrom(input);
        }

        public MinutePreview_Request() {
            clear();
        }

        public MinutePreview_Request clear() {
            bitField0_ = 0;
            size_ = 0;
            // With the shared empty array in place, an instance that is never given entries writes
            // no field-2 records.
            input = MinuteParam.emptyArray();
            cachedSize = -1;
            return this;
        }

        public int getSize() {
            return size_;
        }

        public MinutePreview_Request setSize(int value) {
            size_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasSize() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public MinutePreview_Request clearSize() {
            size_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // The local size is the running byte count, distinct from the size_ field it encodes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, size_);
            }
            // Each non-null entry adds a tag byte, a length varint and its body; an entry with all
            // three fields set to small values such as 5, 7 and 9 has a 6-byte body, so it costs 1
            // + 1 + 6 = 8.
            if (this.input != null && this.input.length > 0) {
                for (int i = 0; i < this.input.length; i++) {
                    MinuteParam element = this.input[i];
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
                output.writeInt32(1, size_);
            }
            if (this.input != null && this.input.length > 0) {
                for (int i = 0; i < this.input.length; i++) {
                    MinuteParam element = this.input[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * The parameter input shadows the repeated field, so the field is reached as this.input
         * throughout, while a bare input means the stream.
         */
        @Override
        public MinutePreview_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 8 is field 1 as a varint; a later occurrence overwrites size_.
                    case 8: {
                        size_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2; a run of consecutive 18 tags is read in
                    // one pass.
                    case 18: {
                        // Counts back-to-back field-2 records from the current one without
                        // consuming them; for example, four entries in a row give 4.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Entries already present are kept: with 1 held and 4 arriving, the new
                        // array has 5 slots and reading begins at index 1.
                        int i = this.input == null ? 0 : this.input.length;
                        MinuteParam[] newArray = new MinuteParam[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.input, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by readTag, which consumes the next
                        // 18 tag that the count promised. The final entry is read without it, so
                        // the outer loop's readTag sees the following field.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new MinuteParam();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new MinuteParam();
                        input.readMessage(newArray[i]);
                        // Assigned only after every read has succeeded, so a failed read leaves
                        // the old entries in place.
                        this.input = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One index to preview; its three fields are independent, and each is written only once it
         * has been set.
         */
        public static final class MinuteParam extends MessageNano {
            private static volatile MinuteParam[] _emptyArray;
            /**
             * Has-bits: 0x1 for indexId, 0x2 for tradeDate and 0x4 for trendTime. setTrendTime(0)
             * sets 0x4, so an explicit 0 goes on the wire, whereas after clearTrendTime nothing is
             * sent for field 3.
             */
            private int bitField0_;
            private int indexId_;
            private int tradeDate_;
            private int trendTime_;

            public static MinuteParam[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new MinuteParam[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static MinuteParam parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new MinuteParam(), data);
            }

            public static MinuteParam parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new MinuteParam().mergeFrom(input);
            }

            public MinuteParam() {
                clear();
            }

            public MinuteParam clear() {
                bitField0_ = 0;
                indexId_ = 0;
                tradeDate_ = 0;
                trendTime_ = 0;
                // Marks the cached size stale so that it is recomputed.
                cachedSize = -1;
                return this;
            }

            public int getIndexId() {
                return indexId_;
            }

            public MinuteParam setIndexId(int value) {
                indexId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasIndexId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public MinuteParam clearIndexId() {
                indexId_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getTradeDate() {
                return tradeDate_;
            }

            public MinuteParam setTradeDate(int value) {
                tradeDate_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasTradeDate() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public MinuteParam clearTradeDate() {
                tradeDate_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getTrendTime() {
                return trendTime_;
            }

            public MinuteParam setTrendTime(int value) {
                trendTime_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasTrendTime() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public MinuteParam clearTrendTime() {
                trendTime_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, indexId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, tradeDate_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    // A negative int32 such as -1 is sign-extended on the wire, costing 10 varint
                    // bytes plus the tag.
                    size += CodedOutputByteBufferNano.computeInt32Size(3, trendTime_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields go out in number order, while mergeFrom accepts them in any order.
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
            public MinuteParam mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tags 8, 16 and 24 map to fields 1, 2 and 3 as varints; each occurrence
                        // overwrites the previous value and sets its bit.
                        case 8: {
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
