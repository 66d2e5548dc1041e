/*
 * Carries the two counters of a code-table update request and moves them on and off the wire
 * through the nano runtime. setLastVersion and setSizeLimit each raise a bit in one presence mask.
 * computeSerializedSize, writeTo and mergeFrom all key on those bits, so only present fields
 * travel. Both fields use unsigned 32-bit varint encoding but are held in Java ints.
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
 * Wire contract (field number = name type); the local server encodes and decodes these same numbers:
 *   CodeListUpdate_Request 1 = lastVersion uint32
 *   CodeListUpdate_Request 2 = sizeLimit uint32
 */
public interface CodeListUpdateRequest {

    /**
     * Asks for the code-table changes after lastVersion, at most sizeLimit rows.
     */
    final class CodeListUpdate_Request extends MessageNano {
        /**
         * Shared zero-length array, built once under InternalNano's lock.
         */
        private static volatile CodeListUpdate_Request[] _emptyArray;
        /**
         * Bit 0x01 marks lastVersion present, and bit 0x02 marks sizeLimit.
         */
        private int bitField0_;
        private int lastVersion_;
        private int sizeLimit_;

        public static CodeListUpdate_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CodeListUpdate_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static CodeListUpdate_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CodeListUpdate_Request(), data);
        }

        public static CodeListUpdate_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CodeListUpdate_Request().mergeFrom(input);
        }

        public CodeListUpdate_Request() {
            clear();
        }

        /**
         * Resets values and presence bits; cachedSize -1 forces the next size query to recount.
         */
        public CodeListUpdate_Request clear() {
            bitField0_ = 0;
            lastVersion_ = 0;
            sizeLimit_ = 0;
            cachedSize = -1;
            return this;
        }

        public int getLastVersion() {
            return lastVersion_;
        }

        /**
         * Java has no unsigned int, so a version above 2147483647 must be passed as its negative
         * two's-complement value. It is still written as an unsigned varint of at most five bytes.
         */
        public CodeListUpdate_Request setLastVersion(int value) {
            lastVersion_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasLastVersion() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public CodeListUpdate_Request clearLastVersion() {
            lastVersion_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getSizeLimit() {
            return sizeLimit_;
        }

        /**
         * An explicit 0 still sets bit 0x02, so field 2 is sent as tag 16 and a zero byte.
         * clearSizeLimit is the way to omit the field.
         */
        public CodeListUpdate_Request setSizeLimit(int value) {
            sizeLimit_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasSizeLimit() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public CodeListUpdate_Request clearSizeLimit() {
            sizeLimit_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Adds tag and varint bytes for each present field. For example, lastVersion 300 needs
            // a two-byte varint, so with its tag it counts 3 bytes.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, lastVersion_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, sizeLimit_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, lastVersion_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, sizeLimit_);
            }
            super.writeTo(output);
        }

        @Override
        public CodeListUpdate_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            // Tag 8 is field 1 and tag 16 is field 2, both varints. Tag 0 means end of input, and
            // any other tag is skipped unless it ends a group.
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
                    case 8: {
                        // readUInt32 keeps the low 32 bits, so large versions read back as
                        // negative ints, the same form setLastVersion takes.
                        lastVersion_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        sizeLimit_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }
    }
}
