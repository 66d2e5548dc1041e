/*
 * Holds the nine optional fields of a transaction-list request and converts them to and from
 * protobuf wire bytes through the nano runtime. Each setter stores a value and raises one bit in
 * bitField0_. computeSerializedSize and writeTo emit only the fields whose bit is set, in
 * field-number order, and mergeFrom raises the same bits as it reads tags. clear() returns every
 * field to its zero or empty default and drops all bits, and the constructor calls it, so a new
 * message serialises to zero bytes. Each parseFrom builds a cleared instance and merges its input
 * into it.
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
 *   Transaction_Request 1 = userid int32
 *   Transaction_Request 2 = token string
 *   Transaction_Request 3 = zoneid int32
 *   Transaction_Request 4 = accid int32
 *   Transaction_Request 5 = startdate int32
 *   Transaction_Request 6 = enddate int32
 *   Transaction_Request 7 = pos int32
 *   Transaction_Request 8 = req int32
 *   Transaction_Request 9 = filter int32
 */
public interface TransactionRequest {

    /**
     * Asks for the bank transfers of a simulated account between startdate and enddate, paged by pos and req.
     */
    final class Transaction_Request extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray(). It is volatile so that the unlocked
         * null test in emptyArray sees an array fully built by another thread.
         */
        private static volatile Transaction_Request[] _emptyArray;
        /**
         * Presence bits, one per field in field-number order: 0x01 userid, 0x02 token, 0x04
         * zoneid, 0x08 accid, 0x10 startdate, 0x20 enddate, 0x40 pos, 0x80 req, 0x100 filter.
         * Serialisation tests these bits, not the values, so a field set to 0 is still sent.
         */
        private int bitField0_;
        private int userid_;
        /**
         * Kept non-null by clear, clearToken and the null check in setToken, so getToken and
         * writeTo always have at least an empty string.
         */
        private String token_;
        private int zoneid_;
        private int accid_;
        private int startdate_;
        private int enddate_;
        private int pos_;
        private int req_;
        private int filter_;

