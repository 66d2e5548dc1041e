/*
 * Defines a request message with five optional scalars: a token string, userid and zoneid as
 * unsigned varints, accid as a fixed four-byte value, and moneytype as a zigzag-encoded signed
 * int. Each field owns one bit in bitField0_ (1, 2, 4, 8 and 16 for fields 1 to 5), which the
 * setters and mergeFrom set and which clear and the per-field clear methods remove.
 * computeSerializedSize and writeTo include a field only while its bit is set, and for each field
 * they use the same encoding that mergeFrom reads.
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
 * Declares no methods of its own; it only encloses the FundAccountDetails_Request message class.
 */
public interface FundAccountDetailsRequest {
    public static final class FundAccountDetails_Request extends MessageNano {
        private static volatile FundAccountDetails_Request[] _emptyArray;
        private int accid_;
        /**
         * Bits 1, 2, 4, 8 and 16 mark token, userid, accid, zoneid and moneytype as present, in
         * field-number order.
         */
        private int bitField0_;
        private int moneytype_;
        private String token_;
        private int userid_;
        private int zoneid_;

        public FundAccountDetails_Request() {
            this.clear();
        }

        public static FundAccountDetails_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized(InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new FundAccountDetails_Request[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static FundAccountDetails_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new FundAccountDetails_Request(), data);
        }

        /**
         * Resets every value to "" or 0 and clears all presence bits, so nothing is written until
         * a setter or parse sets a field again.
         */
        public FundAccountDetails_Request clear() {
            this.bitField0_ = 0;
            this.token_ = "";
            this.userid_ = 0;
            this.accid_ = 0;
            this.zoneid_ = 0;
            this.moneytype_ = 0;
            this.cachedSize = -1;
            return this;
        }

        public FundAccountDetails_Request clearAccid() {
            this.accid_ = 0;
            // -5 is ~4, clearing only the accid bit.
            this.bitField0_ &= -5;
            return this;
        }

        public FundAccountDetails_Request clearMoneytype() {
            this.moneytype_ = 0;
            // -17 is ~16, clearing only the moneytype bit. Example: a full mask of 31 becomes 15.
            this.bitField0_ &= -17;
            return this;
        }

        public FundAccountDetails_Request clearToken() {
            this.token_ = "";
            // -2 is ~1, clearing only the token bit.
            this.bitField0_ &= -2;
            return this;
        }

        public FundAccountDetails_Request clearUserid() {
            this.userid_ = 0;
            // -3 is ~2, clearing only the userid bit.
            this.bitField0_ &= -3;
            return this;
        }

        public FundAccountDetails_Request clearZoneid() {
            this.zoneid_ = 0;
            // -9 is ~8, clearing only the zoneid bit.
            this.bitField0_ &= -9;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(1, this.token_);
            }

            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, this.userid_);
            }

            if ((this.bitField0_ & 4) != 0) {
                // A fixed32 field always costs 1 tag byte plus 4 value bytes, 5 in total, whatever
                // the value.
                size += CodedOutputByteBufferNano.computeFixed32Size(3, this.accid_);
            }

            if ((this.bitField0_ & 8) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(4, this.zoneid_);
            }

            if ((this.bitField0_ & 16) != 0) {
                // Zigzag encoding keeps small negative values short. Example: -1 maps to 1 and 1
                // maps to 2, each taking a single byte after the tag.
                size += CodedOutputByteBufferNano.computeSInt32Size(5, this.moneytype_);
            }

            return size;
        }

        /**
         * Returns 0 when accid was never set; hasAccid tells that apart from an explicit 0.
         */
        public int getAccid() {
            return this.accid_;
        }

        public int getMoneytype() {
            return this.moneytype_;
        }

        public String getToken() {
            return this.token_;
        }

        public int getUserid() {
            return this.userid_;
        }

        public int getZoneid() {
            return this.zoneid_;
        }

        public boolean hasAccid() {
            return (this.bitField0_ & 4) != 0;
        }

        public boolean hasMoneytype() {
            return (this.bitField0_ & 16) != 0;
        }

        public boolean hasToken() {
            return (this.bitField0_ & 1) != 0;
        }

        public boolean hasUserid() {
            return (this.bitField0_ & 2) != 0;
        }

        public boolean hasZoneid() {
            return (this.bitField0_ & 8) != 0;
        }

        public FundAccountDetails_Request setAccid(int value) {
            this.accid_ = value;
            this.bitField0_ |= 4;
            return this;
        }

        public FundAccountDetails_Request setMoneytype(int value) {
            this.moneytype_ = value;
            this.bitField0_ |= 16;
            return this;
        }

        public FundAccountDetails_Request setToken(String value) {
            // Rejecting null keeps token_ non-null, which writeString and computeStringSize depend
            // on once bit 1 is set.
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.token_ = value;
                this.bitField0_ |= 1;
                return this;
            }
        }

        public FundAccountDetails_Request setUserid(int value) {
            this.userid_ = value;
            this.bitField0_ |= 2;
            return this;
        }

        public FundAccountDetails_Request setZoneid(int value) {
            this.zoneid_ = value;
            this.bitField0_ |= 8;
            return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields are written in field-number order 1 to 5, each with the same encoding used to
            // compute its size.
            if ((this.bitField0_ & 1) != 0) {
                output.writeString(1, this.token_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeUInt32(2, this.userid_);
            }

            if ((this.bitField0_ & 4) != 0) {
                // writeFixed32 emits exactly four bytes, which matches the fixed 5-byte count
                // computed for field 3.
                output.writeFixed32(3, this.accid_);
            }

            if ((this.bitField0_ & 8) != 0) {
                output.writeUInt32(4, this.zoneid_);
            }

            if ((this.bitField0_ & 16) != 0) {
                output.writeSInt32(5, this.moneytype_);
            }

            super.writeTo(output);
        }

        public static FundAccountDetails_Request parseFrom(CodedInputByteBufferNano reader) throws IOException {
            return (new FundAccountDetails_Request()).mergeFrom(reader);
        }

        @Override
        public FundAccountDetails_Request mergeFrom(CodedInputByteBufferNano reader) throws IOException {
            while(true) {
                int tag = reader.readTag();
                switch(tag) {
                    case 0:
                        return this;
                    // Tag 10 is field 1 with length-delimited type 2; a later occurrence
                    // overwrites the earlier token.
                    case 10:
                        this.token_ = reader.readString();
                        this.bitField0_ |= 1;
                        break;
                    case 16:
                        this.userid_ = reader.readUInt32();
                        this.bitField0_ |= 2;
                        break;
                    // Tag 29 is field 3 with wire type 5, a fixed 32-bit value. Field 3 sent as a
                    // varint would arrive as tag 24 and go to default.
                    case 29:
                        this.accid_ = reader.readFixed32();
                        this.bitField0_ |= 4;
                        break;
                    // Tag 32 is field 4 with varint type 0.
                    case 32:
                        this.zoneid_ = reader.readUInt32();
                        this.bitField0_ |= 8;
                        break;
                    case 40:
                        // moneytype is read with readSInt32, not readUInt32, matching its separate write call writeSInt32.
                        this.moneytype_ = reader.readSInt32();
                        this.bitField0_ |= 16;
                        break;
                    default:
                        // An unmatched tag is passed to the unknown-field handler; a false result
                        // ends parsing and keeps the fields read so far.
                        if (!WireFormatNano.parseUnknownField(reader, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
