/*
 * Defines a response message on the protobuf nano runtime, with a nested PlateInfo message that in
 * turn nests BoardInfo. Each of the three classes tracks its optional scalar fields in a private
 * bitField0_ mask. Setters store a value and raise its bit, and clear methods zero the value and
 * drop the bit. computeSerializedSize and writeTo emit a scalar only when its bit is up, and a
 * message only when its reference is non-null. Parsing runs through mergeFrom, which dispatches on
 * the raw wire tag and recurses into nested messages through readMessage; the static parseFrom
 * methods merge into a fresh instance.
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
 * Holds no members of its own and serves only as the enclosing namespace for the message classes.
 */
public interface PlateAttackResponse {
    /**
     * Field 1 is a nested request message, field 2 a repeated list of PlateInfo, and fields 3 and
     * 4 are unsigned 32-bit varints.
     */
    final class PlateAttack_Response extends MessageNano
    {
        /**
         * Zero-length array handed out by emptyArray; it is volatile so the double-checked lock
         * publishes the array fully built to other threads.
         */
        private static volatile PlateAttack_Response[] _emptyArray;
        /**
         * Presence bits: 0x1 marks tradeDate_ and 0x2 marks sectionSize_. Only these bits decide
         * whether a scalar is written, so a zero stored through a setter is still sent.
         */
        private int bitField0_;
        /**
         * Presence of message fields is tracked by a non-null reference rather than by bitField0_.
         */
        public PlateAttackRequest.PlateAttack_Request
                inputParam;
        /**
         * Reset to the shared empty array by clear; null elements and a null array are both
         * skipped when sizing and writing.
         */
        public PlateInfo[] outputParam;
        private int sectionSize_;
        private int tradeDate_;

        /**
         * Running clear here gives every field its default and sets cachedSize to -1 before first
         * use.
         */
        public PlateAttack_Response() {
            this.clear();
        }

        /**
         * The unlocked read is the fast path, and the second check inside the runtime's shared
         * lock stops two threads from each creating an array. Once set, the field is not
         * reassigned, so each later call returns the same instance.
         */
        public static PlateAttack_Response[] emptyArray() {
            if (PlateAttack_Response._emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (PlateAttack_Response._emptyArray == null) {
                        PlateAttack_Response._emptyArray = new PlateAttack_Response[0];
                    }
                }
            }
            return PlateAttack_Response._emptyArray;
        }

        /**
         * The runtime feeds the whole array through mergeFrom on a new instance; malformed bytes
         * surface as InvalidProtocolBufferNanoException.
         */
        public static PlateAttack_Response parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException
        {
            return MessageNano.mergeFrom(new PlateAttack_Response(), array);
        }

        /**
         * Setting cachedSize to -1 forces the next getSerializedSize call to recompute instead of
         * reusing a stale length. inputParam is dropped rather than cleared in place.
         */
        public PlateAttack_Response clear() {
            this.bitField0_ = 0;
            this.inputParam = null;
            this.outputParam = PlateAttack_Response.PlateInfo.emptyArray();
            this.tradeDate_ = 0;
            this.sectionSize_ = 0;
            this.cachedSize = -1;
            return this;
        }

        public PlateAttack_Response clearSectionSize() {
            this.sectionSize_ = 0;
            // 0xFFFFFFFD has every bit set except 0x2, so only the sectionSize_ bit drops:
            // bitField0_ 0x3 becomes 0x1 and tradeDate_ stays present.
            this.bitField0_ &= 0xFFFFFFFD;
            return this;
        }

        public PlateAttack_Response clearTradeDate() {
            this.tradeDate_ = 0;
            // 0xFFFFFFFE drops only bit 0x1: bitField0_ 0x3 becomes 0x2.
            this.bitField0_ &= 0xFFFFFFFE;
            return this;
        }

