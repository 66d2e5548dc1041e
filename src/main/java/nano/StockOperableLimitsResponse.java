/*
 * Holds the reply to an operable-limits query as a nano protobuf message: ten scalar fields
 * tracked by presence bits and one optional nested ReverseRepo message, plus conversion to and
 * from the wire format. The setters and mergeFrom set the scalar presence bits in bitField0_.
 * computeSerializedSize and writeTo read those bits and must test the same conditions in the same
 * field order. The nested message has no bit: a non-null reverserepo reference is what puts field
 * 11 on the wire, and mergeFrom creates it on first sight and merges later occurrences into the
 * same object. ReverseRepo follows the same pattern, with its own bit set for five int32 fields.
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
 *   StockOperableLimits_Response 1 = maxamt int32
 *   StockOperableLimits_Response 2 = unitlot int32
 *   StockOperableLimits_Response 3 = boardlot int32
 *   StockOperableLimits_Response 4 = maxprice int32
 *   StockOperableLimits_Response 5 = minprice int32
 *   StockOperableLimits_Response 6 = pricelev int32
 *   StockOperableLimits_Response 7 = secuamt int32
 *   StockOperableLimits_Response 8 = todaybusiamt int32
 *   StockOperableLimits_Response 9 = todayentrustamt int32
 *   StockOperableLimits_Response 10 = exmsg string
 *   StockOperableLimits_Response 11 = reverserepo message ReverseRepo
 *   StockOperableLimits_Response.ReverseRepo 1 = occupydays int32
 *   StockOperableLimits_Response.ReverseRepo 2 = firstsettledat int32
 *   StockOperableLimits_Response.ReverseRepo 3 = lastsettledate int32
 *   StockOperableLimits_Response.ReverseRepo 4 = lastbuybackdate int32
 *   StockOperableLimits_Response.ReverseRepo 5 = commrate int32
 */
public interface StockOperableLimitsResponse {

    /**
     * Limits for one order: the most that can be dealt, lot sizes, price band and tick, what is held, dealt and ordered today, and the repo terms for a reverse repo.
     */
    final class StockOperableLimits_Response extends MessageNano {
        /**
         * Lazily created zero-length array for emptyArray; volatile for the same double-checked
         * publication as in the request message.
         */
        private static volatile StockOperableLimits_Response[] _emptyArray;
        /**
         * Presence bits 0x001 (maxamt) through 0x200 (exmsg), ten in all, in field-number order.
         * reverserepo has no bit because null already means absent.
         */
        private int bitField0_;
        private int maxamt_;
        private int unitlot_;
        private int boardlot_;
        private int maxprice_;
        private int minprice_;
        private int pricelev_;
        private int secuamt_;
        private int todaybusiamt_;
        private int todayentrustamt_;
        /**
         * Starts as "" from clear, and setExmsg refuses null, so getExmsg returns "" while unset.
         */
        private String exmsg_;
        /**
         * Public and without a presence bit: assigning any instance, even an empty one, makes
         * writeTo emit field 11. An empty ReverseRepo costs 2 bytes, tag 90 and a zero length.
         */
        public ReverseRepo reverserepo;

        /**
         * Same double-checked lazy creation as the request's, using this class's own volatile
         * field and the library's shared lock.
         */
        public static StockOperableLimits_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StockOperableLimits_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static StockOperableLimits_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Decodes a complete byte array into a fresh instance; malformed input surfaces as
            // InvalidProtocolBufferNanoException.
            return MessageNano.mergeFrom(new StockOperableLimits_Response(), data);
        }

