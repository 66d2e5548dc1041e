/*
 * Defines the protocol buffer nano message classes for an operation-pool response, along with
 * their wire encoding and decoding. A response carries an optional request message as field 1 and
 * an optional detail as field 2. The detail holds a repeated list of pool entries. Each pool entry
 * has an optional nested stock record and several scalar fields whose presence is tracked in a bit
 * mask. For every class, mergeFrom reads tags until input ends, computeSerializedSize predicts the
 * encoded length, and writeTo emits the same fields in the same order and under the same
 * conditions.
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
 * The interface has no members of its own and only serves as the enclosing scope for the nested
 * message classes.
 */
public interface OperationPoolResponse {
    /**
     * Both fields are optional submessages whose presence is tracked by null rather than by a bit
     * mask, so a null field is neither sized nor written.
     */
    final class OperationPool_Response extends MessageNano {
        /**
         * Shared zero-length array, created on first request and reused by every caller
         * afterwards; volatile so the double-checked lock below publishes it to other threads.
         */
        private static volatile OperationPool_Response[] _emptyArray;
        /**
         * Field number 1 on the wire; null means absent, and parsing merges into an existing
         * instance instead of replacing it.
         */
        public OperationPoolRequest.OperationPool_Request inputParam;

        /**
         * Field number 2 on the wire; like inputParam, null means absent.
         */
        public OperationPool_Detail outputParam;

        /**
         * Calling clear here starts every field as absent and marks the cached size as unknown.
         */
        public OperationPool_Response() {
            clear();
        }

        /**
         * Double-checked locking: the unsynchronized check avoids taking the library-wide lock
         * once the array exists, and the second check inside the lock stops two threads from each
         * creating one.
         */
        public static OperationPool_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new OperationPool_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static OperationPool_Response parseFrom(final byte[] data)
                throws InvalidProtocolBufferNanoException {
            // The library helper wraps the bytes in a reader, merges them into the fresh instance
            // and rejects truncated or malformed input with InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new OperationPool_Response(), data);
        }

        public static OperationPool_Response parseFrom(final CodedInputByteBufferNano reader)
                throws IOException {
            // Reads until the reader reports tag 0 (end of input) or an end-group tag, so the
            // caller controls where the message ends by how the reader is bounded.
            return new OperationPool_Response().mergeFrom(reader);
        }

        /**
         * Returns this so calls can be chained; a cachedSize of -1 tells MessageNano that any
         * previously computed size is stale.
         */
        public OperationPool_Response clear() {
            inputParam = null;
            outputParam = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inputParam != null) {
                // The helper counts the tag, the length prefix and the nested message's own
                // encoded size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParam);
            }
            if (outputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, outputParam);
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in the same order and under the same null checks as
            // computeSerializedSize; the two must agree because MessageNano sizes its output
            // buffer from the computed size.
            if (inputParam != null) {
                output.writeMessage(1, inputParam);
            }
            if (outputParam != null) {
                output.writeMessage(2, outputParam);
            }
            super.writeTo(output);
        }

        @Override
        public OperationPool_Response mergeFrom(final CodedInputByteBufferNano input)
                throws IOException {
            // Each pass reads one tag and dispatches on it; the loop ends only through a return.
            while (true) {

                final int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the reader has reached the end of its current limit.
                    case 0:
                        return this;
                    // Placing default ahead of the numbered cases does not change matching,
                    // because Java switches select by value, not by position.
                    default: {
                        // Skips the value of an unrecognised field; a false result marks an
                        // end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }

                    // Tag 10 is field 1 shifted left three bits, with wire type 2
                    // (length-delimited): (1 << 3) | 2.
                    case 10: {
                        // Reusing an existing instance makes a repeated field 1 merge into the
                        // earlier value rather than overwrite it.
                        if (inputParam == null) {
                            inputParam = new OperationPoolRequest.OperationPool_Request();
                        }
                        input.readMessage(inputParam);
                        break;
                    }

                    // Tag 18 is (2 << 3) | 2, so field 2 with wire type 2.
                    case 18: {
                        if (outputParam == null) {
                            outputParam = new OperationPool_Detail();
                        }
                        input.readMessage(outputParam);
                        break;
                    }
                }
            }
        }

