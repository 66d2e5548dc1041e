/*
 * Encodes and decodes a nested protobuf-nano message tree. The top-level response holds two
 * repeated lists: label entries under field 1 and goods entries under field 2, and each goods
 * entry holds its own repeated list of id/value pairs. Every class follows one cycle: the
 * constructor calls clear, and setters record presence bits. computeSerializedSize and writeTo
 * emit only present scalars and non-null list elements, in field-number order. mergeFrom walks
 * tags until the end of input and appends to lists rather than replacing them. Lists start as
 * shared empty arrays from emptyArray rather than null.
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
 *   MixHomeEx_Response 1 = main repeated message NetCapitalFlow
 *   MixHomeEx_Response 2 = groups repeated message ValueData
 *   MixHomeEx_Response.NetCapitalFlow 1 = name string
 *   MixHomeEx_Response.NetCapitalFlow 2 = val string
 *   MixHomeEx_Response.NetCapitalFlow 3 = color int32
 *   MixHomeEx_Response.NetCapitalFlow 4 = msg string
 *   MixHomeEx_Response.NetCapitalFlow 5 = url string
 *   MixHomeEx_Response.ValueData 1 = goodsId int32
 *   MixHomeEx_Response.ValueData 2 = exchange int32
 *   MixHomeEx_Response.ValueData 3 = category int64
 *   MixHomeEx_Response.ValueData 4 = fieldValue repeated message id_val
 *   MixHomeEx_Response.ValueData.id_val 1 = id int32
 *   MixHomeEx_Response.ValueData.id_val 2 = val string
 */
public interface MixHomeExResponse {

    /**
     * The home market panel: the net capital flow labels (main) and the hot groups with their field values.
     */
    final class MixHomeEx_Response extends MessageNano {
        /**
         * Lazily created zero-length array handed to every caller of emptyArray; volatile so the
         * double-checked read sees a fully built array.
         */
        private static volatile MixHomeEx_Response[] _emptyArray;
        /**
         * Label entries for field 1; a null or empty array writes nothing, and null slots inside
         * are skipped by both size and write.
         */
        public NetCapitalFlow[] main;
        /**
         * Goods entries for field 2, handled the same way as main.
         */
        public ValueData[] groups;

