/*
 * Holds the reply with stored price alerts as three nested protobuf nano messages. The top message
 * lists goods entries; each goods entry carries scalar descriptors and a list of conditions; each
 * condition is a key and a value. Encoding runs top-down: computeSerializedSize and writeTo at
 * each level call into the next level for every non-null element, emitting fields in number order.
 * Decoding runs the same way through mergeFrom, where each level reads tags until the input ends,
 * overwrites scalars and appends nested messages read from length-delimited records. Scalar fields
 * track presence in a bit field, so only set fields are written.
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
 *   GetAlarm_Response 1 = output repeated message Goods_Condition
 *   GetAlarm_Response.Goods_Condition 1 = id int32
 *   GetAlarm_Response.Goods_Condition 2 = name string
 *   GetAlarm_Response.Goods_Condition 3 = code string
 *   GetAlarm_Response.Goods_Condition 4 = exchange int32
 *   GetAlarm_Response.Goods_Condition 5 = category int64
 *   GetAlarm_Response.Goods_Condition 6 = cond repeated message Condition
 *   GetAlarm_Response.Goods_Condition.Condition 1 = key string
 *   GetAlarm_Response.Goods_Condition.Condition 2 = value int64
 */
public interface GetAlarmResponse {

    /**
     * The stored alerts: one Goods_Condition per goods, each with its conditions.
     */
    final class GetAlarm_Response extends MessageNano {
        /**
         * Shared zero-length array created lazily by emptyArray; volatile so the finished array is
         * visible to every thread that reads it.
         */
        private static volatile GetAlarm_Response[] _emptyArray;
        /**
         * Public and mutable. clear sets it to the shared empty Goods_Condition array, encoding
         * skips null elements, and decoding only appends.
         */
        public Goods_Condition[] output;

