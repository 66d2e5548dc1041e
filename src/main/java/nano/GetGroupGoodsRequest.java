/*
 * Encodes and decodes the request message and its nested group list with the protobuf nano
 * runtime. Each scalar field has a presence bit in bitField0_, so writeTo and
 * computeSerializedSize emit only fields that were set or parsed. The repeated group array is
 * emitted one element at a time, and null slots are skipped. mergeFrom reads tags until the input
 * ends, overwriting scalars and appending group entries, so a reused instance needs clear() first
 * or it keeps its old groups. computeSerializedSize and writeTo must walk the same fields under
 * the same conditions, or the cached size will disagree with the bytes written.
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
 *   GetGroupGoods_Request 1 = uid int32
 *   GetGroupGoods_Request 2 = token string
 *   GetGroupGoods_Request 3 = pid int32
 *   GetGroupGoods_Request 4 = group repeated message GroupDetail
 *   GetGroupGoods_Request.GroupDetail 1 = gid int64
 *   GetGroupGoods_Request.GroupDetail 2 = md5 string
 */
public interface GetGroupGoodsRequest {

    /**
     * Asks for the watchlist groups of a user (uid, token, product pid); each GroupDetail names a group and the md5 of the copy the app holds.
     */
    final class GetGroupGoods_Request extends MessageNano {
        /**
         * Shared zero-length array handed out by emptyArray(); volatile so the double-checked
         * creation below publishes a fully built array to other threads.
         */
        private static volatile GetGroupGoods_Request[] _emptyArray;
        /**
         * Presence bits: 0x1 uid, 0x2 token, 0x4 pid. A set bit means the field is written even
         * when its value is 0 or empty; a clear bit means it is skipped.
         */
        private int bitField0_;
        private int uid_;
        private String token_;
        private int pid_;
        /**
         * Public and read or assigned directly by callers; a null array counts as empty, and null
         * slots are skipped when sizing and writing.
         */
        public GroupDetail[] group;

        public static GetGroupGoods_Request[] emptyArray() {
            // Checked once without the lock as a fast path and again inside it, so only one array
            // is stored even if threads race here.
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new GetGroupGoods_Request[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static GetGroupGoods_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            // Merges into a fresh instance, so nothing from an earlier parse can leak into the
            // result.
            return MessageNano.mergeFrom(new GetGroupGoods_Request(), data);
        }

        public static GetGroupGoods_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new GetGroupGoods_Request().mergeFrom(input);
        }

        public GetGroupGoods_Request() {
            // Puts every field at its default and drops all presence bits, so a new message writes
            // nothing until a setter runs or a group is added.
            clear();
        }

        public GetGroupGoods_Request clear() {
            bitField0_ = 0;
            uid_ = 0;
            token_ = "";
            pid_ = 0;
            // Uses the shared empty array rather than null, so callers reading group after clear()
            // get a zero-length array.
            group = GroupDetail.emptyArray();
            // -1 marks the cached size as stale, so the next size request recomputes it from the
            // cleared fields.
            cachedSize = -1;
            return this;
        }

        public int getUid() {
            return uid_;
        }

        public GetGroupGoods_Request setUid(int value) {
            uid_ = value;
            // Marks uid present: setUid(0) still sends field 1 with value 0, whereas clearUid
            // stops sending it.
            bitField0_ |= 0x00000001;
            return this;
        }

        public boolean hasUid() {
            return (bitField0_ & 0x00000001) != 0;
        }

        public GetGroupGoods_Request clearUid() {
            uid_ = 0;
            bitField0_ &= ~0x00000001;
            return this;
        }

        public String getToken() {
            return token_;
        }

