package nano;

import d.d.a.a.b_2;
import d.d.a.a.c_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;

/**
 * Request message carrying a token (field 1) and four integer fields: userid, accid, zoneid and
 * moneytype (fields 2 to 5). Presence bits are 1, 2, 4, 8 and 16 in that order.
 */
public interface FundAccountDetailsRequest {
    public static final class FundAccountDetails_Request extends g_2 {
        private static volatile FundAccountDetails_Request[] _emptyArray;
        private int accid_;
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
                synchronized(d_2.c) {
                    if (_emptyArray == null) {
                        _emptyArray = new FundAccountDetails_Request[0];
                    }
                }
            }

            return _emptyArray;
        }

        public static FundAccountDetails_Request parseFrom(byte[] data) throws e_2 {
            return g_2.mergeFrom(new FundAccountDetails_Request(), data);
        }

        /**
         * All presence bits are cleared, so an empty request writes only what super.writeTo adds.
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

        /**
         * -5 is ~4, clearing only the accid bit.
         */
        public FundAccountDetails_Request clearAccid() {
            this.accid_ = 0;
            this.bitField0_ &= -5;
            return this;
        }

        /**
         * -17 is ~16, clearing only the moneytype bit.
         */
        public FundAccountDetails_Request clearMoneytype() {
            this.moneytype_ = 0;
            this.bitField0_ &= -17;
            return this;
        }

        public FundAccountDetails_Request clearToken() {
            this.token_ = "";
            this.bitField0_ &= -2;
            return this;
        }

        public FundAccountDetails_Request clearUserid() {
            this.userid_ = 0;
            this.bitField0_ &= -3;
            return this;
        }

        public FundAccountDetails_Request clearZoneid() {
            this.zoneid_ = 0;
            this.bitField0_ &= -9;
            return this;
        }

        /**
         * accid and moneytype use different size and write calls from userid and zoneid. Each size
         * call must stay paired with its write call and its read in mergeFrom.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((this.bitField0_ & 1) != 0) {
                size += c_2.I(1, this.token_);
            }

            if ((this.bitField0_ & 2) != 0) {
                size += c_2.L(2, this.userid_);
            }

            if ((this.bitField0_ & 4) != 0) {
                size += c_2.k(3, this.accid_);
            }

            if ((this.bitField0_ & 8) != 0) {
                size += c_2.L(4, this.zoneid_);
            }

            if ((this.bitField0_ & 16) != 0) {
                size += c_2.E(5, this.moneytype_);
            }

            return size;
        }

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

        /**
         * Null is rejected. An empty token still sets bit 1 and is written.
         */
        public FundAccountDetails_Request setToken(String value) {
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
        public void writeTo(c_2 output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.L0(1, this.token_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.O0(2, this.userid_);
            }

            if ((this.bitField0_ & 4) != 0) {
                output.h0(3, this.accid_);
            }

            if ((this.bitField0_ & 8) != 0) {
                output.O0(4, this.zoneid_);
            }

            if ((this.bitField0_ & 16) != 0) {
                output.H0(5, this.moneytype_);
            }

            super.writeTo(output);
        }

        public static FundAccountDetails_Request parseFrom(b_2 reader) throws IOException {
            return (new FundAccountDetails_Request()).mergeFrom(reader);
        }

        /**
         * accid arrives under tag 29 = 3*8+5, a different type code from the other integers (e.g.
         * userid at 16 = 2*8+0). Its write call and this case must change together, or accid would
         * fall to the skip path.
         */
        @Override
        public FundAccountDetails_Request mergeFrom(b_2 reader) throws IOException {
            while(true) {
                int tag = reader.F();
                switch(tag) {
                    case 0:
                        return this;
                    case 10:
                        this.token_ = reader.E();
                        this.bitField0_ |= 1;
                        break;
                    case 16:
                        this.userid_ = reader.G();
                        this.bitField0_ |= 2;
                        break;
                    case 29:
                        this.accid_ = reader.n();
                        this.bitField0_ |= 4;
                        break;
                    case 32:
                        this.zoneid_ = reader.G();
                        this.bitField0_ |= 8;
                        break;
                    case 40:
                        // moneytype is read with C, not G, matching its separate write call H0.
                        this.moneytype_ = reader.C();
                        this.bitField0_ |= 16;
                        break;
                    default:
                        if (!i_2.e(reader, tag)) {
                            return this;
                        }
                }
            }
        }
    }
}
