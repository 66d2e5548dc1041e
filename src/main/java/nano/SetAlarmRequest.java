/*
 * Defines the nano protobuf message for an alarm-setting request. The top-level message carries
 * user, token and product, plus a repeated list of Goods_Condition; each Goods_Condition holds an
 * id and a repeated list of Condition key/value pairs. Callers build the tree with chained setters
 * and the public arrays. The library then sizes it through computeSerializedSize and writes it
 * through writeTo, each level emitting its children as length-prefixed messages. Parsing runs the
 * other way: mergeFrom at each level reads tags, fills scalars and presence bits, and builds a
 * fresh child object for each embedded message.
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
 *   SetAlarm_Request 1 = user string
 *   SetAlarm_Request 2 = token string
 *   SetAlarm_Request 3 = product int32
 *   SetAlarm_Request 4 = alarm repeated message Goods_Condition
 *   SetAlarm_Request.Goods_Condition 1 = id int32
 *   SetAlarm_Request.Goods_Condition 2 = cond repeated message Condition
 *   SetAlarm_Request.Goods_Condition.Condition 1 = key string
 *   SetAlarm_Request.Goods_Condition.Condition 2 = value int64
 */
public interface SetAlarmRequest {

    /**
     * Replaces the alerts of the goods in alarm for one user (user id, token, product 28); a Goods_Condition with no cond deletes that goods' alerts.
     */
    final class SetAlarm_Request extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray; volatile so that, once one thread
         * publishes it, other threads see the finished array.
         */
        private static volatile SetAlarm_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 marks user, 0x2 token, 0x4 product. Only fields whose bit is set are
         * counted and written, so a field set to its default value is still sent, while a cleared
         * one is not.
         */
        private int bitField0_;
        private String user_;
        private String token_;
        private int product_;
        /**
         * Public repeated field 4 with no presence bit; a null array counts as empty and null
         * slots are skipped when sizing and writing. It starts as the shared zero-length array, so
         * elements are added by assigning a new, longer array.
         */
        public Goods_Condition[] alarm;

