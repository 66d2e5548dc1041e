/*
 * Describes one minute-trend query for a single goods by four optional int32 values, and turns it
 * into protobuf nano wire bytes and back. Each setter stores its value and raises one bit in
 * bitField0_. computeSerializedSize and writeTo check those bits so that only set fields are sent,
 * and mergeFrom raises the same bits for each field it decodes. The constructor runs clear, which
 * zeroes everything and marks the cached size stale. The extended request embeds this message as
 * its field 1.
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
 *   TrendLine_Request 1 = goodsId int32
 *   TrendLine_Request 2 = lastTime int32
 *   TrendLine_Request 3 = historyDays int32
 *   TrendLine_Request 4 = samplePoints int32
 */
public interface TrendLineRequest {

    /**
     * Asks for the minute trend of one goods: points after lastTime (hhmm, 0 = all of today), historyDays earlier days, or samplePoints evenly sampled points (0 = every point).
     */
    final class TrendLine_Request extends MessageNano {
        /**
         * Shared zero-length array built lazily by emptyArray; volatile so the unlocked first
         * check there sees a fully built array.
         */
        private static volatile TrendLine_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 goodsId, 0x2 lastTime, 0x4 historyDays, 0x8 samplePoints.
         * setLastTime(0) still sends 0 while clearLastTime() leaves field 2 out, so the two
         * encodings differ.
         */
        private int bitField0_;
        private int goodsId_;
        private int lastTime_;
        private int historyDays_;
        private int samplePoints_;

        /**
         * Double-checked lazy init under the library-wide lock, so concurrent first callers share
         * one array.
         */
        public static TrendLine_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendLine_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a complete byte array into a fresh instance; malformed bytes raise
         * InvalidProtocolBufferNanoException.
         */
        public static TrendLine_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendLine_Request(), data);
        }

        public static TrendLine_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendLine_Request().mergeFrom(input);
        }

        public TrendLine_Request() {
            clear();
        }

        /**
         * Zeroes all four values and drops every presence bit, so nothing is encoded until a
         * setter runs.
         */
        public TrendLine_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            lastTime_ = 0;
            historyDays_ = 0;
            samplePoints_ = 0;
            // -1 marks the cached serialized size as stale.
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        /**
         * Any int is accepted; a negative id is not rejected and is encoded with 10 varint bytes.
         */
        public TrendLine_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public TrendLine_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getLastTime() {
            return lastTime_;
        }

        /**
         * The hhmm value is stored without validation; for example, 930 is kept exactly as given.
         */
        public TrendLine_Request setLastTime(int value) {
            lastTime_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasLastTime() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public TrendLine_Request clearLastTime() {
            lastTime_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getHistoryDays() {
            return historyDays_;
        }

        public TrendLine_Request setHistoryDays(int value) {
            historyDays_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasHistoryDays() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public TrendLine_Request clearHistoryDays() {
            historyDays_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getSamplePoints() {
            return samplePoints_;
        }

        public TrendLine_Request setSamplePoints(int value) {
            samplePoints_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasSamplePoints() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public TrendLine_Request clearSamplePoints() {
            samplePoints_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Each set field costs one tag byte plus its varint. Example: goodsId 600000 needs 3
            // varint bytes (at least 16384, below 2097152), so field 1 adds 4. lastTime 930 needs
            // 2 bytes, so field 2 adds 3. A negative value is sign-extended to 10 bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, lastTime_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, historyDays_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, samplePoints_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Same order and bit tests as computeSerializedSize, so the written bytes match the
            // size reported.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, lastTime_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, historyDays_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, samplePoints_);
            }
            super.writeTo(output);
        }

        @Override
        public TrendLine_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tags 8, 16, 24 and 32 are fields 1 to 4, all varints (wire type 0), each tag being
            // the field number shifted left 3 bits.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the merge.
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped; an end-group tag makes parseUnknownField
                        // return false and ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // A field seen more than once keeps the last value read; each decoded field
                    // raises the same bit as its setter.
                    case 8: {
                        goodsId_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        lastTime_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        historyDays_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 32: {
                        samplePoints_ = input.readInt32();
                        bitField0_ |= 0x00000008;
                        break;
                    }
                }
            }
        }
    }
}