        /**
         * Double-checked lazy init under the library-wide lock; a zero-length array holds no
         * state, so one instance can be shared by all lists.
         */
        public static MixHomeEx_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new MixHomeEx_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array into a fresh instance; malformed input surfaces as
         * InvalidProtocolBufferNanoException.
         */
        public static MixHomeEx_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new MixHomeEx_Response(), data);
        }

        /**
         * Reads from the stream's current position until tag 0 or an end-group tag, so the
         * caller's stream limits decide where the message ends.
         */
        public static MixHomeEx_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new MixHomeEx_Response().mergeFrom(input);
        }

        public MixHomeEx_Response() {
            clear();
        }

        /**
         * Resets both lists to the shared empty arrays and sets cachedSize to -1, the library's
         * marker that the serialized size must be recomputed; returns this for chaining.
         */
        public MixHomeEx_Response clear() {
            main = NetCapitalFlow.emptyArray();
            groups = ValueData.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must test exactly the same elements as writeTo, because the computed size becomes
            // the length prefix when this message is nested in another, and a mismatch shifts
            // every byte after it.
            if (main != null && main.length > 0) {
                for (int i = 0; i < main.length; i++) {
                    NetCapitalFlow element = main[i];
                    if (element != null) {
                        // Each element costs its tag byte, a varint length and its own bytes; for
                        // example, a 12-byte label adds 1 + 1 + 12 = 14.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (groups != null && groups.length > 0) {
                for (int i = 0; i < groups.length; i++) {
                    ValueData element = groups[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Elements go out in array order, all of field 1 before any of field 2, and mergeFrom
            // rebuilds the arrays in that same order.
            if (main != null && main.length > 0) {
                for (int i = 0; i < main.length; i++) {
                    NetCapitalFlow element = main[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            // A null slot is dropped silently, so a reader receives a shorter list than the array
            // length.
            if (groups != null && groups.length > 0) {
                for (int i = 0; i < groups.length; i++) {
                    ValueData element = groups[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public MixHomeEx_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input or the current length limit, which
                // ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Unrecognised tags are skipped and discarded, not kept; parseUnknownField
                    // returns false on an end-group tag, which also ends this message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited
                    // NetCapitalFlow.
                    case 10: {
                        // Counts the run of consecutive field-1 entries starting here, the current
                        // one included, without consuming them, so the array grows once for the
                        // whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New entries are appended after any already present, so merging twice
                        // concatenates lists; for example, 2 existing entries plus a run of 3
                        // gives an array of 5 with the new entries at indices 2 to 4.
                        int i = main == null ? 0 : main.length;
                        NetCapitalFlow[] newArray = new NetCapitalFlow[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(main, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by readTag, which consumes the next
                        // field-1 tag that the count showed is there.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new NetCapitalFlow();
                            // readMessage reads the length prefix and limits the nested parse to
                            // that many bytes, so the entry's own mergeFrom stops at its end.
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming a following tag, leaving the
                        // outer loop to read whatever comes next.
                        newArray[i] = new NetCapitalFlow();
                        input.readMessage(newArray[i]);
                        // main is replaced only after every read in the run succeeds; an
                        // IOException partway leaves the previous array in place.
                        main = newArray;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited (2 << 3 | 2); the run is counted, grown
                    // and read exactly as in case 10.
                    case 18: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = groups == null ? 0 : groups.length;
                        ValueData[] newArray = new ValueData[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(groups, 0, newArray, 0, i);
                        }
                        // As in case 10, each entry but the last consumes the next tag, which the
                        // count guarantees is another field-2 tag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new ValueData();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new ValueData();
                        input.readMessage(newArray[i]);
                        groups = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One label: name, value text, color code, message and link.
         */
        public static final class NetCapitalFlow extends MessageNano {
            private static volatile NetCapitalFlow[] _emptyArray;
            /**
             * Presence bits: 0x01 name, 0x02 val, 0x04 color, 0x08 msg, 0x10 url; only fields
             * whose bit is set are sized and written.
             */
            private int bitField0_;
            private String name_;
            private String val_;
            private int color_;
            private String msg_;
            private String url_;

            public static NetCapitalFlow[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new NetCapitalFlow[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static NetCapitalFlow parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new NetCapitalFlow(), data);
            }

            public static NetCapitalFlow parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new NetCapitalFlow().mergeFrom(input);
            }

            public NetCapitalFlow() {
                clear();
            }

            /**
             * Clears every presence bit and restores the defaults: empty strings and color 0.
             */
            public NetCapitalFlow clear() {
                bitField0_ = 0;
                name_ = "";
                val_ = "";
                color_ = 0;
                msg_ = "";
                url_ = "";
                cachedSize = -1;
                return this;
            }

            public String getName() {
                return name_;
            }

            /**
             * Null is rejected, so the string later passed to writeString for a set bit is
             * non-null.
             */
            public NetCapitalFlow setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                // The bit is set even when the value equals the default, so setName("") still
                // writes an empty field 1.
                bitField0_ |= 0x00000001;
                return this;
            }

            /**
             * Tells an explicit empty name apart from an unset one; getName returns "" for both.
             */
            public boolean hasName() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Restores the default and clears the bit, so field 1 is left out of the output.
             */
            public NetCapitalFlow clearName() {
                name_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getVal() {
                return val_;
            }

            public NetCapitalFlow setVal(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                val_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasVal() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public NetCapitalFlow clearVal() {
                val_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Returns 0 when unset; use hasColor to tell an unset color from an explicit 0.
             */
            public int getColor() {
                return color_;
            }

            /**
             * There is no range check; setColor(0) still marks field 3 present and writes it.
             */
            public NetCapitalFlow setColor(int value) {
                color_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasColor() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public NetCapitalFlow clearColor() {
                color_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public String getMsg() {
                return msg_;
            }

            public NetCapitalFlow setMsg(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                msg_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasMsg() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public NetCapitalFlow clearMsg() {
                msg_ = "";
                bitField0_ &= ~0x00000008;
                return this;
            }

            public String getUrl() {
                return url_;
            }

            public NetCapitalFlow setUrl(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                url_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasUrl() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public NetCapitalFlow clearUrl() {
                url_ = "";
                bitField0_ &= ~0x00000010;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, name_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, val_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    // computeInt32Size sign-extends negative values, so color 5 takes 1 tag byte
                    // plus 1 varint byte, while -1 takes 1 plus 10.
                    size += CodedOutputByteBufferNano.computeInt32Size(3, color_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(4, msg_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(5, url_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields go out in number order 1 to 5, under the same bit tests as the size
                // computation above.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, name_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, val_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, color_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeString(4, msg_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeString(5, url_);
                }
                super.writeTo(output);
            }

            @Override
            public NetCapitalFlow mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // A scalar that occurs more than once is overwritten each time, so the last value
                // on the wire wins.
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
                        // Tags are field << 3 | wire type: 10, 18, 34 and 42 are strings (type 2)
                        // for fields 1, 2, 4 and 5, and 24 is field 3 as a varint (type 0).
                        case 10: {
                            name_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            val_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            color_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            msg_ = input.readString();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 42: {
                            url_ = input.readString();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            }
        }

        /**
         * One goods: id, exchange, category and its field values.
         */
        public static final class ValueData extends MessageNano {
            private static volatile ValueData[] _emptyArray;
            /**
             * Presence bits: 0x01 goodsId, 0x02 exchange, 0x04 category; fieldValue has no bit and
             * is written whenever it has non-null elements.
             */
            private int bitField0_;
            private int goodsId_;
            private int exchange_;
            /**
             * Carried as int64 on the wire, unlike the two int32 fields.
             */
            private long category_;
            /**
             * Field 4 entries; reading appends to this array, as with the outer lists.
             */
            public id_val[] fieldValue;

            public static ValueData[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ValueData[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ValueData parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new ValueData(), data);
            }

            public static ValueData parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ValueData().mergeFrom(input);
            }

            public ValueData() {
                clear();
            }

            /**
             * Also resets fieldValue to the shared empty array rather than null.
             */
            public ValueData clear() {
                bitField0_ = 0;
                goodsId_ = 0;
                exchange_ = 0;
                category_ = 0L;
                fieldValue = id_val.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getGoodsId() {
                return goodsId_;
            }

            /**
             * Marks goodsId present even when the value is 0.
             */
            public ValueData setGoodsId(int value) {
                goodsId_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasGoodsId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public ValueData clearGoodsId() {
                goodsId_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public ValueData setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public ValueData clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Returns 0L when unset; hasCategory distinguishes that from an explicit 0.
             */
            public long getCategory() {
                return category_;
            }

            public ValueData setCategory(long value) {
                category_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public ValueData clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, exchange_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    // An int64 of 300 takes a 2-byte varint plus 1 tag byte, so it adds 3.
                    size += CodedOutputByteBufferNano.computeInt64Size(3, category_);
                }
                if (fieldValue != null && fieldValue.length > 0) {
                    for (int i = 0; i < fieldValue.length; i++) {
                        id_val element = fieldValue[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, goodsId_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, exchange_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt64(3, category_);
                }
                // The list follows the three scalars, so field 4 entries are written after fields
                // 1 to 3, whatever order they arrived in.
                if (fieldValue != null && fieldValue.length > 0) {
                    for (int i = 0; i < fieldValue.length; i++) {
                        id_val element = fieldValue[i];
                        if (element != null) {
                            output.writeMessage(4, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public ValueData mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // 8, 16 and 24 are fields 1, 2 and 3 as varints; 34 is field 4,
                        // length-delimited.
                        case 8: {
                            goodsId_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            exchange_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            category_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 34: {
                            // Same append-in-one-pass scheme as main: count the run of tag 34,
                            // grow once, and read each entry, consuming the tag between entries
                            // but not after the last.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                            int i = fieldValue == null ? 0 : fieldValue.length;
                            id_val[] newArray = new id_val[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(fieldValue, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new id_val();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new id_val();
                            input.readMessage(newArray[i]);
                            // Assigned only after the whole run is read, so a failing read leaves
                            // the earlier entries untouched.
                            fieldValue = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One field: field id and value text.
             */
            public static final class id_val extends MessageNano {
                private static volatile id_val[] _emptyArray;
                /**
                 * Presence bits: 0x01 id, 0x02 val.
                 */
                private int bitField0_;
                private int id_;
                private String val_;

                public static id_val[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new id_val[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static id_val parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new id_val(), data);
                }

                public static id_val parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new id_val().mergeFrom(input);
                }

                public id_val() {
                    clear();
                }

                /**
                 * Clears both bits, restores 0 and "", and resets cachedSize to -1.
                 */
                public id_val clear() {
                    bitField0_ = 0;
                    id_ = 0;
                    val_ = "";
                    cachedSize = -1;
                    return this;
                }

                public int getId() {
                    return id_;
                }

                public id_val setId(int value) {
                    id_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasId() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public id_val clearId() {
                    id_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public String getVal() {
                    return val_;
                }

                /**
                 * Null is rejected; setVal("") still marks val present and writes an empty field
                 * 2.
                 */
                public id_val setVal(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    val_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasVal() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public id_val clearVal() {
                    val_ = "";
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        // String size is a tag byte plus a varint length plus the UTF-8 bytes; for
                        // example, val "1.5" adds 1 + 1 + 3 = 5.
                        size += CodedOutputByteBufferNano.computeStringSize(2, val_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, id_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeString(2, val_);
                    }
                    super.writeTo(output);
                }

                @Override
                public id_val mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    // When nested, the enclosing readMessage limits input to this entry's length,
                    // so tag 0 marks the end of the entry.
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
                            // 8 is field 1 as a varint and 18 is field 2 length-delimited; any
                            // other tag, including field 1 sent with another wire type, is
                            // skipped.
                            case 8: {
                                id_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 18: {
                                val_ = input.readString();
                                bitField0_ |= 0x00000002;
                                break;
                            }
                        }
                    }
                }
            }
        }
    }
}
