/*
 * Holds the order-book request as a single protobuf nano message of four integer fields, each with
 * a private presence bit. Setters record presence, and only present fields are sized and written,
 * in field-number order. mergeFrom reads tags 8, 16, 24 and 32 into those fields and skips all
 * others. computeSerializedSize and writeTo use the same presence tests, so the counted size
 * matches the bytes written.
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
 *   BuyingSelling_Request 1 = goodsId int32
 *   BuyingSelling_Request 2 = marketBets int32
 *   BuyingSelling_Request 3 = goodsTime int64
 *   BuyingSelling_Request 4 = tradeDate int32
 */
public interface BuyingSellingRequest {

    /**
     * Asks for the order book of one goods (marketBets levels a side), newer than goodsTime, on tradeDate (0 = today).
     */
    final class BuyingSelling_Request extends MessageNano {
        /**
         * Shared zero-length array from emptyArray, created once under the library lock and
         * published through volatile.
         */
        private static volatile BuyingSelling_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 for goodsId, 0x2 for marketBets, 0x4 for goodsTime and 0x8 for
         * tradeDate.
         */
        private int bitField0_;
        private int goodsId_;
        private int marketBets_;
        private long goodsTime_;
        private int tradeDate_;

        public static BuyingSelling_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BuyingSelling_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole buffer; malformed or truncated bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static BuyingSelling_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BuyingSelling_Request(), data);
        }

        public static BuyingSelling_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BuyingSelling_Request().mergeFrom(input);
        }

        public BuyingSelling_Request() {
            clear();
        }

        /**
         * Resets all fields and bits and marks the cached size unknown with -1. Returns this so
         * calls can chain.
         */
        public BuyingSelling_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            marketBets_ = 0;
            goodsTime_ = 0L;
            tradeDate_ = 0;
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        /**
         * Sets presence even for 0, so an explicit 0 is sent while an unset field is left out.
         */
        public BuyingSelling_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Restores 0 and drops the bit, so hasGoodsId turns false and the field is omitted.
         */
        public BuyingSelling_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getMarketBets() {
            return marketBets_;
        }

        /**
         * Example: setMarketBets(5) sets bit 0x2, and the field then encodes as tag byte 16
         * followed by the varint 5, two bytes in all.
         */
        public BuyingSelling_Request setMarketBets(int value) {
            marketBets_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasMarketBets() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public BuyingSelling_Request clearMarketBets() {
            marketBets_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public long getGoodsTime() {
            return goodsTime_;
        }

        /**
         * goodsTime is written as an int64 varint under tag 24 (3 << 3 | 0).
         */
        public BuyingSelling_Request setGoodsTime(long value) {
            goodsTime_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasGoodsTime() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public BuyingSelling_Request clearGoodsTime() {
            goodsTime_ = 0L;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getTradeDate() {
            return tradeDate_;
        }

        /**
         * tradeDate goes out under tag 32 (4 << 3 | 0). Clearing it removes it from output rather
         * than sending 0.
         */
        public BuyingSelling_Request setTradeDate(int value) {
            tradeDate_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasTradeDate() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public BuyingSelling_Request clearTradeDate() {
            tradeDate_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        /**
         * Must count exactly what writeTo emits; a fully set request is four tags plus four
         * varints.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, marketBets_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(3, goodsTime_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, tradeDate_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Written in ascending field-number order, each field only when its presence bit is
            // set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, marketBets_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt64(3, goodsTime_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, tradeDate_);
            }
            super.writeTo(output);
        }

        /**
         * Loops until readTag gives 0 at the end of input; a repeated occurrence of a field
         * overwrites the earlier value.
         */
        @Override
        public BuyingSelling_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unmatched tags are skipped and dropped; a false result from an end-group
                        // tag stops parsing.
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
                    case 32: {
                        tradeDate_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }
    }
}
