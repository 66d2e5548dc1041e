/*
 * Holds a market-atmosphere reply in the protobuf nano wire format, built from three nested
 * messages. MarketAtmosphere_Response carries an optional request copy as field 1 and an optional
 * MarketAtmosphere_Detail as field 2. The detail carries a repeated list of Situation entries as
 * field 1, and each Situation has a title, a content and a type, each tracked by a presence bit.
 * Parsing enters through parseFrom, which runs mergeFrom; mergeFrom reads tags in a loop and hands
 * each nested message to input.readMessage. Writing runs computeSerializedSize and writeTo over
 * the same fields in field-number order, so the two must stay in step.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Objects;

/**
 * Serves only as a namespace for the nested message classes and declares nothing of its own.
 */
public interface MarketAtmosphereResponse {

    /**
     * The outer message: inputParam is field 1 and outputParam is field 2. Both are null after
     * clear() and are written only when non-null.
     */
    final class MarketAtmosphere_Response extends MessageNano {
        /**
         * Holds the shared zero-length array that emptyArray() creates lazily; volatile lets the
         * double-checked lock publish the reference safely to other threads.
         */
        private static volatile MarketAtmosphere_Response[] _emptyArray;
        public MarketAtmosphereRequest.MarketAtmosphere_Request inputParam;
        public MarketAtmosphere_Detail outputParam;

        public static final class MarketAtmosphere_Detail extends MessageNano {
            private static volatile MarketAtmosphere_Detail[] _emptyArray;
            /**
             * Repeated field 1. clear() sets it to the shared empty array instead of null, and
             * null elements are skipped when sizing and writing.
             */
            public Situation[] marketSituation;

            public static final class Situation extends MessageNano {
                private static volatile Situation[] _emptyArray;
                /**
                 * Presence bits: 1 is title, 2 is content and 4 is type. A field is sized and
                 * written only when its bit is set, whatever its value.
                 */
                private int bitField0_;
                private String content_;
                private String title_;
                private int type_;

                /**
                 * Double-checked locking: the unlocked check avoids the lock once the array
                 * exists, and the second check inside the lock stops two threads from each
                 * creating one.
                 */
                public static Situation[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new Situation[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static Situation parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    // MessageNano.mergeFrom wraps the bytes in a coded input and runs this class's
                    // mergeFrom on a fresh instance.
                    return MessageNano.mergeFrom(new Situation(), data);
                }

                public Situation() {
                    // Calling clear() here is what sets the strings to "" rather than null, so the
                    // getters never return null on a new instance.
                    clear();
                }

                public Situation clear() {
                    bitField0_ = 0;
                    title_ = "";
                    content_ = "";
                    type_ = 0;
                    // -1 marks the cached serialized size as stale, so the next size request
                    // recomputes it.
                    cachedSize = -1;
                    return this;
                }

                public Situation clearContent() {
                    content_ = "";
                    // -3 is ~2 in two's complement, so only the content bit is cleared; for
                    // example, 7 & -3 gives 5, and title and type stay present.
                    bitField0_ &= -3;
                    return this;
                }

                public Situation clearTitle() {
                    title_ = "";
                    // -2 is ~1, which clears only the title bit; 7 & -2 gives 6.
                    bitField0_ &= -2;
                    return this;
                }

                public Situation clearType() {
                    type_ = 0;
                    // -5 is ~4, which clears only the type bit; 7 & -5 gives 3.
                    bitField0_ &= -5;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 1) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(1, title_);
                    }
                    if ((bitField0_ & 2) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(2, content_);
                    }
                    if ((bitField0_ & 4) != 0) {
                        // Returning here gives the same result as adding to size and falling
                        // through, because type is the last field.
                        return size + CodedOutputByteBufferNano.computeInt32Size(3, type_);
                    }
                    return size;
                }

                public String getContent() {
                    return content_;
                }

                public String getTitle() {
                    return title_;
                }

                public int getType() {
                    return type_;
                }

                public boolean hasContent() {
                    // Tests the bit, not the value, so after setContent("") this still returns
                    // true and the empty string is written.
                    return (bitField0_ & 2) != 0;
                }

                public boolean hasTitle() {
                    return (bitField0_ & 1) != 0;
                }

                public boolean hasType() {
                    return (bitField0_ & 4) != 0;
                }

                public Situation setContent(String value) {
                    // requireNonNull throws NullPointerException before the assignment, so a null
                    // argument leaves both the field and its bit unchanged.
                    content_ = Objects.requireNonNull(value);
                    bitField0_ |= 2;
                    return this;
                }

                public Situation setTitle(String value) {
                    title_ = Objects.requireNonNull(value);
                    bitField0_ |= 1;
                    return this;
                }

                public Situation setType(int value) {
                    // The bit is set even for 0, so after setType(0) writeTo still emits tag 24
                    // followed by a one-byte varint 0.
                    type_ = value;
                    bitField0_ |= 4;
                    return this;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // The write order and conditions here must match computeSerializedSize,
                    // because the enclosing message writes a length prefix taken from that size.
                    if ((bitField0_ & 1) != 0) {
                        output.writeString(1, title_);
                    }
                    if ((bitField0_ & 2) != 0) {
                        output.writeString(2, content_);
                    }
                    if ((bitField0_ & 4) != 0) {
                        output.writeInt32(3, type_);
                    }
                    // Emits whatever the base class holds after the known fields.
                    super.writeTo(output);
                }

