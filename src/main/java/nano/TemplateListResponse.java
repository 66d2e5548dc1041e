/*
 * Converts a list of rank entries to and from protobuf wire bytes, where each entry pairs a name
 * string that has its own presence bit with an optional nested sorted-list message.
 * TemplateList_Response handles only the repeated field 1 and passes each entry's bytes to
 * Response, whose mergeFrom and writeTo deal with fields 1 and 2. In both classes the size
 * computation and writeTo test the same fields under the same conditions, because the serialized
 * size fixes the buffer that writeTo fills. Decoding adds to what an instance already holds, so a
 * reused instance needs clear() first.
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
 *   TemplateList_Response 1 = rankListResponse repeated message Response
 *   TemplateList_Response.Response 1 = templateName string
 *   TemplateList_Response.Response 2 = templateRankResponse message SortedListResponse.SortedList_Response
 */
public interface TemplateListResponse {

    /**
     * The ranks of one server-side template (TemplateList_Request.templateName): one Response per rank, each with its name and sorted-list page.
     */
    final class TemplateList_Response extends MessageNano {
        private static volatile TemplateList_Response[] _emptyArray;
        public Response[] rankListResponse;

        /**
         * Double-checked lazy creation: the unlocked test skips locking once the array exists. The
         * second test, under the library-wide InternalNano.LAZY_INIT_LOCK, stops two racing
         * threads from each publishing an array, and volatile makes the finished array visible to
         * other threads.
         */
        public static TemplateList_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new TemplateList_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static TemplateList_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new TemplateList_Response(), data);
        }

        public static TemplateList_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new TemplateList_Response().mergeFrom(input);
        }

        public TemplateList_Response() {
            clear();
        }

        /**
         * Resets to the shared empty array rather than null, so readers can take .length without a
         * null check unless a caller has assigned null directly; cachedSize -1 marks any earlier
         * cached size as stale.
         */
        public TemplateList_Response clear() {
            rankListResponse = Response.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null entry adds its tag, a length varint and its own bytes. Null slots are
            // skipped here and in writeTo alike, so an array {a, null, b} is written as two
            // entries and decodes back with length 2.
            if (rankListResponse != null && rankListResponse.length > 0) {
                for (int i = 0; i < rankListResponse.length; i++) {
                    Response element = rankListResponse[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Must walk the same entries as computeSerializedSize, because toByteArray allocates
            // exactly that many bytes before calling writeTo.
            if (rankListResponse != null && rankListResponse.length > 0) {
                for (int i = 0; i < rankListResponse.length; i++) {
                    Response element = rankListResponse[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public TemplateList_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown fields are skipped, not stored, so re-encoding drops them; a
                        // false result comes only from an end-group tag, which ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with the length-delimited wire type: 1 << 3 | 2.
                    case 10: {
                        // Counts how many tag-10 entries sit back to back, including the one whose
                        // tag was just read, then rewinds to that entry's length. Example: three
                        // adjacent entries give arrayLength 3, while an entry placed after some
                        // other field is picked up by a later pass through this case.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Appends rather than replaces, so entries already held are copied to the
                        // front. Example: 2 held plus 3 read gives a 5-slot array that is filled
                        // from index 2.
                        int i = rankListResponse == null ? 0 : rankListResponse.length;
                        Response[] newArray = new Response[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankListResponse, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by reading the next tag, since the
                        // outer loop read only the first entry's tag; the counted run guarantees
                        // that this tag is 10.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Response();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without taking another tag, which leaves the
                        // outer readTag to see whatever follows the run.
                        newArray[i] = new Response();
                        input.readMessage(newArray[i]);
                        rankListResponse = newArray;
                        break;
                    }
                }
            }
        }

        public static final class Response extends MessageNano {
            private static volatile Response[] _emptyArray;
            /**
             * Bit 0x1 records that templateName was set or decoded; this bit, not the string's
             * value, decides whether field 1 is written.
             */
            private int bitField0_;
            private String templateName_;
            public SortedListResponse.SortedList_Response templateRankResponse;

            public static Response[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Response[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Response(), data);
            }

            public static Response parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Response().mergeFrom(input);
            }

            public Response() {
                clear();
            }

            public Response clear() {
                bitField0_ = 0;
                templateName_ = "";
                templateRankResponse = null;
                cachedSize = -1;
                return this;
            }

            public String getTemplateName() {
                return templateName_;
            }

            public Response setTemplateName(String value) {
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

            public Response clearTemplateName() {
                templateName_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, templateName_);
                }
                // The nested message has no presence bit: any non-null value is written, even one
                // with no fields, which still costs a tag byte and a zero length byte.
                if (templateRankResponse != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, templateRankResponse);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, templateName_);
                }
                if (templateRankResponse != null) {
                    output.writeMessage(2, templateRankResponse);
                }
                super.writeTo(output);
            }

            @Override
            public Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        case 10: {
                            // A repeated field 1 overwrites the earlier value, so the last name on
                            // the wire wins.
                            templateName_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Tag 18 is field 2, length-delimited (2 << 3 | 2). An existing nested
                        // message is merged into rather than replaced, so repeated occurrences, or
                        // a merge onto a filled instance, combine.
                        case 18: {
                            if (templateRankResponse == null) {
                                templateRankResponse = new SortedListResponse.SortedList_Response();
                            }
                            input.readMessage(templateRankResponse);
                            break;
                        }
                    }
                }
            }
        }
    }
}
