/*
 * Defines a protobuf-nano response message and its nested detail record, each able to write itself
 * to bytes, report its encoded size and rebuild itself from bytes. The outer message carries a
 * nested request (field 1), a repeated list of detail records (field 2) and two optional unsigned
 * integers (fields 3 and 4). The detail record carries twelve optional fields. Scalar and string
 * fields record whether they are set in a private bitmask; the nested message and the array count
 * as present when non-null or non-empty. writeTo and computeSerializedSize test exactly the same
 * conditions, so the computed size matches the bytes written. mergeFrom dispatches on the raw tag
 * value, which is the field number shifted left by three, OR'd with the wire type.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface CapitalRadarResponse {
  final class CapitalRadar_Response extends MessageNano {
    /**
     * A shared zero-length array, created once on demand and reused by emptyArray(); volatile so
     * the double-checked locking below publishes it correctly across threads.
     */
    private static volatile CapitalRadar_Response[] _emptyArray;
    /**
     * Optional nested message, written as field 1 only when non-null; mergeFrom merges into an
     * existing instance instead of replacing it.
     */
    public CapitalRadarRequest.CapitalRadar_Request inputParam;
    /**
     * Repeated field 2; null slots are skipped by both writeTo and computeSerializedSize, so they
     * never reach the encoded output.
     */
    public RadarDetail[] outputParam;
    private int tradeDate_;
    private int intervalSize_;
    /**
     * Presence bits: 0x1 marks tradeDate_ as set and 0x2 marks intervalSize_, so a value
     * explicitly set to 0 is still encoded.
     */
    private int bitField0_;
    public static CapitalRadar_Response[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CapitalRadar_Response[0];
          }
        }
      }
      return _emptyArray;
    }
    public CapitalRadar_Response() {
      clear();
    }
    /**
     * Resets every field to its default and clears all presence bits, leaving the message as if
     * freshly constructed; the constructor relies on this.
     */
    public CapitalRadar_Response clear() {
      bitField0_ = 0;
      inputParam = null;
      outputParam = RadarDetail.emptyArray();
      tradeDate_ = 0;
      intervalSize_ = 0;
      // A value of -1 drops any size cached by the base class, so the next size query recomputes
      // it from the cleared fields.
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (this.inputParam != null) {
        output.writeMessage(1, this.inputParam);
      }
      // Each non-null element is written as its own length-delimited field 2 entry, so a
      // three-element array produces three tagged records in array order.
      if (this.outputParam != null && this.outputParam.length > 0) {
        for (int i = 0; i < this.outputParam.length; i++) {
          RadarDetail element = this.outputParam[i];
          if (element != null) {
            output.writeMessage(2, element);
          }
        }
      }
      // Fields 3 and 4 are emitted only when their presence bit is set; a value that was never
      // set, or was cleared, is left out even if it is nonzero in memory.
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeUInt32(3, this.tradeDate_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeUInt32(4, this.intervalSize_);
      }
      // Appends the base class's contribution after the known fields; computeSerializedSize adds
      // the matching amount first, keeping the two totals equal.
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if (this.inputParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, this.inputParam);
      }
      if (this.outputParam != null && this.outputParam.length > 0) {
        for (int i = 0; i < this.outputParam.length; i++) {
          RadarDetail element = this.outputParam[i];
          if (element != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, element);
          }
        }
      }
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(3, this.tradeDate_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(4, this.intervalSize_);
      }
      return size;
    }
    @Override
    public CapitalRadar_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // End of input
            return this;
          // Tag 10 is field 1 with wire type 2 (length-delimited), which is the nested request.
          case 10:
            if (this.inputParam == null) {
              this.inputParam = new CapitalRadarRequest.CapitalRadar_Request();
            }
            input.readMessage(this.inputParam);
            break;
          // Tag 18 is field 2, length-delimited. The library counts how many consecutive field-2
          // entries follow, so the array grows once per run instead of once per element.
          case 18:
            int arrayLength
                = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
            // New elements are appended after any already present. For example, 2 existing entries
            // followed by a run of 3 give a 5-slot array: the loop fills slots 2 and 3, and slot 4
            // is read after the loop.
            int i = this.outputParam == null ? 0 : this.outputParam.length;
            RadarDetail[] newArray = new RadarDetail[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.outputParam, 0, newArray, 0, i);
            }
            // The loop stops one short of the last slot, so the final element is read after it
            // without the readTag() call that follows each earlier one. The readTag() at the top of the outer
            // loop then picks up whatever follows the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = new RadarDetail();
              input.readMessage(newArray[i]);
              input.readTag();
            }
            newArray[i] = new RadarDetail();
            input.readMessage(newArray[i]);
            this.outputParam = newArray;
            break;
          // Tags 24 and 32 are fields 3 and 4 with wire type 0 (varint). Reading either one also
          // sets its presence bit, so a later writeTo re-emits it.
          case 24:
            this.tradeDate_ = input.readUInt32();
            this.bitField0_ |= 0x1;
            break;
          case 32:
            this.intervalSize_ = input.readUInt32();
            this.bitField0_ |= 0x2;
            break;
          default:
            // Unrecognised tags are skipped by the library; a false result stops the parse and
            // returns the message in its current state.
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
        }
      }
    }
    /**
     * Builds a fresh message from a complete byte array; malformed input surfaces as
     * InvalidProtocolBufferNanoException.
     */
    public static CapitalRadar_Response parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CapitalRadar_Response(), data);
    }
    /**
     * Parses from an already-positioned stream and consumes it until tag 0 or a stop from
     * parseUnknownField.
     */
    public static CapitalRadar_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new CapitalRadar_Response().mergeFrom(input);
    }
    /**
     * Clearing resets both the value and its bit, so hasTradeDate() turns false and field 3 is
     * dropped from the output.
     */
    public CapitalRadar_Response clearTradeDate() {
      this.tradeDate_ = 0;
      this.bitField0_ &= ~0x1;
      return this;
    }
    public boolean hasTradeDate() {
      return (this.bitField0_ & 0x1) != 0;
    }
    public int getTradeDate() {
      return this.tradeDate_;
    }
    /**
     * Setting always marks the field present, even for 0. For example, setTradeDate(0) makes
     * writeTo emit tag 24 followed by a zero varint.
     */
    public CapitalRadar_Response setTradeDate(int tradeDate) {
      this.tradeDate_ = tradeDate;
      this.bitField0_ |= 0x1;
      return this;
    }
    public CapitalRadar_Response clearIntervalSize() {
      this.intervalSize_ = 0;
      this.bitField0_ &= ~0x2;
      return this;
    }
    public boolean hasIntervalSize() {
      return (this.bitField0_ & 0x2) != 0;
    }
    public int getIntervalSize() {
      return this.intervalSize_;
    }
    /**
     * Setters return this, so calls can be chained, e.g. new
     * CapitalRadar_Response().setTradeDate(1).setIntervalSize(5).
     */
    public CapitalRadar_Response setIntervalSize(int intervalSize) {
      this.intervalSize_ = intervalSize;
      this.bitField0_ |= 0x2;
      return this;
    }
    /**
     * Nested record stored in field 2 of the outer message. Twelve optional fields each own one
     * bit of bitField0_, from 0x1 through 0x800, in declaration order.
     */
    public static final class RadarDetail extends MessageNano {
      private static volatile RadarDetail[] _emptyArray;
      private int sequence_;
      private int time_;
      private int type_;
      private int price_;
      private int direction_;
      private String detail_;
      private int stock_;
      private String name_;
      private String code_;
      private int exchange_;
      /**
       * The only 64-bit field, encoded as an unsigned varint in field 12.
       */
      private long category_;
      private int session_;
      /**
       * Bit 0x1 is sequence_, and each following field takes the next power of two up to 0x800 for
       * session_.
       */
      private int bitField0_;
      public static RadarDetail[] emptyArray() {
        // Lazily initializes the empty array
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new RadarDetail[0];
            }
          }
        }
        return _emptyArray;
      }
      public RadarDetail() {
        clear();
      }
      public RadarDetail clear() {
        bitField0_ = 0;
        sequence_ = 0;
        time_ = 0;
        type_ = 0;
        price_ = 0;
        direction_ = 0;
        // String fields default to the empty string rather than null, and the setters reject null,
        // so getters never return null.
        detail_ = "";
        stock_ = 0;
        name_ = "";
        code_ = "";
        exchange_ = 0;
        category_ = 0L;
        session_ = 0;
        cachedSize = -1;
        return this;
      }
      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if ((this.bitField0_ & 0x1) != 0) {
          output.writeUInt32(1, this.sequence_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          output.writeUInt32(2, this.time_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
          output.writeUInt32(3, this.type_);
        }
        // Price is encoded as field 5, tag 40; field number 4 is not used by this record.
        if ((this.bitField0_ & 0x8) != 0) {
          output.writeUInt32(5, this.price_);
        }
        // Direction is the only field written with writeInt32 rather than writeUInt32, so negative
        // values get signed varint encoding.
        if ((this.bitField0_ & 0x10) != 0) {
          output.writeInt32(6, this.direction_);
        }
        if ((this.bitField0_ & 0x20) != 0) {
          output.writeString(7, this.detail_);
        }
        if ((this.bitField0_ & 0x40) != 0) {
          output.writeUInt32(8, this.stock_);
        }
        if ((this.bitField0_ & 0x80) != 0) {
          output.writeString(9, this.name_);
        }
        if ((this.bitField0_ & 0x100) != 0) {
          output.writeString(10, this.code_);
        }
        if ((this.bitField0_ & 0x200) != 0) {
          output.writeUInt32(11, this.exchange_);
        }
        if ((this.bitField0_ & 0x400) != 0) {
          output.writeUInt64(12, this.category_);
        }
        if ((this.bitField0_ & 0x800) != 0) {
          output.writeUInt32(13, this.session_);
        }
        super.writeTo(output);
      }
      /**
       * Mirrors writeTo field by field; the presence test and field number in each branch must
       * match the corresponding branch there.
       */
      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.bitField0_ & 0x1) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(1, this.sequence_);
        }
        if ((this.bitField0_ & 0x2) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(2, this.time_);
        }
        if ((this.bitField0_ & 0x4) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(3, this.type_);
        }
        if ((this.bitField0_ & 0x8) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(5, this.price_);
        }
        if ((this.bitField0_ & 0x10) != 0) {
          size += CodedOutputByteBufferNano.computeInt32Size(6, this.direction_);
        }
        if ((this.bitField0_ & 0x20) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(7, this.detail_);
        }
        if ((this.bitField0_ & 0x40) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(8, this.stock_);
        }
        if ((this.bitField0_ & 0x80) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(9, this.name_);
        }
        if ((this.bitField0_ & 0x100) != 0) {
          size += CodedOutputByteBufferNano.computeStringSize(10, this.code_);
        }
        if ((this.bitField0_ & 0x200) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(11, this.exchange_);
        }
        if ((this.bitField0_ & 0x400) != 0) {
          size += CodedOutputByteBufferNano.computeUInt64Size(12, this.category_);
        }
        if ((this.bitField0_ & 0x800) != 0) {
          size += CodedOutputByteBufferNano.computeUInt32Size(13, this.session_);
        }
        return size;
      }
      @Override
      public RadarDetail mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              // End of input
              return this;
            case 8:
              this.sequence_ = input.readUInt32();
              this.bitField0_ |= 0x1;
              break;
            case 16:
              this.time_ = input.readUInt32();
              this.bitField0_ |= 0x2;
              break;
            case 24:
              this.type_ = input.readUInt32();
              this.bitField0_ |= 0x4;
              break;
            // Tag 40 is field 5 (varint); there is no case for field 4, so such a tag falls to the
            // default branch and is skipped.
            case 40:
              this.price_ = input.readUInt32();
              this.bitField0_ |= 0x8;
              break;
            case 48:
              this.direction_ = input.readInt32();
              this.bitField0_ |= 0x10;
              break;
            // Tags 58, 74 and 82 are fields 7, 9 and 10 with wire type 2, read as length-prefixed
            // strings.
            case 58:
              this.detail_ = input.readString();
              this.bitField0_ |= 0x20;
              break;
            case 64:
              this.stock_ = input.readUInt32();
              this.bitField0_ |= 0x40;
              break;
            case 74:
              this.name_ = input.readString();
              this.bitField0_ |= 0x80;
              break;
            case 82:
              this.code_ = input.readString();
              this.bitField0_ |= 0x100;
              break;
            case 88:
              this.exchange_ = input.readUInt32();
              this.bitField0_ |= 0x200;
              break;
            // Tag 96 is field 12, read as a 64-bit unsigned varint into the long field.
            case 96:
              this.category_ = input.readUInt64();
              this.bitField0_ |= 0x400;
              break;
            case 104:
              this.session_ = input.readUInt32();
              this.bitField0_ |= 0x800;
              break;
            default:
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
          }
        }
      }
      /**
       * Decodes a standalone serialized record; inside the outer message, records are instead read
       * via readMessage on each array slot.
       */
      public static RadarDetail parseFrom(byte[] data)
          throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new RadarDetail(), data);
      }
      public static RadarDetail parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new RadarDetail().mergeFrom(input);
      }
      public RadarDetail clearSequence() {
        this.sequence_ = 0;
        this.bitField0_ &= ~0x1;
        return this;
      }
      public boolean hasSequence() {
        return (this.bitField0_ & 0x1) != 0;
      }
      public int getSequence() {
        return this.sequence_;
      }
      public RadarDetail setSequence(int sequence) {
        this.sequence_ = sequence;
        this.bitField0_ |= 0x1;
        return this;
      }
      public RadarDetail clearTime() {
        this.time_ = 0;
        this.bitField0_ &= ~0x2;
        return this;
      }
      public boolean hasTime() {
        return (this.bitField0_ & 0x2) != 0;
      }
      public int getTime() {
        return this.time_;
      }
      public RadarDetail setTime(int time) {
        this.time_ = time;
        this.bitField0_ |= 0x2;
        return this;
      }
      public RadarDetail clearType() {
        this.type_ = 0;
        this.bitField0_ &= ~0x4;
        return this;
      }
      public boolean hasType() {
        return (this.bitField0_ & 0x4) != 0;
      }
      public int getType() {
        return this.type_;
      }
      public RadarDetail setType(int type) {
        this.type_ = type;
        this.bitField0_ |= 0x4;
        return this;
      }
      public RadarDetail clearPrice() {
        this.price_ = 0;
        this.bitField0_ &= ~0x8;
        return this;
      }
      public boolean hasPrice() {
        return (this.bitField0_ & 0x8) != 0;
      }
      public int getPrice() {
        return this.price_;
      }
      public RadarDetail setPrice(int price) {
        this.price_ = price;
        this.bitField0_ |= 0x8;
        return this;
      }
      public RadarDetail clearDirection() {
        this.direction_ = 0;
        this.bitField0_ &= ~0x10;
        return this;
      }
      public boolean hasDirection() {
        return (this.bitField0_ & 0x10) != 0;
      }
      public int getDirection() {
        return this.direction_;
      }
      public RadarDetail setDirection(int direction) {
        this.direction_ = direction;
        this.bitField0_ |= 0x10;
        return this;
      }
      /**
       * Clearing a string restores the empty default and drops the presence bit; setting an empty
       * string keeps the bit, so hasDetail() can tell the two apart.
       */
      public RadarDetail clearDetail() {
        this.detail_ = "";
        this.bitField0_ &= ~0x20;
        return this;
      }
      public boolean hasDetail() {
        return (this.bitField0_ & 0x20) != 0;
      }
      public String getDetail() {
        return this.detail_;
      }
      /**
       * Null is rejected with NullPointerException before any state changes, so the value and its
       * bit stay consistent.
       */
      public RadarDetail setDetail(String detail) {
        if (detail == null) {
          throw new NullPointerException();
        }
        this.detail_ = detail;
        this.bitField0_ |= 0x20;
        return this;
      }
      public RadarDetail clearStock() {
        this.stock_ = 0;
        this.bitField0_ &= ~0x40;
        return this;
      }
      public boolean hasStock() {
        return (this.bitField0_ & 0x40) != 0;
      }
      public int getStock() {
        return this.stock_;
      }
      public RadarDetail setStock(int stock) {
        this.stock_ = stock;
        this.bitField0_ |= 0x40;
        return this;
      }
      public RadarDetail clearName() {
        this.name_ = "";
        this.bitField0_ &= ~0x80;
        return this;
      }
      public boolean hasName() {
        return (this.bitField0_ & 0x80) != 0;
      }
      public String getName() {
        return this.name_;
      }
      public RadarDetail setName(String name) {
        if (name == null) {
          throw new NullPointerException();
        }
        this.name_ = name;
        this.bitField0_ |= 0x80;
        return this;
      }
      public RadarDetail clearCode() {
        this.code_ = "";
        this.bitField0_ &= ~0x100;
        return this;
      }
      public boolean hasCode() {
        return (this.bitField0_ & 0x100) != 0;
      }
      public String getCode() {
        return this.code_;
      }
      public RadarDetail setCode(String code) {
        if (code == null) {
          throw new NullPointerException();
        }
        this.code_ = code;
        this.bitField0_ |= 0x100;
        return this;
      }
      public RadarDetail clearExchange() {
        this.exchange_ = 0;
        this.bitField0_ &= ~0x200;
        return this;
      }
      public boolean hasExchange() {
        return (this.bitField0_ & 0x200) != 0;
      }
      public int getExchange() {
        return this.exchange_;
      }
      public RadarDetail setExchange(int exchange) {
        this.exchange_ = exchange;
        this.bitField0_ |= 0x200;
        return this;
      }
      /**
       * Resets to 0L and clears bit 0x400, so field 12 is no longer written.
       */
      public RadarDetail clearCategory() {
        this.category_ = 0L;
        this.bitField0_ &= ~0x400;
        return this;
      }
      public boolean hasCategory() {
        return (this.bitField0_ & 0x400) != 0;
      }
      public long getCategory() {
        return this.category_;
      }
      public RadarDetail setCategory(long category) {
        this.category_ = category;
        this.bitField0_ |= 0x400;
        return this;
      }
      public RadarDetail clearSession() {
        this.session_ = 0;
        this.bitField0_ &= ~0x800;
        return this;
      }
      public boolean hasSession() {
        return (this.bitField0_ & 0x800) != 0;
      }
      public int getSession() {
        return this.session_;
      }
      /**
       * Sets the highest presence bit, 0x800, so field 13 is written as an unsigned varint.
       */
      public RadarDetail setSession(int session) {
        this.session_ = session;
        this.bitField0_ |= 0x800;
        return this;
      }
    }
  }
}
