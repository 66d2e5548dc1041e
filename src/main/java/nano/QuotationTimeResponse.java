/*
 * Defines a protobuf-nano response message that carries a system timestamp and a map from integer
 * keys to nested DateTime messages, each holding date, time and status values. Presence of each
 * scalar is tracked in a private bit field, so a field set to zero is still written and reported
 * by its has method. computeSerializedSize and writeTo apply the same presence tests in the same
 * field order. mergeFrom reads tags in a loop until tag 0 or until an unknown field cannot be
 * skipped. The map field uses null to mean absent and is created only while parsing or by the
 * caller.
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

/** 行情时间响应协议 */
public interface QuotationTimeResponse {

  /*类名：行情时间响应协议*/
  final class QuotationTime_Response extends MessageNano {
    /**
     * One zero-length array is shared by all callers; the volatile field plus the second null
     * check inside the lock on InternalNano.LAZY_INIT_LOCK keep concurrent first calls from
     * publishing different instances.
     */
    private static volatile QuotationTime_Response[] _emptyArray;
    public static QuotationTime_Response[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new QuotationTime_Response[0];
                }
            }
        }
        return _emptyArray;
    }

    /**
     * Bit 0x1 records that the system timestamp was set or parsed; writeTo and
     * computeSerializedSize test this bit rather than the value, so setSystemTimestamp(0) still
     * puts field 1 on the wire.
     */
    private int bitField0_;
    private int systemTimestamp_;
    /**
     * Null means field 2 is absent and is neither sized nor written; mergeFrom builds the map
     * through the map factory when the first entry arrives.
     */
    public Map<java.lang.Integer , DateTime> quotaDatetime;

    public QuotationTime_Response() {
        // Running clear here gives a new instance the same state as a cleared one: no presence
        // bits, null map and a stale size cache.
        clear();
    }

    public static QuotationTime_Response parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new QuotationTime_Response(), data);
    }

    public QuotationTime_Response clear() {
        bitField0_ = 0;
        systemTimestamp_ = 0;
        quotaDatetime = null;
        // A value of -1 marks the cached serialized size as stale, so the next size query
        // recomputes it after the fields were reset.
        cachedSize = -1;
        return this;
    }

    public QuotationTime_Response clearSystemTimestamp() {
        systemTimestamp_ = 0;
        // Clearing must also drop the presence bit, otherwise writeTo would still emit field 1
        // with the reset value 0.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
    }

      /*系统时间戳*/
    public int getSystemTimestamp() {
        return systemTimestamp_;
    }

      /*系统时间戳*/
    public boolean hasSystemTimestamp() {
        return (bitField0_ & 0x00000001) != 0;
    }

      /*系统时间戳*/
    public QuotationTime_Response setSystemTimestamp(int value) {
        systemTimestamp_ = value;
        bitField0_ |= 0x00000001;
        return this;
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField0_ & 0x00000001) != 0) {
            // A fixed32 value always takes 4 bytes, so with the one-byte tag for field 1 this adds
            // exactly 5 bytes whatever the timestamp is.
            size += CodedOutputByteBufferNano.computeFixed32Size(1, systemTimestamp_);
        }
        if (this.quotaDatetime != null) {
            // Arguments are field number 2, key type 13 (uint32) and value type 11 (message), and
            // they must match those passed to serializeMapField and mergeMapEntry.
            size += InternalNano.computeMapFieldSize(this.quotaDatetime, 2, 13, 11);
        }
        return size;
    }

    @Override
    public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeFixed32(1, systemTimestamp_);
        }
        if (this.quotaDatetime != null) {
            InternalNano.serializeMapField(output, this.quotaDatetime, 2, 13, 11);
        }
        super.writeTo(output);
    }

    public static QuotationTime_Response parseFrom(final CodedInputByteBufferNano input) throws IOException {
        return new QuotationTime_Response().mergeFrom(input);
    }

    @Override
    public QuotationTime_Response mergeFrom(final CodedInputByteBufferNano input) throws IOException {
        // The factory is fetched once per merge call and is only used by mergeMapEntry when
        // quotaDatetime is still null.
        MapFactories.MapFactory mapFactory = MapFactories.getMapFactory();
        for (;;) {
            final int tag = input.readTag();
            switch (tag) {
                // Tag 0 is returned at the end of the input or of a pushed limit, so a nested read
                // ends cleanly here.
                case 0:
                    return this;
                default: {
                    // An unrecognised tag is passed to WireFormatNano.parseUnknownField, and a false result ends parsing with
                    // what was read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 13: {
                    // Tag 13 is field 1 with wire type 5 (fixed32), the same encoding writeTo
                    // uses; the bit is set so a parsed timestamp is written again on
                    // reserialization.
                    systemTimestamp_ = input.readFixed32();
                    bitField0_ |= 0x00000001;
                    break;
                }
                case 18: {
                    // Tag 18 is field 2 length-delimited; each entry's key is read under inner tag
                    // 8 and its DateTime value under inner tag 18, and the entry is added to the
                    // existing map instead of replacing it.
                    quotaDatetime = InternalNano.mergeMapEntry(input, quotaDatetime, mapFactory, 13, 11, new DateTime(), 8, 18);
                    break;
                }
            }
        }
    }
    /**
     * <p>
     * 行情时间结构
     * </p>
     */
    public static final class DateTime extends MessageNano {
        /**
         * Same lazily created shared empty array as the outer message, guarded by the same global
         * lock.
         */
        private static volatile DateTime[] _emptyArray;
        public static DateTime[] emptyArray() {
            // Lazily initializes the empty array
            if (_emptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new DateTime[0];
                    }
                }
            }
            return _emptyArray;
        }

        /**
         * Presence bits: 0x1 date, 0x2 time, 0x4 status; each set method sets its bit, each clear
         * method removes it, and only fields with their bit set are sized and written.
         */
        private int bitField0_;
        private int date_;
        public DateTime() {
            clear();
        }

        public static DateTime parseFrom(final byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new DateTime(), data);
        }

        public DateTime clear() {
            bitField0_ = 0;
            date_ = 0;
            time_ = 0;
            status_ = 0;
            // Reset to -1 so a previously cached size is not reused after the three fields go back
            // to 0.
            cachedSize = -1;
            return this;
        }

        public DateTime clearDate() {
            date_ = 0;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

          /*日期*/
        public int getDate() {
            return date_;
        }

          /*日期*/
        public boolean hasDate() {
            return (bitField0_ & 0x00000001) != 0;
        }

          /*日期*/
        public DateTime setDate(int value) {
            date_ = value;
            bitField0_ |= 0x00000001;
            return this;
        }

        private int time_;
        public DateTime clearTime() {
            time_ = 0;
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
        }

          /*时间*/
        public int getTime() {
            return time_;
        }

          /*时间*/
        public boolean hasTime() {
            return (bitField0_ & 0x00000002) != 0;
        }

          /*时间*/
        public DateTime setTime(int value) {
            time_ = value;
            bitField0_ |= 0x00000002;
            return this;
        }

        private int status_;
        public DateTime clearStatus() {
            status_ = 0;
            bitField0_ = (bitField0_ & ~0x00000004);
            return this;
        }

          /*状态*/
        public int getStatus() {
            return status_;
        }

          /*状态*/
        public boolean hasStatus() {
            return (bitField0_ & 0x00000004) != 0;
        }

          /*状态*/
        public DateTime setStatus(int value) {
            status_ = value;
            bitField0_ |= 0x00000004;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if ((bitField0_ & 0x00000001) != 0) {
                // Varint sizing: a date of 300 takes 2 bytes plus a one-byte tag, 3 in all; a
                // negative int taken as uint32 takes 5 value bytes.
                size += CodedOutputByteBufferNano.computeUInt32Size(1, date_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, time_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, status_);
            }
            return size;
        }

        @Override
        public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, date_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeUInt32(2, time_);
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeUInt32(3, status_);
            }
            // Fields 1 to 3 are written in ascending order with the same presence tests as
            // computeSerializedSize, so the written length matches the computed size.
            super.writeTo(output);
        }

        public static DateTime parseFrom(final CodedInputByteBufferNano input) throws IOException {
            return new DateTime().mergeFrom(input);
        }

        @Override
        public DateTime mergeFrom(final CodedInputByteBufferNano input) throws IOException {
            for (;;) {
                final int tag = input.readTag();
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
                        // Tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0 (varint),
                        // matching the writeUInt32 calls in writeTo.
                        date_ = input.readUInt32();
                        bitField0_ |= 0x00000001;
                        break;
                    }
                    case 16: {
                        time_ = input.readUInt32();
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    case 24: {
                        status_ = input.readUInt32();
                        bitField0_ |= 0x00000004;
                        break;
                    }
                }
            }
        }
    }
  }

}
