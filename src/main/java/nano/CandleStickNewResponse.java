/*
 * Defines the bar, ex-rights and share-capital row messages of a candlestick reply, with their
 * protobuf wire conversion. The outer CandleStickNew_Response has no fields of its own and skips
 * everything it reads. Each row type keeps its values in private fields plus a bitField0_ presence
 * mask: setters raise a bit, while clear and the per-field clear methods lower it.
 * computeSerializedSize, writeTo and mergeFrom all key off those same bits, so only set fields are
 * sized, written and reported by the has methods. Rows come from parseFrom or from chained
 * setters, and MessageNano asks for the size before calling writeTo.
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
 *   CandleStickNew_Response.CandleStick 1 = datetime int64
 *   CandleStickNew_Response.CandleStick 2 = open int32
 *   CandleStickNew_Response.CandleStick 3 = high int32
 *   CandleStickNew_Response.CandleStick 4 = low int32
 *   CandleStickNew_Response.CandleStick 5 = close int32
 *   CandleStickNew_Response.CandleStick 6 = volume int64
 *   CandleStickNew_Response.CandleStick 7 = amount int64
 *   CandleStickNew_Response.CandleStick 8 = shares int64
 *   CandleStickNew_Response.FHSP 1 = exDate int64
 *   CandleStickNew_Response.FHSP 2 = bonus int64
 *   CandleStickNew_Response.FHSP 3 = splitShares int64
 *   CandleStickNew_Response.FHSP 4 = addShares int64
 *   CandleStickNew_Response.FHSP 5 = rights int64
 *   CandleStickNew_Response.FHSP 6 = rightsPrice int64
 *   CandleStickNew_Response.HisShares 1 = hsdate int64
 *   CandleStickNew_Response.HisShares 2 = shares int64
 */
public interface CandleStickNewResponse {

    /**
     * Holds the K-line row types (CandleStick, FHSP, HisShares) that CandleStickNewWithIndexEx_Response carries; no field of the outer message is read.
     */
    final class CandleStickNew_Response extends MessageNano {
        /**
         * Zero-length array created on first use and shared by all emptyArray callers of the outer
         * message.
         */
        private static volatile CandleStickNew_Response[] _emptyArray;

        public static CandleStickNew_Response[] emptyArray() {
            // Once the array exists, this unlocked check returns it without touching the shared
            // library lock. The inner check prevents a second allocation when two threads race.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CandleStickNew_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * No field number is recognized, so any valid input yields an instance equal to a new one.
         * The bytes are still walked, so malformed data throws InvalidProtocolBufferNanoException.
         */
        public static CandleStickNew_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CandleStickNew_Response(), data);
        }

