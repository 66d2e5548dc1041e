/*
 * Holds one deal-history request made of three optional int32 fields, and converts it to and from
 * the protocol-buffer nano wire form. Each setter stores a value and sets one bit in bitField0_.
 * computeSerializedSize and writeTo emit only the fields whose bit is set, in field order 1 to 3,
 * and mergeFrom sets the bit again for each field it reads. Callers build the request with the
 * chained setters, or rebuild it with parseFrom. clear resets both values and bits, so a cleared
 * field is left out entirely rather than sent as zero.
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
 *   BargainData_Request 1 = goodsId int32
 *   BargainData_Request 2 = lastTime int32
 *   BargainData_Request 3 = limitSize int32
 */
public interface BargainDataRequest {

    /**
     * Asks for tick-by-tick deals of one goods after lastTime (0 = latest), at most limitSize.
     */
    final class BargainData_Request extends MessageNano {
        /**
         * Shared zero-length array, created on the first emptyArray call. It is volatile so that
         * the double-checked read in emptyArray sees a fully built array.
         */
        private static volatile BargainData_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 goodsId, 0x2 lastTime, 0x4 limitSize. A field is written only when
         * its bit is set, so a 0 passed to a setter still goes on the wire, while a never-set
         * field does not.
         */
        private int bitField0_;
        private int goodsId_;
        private int lastTime_;
        private int limitSize_;

        public static BargainData_Request[] emptyArray() {
            if (_emptyArray == null) {
                // Takes the library-wide lazy-init lock and checks again, so threads racing here
                // all return the same instance.
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new BargainData_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Decodes a complete byte array into a new message; malformed or truncated input raises
         * InvalidProtocolBufferNanoException.
         */
        public static BargainData_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new BargainData_Request(), data);
        }

        /**
         * Reads until readTag yields 0, so the stream must end, or be limited, at this message's
         * last byte.
         */
        public static BargainData_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new BargainData_Request().mergeFrom(input);
        }

        public BargainData_Request() {
            // Starts from the cleared state: every value 0, no bit set, size not yet computed.
            clear();
        }

        public BargainData_Request clear() {
            bitField0_ = 0;
            goodsId_ = 0;
            lastTime_ = 0;
            limitSize_ = 0;
            // -1 marks the cached size as stale, so the next getSerializedSize recomputes it
            // instead of reusing a size computed for earlier content.
            cachedSize = -1;
            return this;
        }

        public int getGoodsId() {
            return goodsId_;
        }

        /**
         * setGoodsId(0) still sets the bit and is written as tag 8 plus one zero byte, unlike a
         * field that was never set.
         */
        public BargainData_Request setGoodsId(int value) {
            goodsId_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasGoodsId() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clears value and bit together, so hasGoodsId turns false and the field drops out of the
         * output.
         */
        public BargainData_Request clearGoodsId() {
            goodsId_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getLastTime() {
            return lastTime_;
        }

        public BargainData_Request setLastTime(int value) {
            lastTime_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasLastTime() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public BargainData_Request clearLastTime() {
            lastTime_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getLimitSize() {
            return limitSize_;
        }

        public BargainData_Request setLimitSize(int value) {
            limitSize_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasLimitSize() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public BargainData_Request clearLimitSize() {
            limitSize_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Must test exactly the same bits as writeTo, or a length prefix built from this count
            // would not match the bytes written. Example: goodsId 600 set alone gives 1 tag byte
            // plus 2 varint bytes, 3 in all; a negative int32 takes 10 varint bytes, so goodsId -1
            // gives 11.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(2, lastTime_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, limitSize_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in number order as varints with tags 8, 16 and 24, each tag being the
            // field number shifted left 3 with wire type 0.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, goodsId_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, lastTime_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, limitSize_);
            }
            super.writeTo(output);
        }

        @Override
        public BargainData_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // readTag returns 0 at the end of the input or of a pushed length limit, which
                // ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Any other tag is skipped and not stored, so re-encoding this object
                        // drops fields it does not know. A false return stops the parse.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated occurrence overwrites the earlier value, so the last one on
                        // the wire wins.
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
                        limitSize_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }
    }
}
