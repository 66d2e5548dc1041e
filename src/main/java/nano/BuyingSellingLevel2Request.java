/*
 * Carries a level-2 order-book query of three optional numeric fields and converts it to and from
 * the protobuf wire format through the nano runtime. Setters record presence in a bit mask.
 * computeSerializedSize and writeTo then emit only the fields that were set, in field order.
 * mergeFrom reads tags until the input ends and overwrites each field as it arrives.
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
 *   BuyingSellingLevel2_Request 1 = goodsId int32
 *   BuyingSellingLevel2_Request 2 = marketBets int32
 *   BuyingSellingLevel2_Request 3 = goodsTime int64
 */
public interface BuyingSellingLevel2Request {

    /**
     * Asks for the level-2 order book of one goods (marketBets levels a side), newer than goodsTime.
     */
    final class BuyingSellingLevel2_Request extends MessageNano {
        /**
         * Shared zero-length array, created lazily under double-checked locking.
         */
        private static volatile BuyingSellingLevel2_Request[] _emptyArray;
        /**
         * Bit 0x1 marks goodsId, 0x2 marks marketBets and 0x4 marks goodsTime as set.
         */
        private int bitField0_;
        private int goodsId_;
        private int marketBets_;
        private long goodsTime_;

        public static BuyingSellingLevel2_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BuyingSellingLevel2_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static BuyingSellingLevel2_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BuyingSellingLevel2_Request(), data);
        }

        public static BuyingSellingLevel2_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BuyingSellingLevel2_Request().mergeFrom(input);
        }

        public BuyingSellingLevel2_Request() {
            clear();
        }

        /**
         * Clears all values and presence bits, so a fresh request serializes to zero bytes.
         * cachedSize -1 marks its size as not yet computed.
         */
        public BuyingSellingLevel2_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            marketBets_ = 0;
            goodsTime_ = 0L;
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        /**
         * Setting the bit makes even 0 be sent. For example, setGoodsId(0) writes tag 8 followed
         * by one zero byte.
         */
        public BuyingSellingLevel2_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public BuyingSellingLevel2_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getMarketBets() {
            return marketBets_;
        }

        public BuyingSellingLevel2_Request setMarketBets(int value) {
            marketBets_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasMarketBets() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public BuyingSellingLevel2_Request clearMarketBets() {
            marketBets_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public long getGoodsTime() {
            return goodsTime_;
        }

        /**
         * The time is a 64-bit varint. clearGoodsTime removes it from the output entirely, while
         * setting it to 0 still sends it.
         */
        public BuyingSellingLevel2_Request setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public BuyingSellingLevel2_Request clearGoodsTime() {
            goodsTime_ = 0L;
            bitField0_ &= ~0x00000004;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For example, goodsId 600000 with marketBets 5 and no time costs 1 + 3 bytes plus 1 +
            // 1 bytes, 6 bytes in all.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, marketBets_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, goodsTime_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes the set fields in the same order and under the same bit checks as the size
            // computation, so the two stay consistent.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, marketBets_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(3, goodsTime_);
            }
            super.writeTo(output);
        }

        @Override
        public BuyingSellingLevel2_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // The tags are 8, 16 and 24: fields 1, 2 and 3 shifted left by 3 with varint wire type
            // 0. Tag 0 ends the input.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Other fields are skipped and not kept. An end-group tag stops parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        goodsId_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        marketBets_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        goodsTime_ = input.readInt64();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }
    }
}
