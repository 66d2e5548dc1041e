/*
 * Holds the nested message tree for a yield history reply and converts it to and from the protobuf
 * nano wire format. The outer message carries an optional first date and two repeated lists, and
 * each IndYield in turn wraps a repeated list of IndYieldItem. Every message keeps its optional
 * int32 values behind presence bits. In each message, computeSerializedSize and writeTo walk the
 * same fields in the same order under the same conditions, so the size the runtime caches matches
 * the bytes written. mergeFrom reads tags until the input ends, overwriting scalars and appending
 * to repeated arrays.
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
 *   HisYield_Response 1 = firstdate int32
 *   HisYield_Response 2 = hisyield repeated message HisYield
 *   HisYield_Response 3 = idxyield repeated message IndYield
 *   HisYield_Response.HisYield 1 = tradedate int32
 *   HisYield_Response.HisYield 2 = glyield int32
 *   HisYield_Response.HisYield 3 = indexyield int32
 *   HisYield_Response.IndYield 1 = indexitem repeated message IndYieldItem
 *   HisYield_Response.IndYield.IndYieldItem 1 = tradedate int32
 *   HisYield_Response.IndYield.IndYieldItem 2 = indexyield int32
 */
public interface HisYieldResponse {

    /**
     * Daily yield of the account and of each asked index.
     */
    final class HisYield_Response extends MessageNano {
        /**
         * Shared zero-length array, created on first use; volatile so a thread that sees it
         * non-null also sees the fully built array.
         */
        private static volatile HisYield_Response[] _emptyArray;
        /**
         * Presence bits: 0x1 marks firstdate as set, and only a set bit makes writeTo and
         * computeSerializedSize emit field 1.
         */
        private int bitField0_;
        private int firstdate_;
        /**
         * Public and replaced by mergeFrom. clear() makes it a shared empty array rather than
         * null, but the encoders still tolerate null and skip null elements.
         */
        public HisYield[] hisyield;
        /**
         * Same rules as hisyield: public, replaced on merge, never null after clear().
         */
        public IndYield[] idxyield;

        public static HisYield_Response[] emptyArray() {
            // Double-checked locking: the unlocked read keeps the common path free of locks, and
            // the second check inside the lock stops two threads from each building an array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new HisYield_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static HisYield_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Decodes a complete byte array into a fresh message; malformed input surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new HisYield_Response(), data);
        }

        public static HisYield_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads until the stream's end or an end-group tag, so the caller must limit the input
            // to this message's bytes if other data follows.
            return new HisYield_Response().mergeFrom(input);
        }

        public HisYield_Response() {
            // Starting from clear() means repeated fields begin as empty arrays and no presence
            // bit is set.
            clear();
        }

        public HisYield_Response clear() {
            bitField0_ = 0;
            firstdate_ = 0;
            hisyield = HisYield.emptyArray();
            idxyield = IndYield.emptyArray();
            // -1 marks the cached size as stale, so the next size query recomputes it instead of
            // reusing a figure from before the reset.
            cachedSize = -1;
            return this;
        }

        public int getFirstdate() {
            return firstdate_;
        }

        public HisYield_Response setFirstdate(int value) {
            firstdate_ = value;
            // Setting the bit, even for 0, makes writeTo emit field 1; e.g. setFirstdate(0) writes
            // the two bytes 08 00, while a cleared message writes nothing for it.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasFirstdate() {
            // Tells an explicit 0 apart from an unset field, since getFirstdate returns 0 in both
            // cases.
            return (bitField0_ & 0x00000001) != 0;
        }