        /**
         * Holds a repeated list of pool entries, encoded as field 1 occurring once per element.
         */
        public static final class OperationPool_Detail extends
                MessageNano {
            private static volatile OperationPool_Detail[] _emptyArray;
            /**
             * Set to the shared empty array by clear, so it is non-null unless a caller assigns
             * null; the size and write loops still guard against null.
             */
            public OperationPool_Detail.Pool[] stockPool;

            public OperationPool_Detail() {
                clear();
            }

            public static OperationPool_Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new OperationPool_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static OperationPool_Detail parseFrom(final byte[] data)
                    throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new OperationPool_Detail(),
                        data);
            }

            public static OperationPool_Detail parseFrom(
                    final CodedInputByteBufferNano reader) throws IOException {
                return new OperationPool_Detail().mergeFrom(reader);
            }

            public OperationPool_Detail clear() {
                stockPool = OperationPool_Detail.Pool.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each element is sized as its own field-1 record; null slots are skipped here and
                // in writeTo alike, so size and output agree.
                if (stockPool != null && stockPool.length > 0) {
                    for (int i = 0; i < stockPool.length; i++) {
                        final OperationPool_Detail.Pool element = stockPool[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
                if (stockPool != null && stockPool.length > 0) {
                    for (int i = 0; i < stockPool.length; i++) {
                        final OperationPool_Detail.Pool element = stockPool[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public OperationPool_Detail mergeFrom(final CodedInputByteBufferNano input)
                    throws IOException {
                while (true) {
                    final int tag = input.readTag();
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
                            // The library helper counts how many consecutive field-1 records start
                            // at the current position, including the one whose tag was just read,
                            // then rewinds so those records can be read below.
                            final int arrayLength = WireFormatNano
                                    .getRepeatedFieldArrayLength(input, 10);
                            // i is the count of entries already present, which are kept at the
                            // front of the grown array.
                            final int i = stockPool == null ? 0 : stockPool.length;
                            final OperationPool_Detail.Pool[] newArray = new OperationPool_Detail.Pool[i
                                    + arrayLength];
                            if (i != 0) {
                                System.arraycopy(stockPool, 0, newArray, 0, i);
                            }
                            // Worked example: with 2 existing entries and a run of 3, newArray has
                            // length 5 and indexes 0 and 1 are copied; this loop fills indexes 2
                            // and 3, and the line after it fills index 4.
                            for (int j = i; j < newArray.length - 1; j++) {
                                newArray[j] = new OperationPool_Detail.Pool();
                                input.readMessage(newArray[j]);
                                // Consumes the field-1 tag of the next element in the run, leaving
                                // the reader at that element's body.
                                input.readTag();
                            }
                            // The last element is read without consuming a following tag, so the
                            // outer loop's readTag sees whatever comes next.
                            newArray[newArray.length - 1] = new OperationPool_Detail.Pool();
                            input.readMessage(newArray[newArray.length - 1]);
                            stockPool = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One pool entry: an optional stock record plus price, time, status and date, each
             * written only when its presence bit is set.
             */
            public static final class Pool extends
                    MessageNano {
                private static volatile Pool[] _emptyArray;
                /**
                 * Presence bits: 1 = price, 2 = time, 4 = status, 8 = date; the getters return 0
                 * or "" when a bit is clear, so only the has methods can tell an unset value from
                 * a zero one.
                 */
                private int bitField0_;
                /**
                 * Field 1 on the wire; presence is tracked by null, not by bitField0_.
                 */
                public OperationPool_Detail.Pool.Stock goods;
                private int price_;
                private int time_;
                private int date_;
                /**
                 * Defaults to an empty string rather than null after clear, so getStatus never
                 * returns null unless it is assigned through the field.
                 */
                private String status_;

                public Pool() {
                    clear();
                }

                public static Pool[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new Pool[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static Pool parseFrom(final byte[] data)
                        throws InvalidProtocolBufferNanoException {
                    return MessageNano
                            .mergeFrom(new Pool(), data);
                }

                public static Pool parseFrom(
                        final CodedInputByteBufferNano reader) throws IOException {
                    return new Pool().mergeFrom(reader);
                }

                /**
                 * Resets every value and presence bit together, so no has method reports true
                 * afterwards.
                 */
                public Pool clear() {
                    bitField0_ = 0;
                    goods = null;
                    price_ = 0;
                    time_ = 0;
                    status_ = "";
                    date_ = 0;
                    cachedSize = -1;
                    return this;
                }

                /**
                 * Setting the value back to its default and clearing bit 8 together keeps getDate
                 * and hasDate consistent.
                 */
                public Pool clearDate() {
                    date_ = 0;
                    bitField0_ = (bitField0_ & ~8);
                    return this;
                }

                public Pool clearPrice() {
                    price_ = 0;
                    bitField0_ = (bitField0_ & ~1);
                    return this;
                }

                public Pool clearStatus() {
                    status_ = "";
                    bitField0_ = (bitField0_ & ~4);
                    return this;
                }

                public Pool clearTime() {
                    time_ = 0;
                    bitField0_ = (bitField0_ & ~2);
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (goods != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, goods);
                    }
                    // A value is written whenever its bit is set, even if it is zero: after
                    // setPrice(0), field 2 is still emitted with value 0.
                    if ((bitField0_ & 0x00000001) != 0) {
                        // An int32 is encoded as a varint, so a negative price is sign-extended
                        // and takes ten bytes plus the one-byte tag.
                        size += CodedOutputByteBufferNano.computeInt32Size(2, price_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(3, time_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(4, status_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(5, date_);
                    }
                    return size;
                }

                /**
                 * Returns 0 both when the date was never set and when it was set to 0; call
                 * hasDate to tell these apart.
                 */
                public int getDate() {
                    return date_;
                }

                public int getPrice() {
                    return price_;
                }

                public String getStatus() {
                    return status_;
                }

                public int getTime() {
                    return time_;
                }

                public boolean hasDate() {
                    return ((bitField0_ & 0x00000008) != 0);
                }

                public boolean hasPrice() {
                    return ((bitField0_ & 0x00000001) != 0);
                }

                public boolean hasStatus() {
                    return ((bitField0_ & 0x00000004) != 0);
                }

                public boolean hasTime() {
                    return ((bitField0_ & 0x00000002) != 0);
                }

                /**
                 * Each setter stores the value and sets the matching presence bit, and returns
                 * this for chaining.
                 */
                public Pool setDate(final int value) {
                    date_ = value;
                    bitField0_ |= 0x00000008;
                    return this;
                }

                public Pool setPrice(final int value) {
                    price_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public Pool setStatus(final String value) {
                    // A null status throws NullPointerException before any state changes, so the
                    // bit and the value never get out of step.
                    Objects.requireNonNull(value);
                    status_ = value;
                    bitField0_ |= 0x00000004;
                    return this;
                }

                public Pool setTime(final int value) {
                    time_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                @Override
                public void writeTo(final CodedOutputByteBufferNano output)
                        throws IOException {
                    // The order and bit tests mirror computeSerializedSize exactly, which
                    // MessageNano relies on when it sizes the output buffer.
                    if (goods != null) {
                        output.writeMessage(1, goods);
                    }
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(2, price_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(3, time_);
                    }
                    if ((bitField0_ & 0x00000004) != 0) {
                        output.writeString(4, status_);
                    }
                    if ((bitField0_ & 0x00000008) != 0) {
                        output.writeInt32(5, date_);
                    }
                    super.writeTo(output);
                }

                @Override
                public Pool mergeFrom(
                        final CodedInputByteBufferNano input) throws IOException {
                    while (true) {

                        final int tag = input.readTag();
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
                                // As with the outer response, a second field-1 record merges into
                                // the existing stock record instead of replacing it.
                                if (goods == null) {
                                    goods = new OperationPool_Detail.Pool.Stock();
                                }
                                input.readMessage(goods);
                                break;
                            }

                            // Tag 16 is (2 << 3) | 0: field 2 with wire type 0 (varint).
                            case 16: {
                                price_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }

                            // Tag 24 is (3 << 3) | 0, field 3 as a varint.
                            case 24: {
                                time_ = input.readInt32();
                                bitField0_ |= 0x00000002;
                                break;
                            }

                            // Tag 34 is (4 << 3) | 2, field 4 as a length-delimited string.
                            case 34: {
                                status_ = input.readString();
                                bitField0_ |= 0x00000004;
                                break;
                            }

                            // Tag 40 is (5 << 3) | 0, field 5 as a varint.
                            case 40: {
                                date_ = input.readInt32();
                                bitField0_ |= 0x00000008;
                                break;
                            }
                        }
                    }
                }

                /**
                 * Stock record nested in a pool entry; every field is optional and is tracked by a
                 * presence bit rather than by null.
                 */
                public static final class Stock extends
                        MessageNano {
                    private static volatile Stock[] _emptyArray;
                    /**
                     * Presence bits: 1 = id, 2 = name, 4 = code, 8 = exchange, 16 = category, 32 =
                     * session.
                     */
                    private int bitField0_;
                    private int id_;
                    private String name_;
                    private String code_;
                    private int exchange_;
                    /**
                     * The only 64-bit field, so it is read and written with the int64 varint
                     * methods rather than the int32 ones.
                     */
                    private long category_;
                    private int session_;

                    public Stock() {
                        clear();
                    }

                    public static Stock[] emptyArray() {
                        if (_emptyArray == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                if (_emptyArray == null) {
                                    _emptyArray = new Stock[0];
                                }
                            }
                        }
                        return _emptyArray;
                    }

                    public static Stock parseFrom(final byte[] data)
                            throws InvalidProtocolBufferNanoException {
                        return MessageNano
                                .mergeFrom(new Stock(), data);
                    }

                    public static Stock parseFrom(
                            final CodedInputByteBufferNano reader) throws IOException {
                        return new Stock().mergeFrom(reader);
                    }

                    /**
                     * Strings reset to empty rather than null and the numbers to zero, with every
                     * presence bit cleared.
                     */
                    public Stock clear() {
                        bitField0_ = 0;
                        id_ = 0;
                        name_ = "";
                        code_ = "";
                        exchange_ = 0;
                        category_ = 0L;
                        session_ = 0;
                        cachedSize = -1;
                        return this;
                    }

                    /**
                     * The decimal 16 in ~16 is the same bit as 0x10 tested by hasCategory.
                     */
                    public Stock clearCategory() {
                        category_ = 0L;
                        bitField0_ = (bitField0_ & ~16);
                        return this;
                    }

                    public Stock clearCode() {
                        code_ = "";
                        bitField0_ = (bitField0_ & ~4);
                        return this;
                    }

                    public Stock clearExchange() {
                        exchange_ = 0;
                        bitField0_ = (bitField0_ & ~8);
                        return this;
                    }

                    public Stock clearId() {
                        id_ = 0;
                        bitField0_ = (bitField0_ & ~1);
                        return this;
                    }

                    public Stock clearName() {
                        name_ = "";
                        bitField0_ = (bitField0_ & ~2);
                        return this;
                    }

                    /**
                     * The decimal 32 in ~32 is the same bit as 0x20 tested by hasSession.
                     */
                    public Stock clearSession() {
                        session_ = 0;
                        bitField0_ = (bitField0_ & ~32);
                        return this;
                    }

                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        // Each field adds its tag plus its encoded value only when its presence
                        // bit is set, in field-number order.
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
                            // The int64 varint uses up to ten bytes for the value, depending on
                            // its magnitude.
                            size += CodedOutputByteBufferNano.computeInt64Size(5, category_);
                        }
                        if ((bitField0_ & 0x00000020) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(6, session_);
                        }
                        return size;
                    }

                    /**
                     * Returns 0L whether or not category was ever set; hasCategory distinguishes
                     * the two cases.
                     */
                    public long getCategory() {
                        return category_;
                    }

                    public String getCode() {
                        return code_;
                    }

                    public int getExchange() {
                        return exchange_;
                    }

                    public int getId() {
                        return id_;
                    }

                    public String getName() {
                        return name_;
                    }

                    public int getSession() {
                        return session_;
                    }

                    public boolean hasCategory() {
                        return ((bitField0_ & 0x00000010) != 0);
                    }

                    public boolean hasCode() {
                        return ((bitField0_ & 0x00000004) != 0);
                    }

                    public boolean hasExchange() {
                        return ((bitField0_ & 0x00000008) != 0);
                    }

                    public boolean hasId() {
                        return ((bitField0_ & 0x00000001) != 0);
                    }

                    public boolean hasName() {
                        return ((bitField0_ & 0x00000002) != 0);
                    }

                    public boolean hasSession() {
                        return ((bitField0_ & 0x00000020) != 0);
                    }

                    public Stock setCategory(final long value) {
                        category_ = value;
                        bitField0_ |= 0x00000010;
                        return this;
                    }

                    public Stock setCode(final String value) {
                        // Rejects null before storing it, so code_ stays non-null when set through
                        // this method.
                        Objects.requireNonNull(value);
                        code_ = value;
                        bitField0_ |= 0x00000004;
                        return this;
                    }

                    public Stock setExchange(final int value) {
                        exchange_ = value;
                        bitField0_ |= 0x00000008;
                        return this;
                    }

                    public Stock setId(final int value) {
                        id_ = value;
                        bitField0_ |= 0x00000001;
                        return this;
                    }

                    public Stock setName(final String value) {
                        Objects.requireNonNull(value);
                        name_ = value;
                        bitField0_ |= 0x00000002;
                        return this;
                    }

                    public Stock setSession(final int value) {
                        session_ = value;
                        bitField0_ |= 0x00000020;
                        return this;
                    }

                    @Override
                    public void writeTo(
                            final CodedOutputByteBufferNano output) throws IOException {
                        // Writes fields 1 to 6 in ascending order under the same bit tests as
                        // computeSerializedSize, so the bytes written match the size computed.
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
                        if ((bitField0_ & 0x00000020) != 0) {
                            output.writeInt32(6, session_);
                        }
                        super.writeTo(output);
                    }

                    @Override
                    public Stock mergeFrom(CodedInputByteBufferNano input) throws IOException {
                        while (true) {

                            final int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    return this;
                                default: {
                                    // An unknown tag has its value skipped; an end-group tag ends
                                    // parsing of this record.
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                    break;
                                }

                                // Tag 8 is (1 << 3) | 0, field 1 as a varint.
                                case 8: {
                                    id_ = input.readInt32();
                                    bitField0_ |= 0x00000001;
                                    break;
                                }

                                // Tag 18 is (2 << 3) | 2, field 2 as a length-delimited string; a
                                // later occurrence overwrites the earlier name.
                                case 18: {
                                    name_ = input.readString();
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                                // Tag 26 is (3 << 3) | 2, field 3 as a string.
                                case 26: {
                                    code_ = input.readString();
                                    bitField0_ |= 0x00000004;
                                    break;
                                }

                                // Tag 32 is (4 << 3) | 0, field 4 as a varint.
                                case 32: {
                                    exchange_ = input.readInt32();
                                    bitField0_ |= 0x00000008;
                                    break;
                                }

                                // Tag 40 is (5 << 3) | 0, field 5, read as a 64-bit varint.
                                case 40: {
                                    category_ = input.readInt64();
                                    bitField0_ |= 0x00000010;
                                    break;
                                }

                                // Tag 48 is (6 << 3) | 0, field 6 as a varint.
                                case 48: {
                                    session_ = input.readInt32();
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
}
