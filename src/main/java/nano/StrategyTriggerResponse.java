/*
 * Nested protobuf nano messages for a strategy-trigger reply: the outer response pairs a request
 * message (field 1) with a detail (field 2), the detail holds a repeated list of log entries
 * (field 1), and each entry carries a strategy and a stock sub-message plus price, time, status
 * and date scalars. Every class follows the same cycle: clear() sets defaults,
 * computeSerializedSize() totals the encoded bytes, writeTo() emits fields in ascending
 * field-number order, and mergeFrom() reads tags until end of input and routes each one to its
 * field. Sub-messages count as present when non-null, while scalars and strings rely on presence
 * bits in bitField0_, which setters and parsing set and the clear methods remove.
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

public interface StrategyTriggerResponse {
    final class StrategyTrigger_Response extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray(); volatile so a thread that sees it
         * non-null also sees the fully built array.
         */
        private static volatile StrategyTrigger_Response[] _emptyArray;
        public StrategyTriggerRequest.StrategyTrigger_Request inputParam;
        public StrategyTrigger_Detail outputParam;

        /**
         * Lazily creates the shared empty array with double-checked locking on the library-wide
         * lock, so at most one instance is published even when several threads race on the first
         * call.
         */
        public static StrategyTrigger_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StrategyTrigger_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array into a fresh instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException instead of a partly filled object.
         */
        public static StrategyTrigger_Response parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StrategyTrigger_Response(), bytes);
        }

        public StrategyTrigger_Response() {
            clear();
        }

        /**
         * Resets both sub-messages to null, meaning absent, and sets cachedSize to -1 so any size
         * cached before the reset is not reused.
         */
        public StrategyTrigger_Response clear() {
            this.inputParam = null;
            this.outputParam = null;
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class size, then adds each present sub-message; a null field
            // contributes zero bytes.
            int size = super.computeSerializedSize();
            StrategyTriggerRequest.StrategyTrigger_Request strategyTrigger_Request = this.inputParam;
            if (strategyTrigger_Request != null) {
                // computeMessageSize counts the tag, the length prefix and the nested body, e.g. a
                // 3-byte nested message costs 1 + 1 + 3 = 5 bytes for field 1.
                size += CodedOutputByteBufferNano.computeMessageSize(1, strategyTrigger_Request);
            }
            StrategyTrigger_Detail strategyTrigger_Detail = this.outputParam;
            // Same rule for field 2: absent when null, otherwise tag plus length prefix plus body.
            return strategyTrigger_Detail != null ? size + CodedOutputByteBufferNano.computeMessageSize(2, strategyTrigger_Detail) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
            // Fields are written in field-number order, 1 then 2, and the null checks here must
            // match computeSerializedSize or the length prefixes written by an enclosing message
            // would be wrong.
            StrategyTriggerRequest.StrategyTrigger_Request strategyTrigger_Request = this.inputParam;
            if (strategyTrigger_Request != null) {
                protoWriter.writeMessage(1, strategyTrigger_Request);
            }
            StrategyTrigger_Detail strategyTrigger_Detail = this.outputParam;
            if (strategyTrigger_Detail != null) {
                protoWriter.writeMessage(2, strategyTrigger_Detail);
            }
            // Base-class output goes last, after the known fields.
            super.writeTo(protoWriter);
        }

        public static StrategyTrigger_Response parseFrom(CodedInputByteBufferNano protoReader) throws IOException {
            return new StrategyTrigger_Response().mergeFrom(protoReader);
        }

        @Override
        public StrategyTrigger_Response mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
            // Consumes fields until readTag returns 0, which marks the end of the input or of the
            // current length-limited nested message.
            while (true) {
                int tag = protoReader.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2, a length-delimited message; (1 << 3) | 2 =
                // 10.
                if (tag == 10) {
                    // An existing request instance is reused, so a repeated field 1 merges into
                    // the earlier value instead of replacing it.
                    if (this.inputParam == null) {
                        this.inputParam = new StrategyTriggerRequest.StrategyTrigger_Request();
                    }
                    protoReader.readMessage(this.inputParam);
                } else if (tag != 18) {
                    // Any tag other than 10 or 18 is skipped; parseUnknownField returns false on
                    // an end-group tag, which ends this message's parse.
                    if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                        return this;
                    }
                } else {
                    // Tag 18 = (2 << 3) | 2, field 2 as a nested message, merged into any existing
                    // detail the same way as field 1.
                    if (this.outputParam == null) {
                        this.outputParam = new StrategyTrigger_Detail();
                    }
                    protoReader.readMessage(this.outputParam);
                }
            }
        }

        public static final class StrategyTrigger_Detail extends MessageNano {
            private static volatile StrategyTrigger_Detail[] _emptyArray;
            /**
             * Repeated field 1; clear() sets it to the shared empty array, but the serialization
             * code also tolerates a null array and null elements.
             */
            public LogsInfo[] triggerList;

            /**
             * Same lazy, lock-guarded empty-array cache as the outer response.
             */
            public static StrategyTrigger_Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new StrategyTrigger_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static StrategyTrigger_Detail parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new StrategyTrigger_Detail(), bytes);
            }

            public StrategyTrigger_Detail() {
                clear();
            }

            /**
             * Uses LogsInfo's shared empty array instead of null, so callers can read
             * triggerList.length right after construction or clear().
             */
            public StrategyTrigger_Detail clear() {
                this.triggerList = LogsInfo.emptyArray();
                this.cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                LogsInfo[] logsInfoArr = this.triggerList;
                // A null or empty list adds nothing to the base size.
                if (logsInfoArr == null || logsInfoArr.length <= 0) {
                    return size;
                }
                int i = 0;
                while (true) {
                    // Re-reads the field on each pass; the loop bound and the element come from
                    // the same array reference.
                    LogsInfo[] current = this.triggerList;
                    if (i >= current.length) {
                        return size;
                    }
                    LogsInfo logsInfo = current[i];
                    // Null elements are skipped, so a list of three with one null entry is sized,
                    // and written, as two entries.
                    if (logsInfo != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, logsInfo);
                    }
                    i++;
                }
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
                LogsInfo[] logsInfoArr = this.triggerList;
                // Writes each non-null entry as its own field-1 message in list order; this
                // skipping must stay in step with computeSerializedSize.
                if (logsInfoArr != null && logsInfoArr.length > 0) {
                    int i = 0;
                    while (true) {
                        LogsInfo[] current = this.triggerList;
                        if (i >= current.length) {
                            break;
                        }
                        LogsInfo logsInfo = current[i];
                        if (logsInfo != null) {
                            protoWriter.writeMessage(1, logsInfo);
                        }
                        i++;
                    }
                }
                // Base-class output is written after the repeated entries.
                super.writeTo(protoWriter);
            }

            public static StrategyTrigger_Detail parseFrom(CodedInputByteBufferNano protoReader) throws IOException {
                return new StrategyTrigger_Detail().mergeFrom(protoReader);
            }

            @Override
            public StrategyTrigger_Detail mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
                // Reads until tag 0; only tag 10 is understood, and everything else goes to the
                // unknown-field skipper.
                while (true) {
                    int tag = protoReader.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag != 10) {
                        // Returning on false stops at an end-group tag, leaving the rest of the
                        // input unread by this message.
                        if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                            return this;
                        }
                    } else {
                        // Counts how many consecutive tag-10 records start here, including the one
                        // whose tag was just read, so the array can grow once instead of once per
                        // element.
                        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(protoReader, 10);
                        LogsInfo[] logsInfoArr = this.triggerList;
                        // Incoming entries are appended after existing ones rather than replacing
                        // them: with 2 existing and 3 incoming, i = 5, indexes 0 and 1 are copied
                        // and 2 to 4 are parsed.
                        int length = logsInfoArr == null ? 0 : logsInfoArr.length;
                        int i = repeatedFieldArrayLength + length;
                        LogsInfo[] merged = new LogsInfo[i];
                        if (length != 0) {
                            System.arraycopy(logsInfoArr, 0, merged, 0, length);
                        }
                        // Every element except the last is followed by another tag-10 tag, which
                        // readTag consumes so the next readMessage starts at the message body;
                        // with 5 slots and 2 existing, this loop fills indexes 2 and 3.
                        while (length < i - 1) {
                            merged[length] = new LogsInfo();
                            protoReader.readMessage(merged[length]);
                            protoReader.readTag();
                            length++;
                        }
                        // The last element is read without consuming a following tag, so the outer
                        // loop's readTag sees whatever field comes next.
                        merged[length] = new LogsInfo();
                        protoReader.readMessage(merged[length]);
                        // The list is swapped only after every new element is parsed; if a read
                        // throws, triggerList still holds the previous array.
                        this.triggerList = merged;
                    }
                }
            }

            public static final class LogsInfo extends MessageNano {
                private static volatile LogsInfo[] _emptyArray;
                /**
                 * Presence bits for the scalar fields: 1 price, 2 time, 4 status, 8 date. The
                 * sub-messages tactics and goods track presence by being non-null instead.
                 */
                private int bitField0_;
                private int date_;
                public Stock goods;
                private int price_;
                private String status_;
                public Strategy tactics;
                private int time_;

                public static LogsInfo[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new LogsInfo[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static LogsInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new LogsInfo(), bytes);
                }

                public LogsInfo() {
                    clear();
                }

                /**
                 * Clears every presence bit and resets values to 0, "" or null, so a reused
                 * instance serializes to no fields at all.
                 */
                public LogsInfo clear() {
                    this.bitField0_ = 0;
                    this.tactics = null;
                    this.goods = null;
                    this.price_ = 0;
                    this.time_ = 0;
                    this.status_ = "";
                    this.date_ = 0;
                    this.cachedSize = -1;
                    return this;
                }

                /**
                 * True after setPrice or after parsing field 3, even when the value is 0; getPrice
                 * alone cannot tell a stored 0 from an absent field.
                 */
                public boolean hasPrice() {
                    return (this.bitField0_ & 1) != 0;
                }

                public int getPrice() {
                    return this.price_;
                }

                public LogsInfo setPrice(int value) {
                    this.price_ = value;
                    this.bitField0_ |= 1;
                    return this;
                }

                public LogsInfo clearPrice() {
                    this.price_ = 0;
                    // -2 is ~1 in two's complement, so only the price bit is cleared and the other
                    // presence bits survive.
                    this.bitField0_ &= -2;
                    return this;
                }

                public boolean hasTime() {
                    return (this.bitField0_ & 2) != 0;
                }

                public int getTime() {
                    return this.time_;
                }

                public LogsInfo setTime(int value) {
                    this.time_ = value;
                    this.bitField0_ |= 2;
                    return this;
                }

                public LogsInfo clearTime() {
                    this.time_ = 0;
                    // -3 is ~2, clearing only the time bit.
                    this.bitField0_ &= -3;
                    return this;
                }

                public boolean hasStatus() {
                    return (this.bitField0_ & 4) != 0;
                }

                public String getStatus() {
                    return this.status_;
                }

                public LogsInfo setStatus(String value) {
                    // A null status throws NullPointerException before any state changes, so
                    // status_ stays non-null.
                    Objects.requireNonNull(value);
                    this.status_ = value;
                    this.bitField0_ |= 4;
                    return this;
                }

                public LogsInfo clearStatus() {
                    this.status_ = "";
                    // -5 is ~4, clearing only the status bit; the value returns to "".
                    this.bitField0_ &= -5;
                    return this;
                }

                public boolean hasDate() {
                    return (this.bitField0_ & 8) != 0;
                }

                public int getDate() {
                    return this.date_;
                }

                public LogsInfo setDate(int value) {
                    this.date_ = value;
                    this.bitField0_ |= 8;
                    return this;
                }

                public LogsInfo clearDate() {
                    this.date_ = 0;
                    // -9 is ~8, clearing only the date bit.
                    this.bitField0_ &= -9;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    Strategy strategy = this.tactics;
                    if (strategy != null) {
                        // Field 1 (strategy) and field 2 (stock) are counted only when non-null,
                        // as tag plus length prefix plus body.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, strategy);
                    }
                    Stock stock = this.goods;
                    if (stock != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, stock);
                    }
                    if ((this.bitField0_ & 1) != 0) {
                        // Scalars count only when their presence bit is set, so an explicitly set
                        // 0 is still encoded; price 5 costs 1 tag byte + 1 varint byte = 2 bytes,
                        // while a negative int32 such as -1 is encoded as a 10-byte varint, 11
                        // bytes in all.
                        size += CodedOutputByteBufferNano.computeInt32Size(3, this.price_);
                    }
                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(4, this.time_);
                    }
                    if ((this.bitField0_ & 4) != 0) {
                        // String size covers the tag, the length prefix and the UTF-8 bytes of
                        // status_.
                        size += CodedOutputByteBufferNano.computeStringSize(5, this.status_);
                    }
                    return (this.bitField0_ & 8) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(6, this.date_) : size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
                    // Emits fields 1 to 6 in order under the same presence conditions used by
                    // computeSerializedSize, keeping the two in step.
                    Strategy strategy = this.tactics;
                    if (strategy != null) {
                        protoWriter.writeMessage(1, strategy);
                    }
                    Stock stock = this.goods;
                    if (stock != null) {
                        protoWriter.writeMessage(2, stock);
                    }
                    if ((this.bitField0_ & 1) != 0) {
                        protoWriter.writeInt32(3, this.price_);
                    }
                    if ((this.bitField0_ & 2) != 0) {
                        protoWriter.writeInt32(4, this.time_);
                    }
                    if ((this.bitField0_ & 4) != 0) {
                        protoWriter.writeString(5, this.status_);
                    }
                    if ((this.bitField0_ & 8) != 0) {
                        protoWriter.writeInt32(6, this.date_);
                    }
                    // Base-class output follows the six known fields.
                    super.writeTo(protoWriter);
                }

                public static LogsInfo parseFrom(CodedInputByteBufferNano protoReader) throws IOException {
                    return new LogsInfo().mergeFrom(protoReader);
                }

                @Override
                public LogsInfo mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
                    while (true) {
                        // Tag 0 ends the loop; every recognised tag below is (field << 3) | wire
                        // type.
                        int tag = protoReader.readTag();
                        if (tag == 0) {
                            return this;
                        }
                        // Tag 10 = field 1, wire type 2: the strategy sub-message, merged into any
                        // existing instance.
                        if (tag == 10) {
                            if (this.tactics == null) {
                                this.tactics = new Strategy();
                            }
                            protoReader.readMessage(this.tactics);
                        } else if (tag == 18) {
                            if (this.goods == null) {
                                this.goods = new Stock();
                            }
                            protoReader.readMessage(this.goods);
                        } else if (tag != 24) {
                            // Tag 32 = field 4 as a varint; setting the time bit marks it present
                            // even when the value read is 0.
                            if (tag == 32) {
                                this.time_ = protoReader.readInt32();
                                this.bitField0_ |= 2;
                            } else if (tag == 42) {
                                // Tag 42 = field 5, wire type 2: the status string replaces any
                                // earlier value and sets bit 4.
                                this.status_ = protoReader.readString();
                                this.bitField0_ |= 4;
                            } else if (tag != 48) {
                                // Any other tag is skipped; false from the skipper means an
                                // end-group tag and stops parsing.
                                if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                                    return this;
                                }
                            } else {
                                // Tag 48 = field 6 as a varint: date, bit 8.
                                this.date_ = protoReader.readInt32();
                                this.bitField0_ |= 8;
                            }
                        } else {
                            // Tag 24 = field 3 as a varint: price, bit 1; a later occurrence
                            // overwrites an earlier one.
                            this.price_ = protoReader.readInt32();
                            this.bitField0_ |= 1;
                        }
                    }
                }

                public static final class Strategy extends MessageNano {
                    private static volatile Strategy[] _emptyArray;
                    /**
                     * Presence bits: 1 for id, 2 for name.
                     */
                    private int bitField0_;
                    private int id_;
                    private String name_;

                    public static Strategy[] emptyArray() {
                        if (_emptyArray == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                if (_emptyArray == null) {
                                    _emptyArray = new Strategy[0];
                                }
                            }
                        }
                        return _emptyArray;
                    }

                    public static Strategy parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new Strategy(), bytes);
                    }

                    public Strategy() {
                        clear();
                    }

                    /**
                     * Drops both presence bits and restores the defaults 0 and "".
                     */
                    public Strategy clear() {
                        this.bitField0_ = 0;
                        this.id_ = 0;
                        this.name_ = "";
                        this.cachedSize = -1;
                        return this;
                    }

                    public boolean hasId() {
                        return (this.bitField0_ & 1) != 0;
                    }

                    public int getId() {
                        return this.id_;
                    }

                    public Strategy setId(int value) {
                        this.id_ = value;
                        this.bitField0_ |= 1;
                        return this;
                    }

                    public Strategy clearId() {
                        this.id_ = 0;
                        // -2 is ~1, clearing only the id bit.
                        this.bitField0_ &= -2;
                        return this;
                    }

                    public boolean hasName() {
                        return (this.bitField0_ & 2) != 0;
                    }

                    public String getName() {
                        return this.name_;
                    }

                    public Strategy setName(String value) {
                        // A null name throws NullPointerException before assignment, so name_ is
                        // never null.
                        Objects.requireNonNull(value);
                        this.name_ = value;
                        this.bitField0_ |= 2;
                        return this;
                    }

                    public Strategy clearName() {
                        this.name_ = "";
                        // -3 is ~2, clearing only the name bit.
                        this.bitField0_ &= -3;
                        return this;
                    }

                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        // Only fields with their presence bit set are counted, e.g. id 7 costs 2
                        // bytes and an unset name costs nothing.
                        if ((this.bitField0_ & 1) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(1, this.id_);
                        }
                        return (this.bitField0_ & 2) != 0 ? size + CodedOutputByteBufferNano.computeStringSize(2, this.name_) : size;
                    }

                    @Override
                    public void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
                        // Writes id then name under the same bit checks as computeSerializedSize.
                        if ((this.bitField0_ & 1) != 0) {
                            protoWriter.writeInt32(1, this.id_);
                        }
                        if ((this.bitField0_ & 2) != 0) {
                            protoWriter.writeString(2, this.name_);
                        }
                        super.writeTo(protoWriter);
                    }

                    public static Strategy parseFrom(CodedInputByteBufferNano protoReader) throws IOException {
                        return new Strategy().mergeFrom(protoReader);
                    }

                    @Override
                    public Strategy mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
                        while (true) {
                            int tag = protoReader.readTag();
                            if (tag == 0) {
                                return this;
                            }
                            // Tag 8 = field 1 as a varint (id); tag 18 = field 2 as a
                            // length-delimited string (name). Other tags are skipped until an
                            // end-group tag or the end of input.
                            if (tag == 8) {
                                this.id_ = protoReader.readInt32();
                                this.bitField0_ |= 1;
                            } else if (tag != 18) {
                                if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                                    return this;
                                }
                            } else {
                                this.name_ = protoReader.readString();
                                this.bitField0_ |= 2;
                            }
                        }
                    }
                }

                public static final class Stock extends MessageNano {
                    private static volatile Stock[] _emptyArray;
                    /**
                     * Presence bits: 1 id, 2 name, 4 code, 8 exchange, 16 category, 32 session.
                     */
                    private int bitField0_;
                    /**
                     * The only 64-bit field here; it is written with int64 encoding, while the
                     * other numeric fields use int32.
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

                    public static Stock parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new Stock(), bytes);
                    }

                    public Stock() {
                        clear();
                    }

                    /**
                     * Clears all six presence bits and restores the defaults, so a cleared stock
                     * writes no fields.
                     */
                    public Stock clear() {
                        this.bitField0_ = 0;
                        this.id_ = 0;
                        this.name_ = "";
                        this.code_ = "";
                        this.exchange_ = 0;
                        this.category_ = 0;
                        this.session_ = 0;
                        this.cachedSize = -1;
                        return this;
                    }

                    public boolean hasId() {
                        return (this.bitField0_ & 1) != 0;
                    }

                    public int getId() {
                        return this.id_;
                    }

                    public Stock setId(int value) {
                        this.id_ = value;
                        this.bitField0_ |= 1;
                        return this;
                    }

                    public Stock clearId() {
                        this.id_ = 0;
                        this.bitField0_ &= -2;
                        return this;
                    }

                    public boolean hasName() {
                        return (this.bitField0_ & 2) != 0;
                    }

                    public String getName() {
                        return this.name_;
                    }

                    public Stock setName(String value) {
                        // Like setCode below, this rejects null with NullPointerException before
                        // storing, keeping the string field non-null.
                        Objects.requireNonNull(value);
                        this.name_ = value;
                        this.bitField0_ |= 2;
                        return this;
                    }

                    public Stock clearName() {
                        this.name_ = "";
                        this.bitField0_ &= -3;
                        return this;
                    }

                    public boolean hasCode() {
                        return (this.bitField0_ & 4) != 0;
                    }

                    public String getCode() {
                        return this.code_;
                    }

                    public Stock setCode(String value) {
                        Objects.requireNonNull(value);
                        this.code_ = value;
                        this.bitField0_ |= 4;
                        return this;
                    }

                    public Stock clearCode() {
                        this.code_ = "";
                        this.bitField0_ &= -5;
                        return this;
                    }

                    public boolean hasExchange() {
                        return (this.bitField0_ & 8) != 0;
                    }

                    public int getExchange() {
                        return this.exchange_;
                    }

                    public Stock setExchange(int value) {
                        this.exchange_ = value;
                        this.bitField0_ |= 8;
                        return this;
                    }

                    public Stock clearExchange() {
                        this.exchange_ = 0;
                        // -9 is ~8, clearing only the exchange bit; the clear methods use the
                        // bitwise complement of their own bit in the same way.
                        this.bitField0_ &= -9;
                        return this;
                    }

                    public boolean hasCategory() {
                        return (this.bitField0_ & 16) != 0;
                    }

                    public long getCategory() {
                        return this.category_;
                    }

                    public Stock setCategory(long value) {
                        this.category_ = value;
                        this.bitField0_ |= 16;
                        return this;
                    }

                    public Stock clearCategory() {
                        this.category_ = 0;
                        // -17 is ~16, clearing only the category bit.
                        this.bitField0_ &= -17;
                        return this;
                    }

                    public boolean hasSession() {
                        return (this.bitField0_ & 32) != 0;
                    }

                    public int getSession() {
                        return this.session_;
                    }

                    public Stock setSession(int value) {
                        this.session_ = value;
                        this.bitField0_ |= 32;
                        return this;
                    }

                    public Stock clearSession() {
                        this.session_ = 0;
                        // -33 is ~32, clearing only the session bit.
                        this.bitField0_ &= -33;
                        return this;
                    }

                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        // Each field counts only if its bit is set; field numbers 1 to 6 all fit
                        // in a one-byte tag.
                        if ((this.bitField0_ & 1) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(1, this.id_);
                        }
                        if ((this.bitField0_ & 2) != 0) {
                            size += CodedOutputByteBufferNano.computeStringSize(2, this.name_);
                        }
                        if ((this.bitField0_ & 4) != 0) {
                            size += CodedOutputByteBufferNano.computeStringSize(3, this.code_);
                        }
                        if ((this.bitField0_ & 8) != 0) {
                            size += CodedOutputByteBufferNano.computeInt32Size(4, this.exchange_);
                        }
                        if ((this.bitField0_ & 16) != 0) {
                            // int64 sizing: a non-negative category under 128 takes 1 byte after
                            // the tag, and negative values take 10.
                            size += CodedOutputByteBufferNano.computeInt64Size(5, this.category_);
                        }
                        return (this.bitField0_ & 32) != 0 ? size + CodedOutputByteBufferNano.computeInt32Size(6, this.session_) : size;
                    }

                    @Override
                    public void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
                        // Writes fields 1 to 6 under the same bit checks as computeSerializedSize,
                        // so the written length matches the computed one.
                        if ((this.bitField0_ & 1) != 0) {
                            protoWriter.writeInt32(1, this.id_);
                        }
                        if ((this.bitField0_ & 2) != 0) {
                            protoWriter.writeString(2, this.name_);
                        }
                        if ((this.bitField0_ & 4) != 0) {
                            protoWriter.writeString(3, this.code_);
                        }
                        if ((this.bitField0_ & 8) != 0) {
                            protoWriter.writeInt32(4, this.exchange_);
                        }
                        if ((this.bitField0_ & 16) != 0) {
                            protoWriter.writeInt64(5, this.category_);
                        }
                        if ((this.bitField0_ & 32) != 0) {
                            protoWriter.writeInt32(6, this.session_);
                        }
                        super.writeTo(protoWriter);
                    }

                    public static Stock parseFrom(CodedInputByteBufferNano protoReader) throws IOException {
                        return new Stock().mergeFrom(protoReader);
                    }

                    @Override
                    public Stock mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
                        while (true) {
                            int tag = protoReader.readTag();
                            if (tag == 0) {
                                return this;
                            }
                            // Tags by field: 8 id, 18 name, 26 code, 32 exchange, 40 category, 48
                            // session; any other tag goes to the unknown-field skipper.
                            if (tag == 8) {
                                this.id_ = protoReader.readInt32();
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                this.name_ = protoReader.readString();
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                this.code_ = protoReader.readString();
                                this.bitField0_ |= 4;
                            } else if (tag == 32) {
                                this.exchange_ = protoReader.readInt32();
                                this.bitField0_ |= 8;
                            } else if (tag == 40) {
                                // Tag 40 = field 5 as a varint, read as a 64-bit value to match
                                // writeInt64.
                                this.category_ = protoReader.readInt64();
                                this.bitField0_ |= 16;
                            } else if (tag != 48) {
                                if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                                    return this;
                                }
                            } else {
                                // Tag 48 = field 6 as a varint: session, bit 32.
                                this.session_ = protoReader.readInt32();
                                this.bitField0_ |= 32;
                            }
                        }
                    }
                }
            }
        }
    }
}
