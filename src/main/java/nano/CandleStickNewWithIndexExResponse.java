/*
 * Holds a response message and its nested per-index message as protobuf nano classes, and converts
 * them to and from the protobuf wire format. Each class resets itself through clear() in its
 * constructor, sizes itself in computeSerializedSize, writes fields in ascending field order in
 * writeTo, and reads them in a tag-driven loop in mergeFrom that appends repeated entries and
 * merges map entries. The values of the outer map are IndLine instances, so reading or writing an
 * entry of indexDatas descends into IndLine's own mergeFrom and writeTo. Empty repeated fields
 * start as shared zero-length arrays taken from each element class's emptyArray().
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MapFactories;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Map;

/**
 * Wire contract (field number = name type); the local server encodes and decodes these same numbers.
 * Repeated numbers are written unpacked and read packed or unpacked; a map is repeated entries of key 1, value 2.
 *   CandleStickNewWithIndexEx_Response 1 = requestParams message CandleStickWithIndexRequest.CandleStickWithIndex_Request
 *   CandleStickNewWithIndexEx_Response 2 = kLines repeated message CandleStickNewResponse.CandleStickNew_Response.CandleStick
 *   CandleStickNewWithIndexEx_Response 3 = hisshares repeated message CandleStickNewResponse.CandleStickNew_Response.HisShares
 *   CandleStickNewWithIndexEx_Response 4 = fhsp repeated message CandleStickNewResponse.CandleStickNew_Response.FHSP
 *   CandleStickNewWithIndexEx_Response 5 = indexDatas map<string,IndLine>
 *   CandleStickNewWithIndexEx_Response.IndLine 1 = lineValue repeated message IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline
 */
public interface CandleStickNewWithIndexExResponse {

    /**
     * Bars for a CandleStickWithIndex_Request (echoed in requestParams), with split history, ex-rights events and the lines of each asked index, keyed by index name.
     */
    final class CandleStickNewWithIndexEx_Response extends MessageNano {
        /**
         * Shared zero-length array; volatile so the double-checked creation in emptyArray()
         * publishes a fully built array to other threads.
         */
        private static volatile CandleStickNewWithIndexEx_Response[] _emptyArray;
        public CandleStickWithIndexRequest.CandleStickWithIndex_Request requestParams;
        public CandleStickNewResponse.CandleStickNew_Response.CandleStick[] kLines;
        public CandleStickNewResponse.CandleStickNew_Response.HisShares[] hisshares;
        public CandleStickNewResponse.CandleStickNew_Response.FHSP[] fhsp;
        /**
         * Null after clear() and stays null until the first field-5 entry is parsed; a null map
         * and an empty map both write nothing.
         */
        public Map<String, IndLine> indexDatas;

