/*
 * Defines the nano protobuf message PriceDoExRights_Response, a repeated list of
 * GoodsDatePriceExRights records under field 1. Each record pairs an embedded GoodsDatePrice from
 * PriceDoExRightsRequest, held in requestData, with an optional unsigned responsePrice tracked by
 * a single has-bit. Sizing and writing walk the list and emit each non-null record, which in turn
 * emits requestData when it is non-null and responsePrice when its bit is set, so the nested
 * message's own has-bits decide its contents. mergeFrom reads tags until end of input, appending
 * records after any already held.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface PriceDoExRightsResponse {
    public static final class PriceDoExRights_Response extends MessageNano {
        private static volatile PriceDoExRights_Response[] _emptyArray;
        /**
         * Repeated field 1. clear() sets the shared empty array, the sizing and writing loops skip
         * null slots, and mergeFrom appends to whatever is already held.
         */
        public GoodsDatePriceExRights[] goodsList;

        public static final class GoodsDatePriceExRights extends MessageNano {
            private static volatile GoodsDatePriceExRights[] _emptyArray;
            /**
             * Only bit 1 is used, for responsePrice_; requestData has no bit and counts as present
             * when non-null.
             */
            private int bitField0_;
            /**
             * Nested message written as field 1. clear() sets it to null, so it is left out of the
             * output until it is assigned or parsed.
             */
            public PriceDoExRightsRequest.PriceDoExRights_Request.GoodsDatePrice requestData;
            private int responsePrice_;

            public static GoodsDatePriceExRights[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new GoodsDatePriceExRights[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public GoodsDatePriceExRights() {
                clear();
            }

            public GoodsDatePriceExRights clear() {
                this.bitField0_ = 0;
                this.requestData = null;
                this.responsePrice_ = 0;
                this.cachedSize = -1;
                return this;
            }

            public GoodsDatePriceExRights clearResponsePrice() {
                this.responsePrice_ = 0;
                // -2 is ~1, so only the responsePrice bit is cleared; requestData is left as it
                // is.
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                PriceDoExRightsRequest.PriceDoExRights_Request.GoodsDatePrice goodsDatePrice = this.requestData;
                if (goodsDatePrice != null) {
                    // A non-null requestData adds tag, length prefix and the nested message's
                    // computed size, in which only its set fields count.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, goodsDatePrice);
                }
                if ((this.bitField0_ & 1) != 0) {
                    return size + CodedOutputByteBufferNano.computeUInt32Size(2, this.responsePrice_);
                }
                return size;
            }

            /**
             * Returns 0 when unset; hasResponsePrice tells absent from zero.
             */
            public int getResponsePrice() {
                return this.responsePrice_;
            }

            public boolean hasResponsePrice() {
                return (this.bitField0_ & 1) != 0;
            }

            /**
             * Sets bit 1 along with the value, so the price is written even when it is 0; returns
             * this for chaining.
             */
            public GoodsDatePriceExRights setResponsePrice(int value) {
                this.responsePrice_ = value;
                this.bitField0_ |= 1;
                return this;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                PriceDoExRightsRequest.PriceDoExRights_Request.GoodsDatePrice goodsDatePrice = this.requestData;
                if (goodsDatePrice != null) {
                    // requestData goes first as field 1, then responsePrice as field 2, under the
                    // same conditions as computeSerializedSize.
                    output.writeMessage(1, goodsDatePrice);
                }
                if ((this.bitField0_ & 1) != 0) {
                    output.writeUInt32(2, this.responsePrice_);
                }
                super.writeTo(output);
            }

            public static GoodsDatePriceExRights parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                // Fills a fresh instance from the whole array; the CodedInputByteBufferNano
                // overload reads from the current position until tag 0 or an unknown-field stop.
                return MessageNano.mergeFrom(new GoodsDatePriceExRights(), data);
            }

            public static GoodsDatePriceExRights parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new GoodsDatePriceExRights().mergeFrom(input);
            }

            @Override
            public GoodsDatePriceExRights mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 10 is field 1 with wire type 2, and 16 is field 2 with type 0. A
                    // repeated field-1 record reuses the existing requestData object as the target
                    // of input.readMessage instead of allocating a new one.
                    if (tag == 10) {
                        if (this.requestData == null) {
                            this.requestData = new PriceDoExRightsRequest.PriceDoExRights_Request.GoodsDatePrice();
                        }
                        // readMessage reads the length prefix, limits input to that many bytes and
                        // merges into the target. A second record therefore overwrites only the
                        // fields it carries and keeps the rest from the first.
                        input.readMessage(this.requestData);
                    } else if (tag != 16) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // A repeated field-2 record overwrites the earlier value, so the last one
                        // read wins.
                        this.responsePrice_ = input.readUInt32();
                        this.bitField0_ |= 1;
                    }
                }
            }
        }

        public static PriceDoExRights_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new PriceDoExRights_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public PriceDoExRights_Response() {
            clear();
        }

        public PriceDoExRights_Response clear() {
            this.goodsList = GoodsDatePriceExRights.emptyArray();
            this.cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            GoodsDatePriceExRights[] existing = this.goodsList;
            // Same sizing as the request list: each non-null element adds computeMessageSize for
            // field 1, and a null or empty list adds nothing.
            if (existing != null && existing.length > 0) {
                int i = 0;
                while (true) {
                    GoodsDatePriceExRights[] current = this.goodsList;
                    if (i >= current.length) {
                        break;
                    }
                    GoodsDatePriceExRights element = current[i];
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
            GoodsDatePriceExRights[] existing = this.goodsList;
            // Writes each non-null element as field 1 in array order, then super.writeTo.
            if (existing != null && existing.length > 0) {
                int i = 0;
                while (true) {
                    GoodsDatePriceExRights[] current = this.goodsList;
                    if (i >= current.length) {
                        break;
                    }
                    GoodsDatePriceExRights element = current[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                    i++;
                }
            }
            super.writeTo(output);
        }

        public static PriceDoExRights_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new PriceDoExRights_Response(), data);
        }

        public static PriceDoExRights_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new PriceDoExRights_Response().mergeFrom(input);
        }

        @Override
        public PriceDoExRights_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Same append-style merge as the request list: new elements follow those
                    // already present. The slot filled after the loop needs arrayLength to be at
                    // least 1.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    GoodsDatePriceExRights[] existing = this.goodsList;
                    int i = existing == null ? 0 : existing.length;
                    // Example: one record already held and two tag-10 records in a row give length
                    // 3, filling slots 1 and 2.
                    GoodsDatePriceExRights[] newArray = new GoodsDatePriceExRights[(arrayLength + i)];
                    if (i != 0) {
                        System.arraycopy(existing, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new GoodsDatePriceExRights();
                        input.readMessage(newArray[i]);
                        // Consumes the tag of the next counted record; the tag after the last
                        // record is left for the outer loop's readTag.
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new GoodsDatePriceExRights();
                    input.readMessage(newArray[i]);
                    this.goodsList = newArray;
                }
            }
        }
    }
}