                public static Situation parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new Situation().mergeFrom(input);
                }

                @Override
                public Situation mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    // A tag is the field number times 8 plus the wire type. 10 is field 1
                    // length-delimited, 18 is field 2 length-delimited and 24 is field 3 varint.
                    // Tag 0 ends the loop. Any other tag goes to WireFormatNano.parseUnknownField, and a false result stops
                    // parsing with the fields read so far.
                    while (true) {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 24) {
                                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                                            break;
                                        }
                                    } else {
                                        // A repeated occurrence of the same tag overwrites the
                                        // earlier value, so the last one on the wire wins.
                                        type_ = input.readInt32();
                                        bitField0_ |= 4;
                                    }
                                } else {
                                    content_ = input.readString();
                                    bitField0_ |= 2;
                                }
                            } else {
                                title_ = input.readString();
                                bitField0_ |= 1;
                            }
                        } else {
                            break;
                        }
                    }
                    return this;
                }
            }


            public static MarketAtmosphere_Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new MarketAtmosphere_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static MarketAtmosphere_Detail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new MarketAtmosphere_Detail(), data);
            }

            public MarketAtmosphere_Detail() {
                clear();
            }

            public MarketAtmosphere_Detail clear() {
                // Sets an empty list, not null, so callers can iterate marketSituation straight
                // after construction.
                marketSituation = Situation.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (marketSituation != null && marketSituation.length > 0) {
                    for (int i = 0; i < marketSituation.length; i++) {
                        Situation element = marketSituation[i];
                        if (element != null) {
                            // computeMessageSize counts the tag, the length prefix and the
                            // element's own size, which matches what writeMessage emits in
                            // writeTo.
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (marketSituation != null && marketSituation.length > 0) {
                    for (int i = 0; i < marketSituation.length; i++) {
                        Situation element = marketSituation[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            public static MarketAtmosphere_Detail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new MarketAtmosphere_Detail().mergeFrom(input);
            }

            @Override
            public MarketAtmosphere_Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        if (tag == 10) {
                            // Append all consecutive entries with this tag to the existing array
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            int i = 0;
                            // Existing entries are kept and the new ones appended; for example,
                            // with 2 entries already held and 3 on the wire, the new array has
                            // length 5.
                            Situation[] newArray = new Situation[((this.marketSituation == null ? 0 : this.marketSituation.length) + arrayLength)];
                            if (this.marketSituation != null) {
                                System.arraycopy(this.marketSituation, 0, newArray, 0, this.marketSituation.length);
                                i = this.marketSituation.length;
                            }
                            // Each pass reads one entry and then consumes the next tag, which the
                            // count has already shown to be 10; in the example, indexes 2 and 3
                            // are filled this way.
                            while (i < newArray.length - 1) {
                                newArray[i] = new Situation();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            // The last entry, index 4 in the example, is read without consuming
                            // the following tag, so the outer loop's readTag sees whatever comes
                            // next.
                            newArray[i] = new Situation();
                            input.readMessage(newArray[i]);
                            // The array is swapped in only after every read succeeds, so if
                            // readMessage throws, marketSituation still holds the old array.
                            this.marketSituation = newArray;
                        } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return this;
            }
        }

        public static MarketAtmosphere_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MarketAtmosphere_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MarketAtmosphere_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MarketAtmosphere_Response(), data);
        }

        public MarketAtmosphere_Response() {
            clear();
        }

        public MarketAtmosphere_Response clear() {
            // Both fields become absent rather than empty messages, so a cleared response
            // serializes to nothing from its own fields.
            inputParam = null;
            outputParam = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Presence here is decided by null, not by a bit field, because both fields are
            // messages.
            if (inputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParam);
            }
            if (outputParam != null) {
                return size + CodedOutputByteBufferNano.computeMessageSize(2, outputParam);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (inputParam != null) {
                output.writeMessage(1, inputParam);
            }
            if (outputParam != null) {
                output.writeMessage(2, outputParam);
            }
            super.writeTo(output);
        }

        public static MarketAtmosphere_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MarketAtmosphere_Response().mergeFrom(input);
        }

        @Override
        public MarketAtmosphere_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag != 0) {
                    if (tag != 10) {
                        if (tag != 18) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            // An existing detail is reused, so a second field-2 occurrence merges
                            // into the first instead of replacing it.
                            if (outputParam == null) {
                                outputParam = new MarketAtmosphere_Detail();
                            }
                            input.readMessage(outputParam);
                        }
                    } else {
                        // Same merge rule as for field 2: a second field-1 occurrence merges into
                        // the request already held.
                        if (inputParam == null) {
                            inputParam = new MarketAtmosphereRequest.MarketAtmosphere_Request();
                        }
                        input.readMessage(inputParam);
                    }
                } else {
                    break;
                }
            }
            return this;
        }
    }
}