        /**
         * Creates the array once under the library-wide lazy-init lock, checking again inside the
         * lock so two racing threads cannot both create it; a zero-length array has no elements to
         * change, so one instance can be handed to every caller.
         */
        public static CandleStickNewWithIndexEx_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new CandleStickNewWithIndexEx_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Parses a whole byte array as one message; malformed bytes surface as
         * InvalidProtocolBufferNanoException.
         */
        public static CandleStickNewWithIndexEx_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new CandleStickNewWithIndexEx_Response(), data);
        }

        /**
         * Reads fields until readTag returns 0, which happens at the end of the stream or at the
         * current length limit.
         */
        public static CandleStickNewWithIndexEx_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new CandleStickNewWithIndexEx_Response().mergeFrom(input);
        }

        public CandleStickNewWithIndexEx_Response() {
            clear();
        }

        /**
         * Resets to the state of a message decoded from no bytes: no request, empty arrays rather
         * than null for the three repeated fields, and a null map; returns this so calls can be
         * chained.
         */
        public CandleStickNewWithIndexEx_Response clear() {
            requestParams = null;
            kLines = CandleStickNewResponse.CandleStickNew_Response.CandleStick.emptyArray();
            hisshares = CandleStickNewResponse.CandleStickNew_Response.HisShares.emptyArray();
            fhsp = CandleStickNewResponse.CandleStickNew_Response.FHSP.emptyArray();
            indexDatas = null;
            // Marks the cached serialized size as unknown so the next size query recomputes it
            // after the fields changed.
            cachedSize = -1;
            return this;
        }

        /**
         * Sums each present field's tag, length prefix and body; the field checks here must match
         * those in writeTo, or the size reported for a nested copy of this message will disagree
         * with the bytes written.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (requestParams != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, requestParams);
            }
            // Callers may set the public arrays to null or leave null slots in them, so both are
            // skipped instead of throwing; a null slot simply produces no entry.
            if (kLines != null && kLines.length > 0) {
                for (int i = 0; i < kLines.length; i++) {
                    CandleStickNewResponse.CandleStickNew_Response.CandleStick element = kLines[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                    }
                }
            }
            if (hisshares != null && hisshares.length > 0) {
                for (int i = 0; i < hisshares.length; i++) {
                    CandleStickNewResponse.CandleStickNew_Response.HisShares element = hisshares[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(3, element);
                    }
                }
            }
            if (fhsp != null && fhsp.length > 0) {
                for (int i = 0; i < fhsp.length; i++) {
                    CandleStickNewResponse.CandleStickNew_Response.FHSP element = fhsp[i];
                    if (element != null) {
                        size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                    }
                }
            }
            if (indexDatas != null) {
                // 9 and 11 are the protobuf field type codes for string and message, the key and
                // value types of each entry written under field 5.
                size += InternalNano.computeMapFieldSize(indexDatas, 5, 9, 11);
            }
            return size;
        }

        /**
         * Writes fields 1 through 5 in order; repeated fields become one tagged record per
         * non-null element, so a three-element kLines gives three field-2 records.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (requestParams != null) {
                output.writeMessage(1, requestParams);
            }
            if (kLines != null && kLines.length > 0) {
                for (int i = 0; i < kLines.length; i++) {
                    CandleStickNewResponse.CandleStickNew_Response.CandleStick element = kLines[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            if (hisshares != null && hisshares.length > 0) {
                for (int i = 0; i < hisshares.length; i++) {
                    CandleStickNewResponse.CandleStickNew_Response.HisShares element = hisshares[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (fhsp != null && fhsp.length > 0) {
                for (int i = 0; i < fhsp.length; i++) {
                    CandleStickNewResponse.CandleStickNew_Response.FHSP element = fhsp[i];
                    if (element != null) {
                        output.writeMessage(4, element);
                    }
                }
            }
            // Each map entry becomes its own field-5 record holding both key and value.
            if (indexDatas != null) {
                InternalNano.serializeMapField(output, indexDatas, 5, 9, 11);
            }
            // Base-class output goes after all known fields.
            super.writeTo(output);
        }

        /**
         * Merges into the current contents rather than replacing them: repeated fields are
         * appended to and requestParams is merged into an existing instance.
         */
        @Override
        public CandleStickNewWithIndexEx_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                // Each tag is the field number shifted left three bits plus the wire type; every
                // known field here is length-delimited (type 2), so field 1 is 10, field 2 is 18,
                // and so on up to field 5 at 42.
                int tag = input.readTag();
                switch (tag) {
                    // 0 means no more input within the current limit, which ends a top-level parse
                    // or a nested readMessage.
                    case 0:
                        return this;
                    default: {
                        // Unknown tags are skipped so records with other field numbers do not stop
                        // the parse; a false result means an end-group tag, which ends this
                        // message.
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A second field-1 record merges into the existing request instead of
                        // replacing it.
                        if (requestParams == null) {
                            requestParams = new CandleStickWithIndexRequest.CandleStickWithIndex_Request();
                        }
                        input.readMessage(requestParams);
                        break;
                    }
                    case 18: {
                        // Counts this record plus the identical tags directly after it without
                        // consuming them, so all consecutive kLines records go into one array
                        // growth.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                        // New entries are appended after the ones already held, which keeps
                        // earlier records when the field is split up by other fields.
                        int i = kLines == null ? 0 : kLines.length;
                        CandleStickNewResponse.CandleStickNew_Response.CandleStick[] newArray = new CandleStickNewResponse.CandleStickNew_Response.CandleStick[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(kLines, 0, newArray, 0, i);
                        }
                        // Example: with two bars held and three consecutive field-2 records,
                        // arrayLength is 3 and the new array has length 5; slots 2 and 3 are read
                        // here, each followed by readTag to consume the next record's tag, and
                        // slot 4 is read below.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CandleStickNewResponse.CandleStickNew_Response.CandleStick();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        // The last entry is read without consuming a tag, so the outer loop's next
                        // readTag sees whatever follows the run.
                        newArray[i] = new CandleStickNewResponse.CandleStickNew_Response.CandleStick();
                        input.readMessage(newArray[i]);
                        // The field only switches to the new array after every entry was read; a
                        // failing read throws first and leaves the old array in place.
                        kLines = newArray;
                        break;
                    }
                    case 26: {
                        // Same append scheme as kLines, applied to field 3.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
                        int i = hisshares == null ? 0 : hisshares.length;
                        CandleStickNewResponse.CandleStickNew_Response.HisShares[] newArray = new CandleStickNewResponse.CandleStickNew_Response.HisShares[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(hisshares, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CandleStickNewResponse.CandleStickNew_Response.HisShares();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new CandleStickNewResponse.CandleStickNew_Response.HisShares();
                        input.readMessage(newArray[i]);
                        hisshares = newArray;
                        break;
                    }
                    case 34: {
                        // Same append scheme as kLines, applied to field 4.
                        int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                        int i = fhsp == null ? 0 : fhsp.length;
                        CandleStickNewResponse.CandleStickNew_Response.FHSP[] newArray = new CandleStickNewResponse.CandleStickNew_Response.FHSP[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(fhsp, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = new CandleStickNewResponse.CandleStickNew_Response.FHSP();
                            input.readMessage(newArray[i]);
                            input.readTag();
                        }
                        newArray[i] = new CandleStickNewResponse.CandleStickNew_Response.FHSP();
                        input.readMessage(newArray[i]);
                        fhsp = newArray;
                        break;
                    }
                    case 42: {
                        // Reads one key-and-value entry whose key and value use the inner tags 10
                        // and 18; the returned map is stored because the factory creates it when
                        // indexDatas is still null.
                        indexDatas = InternalNano.mergeMapEntry(input, indexDatas, MapFactories.getMapFactory(), 9, 11, new IndLine(), 10, 18);
                        break;
                    }
                }
            }
        }

        /**
         * The lines of one index over the bars.
         */
        public static final class IndLine extends MessageNano {
            /**
             * Shared zero-length array, created once in the same way as the outer class's.
             */
            private static volatile IndLine[] _emptyArray;
            /**
             * Lines of one index, kept in the order they were received.
             */
            public IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline[] lineValue;

            public static IndLine[] emptyArray() {
                if (_emptyArray == null) {
                    synchronized (InternalNano.LAZY_INIT_LOCK) {
                        if (_emptyArray == null) {
                            _emptyArray = new IndLine[0];
                        }
                    }
                }
                return _emptyArray;
            }

            public static IndLine parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
                return MessageNano.mergeFrom(new IndLine(), data);
            }

            public static IndLine parseFrom(CodedInputByteBufferNano input) throws IOException {
                return new IndLine().mergeFrom(input);
            }

            public IndLine() {
                clear();
            }

            /**
             * Empties the line list and drops any cached size.
             */
            public IndLine clear() {
                lineValue = IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline.emptyArray();
                cachedSize = -1;
                return this;
            }

            /**
             * Each non-null line adds its field-1 tag, length prefix and body.
             */
            @Override
            protected int computeSerializedSize() {
                int size = super.computeSerializedSize();
                if (lineValue != null && lineValue.length > 0) {
                    for (int i = 0; i < lineValue.length; i++) {
                        IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline element = lineValue[i];
                        if (element != null) {
                            size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                        }
                    }
                }
                return size;
            }

            /**
             * Writes one field-1 record per non-null line, matching the sizes counted above.
             */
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
                super.writeTo(output);
            }

            /**
             * When read as a map value this runs inside the entry's length limit, so tag 0 ends it
             * at the end of that value.
             */
            @Override
            public IndLine mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
                            // Same append-and-consume scheme as the outer repeated fields: all
                            // consecutive field-1 records are read into one grown array.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                            int i = lineValue == null ? 0 : lineValue.length;
                            IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline[] newArray = new IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline[i + arrayLength];
                            if (i != 0) {
                                System.arraycopy(lineValue, 0, newArray, 0, i);
                            }
                            for (; i < newArray.length - 1; i++) {
                                newArray[i] = new IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline();
                                input.readMessage(newArray[i]);
                                input.readTag();
                            }
                            // The last line is read without taking the next tag.
                            newArray[i] = new IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline();
                            input.readMessage(newArray[i]);
                            lineValue = newArray;
                            break;
                        }
                    }
                }
            }
        }
    }
}
