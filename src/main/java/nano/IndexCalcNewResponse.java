/*
 * Carries one computed index as a protobuf nano message, with line messages in field 1 and int64
 * times in field 2. parseFrom builds an instance, whose constructor calls clear() to set both
 * arrays to shared empty arrays, and then mergeFrom appends each field's occurrences to them.
 * writeTo emits every non-null line and then every time, unpacked. computeSerializedSize must
 * count exactly those bytes, because the base class caches its result in cachedSize, which clear
 * resets.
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
 *   IndexCalcNew_Response 1 = lineValue repeated message IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline
 *   IndexCalcNew_Response 2 = lineTime repeated int64
 */
public interface IndexCalcNewResponse {

    /**
     * The lines of one computed index and the bar time of each value.
     */
    final class IndexCalcNew_Response extends MessageNano {
        /**
         * Zero-length array shared by every caller of emptyArray(). It is built on first use with
         * double-checked locking on the library's lazy-init lock, and it is volatile so a thread
         * that sees it non-null also sees the finished array.
         */
        private static volatile IndexCalcNew_Response[] _emptyArray;
        /**
         * Public and replaceable. Null entries are allowed and are skipped by both
         * computeSerializedSize and writeTo, so they vanish on a round trip.
         */
        public IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline[] lineValue;
        public long[] lineTime;

        public static IndexCalcNew_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new IndexCalcNew_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static IndexCalcNew_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new IndexCalcNew_Response(), data);
        }

        public static IndexCalcNew_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new IndexCalcNew_Response().mergeFrom(input);
        }

        public IndexCalcNew_Response() {
            clear();
        }

        /**
         * Resets both arrays to shared empty arrays. This is needed before reusing an instance,
         * because mergeFrom appends to whatever arrays it finds instead of replacing them.
         */
        public IndexCalcNew_Response clear() {
            lineValue = IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline.emptyArray();
            lineTime = WireFormatNano.EMPTY_LONG_ARRAY;
            // -1 marks the cached size as stale, so the next size query runs computeSerializedSize
            // again.
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Must count exactly the elements writeTo emits, skipping the same nulls, or a buffer
            // sized from this result would not fit the output.
            if (lineValue != null && lineValue.length > 0) {
                for (int i = 0; i < lineValue.length; i++) {
                    IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline element = lineValue[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                    }
                }
            }
            if (lineTime != null && lineTime.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < lineTime.length; i++) {
                    dataSize += CodedOutputByteBufferNano.computeInt64SizeNoTag(lineTime[i]);
                }
                // Unpacked encoding puts a one-byte tag before every value, hence one extra byte
                // per element. Example: times {5, 300} take 1 and 2 varint bytes plus 2 tag bytes,
                // 5 in total; a negative time takes 10 varint bytes.
                size += dataSize + 1 * lineTime.length;
            }
            return size;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (lineValue != null && lineValue.length > 0) {
                for (int i = 0; i < lineValue.length; i++) {
                    IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline element = lineValue[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            if (lineTime != null && lineTime.length > 0) {
                for (int i = 0; i < lineTime.length; i++) {
                    // Written unpacked, as one tagged varint per time, even though mergeFrom also
                    // accepts the packed form.
                    output.writeInt64(2, lineTime[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        public IndexCalcNew_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Returns 0 at the end of the input, which ends the loop through case 0.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are skipped. A false result marks an end-group tag,
                        // which also ends this message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // Tag 10 is field 1 as a length-delimited record. The helper counts how
                        // many records with this same tag follow in a row, then rewinds, so the
                        // array grows once per run rather than once per element. Example: with 2
                        // lines held and a run of 3, the array gets 5 slots; slots 2 and 3 are
                        // read in the loop and slot 4 after it.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                        int i = lineValue == null ? 0 : lineValue.length;
                        IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline[] newArray = new IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lineValue, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline();
                            input.readMessage(newArray[i]);
                            // Consumes the tag of the next record in the run, which the count has
                            // already shown to be 10.
                            input.readTag();
                        }
                        // The last element is read without consuming a following tag, which is
                        // left for readTag at the top of the loop.
                        newArray[i] = new IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline();
                        input.readMessage(newArray[i]);
                        lineValue = newArray;
                        break;
                    }
                    case 16: {
                        // Tag 16 is field 2 as a single varint, the unpacked form. It uses the
                        // same run-counting scheme as lineValue and appends to the existing times.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 16);
                        int i = lineTime == null ? 0 : lineTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lineTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = input.readInt64();
                            input.readTag();
                        }
                        newArray[i] = input.readInt64();
                        lineTime = newArray;
                        break;
                    }
                    case 18: {
                        // Tag 18 is field 2 packed: one length prefix followed by bare varints.
                        // The values are first read and counted inside the pushed limit, then the
                        // position is rewound so they are read again into an array of the exact
                        // size.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int startPos = input.getPosition();
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt64();
                            arrayLength++;
                        }
                        input.rewindToPosition(startPos);
                        int i = lineTime == null ? 0 : lineTime.length;
                        long[] newArray = new long[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(lineTime, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = input.readInt64();
                        }
                        lineTime = newArray;
                        // Restores the enclosing limit so reading continues after the packed
                        // block.
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }
    }
}
