/*
 * Two nested nano messages. The response holds responseInfo, a repeated field 1 of
 * BankAccountDetail messages. Each detail carries eight optional scalar fields, tracked by bits in
 * its own bitField0_. Writing walks responseInfo and nests each non-null element as a
 * length-delimited message, which then writes its own present fields. Reading reverses this: it
 * grows the array for each run of field-1 tags and passes each element's bytes to
 * BankAccountDetail.mergeFrom. After clear(), responseInfo is the shared empty array, not null.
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
 *   BankAccountDetails_Response 1 = responseInfo repeated message BankAccountDetail
 *   BankAccountDetails_Response.BankAccountDetail 1 = bankname string
 *   BankAccountDetails_Response.BankAccountDetail 2 = bankaccount int64
 *   BankAccountDetails_Response.BankAccountDetail 3 = moneyname string
 *   BankAccountDetails_Response.BankAccountDetail 4 = curmoney int64
 *   BankAccountDetails_Response.BankAccountDetail 5 = maxmoney int64
 *   BankAccountDetails_Response.BankAccountDetail 6 = usedmoney int64
 *   BankAccountDetails_Response.BankAccountDetail 7 = banktime string
 *   BankAccountDetails_Response.BankAccountDetail 8 = transflag bool
 */
public interface BankAccountDetailsResponse {

    /**
     * The bank accounts bound to a simulated trading account.
     */
    final class BankAccountDetails_Response extends MessageNano {
        /**
         * A lazily built, shared empty array; volatile ensures the double-checked read sees the
         * finished array.
         */
        private static volatile BankAccountDetails_Response[] _emptyArray;
        /**
         * Public and read or assigned directly, with no presence bit: an empty array means no
         * accounts, and null elements are skipped when writing.
         */
        public BankAccountDetail[] responseInfo;

        public static BankAccountDetails_Response[] emptyArray() {
            if (_emptyArray == null) {
                // The lock is the nano runtime's shared init lock, so check, lock, check builds
                // the array once even when threads race.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BankAccountDetails_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BankAccountDetails_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BankAccountDetails_Response(), data);
        }

        public static BankAccountDetails_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BankAccountDetails_Response().mergeFrom(input);
        }

        public BankAccountDetails_Response() {
            clear();
        }

