/*
 * Defines a protobuf-nano request message with an optional string (field 1), an optional unsigned
 * integer (field 2) and a repeated list of strings (field 3). Fields 1 and 2 record whether they
 * are set in a bitmask. writeTo and computeSerializedSize skip the same absent fields and null
 * strings, so the computed size matches the bytes written. mergeFrom reads tags until end of input
 * and appends runs of field 3 to the array.
 */
package nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface CardSummaryRequest {
  final class CardSummary_Request extends MessageNano {
    private static volatile CardSummary_Request[] _emptyArray;
    private String token_;
    private int uid_;
    public String[] model;
    /**
     * Bit 0x1 marks token_ as set and 0x2 marks uid_; the array has no bit, since an empty array
     * writes nothing.
     */
    private int bitField0_;
    public static CardSummary_Request[] emptyArray() {
      // Lazily initializes the empty array
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new CardSummary_Request[0];
          }
        }
      }
      return _emptyArray;
    }
    public CardSummary_Request() {
      clear();
    }
    public CardSummary_Request clear() {
      bitField0_ = 0;
      token_ = "";
      uid_ = 0;
      // Starts from the library's shared empty string array, so a cleared request writes no
      // field-3 entries.
      model = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if ((this.bitField0_ & 0x1) != 0) {
        output.writeString(1, this.token_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        output.writeUInt32(2, this.uid_);
      }
      // Each non-null string becomes its own field-3 record; null entries are silently left out.
      if (this.model != null && this.model.length > 0) {
        for (int i = 0; i < this.model.length; i++) {
          String element = this.model[i];
          if (element != null) {
            output.writeString(3, element);
          }
        }
      }
      super.writeTo(output);
    }
    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      if ((this.bitField0_ & 0x1) != 0) {
        size += CodedOutputByteBufferNano.computeStringSize(1, this.token_);
      }
      if ((this.bitField0_ & 0x2) != 0) {
        size += CodedOutputByteBufferNano.computeUInt32Size(2, this.uid_);
      }
      // Adds each string's length prefix and bytes, then one tag byte per written element, because
      // tag 26 fits in a single varint byte. For example, "ab" and "c" give 3 + 2 = 5 data bytes
      // plus 2 tag bytes, 7 in total.
      if (this.model != null && this.model.length > 0) {
        int dataSize = 0;
        int dataCount = 0;
        for (int i = 0; i < this.model.length; i++) {
          String element = this.model[i];
          if (element != null) {
            dataCount++;
            dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
          }
        }
        size += dataSize;
        size += 1 * dataCount;
      }
      return size;
    }
    @Override
    public CardSummary_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            // End of input
            return this;
          case 10:
            this.token_ = input.readString();
            this.bitField0_ |= 0x1;
            break;
          case 16:
            this.uid_ = input.readUInt32();
            this.bitField0_ |= 0x2;
            break;
          // Tag 26 is field 3, length-delimited; the library counts the run of consecutive field-3
          // entries so the array is resized once.
          case 26:
            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
            // Existing entries are kept and the run is appended after them. For example, 1
            // existing string plus a run of 2 gives a 3-slot array, with slots 1 and 2 filled.
            int i = this.model == null ? 0 : this.model.length;
            String[] newArray = new String[i + arrayLength];
            if (i != 0) {
              System.arraycopy(this.model, 0, newArray, 0, i);
            }
            // The last entry is read outside the loop, without the trailing readTag() call. The outer
            // loop's next readTag() handles whatever follows the run.
            for (; i < newArray.length - 1; i++) {
              newArray[i] = input.readString();
              input.readTag();
            }
            newArray[i] = input.readString();
            this.model = newArray;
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
     * Builds a fresh request from a complete byte array; malformed input raises
     * InvalidProtocolBufferNanoException.
     */
    public static CardSummary_Request parseFrom(byte[] data)
        throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new CardSummary_Request(), data);
    }
    public static CardSummary_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new CardSummary_Request().mergeFrom(input);
    }
    public CardSummary_Request clearToken() {
      this.token_ = "";
      this.bitField0_ &= ~0x1;
      return this;
    }
    public boolean hasToken() {
      return (this.bitField0_ & 0x1) != 0;
    }
    public String getToken() {
      return this.token_;
    }
    /**
     * Rejects null before touching state, then marks field 1 present, so even an empty token is
     * encoded.
     */
    public CardSummary_Request setToken(String token) {
      if (token == null) {
        throw new NullPointerException();
      }
      this.token_ = token;
      this.bitField0_ |= 0x1;
      return this;
    }
    public CardSummary_Request clearUid() {
      this.uid_ = 0;
      this.bitField0_ &= ~0x2;
      return this;
    }
    public boolean hasUid() {
      return (this.bitField0_ & 0x2) != 0;
    }
    public int getUid() {
      return this.uid_;
    }
    /**
     * Marks field 2 present even for 0, so writeTo emits tag 16 followed by a zero varint.
     */
    public CardSummary_Request setUid(int uid) {
      this.uid_ = uid;
      this.bitField0_ |= 0x2;
      return this;
    }
  }
}
