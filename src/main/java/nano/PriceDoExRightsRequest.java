/*
 * Defines the nano protobuf message PriceDoExRights_Request, a repeated list of GoodsDatePrice
 * records under field 1, each record carrying up to four 32-bit values. Each record tracks which
 * of its values are present in bitField0_. Setters and mergeFrom set a bit and the clear methods
 * drop it. computeSerializedSize and writeTo emit only the fields whose bit is set, so those two
 * must test the bits the same way. The outer message sizes and writes every non-null list element
 * as a length-delimited field-1 record, and its mergeFrom reads tags until end of input, appending
 * elements after any already held and filling each through the record's own mergeFrom.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface PriceDoExRightsRequest {
    public static final class PriceDoExRights_Request extends MessageNano {
        /**
         * Lazily created shared zero-length array for the outer type, handed out by the outer
         * emptyArray() below.
         */
        private static volatile PriceDoExRights_Request[] _emptyArray;
        /**
         * Repeated field 1. clear() sets it to the shared empty GoodsDatePrice array rather than
         * null, the sizing and writing loops skip null slots, and mergeFrom replaces it with a
         * longer array for each run of field-1 records.
         */
        public GoodsDatePrice[] goodsList;

        public static final class GoodsDatePrice extends MessageNano {
            private static volatile GoodsDatePrice[] _emptyArray;
            /**
             * Has-bits: 1 goodsId, 2 goodsPrice, 4 goodsDate, 8 goodsFlag. A field is written only
             * when its bit is set, so a value explicitly set to 0 still goes on the wire while an
             * unset field does not.
             */
            private int bitField0_;
            private int goodsDate_;
            private int goodsFlag_;
            private int goodsId_;
            private int goodsPrice_;

            /**
             * Shared zero-length array, built once under a lock on InternalNano.LAZY_INIT_LOCK. The volatile field and
             * the second null check keep two threads from each storing their own instance.
             */
            public static GoodsDatePrice[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new GoodsDatePrice[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public GoodsDatePrice() {
                clear();
            }

            /**
             * Resets all four values and their has-bits, so nothing is written until a setter or
             * mergeFrom runs again; cachedSize -1 marks the MessageNano size cache as not yet
             * computed.
             */
            public GoodsDatePrice clear() {
                this.bitField0_ = 0;
                this.goodsId_ = 0;
                this.goodsPrice_ = 0;
                this.goodsDate_ = 0;
                this.goodsFlag_ = 0;
                this.cachedSize = -1;
                return this;
            }

            public GoodsDatePrice clearGoodsDate() {
                this.goodsDate_ = 0;
                // -5 is ~4 in two's complement (...11111011), so only the goodsDate bit is
                // cleared; the other clear methods use -9, -2 and -3 the same way for bits 8, 1
                // and 2.
                this.bitField0_ &= -5;
                return this;
            }

            public GoodsDatePrice clearGoodsFlag() {
                this.goodsFlag_ = 0;
                this.bitField0_ &= -9;
                return this;
            }

            public GoodsDatePrice clearGoodsId() {
                this.goodsId_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            public GoodsDatePrice clearGoodsPrice() {
                this.goodsPrice_ = 0;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Must test the same bits, with the same field numbers and matching CodedOutputByteBufferNano methods,
                // as writeTo. Otherwise the computed size will not match the bytes written.
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(1, this.goodsId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputByteBufferNano.computeUInt32Size(2, this.goodsPrice_);
                }
                if ((this.bitField0_ & 4) != 0) {
                    // Date uses CodedOutputByteBufferNano.computeFixed32Size and output.writeFixed32, not the UInt32 pair used for id and price.
                    // mergeFrom reads it under tag 29, so keep all three matched.
                    size += CodedOutputByteBufferNano.computeFixed32Size(3, this.goodsDate_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    // Field 4 is sized with Int32 rules, matching writeInt32 in writeTo; a
                    // negative value passed to setGoodsFlag would be sized as a ten-byte varint.
                    return size + CodedOutputByteBufferNano.computeInt32Size(4, this.goodsFlag_);
                }
                return size;
            }

            /**
             * Getters return the stored value whether or not its has-bit is set, so an unset field
             * reads as 0; the has methods tell an absent field from a zero.
             */
            public int getGoodsDate() {
                return this.goodsDate_;
            }

            public int getGoodsFlag() {
                return this.goodsFlag_;
            }

            public int getGoodsId() {
                return this.goodsId_;
            }

            public int getGoodsPrice() {
                return this.goodsPrice_;
            }

            public boolean hasGoodsDate() {
                return (this.bitField0_ & 4) != 0;
            }

            public boolean hasGoodsFlag() {
                return (this.bitField0_ & 8) != 0;
            }

            public boolean hasGoodsId() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean hasGoodsPrice() {
                return (this.bitField0_ & 2) != 0;
            }

            /**
             * Each setter stores the value, sets the matching has-bit and returns this so calls
             * can chain.
             */
            public GoodsDatePrice setGoodsDate(int value) {
                this.goodsDate_ = value;
                this.bitField0_ |= 4;
                return this;
            }

            public GoodsDatePrice setGoodsFlag(int value) {
                this.goodsFlag_ = value;
                this.bitField0_ |= 8;
                return this;
            }

            public GoodsDatePrice setGoodsId(int value) {
                this.goodsId_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            public GoodsDatePrice setGoodsPrice(int value) {
                this.goodsPrice_ = value;
                this.bitField0_ |= 2;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields go out in field-number order 1 to 4 before super.writeTo, under the same
                // bit tests as computeSerializedSize.
                if ((this.bitField0_ & 1) != 0) {
                    output.writeUInt32(1, this.goodsId_);
                }
                if ((this.bitField0_ & 2) != 0) {
                    output.writeUInt32(2, this.goodsPrice_);
                }
                if ((this.bitField0_ & 4) != 0) {
                    output.writeFixed32(3, this.goodsDate_);
                }
                if ((this.bitField0_ & 8) != 0) {
                    output.writeInt32(4, this.goodsFlag_);
                }
                super.writeTo(output);
            }

            public static GoodsDatePrice parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                // Fills a fresh instance through MessageNano.mergeFrom; malformed bytes surface as
                // InvalidProtocolBufferNanoException.
                return MessageNano.mergeFrom(new GoodsDatePrice(), data);
            }

            public static GoodsDatePrice parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new GoodsDatePrice().mergeFrom(input);
            }

            @Override
            public GoodsDatePrice mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input, which ends the merge and returns this.
                    if (tag == 0) {
                        return this;
                    }
                    // A tag is the field number shifted left three bits plus the wire type: 8 is
                    // field 1 varint, 16 field 2 varint, 29 field 3 fixed32 (3*8+5), 32 field 4
                    // varint. Values already held are kept unless the input carries that tag
                    // again.
                    if (tag == 8) {
                        this.goodsId_ = input.readUInt32();
                        this.bitField0_ |= 1;
                    } else if (tag == 16) {
                        this.goodsPrice_ = input.readUInt32();
                        this.bitField0_ |= 2;
                    } else if (tag == 29) {
                        this.goodsDate_ = input.readFixed32();
                        this.bitField0_ |= 4;
                    } else if (tag != 32) {
                        // Any other tag goes to WireFormatNano.parseUnknownField. A false result stops parsing and returns
                        // what has been read so far.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Only 0, 1 and 2 are stored; any other value is consumed and dropped,
                        // leaving goodsFlag_ and its has-bit as they were.
                        int value = input.readInt32();
                        if (value == 0 || value == 1 || value == 2) {
                            this.goodsFlag_ = value;
                            this.bitField0_ |= 8;
                        }
                    }
                }
            }
        }

        public static PriceDoExRights_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PriceDoExRights_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PriceDoExRights_Request() {
            clear();
        }

        public PriceDoExRights_Request clear() {
            this.goodsList = GoodsDatePrice.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A null or empty list adds nothing beyond super's size. Each non-null element adds
            // its tag, length prefix and body through computeMessageSize, and null slots are
            // skipped here as in writeTo, so the two agree.
            GoodsDatePrice[] existing = this.goodsList;
            if (existing != null && existing.length > 0) {
                int i = 0;
                while (true) {
                    // goodsList is read again on every pass instead of reusing existing, so the
                    // bound always follows the current field.
                    GoodsDatePrice[] current = this.goodsList;
                    if (i >= current.length) {
                        break;
                    }
                    GoodsDatePrice element = current[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                    i++;
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            GoodsDatePrice[] existing = this.goodsList;
            if (existing != null && existing.length > 0) {
                int i = 0;
                while (true) {
                    GoodsDatePrice[] current = this.goodsList;
                    if (i >= current.length) {
                        break;
                    }
                    GoodsDatePrice element = current[i];
                    if (element != null) {
                        // Written as a length-delimited field-1 record whose length prefix comes
                        // from the element's cached size, which the size pass fills.
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static PriceDoExRights_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PriceDoExRights_Request(), data);
        }

        public static PriceDoExRights_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PriceDoExRights_Request().mergeFrom(input);
        }

        @Override
        public PriceDoExRights_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    // getRepeatedFieldArrayLength counts how many consecutive tag-10 records start
                    // here, including the one whose tag was just read, and leaves the read
                    // position unchanged. Example: two entries already held and three records in a
                    // row give newArray length 5, with slots 2 to 4 filled in order.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    GoodsDatePrice[] existing = this.goodsList;
                    int i = existing == null ? 0 : existing.length;
                    GoodsDatePrice[] newArray = new GoodsDatePrice[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(existing, 0, newArray, 0, i);
                    }
                    // Every slot but the last is followed by an input.readTag() call. The last is not,
                    // so the next readTag() is left to the outer loop. The slot after the loop is filled
                    // unconditionally, so this relies on arrayLength being at least 1.
                    while (i < newArray.length - 1) {
                        newArray[i] = new GoodsDatePrice();
                        input.readMessage(newArray[i]);
                        // The tag read here belongs to the next tag-10 record counted above, so
                        // its value is not checked.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new GoodsDatePrice();
                    input.readMessage(newArray[i]);
                    this.goodsList = newArray;
                }
            }
        }
    }
}
