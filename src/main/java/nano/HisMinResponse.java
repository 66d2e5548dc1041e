/*
 * Encodes and decodes the past-day minute-line reply as three nested messages. HisMin_Response
 * wraps an optional his_ln, and his_ln holds the date, the close and a list of his_pt points.
 * Scalars use presence bits in bitField0_, while the nested message and the point list are written
 * when non-null and non-empty. Each computeSerializedSize caches the nested messages' sizes, and
 * writeTo later uses those sizes as length prefixes. Size must therefore be computed before
 * writing, which MessageNano.toByteArray does by asking for the serialized size first. mergeFrom
 * merges a repeated field 1 into the existing his_ln and appends each run of field 3 points to
 * dataLine.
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
 *   HisMin_Response 1 = output message his_ln
 *   HisMin_Response.his_ln 1 = tradeDate int32
 *   HisMin_Response.his_ln 2 = closePrice int32
 *   HisMin_Response.his_ln 3 = dataLine repeated message his_pt
 *   HisMin_Response.his_ln.his_pt 1 = time int32
 *   HisMin_Response.his_ln.his_pt 2 = prc int32
 *   HisMin_Response.his_ln.his_pt 3 = ave int32
 *   HisMin_Response.his_ln.his_pt 4 = vol int64
 *   HisMin_Response.his_ln.his_pt 5 = amt int64
 */
public interface HisMinResponse {

    /**
     * The minute line of one past day.
     */
    final class HisMin_Response extends MessageNano {
        private static volatile HisMin_Response[] _emptyArray;
        /**
         * Public and nullable. When it is null, field 1 is neither counted nor written.
         */
        public his_ln output;

