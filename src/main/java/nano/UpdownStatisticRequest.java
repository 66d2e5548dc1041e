/*
 * Holds a two-field request, an optional template-name string and an optional int32 trade date,
 * and converts it to and from protobuf wire bytes. One presence bit per field in bitField0_
 * decides whether computeSerializedSize counts the field and writeTo emits it. Setters raise the
 * bit, clear methods lower it along with the value, and mergeFrom raises it for each field it
 * reads. Sizing and writing must agree field for field, because the output buffer is sized from
 * the size pass.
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
 *   UpdownStatistic_Request 1 = templateName string
 *   UpdownStatistic_Request 2 = tradeDate int32
 */
public interface UpdownStatisticRequest {

    /**
     * Asks for one up/down statistic template (templateName) on tradeDate (0 = today).
     */
    final class UpdownStatistic_Request extends MessageNano {
        private static volatile UpdownStatistic_Request[] _emptyArray;
        /**
         * 0x1 means templateName is present and 0x2 means tradeDate is present; a present field is
         * sent even when it holds its default.
         */
        private int bitField0_;
        private String templateName_;
        private int tradeDate_;

        /**
         * Double-checked lazy creation of one shared zero-length array, guarded by the
         * library-wide lock and published through the volatile field.
         */
        public static UpdownStatistic_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdownStatistic_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UpdownStatistic_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdownStatistic_Request(), data);
        }

        public static UpdownStatistic_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdownStatistic_Request().mergeFrom(input);
        }

        public UpdownStatistic_Request() {
            clear();
        }

        public UpdownStatistic_Request clear() {
            bitField0_ = 0;
            // Defaults to the empty string rather than null, so getTemplateName never returns
            // null.
            templateName_ = "";
            tradeDate_ = 0;
            cachedSize = -1;
            return this;
        }

        public String getTemplateName() {
            return templateName_;
        }

        /**
         * Null is refused here, which keeps templateName_ non-null for the size and write steps.
         */
        public UpdownStatistic_Request setTemplateName(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            templateName_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasTemplateName() {
            return (bitField0_ & 0x00000001) != 0;
        }

        /**
         * Clearing lowers the bit as well, so the name is dropped from the output rather than sent
         * as empty.
         */
        public UpdownStatistic_Request clearTemplateName() {
            templateName_ = "";
            bitField0_ &= ~0x00000001;
            return this;
        }

        public int getTradeDate() {
            return tradeDate_;
        }

        public UpdownStatistic_Request setTradeDate(int value) {
            tradeDate_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasTradeDate() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public UpdownStatistic_Request clearTradeDate() {
            tradeDate_ = 0;
            bitField0_ &= ~0x00000002;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // A string costs the tag, a varint of its UTF-8 byte length and the bytes
                // themselves, so "ab" costs 1 + 1 + 2 = 4 bytes.
                size += CodedOutputByteBufferNano.computeStringSize(1, templateName_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                // A negative tradeDate is sign-extended to a 10-byte varint, 11 bytes with the
                // tag.
                size += CodedOutputByteBufferNano.computeInt32Size(2, tradeDate_);
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeString(1, templateName_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeInt32(2, tradeDate_);
            }
            super.writeTo(output);
        }

        @Override
        public UpdownStatistic_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped and not stored; an end-group tag stops
                        // parsing.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1, length-delimited; readString decodes the bytes as
                        // UTF-8.
                        templateName_ = input.readString();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        // Tag 16 is field 2, varint; a later occurrence overwrites an earlier one.
                        tradeDate_ = input.readInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        }
    }
}