        public HisYield_Response clearFirstdate() {
            firstdate_ = 0;
            // Resets value and bit together so a later writeTo omits field 1.
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class's share, then adds each field under exactly the
            // conditions writeTo uses; any mismatch would make the cached size disagree with the
            // bytes actually written.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, firstdate_);
            }
            if (hisyield != null && hisyield.length > 0) {
                for (int i = 0; i < hisyield.length; i++) {
                    HisYield element = hisyield[i];
                    // Null slots are skipped here and in writeTo alike, so they count for nothing
                    // and vanish on a round trip.
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (idxyield != null && idxyield.length > 0) {
                for (int i = 0; i < idxyield.length; i++) {
                    IndYield element = idxyield[i];
                    if (element != null) {
                        // Each element costs its tag, a length prefix and the element's own
                        // serialized size.
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in ascending number order: field 1, then every field-2 element, then
            // every field-3 element, each element as its own length-delimited record.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, firstdate_);
            }
            if (hisyield != null && hisyield.length > 0) {
                for (int i = 0; i < hisyield.length; i++) {
                    HisYield element = hisyield[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (idxyield != null && idxyield.length > 0) {
                for (int i = 0; i < idxyield.length; i++) {
                    IndYield element = idxyield[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            // Base class output comes last, after this message's own fields.
            super.writeTo(output);
        }

        @Override
        public HisYield_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits, OR'd with the wire type. So 8
                // is field 1 as a varint, and 18 and 26 are fields 2 and 3 as length-delimited
                // records. A tag of 0 means the input, or the current nested limit, is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped and not kept, so re-encoding drops them; a
                        // false result means an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated occurrence overwrites the earlier value, so the last one read
                        // wins.
                        firstdate_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Counts how many consecutive records carry tag 18 from here on, without
                        // consuming them, so a single allocation holds the whole run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // Merging appends: existing elements are kept and the new run goes after
                        // them.
                        int i = hisyield == null ? 0 : hisyield.length;
                        HisYield[] newArray = new HisYield[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(hisyield, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by reading the next tag, which is
                        // the already counted tag 18. The last is not, which leaves the following
                        // tag for the outer loop. E.g. with 2 existing elements and a run of 3,
                        // newArray has 5 slots, this loop fills slots 2 and 3, and slot 4 is
                        // filled below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new HisYield();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new HisYield();
                        input.readMessage(newArray[i]);
                        // A run broken by another field is handled by a later pass through this
                        // case, which appends again.
                        hisyield = newArray;
                        break;
                    }
                    case 26: {
                        // Same run-counting and append scheme as field 2, keyed on tag 26.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = idxyield == null ? 0 : idxyield.length;
                        IndYield[] newArray = new IndYield[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(idxyield, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new IndYield();
                            input.readMessage(newArray[i]);
                            // Consumes the next tag 26 of the counted run; skipped for the last
                            // element so the outer loop reads what follows.
                            input.readTag();
                        }
                        newArray[i] = new IndYield();
                        input.readMessage(newArray[i]);
                        idxyield = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One dated row of three optional int32 values, field numbers 1 to 3, each guarded by its
         * own presence bit.
         */
        public static final class HisYield extends MessageNano {
            private static volatile HisYield[] _emptyArray;
            /**
             * Bit 0x1 is tradedate, 0x2 glyield and 0x4 indexyield; a value is encoded only while
             * its bit is set.
             */
            private int bitField0_;
            private int tradedate_;
            private int glyield_;
            private int indexyield_;

            public static HisYield[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new HisYield[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static HisYield parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new HisYield(), data);
            }

            public static HisYield parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new HisYield().mergeFrom(input);
            }

            public HisYield() {
                // Leaves all three values at 0 with no bit set, so a fresh row encodes to zero
                // bytes.
                clear();
            }

            public HisYield clear() {
                bitField0_ = 0;
                tradedate_ = 0;
                glyield_ = 0;
                indexyield_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getTradedate() {
                return tradedate_;
            }

            public HisYield setTradedate(int value) {
                tradedate_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasTradedate() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public HisYield clearTradedate() {
                tradedate_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getGlyield() {
                return glyield_;
            }

            public HisYield setGlyield(int value) {
                glyield_ = value;
                // Setting one of the three values leaves the other bits untouched.
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasGlyield() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public HisYield clearGlyield() {
                glyield_ = 0;
                // Clears only bit 0x2, so the other two fields keep their presence.
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getIndexyield() {
                return indexyield_;
            }

            public HisYield setIndexyield(int value) {
                indexyield_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasIndexyield() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public HisYield clearIndexyield() {
                indexyield_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each set int32 costs one tag byte plus its varint; e.g. tradedate 5 adds 2
                // bytes, while -1 adds 11, as negative int32 values are sign-extended to ten
                // varint bytes.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, tradedate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, glyield_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, indexyield_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Order and conditions mirror computeSerializedSize exactly.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, tradedate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, glyield_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, indexyield_);
                }
                super.writeTo(output);
            }

            @Override
            public HisYield mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; a value sent with
                        // any other wire type falls to default and is skipped.
                        case 8: {
                            tradedate_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            glyield_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            indexyield_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Wrapper holding only a list of IndYieldItem entries; it has no scalar fields and so no
         * presence bits.
         */
        public static final class IndYield extends MessageNano {
            private static volatile IndYield[] _emptyArray;
            /**
             * Public and replaced by mergeFrom; encoders skip it when null and skip null elements
             * within it.
             */
            public IndYieldItem[] indexitem;

            public static IndYield[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new IndYield[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static IndYield parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new IndYield(), data);
            }

            public static IndYield parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new IndYield().mergeFrom(input);
            }

            public IndYield() {
                clear();
            }

            public IndYield clear() {
                // Reset to the shared empty array so the encoders' loops run zero times.
                indexitem = IndYieldItem.emptyArray();
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // An IndYield with no items has a body of zero bytes, though as an element of the
                // outer list it still costs its tag and length prefix.
                if (indexitem != null && indexitem.length > 0) {
                    for (int i = 0; i < indexitem.length; i++) {
                        IndYieldItem element = indexitem[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if (indexitem != null && indexitem.length > 0) {
                    for (int i = 0; i < indexitem.length; i++) {
                        IndYieldItem element = indexitem[i];
                        if (element != null) {
                            output.writeMessage(1, element);
                        }
                    }
                }
                super.writeTo(output);
            }

            @Override
            public IndYield mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tag 10 is field 1 length-delimited; run counting and appending
                            // follow the same rules as field 2 of the outer message.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            int i = indexitem == null ? 0 : indexitem.length;
                            IndYieldItem[] newArray = new IndYieldItem[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(indexitem, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new IndYieldItem();
                                input.readMessage(newArray[i]);
                                // Consumes the next tag 10 of the run; the last element skips this
                                // so the outer loop sees the following tag.
                                input.readTag();
                            }
                            newArray[i] = new IndYieldItem();
                            input.readMessage(newArray[i]);
                            indexitem = newArray;
                            break;
                        }
                    }
                }
            }

            /**
             * Dated pair of optional int32 values: bit 0x1 guards tradedate (field 1) and bit 0x2
             * guards indexyield (field 2).
             */
            public static final class IndYieldItem extends MessageNano {
                private static volatile IndYieldItem[] _emptyArray;
                private int bitField0_;
                private int tradedate_;
                private int indexyield_;

                public static IndYieldItem[] emptyArray() {
                    if (_emptyArray == null) {
                        synchronized (InternalNano.LAZY_INIT_LOCK) {
                            if (_emptyArray == null) {
                                _emptyArray = new IndYieldItem[0];
                            }
                        }
                    }
                    return _emptyArray;
                }

                public static IndYieldItem parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                    return MessageNano.mergeFrom(new IndYieldItem(), data);
                }

                public static IndYieldItem parseFrom(CodedInputByteBufferNano input) throws IOException {
                    return new IndYieldItem().mergeFrom(input);
                }

                public IndYieldItem() {
                    clear();
                }

                public IndYieldItem clear() {
                    bitField0_ = 0;
                    tradedate_ = 0;
                    indexyield_ = 0;
                    cachedSize = -1;
                    return this;
                }

                public int getTradedate() {
                    return tradedate_;
                }

                public IndYieldItem setTradedate(int value) {
                    tradedate_ = value;
                    bitField0_ |= 0x00000001;
                    return this;
                }

                public boolean hasTradedate() {
                    return (bitField0_ & 0x00000001) != 0;
                }

                public IndYieldItem clearTradedate() {
                    tradedate_ = 0;
                    bitField0_ &= ~0x00000001;
                    return this;
                }

                public int getIndexyield() {
                    return indexyield_;
                }

                public IndYieldItem setIndexyield(int value) {
                    indexyield_ = value;
                    bitField0_ |= 0x00000002;
                    return this;
                }

                public boolean hasIndexyield() {
                    return (bitField0_ & 0x00000002) != 0;
                }

                public IndYieldItem clearIndexyield() {
                    indexyield_ = 0;
                    bitField0_ &= ~0x00000002;
                    return this;
                }

                @Override
                protected int computeSerializedSize() {
                    int size = super.computeSerializedSize();
                    // Same cost rule as in HisYield: one tag byte plus the varint, ten varint
                    // bytes for a negative value.
                    if ((bitField0_ & 0x00000001) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(1, tradedate_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        size += CodedOutputByteBufferNano.computeInt32Size(2, indexyield_);
                    }
                    return size;
                }

                @Override
                public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                    // Writes field 1 before field 2, matching the order used for the size.
                    if ((bitField0_ & 0x00000001) != 0) {
                        output.writeInt32(1, tradedate_);
                    }
                    if ((bitField0_ & 0x00000002) != 0) {
                        output.writeInt32(2, indexyield_);
                    }
                    super.writeTo(output);
                }

                @Override
                public IndYieldItem mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Tags 8 and 16 are fields 1 and 2 as varints; the last occurrence of
                            // each wins.
                            case 8: {
                                tradedate_ = input.readInt32();
                                bitField0_ |= 0x00000001;
                                break;
                            }
                            case 16: {
                                indexyield_ = input.readInt32();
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