        public GetGroupGoods_Request setToken(String value) {
            // Rejecting null keeps token_ non-null, which computeStringSize and writeString rely
            // on.
            if (value == null) {
                throw new NullPointerException();
            }
            token_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        public boolean hasToken() {
            return (bitField0_ & 0x00000002) != 0;
        }

        public GetGroupGoods_Request clearToken() {
            token_ = "";
            bitField0_ &= ~0x00000002;
            return this;
        }

        public int getPid() {
            return pid_;
        }

        public GetGroupGoods_Request setPid(int value) {
            pid_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        public boolean hasPid() {
            return (bitField0_ & 0x00000004) != 0;
        }

        public GetGroupGoods_Request clearPid() {
            pid_ = 0;
            bitField0_ &= ~0x00000004;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            // Starts from the base size; each branch below must match a write in writeTo exactly,
            // because the total becomes the cached size.
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeStringSize(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeInt32Size(3, pid_);
            }
            // Each group element costs its own tag, length prefix and body; null slots add
            // nothing, as in writeTo.
            if (group != null && group.length > 0) {
                for (int i = 0; i < group.length; i++) {
                    GroupDetail element = group[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            // Fields go out in field-number order 1 to 4, and only those whose presence bit is
            // set.
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeInt32(1, uid_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeString(2, token_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeInt32(3, pid_);
            }
            if (group != null && group.length > 0) {
                for (int i = 0; i < group.length; i++) {
                    GroupDetail element = group[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public GetGroupGoods_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // A tag is the field number shifted left three bits, ORed with the wire type: 8 is
                // field 1 varint, 18 is field 2 length-delimited, 24 is field 3 varint and 34 is
                // field 4 length-delimited. 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped; a false return, which an end-group tag
                        // produces, ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {
                        // A repeated uid tag overwrites the earlier value, so the last occurrence
                        // wins; the same holds for token and pid.
                        uid_ = input.readInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 18: {
                        token_ = input.readString();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        pid_ = input.readInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                    case 34: {
                        // Counts the back-to-back field-4 entries starting with this one, so the
                        // array grows once per run instead of once per element.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        // New entries go after any groups already held, which is why repeated
                        // mergeFrom calls accumulate groups.
                        int i = group == null ? 0 : group.length;
                        GroupDetail[] newArray = new GroupDetail[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(group, 0, newArray, 0, i);
                        }
                        // Every entry but the last is followed by a known field-4 tag, consumed
                        // here; the last entry's trailing tag is left for the outer readTag.
                        // Example: with two groups held and three incoming entries, arrayLength is
                        // 3 and the array has length 5; slots 2 and 3 are read in this loop and
                        // slot 4 below it.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new GroupDetail();
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes into the new GroupDetail.
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new GroupDetail();
                        input.readMessage(newArray[i]);
                        group = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One group reference: gid as a varint int64 under tag 8 and md5 as a string under tag 18,
         * each with its own presence bit in this class's own bitField0_, independent of the outer
         * message's bits.
         */
        public static final class GroupDetail extends MessageNano {
            private static volatile GroupDetail[] _emptyArray;
            private int bitField0_;
            private long gid_;
            private String md5_;

            public static GroupDetail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new GroupDetail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static GroupDetail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new GroupDetail(), data);
            }

            public static GroupDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new GroupDetail().mergeFrom(input);
            }

            public GroupDetail() {
                clear();
            }

            public GroupDetail clear() {
                bitField0_ = 0;
                gid_ = 0L;
                // md5_ starts empty rather than null, matching setMd5's null check, so writeString
                // never receives null.
                md5_ = "";
                cachedSize = -1;
                return this;
            }

            public long getGid() {
                return gid_;
            }

            public GroupDetail setGid(long value) {
                gid_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasGid() {
                return (bitField0_ & 0x00000001) != 0;
            }

            public GroupDetail clearGid() {
                gid_ = 0L;
                bitField0_ &= ~0x00000001;
                return this;
            }

            public String getMd5() {
                return md5_;
            }

            public GroupDetail setMd5(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                md5_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasMd5() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public GroupDetail clearMd5() {
                md5_ = "";
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // An int64 is encoded as a plain varint, so a negative gid takes ten bytes.
                    size += CodedOutputByteBufferNano.computeInt64Size(1, gid_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    size += CodedOutputByteBufferNano.computeStringSize(2, md5_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeInt64(1, gid_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeString(2, md5_);
                }
                super.writeTo(output);
            }

            @Override
            public GroupDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Reads a full 64-bit varint; a later tag 8 in the same body replaces
                            // this gid.
                            gid_ = input.readInt64();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 18: {
                            md5_ = input.readString();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }
    }
}