        /**
         * Consumes the stream up to tag 0 or an end-group tag and keeps nothing it reads.
         */
        public static CandleStickNew_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CandleStickNew_Response().mergeFrom(input);
        }

        public CandleStickNew_Response() {
            clear();
        }

        /**
         * Only cachedSize needs resetting, because the outer message holds no field state.
         */
        public CandleStickNew_Response clear() {
            cachedSize = -1;
            return this;
        }

        /**
         * With no fields of its own, the size comes entirely from the base class.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        /**
         * Nothing of its own is written; only the base class part goes out.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        public CandleStickNew_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Every nonzero tag falls to default and is skipped. Rows placed at any field
                // number of this outer message are therefore dropped rather than parsed into
                // CandleStick, FHSP or HisShares.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // A false result marks an end-group tag and ends the read early.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * One bar: time (yyyyMMdd or yyyyMMddhhmm), open/high/low/close (price x 10000), volume, amount and shares.
         */
        public static final class CandleStick extends MessageNano {
            /**
             * Cached zero-length CandleStick array. It is volatile so that the double-checked read
             * in emptyArray sees a fully built object.
             */
            private static volatile CandleStick[] _emptyArray;
            /**
             * Presence mask with one bit per field in number order, 0x01 datetime through 0x80
             * shares: bit k marks field k+1.
             */
            private int bitField0_;
            private long datetime_;
            /**
             * Prices are int32, while datetime, volume, amount and shares are int64. At the scale
             * in the class comment, a price of 12.3456 is stored as 123456.
             */
            private int open_;
            private int high_;
            private int low_;
            private int close_;
            private long volume_;
            private long amount_;
            private long shares_;

            /**
             * Returns the same instance on every call, so callers can compare against it or use it
             * as a default without allocating.
             */
            public static CandleStick[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new CandleStick[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Builds one bar from a byte array that holds exactly that bar's fields.
             */
            public static CandleStick parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new CandleStick(), data);
            }

            /**
             * Reads until tag 0 or an end-group tag, so the stream must be limited to this bar's
             * bytes or later data is merged into it.
             */
            public static CandleStick parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new CandleStick().mergeFrom(input);
            }

            public CandleStick() {
                clear();
            }

            /**
             * Restores every field to 0 and lowers all eight presence bits, leaving an instance
             * that serializes to zero bytes.
             */
            public CandleStick clear() {
                bitField0_ = 0;
                datetime_ = 0L;
                open_ = 0;
                high_ = 0;
                low_ = 0;
                close_ = 0;
                volume_ = 0L;
                amount_ = 0L;
                shares_ = 0L;
                // Invalidates the cached size so a reused bar is not sized by its earlier
                // contents.
                cachedSize = -1;
                return this;
            }

            public long getDatetime() {
                return datetime_;
            }

            /**
             * Any long is accepted. Nothing here checks that the value follows the yyyyMMdd or
             * yyyyMMddhhmm form.
             */
            public CandleStick setDatetime(long value) {
                datetime_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasDatetime() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public CandleStick clearDatetime() {
                datetime_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getOpen() {
                return open_;
            }

            /**
             * setOpen(0) still raises bit 0x02, so field 2 is written as tag byte 16 followed by a
             * single 0 byte.
             */
            public CandleStick setOpen(int value) {
                open_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasOpen() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public CandleStick clearOpen() {
                open_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getHigh() {
                return high_;
            }

            public CandleStick setHigh(int value) {
                high_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            /**
             * Reports presence, not value: after setHigh(0) this returns true, even though getHigh
             * returns the same 0 as for an unset bar.
             */
            public boolean hasHigh() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public CandleStick clearHigh() {
                high_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getLow() {
                return low_;
            }

            public CandleStick setLow(int value) {
                low_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasLow() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public CandleStick clearLow() {
                low_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public int getClose() {
                return close_;
            }

            public CandleStick setClose(int value) {
                close_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasClose() {
                return (bitField0_ & 0x00000010) != 0;
            }

            /**
             * Resets close to 0 and lowers bit 0x10 so field 5 is left off the wire, unlike
             * setClose(0), which still writes it.
             */
            public CandleStick clearClose() {
                close_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public long getVolume() {
                return volume_;
            }

            /**
             * Volume is an int64 varint. Values under 128 cost one byte, while a negative value
             * always costs ten.
             */
            public CandleStick setVolume(long value) {
                volume_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasVolume() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public CandleStick clearVolume() {
                volume_ = 0L;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public long getAmount() {
                return amount_;
            }

            public CandleStick setAmount(long value) {
                amount_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasAmount() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public CandleStick clearAmount() {
                amount_ = 0L;
                bitField0_ &= ~0x00000040;
                return this;
            }

            public long getShares() {
                return shares_;
            }

            public CandleStick setShares(long value) {
                shares_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasShares() {
                return (bitField0_ & 0x00000080) != 0;
            }

            public CandleStick clearShares() {
                shares_ = 0L;
                bitField0_ &= ~0x00000080;
                return this;
            }

            /**
             * Sums tag and value bytes for set fields only. Example: a bar with only open 100000
             * and close 123456 costs 8 bytes. Each value lies between 2^14 and 2^21, so each takes
             * a 3-byte varint, plus 1 tag byte for each field.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // The datetime field is written only when bit 0x01 is set, so an unset bar carries
                // no time at all.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, datetime_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, open_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, high_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, low_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(5, close_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, volume_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(7, amount_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(8, shares_);
                }
                return size;
            }

            /**
             * Emits fields 1 to 8 in ascending order under the same bit tests as
             * computeSerializedSize. Both must change together, or an enclosing length prefix
             * disagrees with the bytes written.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, datetime_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, open_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, high_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, low_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt32(5, close_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, volume_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeInt64(7, amount_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    output.writeInt64(8, shares_);
                }
                // Runs after the bar's own fields, so anything the base class adds follows field
                // 8.
                super.writeTo(output);
            }

            @Override
            public CandleStick mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Tags 8 through 64 in steps of 8 are varint fields 1 to 8 (number << 3 | 0).
                    // A known number sent with another wire type reaches default and is skipped.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unrecognized tags are consumed and discarded; a false result means
                            // an end-group tag closed this bar.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // If a number appears twice, the later value overwrites the earlier
                            // one. Fields missing from the input keep their current values,
                            // because mergeFrom does not clear first.
                            datetime_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            open_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            high_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            low_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            close_ = input.readInt32();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            volume_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 56: {
                            amount_ = input.readInt64();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            shares_ = input.readInt64();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                    }
                }
            }
        }

        /**
         * One ex-rights event: date, cash bonus, split, added shares, rights issue and its price.
         */
        public static final class FHSP extends MessageNano {
            /**
             * Cached zero-length FHSP array, created once under the shared lazy-init lock.
             */
            private static volatile FHSP[] _emptyArray;
            /**
             * Presence mask 0x01 exDate to 0x20 rightsPrice. All six fields are int64 varints, so
             * mergeFrom accepts tags 8 to 48 in steps of 8.
             */
            private int bitField0_;
            private long exDate_;
            private long bonus_;
            private long splitShares_;
            private long addShares_;
            private long rights_;
            private long rightsPrice_;

            /**
             * Same double-checked initialization as CandleStick.emptyArray, with the same lock.
             */
            public static FHSP[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new FHSP[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Parses one ex-rights record from a byte array holding only that record.
             */
            public static FHSP parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new FHSP(), data);
            }

            public static FHSP parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new FHSP().mergeFrom(input);
            }

            public FHSP() {
                clear();
            }

            /**
             * Zeroes all six values and the mask, and invalidates the cached size.
             */
            public FHSP clear() {
                bitField0_ = 0;
                exDate_ = 0L;
                bonus_ = 0L;
                splitShares_ = 0L;
                addShares_ = 0L;
                rights_ = 0L;
                rightsPrice_ = 0L;
                cachedSize = -1;
                return this;
            }

            public long getExDate() {
                return exDate_;
            }

            /**
             * Sets the ex-rights date and marks field 1 present; the value is not checked.
             */
            public FHSP setExDate(long value) {
                exDate_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasExDate() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public FHSP clearExDate() {
                exDate_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getBonus() {
                return bonus_;
            }

            public FHSP setBonus(long value) {
                bonus_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * True once setBonus or a parsed field 2 has been seen, even when the bonus is 0.
             */
            public boolean hasBonus() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public FHSP clearBonus() {
                bonus_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public long getSplitShares() {
                return splitShares_;
            }

            public FHSP setSplitShares(long value) {
                splitShares_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasSplitShares() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public FHSP clearSplitShares() {
                splitShares_ = 0L;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public long getAddShares() {
                return addShares_;
            }

            public FHSP setAddShares(long value) {
                addShares_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasAddShares() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public FHSP clearAddShares() {
                addShares_ = 0L;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getRights() {
                return rights_;
            }

            public FHSP setRights(long value) {
                rights_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasRights() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public FHSP clearRights() {
                rights_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public long getRightsPrice() {
                return rightsPrice_;
            }

            public FHSP setRightsPrice(long value) {
                rightsPrice_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasRightsPrice() {
                return (bitField0_ & 0x00000020) != 0;
            }

            /**
             * Resets the rights price and lowers bit 0x20; getRights and hasRights are unaffected.
             */
            public FHSP clearRightsPrice() {
                rightsPrice_ = 0L;
                bitField0_ &= ~0x00000020;
                return this;
            }

            /**
             * Example: with only bonus 1000 and rights 3 set, the size is 5 bytes. Field 2 takes 1
             * tag byte plus 2 value bytes (1000 is at least 128 but under 16384), and field 5
             * takes 1 plus 1.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, exDate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, bonus_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(3, splitShares_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, addShares_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(5, rights_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, rightsPrice_);
                }
                return size;
            }

            /**
             * Field order and bit tests mirror computeSerializedSize, so the written length equals
             * the computed size.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, exDate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, bonus_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt64(3, splitShares_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, addShares_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt64(5, rights_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, rightsPrice_);
                }
                super.writeTo(output);
            }

            @Override
            public FHSP mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Tag 8 maps to exDate, 16 to bonus, 24 to splitShares, 32 to addShares, 40 to
                    // rights and 48 to rightsPrice. All are varint wire type 0.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Skips and drops any other field. A false result stops at an
                            // end-group tag.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // Each read overwrites the field and raises its bit, so a repeated
                            // number keeps the last value seen.
                            exDate_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            bonus_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            splitShares_ = input.readInt64();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            addShares_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            rights_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            rightsPrice_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Share capital from hsdate on.
         */
        public static final class HisShares extends MessageNano {
            /**
             * Cached zero-length HisShares array returned by emptyArray.
             */
            private static volatile HisShares[] _emptyArray;
            /**
             * Presence mask: 0x01 hsdate, 0x02 shares.
             */
            private int bitField0_;
            private long hsdate_;
            private long shares_;

            /**
             * Lazily creates the shared empty array; after the first call no lock is taken.
             */
            public static HisShares[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new HisShares[0];
                        }
                    }
                }
                return _emptyArray;
            }

            /**
             * Parses one share-capital record from a byte array holding only that record.
             */
            public static HisShares parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new HisShares(), data);
            }

            public static HisShares parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new HisShares().mergeFrom(input);
            }

            public HisShares() {
                clear();
            }

            /**
             * Zeroes both values and both presence bits, and invalidates the cached size.
             */
            public HisShares clear() {
                bitField0_ = 0;
                hsdate_ = 0L;
                shares_ = 0L;
                cachedSize = -1;
                return this;
            }

            public long getHsdate() {
                return hsdate_;
            }

            /**
             * Stores the starting point of the share count and marks field 1 present; no format
             * check is made.
             */
            public HisShares setHsdate(long value) {
                hsdate_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasHsdate() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public HisShares clearHsdate() {
                hsdate_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getShares() {
                return shares_;
            }

            /**
             * Share count is a long; a negative value would encode as a 10-byte varint.
             */
            public HisShares setShares(long value) {
                shares_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasShares() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public HisShares clearShares() {
                shares_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            /**
             * Example: with shares set to 0 and hsdate unset, the size is 2 bytes (tag 16 plus one
             * 0 byte). With both bits clear, the size is 0.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, hsdate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, shares_);
                }
                return size;
            }

            /**
             * Writes hsdate before shares, under the same bit tests as the size computation.
             */
            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, hsdate_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, shares_);
                }
                super.writeTo(output);
            }

            @Override
            public HisShares mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Only tags 8 (hsdate) and 16 (shares) are recognized. Tag 0 ends the read at
                    // the end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Any other field is skipped and lost. A false result means an
                            // end-group tag ended this record.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            hsdate_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            shares_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }
    }
}