        /**
         * Must visit the same fields with the same encoders as writeTo. The runtime writes a
         * nested message's length prefix from this size, so any mismatch corrupts the output. The
         * total starts from the base class's own contribution.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.inputParam != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, this.inputParam);
            }
            if (this.outputParam != null && this.outputParam.length > 0) {
                for (int i = 0; i < this.outputParam.length; ++i) {
                    final PlateInfo plateInfo = this.outputParam[i];
                    if (plateInfo != null) {
                        // Each entry costs a tag, a length prefix and its body. A 5-byte PlateInfo
                        // body adds 1 tag byte for tag 18, 1 length byte and 5 body bytes, for 7
                        // in all.
                        size += CodedOutputByteBufferNano.computeMessageSize(2, plateInfo);
                    }
                }
            }
            // Tests the bit, not the value. After setTradeDate(0), bitField0_ is 0x1, so a zero
            // trade date still adds 2 bytes: tag 24 and a one-byte varint 0.
            if ((this.bitField0_ & 0x1) != 0x0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, this.tradeDate_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.sectionSize_);
            }
            return size;
        }

        /**
         * Returns 0 when the field is absent; only hasSectionSize tells an unset field from an
         * explicit zero.
         */
        public int getSectionSize() {
            return this.sectionSize_;
        }

        public int getTradeDate() {
            return this.tradeDate_;
        }

        public boolean hasSectionSize() {
            return (this.bitField0_ & 0x2) != 0x0;
        }

        public boolean hasTradeDate() {
            return (this.bitField0_ & 0x1) != 0x0;
        }

        /**
         * Returns this so setters chain, for example new
         * PlateAttack_Response().setTradeDate(d).setSectionSize(n) leaves bitField0_ at 0x3.
         */
        public PlateAttack_Response setSectionSize(final int sectionSize_) {
            this.sectionSize_ = sectionSize_;
            this.bitField0_ |= 0x2;
            return this;
        }

        public PlateAttack_Response setTradeDate(final int tradeDate_) {
            this.tradeDate_ = tradeDate_;
            this.bitField0_ |= 0x1;
            return this;
        }

        /**
         * Writes fields in ascending number, each outputParam element as its own field-2 record.
         * The order and the skip rules must match computeSerializedSize.
         */
        @Override
        public void writeTo(final CodedOutputByteBufferNano protoWriter) throws IOException {
            if (this.inputParam != null) {
                protoWriter.writeMessage(1, this.inputParam);
            }
            if (this.outputParam != null && this.outputParam.length > 0) {
                for (int i = 0; i < this.outputParam.length; ++i) {
                    final PlateInfo plateInfo = this.outputParam[i];
                    if (plateInfo != null) {
                        protoWriter.writeMessage(2, plateInfo);
                    }
                }
            }
            if ((this.bitField0_ & 0x1) != 0x0) {
                protoWriter.writeUInt32(3, this.tradeDate_);
            }
            if ((this.bitField0_ & 0x2) != 0x0) {
                protoWriter.writeUInt32(4, this.sectionSize_);
            }
            super.writeTo(protoWriter);
        }

        public static PlateAttack_Response parseFrom(final CodedInputByteBufferNano protoReader) throws IOException {
            // A fresh instance means nothing from an earlier parse is merged into the result.
            return new PlateAttack_Response().mergeFrom(protoReader);
        }

