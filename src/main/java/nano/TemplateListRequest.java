/*
 * A protobuf nano message with one optional string field, the template name (field 1), which
 * clear() resets to "" with its presence bit off. Size, writing and parsing all depend on that
 * bit, so a set empty string is still encoded, and parsing skips any tag other than 10.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Objects;

public interface TemplateListRequest {
    final class TemplateList_Request extends MessageNano {
        private static volatile TemplateList_Request[] _emptyArray;
        /**
         * Bit 1 records whether templateName_ has been set or parsed.
         */
        private int bitField0_;
        private String templateName_;

        public static TemplateList_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TemplateList_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TemplateList_Request parseFrom(byte[] bytes) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TemplateList_Request(), bytes);
        }

        public TemplateList_Request() {
            clear();
        }

        public TemplateList_Request clear() {
            this.bitField0_ = 0;
            this.templateName_ = "";
            this.cachedSize = -1;
            return this;
        }

        public boolean hasTemplateName() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getTemplateName() {
            return this.templateName_;
        }

        public TemplateList_Request setTemplateName(String value) {
            // Null is rejected with NullPointerException before the field or bit changes.
            Objects.requireNonNull(value);
            this.templateName_ = value;
            this.bitField0_ |= 1;
            return this;
        }

        public TemplateList_Request clearTemplateName() {
            this.templateName_ = "";
            // -2 is ~1, so only the presence bit is cleared.
            this.bitField0_ &= -2;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // A set name costs a 1-byte tag, a length prefix and its UTF-8 bytes; "ab" costs 1 + 1
            // + 2 = 4.
            return (this.bitField0_ & 1) != 0 ? size + CodedOutputByteBufferNano.computeStringSize(1, this.templateName_) : size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                protoWriter.writeString(1, this.templateName_);
            }
            super.writeTo(protoWriter);
        }

        public static TemplateList_Request parseFrom(CodedInputByteBufferNano protoReader) throws IOException {
            return new TemplateList_Request().mergeFrom(protoReader);
        }

        @Override
        public TemplateList_Request mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
            while (true) {
                int tag = protoReader.readTag();
                if (tag == 0) {
                    return this;
                }
                // Tag 10 = field 1, wire type 2; other tags are skipped, and an end-group tag ends
                // the parse.
                if (tag != 10) {
                    if (!WireFormatNano.parseUnknownField(protoReader, tag)) {
                        return this;
                    }
                } else {
                    this.templateName_ = protoReader.readString();
                    this.bitField0_ |= 1;
                }
            }
        }
    }
}
