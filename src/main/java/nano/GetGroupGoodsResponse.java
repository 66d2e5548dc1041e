/*
 * Encodes and decodes the response message: a list of GroupGoods entries, each holding an optional
 * update value and a list of int32 codes. The outer message has no presence bits, and its only
 * content is the output array, written as one length-delimited field-1 entry per non-null element.
 * GroupGoods writes codes unpacked under tag 16, but its mergeFrom accepts both unpacked tag 16
 * and packed tag 18 and appends either way. Size computation and writing must stay in step,
 * because the computed size is cached and becomes the length prefix when a GroupGoods is nested in
 * the response.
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
 *   GetGroupGoods_Response 1 = output repeated message GroupGoods
 *   GetGroupGoods_Response.GroupGoods 1 = update int32
 *   GetGroupGoods_Response.GroupGoods 2 = codes repeated int32
 */
public interface GetGroupGoodsResponse {

    /**
     * The asked watchlist groups; codes (goods ids) come only when update is 1 (the app's copy is stale).
     */
    final class GetGroupGoods_Response extends MessageNano {
        /**
         * Shared zero-length array returned by emptyArray(), created once under the library's
         * lazy-init lock.
         */
        private static volatile GetGroupGoods_Response[] _emptyArray;
        /**
         * Named output, the same name as the writeTo parameter, so the methods refer to this field
         * as this.output.
         */
        public GroupGoods[] output;

        public static GetGroupGoods_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetGroupGoods_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetGroupGoods_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new GetGroupGoods_Response(), data);
        }

        public static GetGroupGoods_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetGroupGoods_Response().mergeFrom(input);
        }

        public GetGroupGoods_Response() {
            clear();
        }

        public GetGroupGoods_Response clear() {
            // Resets to the shared zero-length array, so a cleared response serializes to zero
            // bytes.
            output = GroupGoods.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each non-null element adds a one-byte tag 10 plus its length prefix and body; nulls
            // are skipped here and in writeTo alike.
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    GroupGoods element = this.output[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // this.output is the array of groups, while the bare output is the stream being
            // written to.
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    GroupGoods element = this.output[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetGroupGoods_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                    // Tag 10 is field 1 with wire type 2; field 1 with any other wire type falls
                    // to the default branch and is skipped as unknown.
                    case 10: {
                        // Counts the run of consecutive tag-10 entries so the array is resized
                        // once, then appends after the existing elements.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.output == null ? 0 : this.output.length;
                        GroupGoods[] newArray = new GroupGoods[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.output, 0, newArray, 0, i);
                        }
                        // All but the last element consume the tag 10 that follows them here; the
                        // last leaves the next tag to the loop's readTag. Example: with an empty
                        // output and a run of one entry, this loop is skipped and slot 0 is read
                        // below it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new GroupGoods();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new GroupGoods();
                        input.readMessage(newArray[i]);
                        this.output = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One group's result: update with a presence bit, and codes as a public int array that
         * defaults to a shared empty array.
         */
        public static final class GroupGoods extends MessageNano {
            private static volatile GroupGoods[] _emptyArray;
            private int bitField0_;
            private int update_;
            public int[] codes;

            public static GroupGoods[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new GroupGoods[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static GroupGoods parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new GroupGoods(), data);
            }

            public static GroupGoods parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new GroupGoods().mergeFrom(input);
            }

            public GroupGoods() {
                clear();
            }

            public GroupGoods clear() {
                bitField0_ = 0;
                update_ = 0;
                // The shared empty int array keeps codes non-null after clear(), so callers can
                // read its length directly.
                codes = WireFormatNano.EMPTY_INT_ARRAY;
                cachedSize = -1;
                return this;
            }

            public int getUpdate() {
                return update_;
            }

            public GroupGoods setUpdate(int value) {
                update_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasUpdate() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public GroupGoods clearUpdate() {
                update_ = 0;
                bitField0_ &= ~0x00000001;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    size += CodedOutputByteBufferNano.computeInt32Size(1, update_);
                }
                if (codes != null && codes.length > 0) {
                    // Unpacked form: each code costs its varint size plus a one-byte tag 16, hence
                    // 1 * codes.length. Example: codes {5, 300} take 1 + 2 data bytes plus 2 tag
                    // bytes, 5 in all; a negative code costs 10 data bytes.
                    int dataSize = 0;
                    for (int i = 0; i < codes.length; i++) {
                        dataSize += CodedOutputByteBufferNano.computeInt32SizeNoTag(codes[i]);
                    }
                    size += dataSize + 1 * codes.length;
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt32(1, update_);
                }
                if (codes != null && codes.length > 0) {
                    // Writes one tag-16 varint per code, the unpacked layout that the size
                    // computed above assumes.
                    for (int i = 0; i < codes.length; i++) {
                        output.writeInt32(2, codes[i]);
                    }
                }
                super.writeTo(output);
            }

            @Override
            public GroupGoods mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            update_ = input.readInt32();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        // Unpacked field 2 is tag 16 followed by one varint; a run of such tags is
                        // gathered in one pass, as with the message arrays.
                        case 16: {
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                            int i = codes == null ? 0 : codes.length;
                            int[] newArray = new int[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(codes, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = input.readInt32();
                                // Consumes the tag 16 known to follow each code except the last.
                                input.readTag();
                            }
                            newArray[i] = input.readInt32();
                            codes = newArray;
                            break;
                        }
                        case 18: {
                            // Packed field 2 is a byte length followed by varints back to back,
                            // with no tags between them.
                            int length = input.readRawVarint32();
                            // Restricts reads to the packed payload; the previous limit it returns
                            // is restored by popLimit below, so the rest of the message can still
                            // be read.
                            int limit = input.pushLimit(length);
                            int arrayLength = 0;
                            int startPos = input.getPosition();
                            // The first pass only counts varints to size the array, then the input
                            // rewinds so they can be read for real. Example: a 3-byte payload
                            // holding 5 and 300 counts 2 codes.
                            while (input.getBytesUntilLimit() > 0) {
                                input.readInt32();
                                arrayLength++;
                            }
                            input.rewindToPosition(startPos);
                            // Packed values are appended to any codes already read, so packed and
                            // unpacked runs of field 2 can mix in one message.
                            int i = codes == null ? 0 : codes.length;
                            int[] newArray = new int[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(codes, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length; i++) {
                                newArray[i] = input.readInt32();
                            }
                            codes = newArray;
                            // Must come after every packed value is read, since it lifts the
                            // payload limit and returns to the enclosing message's bounds.
                            input.popLimit(limit);
                            break;
                        }
                    }
                }
            }
        }
    }
}
