/*
 * Carries a response that echoes the request it answers, in inputParam, next to a list of
 * Statistic_Diagram entries, each with an optional name and int32 value, and converts them to and
 * from protobuf wire bytes. The outer mergeFrom passes the echoed request's bytes to
 * UpdownStatistic_Request.mergeFrom and each diagram's bytes to Statistic_Diagram.mergeFrom
 * through readMessage, appending diagrams in the order they arrive. Sizing and writing walk the
 * fields in the same order and must agree, because the output buffer is sized from the size pass.
 * Absence is shown by null for inputParam, an empty array for outputParam and presence bits for
 * the scalar fields.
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
 *   UpdownStatistic_Response 1 = inputParam message UpdownStatisticRequest.UpdownStatistic_Request
 *   UpdownStatistic_Response 2 = outputParam repeated message Statistic_Diagram
 *   UpdownStatistic_Response.Statistic_Diagram 1 = name string
 *   UpdownStatistic_Response.Statistic_Diagram 2 = value int32
 */
public interface UpdownStatisticResponse {

    /**
     * The bars of one up/down statistic template, for the UpdownStatistic_Request echoed in inputParam.
     */
    final class UpdownStatistic_Response extends MessageNano {
        private static volatile UpdownStatistic_Response[] _emptyArray;
        /**
         * Null means absent: it is then not written, and parsing creates it only when field 1
         * appears.
         */
        public UpdownStatisticRequest.UpdownStatistic_Request inputParam;
        /**
         * Callers may assign null or store null elements; both are skipped when sizing and
         * writing.
         */
        public Statistic_Diagram[] outputParam;

        /**
         * Double-checked lazy creation under the library lock; the volatile field makes the shared
         * zero-length array visible to other threads.
         */
        public static UpdownStatistic_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new UpdownStatistic_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static UpdownStatistic_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new UpdownStatistic_Response(), data);
        }

        public static UpdownStatistic_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new UpdownStatistic_Response().mergeFrom(input);
        }

        public UpdownStatistic_Response() {
            clear();
        }

        /**
         * inputParam is dropped rather than cleared in place, so a request object still referenced
         * elsewhere is left unchanged.
         */
        public UpdownStatistic_Response clear() {
            inputParam = null;
            outputParam = Statistic_Diagram.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inputParam != null) {
                // Counts the tag, the length varint and the request's own size; a request holding
                // only tradeDate 5 is 2 bytes, so this adds 1 + 1 + 2 = 4.
                size += CodedOutputByteBufferNano.computeMessageSize(1, inputParam);
            }
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    Statistic_Diagram element = outputParam[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (inputParam != null) {
                // The echoed request is written before any diagram, in the same order the size
                // pass counted.
                output.writeMessage(1, inputParam);
            }
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    Statistic_Diagram element = outputParam[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public UpdownStatistic_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // An end-group tag ends the message; other unknown fields are skipped and
                        // not kept.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated field 1 merges into the existing request instead of replacing
                        // it, so fields it carries overwrite earlier ones and fields it lacks keep
                        // their earlier values.
                        if (inputParam == null) {
                            inputParam = new UpdownStatisticRequest.UpdownStatistic_Request();
                        }
                        // readMessage limits the nested parse to the length prefix, so the
                        // request's mergeFrom stops at that boundary.
                        input.readMessage(inputParam);
                        break;
                    }
                    case 18: {
                        // Counts the run of consecutive tag-18 entries starting here, this one
                        // included, then rewinds, so the array is resized once per run.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        int i = outputParam == null ? 0 : outputParam.length;
                        // Earlier diagrams are kept and the run is appended; for example, 4 held
                        // plus a run of 2 gives 6 slots, filled at indices 4 and 5.
                        Statistic_Diagram[] newArray = new Statistic_Diagram[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(outputParam, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Statistic_Diagram();
                            input.readMessage(newArray[i]);
                            // Consumes the next entry's tag, known to be 18 from the count.
                            input.readTag();
                        }
                        newArray[i] = new Statistic_Diagram();
                        // The final entry leaves the tag that follows unread, for the loop's
                        // readTag.
                        input.readMessage(newArray[i]);
                        outputParam = newArray;
                        break;
                    }
                }
            }
        }

        /**
         * One bar: its label and the number of goods.
         */
        public static final class Statistic_Diagram extends MessageNano {
            private static volatile Statistic_Diagram[] _emptyArray;
            /**
             * Bit 0x1 means name is present and bit 0x2 means value is present; only present
             * fields are written.
             */
            private int bitField0_;
            private String name_;
            private int value_;

            /**
             * Same double-checked creation of a shared zero-length array, used by the outer clear
             * as the default for outputParam.
             */
            public static Statistic_Diagram[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Statistic_Diagram[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Statistic_Diagram parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Statistic_Diagram(), data);
            }

            public static Statistic_Diagram parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Statistic_Diagram().mergeFrom(input);
            }

            public Statistic_Diagram() {
                clear();
            }

            public Statistic_Diagram clear() {
                bitField0_ = 0;
                name_ = "";
                value_ = 0;
                cachedSize = -1;
                return this;
            }

            public String getName() {
                return name_;
            }

            /**
             * Null is refused, which keeps name_ non-null for sizing and writing.
             */
            public Statistic_Diagram setName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                name_ = value;
                bitField0_ |= 0x00000001;
                return this;
            }

            public boolean hasName() {
                return (bitField0_ & 0x00000001) != 0;
            }

            /**
             * Resets the name to the empty string and lowers its bit, so the name is no longer
             * sent.
             */
            public Statistic_Diagram clearName() {
                name_ = "";
                bitField0_ &= ~0x00000001;
                return this;
            }

            public int getValue() {
                return value_;
            }

            public Statistic_Diagram setValue(int value) {
                value_ = value;
                bitField0_ |= 0x00000002;
                return this;
            }

            public boolean hasValue() {
                return (bitField0_ & 0x00000002) != 0;
            }

            public Statistic_Diagram clearValue() {
                value_ = 0;
                bitField0_ &= ~0x00000002;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if ((bitField0_ & 0x00000001) != 0) {
                    // Example: name "up" and value 12 cost 1 + 1 + 2 = 4 and 1 + 1 = 2 bytes, so
                    // this bar is 6 bytes and the parent adds 1 + 1 + 6 = 8.
                    size += CodedOutputByteBufferNano.computeStringSize(1, name_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    // A negative value is sign-extended to a 10-byte varint.
                    size += CodedOutputByteBufferNano.computeInt32Size(2, value_);
                }
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                if ((bitField0_ & 0x00000001) != 0) {
                    output.writeString(1, name_);
                }
                if ((bitField0_ & 0x00000002) != 0) {
                    output.writeInt32(2, value_);
                }
                super.writeTo(output);
            }

            @Override
            public Statistic_Diagram mergeFrom(CodedInputByteBufferNano input) throws IOException {
                while (true) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        default: {
                            // An end-group tag ends this message; other unknown fields are skipped
                            // and not kept.
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                            break;
                        }
                        case 10: {
                            // Tag 10 is field 1, length-delimited, decoded as UTF-8.
                            name_ = input.readString();
                            bitField0_ |= 0x00000001;
                            break;
                        }
                        case 16: {
                            // Tag 16 is field 2, varint; the last occurrence read wins.
                            value_ = input.readInt32();
                            bitField0_ |= 0x00000002;
                            break;
                        }
                    }
                }
            }
        }
    }
}