        public static HisMin_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HisMin_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete byte array into a new response. Malformed or truncated bytes end in
         * InvalidProtocolBufferNanoException.
         */
        public static HisMin_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new HisMin_Response(), data);
        }

        public static HisMin_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads from the stream's current position until its end or pushed limit. When the
            // message sits inside a larger buffer, the caller bounds it with a limit.
            return new HisMin_Response().mergeFrom(input);
        }

        public HisMin_Response() {
            clear();
        }

        public HisMin_Response clear() {
            // Drops the reference rather than clearing the old his_ln, so a caller still holding
            // that object sees it unchanged.
            output = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.output != null) {
                // computeMessageSize adds the tag, a length varint and the body. Asking output for
                // its size also caches it for the length prefix that writeMessage emits in
                // writeTo.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.output);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // this.output is required because the parameter named output shadows the field.
            if (this.output != null) {
                output.writeMessage(1, this.output);
            }
            super.writeTo(output);
        }

        @Override
        public HisMin_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 with the length-delimited wire type. A second occurrence
                    // merges into the same his_ln instead of replacing it: its scalars overwrite
                    // and its points append.
                    case 10: {
                        if (this.output == null) {
                            // Created only when field 1 arrives, so a reply without it keeps
                            // output null.
                            this.output = new his_ln();
                        }
                        input.readMessage(this.output);
                        break;
                    }
                }
            }
        }

        /**
         * One day: trade date, previous close (x 10000) and the points.
         */
        public static final class his_ln extends MessageNano {
            private static volatile his_ln[] _emptyArray;
            private int bitField0_;
            private int tradeDate_;
            private int closePrice_;
            /**
             * Public array that clear resets to the shared empty his_pt array. Size and write
             * tolerate a null array or null elements by skipping them.
             */
            public his_pt[] dataLine;

            public static his_ln[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new his_ln[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static his_ln parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new his_ln(), data);
            }

            public static his_ln parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new his_ln().mergeFrom(input);
            }

            public his_ln() {
                clear();
            }

            public his_ln clear() {
                bitField0_ = 0;
                tradeDate_ = 0;
                closePrice_ = 0;
                // Uses the shared zero-length array, so an empty line allocates nothing. mergeFrom
                // always builds a new array rather than writing into this one.
                dataLine = his_pt.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getTradeDate() {
                return tradeDate_;
            }

            public his_ln setTradeDate(int value) {
                tradeDate_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTradeDate() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public his_ln clearTradeDate() {
                tradeDate_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            /**
             * Returns 0 when field 2 was absent. hasClosePrice tells that apart from a 0 that was
             * actually sent.
             */
            public int getClosePrice() {
                return closePrice_;
            }

            public his_ln setClosePrice(int value) {
                closePrice_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasClosePrice() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public his_ln clearClosePrice() {
                closePrice_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, tradeDate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, closePrice_);
                }
                // Each non-null point costs its tag, a length varint and its body.
                // computeMessageSize also caches each point's size for the writeMessage calls in
                // writeTo.
                if (dataLine != null && dataLine.length > 0) {
                    for (int i = 0; i < dataLine.length; i++) {
                        his_pt element = dataLine[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, tradeDate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, closePrice_);
                }
                // Skips null elements exactly as computeSerializedSize does, so the bytes written
                // match the size counted before.
                if (dataLine != null && dataLine.length > 0) {
                    for (int i = 0; i < dataLine.length; i++) {
                        his_pt element = dataLine[i];
                        if (element != null) {
                            output.writeMessage(3, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public his_ln mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // 8 is field 1 and 16 is field 2, both varint. 26 is the point list. Tag 0
                    // comes back at the end of input or at the length limit that readMessage sets
                    // for an embedded his_ln, which ends this message.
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
                            tradeDate_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            closePrice_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            // Counts how many tag-26 entries follow back to back from here without
                            // consuming them, so the array grows once per run.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                            // Points already held stay in front and the run is appended after
                            // them. Example: with 2 held and a run of 3, the new array has 5
                            // slots, and the new points go to indexes 2 to 4.
                            int i = dataLine == null ? 0 : dataLine.length;
                            his_pt[] newArray = new his_pt[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(dataLine, 0, newArray, 0, i);
                            }
                            // Every point but the last is followed by reading the next tag, which
                            // the count proved is 26. In the example, indexes 2 and 3 take this
                            // path. Index 4 is read below, and the tag after it is left for the
                            // outer loop, where it may be any field.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new his_pt();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new his_pt();
                            input.readMessage(newArray[i]);
                            // dataLine is replaced only after every read in the run succeeds, so
                            // an IOException partway leaves the old array in place.
                            dataLine = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One minute: time, price and average (x 10000), volume and amount.
             */
            public static final class his_pt extends MessageNano {
                private static volatile his_pt[] _emptyArray;
                /**
                 * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark time_, prc_, ave_, vol_ and amt_ as set,
                 * in field order 1 to 5.
                 */
                private int bitField0_;
                private int time_;
                private int prc_;
                private int ave_;
                /**
                 * vol_ and amt_ are 64-bit and travel as int64 varints under fields 4 and 5. The
                 * three others are int32.
                 */
                private long vol_;
                private long amt_;

                /**
                 * Creates one shared zero-length his_pt array under the library's init lock. The
                 * second null check stops a thread that lost the race from replacing the array.
                 */
                public static his_pt[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new his_pt[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static his_pt parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new his_pt(), data);
                }

                public static his_pt parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new his_pt().mergeFrom(input);
                }

                public his_pt() {
                    clear();
                }

                public his_pt clear() {
                    bitField0_ = 0;
                    time_ = 0;
                    prc_ = 0;
                    ave_ = 0;
                    vol_ = 0L;
                    amt_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public int getTime() {
                    return time_;
                }

                public his_pt setTime(int value) {
                    time_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasTime() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public his_pt clearTime() {
                    time_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public int getPrc() {
                    return prc_;
                }

                public his_pt setPrc(int value) {
                    prc_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasPrc() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public his_pt clearPrc() {
                    prc_ = 0;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                public int getAve() {
                    return ave_;
                }

                public his_pt setAve(int value) {
                    ave_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public boolean hasAve() {
                    return (bitField0_ & 0x00000004) != 0;
                }

                public his_pt clearAve() {
                    ave_ = 0;
                    bitField0_ &= ~0x00000004;
                    return this;
                }

                public long getVol() {
                    return vol_;
                }

                public his_pt setVol(long value) {
                    vol_ = value;
                    bitField0_ |= 0x00000008;
                    return this;
                }

                public boolean hasVol() {
                    return (bitField0_ & 0x00000008) != 0;
                }

                public his_pt clearVol() {
                    vol_ = 0L;
                    bitField0_ &= ~0x00000008;
                    return this;
                }

                public long getAmt() {
                    return amt_;
                }

                public his_pt setAmt(long value) {
                    amt_ = value;
                    bitField0_ |= 0x00000010;
                    return this;
                }

                public boolean hasAmt() {
                    return (bitField0_ & 0x00000010) != 0;
                }

                public his_pt clearAmt() {
                    amt_ = 0L;
                    bitField0_ &= ~0x00000010;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, prc_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(3, ave_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        // A varint's length grows with the value's magnitude. A negative int64,
                        // like a negative int32 under computeInt32Size, takes ten bytes.
                        size += CodedOutputByteBufferNano.computeInt64Size(4, vol_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(5, amt_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, time_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, prc_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeInt32(3, ave_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeInt64(4, vol_);
                    }
                    if ((bitField0_ & 0x00000010) != 0) {
                        output.writeInt64(5, amt_);
                    }
                    super.writeTo(output);
                }

                @Override
                public his_pt mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 in varint form. Tag 0 ends
                        // the point at its length limit.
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
                                // For every scalar here, a repeated field number overwrites the
                                // earlier value, so the last one read wins.
                                time_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                prc_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                            case 24: {
                                ave_ = input.readInt32();
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 32: {
                                vol_ = input.readInt64();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                            case 40: {
                                amt_ = input.readInt64();
                                bitField0_ |= 0x00000010;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
