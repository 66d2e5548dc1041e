/*
 * Defines the request message asking for the goods of strategy pools: a user id and token, plus a
 * repeated list of StrategyStock_Default entries. Each singular field has a bit in bitField0_,
 * which setters and parsing set and clear methods drop. Only fields whose bit is on are sized and
 * written, so a value explicitly set to 0 or "" is still sent. computeSerializedSize and writeTo
 * walk the fields in the same order and must agree, because nested messages are length-prefixed
 * with the size computed first. mergeFrom appends to the strategy array, while for singular fields
 * the last value wins.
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
 *   StrategyStock_Request 1 = uid int32
 *   StrategyStock_Request 2 = token string
 *   StrategyStock_Request 3 = strategy repeated message StrategyStock_Default
 *   StrategyStock_Request.StrategyStock_Default 1 = gid int32
 *   StrategyStock_Request.StrategyStock_Default 2 = sid int32
 *   StrategyStock_Request.StrategyStock_Default 3 = days int32
 */
public interface StrategyStockRequest {

    /**
     * Asks for the goods of strategy pools: for each StrategyStock_Default the strategy group gid, pool sid and number of days.
     */
    final class StrategyStock_Request extends MessageNano {
        private static volatile StrategyStock_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 for uid and 0x2 for token. The strategy array has no bit and counts
         * as present when non-empty.
         */
        private int bitField0_;
        private int uid_;
        private String token_;
        /**
         * Public and mutable. Null elements are skipped when sizing and writing, and clear resets
         * it to the shared empty array rather than null.
         */
        public StrategyStock_Default[] strategy;

        public static StrategyStock_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StrategyStock_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StrategyStock_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StrategyStock_Request(), data);
        }

        public static StrategyStock_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StrategyStock_Request().mergeFrom(input);
        }

        public StrategyStock_Request() {
            clear();
        }

        /**
         * Drops both presence bits and restores defaults, so a reused instance encodes to nothing
         * until fields are set again.
         */
        public StrategyStock_Request clear() {
            bitField0_ = 0;
            uid_ = 0;
            token_ = "";
            strategy = StrategyStock_Default.emptyArray();
            cachedSize = -1;
            return this;
        }

        public int getUid() {
            return uid_;
        }

        /**
         * Setting the bit is what puts uid on the wire: setUid(0) still writes tag 8 and a 0 byte,
         * two bytes in all, while clearUid writes nothing.
         */
        public StrategyStock_Request setUid(int value) {
            uid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public StrategyStock_Request clearUid() {
            uid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public StrategyStock_Request setToken(String value) {
            // Null is refused so token_ is never null; together with the empty-string default,
            // getToken never returns null.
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

        /**
         * Resets to the empty-string default and drops bit 0x2, so the token is no longer sent.
         */
        public StrategyStock_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Example: uid 5 adds 2 bytes (tag 8 plus one varint byte). Token "ab" adds 4 (tag,
            // length 2, two UTF-8 bytes). A negative uid costs 11 bytes, since int32 negatives are
            // sign-extended to a 10-byte varint.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if (strategy != null && strategy.length > 0) {
                for (int i = 0; i < strategy.length; i++) {
                    StrategyStock_Default element = strategy[i];
                    if (element != null) {
                        // computeMessageSize asks the element for its size, which the element
                        // stores in cachedSize. writeTo later writes that stored value as the
                        // length prefix, so an element must not change between sizing and writing.
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Emits only fields whose presence bit is set, in the order 1, 2, 3. For example, uid
            // 5 with no token and one empty strategy entry gives the four bytes 8, 5, 26, 0.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if (strategy != null && strategy.length > 0) {
                for (int i = 0; i < strategy.length; i++) {
                    StrategyStock_Default element = strategy[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public StrategyStock_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // A tag is the field number shifted left by 3, ORed with the wire type. 8 is
                    // field 1 as a varint, 18 is field 2 length-delimited and 26 is field 3
                    // length-delimited.
                    case 8: {
                        // A repeated uid overwrites the earlier value, so the last one in the
                        // input wins.
                        uid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 26: {
                        // getRepeatedFieldArrayLength counts the run of consecutive tag-26 fields,
                        // starting with the one just read, then rewinds. This lets the array be
                        // sized once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        // New entries are appended after any already present. Merging twice, or a
                        // run broken by another field, keeps all entries in input order.
                        int i = strategy == null ? 0 : strategy.length;
                        StrategyStock_Default[] newArray = new StrategyStock_Default[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(strategy, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by a readTag that consumes the next
                        // tag 26 of the run. The last entry is read without it, so the outer loop
                        // reads whatever tag follows. Example: 2 existing entries and a run of 3
                        // give an array of 5, with slots 2 and 3 read in the loop and slot 4 after
                        // it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new StrategyStock_Default();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new StrategyStock_Default();
                        input.readMessage(newArray[i]);
                        strategy = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One pool selector with optional int32 gid, sid and days, tracked by presence bits 0x1,
         * 0x2 and 0x4 in bitField0_. An entry with no bits set has an empty body, so it still
         * appears in the outer message as tag 26 with length 0.
         */
        public static final class StrategyStock_Default extends MessageNano {
            private static volatile StrategyStock_Default[] _emptyArray;
            private int bitField0_;
            private int gid_;
            private int sid_;
            private int days_;

            public static StrategyStock_Default[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new StrategyStock_Default[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static StrategyStock_Default parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new StrategyStock_Default(), data);
            }

            public static StrategyStock_Default parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new StrategyStock_Default().mergeFrom(input);
            }

            public StrategyStock_Default() {
                clear();
            }

            /**
             * Also run by the constructor, so a new entry starts with no fields present.
             */
            public StrategyStock_Default clear() {
                bitField0_ = 0;
                gid_ = 0;
                sid_ = 0;
                days_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getGid() {
                return gid_;
            }

            /**
             * Setting the bit means gid is written even when it is 0; for example, setGid(0)
             * contributes 2 bytes.
             */
            public StrategyStock_Default setGid(int value) {
                gid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasGid() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public StrategyStock_Default clearGid() {
                gid_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getSid() {
                return sid_;
            }

            public StrategyStock_Default setSid(int value) {
                sid_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasSid() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public StrategyStock_Default clearSid() {
                sid_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getDays() {
                return days_;
            }

            public StrategyStock_Default setDays(int value) {
                days_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasDays() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public StrategyStock_Default clearDays() {
                days_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Each present int32 costs 1 tag byte plus 1 to 5 varint bytes for values from 0
                // to Integer.MAX_VALUE, or 10 for a negative value. For example, gid 1, sid 2 and
                // days 30 total 6 bytes.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, gid_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, sid_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, days_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes in the same order, and under the same bit checks, as
                // computeSerializedSize; the outer writeMessage relies on this for the length
                // prefix.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, gid_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, sid_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, days_);
                }
                super.writeTo(output);
            }

            @Override
            public StrategyStock_Default mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints. Other tags,
                        // including these field numbers with another wire type, are skipped by the
                        // default branch.
                        case 8: {
                            gid_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            sid_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            days_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            }
        }
    }
}