        public BankAccountDetails_Response clear() {
            // Assigning the shared empty array instead of null lets readers loop over responseInfo
            // without a null check.
            responseInfo = BankAccountDetail.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null or empty responseInfo adds no bytes.
            if (responseInfo != null && responseInfo.length > 0) {
                for (int i = 0; i < responseInfo.length; i++) {
                    BankAccountDetail element = responseInfo[i];
                    if (element != null) {
                        // Each element costs a tag byte, a length varint and its own size; e.g. a
                        // detail of 20 bytes adds 1 + 1 + 20 = 22.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (responseInfo != null && responseInfo.length > 0) {
                for (int i = 0; i < responseInfo.length; i++) {
                    BankAccountDetail element = responseInfo[i];
                    if (element != null) {
                        // Null entries are skipped here as in computeSerializedSize; both loops
                        // must skip the same entries or the written size won't match the computed
                        // one.
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public BankAccountDetails_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped and dropped; an end-group tag stops the read.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // getRepeatedFieldArrayLength counts how many field-1 tags follow in a row
                        // and then rewinds the input, so the array grows once per run instead of
                        // once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // New elements are appended after those already held, so merging twice
                        // joins the lists; e.g. 2 held plus a run of 3 gives 5.
                        int i = responseInfo == null ? 0 : responseInfo.length;
                        BankAccountDetail[] newArray = new BankAccountDetail[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(responseInfo, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next field-1 tag that the count found. The last element is read after
                        // the loop, so the tag after the run is left for the outer switch.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new BankAccountDetail();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new BankAccountDetail();
                        input.readMessage(newArray[i]);
                        // The field is replaced only once the whole run has been read.
                        responseInfo = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One bank account: bank name and account, the currency name, the money in it, the transfer limit and what is used of it, the bank time text and whether transfers are open.
         */
        public static final class BankAccountDetail extends MessageNano {
            private static volatile BankAccountDetail[] _emptyArray;
            /**
             * Bits 0x01 to 0x80 mark fields 1 to 8 as present, one bit each in field order.
             */
            private int bitField0_;
            private String bankname_;
            private long bankaccount_;
            private String moneyname_;
            private long curmoney_;
            private long maxmoney_;
            private long usedmoney_;
            private String banktime_;
            private boolean transflag_;

            public static BankAccountDetail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new BankAccountDetail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static BankAccountDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new BankAccountDetail(), data);
            }

            public static BankAccountDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new BankAccountDetail().mergeFrom(input);
            }

            public BankAccountDetail() {
                // clear() gives empty strings, zero amounts, false and no bits set.
                clear();
            }

            public BankAccountDetail clear() {
                bitField0_ = 0;
                bankname_ = "";
                bankaccount_ = 0L;
                moneyname_ = "";
                curmoney_ = 0L;
                maxmoney_ = 0L;
                usedmoney_ = 0L;
                banktime_ = "";
                transflag_ = false;
                // -1 marks the size as unknown, so it is computed again when next needed.
                cachedSize = -1;
                return this;
            }

            public String getBankname() {
                return bankname_;
            }

            public BankAccountDetail setBankname(String value) {
                // Null strings throw, so the three string fields stay non-null for writeString;
                // clearBankname restores "" and drops the bit.
                if (value == null) {
                    throw new NullPointerException();
                }
                bankname_ = value;
                // The bit is set even for "", so an explicitly empty name is still written as
                // field 1.
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasBankname() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public BankAccountDetail clearBankname() {
                bankname_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getBankaccount() {
                return bankaccount_;
            }

            public BankAccountDetail setBankaccount(long value) {
                // Any long is accepted; no range check is made on the account number.
                bankaccount_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasBankaccount() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public BankAccountDetail clearBankaccount() {
                bankaccount_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getMoneyname() {
                return moneyname_;
            }

            public BankAccountDetail setMoneyname(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                moneyname_ = value;
                bitField0_ |= 0x00000004;
                return this;
            }

            public boolean hasMoneyname() {
                return (bitField0_ & 0x00000004) != 0;
            }

            public BankAccountDetail clearMoneyname() {
                moneyname_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public long getCurmoney() {
                return curmoney_;
            }

            public BankAccountDetail setCurmoney(long value) {
                curmoney_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasCurmoney() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public BankAccountDetail clearCurmoney() {
                curmoney_ = 0L;
                bitField0_ &= ~0x00000008;
                return this;
            }

            public long getMaxmoney() {
                return maxmoney_;
            }

            public BankAccountDetail setMaxmoney(long value) {
                maxmoney_ = value;
                bitField0_ |= 0x00000010;
                return this;
            }

            public boolean hasMaxmoney() {
                return (bitField0_ & 0x00000010) != 0;
            }

            public BankAccountDetail clearMaxmoney() {
                maxmoney_ = 0L;
                bitField0_ &= ~0x00000010;
                return this;
            }

            public long getUsedmoney() {
                return usedmoney_;
            }

            public BankAccountDetail setUsedmoney(long value) {
                usedmoney_ = value;
                bitField0_ |= 0x00000020;
                return this;
            }

            public boolean hasUsedmoney() {
                return (bitField0_ & 0x00000020) != 0;
            }

            public BankAccountDetail clearUsedmoney() {
                usedmoney_ = 0L;
                bitField0_ &= ~0x00000020;
                return this;
            }

            public String getBanktime() {
                return banktime_;
            }

            public BankAccountDetail setBanktime(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                banktime_ = value;
                bitField0_ |= 0x00000040;
                return this;
            }

            public boolean hasBanktime() {
                return (bitField0_ & 0x00000040) != 0;
            }

            public BankAccountDetail clearBanktime() {
                banktime_ = "";
                bitField0_ &= ~0x00000040;
                return this;
            }

            public boolean getTransflag() {
                return transflag_;
            }

            public BankAccountDetail setTransflag(boolean value) {
                // Setting false still sets bit 0x80, so field 8 is written as false instead of
                // being left out.
                transflag_ = value;
                bitField0_ |= 0x00000080;
                return this;
            }

            public boolean hasTransflag() {
                // Reports whether field 8 was set or read, which getTransflag alone can't tell
                // apart from false.
                return (bitField0_ & 0x00000080) != 0;
            }

            public BankAccountDetail clearTransflag() {
                transflag_ = false;
                bitField0_ &= ~0x00000080;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // int64 varints take 1 to 10 bytes; e.g. curmoney 300 costs 1 tag byte plus 2
                // value bytes, 3 in all, while a negative amount takes 10 value bytes. The bool
                // always costs 2 bytes.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, bankname_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, bankaccount_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, moneyname_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(4, curmoney_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(5, maxmoney_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(6, usedmoney_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(7, banktime_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    size += CodedOutputByteBufferNano.computeBoolSize(8, transflag_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields are written in number order, testing the same bits as
                // computeSerializedSize.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, bankname_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, bankaccount_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, moneyname_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt64(4, curmoney_);
                }
                if ((bitField0_ & 0x00000010) != 0) {
                    output.writeInt64(5, maxmoney_);
                }
                if ((bitField0_ & 0x00000020) != 0) {
                    output.writeInt64(6, usedmoney_);
                }
                if ((bitField0_ & 0x00000040) != 0) {
                    output.writeString(7, banktime_);
                }
                if ((bitField0_ & 0x00000080) != 0) {
                    // The flag is written as a varint 0 or 1.
                    output.writeBool(8, transflag_);
                }
                super.writeTo(output);
            }

            @Override
            public BankAccountDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // readTag returns 0 at the end of the input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown fields are skipped and dropped; an end-group tag stops the
                            // read.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // Tags 10, 26 and 58 are the length-delimited strings of fields 1, 3 and
                        // 7. Tags 16, 32, 40 and 48 are the int64 varints of fields 2, 4, 5 and 6,
                        // and 64 is the bool of field 8.
                        case 10: {
                            // When a field appears twice, the last value read wins.
                            bankname_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            // A field 2 sent with another wire type, e.g. tag 18, matches no case
                            // and is skipped by the default branch.
                            bankaccount_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            moneyname_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            curmoney_ = input.readInt64();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 40: {
                            maxmoney_ = input.readInt64();
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        case 48: {
                            usedmoney_ = input.readInt64();
                            bitField0_ |= 0x00000020;
                            break;
                        }
                        case 58: {
                            // readString decodes the field's bytes as UTF-8.
                            banktime_ = input.readString();
                            bitField0_ |= 0x00000040;
                            break;
                        }
                        case 64: {
                            // readBool treats any non-zero varint as true.
                            transflag_ = input.readBool();
                            bitField0_ |= 0x00000080;
                            break;
                        }
                    }
                }
            }
        }
    }
}
