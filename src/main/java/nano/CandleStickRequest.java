/*
 * Holds the eight fields of a K-line request and converts them to and from protobuf wire bytes
 * through the nano runtime. Each setter stores a value and raises one bit in a shared presence
 * mask. computeSerializedSize and writeTo both test that same mask, so only fields that were set,
 * or were read from input, reach the wire. mergeFrom reads tags until the input ends and raises
 * the same bits, so a parsed message reports has… exactly for the fields that appeared in the
 * bytes. The MessageNano serializer asks for the size first and then calls writeTo, so the two
 * must agree field for field.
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
 *   CandleStick_Request 1 = goodsId int32
 *   CandleStick_Request 2 = dataPeriod int32
 *   CandleStick_Request 3 = exFlag int32
 *   CandleStick_Request 4 = beginPosition int64
 *   CandleStick_Request 5 = limitSize int64
 *   CandleStick_Request 6 = lastVolume int64
 *   CandleStick_Request 7 = reqHisShares bool
 *   CandleStick_Request 8 = reqFhsp bool
 */
public interface CandleStickRequest {

    /**
     * Asks for K-line bars of one goods: the period, ex-rights flag, start (0 = latest, else a bar time) and count, the last bar volume the app holds, and whether split history and ex-rights events come too.
     */
    final class CandleStick_Request extends MessageNano {
        /**
         * Shared zero-length array, created on first request. It is volatile so that a thread that
         * sees it non-null also sees the finished array.
         */
        private static volatile CandleStick_Request[] _emptyArray;
        /**
         * Presence mask: 0x01 goodsId, 0x02 dataPeriod, 0x04 exFlag, 0x08 beginPosition, 0x10
         * limitSize, 0x20 lastVolume, 0x40 reqHisShares, 0x80 reqFhsp. A set bit means the field
         * is written even when its value is zero or false.
         */
        private int bitField0_;
        private int goodsId_;
        private int dataPeriod_;
        private int exFlag_;
        private long beginPosition_;
        private long limitSize_;
        private long lastVolume_;
        private boolean reqHisShares_;
        private boolean reqFhsp_;