        /**
         * Double-checked lazy creation under the library lock, so concurrent first calls return
         * one instance.
         */
        public static GetAlarm_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetAlarm_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a complete byte array into a fresh message; malformed input is reported as
         * InvalidProtocolBufferNanoException.
         */
        public static GetAlarm_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetAlarm_Response(), data);
        }

        public static GetAlarm_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetAlarm_Response().mergeFrom(input);
        }

        public GetAlarm_Response() {
            clear();
        }

        /**
         * Reuses the shared zero-length array rather than allocating one per message, and
         * invalidates the cached size.
         */
        public GetAlarm_Response clear() {
            output = Goods_Condition.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null entry adds its tag, its length prefix and its own encoded size through
            // computeMessageSize. Null entries add nothing, which matches writeTo.
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Goods_Condition element = this.output[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Goods_Condition element = this.output[i];
                    if (element != null) {
                        // Each goods entry is its own field-1 record; messages have no packed
                        // form.
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetAlarm_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Tag 0 signals end of input and ends parsing; unexpected tags are skipped until
                // parseUnknownField reports an end-group tag.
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
                        // Tag 10 is field 1, length-delimited. The helper counts the run of
                        // consecutive tag-10 records so the array grows once. New entries go after
                        // those already held, so merging twice concatenates the lists.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.output == null ? 0 : this.output.length;
                        Goods_Condition[] newArray = new Goods_Condition[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.output, 0, newArray, 0, i);
                        }
                        // Each entry is parsed into a fresh Goods_Condition by readMessage, which
                        // confines reading to that record's length. The next tag is consumed
                        // between entries, since the count shows it is another 10.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Goods_Condition();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming a following tag, which is left
                        // for the outer loop's readTag.
                        newArray[i] = new Goods_Condition();
                        input.readMessage(newArray[i]);
                        this.output = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * The alerts of one goods: id, name, code, exchange, category and the conditions.
         */
        public static final class Goods_Condition extends MessageNano {
            private static volatile Goods_Condition[] _emptyArray;
            /**
             * Presence bits: 0x01 id, 0x02 name, 0x04 code, 0x08 exchange, 0x10 category. cond has
             * no bit and counts as present when non-empty.
             */
            private int bitField0_;
            private int id_;
            private String name_;
            private String code_;
            private int exchange_;
            private long category_;
            /**
             * Public and mutable. clear sets it to Condition's shared empty array, encoding skips
             * null elements, and decoding appends to it.
             */
            public Condition[] cond;

            public static Goods_Condition[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Goods_Condition[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Goods_Condition parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Goods_Condition(), data);
            }

            public static Goods_Condition parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Goods_Condition().mergeFrom(input);
            }

            public Goods_Condition() {
                clear();
            }

            /**
             * Resets all five scalars, their presence bits and the condition list to the state of
             * a new entry.
             */
            public Goods_Condition clear() {
                bitField0_ = 0;
                id_ = 0;
                name_ = "";
                code_ = "";
                exchange_ = 0;
                category_ = 0L;
                cond = Condition.emptyArray();
                // Invalidates the cached encoded size so the next size query recomputes it.
                cachedSize = -1;
                return this;
            }

            public int getId() {
                return id_;
            }

            /**
             * The bit is set even for 0, so an id of 0 is written explicitly, while an id that was
             * never set is omitted.
             */
            public Goods_Condition setId(int value) {
                id_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasId() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public Goods_Condition clearId() {
                id_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getName() {
                return name_;
            }

            /**
             * Null is rejected, so name_ is never null when encoded. An empty name still sets the
             * bit and is written.
             */
            public Goods_Condition setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000002) != 0;
            }

            /**
             * Drops both the value and the bit, so hasName turns false and field 2 is omitted.
             */
            public Goods_Condition clearName() {
                name_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getCode() {
                return code_;
            }

            public Goods_Condition setCode(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                code_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasCode() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public Goods_Condition clearCode() {
                code_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getExchange() {
                return exchange_;
            }

            public Goods_Condition setExchange(int value) {
                exchange_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasExchange() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public Goods_Condition clearExchange() {
                exchange_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getCategory() {
                return category_;
            }

            /**
             * Category is a 64-bit field. Setting it marks bit 0x10, so even 0 is written under
             * field 5.
             */
            public Goods_Condition setCategory(long value) {
                category_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasCategory() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public Goods_Condition clearCategory() {
                category_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Adds each present scalar's tag and value in number order, then one
                // length-delimited record per non-null condition. For an entry with only id 7, the
                // size is 2: one tag byte and one value byte.
                int size = super.computeSerializedSize();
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
                    // A negative category costs 10 value bytes as a varint; small positive values
                    // cost as little as 1.
                    size += CodedOutputByteBufferNano.computeInt64Size(5, category_);
                }
                if (cond != null && cond.length > 0) {
                    for (int i = 0; i < cond.length; i++) {
                        Condition element = cond[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields are written in number order, each only when its presence bit is set. The
                // condition records follow.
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
                // Each non-null condition becomes one field-6 record, matching the records counted
                // in computeSerializedSize.
                if (cond != null && cond.length > 0) {
                    for (int i = 0; i < cond.length; i++) {
                        Condition element = cond[i];
                        if (element != null) {
                            output.writeMessage(6, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public Goods_Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // A tag of 0 marks the end of this entry's bytes. readMessage's limit makes
                    // the input look exhausted at the end of the record.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown tags are skipped, and an end-group tag stops parsing of this
                            // entry.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tag 8 is field 1 as a varint. A repeated occurrence overwrites the
                        // earlier id and sets the bit again.
                        case 8: {
                            id_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tags 18 and 26 are fields 2 and 3, length-delimited strings.
                        case 18: {
                            name_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            code_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        // Tag 32 in this message is field 4 as a varint; tag numbers are scoped to
                        // each message.
                        case 32: {
                            exchange_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 40 is field 5 as a varint, read as a 64-bit value.
                        case 40: {
                            category_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 50: {
                            // Tag 50 is field 6, length-delimited. Consecutive condition records
                            // are counted, the array grows once, and the new conditions are
                            // appended after existing ones.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                            int i = cond == null ? 0 : cond.length;
                            Condition[] newArray = new Condition[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(cond, 0, newArray, 0, i);
                            }
                            // Each condition is parsed into a fresh instance within its record's
                            // limit. The next tag is consumed between records, since the count
                            // shows it is another 50.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new Condition();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // The final condition is read without consuming a following tag, which
                            // stays for the outer loop.
                            newArray[i] = new Condition();
                            input.readMessage(newArray[i]);
                            cond = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One condition: key is field id and operator ("6|>="), value is price x 10000 or change x 100.
             */
            public static final class Condition extends MessageNano {
                private static volatile Condition[] _emptyArray;
                /**
                 * Presence bits: 0x1 key, 0x2 value.
                 */
                private int bitField0_;
                private String key_;
                private long value_;

                public static Condition[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new Condition[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static Condition parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new Condition(), data);
                }

                public static Condition parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new Condition().mergeFrom(input);
                }

                public Condition() {
                    clear();
                }

                /**
                 * Resets key and value to their defaults, drops both bits and invalidates the
                 * cached size.
                 */
                public Condition clear() {
                    bitField0_ = 0;
                    key_ = "";
                    value_ = 0L;
                    cachedSize = -1;
                    return this;
                }

                public String getKey() {
                    return key_;
                }

                /**
                 * Null is rejected so key_ is never null when encoded; an empty key still sets the
                 * bit and is written.
                 */
                public Condition setKey(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    key_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasKey() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public Condition clearKey() {
                    key_ = "";
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public long getValue() {
                    return value_;
                }

                /**
                 * The bit is set even for 0, so a zero value is written explicitly.
                 */
                public Condition setValue(long value) {
                    value_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasValue() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public Condition clearValue() {
                    value_ = 0L;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    // Example: key "ab" takes 1 tag byte, 1 length byte and 2 data bytes, which is
                    // 4. Value 10000 takes 1 tag byte and 2 varint bytes, which is 3. The total is
                    // 7.
                    int size = super.computeSerializedSize();
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeStringSize(1, key_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt64Size(2, value_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Key goes out before value, each only when its bit is set, matching the size
                    // computation.
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeString(1, key_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt64(2, value_);
                    }
                    super.writeTo(output);
                }

                @Override
                public Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
                    while (true) {
                        // A tag of 0 ends the condition, either at true end of input or at the
                        // limit set by readMessage.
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
                            // Tag 10 is field 1, length-delimited. A repeated key overwrites the
                            // earlier one.
                            case 10: {
                                key_ = input.readString();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            // Tag 16 is field 2 as a varint, read into the 64-bit value.
                            case 16: {
                                value_ = input.readInt64();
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