        public static StockOperableLimits_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            // Fresh instance, so only fields present in the stream end up set.
            return new StockOperableLimits_Response().mergeFrom(input);
        }

        public StockOperableLimits_Response() {
            // Starts every field at its default, reverserepo at null and cachedSize at -1.
            clear();
        }

        /**
         * Drops the reverserepo reference instead of clearing the nested object in place, so an
         * object a caller still holds is left untouched and is no longer serialized from here.
         * cachedSize -1 forces the next size query to recompute.
         */
        public StockOperableLimits_Response clear() {
            bitField0_ = 0;
            maxamt_ = 0;
            unitlot_ = 0;
            boardlot_ = 0;
            maxprice_ = 0;
            minprice_ = 0;
            pricelev_ = 0;
            secuamt_ = 0;
            todaybusiamt_ = 0;
            todayentrustamt_ = 0;
            exmsg_ = "";
            reverserepo = null;
            cachedSize = -1;
            return this;
        }

        public int getMaxamt() {
            return maxamt_;
        }

        /**
         * Storing the value and setting its bit happen together, so even setMaxamt(0) makes
         * hasMaxamt true and puts 0 on the wire as tag 8 followed by a zero byte.
         */
        public StockOperableLimits_Response setMaxamt(int value) {
            maxamt_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasMaxamt() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Removes the bit as well as the value, so maxamt is omitted from output instead of being
         * sent as 0.
         */
        public StockOperableLimits_Response clearMaxamt() {
            maxamt_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getUnitlot() {
            return unitlot_;
        }

        public StockOperableLimits_Response setUnitlot(int value) {
            unitlot_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasUnitlot() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public StockOperableLimits_Response clearUnitlot() {
            unitlot_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getBoardlot() {
            return boardlot_;
        }

        public StockOperableLimits_Response setBoardlot(int value) {
            boardlot_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasBoardlot() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public StockOperableLimits_Response clearBoardlot() {
            boardlot_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getMaxprice() {
            return maxprice_;
        }

        public StockOperableLimits_Response setMaxprice(int value) {
            maxprice_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasMaxprice() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public StockOperableLimits_Response clearMaxprice() {
            maxprice_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getMinprice() {
            return minprice_;
        }

        public StockOperableLimits_Response setMinprice(int value) {
            minprice_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasMinprice() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public StockOperableLimits_Response clearMinprice() {
            minprice_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public int getPricelev() {
            return pricelev_;
        }

        public StockOperableLimits_Response setPricelev(int value) {
            pricelev_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasPricelev() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public StockOperableLimits_Response clearPricelev() {
            pricelev_ = 0;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public int getSecuamt() {
            return secuamt_;
        }

        public StockOperableLimits_Response setSecuamt(int value) {
            secuamt_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasSecuamt() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public StockOperableLimits_Response clearSecuamt() {
            secuamt_ = 0;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public int getTodaybusiamt() {
            return todaybusiamt_;
        }

        public StockOperableLimits_Response setTodaybusiamt(int value) {
            todaybusiamt_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasTodaybusiamt() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public StockOperableLimits_Response clearTodaybusiamt() {
            todaybusiamt_ = 0;
            bitField0_ &= ~0x00000080;
            return this;
        }

        public int getTodayentrustamt() {
            return todayentrustamt_;
        }

        /**
         * 0x100, the ninth bit, pairs with field 9; each field's mask must stay unique, since the
         * has, clear, size and write code all test it.
         */
        public StockOperableLimits_Response setTodayentrustamt(int value) {
            todayentrustamt_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public boolean hasTodayentrustamt() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public StockOperableLimits_Response clearTodayentrustamt() {
            todayentrustamt_ = 0;
            bitField0_ &= ~0x00000100;
            return this;
        }

        public String getExmsg() {
            return exmsg_;
        }

        /**
         * Null is rejected here so writeString never receives a null exmsg.
         */
        public StockOperableLimits_Response setExmsg(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            exmsg_ = value;
            bitField0_ |= 0x00000200;
            return this;
        }

        public boolean hasExmsg() {
            return (bitField0_ & 0x00000200) != 0;
        }

        public StockOperableLimits_Response clearExmsg() {
            exmsg_ = "";
            bitField0_ &= ~0x00000200;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Sums the same fields writeTo emits; a mismatch would make the cached length disagree
            // with the bytes written. For example, with only maxamt 100 and unitlot 100 set, each
            // costs 1 tag byte plus 1 varint byte, for a total of 4.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, maxamt_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, unitlot_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, boardlot_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, maxprice_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, minprice_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, pricelev_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, secuamt_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, todaybusiamt_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, todayentrustamt_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(10, exmsg_);
            }
            if (reverserepo != null) {
                // Counts tag 90, a varint length prefix and the nested message's own size. For
                // example, a ReverseRepo holding only occupydays 7 is 2 bytes inside, so 1 + 1 + 2
                // = 4.
                size += CodedOutputByteBufferNano.computeMessageSize(11, reverserepo);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Ascending field order, each scalar only when its bit is set, with the nested message
            // after exmsg and super.writeTo last.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, maxamt_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, unitlot_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, boardlot_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, maxprice_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, minprice_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt32(6, pricelev_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, secuamt_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, todaybusiamt_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeInt32(9, todayentrustamt_);
            }
            if ((bitField0_ & 0x00000200) != 0) {
                output.writeString(10, exmsg_);
            }
            if (reverserepo != null) {
                // Written whenever the reference is set, whatever its own bits are; the nested
                // writeTo then emits only its present fields.
                output.writeMessage(11, reverserepo);
            }
            super.writeTo(output);
        }

        @Override
        public StockOperableLimits_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags 8 through 72 in steps of 8 are fields 1 to 9 as varints. 82 is field 10
            // length-delimited (10 << 3 | 2) and 90 is field 11 length-delimited. Fields absent
            // from the input keep their current values, so merging into a filled object only
            // overwrites what arrives.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag yields 0 at the end of the input, which ends the loop.
                    case 0:
                        return this;
                    default: {
                        // Skips unknown fields and known numbers with an unexpected wire type; a
                        // false return means an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        maxamt_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        unitlot_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        boardlot_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        maxprice_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 40: {
                        minprice_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        pricelev_ = input.readInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        secuamt_ = input.readInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        todaybusiamt_ = input.readInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    case 72: {
                        todayentrustamt_ = input.readInt32();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                    case 82: {
                        exmsg_ = input.readString();
                        bitField0_ |= 0x00000200;
                        break;
                    }
                    case 90: {
                        // The nested object is merged, not replaced. If field 11 arrives twice,
                        // the second occurrence's present fields overwrite the first's and its
                        // absent ones keep the first's values. A reverserepo the caller assigned
                        // before merging is changed in place.
                        if (reverserepo == null) {
                            reverserepo = new ReverseRepo();
                        }
                        // readMessage reads the length prefix and confines ReverseRepo.mergeFrom
                        // to that many bytes, so the nested tag-0 check fires at the nested
                        // boundary rather than at the end of the outer input.
                        input.readMessage(reverserepo);
                        break;
                    }
                }
            }
        }

        /**
         * Nested message for field 11 carrying five int32 values, each with a presence bit from
         * 0x01 to 0x10 in field-number order. It sizes, encodes and merges exactly like the outer
         * message, and the outer writeTo emits it only when the outer reverserepo reference is
         * non-null.
         */
        public static final class ReverseRepo extends MessageNano {
            private static volatile ReverseRepo[] _emptyArray;
            /**
             * Independent of the outer message's bits: 0x01 here is occupydays, not maxamt.
             */
            private int bitField0_;
            private int occupydays_;
            private int firstsettledat_;
            private int lastsettledate_;
            private int lastbuybackdate_;
            private int commrate_;

            /**
             * Double-checked lazy creation of a shared empty array, like the outer class's.
             */
            public static ReverseRepo[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new ReverseRepo[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static ReverseRepo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                // Decodes a standalone ReverseRepo, without the outer tag 90 and length prefix
                // that readMessage strips when it arrives nested.
                return MessageNano.mergeFrom(new ReverseRepo(), data);
            }

            public static ReverseRepo parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new ReverseRepo().mergeFrom(input);
            }

            public ReverseRepo() {
                // Defaults every field and sets cachedSize to -1 before first use.
                clear();
            }

            public ReverseRepo clear() {
                // Resets the five values together with their bits; the outer clear never calls
                // this, because it drops the whole reference instead.
                bitField0_ = 0;
                occupydays_ = 0;
                firstsettledat_ = 0;
                lastsettledate_ = 0;
                lastbuybackdate_ = 0;
                commrate_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getOccupydays() {
                return occupydays_;
            }

            /**
             * Stores the value and sets bit 0x01 so occupydays is written even when 0.
             */
            public ReverseRepo setOccupydays(int value) {
                occupydays_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasOccupydays() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public ReverseRepo clearOccupydays() {
                // Clears the bit together with the value, so occupydays is left out of the nested
                // bytes.
                occupydays_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getFirstsettledat() {
                return firstsettledat_;
            }

            public ReverseRepo setFirstsettledat(int value) {
                firstsettledat_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasFirstsettledat() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public ReverseRepo clearFirstsettledat() {
                firstsettledat_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public int getLastsettledate() {
                return lastsettledate_;
            }

            public ReverseRepo setLastsettledate(int value) {
                lastsettledate_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasLastsettledate() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public ReverseRepo clearLastsettledate() {
                lastsettledate_ = 0;
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getLastbuybackdate() {
                return lastbuybackdate_;
            }

            public ReverseRepo setLastbuybackdate(int value) {
                lastbuybackdate_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasLastbuybackdate() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public ReverseRepo clearLastbuybackdate() {
                lastbuybackdate_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public int getCommrate() {
                return commrate_;
            }

            public ReverseRepo setCommrate(int value) {
                commrate_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasCommrate() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public ReverseRepo clearCommrate() {
                commrate_ = 0;
                bitField0_ &= ~0x00000010;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Sums only fields whose bit is set, mirroring writeTo. For example, occupydays 7
                // and commrate 250 give 1 + 1 and 1 + 2 (250 needs two varint bytes), so 5. The
                // outer computeMessageSize adds its tag and length on top.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, occupydays_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, firstsettledat_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(3, lastsettledate_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, lastbuybackdate_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(5, commrate_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Emits fields 1 to 5 in order, each only when present, then super.writeTo.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, occupydays_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, firstsettledat_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeInt32(3, lastsettledate_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, lastbuybackdate_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt32(5, commrate_);
                }
                super.writeTo(output);
            }

            @Override
            public ReverseRepo mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 as varints; later values for a field
                // overwrite earlier ones, and absent fields keep their current values.
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        // Inside a nested read, 0 comes back at the length limit set by
                        // readMessage as well as at the real end of input.
                        case 0:
                            return this;
                        default: {
                            // Skips unknown fields or mismatched wire types; a false return means
                            // an end-group tag ended the message.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            occupydays_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            firstsettledat_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 24: {
                            lastsettledate_ = input.readInt32();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            lastbuybackdate_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            commrate_ = input.readInt32();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                    }
                }
            }
        }
    }
}
