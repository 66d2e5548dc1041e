/*
 * Declares two empty protobuf-nano messages, StrategySelection_Response and its nested
 * Result_Detail. Neither keeps any field: sizing and writing defer wholly to the MessageNano base.
 * Parsing consumes and discards every tag until the input ends or an end-group tag appears.
 * Result_Detail is a static nested class and shares no state with its outer class; each keeps its
 * own lazily built empty array.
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
 */
public interface StrategySelectionResponse {

    /**
     * Strategy selection reply; only its Result_Detail rows are used (inside MarketChanges_Response), with no fields read.
     */
    final class StrategySelection_Response extends MessageNano {
        /**
         * Built on the first call to emptyArray and then shared. The volatile read lets threads
         * skip the lock once it is set.
         */
        private static volatile StrategySelection_Response[] _emptyArray;

        public static StrategySelection_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new StrategySelection_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Throws InvalidProtocolBufferNanoException if the bytes are not a well-formed message.
         * Unknown but well-formed fields are accepted and dropped.
         */
        public static StrategySelection_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new StrategySelection_Response(), data);
        }

        /**
         * Reads until the stream reports tag 0, so it consumes the rest of the input or the
         * current limit, not just one length-prefixed message.
         */
        public static StrategySelection_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new StrategySelection_Response().mergeFrom(input);
        }

        public StrategySelection_Response() {
            clear();
        }

        public StrategySelection_Response clear() {
            // Resetting cachedSize to -1 forces the next size query to recompute.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            super.writeTo(output);
        }

        @Override
        public StrategySelection_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // With no known fields, every nonzero tag falls to default, and its value is
                // skipped according to the tag's wire type.
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                }
            }
        }

        /**
         * Row type with no fields; a parsed instance keeps nothing from its input.
         */
        public static final class Result_Detail extends MessageNano {
            private static volatile Result_Detail[] _emptyArray;

            public static Result_Detail[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        // Double-checked: a second thread that waited on the lock finds the array
                        // already built and does not replace it.
                        if (_emptyArray == null) {
                            _emptyArray = new Result_Detail[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Result_Detail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Result_Detail(), data);
            }

            public static Result_Detail parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Result_Detail().mergeFrom(input);
            }

            public Result_Detail() {
                clear();
            }

            public Result_Detail clear() {
                cachedSize = -1;
                return this;
            }

            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                return size;
            }

            @Override
            public void writeTo(CodedOutputByteBufferNano output) throws IOException {
                super.writeTo(output);
            }

            @Override
            public Result_Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
                // Same skip-all loop as the outer message: it ends on tag 0, or when
                // parseUnknownField reports an end-group tag.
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
                    }
                }
            }
        }
    }
}
