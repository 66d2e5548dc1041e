/*
 * Defines a nested set of protocol buffer messages: a response that pairs a request with a result
 * holding a list of pool entries, each of which may carry a stock record. Each class keeps its
 * fields, measures its encoded size, writes itself to a CodedOutputByteBufferNano and reads itself
 * back through mergeFrom, which loops over tags until the input ends. Reading goes top-down: the
 * response creates its Detail on field 2, the Detail grows its Pool array on each run of field 1,
 * and each Pool creates its Stock on field 1. Scalar fields in Pool and Stock are tracked by a
 * private bit mask, so only fields that were set or read are written, and the same bit decides
 * what hasX reports. Every class keeps one shared zero-length array, created lazily under the
 * library's init lock, for callers that need an empty array of that type.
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
 * Holds no members of its own and serves only as the namespace enclosing the message classes.
 */
public interface PreselectionPoolResponse {

    /**
     * Top-level message with two optional submessages: field 1 of the type defined in
     * PreselectionPoolRequest, and field 2 holding the detail list. Null means absent for both, so
     * presence is tracked by the reference rather than by a bit mask.
     */
    final class PreselectionPool_Response extends MessageNano {
        /**
         * Volatile so that the first, unlocked read in emptyArray sees a fully built array once
         * another thread has published it.
         */
        private static volatile PreselectionPool_Response[] _emptyArray;
        public PreselectionPoolRequest.PreselectionPool_Request inputParam;
        public PreselectionPool_Detail outputParam;

        /**
         * Checks without the lock first so later calls skip synchronization, then checks again
         * under the lock so two racing threads create at most one array.
         */
        public static PreselectionPool_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PreselectionPool_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Delegates to the base class helper, which wraps the bytes in a CodedInputByteBufferNano
         * and runs mergeFrom on the fresh instance.
         */
        public static PreselectionPool_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return mergeFrom(new PreselectionPool_Response(), data);
        }

        /**
         * Relies on clear so that a new instance and a reset one start from the same state.
         */
        public PreselectionPool_Response() { clear(); }

        public PreselectionPool_Response clear() {
            inputParam = null;
            outputParam = null;
            // -1 marks the size cached by the base class as stale, so the next size query
            // recomputes it after the fields were reset.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Adds each present submessage as a tag, a length prefix and a body; an absent field
            // contributes nothing.
            int size = super.computeSerializedSize();
            if (inputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParam);
            }
            if (outputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, outputParam);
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