        /**
         * Builds the array at most once. The first check skips the lock after first use, and the
         * second check under InternalNano.LAZY_INIT_LOCK stops two racing threads from each
         * building one. Every caller gets the same instance, which can be shared because it has no
         * elements to change.
         */
        public static Transaction_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Transaction_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Merges the whole byte array into a new, cleared message. Malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static Transaction_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Transaction_Request(), data);
        }

        public static Transaction_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Transaction_Request().mergeFrom(input);
        }

        /**
         * Calls clear so a new message starts with no presence bits set and serialises to zero
         * bytes.
         */
        public Transaction_Request() {
            clear();
        }

        /**
         * Resets each value together with all presence bits, and sets cachedSize to -1 to mark any
         * earlier computed size as stale. It returns this, so calls chain, as in
         * clear().setUserid(5).
         */
        public Transaction_Request clear() {
            bitField0_ = 0;
            userid_ = 0;
            token_ = "";
            zoneid_ = 0;
            accid_ = 0;
            startdate_ = 0;
            enddate_ = 0;
            pos_ = 0;
            req_ = 0;
            filter_ = 0;
            cachedSize = -1;
            return this;
        }

        public int getUserid() {
            return userid_;
        }

        /**
         * Marks userid present even when value is 0. setUserid(0) therefore makes writeTo emit tag
         * byte 8 followed by a 0 byte, two bytes in all.
         */
        public Transaction_Request setUserid(int value) {
            userid_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUserid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Zeroing the value is not enough to drop field 1 from the output; clearing bit 0x01 is
         * what makes writeTo skip it.
         */
        public Transaction_Request clearUserid() {
            userid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        /**
         * Rejects null up front so that token_ stays a real string for getToken and for
         * writeString in writeTo.
         */
        public Transaction_Request setToken(String value) {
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
         * Restores the empty-string default and clears bit 0x02. An empty token set through
         * setToken keeps the bit and is written as tag 18 with length 0.
         */
        public Transaction_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getZoneid() {
            return zoneid_;
        }

        public Transaction_Request setZoneid(int value) {
            zoneid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasZoneid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public Transaction_Request clearZoneid() {
            zoneid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getAccid() {
            return accid_;
        }

        public Transaction_Request setAccid(int value) {
            accid_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasAccid() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public Transaction_Request clearAccid() {
            accid_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public int getStartdate() {
            return startdate_;
        }

        public Transaction_Request setStartdate(int value) {
            startdate_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasStartdate() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public Transaction_Request clearStartdate() {
            startdate_ = 0;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public int getEnddate() {
            return enddate_;
        }

        public Transaction_Request setEnddate(int value) {
            enddate_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasEnddate() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public Transaction_Request clearEnddate() {
            enddate_ = 0;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public int getPos() {
            return pos_;
        }

        /**
         * pos and req are plain int32 values with no range check here. A negative value is
         * accepted and, as a sign-extended int32 varint, takes ten bytes after its tag.
         */
        public Transaction_Request setPos(int value) {
            pos_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasPos() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public Transaction_Request clearPos() {
            pos_ = 0;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public int getReq() {
            return req_;
        }

        public Transaction_Request setReq(int value) {
            req_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasReq() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public Transaction_Request clearReq() {
            req_ = 0;
            bitField0_ &= ~0x00000080;
            return this;
        }

        public int getFilter() {
            return filter_;
        }

        /**
         * filter uses bit 0x100, the highest bit in use. A new field would take 0x200 and has to
         * be added to clear, computeSerializedSize, writeTo and mergeFrom alike.
         */
        public Transaction_Request setFilter(int value) {
            filter_ = value;
            bitField0_ |= 0x00000100;
            return this;
        }

        public boolean hasFilter() {
            return (bitField0_ & 0x00000100) != 0;
        }

        public Transaction_Request clearFilter() {
            filter_ = 0;
            bitField0_ &= ~0x00000100;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the tag and encoded value of each present field. toByteArray sizes its buffer
            // from this total, so it must test exactly the bits writeTo tests. For example, userid
            // 150 alone gives 1 tag byte plus 2 varint bytes, a total of 3.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A string costs its tag byte, a length varint and its UTF-8 bytes, so token "ab"
                // costs 1 + 1 + 2 = 4.
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, zoneid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, accid_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(5, startdate_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(6, enddate_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(7, pos_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(8, req_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(9, filter_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes present fields in ascending field number, the same order in which
            // computeSerializedSize counts them.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, userid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, zoneid_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, accid_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt32(5, startdate_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt32(6, enddate_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeInt32(7, pos_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeInt32(8, req_);
            }
            if ((bitField0_ & 0x00000100) != 0) {
                output.writeInt32(9, filter_);
            }
            // The base class's output goes after the declared fields, and its size is counted by
            // super.computeSerializedSize.
            super.writeTo(output);
        }

        @Override
        public Transaction_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Reads one tag per pass. A tag is the field number shifted left three bits plus the
            // wire type, so case 8 is field 1 as a varint (1<<3|0) and case 18 is field 2
            // length-delimited (2<<3|2).
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 once the input is used up, which ends the message.
                    case 0:
                        return this;
                    default: {
                        // Tags not matched below, including a known field number with the wrong
                        // wire type, are skipped and not stored, so they are lost on
                        // re-serialisation. A false result, an end-group tag, ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A field number that appears again overwrites the earlier value, so the
                        // last occurrence wins. Fields absent from the input keep whatever the
                        // message held before the merge.
                        userid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        zoneid_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        accid_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 40: {
                        startdate_ = input.readInt32();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        enddate_ = input.readInt32();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        pos_ = input.readInt32();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        req_ = input.readInt32();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                    // Tag 72 is 9<<3|0, field 9 as a varint.
                    case 72: {
                        filter_ = input.readInt32();
                        bitField0_ |= 0x00000100;
                        break;
                    }
                }
            }
        }
    }
}
