/*
 * Defines a request message with four optional scalar fields, each with its own presence bit.
 * Setters store a value and set its bit, and the clear methods reset the value and drop the bit.
 * writeTo and computeSerializedSize emit only the fields whose bit is set, in field order 1 to 4.
 * mergeFrom reads the matching tags back, setting the same bits, so a parsed message reports
 * exactly the fields that were on the wire.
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
 *   TrendIndex_Request 1 = goodsId int32
 *   TrendIndex_Request 2 = indexName string
 *   TrendIndex_Request 3 = lastTime int32
 *   TrendIndex_Request 4 = samplePoints int32
 */
public interface TrendIndexRequest {

    /**
     * Asks for an index line (indexName) over one goods' minute trend after lastTime, samplePoints points (0 = all).
     */
    final class TrendIndex_Request extends MessageNano {
        private static volatile TrendIndex_Request[] _emptyArray;
        /**
         * Bit layout: 0x1 goodsId, 0x2 indexName, 0x4 lastTime, 0x8 samplePoints.
         */
        private int bitField0_;
        private int goodsId_;
        private String indexName_;
        private int lastTime_;
        private int samplePoints_;

        public static TrendIndex_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TrendIndex_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TrendIndex_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TrendIndex_Request(), data);
        }

        public static TrendIndex_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TrendIndex_Request().mergeFrom(input);
        }

        public TrendIndex_Request() {
            clear();
        }

        public TrendIndex_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            indexName_ = "";
            lastTime_ = 0;
            samplePoints_ = 0;
            // -1 forces the next size query to recompute instead of reusing a size cached before
            // the reset.
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            // Returns 0 when the field is unset; hasGoodsId separates that from an explicit 0.
            return goodsId_;
        }

        public TrendIndex_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public TrendIndex_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getIndexName() {
            return indexName_;
        }

        public TrendIndex_Request setIndexName(String value) {
            // A null is rejected before anything changes, so the field keeps its previous value
            // and writeString never receives null.
            if (value == null) {
                throw new NullPointerException();
            }
            indexName_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasIndexName() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public TrendIndex_Request clearIndexName() {
            // Resets the value and drops bit 0x2, so field 2 is omitted on the next write.
            indexName_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getLastTime() {
            return lastTime_;
        }

        public TrendIndex_Request setLastTime(int value) {
            lastTime_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasLastTime() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public TrendIndex_Request clearLastTime() {
            lastTime_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        public int getSamplePoints() {
            return samplePoints_;
        }

        public TrendIndex_Request setSamplePoints(int value) {
            samplePoints_ = value;
            bitField0_ |= 0x00000008;
            return this;
        }

        public boolean hasSamplePoints() {
            return (bitField0_ & 0x00000008) != 0;
        }

        public TrendIndex_Request clearSamplePoints() {
            samplePoints_ = 0;
            bitField0_ &= ~0x00000008;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // For example, a set goodsId of 300 adds one tag byte plus a two-byte varint, 3 bytes
            // in all.
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // Adds the tag, the varint length prefix and the UTF-8 byte length of the string.
                size += CodedOutputByteBufferNano.computeStringSize(2, indexName_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, lastTime_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(4, samplePoints_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, indexName_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, lastTime_);
            }
            if ((bitField0_ & 0x00000008) != 0) {
                output.writeInt32(4, samplePoints_);
            }
            super.writeTo(output);
        }

        @Override
        public TrendIndex_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Each pass reads one tag; tag 0 ends the merge. A field that appears twice keeps the
            // later value.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Fields outside the four known tags are skipped; a false result (an
                        // end-group tag) ends this message's parse.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // Tag 8 is field 1 as a varint (1 << 3 | 0).
                        goodsId_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited; readString decodes the bytes as
                        // UTF-8.
                        indexName_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        // Tag 24 is field 3 as a varint, and tag 32 below is field 4.
                        lastTime_ = input.readInt32();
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