        /**
         * Double-checked lazy creation under the runtime's shared init lock. The outer check skips
         * locking once the array exists, and the inner check stops two threads that both saw null
         * from each building their own array.
         */
        public static CandleStick_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CandleStick_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a complete byte array into a fresh instance. Malformed or truncated bytes raise
         * InvalidProtocolBufferNanoException rather than returning a partial message.
         */
        public static CandleStick_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CandleStick_Request(), data);
        }

        /**
         * Reads until the input ends or an end-group tag is met, so the stream should hold only
         * this message.
         */
        public static CandleStick_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CandleStick_Request().mergeFrom(input);
        }

        /**
         * Starts from clear(), so every field holds its default and no presence bit is set.
         */
        public CandleStick_Request() {
            clear();
        }

        /**
         * Drops all presence bits along with the values. It sets cachedSize to -1 so the next size
         * query recomputes instead of reusing a stale byte count.
         */
        public CandleStick_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            dataPeriod_ = 0;
            exFlag_ = 0;
            beginPosition_ = 0L;
            limitSize_ = 0L;
            lastVolume_ = 0L;
            reqHisShares_ = false;
            reqFhsp_ = false;
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        /**
         * Setting marks the field present even for 0. setGoodsId(0) puts field 1 on the wire as
         * two bytes, tag 8 and value 0, whereas a goodsId that was never set adds nothing.
         */
        public CandleStick_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Resets the value and also clears bit 0x01, so the field disappears from output; calling
         * setGoodsId(0) would not do that.
         */
        public CandleStick_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getDataPeriod() {
            return dataPeriod_;
        }

        public CandleStick_Request setDataPeriod(int value) {
            dataPeriod_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasDataPeriod() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public CandleStick_Request clearDataPeriod() {
            dataPeriod_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getExFlag() {
            return exFlag_;
        }

        public CandleStick_Request setExFlag(int value) {
            exFlag_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasExFlag() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public CandleStick_Request clearExFlag() {
            exFlag_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public long getBeginPosition() {
            return beginPosition_;
        }

        /**
         * beginPosition is an int64 varint: 0 costs one byte, while any negative value takes ten.
         */
        public CandleStick_Request setBeginPosition(long value) {
            beginPosition_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasBeginPosition() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public CandleStick_Request clearBeginPosition() {
            beginPosition_ = 0L;
            bitField0_ &= ~0x00000008;
            return this;
        }

        public long getLimitSize() {
            return limitSize_;
        }

        public CandleStick_Request setLimitSize(long value) {
            limitSize_ = value;
            bitField0_ |= 0x00000010;
            return this;
        }

        public boolean hasLimitSize() {
            return (bitField0_ & 0x00000010) != 0;
        }

        public CandleStick_Request clearLimitSize() {
            limitSize_ = 0L;
            bitField0_ &= ~0x00000010;
            return this;
        }

        public long getLastVolume() {
            return lastVolume_;
        }

        public CandleStick_Request setLastVolume(long value) {
            lastVolume_ = value;
            bitField0_ |= 0x00000020;
            return this;
        }

        public boolean hasLastVolume() {
            return (bitField0_ & 0x00000020) != 0;
        }

        public CandleStick_Request clearLastVolume() {
            lastVolume_ = 0L;
            bitField0_ &= ~0x00000020;
            return this;
        }

        public boolean getReqHisShares() {
            return reqHisShares_;
        }

        public CandleStick_Request setReqHisShares(boolean value) {
            reqHisShares_ = value;
            bitField0_ |= 0x00000040;
            return this;
        }

        public boolean hasReqHisShares() {
            return (bitField0_ & 0x00000040) != 0;
        }

        public CandleStick_Request clearReqHisShares() {
            reqHisShares_ = false;
            bitField0_ &= ~0x00000040;
            return this;
        }

        public boolean getReqFhsp() {
            return reqFhsp_;
        }

        public CandleStick_Request setReqFhsp(boolean value) {
            reqFhsp_ = value;
            bitField0_ |= 0x00000080;
            return this;
        }

        public boolean hasReqFhsp() {
            return (bitField0_ & 0x00000080) != 0;
        }

        public CandleStick_Request clearReqFhsp() {
            reqFhsp_ = false;
            bitField0_ &= ~0x00000080;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base class's count, then adds tag plus value bytes for each field
            // whose bit is set. It must test the same bits as writeTo, because the output is sized
            // from this number. Example: goodsId 600000 (a three-byte varint) plus reqFhsp true
            // gives 1+3 + 1+1 = 6 bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, dataPeriod_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // exFlag is int32, so a negative value is sign-extended to a ten-byte varint;
                // exFlag -1 costs 11 bytes with its tag.
                size += CodedOutputByteBufferNano.computeInt32Size(3, exFlag_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(4, beginPosition_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(5, limitSize_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                size += CodedOutputByteBufferNano.computeInt64Size(6, lastVolume_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(7, reqHisShares_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                size += CodedOutputByteBufferNano.computeBoolSize(8, reqFhsp_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Writes fields in ascending number order, each guarded by its presence bit, and only
            // then lets the base class append anything it holds.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, dataPeriod_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, exFlag_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt64(4, beginPosition_);
            }
            if ((bitField0_ & 0x00000010) != 0) {
                output.writeInt64(5, limitSize_);
            }
            if ((bitField0_ & 0x00000020) != 0) {
                output.writeInt64(6, lastVolume_);
            }
            if ((bitField0_ & 0x00000040) != 0) {
                output.writeBool(7, reqHisShares_);
            }
            if ((bitField0_ & 0x00000080) != 0) {
                output.writeBool(8, reqFhsp_);
            }
            super.writeTo(output);
        }

        @Override
        public CandleStick_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each tag packs field number and wire type as (number << 3) | type. Every known field
            // here is a varint (type 0), so field n arrives as tag 8n; for example, lastVolume
            // arrives as tag 48.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of input, so this tag ends parsing normally.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped according to their wire type, so extra fields
                        // from the sender do not break parsing. A false result means an end-group
                        // tag closed this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A field number seen twice overwrites the earlier value. Bits are only
                        // ORed in, so merging into a used instance keeps any fields the input
                        // omits.
                        goodsId_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        dataPeriod_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        exFlag_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        beginPosition_ = input.readInt64();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                    case 40: {
                        limitSize_ = input.readInt64();
                        bitField0_ |= 0x00000010;
                        break;
                    }
                    case 48: {
                        lastVolume_ = input.readInt64();
                        bitField0_ |= 0x00000020;
                        break;
                    }
                    case 56: {
                        // readBool treats any non-zero varint as true.
                        reqHisShares_ = input.readBool();
                        bitField0_ |= 0x00000040;
                        break;
                    }
                    case 64: {
                        reqFhsp_ = input.readBool();
                        bitField0_ |= 0x00000080;
                        break;
                    }
                }
            }
        }
    }
}
