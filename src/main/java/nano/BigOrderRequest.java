/*
 * Encodes the request for one goods' big orders as a protobuf nano message. The message holds an
 * optional goodsId varint and two optional RequestPage messages, one for the buy side and one for
 * the sell side, each with its own lastIndex and limitSize. A caller fills it through the setters
 * and the public page fields, and writeTo emits the fields in number order, skipping a goodsId
 * never set and any page left null. mergeFrom reads the same tags back and creates a RequestPage
 * only when its tag appears, so a side missing from the input stays null.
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
 *   BigOrder_Request 1 = goodsId int32
 *   BigOrder_Request 2 = buyOrder message RequestPage
 *   BigOrder_Request 3 = sellOrder message RequestPage
 *   BigOrder_Request.RequestPage 1 = lastIndex int32
 *   BigOrder_Request.RequestPage 2 = limitSize int32
 */
public interface BigOrderRequest {

    /**
     * Asks for the big buy and sell orders of one goods, each side paged from lastIndex.
     */
    final class BigOrder_Request extends MessageNano {
        /**
         * Lazily built shared zero-length array, created by emptyArray under double-checked
         * locking.
         */
        private static volatile BigOrder_Request[] _emptyArray;
        /**
         * Bit 0x1 records whether goodsId was set or read; writeTo sends goodsId only while the
         * bit is on.
         */
        private int bitField0_;
        private int goodsId_;
        /**
         * Public and nullable: null means the side is left out of the encoding, not sent as an
         * empty page.
         */
        public RequestPage buyOrder;
        public RequestPage sellOrder;

        public static BigOrder_Request[] emptyArray() {
            // The outer check avoids taking the lock once the array exists, and the inner check
            // keeps a racing thread from building a second array.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BigOrder_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BigOrder_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BigOrder_Request(), data);
        }

        public static BigOrder_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BigOrder_Request().mergeFrom(input);
        }

        public BigOrder_Request() {
            clear();
        }

        /**
         * Resets every field and the has-bits. cachedSize -1 forces a fresh size computation after
         * the reset.
         */
        public BigOrder_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            buyOrder = null;
            sellOrder = null;
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        /**
         * Marks the field present, so a goodsId of 0 is still written once set, as tag 8 followed
         * by one zero byte.
         */
        public BigOrder_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clears the value and the has-bit together, so the field drops out of the encoding.
         */
        public BigOrder_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // goodsId 1000 costs 1 tag byte + 2 varint bytes = 3 bytes, while any negative id
                // costs 1 + 10 = 11.
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if (buyOrder != null) {
                // A page with lastIndex 0 and limitSize 20 both set is 4 bytes inside, so field 2
                // adds 1 + 1 + 4 = 6.
                size += CodedOutputByteBufferNano.computeMessageSize(2, buyOrder);
            }
            if (sellOrder != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(3, sellOrder);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            // Fields go out in number order 1, 2, 3, and each page appears at most once.
            if (buyOrder != null) {
                output.writeMessage(2, buyOrder);
            }
            if (sellOrder != null) {
                output.writeMessage(3, sellOrder);
            }
            super.writeTo(output);
        }

        @Override
        public BigOrder_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Skips unknown fields without keeping them; false from parseUnknownField
                        // means an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint); the last goodsId read wins.
                    case 8: {
                        goodsId_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2. An existing buyOrder is merged into, so
                    // a later page overwrites only the fields it carries.
                    case 18: {
                        if (buyOrder == null) {
                            buyOrder = new RequestPage();
                        }
                        input.readMessage(buyOrder);
                        break;
                    }
                    // Tag 26 is field 3 with wire type 2 (3 << 3 | 2), the sell-side page, merged
                    // the same way.
                    case 26: {
                        if (sellOrder == null) {
                            sellOrder = new RequestPage();
                        }
                        input.readMessage(sellOrder);
                        break;
                    }
                }
            }
        }

        public static final class RequestPage extends MessageNano {
            private static volatile RequestPage[] _emptyArray;
            /**
             * Bit 0x1 marks lastIndex and 0x2 marks limitSize. An unset field is not written, and
             * the reader then sees its default 0.
             */
            private int bitField0_;
            private int lastIndex_;
            private int limitSize_;

            public static RequestPage[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new RequestPage[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static RequestPage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new RequestPage(), data);
            }

            public static RequestPage parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new RequestPage().mergeFrom(input);
            }

            public RequestPage() {
                clear();
            }

            /**
             * Clears both values and both has-bits, leaving a page that encodes to zero bytes.
             */
            public RequestPage clear() {
                bitField0_ = 0;
                lastIndex_ = 0;
                limitSize_ = 0;
                cachedSize = -1;
                return this;
            }

            public int getLastIndex() {
                return lastIndex_;
            }

            public RequestPage setLastIndex(int value) {
                lastIndex_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasLastIndex() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public RequestPage clearLastIndex() {
                lastIndex_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getLimitSize() {
                return limitSize_;
            }

            /**
             * Setting limitSize marks it present even when the value is 0, so a zero limit is sent
             * explicitly rather than left out.
             */
            public RequestPage setLimitSize(int value) {
                limitSize_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasLimitSize() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public RequestPage clearLimitSize() {
                limitSize_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // Each set field costs one tag byte plus its varint: lastIndex 0 gives 2 bytes,
                // and lastIndex 150 gives 1 + 2 = 3.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, lastIndex_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(2, limitSize_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                // Fields are written only while their has-bit is set, so a page built with no
                // setter calls adds no bytes inside its parent.
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, lastIndex_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, limitSize_);
                }
                super.writeTo(output);
            }

            @Override
            public RequestPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Tag 8 is field 1 as a varint (1 << 3 | 0), the lastIndex.
                        case 8: {
                            lastIndex_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 16 is field 2 as a varint (2 << 3 | 0), the limitSize.
                        case 16: {
                            limitSize_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }
    }
}
