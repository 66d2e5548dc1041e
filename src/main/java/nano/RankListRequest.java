/*
 * Encodes a batch of ranked-list queries for the local server as protobuf nano messages. The outer
 * message holds an array of Request entries under field 1, each written as its own
 * length-delimited record, and each Request pairs a template name with a nested sorted-list query.
 * Writing walks the array in order and skips null slots, while reading appends each parsed entry
 * to what the array already holds, so calling mergeFrom twice accumulates entries rather than
 * replacing them. The nested query is merged into an existing instance when field 2 appears more
 * than once.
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
 *   RankList_Request 1 = rankListRequest repeated message Request
 *   RankList_Request.Request 1 = templateName string
 *   RankList_Request.Request 2 = templateRankRequest message SortedListRequest.SortedList_Request
 */
public interface RankListRequest {

    /**
     * Several named sorted-list requests in one call; each Request is answered by one RankList_Response.Response with the same templateName.
     */
    final class RankList_Request extends MessageNano {
        private static volatile RankList_Request[] _emptyArray;
        /**
         * Not null after clear(), which puts the shared empty array here; callers may replace it
         * with any array, and null slots are skipped on write, so the receiver sees fewer entries
         * and later ones shift down.
         */
        public Request[] rankListRequest;

        public static RankList_Request[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new RankList_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static RankList_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new RankList_Request(), data);
        }

        public static RankList_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new RankList_Request().mergeFrom(input);
        }

        public RankList_Request() {
            clear();
        }

        public RankList_Request clear() {
            // Reuses the one shared empty array instead of allocating one per message.
            rankListRequest = Request.emptyArray();
            // Drops the cached size so it is recomputed on next use.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (rankListRequest != null && rankListRequest.length > 0) {
                for (int i = 0; i < rankListRequest.length; i++) {
                    Request element = rankListRequest[i];
                    if (element != null) {
                        // Each entry costs its tag byte, a varint length and the entry's own
                        // bytes; an entry with a 3-byte body takes 1 + 1 + 3 = 5 bytes.
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (rankListRequest != null && rankListRequest.length > 0) {
                for (int i = 0; i < rankListRequest.length; i++) {
                    Request element = rankListRequest[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public RankList_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        // Counts how many field-1 tags follow back to back, starting with the one
                        // just read, without moving the read position; this sizes the new array in
                        // one step.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        // Existing entries are kept; parsed ones are appended after them.
                        int i = rankListRequest == null ? 0 : rankListRequest.length;
                        Request[] newArray = new Request[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(rankListRequest, 0, newArray, 0, i);
                        }
                        // Each entry but the last is followed by reading the next tag, which the
                        // count above showed is another field-1 tag. Example: 2 existing entries
                        // and a run of 3 give a 5-slot array; slots 2 and 3 are read with a tag
                        // after each, slot 4 without.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Request();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry skips readTag, since the outer loop reads whatever tag
                        // follows the run.
                        newArray[i] = new Request();
                        input.readMessage(newArray[i]);
                        rankListRequest = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One named query; its templateName is the key the matching response entry carries back.
         */
        public static final class Request extends MessageNano {
            private static volatile Request[] _emptyArray;
            private int bitField0_;
            /**
             * Not null: clear() sets it to the empty string and the setter refuses null.
             */
            private String templateName_;
            /**
             * Counts as present when non-null; no bit tracks it, unlike templateName_.
             */
            public SortedListRequest.SortedList_Request templateRankRequest;

            public static Request[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Request[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Request(), data);
            }

            public static Request parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Request().mergeFrom(input);
            }

            public Request() {
                clear();
            }

            public Request clear() {
                bitField0_ = 0;
                templateName_ = "";
                templateRankRequest = null;
                cachedSize = -1;
                return this;
            }

            public String getTemplateName() {
                return templateName_;
            }

            public Request setTemplateName(String value) {
                // Refusing null keeps templateName_ usable by computeStringSize and writeString.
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

            public Request clearTemplateName() {
                templateName_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                // An empty name still counts once set: a tag byte plus a zero length byte gives 2
                // bytes.
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(1, templateName_);
                }
                if (templateRankRequest != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, templateRankRequest);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, templateName_);
                }
                if (templateRankRequest != null) {
                    output.writeMessage(2, templateRankRequest);
                }
                super.writeTo(output);
            }

            @Override
            public Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // Unknown fields are skipped and not kept; an end-group tag ends this
                            // entry early.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        // 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
                        case 10: {
                            templateName_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // 18 is field 2, length-delimited. If the field appears twice, the second
                        // copy merges into the first instance rather than replacing it.
                        case 18: {
                            if (templateRankRequest == null) {
                                templateRankRequest = new SortedListRequest.SortedList_Request();
                            }
                            input.readMessage(templateRankRequest);
                            break;
                        }
                    }
                }
            }
        }
    }
}