        /**
         * Reads until tag 0, or until WireFormatNano.parseUnknownField returns false for a tag not listed. Merges into the
         * current state rather than replacing it: scalars keep the last value read, inputParam is
         * merged into its existing instance, and outputParam entries are appended.
         */
        @Override
        public PlateAttack_Response mergeFrom(final CodedInputByteBufferNano protoReader) throws IOException {
            while (true) {
                // readTag returns 0 once the input is exhausted, which is what case 0 turns into a
                // normal return.
                final int tag = protoReader.readTag();
                switch (tag) {
                    default: {
                        // parseUnknownField skips an unrecognised field's bytes and returns true.
                        // It returns false on an end-group tag, which also ends this message.
                        if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                            return this;
                        }
                        continue;
                    }
                    case 0: {
                        return this;
                    }
                    // Tag 10 is (1 << 3) | 2: field 1, length-delimited.
                    case 10: {
                        if (this.inputParam == null) {
                            this.inputParam = new PlateAttackRequest.PlateAttack_Request();
                        }
                        // readMessage reads a length prefix and merges exactly that many bytes
                        // into the target.
                        protoReader.readMessage(this.inputParam);
                        continue;
                    }
                    case 18: {
                        // Grow the repeated field by the number of consecutive entries with this tag
                        final int countRepeatedFieldElements = WireFormatNano.getRepeatedFieldArrayLength(protoReader, 18);
                        // Existing entries are kept and new ones go after them, so a null array
                        // counts as zero entries.
                        int length;
                        if (this.outputParam == null) {
                            length = 0;
                        }
                        else {
                            length = this.outputParam.length;
                        }
                        final PlateInfo[] outputParam = new PlateInfo[length + countRepeatedFieldElements];
                        if (length != 0) {
                            System.arraycopy(this.outputParam, 0, outputParam, 0, length);
                        }
                        // Stops one short of the end because each entry but the last is followed
                        // by readTag, which consumes the next tag 18 already counted in the run.
                        // With 2 existing entries and a run of 3, the array length is 5: indexes 2
                        // and 3 are read here, each swallowing the following tag, and index 4 is
                        // read below.
                        for (int i = length; i < outputParam.length - 1; ++i) {
                            outputParam[i] = new PlateInfo();
                            protoReader.readMessage(outputParam[i]);
                            protoReader.readTag();
                        }
                        // The tag after the last entry is not consumed, so the outer readTag can
                        // dispatch whatever field comes next.
                        protoReader.readMessage(outputParam[outputParam.length - 1] = new PlateInfo());
                        this.outputParam = outputParam;
                        continue;
                    }
                    // Tag 24 is field 3 as a varint; a repeat overwrites the earlier value.
                    case 24: {
                        this.tradeDate_ = protoReader.readUInt32();
                        this.bitField0_ |= 0x1;
                        continue;
                    }
                    // Tag 32 is field 4 as a varint.
                    case 32: {
                        this.sectionSize_ = protoReader.readUInt32();
                        this.bitField0_ |= 0x2;
                        continue;
                    }
                }
            }
        }

        /**
         * Field 1 is a nested BoardInfo, field 2 an unsigned 32-bit time_, field 3 a
         * zigzag-encoded signed 32-bit change_, and field 4 a zigzag-encoded signed 64-bit
         * amount_.
         */
        public static final class PlateInfo extends MessageNano
        {
            private static volatile PlateInfo[] _emptyArray;
            private long amount_;
            /**
             * Presence bits: 0x1 time_, 0x2 change_, 0x4 amount_; board is present when non-null.
             */
            private int bitField0_;
            public BoardInfo board;
            private int change_;
            private int time_;

            public PlateInfo() {
                this.clear();
            }

            public static PlateInfo[] emptyArray() {
                if (PlateInfo._emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (PlateInfo._emptyArray == null) {
                            PlateInfo._emptyArray = new PlateInfo[0];
                        }
                    }
                }
                return PlateInfo._emptyArray;
            }

            public static PlateInfo parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException
            {
                return MessageNano.mergeFrom(new PlateInfo(), array);
            }

            /**
             * Works like the outer clear: it drops every bit and board, and the -1 cachedSize
             * makes the next size call recompute.
             */
            public PlateInfo clear() {
                this.bitField0_ = 0;
                this.board = null;
                this.time_ = 0;
                this.change_ = 0;
                this.amount_ = 0L;
                this.cachedSize = -1;
                return this;
            }

            public PlateInfo clearAmount() {
                this.amount_ = 0L;
                // 0xFFFFFFFB drops only bit 0x4: bitField0_ 0x7 becomes 0x3.
                this.bitField0_ &= 0xFFFFFFFB;
                return this;
            }

            public PlateInfo clearChange() {
                this.change_ = 0;
                // 0xFFFFFFFD drops only bit 0x2: bitField0_ 0x7 becomes 0x5.
                this.bitField0_ &= 0xFFFFFFFD;
                return this;
            }

            public PlateInfo clearTime() {
                this.time_ = 0;
                // 0xFFFFFFFE drops only bit 0x1: bitField0_ 0x7 becomes 0x6.
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // board is sized only when non-null, matching the same check in writeTo.
                if (this.board != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, this.board);
                }
                if ((this.bitField0_ & 0x1) != 0x0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(2, this.time_);
                }
                if ((this.bitField0_ & 0x2) != 0x0) {
                    // change_ and amount_ use other size calls than time_. Each size call here
                    // must stay paired with the writer call for the same field in writeTo (computeSInt32Size with
                    // writeSInt32, computeSInt64Size with writeSInt64) and with the reader call in mergeFrom (readSInt32, readSInt64).
                    size += CodedOutputByteBufferNano.computeSInt32Size(3, this.change_);
                }
                if ((this.bitField0_ & 0x4) != 0x0) {
                    size += CodedOutputByteBufferNano.computeSInt64Size(4, this.amount_);
                }
                return size;
            }

            public long getAmount() {
                return this.amount_;
            }

            /**
             * Returns 0 when the field is absent; hasChange separates that from a stored zero.
             */
            public int getChange() {
                return this.change_;
            }

            public int getTime() {
                return this.time_;
            }

            public boolean hasAmount() {
                return (this.bitField0_ & 0x4) != 0x0;
            }

            public boolean hasChange() {
                return (this.bitField0_ & 0x2) != 0x0;
            }

            public boolean hasTime() {
                return (this.bitField0_ & 0x1) != 0x0;
            }

            /**
             * Stores the full 64-bit value and raises bit 0x4; returns this for chaining.
             */
            public PlateInfo setAmount(final long amount_) {
                this.amount_ = amount_;
                this.bitField0_ |= 0x4;
                return this;
            }

            public PlateInfo setChange(final int change_) {
                this.change_ = change_;
                this.bitField0_ |= 0x2;
                return this;
            }

            public PlateInfo setTime(final int time_) {
                this.time_ = time_;
                this.bitField0_ |= 0x1;
                return this;
            }

            /**
             * Field order 1 to 4 and the bit checks match computeSerializedSize.
             */
            @Override
            public void writeTo(final CodedOutputByteBufferNano protoWriter) throws IOException {
                if (this.board != null) {
                    protoWriter.writeMessage(1, this.board);
                }
                if ((this.bitField0_ & 0x1) != 0x0) {
                    protoWriter.writeUInt32(2, this.time_);
                }
                if ((this.bitField0_ & 0x2) != 0x0) {
                    // Zigzag maps -1 to 1 and 1 to 2, so a small negative change takes one byte
                    // instead of the ten bytes a plain varint spends on a negative number.
                    protoWriter.writeSInt32(3, this.change_);
                }
                if ((this.bitField0_ & 0x4) != 0x0) {
                    // Same zigzag mapping in 64 bits, for example -3 is written as 5.
                    protoWriter.writeSInt64(4, this.amount_);
                }
                super.writeTo(protoWriter);
            }

            public static PlateInfo parseFrom(final CodedInputByteBufferNano protoReader) throws IOException {
                return new PlateInfo().mergeFrom(protoReader);
            }

            /**
             * Merges like the outer mergeFrom: scalars keep the last value read, and board is
             * merged into its existing instance.
             */
            @Override
            public PlateInfo mergeFrom(final CodedInputByteBufferNano protoReader) throws IOException {
                while (true) {
                    final int tag = protoReader.readTag();
                    switch (tag) {
                        default: {
                            if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                                return this;
                            }
                            continue;
                        }
                        case 0: {
                            return this;
                        }
                        // Tag 10 is field 1, length-delimited. Reusing an existing board makes
                        // repeated occurrences merge into one object.
                        case 10: {
                            if (this.board == null) {
                                this.board = new BoardInfo();
                            }
                            protoReader.readMessage(this.board);
                            continue;
                        }
                        // Tag 16 is field 2 as a varint.
                        case 16: {
                            this.time_ = protoReader.readUInt32();
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        case 24: {
                            // readSInt32 undoes the zigzag mapping, so a wire value of 5 yields
                            // -3.
                            this.change_ = protoReader.readSInt32();
                            this.bitField0_ |= 0x2;
                            continue;
                        }
                        case 32: {
                            // Tag 32 is field 4; readSInt64 decodes the 64-bit zigzag value.
                            this.amount_ = protoReader.readSInt64();
                            this.bitField0_ |= 0x4;
                            continue;
                        }
                    }
                }
            }

            /**
             * Carries six optional scalars: id_, exchange_ and session_ as unsigned 32-bit
             * varints, name_ and code_ as strings, and category_ as an unsigned 64-bit varint.
             */
            public static final class BoardInfo extends MessageNano
            {
                private static volatile BoardInfo[] _emptyArray;
                /**
                 * Presence bits: 0x1 id_, 0x2 name_, 0x4 code_, 0x8 exchange_, 0x10 category_,
                 * 0x20 session_. Each clear method ANDs with the complement of one of these bits.
                 */
                private int bitField0_;
                private long category_;
                /**
                 * Kept non-null: clear and clearCode store "", setCode rejects null, and mergeFrom
                 * stores what readString returns.
                 */
                private String code_;
                private int exchange_;
                private int id_;
                private String name_;
                private int session_;

                public BoardInfo() {
                    this.clear();
                }

                public static BoardInfo[] emptyArray() {
                    if (BoardInfo._emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (BoardInfo._emptyArray == null) {
                                BoardInfo._emptyArray = new BoardInfo[0];
                            }
                        }
                    }
                    return BoardInfo._emptyArray;
                }

                public static BoardInfo parseFrom(final byte[] array) throws InvalidProtocolBufferNanoException
                {
                    return MessageNano.mergeFrom(new BoardInfo(), array);
                }

                /**
                 * Strings reset to "" rather than null, so writeString and computeStringSize get a
                 * real string once a bit is raised.
                 */
                public BoardInfo clear() {
                    this.bitField0_ = 0;
                    this.id_ = 0;
                    this.name_ = "";
                    this.code_ = "";
                    this.exchange_ = 0;
                    this.category_ = 0L;
                    this.session_ = 0;
                    this.cachedSize = -1;
                    return this;
                }

                public BoardInfo clearCategory() {
                    this.category_ = 0L;
                    // 0xFFFFFFEF drops only bit 0x10: bitField0_ 0x3F becomes 0x2F.
                    this.bitField0_ &= 0xFFFFFFEF;
                    return this;
                }

                public BoardInfo clearCode() {
                    this.code_ = "";
                    // 0xFFFFFFFB drops only bit 0x4: bitField0_ 0x3F becomes 0x3B.
                    this.bitField0_ &= 0xFFFFFFFB;
                    return this;
                }

                public BoardInfo clearExchange() {
                    this.exchange_ = 0;
                    // 0xFFFFFFF7 drops only bit 0x8: bitField0_ 0x3F becomes 0x37.
                    this.bitField0_ &= 0xFFFFFFF7;
                    return this;
                }

                public BoardInfo clearId() {
                    this.id_ = 0;
                    this.bitField0_ &= 0xFFFFFFFE;
                    return this;
                }

                public BoardInfo clearName() {
                    this.name_ = "";
                    this.bitField0_ &= 0xFFFFFFFD;
                    return this;
                }

                public BoardInfo clearSession() {
                    this.session_ = 0;
                    // 0xFFFFFFDF drops only bit 0x20: bitField0_ 0x3F becomes 0x1F.
                    this.bitField0_ &= 0xFFFFFFDF;
                    return this;
                }

                /**
                 * Visits fields 1 to 6 in the same order as writeTo. A set but empty name still
                 * costs 2 bytes: tag 18 and a zero length.
                 */
                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((this.bitField0_ & 0x1) != 0x0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(1, this.id_);
                    }
                    if ((this.bitField0_ & 0x2) != 0x0) {
                        size += CodedOutputByteBufferNano.computeStringSize(2, this.name_);
                    }
                    if ((this.bitField0_ & 0x4) != 0x0) {
                        size += CodedOutputByteBufferNano.computeStringSize(3, this.code_);
                    }
                    if ((this.bitField0_ & 0x8) != 0x0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.exchange_);
                    }
                    if ((this.bitField0_ & 0x10) != 0x0) {
                        // category_ is sized as a 64-bit varint, paired with writeUInt64 in
                        // writeTo and readUInt64 in mergeFrom.
                        size += CodedOutputByteBufferNano.computeUInt64Size(5, this.category_);
                    }
                    if ((this.bitField0_ & 0x20) != 0x0) {
                        size += CodedOutputByteBufferNano.computeUInt32Size(6, this.session_);
                    }
                    return size;
                }

                public long getCategory() {
                    return this.category_;
                }

                public String getCode() {
                    return this.code_;
                }

                public int getExchange() {
                    return this.exchange_;
                }

                public int getId() {
                    return this.id_;
                }

                public String getName() {
                    return this.name_;
                }

                public int getSession() {
                    return this.session_;
                }

                public boolean hasCategory() {
                    return (this.bitField0_ & 0x10) != 0x0;
                }

                public boolean hasCode() {
                    return (this.bitField0_ & 0x4) != 0x0;
                }

                public boolean hasExchange() {
                    return (this.bitField0_ & 0x8) != 0x0;
                }

                public boolean hasId() {
                    return (this.bitField0_ & 0x1) != 0x0;
                }

                public boolean hasName() {
                    return (this.bitField0_ & 0x2) != 0x0;
                }

                public boolean hasSession() {
                    return (this.bitField0_ & 0x20) != 0x0;
                }

                public BoardInfo setCategory(final long category_) {
                    this.category_ = category_;
                    this.bitField0_ |= 0x10;
                    return this;
                }

                public BoardInfo setCode(final String code_) {
                    // requireNonNull throws NullPointerException before any assignment, so a
                    // failed call leaves code_ and its bit unchanged.
                    Objects.requireNonNull(code_);
                    this.code_ = code_;
                    this.bitField0_ |= 0x4;
                    return this;
                }

                public BoardInfo setExchange(final int exchange_) {
                    this.exchange_ = exchange_;
                    this.bitField0_ |= 0x8;
                    return this;
                }

                public BoardInfo setId(final int id_) {
                    this.id_ = id_;
                    this.bitField0_ |= 0x1;
                    return this;
                }

                public BoardInfo setName(final String name_) {
                    // Throws before touching state, so a null name leaves the previous value and
                    // bit in place.
                    Objects.requireNonNull(name_);
                    this.name_ = name_;
                    this.bitField0_ |= 0x2;
                    return this;
                }

                public BoardInfo setSession(final int session_) {
                    this.session_ = session_;
                    this.bitField0_ |= 0x20;
                    return this;
                }

                /**
                 * Writes fields 1 to 6 in ascending order under the same bit checks as
                 * computeSerializedSize.
                 */
                @Override
                public void writeTo(final CodedOutputByteBufferNano protoWriter) throws IOException {
                    if ((this.bitField0_ & 0x1) != 0x0) {
                        protoWriter.writeUInt32(1, this.id_);
                    }
                    if ((this.bitField0_ & 0x2) != 0x0) {
                        protoWriter.writeString(2, this.name_);
                    }
                    if ((this.bitField0_ & 0x4) != 0x0) {
                        protoWriter.writeString(3, this.code_);
                    }
                    if ((this.bitField0_ & 0x8) != 0x0) {
                        protoWriter.writeUInt32(4, this.exchange_);
                    }
                    if ((this.bitField0_ & 0x10) != 0x0) {
                        protoWriter.writeUInt64(5, this.category_);
                    }
                    if ((this.bitField0_ & 0x20) != 0x0) {
                        protoWriter.writeUInt32(6, this.session_);
                    }
                    super.writeTo(protoWriter);
                }

                public static BoardInfo parseFrom(final CodedInputByteBufferNano protoReader) throws IOException {
                    return new BoardInfo().mergeFrom(protoReader);
                }

                /**
                 * Tag 8 is field 1 as a varint; 18 and 26 are fields 2 and 3, length-delimited;
                 * 32, 40 and 48 are fields 4 to 6 as varints. A field seen twice keeps the last
                 * value.
                 */
                @Override
                public BoardInfo mergeFrom(final CodedInputByteBufferNano protoReader) throws IOException {
                    while (true) {
                        final int tag = protoReader.readTag();
                        switch (tag) {
                            default: {
                                if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                                    return this;
                                }
                                continue;
                            }
                            case 0: {
                                return this;
                            }
                            case 8: {
                                this.id_ = protoReader.readUInt32();
                                this.bitField0_ |= 0x1;
                                continue;
                            }
                            case 18: {
                                // Tag 18 here is the name string; tag values are only matched
                                // inside their own message, so this does not clash with the outer
                                // outputParam.
                                this.name_ = protoReader.readString();
                                this.bitField0_ |= 0x2;
                                continue;
                            }
                            case 26: {
                                this.code_ = protoReader.readString();
                                this.bitField0_ |= 0x4;
                                continue;
                            }
                            case 32: {
                                this.exchange_ = protoReader.readUInt32();
                                this.bitField0_ |= 0x8;
                                continue;
                            }
                            case 40: {
                                this.category_ = protoReader.readUInt64();
                                this.bitField0_ |= 0x10;
                                continue;
                            }
                            case 48: {
                                this.session_ = protoReader.readUInt32();
                                this.bitField0_ |= 0x20;
                                continue;
                            }
                        }
                    }
                }
            }
        }
    }
}