        /**
         * Expects a stream positioned at the start of this message; mergeFrom stops only at tag 0,
         * so the input must end where the message ends, as it does under the limit that
         * readMessage pushes.
         */
        public static PreselectionPool_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PreselectionPool_Response().mergeFrom(input);
        }

        @Override
        public PreselectionPool_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Loops until readTag returns 0, which happens at the end of input or at the limit set
            // by an enclosing readMessage.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                case 0:
                    return this;
                // Tags not matched below are skipped by parseUnknownField and dropped; it returns
                // false on an end-group tag, which also ends this message.
                default: {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2). If the field appears twice, the
                // second body is merged into the existing object instead of replacing it.
                case 10: {
                    if (inputParam == null) {
                        inputParam = new PreselectionPoolRequest.PreselectionPool_Request();
                    }
                    input.readMessage(inputParam);
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (2 << 3 | 2); the detail is created on first
                // sight, and later occurrences merge into it.
                case 18: {
                    if (outputParam == null) {
                        outputParam = new PreselectionPool_Detail();
                    }
                    input.readMessage(outputParam);
                    break;
                }
                }
            }
        }

        /**
         * Message holding a single repeated field 1 of Pool entries, stored as a plain array that
         * is replaced rather than resized whenever more entries are read.
         */
        public static final class PreselectionPool_Detail extends MessageNano {
            private static volatile PreselectionPool_Detail[] _emptyArray;
            /**
             * After clear this holds the shared empty array rather than null, but callers may
             * assign null, which the size and write methods tolerate.
             */
            public Pool[] stockPool;

            public static PreselectionPool_Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new PreselectionPool_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static PreselectionPool_Detail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return mergeFrom(new PreselectionPool_Detail(), data);
            }

            public PreselectionPool_Detail() { clear(); }

            public PreselectionPool_Detail clear() {
                // Uses the shared zero-length array, so a cleared detail allocates nothing for its
                // list.
                stockPool = Pool.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each non-null element counts as its own tag-plus-length-prefixed record, and
                // null slots are skipped, so an array of three with one null encodes two entries.
                if (stockPool != null && stockPool.length > 0) {
                    for (int i = 0; i < stockPool.length; ++i) {
                        Pool element = stockPool[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Skips null entries exactly as computeSerializedSize does, keeping the computed
                // size and the written bytes in step.
                if (stockPool != null && stockPool.length > 0) {
                    for (int i = 0; i < stockPool.length; ++i) {
                        Pool element = stockPool[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            public static PreselectionPool_Detail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new PreselectionPool_Detail().mergeFrom(input);
            }

            @Override
            public PreselectionPool_Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // A run of consecutive tag-10 entries is read in one pass into a single new
                    // array, appended after the entries already held from earlier runs or earlier
                    // merges.
                    case 10: {
                        // The helper scans ahead counting consecutive tag-10 fields and then
                        // rewinds the reader to where it started, so nothing is consumed here.
                        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int oldLength = (stockPool == null) ? 0 : stockPool.length;
                        // Example: with two entries already held and a run of three found, the new
                        // array has five slots; the loop fills slots 2 and 3, and the final read
                        // fills slot 4.
                        Pool[] newArray = new Pool[oldLength + length];
                        // The guard matters when stockPool is null, because System.arraycopy
                        // throws on a null source even for a zero-length copy.
                        if (oldLength !=  0) {
                            System.arraycopy(stockPool, 0, newArray, 0, oldLength);
                        }
                        // The count includes the tag just read, so it is at least 1 and the last
                        // slot always exists. Every element but the last is followed within the
                        // run by another tag 10, so the readTag() result here is discarded rather than
                        // dispatched through the switch.
                        for (int i = oldLength; i < newArray.length - 1; ++i) {
                            newArray[i] = new Pool();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last element is read without consuming a following tag
                        newArray[newArray.length - 1] = new Pool();
                        input.readMessage(newArray[newArray.length - 1]);
                        // The new array is assigned only after every entry has been read, so an
                        // IOException partway through leaves the previous array in place.
                        stockPool = newArray;
                        break;
                    }
                    }
                }
            }

            /**
             * Message for one pool entry: an optional Stock submessage in field 1 and four scalar
             * fields whose presence is kept in bitField0_.
             */
            public static final class Pool extends MessageNano {
                private static volatile Pool[] _emptyArray;
                public Stock goods;
                private int price_;
                private int time_;
                private String status_;
                private int date_;
                /**
                 * Bit 1 is price, 2 is time, 4 is status and 8 is date; each setter and each read
                 * in mergeFrom sets its bit, and each clearX clears it.
                 */
                private int bitField0_;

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

                public static Pool parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return mergeFrom(new Pool(), data);
                }

                public Pool() { clear(); }

                /**
                 * Resets every field and all presence bits at once; goods goes back to null
                 * because its presence is the reference itself.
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
                 * -9 is ~8 in two's complement, so the AND keeps every bit except date's; for
                 * example, a mask of 13 (price, status, date) becomes 5.
                 */
                public Pool clearDate() {
                    date_ = 0;
                    bitField0_ &= -9;
                    return this;
                }

                /**
                 * -2 is ~1, clearing only the price bit; the value is also zeroed so that getPrice
                 * reads 0 afterwards.
                 */
                public Pool clearPrice() {
                    price_ = 0;
                    bitField0_ &= -2;
                    return this;
                }

                /**
                 * -5 is ~4, clearing only the status bit.
                 */
                public Pool clearStatus() {
                    status_ = "";
                    bitField0_ &= -5;
                    return this;
                }

                /**
                 * -3 is ~2, clearing only the time bit.
                 */
                public Pool clearTime() {
                    time_ = 0;
                    bitField0_ &= -3;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (goods != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, goods);
                    }
                    // Scalars are counted only when their bit is set, so setPrice(0) still adds a
                    // field while a never-set price adds nothing; a zero price costs two bytes,
                    // one for tag 16 and one for the varint.
                    if ((bitField0_ & 1) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(2, price_);
                    }
                    if ((bitField0_ & 2) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(3, time_);
                    }
                    if ((bitField0_ & 4) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(4, status_);
                    }
                    if ((bitField0_ & 8) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(5, date_);
                    }
                    return size;
                }

                /**
                 * Getters return the stored value whether or not the field is present; hasX is the
                 * only way to tell a value set to zero from an unset one.
                 */
                public int getDate() { return date_; }

                public int getPrice() { return price_; }

                public String getStatus() { return status_; }

                public int getTime() { return time_; }

                /**
                 * Reports bit 8, which setDate or reading tag 40 sets and which clearDate or clear
                 * removes.
                 */
                public boolean hasDate() { return (bitField0_ & 8) != 0; }

                public boolean hasPrice() { return (bitField0_ & 1) != 0; }

                public boolean hasStatus() { return (bitField0_ & 4) != 0; }

                public boolean hasTime() { return (bitField0_ & 2) != 0; }

                /**
                 * Sets date's bit even for 0, so once called the field is always written until it
                 * is cleared.
                 */
                public Pool setDate(int date) {
                    date_ = date;
                    bitField0_ |= 8;
                    return this;
                }

                public Pool setPrice(int price) {
                    price_ = price;
                    bitField0_ |= 1;
                    return this;
                }

                /**
                 * requireNonNull throws before either assignment, so passing null leaves both the
                 * value and the presence bit unchanged.
                 */
                public Pool setStatus(String status) {
                    status_ = Objects.requireNonNull(status);
                    bitField0_ |= 4;
                    return this;
                }

                public Pool setTime(int time) {
                    time_ = time;
                    bitField0_ |= 2;
                    return this;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if (goods != null) {
                        output.writeMessage(1, goods);
                    }
                    if ((bitField0_ & 1) != 0) {
                        output.writeUInt32(2, price_);
                    }
                    if ((bitField0_ & 2) != 0) {
                        output.writeUInt32(3, time_);
                    }
                    if ((bitField0_ & 4) != 0) {
                        output.writeString(4, status_);
                    }
                    if ((bitField0_ & 8) != 0) {
                        output.writeUInt32(5, date_);
                    }
                    super.writeTo(output);
                }

                public static Pool parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new Pool().mergeFrom(input);
                }

                @Override
                public Pool mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 10 here is Pool's field 1 (1 << 3 | 2); a repeated occurrence merges
                        // into the existing Stock.
                        case 10: {
                            if (goods == null) {
                                goods = new Stock();
                            }
                            input.readMessage(goods);
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0); readUInt32 returns a Java
                        // int, so a wire value above 2147483647, such as 3000000000, comes back as
                        // -1294967296.
                        case 16: {
                            price_ = input.readUInt32();
                            bitField0_ |= 1;
                            break;
                        }
                        case 24: {
                            time_ = input.readUInt32();
                            bitField0_ |= 2;
                            break;
                        }
                        // Tag 34 is field 4, length-delimited (4 << 3 | 2); the string read
                        // replaces any earlier value.
                        case 34: {
                            status_ = input.readString();
                            bitField0_ |= 4;
                            break;
                        }
                        // Tag 40 is field 5 as a varint; a later occurrence overwrites the earlier
                        // value while the bit stays set.
                        case 40: {
                            date_ = input.readUInt32();
                            bitField0_ |= 8;
                            break;
                        }
                        }
                    }
                }

                /**
                 * Innermost message with six scalar fields, each guarded by its own bit in
                 * bitField0_: 1 is id, 2 is name, 4 is code, 8 is exchange, 16 is category and 32
                 * is session.
                 */
                public static final class Stock extends MessageNano {
                    private static volatile Stock[] _emptyArray;
                    private int bitField0_;
                    /**
                     * The only 64-bit field; it is sized and written as uint64, so it can take up
                     * to ten varint bytes where the int fields take at most five.
                     */
                    private long category_;
                    private String code_;
                    private int exchange_;
                    private int id_;
                    private String name_;
                    private int session_;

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

                    public static Stock parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                        return mergeFrom(new Stock(), data);
                    }

                    public Stock() { clear(); }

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
                     * -17 is ~16, clearing only the category bit; for example, a full mask of 63
                     * becomes 47.
                     */
                    public Stock clearCategory() {
                        category_ = 0L;
                        bitField0_ &= -17;
                        return this;
                    }

                    public Stock clearCode() {
                        code_ = "";
                        bitField0_ &= -5;
                        return this;
                    }

                    public Stock clearExchange() {
                        exchange_ = 0;
                        bitField0_ &= -9;
                        return this;
                    }

                    public Stock clearId() {
                        id_ = 0;
                        bitField0_ &= -2;
                        return this;
                    }

                    public Stock clearName() {
                        name_ = "";
                        bitField0_ &= -3;
                        return this;
                    }

                    /**
                     * -33 is ~32; with all six bits set, 63 becomes 31.
                     */
                    public Stock clearSession() {
                        session_ = 0;
                        bitField0_ &= -33;
                        return this;
                    }

                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        // Each field is counted only under its bit, so a freshly cleared Stock
                        // adds no field bytes.
                        if ((bitField0_ & 1) != 0) {
                            size += CodedOutputByteBufferNano.computeUInt32Size(1, id_);
                        }
                        if ((bitField0_ & 2) != 0) {
                            size += CodedOutputByteBufferNano.computeStringSize(2, name_);
                        }
                        if ((bitField0_ & 4) != 0) {
                            size += CodedOutputByteBufferNano.computeStringSize(3, code_);
                        }
                        if ((bitField0_ & 8) != 0) {
                            size += CodedOutputByteBufferNano.computeUInt32Size(4, exchange_);
                        }
                        if ((bitField0_ & 16) != 0) {
                            // computeUInt64Size treats the long as unsigned, so a negative
                            // category is sized at ten varint bytes plus one tag byte.
                            size += CodedOutputByteBufferNano.computeUInt64Size(5, category_);
                        }
                        if ((bitField0_ & 32) != 0) {
                            size += CodedOutputByteBufferNano.computeUInt32Size(6, session_);
                        }
                        return size;
                    }

                    public long getCategory() { return category_; }

                    public String getCode() { return code_; }

                    public int getExchange() { return exchange_; }

                    public int getId() { return id_; }

                    public String getName() { return name_; }

                    public int getSession() { return session_; }

                    public boolean hasCategory() { return (bitField0_ & 16) != 0; }

                    public boolean hasCode() { return (bitField0_ & 4) != 0; }

                    public boolean hasExchange() { return (bitField0_ & 8) != 0; }

                    public boolean hasId() { return (bitField0_ & 1) != 0; }

                    public boolean hasName() { return (bitField0_ & 2) != 0; }

                    public boolean hasSession() { return (bitField0_ & 32) != 0; }

                    public Stock setCategory(long category) {
                        category_ = category;
                        bitField0_ |= 16;
                        return this;
                    }

                    /**
                     * As with the other string setters, a null argument throws and leaves the old
                     * code and its bit untouched.
                     */
                    public Stock setCode(String code) {
                        code_ = Objects.requireNonNull(code);
                        bitField0_ |= 4;
                        return this;
                    }

                    public Stock setExchange(int exchange) {
                        exchange_ = exchange;
                        bitField0_ |= 8;
                        return this;
                    }

                    public Stock setId(int id) {
                        id_ = id;
                        bitField0_ |= 1;
                        return this;
                    }

                    public Stock setName(String name) {
                        name_ = Objects.requireNonNull(name);
                        bitField0_ |= 2;
                        return this;
                    }

                    public Stock setSession(int session) {
                        session_ = session;
                        bitField0_ |= 32;
                        return this;
                    }

                    @Override
                    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        if ((bitField0_ & 1) != 0) {
                            output.writeUInt32(1, id_);
                        }
                        if ((bitField0_ & 2) != 0) {
                            output.writeString(2, name_);
                        }
                        if ((bitField0_ & 4) != 0) {
                            output.writeString(3, code_);
                        }
                        if ((bitField0_ & 8) != 0) {
                            output.writeUInt32(4, exchange_);
                        }
                        if ((bitField0_ & 16) != 0) {
                            output.writeUInt64(5, category_);
                        }
                        if ((bitField0_ & 32) != 0) {
                            output.writeUInt32(6, session_);
                        }
                        super.writeTo(output);
                    }

                    public static Stock parseFrom(CodedInputByteBufferNano input) throws IOException {
                        return new Stock().mergeFrom(input);
                    }

                    @Override
                    public Stock mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                                id_ = input.readUInt32();
                                bitField0_ |= 1;
                                break;
                            }
                            case 18: {
                                name_ = input.readString();
                                bitField0_ |= 2;
                                break;
                            }
                            case 26: {
                                code_ = input.readString();
                                bitField0_ |= 4;
                                break;
                            }
                            case 32: {
                                exchange_ = input.readUInt32();
                                bitField0_ |= 8;
                                break;
                            }
                            case 40: {
                                // Reads a full 64-bit varint into the long, so wire values above
                                // Long.MAX_VALUE come back negative.
                                category_ = input.readUInt64();
                                bitField0_ |= 16;
                                break;
                            }
                            case 48: {
                                session_ = input.readUInt32();
                                bitField0_ |= 32;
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
