/*
 * Defines a reply message that pairs a BoardLabel_Request in field 1 with a BoardLabel_Detail in
 * field 2, plus the nested messages the detail is built from. Detail holds a repeated list of
 * Label entries and an unsigned date, each Label holds one Board and an unsigned time, and Board
 * carries six optional scalars. Every level follows the same cycle: setters or public fields fill
 * the message, computeSerializedSize sums what writeTo will emit, and mergeFrom reads tags until
 * end of input. Child messages are length-delimited, so decoding recurses through readMessage into
 * each child's mergeFrom.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface BoardLabelResponse {

    /**
     * Its two message fields have no presence bits: a null reference means absent, and a field is
     * skipped when encoding until it is assigned or parsed.
     */
    final class BoardLabel_Response extends MessageNano {
        private static volatile BoardLabel_Response[] _emptyArray;
        public BoardLabelRequest.BoardLabel_Request inputParam;
        public BoardLabel_Detail outputParam;

        public BoardLabel_Response() {
            clear();
        }

        /**
         * Creates one shared zero-length array lazily, using double-checked locking on the
         * runtime's common lock; the volatile field publishes it safely to other threads.
         */
        public static BoardLabel_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BoardLabel_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BoardLabel_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Parses the whole array into a new instance; malformed input surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new BoardLabel_Response(), data);
        }

        public BoardLabel_Response clear() {
            // Clearing drops the child references rather than clearing the children, so objects
            // already handed out keep their contents.
            inputParam = null;
            outputParam = null;
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.inputParam != null) {
                // Each child costs its tag, a varint length prefix and the child's own serialized
                // size.
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.inputParam);
            }
            if (this.outputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, this.outputParam);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // The request is written before the detail, which keeps the output in field-number
            // order as computeSerializedSize assumes.
            if (this.inputParam != null) {
                output.writeMessage(1, this.inputParam);
            }
            if (this.outputParam != null) {
                output.writeMessage(2, this.outputParam);
            }
            super.writeTo(output);
        }

        public static BoardLabel_Response parseFrom(CodedInputByteBufferNano input)
                throws IOException {
            return new BoardLabel_Response()
                    .mergeFrom(input);
        }

        @Override
        public BoardLabel_Response mergeFrom(CodedInputByteBufferNano input)
                throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; continue
                // restarts the read loop just as break would.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        continue;
                    }
                    case 10: {
                        // An existing child is reused, so a second field-1 entry merges into it:
                        // scalars seen later overwrite, and fields absent from the later entry
                        // keep their earlier values.
                        if (this.inputParam == null) {
                            this.inputParam = new BoardLabelRequest.BoardLabel_Request();
                        }
                        input.readMessage(this.inputParam);
                        continue;
                    }
                    case 18: {
                        // The detail follows the same merge rule; its label list grows by
                        // appending, as the Detail parser shows.
                        if (this.outputParam == null) {
                            this.outputParam = new BoardLabel_Detail();
                        }
                        input.readMessage(this.outputParam);
                        continue;
                    }
                }
            }
        }

        /**
         * Holds the repeated label list (field 1) and an optional unsigned date (field 2). The
         * list has no presence bit, so a null or empty array simply writes nothing.
         */
        public static final class BoardLabel_Detail extends MessageNano {
            private static volatile BoardLabel_Detail[] _emptyArray;
            private int bitField0_;
            /**
             * This array is never null after clear(), which installs the shared zero-length array.
             * Callers may still assign null or arrays with null slots, and both encoders skip
             * those.
             */
            public Label[] labelDetail;
            private int labelDate_;

            public BoardLabel_Detail() {
                clear();
            }

            public static BoardLabel_Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BoardLabel_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static BoardLabel_Detail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new BoardLabel_Detail(), data);
            }

            public BoardLabel_Detail clear() {
                bitField0_ = 0;
                // A zero-length array has no slots to change, so every instance can share the one
                // from emptyArray instead of allocating its own.
                labelDetail = Label.emptyArray();
                labelDate_ = 0;
                cachedSize = -1;
                return this;
            }

            public BoardLabel_Detail clearLabelDate() {
                labelDate_ = 0;
                bitField0_ = (bitField0_ & ~0x1);
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each non-null element adds its own tag and length-delimited body. With two
                // labels whose bodies are 4 and 7 bytes, the list costs (1+1+4) + (1+1+7) = 15
                // bytes.
                if (this.labelDetail != null && this.labelDetail.length > 0) {
                    for (int i = 0; i < this.labelDetail.length; i++) {
                        Label element = this.labelDetail[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                if ((bitField0_ & 0x1) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(2, labelDate_);
                }
                return size;
            }

            public int getLabelDate() {
                return labelDate_;
            }

            public boolean hasLabelDate() {
                return (bitField0_ & 0x1) != 0;
            }

            public BoardLabel_Detail setLabelDate(int value) {
                labelDate_ = value;
                bitField0_ |= 0x1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (this.labelDetail != null && this.labelDetail.length > 0) {
                    for (int i = 0; i < this.labelDetail.length; i++) {
                        Label element = this.labelDetail[i];
                        // Null slots are skipped here exactly as in computeSerializedSize, so the
                        // computed size matches the bytes written.
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                // The date follows all labels, which keeps field-number order and matches the
                // sizing pass.
                if ((bitField0_ & 0x1) != 0) {
                    output.writeUInt32(2, this.labelDate_);
                }
                super.writeTo(output);
            }

            public static BoardLabel_Detail parseFrom(CodedInputByteBufferNano input)
                    throws IOException {
                return new BoardLabel_Detail()
                        .mergeFrom(input);
            }

            @Override
            public BoardLabel_Detail mergeFrom(CodedInputByteBufferNano input)
                    throws IOException {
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
                        case 16: {
                            // readUInt32 keeps the raw 32 bits, so dates above 2147483647 read
                            // back as negative ints; a later occurrence overwrites an earlier one.
                            this.labelDate_ = input.readUInt32();
                            bitField0_ |= 0x1;
                            break;
                        }
                        case 10: {
                            // Count the consecutive repeated entries and grow the array once
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            // getRepeatedFieldArrayLength counts the run of consecutive tag-10
                            // entries, including the one whose tag was just read, and then rewinds
                            // the input so the loop below rereads them. The parsed entries are
                            // appended after any labels already present.
                            int i = this.labelDetail == null ? 0 : this.labelDetail.length;
                            // Example: with two labels already held and a run of three on the
                            // wire, the array gets five slots; slots 0 and 1 are copied, and slots
                            // 2 to 4 are parsed.
                            Label[] newArray = new Label[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(this.labelDetail, 0, newArray, 0, i);
                            }
                            // After each entry except the last, the next tag is read and
                            // discarded; the count guarantees it is another tag 10, so it is not
                            // checked.
                            for (; i < newArray.length - 1; ++i) {
                                newArray[i] = new Label();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // The final entry is read without consuming the following tag, which
                            // is left for the outer loop's readTag.
                            newArray[i] = new Label();
                            input.readMessage(newArray[i]);
                            // The new array replaces labelDetail only after every entry has
                            // parsed, so an exception partway through leaves the old list in
                            // place.
                            this.labelDetail = newArray;
                        }
                    }
                }
            }

            /**
             * One label entry: an optional Board in field 1, which is present when the reference
             * is non-null, and an optional unsigned time in field 2, tracked by bit 0x1.
             */
            public static final class Label extends MessageNano {
                private static volatile Label[] _emptyArray;
                private int bitField0_;
                public Board boardInfo;
                private int boardTime_;

                public Label() {
                    clear();
                }

                public static Label[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new Label[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static Label parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new Label(), data);
                }

                public Label clear() {
                    bitField0_ = 0;
                    boardInfo = null;
                    boardTime_ = 0;
                    // Marks the cached size stale so that a parent's size computation recounts
                    // this label.
                    cachedSize = -1;
                    return this;
                }

                public Label clearBoardTime() {
                    boardTime_ = 0;
                    bitField0_ = (bitField0_ & ~0x1);
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if (this.boardInfo != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, this.boardInfo);
                    }
                    if ((bitField0_ & 0x1) != 0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(2, boardTime_);
                    }
                    return size;
                }

                public int getBoardTime() {
                    return boardTime_;
                }

                public boolean hasBoardTime() {
                    return (bitField0_ & 0x1) != 0;
                }

                public Label setBoardTime(int value) {
                    this.boardTime_ = value;
                    bitField0_ |= 0x1;
                    return this;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if (this.boardInfo != null) {
                        output.writeMessage(1, this.boardInfo);
                    }
                    if ((bitField0_ & 0x1) != 0) {
                        output.writeUInt32(2, boardTime_);
                    }
                    super.writeTo(output);
                }

                public static Label parseFrom(CodedInputByteBufferNano input)
                        throws IOException {
                    return new Label()
                            .mergeFrom(input);
                }

                @Override
                public Label mergeFrom(CodedInputByteBufferNano input)
                        throws IOException {
                    while (true) {
                        int tag = input.readTag();
                        // Cases match by value, so their order in the switch does not matter. Tag
                        // 16 is field 2 as a varint, and tag 10 is field 1, length-delimited.
                        switch (tag) {
                            case 0:
                                return this;
                            default: {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                                break;
                            }
                            case 16: {
                                this.boardTime_ = input.readUInt32();
                                bitField0_ |= 0x1;
                                break;
                            }
                            case 10: {
                                // A repeated board field merges into the existing Board instead of
                                // replacing it.
                                if (this.boardInfo == null) {
                                    this.boardInfo = new Board();
                                }
                                // As the last case it falls out of the switch without a break,
                                // which ends this iteration like the other cases.
                                input.readMessage(this.boardInfo);
                            }
                        }
                    }
                }

                /**
                 * A leaf message with six optional scalars, each tracked by its own presence bit:
                 * id 0x1, name 0x2, code 0x4, exchange 0x8, category 0x10 and session 0x20. Field
                 * numbers run from 1 to 6 in the same order.
                 */
                public static final class Board extends MessageNano {
                    private static volatile Board[] _emptyArray;
                    private int bitField0_;
                    private int id_;
                    private String name_;
                    private String code_;
                    private int exchange_;
                    /**
                     * category_ is the only 64-bit field; it is encoded as uint64 in field 5.
                     */
                    private long category_;
                    private int session_;

                    public Board() {
                        clear();
                    }

                    public static Board[] emptyArray() {
                        if (_emptyArray == null) {
                            synchronized (InternalNano.LAZY_INIT_LOCK) {
                                if (_emptyArray == null) {
                                    _emptyArray = new Board[0];
                                }
                            }
                        }
                        return _emptyArray;
                    }

                    public static Board parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                        return MessageNano.mergeFrom(new Board(), data);
                    }

                    public Board clear() {
                        // Resets every value and all six presence bits, so a cleared Board writes
                        // none of its fields.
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

                    public Board clearCategory() {
                        category_ = 0L;
                        // Each clearX pairs a default value with clearing the matching bit. That
                        // mask must agree with the one used by hasX, setX, both encoders and
                        // mergeFrom, or a field could be written while hasX reports it absent.
                        bitField0_ = (bitField0_ & ~0x10);
                        return this;
                    }

                    public Board clearCode() {
                        code_ = "";
                        bitField0_ = (bitField0_ & ~0x4);
                        return this;
                    }

                    public Board clearExchange() {
                        exchange_ = 0;
                        bitField0_ = (bitField0_ & ~0x8);
                        return this;
                    }

                    public Board clearId() {
                        id_ = 0;
                        bitField0_ = (bitField0_ & ~0x1);
                        return this;
                    }

                    public Board clearName() {
                        name_ = "";
                        bitField0_ = (bitField0_ & ~0x2);
                        return this;
                    }

                    public Board clearSession() {
                        session_ = 0;
                        bitField0_ = (bitField0_ & ~0x20);
                        return this;
                    }

                    @Override
                    protected int computeSerializedSize() {
                        int size = super.computeSerializedSize();
                        // Fields are sized in the same order writeTo emits them. Example: with
                        // only id 7 and name "ab" set, the size is (1+1) + (1+1+2) = 6 bytes.
                        if ((bitField0_ & 0x1) != 0) {
                            size += CodedOutputByteBufferNano.computeUInt32Size(1, id_);
                        }
                        if ((bitField0_ & 0x2) != 0) {
                            size += CodedOutputByteBufferNano.computeStringSize(2, name_);
                        }
                        if ((bitField0_ & 0x4) != 0) {
                            size += CodedOutputByteBufferNano.computeStringSize(3, code_);
                        }
                        if ((bitField0_ & 0x8) != 0) {
                            size += CodedOutputByteBufferNano.computeUInt32Size(4, exchange_);
                        }
                        if ((bitField0_ & 0x10) != 0) {
                            // computeUInt64Size treats the long as unsigned, so a negative
                            // category takes the full ten varint bytes.
                            size += CodedOutputByteBufferNano.computeUInt64Size(5, category_);
                        }
                        if ((bitField0_ & 0x20) != 0) {
                            size += CodedOutputByteBufferNano.computeUInt32Size(6, session_);
                        }
                        return size;
                    }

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
                        return (bitField0_ & 0x10) != 0;
                    }

                    public boolean hasCode() {
                        return (bitField0_ & 0x4) != 0;
                    }

                    public boolean hasExchange() {
                        return (bitField0_ & 0x8) != 0;
                    }

                    public boolean hasId() {
                        return (bitField0_ & 0x1) != 0;
                    }

                    public boolean hasName() {
                        return (bitField0_ & 0x2) != 0;
                    }

                    public boolean hasSession() {
                        return (bitField0_ & 0x20) != 0;
                    }

                    public Board setCategory(long value) {
                        category_ = value;
                        bitField0_ |= 0x10;
                        return this;
                    }

                    public Board setCode(String value) {
                        // Rejecting null keeps code_ non-null for the string encoders, just as
                        // readString does during parsing.
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        code_ = value;
                        bitField0_ |= 0x4;
                        return this;
                    }

                    public Board setExchange(int value) {
                        exchange_ = value;
                        bitField0_ |= 0x8;
                        return this;
                    }

                    public Board setId(int value) {
                        id_ = value;
                        bitField0_ |= 0x1;
                        return this;
                    }

                    public Board setName(String value) {
                        // Same null rule as setCode, so name_ is never null.
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        name_ = value;
                        bitField0_ |= 0x2;
                        return this;
                    }

                    public Board setSession(int value) {
                        session_ = value;
                        bitField0_ |= 0x20;
                        return this;
                    }

                    @Override
                    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                        if ((bitField0_ & 0x1) != 0) {
                            output.writeUInt32(1, this.id_);
                        }
                        if ((bitField0_ & 0x2) != 0) {
                            output.writeString(2, this.name_);
                        }
                        if ((bitField0_ & 0x4) != 0) {
                            output.writeString(3, this.code_);
                        }
                        if ((bitField0_ & 0x8) != 0) {
                            output.writeUInt32(4, this.exchange_);
                        }
                        if ((bitField0_ & 0x10) != 0) {
                            output.writeUInt64(5, this.category_);
                        }
                        if ((bitField0_ & 0x20) != 0) {
                            output.writeUInt32(6, this.session_);
                        }
                        super.writeTo(output);
                    }

                    public static Board parseFrom(CodedInputByteBufferNano input)
                            throws IOException {
                        return new Board()
                                .mergeFrom(input);
                    }

                    @Override
                    public Board mergeFrom(CodedInputByteBufferNano input)
                            throws IOException {
                        while (true) {
                            // Each tag is the field number times 8 plus the wire type: 8, 32, 40
                            // and 48 are the varint fields 1, 4, 5 and 6, while 18 and 26 are the
                            // length-delimited strings of fields 2 and 3.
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
                                case 48: {
                                    this.session_ = input.readUInt32();
                                    bitField0_ |= 0x20;
                                    break;
                                }
                                case 40: {
                                    // readUInt64 returns the raw 64 bits, so values at or above
                                    // 2^63 appear negative in the long.
                                    this.category_ = input.readUInt64();
                                    bitField0_ |= 0x10;
                                    break;
                                }
                                case 32: {
                                    this.exchange_ = input.readUInt32();
                                    bitField0_ |= 0x8;
                                    break;
                                }
                                case 26: {
                                    this.code_ = input.readString();
                                    bitField0_ |= 0x4;
                                    break;
                                }
                                case 18: {
                                    this.name_ = input.readString();
                                    bitField0_ |= 0x2;
                                    break;
                                }
                                // A repeated id overwrites the earlier one, as in the other cases;
                                // being last in the switch, this case needs no break.
                                case 8: {
                                    this.id_ = input.readUInt32();
                                    bitField0_ |= 0x1;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
