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
 *   Guess_Response 1 = output repeated message Guess
 */
public interface GuessResponse {

    /**
     * The guess chances of a user, one Guess each (its fields are read by the chance item).
     */
    final class Guess_Response extends MessageNano {
        private static volatile Guess_Response[] _emptyArray;
        public Guess[] output;

        public static Guess_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Guess_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static Guess_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Guess_Response(), data);
        }

        public static Guess_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Guess_Response().mergeFrom(input);
        }

        public Guess_Response() {
            clear();
        }

        public Guess_Response clear() {
            output = Guess.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Guess element = this.output[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (this.output != null && this.output.length > 0) {
                for (int i = 0; i < this.output.length; i++) {
                    Guess element = this.output[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        public Guess_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = this.output == null ? 0 : this.output.length;
                        Guess[] newArray = new Guess[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(this.output, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new Guess();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new Guess();
                        input.readMessage(newArray[i]);
                        this.output = newArray;
                        break;
                    }
                }
            }
        }

        public static final class Guess extends MessageNano {
            private static volatile Guess[] _emptyArray;

            public static Guess[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new Guess[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static Guess parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new Guess(), data);
            }

            public static Guess parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new Guess().mergeFrom(input);
            }

            public Guess() {
                clear();
            }

            public Guess clear() {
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
            public Guess mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