        /**
         * Double-checked lazy creation: the outer null test skips the lock on later calls, and the
         * inner test under the shared lock stops two threads that both saw null from each building
         * an array.
         */
        public static SetAlarm_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new SetAlarm_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes into a fresh instance, so the result holds only the fields found in data;
         * malformed bytes surface as the declared InvalidProtocolBufferNanoException.
         */
        public static SetAlarm_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new SetAlarm_Request(), data);
        }

        /**
         * Reads from the stream's current position until mergeFrom sees tag 0, which the input
         * reports at the end of its buffer or of a pushed limit.
         */
        public static SetAlarm_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new SetAlarm_Request().mergeFrom(input);
        }

        public SetAlarm_Request() {
            clear();
        }

        /**
         * Resets the object for reuse: all presence bits drop, scalars return to defaults and
         * alarm to the shared empty array. cachedSize becomes -1 so the library recomputes the
         * size rather than reusing one from before the reset.
         */
        public SetAlarm_Request clear() {
            bitField0_ = 0;
            user_ = "";
            token_ = "";
            product_ = 0;
            alarm = Goods_Condition.emptyArray();
            cachedSize = -1;
            return this;
        }

        public String getUser() {
            return user_;
        }

        /**
         * Null is refused here. An empty string is accepted and, because the presence bit is then
         * set, it is still written as field 1 with length 0.
         */
        public SetAlarm_Request setUser(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            user_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        /**
         * Tells a set or parsed user apart from an unset one, which getUser cannot do since both
         * can read as the empty string.
         */
        public boolean hasUser() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public SetAlarm_Request clearUser() {
            user_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public SetAlarm_Request setToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public SetAlarm_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getProduct() {
            return product_;
        }

        /**
         * Any int is accepted, and 0 still sets bit 0x4, so writeTo emits tag 24 and a one-byte 0,
         * two bytes in all. A negative value is sign-extended to ten varint bytes, making eleven
         * with the tag.
         */
        public SetAlarm_Request setProduct(int value) {
            product_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasProduct() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public SetAlarm_Request clearProduct() {
            product_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        /**
         * Counts exactly what writeTo emits, field for field. computeMessageSize asks each alarm
         * element for its size, which also caches the length prefix that writeTo writes later.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, user_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, product_);
            }
            // Example: two non-null elements with bodies of 3 and 5 bytes add (1 tag + 1 length +
            // 3) + (1 + 1 + 5) = 12 bytes.
            if (alarm != null && alarm.length > 0) {
                for (int i = 0; i < alarm.length; i++) {
                    Goods_Condition element = alarm[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        /**
         * Writes fields in ascending number order, each nested message prefixed by its cached
         * length. The tree must not change between sizing and writing, or the prefixes will
         * disagree with the bytes that follow.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, user_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, product_);
            }
            if (alarm != null && alarm.length > 0) {
                for (int i = 0; i < alarm.length; i++) {
                    Goods_Condition element = alarm[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        /**
         * Merges into the current state rather than replacing it: a scalar seen twice keeps the
         * last value read, and alarm entries are appended after any already held. Call clear()
         * first when decoding into a reused object.
         */
        @Override
        public SetAlarm_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Java matches cases by value, so putting default first does not shadow the
                    // numbered cases. Unrecognised fields are skipped and dropped;
                    // parseUnknownField returns false on an end-group tag, which ends this
                    // message.
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A tag is the field number shifted left by 3 plus the wire type: 10 is field
                    // 1 with type 2 (length-delimited), 18 is field 2 with type 2, 24 is field 3
                    // with type 0 (varint), and 34 is field 4 with type 2.
                    case 10: {
                        user_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        product_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    // getRepeatedFieldArrayLength counts this entry plus any directly following
                    // tag-34 entries, then rewinds, so the array grows once per run. Example:
                    // alarm holds 2 and the run has 3; newArray gets 5 slots, the old 2 are
                    // copied, and slots 2 to 4 are filled.
                    case 34: {
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = alarm == null ? 0 : alarm.length;
                        Goods_Condition[] newArray = new Goods_Condition[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(alarm, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by readTag, which consumes the next
                        // tag 34 that the run count guarantees is there. The last entry is read
                        // below without it, leaving the following tag for the outer loop.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Goods_Condition();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Goods_Condition();
                        input.readMessage(newArray[i]);
                        alarm = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * Per-goods condition set: id is field 1 (bit 0x1) and cond is public repeated field 2.
         * With an empty or all-null cond array, only id goes on the wire.
         */
        public static final class Goods_Condition extends MessageNano {
            private static volatile Goods_Condition[] _emptyArray;
            private int bitField0_;
            private int id_;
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
             * Same reset as the outer clear: id returns to 0 with its bit dropped, cond to the
             * shared empty Condition array, and cachedSize to -1.
             */
            public Goods_Condition clear() {
                bitField0_ = 0;
                id_ = 0;
                cond = Condition.emptyArray();
                cachedSize = -1;
                return this;
            }

            public int getId() {
                return id_;
            }

            /**
             * Setting id to 0 still marks it present, so tag 8 and a zero byte are written.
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

            /**
             * Example: id 7 and one Condition with a 4-byte body give (1 tag + 1 varint) + (1 tag
             * + 1 length + 4) = 8 bytes.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
                }
                if (cond != null && cond.length > 0) {
                    for (int i = 0; i < cond.length; i++) {
                        Condition element = cond[i];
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
                    output.writeInt32(1, id_);
                }
                if (cond != null && cond.length > 0) {
                    for (int i = 0; i < cond.length; i++) {
                        Condition element = cond[i];
                        if (element != null) {
                            output.writeMessage(2, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            /**
             * Same merge rules as the outer mergeFrom. Tag 8 is field 1 as a varint and tag 18 is
             * field 2 length-delimited; Condition entries are appended to cond.
             */
            @Override
            public Goods_Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            id_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                            int i = cond == null ? 0 : cond.length;
                            Condition[] newArray = new Condition[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(cond, 0, newArray, 0, i);
                            }
                            // readMessage limits decoding to each entry's length. The readTag
                            // between entries consumes the next tag 18, and the final entry is
                            // read after the loop without it.
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new Condition();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            newArray[i] = new Condition();
                            input.readMessage(newArray[i]);
                            cond = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * One key/value condition: key is field 1, a string (bit 0x1); value is field 2, a
             * 64-bit varint (bit 0x2).
             */
            public static final class Condition extends MessageNano {
                private static volatile Condition[] _emptyArray;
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
                 * Any long is stored; a negative value takes ten varint bytes, so -1 makes field 2
                 * cost eleven bytes with its tag.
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

                /**
                 * Example: key "ab" and value 300 give (1 tag + 1 length + 2) + (1 tag + 2 varint)
                 * = 7 bytes.
                 */
                @Override
                protected int computeSerializedSize() {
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
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeString(1, key_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt64(2, value_);
                    }
                    super.writeTo(output);
                }

                /**
                 * Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint; a key or
                 * value repeated in the input keeps the last one read.
                 */
                @Override
                public Condition mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            case 10: {
                                key_ = input.readString();
                                bitField0_ |= 0x00000001;
                                break;
                            }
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
