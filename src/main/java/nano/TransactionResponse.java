/*
 * Encodes and decodes a list of transfer records. Transaction_Response holds an array of
 * Transaction under field 1, and each Transaction has four optional fields guarded by its own
 * presence bits. Serialisation walks the array and sizes and writes each non-null element as a
 * length-delimited nested message. mergeFrom counts a run of consecutive field-1 entries, grows
 * the array once by that count and parses each entry into a new Transaction. clear() puts in the
 * shared empty array from Transaction.emptyArray(), so an empty response carries no field-1 bytes.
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
 *   Transaction_Response 1 = transaction repeated message Transaction
 *   Transaction_Response.Transaction 1 = entrusttime int64
 *   Transaction_Response.Transaction 2 = dealmoney int64
 *   Transaction_Response.Transaction 3 = moneyname string
 *   Transaction_Response.Transaction 4 = transresult int32
 */
public interface TransactionResponse {

    /**
     * Bank transfers of a simulated account.
     */
    final class Transaction_Response extends MessageNano {
        private static volatile Transaction_Response[] _emptyArray;
        /**
         * Public and directly assignable. Sizing and writing both tolerate a null array or null
         * entries and skip them. After clear it is the shared zero-length array, not null.
         */
        public Transaction[] transaction;

        /**
         * Builds the array at most once, using an unlocked check followed by a second check under
         * InternalNano.LAZY_INIT_LOCK. Every caller receives the same element-free instance.
         */
        public static Transaction_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Transaction_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static Transaction_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Transaction_Response(), data);
        }

        public static Transaction_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Transaction_Response().mergeFrom(input);
        }

        public Transaction_Response() {
            clear();
        }

        public Transaction_Response clear() {
            // Reuses the shared zero-length array instead of allocating. mergeFrom later replaces
            // the array rather than writing into it.
            transaction = Transaction.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null array, an empty array and null elements all add nothing. Each element costs a
            // tag byte, a length varint and the element's own serialised size.
            if (transaction != null && transaction.length > 0) {
                for (int i = 0; i < transaction.length; i++) {
                    Transaction element = transaction[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Skips null entries exactly as computeSerializedSize does, so the counted size and
            // the written bytes agree.
            if (transaction != null && transaction.length > 0) {
                for (int i = 0; i < transaction.length; i++) {
                    Transaction element = transaction[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public Transaction_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is 1<<3|2, field 1 as a length-delimited nested message.
                    case 10: {
                        // Counts how many field-1 tags follow back to back from here without
                        // consuming input, so the array grows once per run rather than once per
                        // element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing elements are kept and new ones appended. With 2 held and a run
                        // of 3, newArray has 5 slots: slots 0 and 1 are copied and slots 2 to 4
                        // are parsed.
                        int i = transaction == null ? 0 : transaction.length;
                        Transaction[] newArray = new Transaction[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(transaction, 0, newArray, 0, i);
                        }
                        // Every element but the last is followed by readTag, which consumes the
                        // next tag 10 of the run. The last is not, so the outer loop's readTag
                        // sees the tag that follows the run.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Transaction();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The run always includes the entry whose tag brought control here, so
                        // this final slot exists even when arrayLength is 1.
                        newArray[i] = new Transaction();
                        input.readMessage(newArray[i]);
                        transaction = newArray;
                        break;
                    }
                }
            }
        }

        public static final class Transaction extends MessageNano {
            private static volatile Transaction[] _emptyArray;
            /**
             * Presence bits: 0x01 entrusttime, 0x02 dealmoney, 0x04 moneyname, 0x08 transresult.
             * Only fields with their bit set are sized and written.
             */
            private int bitField0_;
            private long entrusttime_;
            private long dealmoney_;
            /**
             * Kept non-null by clear, clearMoneyname and the null check in setMoneyname.
             */
            private String moneyname_;
            private int transresult_;

            /**
             * Same single-creation scheme as the outer emptyArray, and it shares the same lock.
             * Transaction_Response.clear uses it as the array's default.
             */
            public static Transaction[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Transaction[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Transaction parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Transaction(), data);
            }

            public static Transaction parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Transaction().mergeFrom(input);
            }

            public Transaction() {
                clear();
            }

            /**
             * Resets each value and all four presence bits, and sets cachedSize to -1 to mark any
             * earlier size as stale.
             */
            public Transaction clear() {
                bitField0_ = 0;
                entrusttime_ = 0L;
                dealmoney_ = 0L;
                moneyname_ = "";
                transresult_ = 0;
                cachedSize = -1;
                return this;
            }

            public long getEntrusttime() {
                return entrusttime_;
            }

            /**
             * Sets bit 0x01 even for 0, so a time of 0 is still sent as tag 8 followed by one zero
             * byte.
             */
            public Transaction setEntrusttime(long value) {
                entrusttime_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasEntrusttime() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public Transaction clearEntrusttime() {
                entrusttime_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public long getDealmoney() {
                return dealmoney_;
            }

            public Transaction setDealmoney(long value) {
                dealmoney_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasDealmoney() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public Transaction clearDealmoney() {
                dealmoney_ = 0L;
                bitField0_ &= ~0x00000002;
                return this;
            }

            public String getMoneyname() {
                return moneyname_;
            }

            /**
             * Rejects null so moneyname_ stays a real string for writeString.
             */
            public Transaction setMoneyname(String value) {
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

            public Transaction clearMoneyname() {
                moneyname_ = "";
                bitField0_ &= ~0x00000004;
                return this;
            }

            public int getTransresult() {
                return transresult_;
            }

            public Transaction setTransresult(int value) {
                transresult_ = value;
                bitField0_ |= 0x00000008;
                return this;
            }

            public boolean hasTransresult() {
                return (bitField0_ & 0x00000008) != 0;
            }

            public Transaction clearTransresult() {
                transresult_ = 0;
                bitField0_ &= ~0x00000008;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                // Example: dealmoney 300 alone gives 1 tag byte plus 2 varint bytes, a total of 3.
                // A negative int64 takes 10 value bytes.
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(1, entrusttime_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt64Size(2, dealmoney_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(3, moneyname_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(4, transresult_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Writes fields in ascending number, testing the same bits computeSerializedSize
                // tests.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, entrusttime_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt64(2, dealmoney_);
                }
                if ((bitField0_ & 0x00000004) != 0) {
                    output.writeString(3, moneyname_);
                }
                if ((bitField0_ & 0x00000008) != 0) {
                    output.writeInt32(4, transresult_);
                }
                super.writeTo(output);
            }

            @Override
            public Transaction mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    // Tags here are 8 (1<<3|0), 16 (2<<3|0), 26 (3<<3|2, the string's
                    // length-delimited form) and 32 (4<<3|0). Tag 0 ends the element at the close
                    // of its length-limited bytes.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unmatched tags are skipped and not kept. The element's declared
                            // length bounds what can be read, so skipping cannot run into the next
                            // element.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 8: {
                            // A repeated field number overwrites the earlier value, so the last
                            // occurrence wins.
                            entrusttime_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            dealmoney_ = input.readInt64();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                        case 26: {
                            moneyname_ = input.readString();
                            bitField0_ |= 0x00000004;
                            break;
                        }
                        case 32: {
                            transresult_ = input.readInt32();
                            bitField0_ |= 0x00000008;
                            break;
                        }
                    }
                }
            }
        }
    }
}
