/*
 * Defines nested protobuf-nano message classes for a response. The outer response holds a request
 * message as field 1 and a detail message as field 2. The detail holds a repeated list of hero
 * entries in field 1, and each hero embeds a stock message in field 1 plus scalar fields 2 to 6.
 * Each class follows the same cycle: the constructor calls clear(), setters record presence in a
 * private bit mask, computeSerializedSize() and writeTo() emit only present fields in ascending
 * field order, and mergeFrom() reads tags until end of input, skipping unknown ones. The size and
 * write paths test identical conditions, because MessageNano caches the computed size and the
 * bytes written must match it.
 */
package nano;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Objects;

public interface StrategyHeroesResponse {

  /**
   * Pairs a request message in field 1 with a detail message in field 2; a null reference means
   * the field is absent, so it is neither sized nor written.
   */
  final class StrategyHeroes_Response extends MessageNano {
    /**
     * Shared zero-length array created lazily under the library lock; volatile so the
     * double-checked read in emptyArray() sees a fully published array.
     */
    private static volatile StrategyHeroes_Response[] _emptyArray;
    public StrategyHeroesRequest.StrategyHeroes_Request inputParam;
    public StrategyHeroes_Detail outputParam;

    public static StrategyHeroes_Response[] emptyArray() {
      // The first unsynchronized check skips the lock once the array exists; the second check,
      // inside the lock, keeps two threads from both creating it.
      if (_emptyArray == null) {
        synchronized (InternalNano.LAZY_INIT_LOCK) {
          if (_emptyArray == null) {
            _emptyArray = new StrategyHeroes_Response[0];
          }
        }
      }
      return _emptyArray;
    }

    public StrategyHeroes_Response() {
      // Running clear() here means a new instance starts with both fields null and cachedSize at
      // -1.
      clear();
    }

    /**
     * Delegates to MessageNano.mergeFrom on a fresh instance, which throws
     * InvalidProtocolBufferNanoException when the bytes are malformed.
     */
    public static StrategyHeroes_Response parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
      return MessageNano.mergeFrom(new StrategyHeroes_Response(), data);
    }

    public StrategyHeroes_Response clear() {
      inputParam = null;
      outputParam = null;
      // -1 marks the cached serialized size as stale, so the next getSerializedSize() recomputes
      // it instead of returning a size from before the reset.
      cachedSize = -1;
      return this;
    }

    @Override
    protected int computeSerializedSize() {
      // Adds each non-null message as tag, length prefix and body; the null checks must stay
      // identical to those in writeTo or the written bytes will not match the cached size.
      int size = super.computeSerializedSize();
      if (inputParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(1, inputParam);
      }
      if (outputParam != null) {
        size += CodedOutputByteBufferNano.computeMessageSize(2, outputParam);
      }
      return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
      if (inputParam != null) {
        output.writeMessage(1, inputParam);
      }
      if (outputParam != null) {
        output.writeMessage(2, outputParam);
      }
      super.writeTo(output);
    }

    /**
     * Reads from an existing coded stream rather than a byte array, consuming tags until the
     * stream's end or its current limit.
     */
    public static StrategyHeroes_Response parseFrom(CodedInputByteBufferNano input) throws IOException {
      return new StrategyHeroes_Response().mergeFrom(input);
    }

    @Override
    public StrategyHeroes_Response mergeFrom(CodedInputByteBufferNano input) throws IOException {
      // readTag returns 0 at the end of input, which ends the loop; parseUnknownField returning
      // false, which happens on an end-group tag, also ends this message.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!WireFormatNano.parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2); an existing
          // inputParam is reused, so a repeated occurrence merges into the same object instead of
          // replacing it.
          case 10: {
            if (inputParam == null) {
              inputParam = new StrategyHeroesRequest.StrategyHeroes_Request();
            }
            input.readMessage(inputParam);
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2); it merges into an existing
          // outputParam the same way.
          case 18: {
            if (outputParam == null) {
              outputParam = new StrategyHeroes_Detail();
            }
            input.readMessage(outputParam);
            break;
          }
        }
      }
    }

    /**
     * Holds the hero entries as repeated field 1, each written as its own length-delimited entry.
     */
    public static final class StrategyHeroes_Detail extends MessageNano {
      private static volatile StrategyHeroes_Detail[] _emptyArray;
      /**
       * Set to the shared empty array by clear(); the size and write paths still tolerate a null
       * array and null elements.
       */
      public Hero[] heroList;

      public static StrategyHeroes_Detail[] emptyArray() {
        if (_emptyArray == null) {
          synchronized (InternalNano.LAZY_INIT_LOCK) {
            if (_emptyArray == null) {
              _emptyArray = new StrategyHeroes_Detail[0];
            }
          }
        }
        return _emptyArray;
      }

      public StrategyHeroes_Detail() {
        clear();
      }

      public static StrategyHeroes_Detail parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new StrategyHeroes_Detail(), data);
      }

      public StrategyHeroes_Detail clear() {
        // Uses the shared empty array rather than null, so a cleared detail reports a length of 0
        // without allocating.
        heroList = Hero.emptyArray();
        cachedSize = -1;
        return this;
      }

      @Override
      protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each non-null hero counts as a separate field-1 entry; null elements are skipped here
        // and in writeTo alike, so the two paths agree.
        if (heroList != null && heroList.length > 0) {
          for (int i = 0; i < heroList.length; i++) {
            Hero element = heroList[i];
            if (element != null) {
              size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
          }
        }
        return size;
      }

      @Override
      public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (heroList != null && heroList.length > 0) {
          for (int i = 0; i < heroList.length; i++) {
            Hero element = heroList[i];
            if (element != null) {
              output.writeMessage(1, element);
            }
          }
        }
        super.writeTo(output);
      }

      public static StrategyHeroes_Detail parseFrom(CodedInputByteBufferNano input) throws IOException {
        return new StrategyHeroes_Detail().mergeFrom(input);
      }

      @Override
      public StrategyHeroes_Detail mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0: {
              return this;
            }
            default: {
              if (!WireFormatNano.parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            case 10: {
              // getRepeatedFieldArrayLength counts how many consecutive tag-10 entries start at
              // the current one and then rewinds, so the array grows once per run. Example: an
              // existing list of 2 and a run of 3 gives a new array of 5, with the old heroes
              // copied into slots 0 and 1.
              int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
              int i = heroList == null ? 0 : heroList.length;
              Hero[] newArray = new Hero[i + length];
              if (i != 0) {
                System.arraycopy(heroList, 0, newArray, 0, i);
              }

              // Every entry but the last reads its message and then consumes the following tag,
              // which the count guarantees is another tag 10. Continuing the example, slots 2 and
              // 3 are filled here and slot 4 below, leaving the tag after the run for the outer
              // loop's readTag.
              while (i < newArray.length - 1) {
                newArray[i] = new Hero();
                input.readMessage(newArray[i]);
                input.readTag();
                i++;
              }
              newArray[i] = new Hero();
              input.readMessage(newArray[i]);
              // The field is replaced only after all entries are read, so earlier heroes survive
              // into the new array.
              heroList = newArray;
              break;
            }
          }
        }
      }

      /**
       * One hero entry: an optional embedded stock message (field 1, present when non-null) and
       * five scalar fields whose presence is tracked by bits.
       */
      public static final class Hero extends MessageNano {
        private static volatile Hero[] _emptyArray;
        /**
         * Presence bits: 1 date, 2 price, 4 max, 8 time, 16 status. A field set to 0 still has its
         * bit set and is written, while a cleared field is not.
         */
        private int bitField0_;
        private int date_;
        public Stock goods;
        private int max_;
        private int price_;
        private String status_;
        private int time_;

        public static Hero[] emptyArray() {
          if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
              if (_emptyArray == null) {
                _emptyArray = new Hero[0];
              }
            }
          }
          return _emptyArray;
        }

        public Hero() {
          clear();
        }

        public static Hero parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
          return MessageNano.mergeFrom(new Hero(), data);
        }

        public Hero clear() {
          bitField0_ = 0;
          goods = null;
          date_ = 0;
          price_ = 0;
          max_ = 0;
          time_ = 0;
          // Reset to an empty string rather than null, so getStatus() returns a string after a
          // clear.
          status_ = "";
          cachedSize = -1;
          return this;
        }

        public Hero clearDate() {
          date_ = 0;
          // -2 is ~1 in two's complement, so the AND clears only the date bit; the other clear
          // methods use -5 (~4), -3 (~2), -17 (~16) and -9 (~8) the same way.
          bitField0_ = bitField0_ & -2;
          return this;
        }

        public Hero clearMax() {
          max_ = 0;
          bitField0_ = bitField0_ & -5;
          return this;
        }

        public Hero clearPrice() {
          price_ = 0;
          bitField0_ = bitField0_ & -3;
          return this;
        }

        public Hero clearStatus() {
          status_ = "";
          bitField0_ = bitField0_ & -17;
          return this;
        }

        public Hero clearTime() {
          time_ = 0;
          bitField0_ = bitField0_ & -9;
          return this;
        }

        @Override
        protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if (goods != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, goods);
          }
          if ((bitField0_ & 1) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, date_);
          }
          if ((bitField0_ & 2) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, price_);
          }
          if ((bitField0_ & 4) != 0) {
            // max_ is sized and written as uint32, unlike the int32 fields, so a negative value
            // encodes in 5 bytes instead of 10; for example, -1 takes 10 bytes as int32 but 5 as
            // uint32.
            size += CodedOutputByteBufferNano.computeUInt32Size(4, max_);
          }
          if ((bitField0_ & 8) != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(5, time_);
          }
          if ((bitField0_ & 16) != 0) {
            size += CodedOutputByteBufferNano.computeStringSize(6, status_);
          }
          return size;
        }

        public int getDate() {
          return date_;
        }

        public int getMax() {
          return max_;
        }

        public int getPrice() {
          return price_;
        }

        public String getStatus() {
          return status_;
        }

        public int getTime() {
          return time_;
        }

        public boolean hasDate() {
          return (bitField0_ & 1) != 0;
        }

        public boolean hasMax() {
          return (bitField0_ & 4) != 0;
        }

        public boolean hasPrice() {
          return (bitField0_ & 2) != 0;
        }

        public boolean hasStatus() {
          return (bitField0_ & 16) != 0;
        }

        public boolean hasTime() {
          return (bitField0_ & 8) != 0;
        }

        public Hero setDate(int value) {
          date_ = value;
          bitField0_ = bitField0_ | 1;
          return this;
        }

        public Hero setMax(int value) {
          max_ = value;
          bitField0_ = bitField0_ | 4;
          return this;
        }

        public Hero setPrice(int value) {
          price_ = value;
          bitField0_ = bitField0_ | 2;
          return this;
        }

        public Hero setStatus(String value) {
          // Objects.requireNonNull throws before any state changes, so a null argument never sets
          // the status bit.
          status_ = Objects.requireNonNull(value);
          bitField0_ = bitField0_ | 16;
          return this;
        }

        public Hero setTime(int value) {
          time_ = value;
          bitField0_ = bitField0_ | 8;
          return this;
        }

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
          if (goods != null) {
            output.writeMessage(1, goods);
          }
          if ((bitField0_ & 1) != 0) {
            output.writeInt32(2, date_);
          }
          if ((bitField0_ & 2) != 0) {
            output.writeInt32(3, price_);
          }
          if ((bitField0_ & 4) != 0) {
            output.writeUInt32(4, max_);
          }
          if ((bitField0_ & 8) != 0) {
            output.writeInt32(5, time_);
          }
          if ((bitField0_ & 16) != 0) {
            output.writeString(6, status_);
          }
          super.writeTo(output);
        }

        public static Hero parseFrom(CodedInputByteBufferNano input) throws IOException {
          return new Hero().mergeFrom(input);
        }

        @Override
        public Hero mergeFrom(CodedInputByteBufferNano input) throws IOException {
          while (true) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                return this;
              case 10:
                if (goods == null) {
                  goods = new Stock();
                }
                input.readMessage(goods);
                break;
              case 16:
                date_ = input.readInt32();
                bitField0_ = bitField0_ | 1;
                break;
              case 24:
                price_ = input.readInt32();
                bitField0_ = bitField0_ | 2;
                break;
              case 32:
                // Read back as uint32 to match how writeTo encodes max_.
                max_ = input.readUInt32();
                bitField0_ = bitField0_ | 4;
                break;
              case 40:
                time_ = input.readInt32();
                bitField0_ = bitField0_ | 8;
                break;
              case 50:
                status_ = input.readString();
                bitField0_ = bitField0_ | 16;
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
         * Stock details carried by a hero: six optional fields with presence bits 1 id, 2 name, 4
         * code, 8 exchange, 16 category and 32 session.
         */
        public static final class Stock extends MessageNano {
          private static volatile Stock[] _emptyArray;
          private int bitField0_;
          /**
           * This is the only 64-bit field; it is sized with computeInt64Size and written with
           * writeInt64.
           */
          private long category_;
          private String code_;
          private int exchange_;
          private int id_;
          private String name_;
          private int session_;

          public static Stock[] emptyArray() {
            if (_emptyArray == null) {
              synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                  _emptyArray = new Stock[0];
                }
              }
            }
            return _emptyArray;
          }

          public Stock() {
            clear();
          }

          public static Stock parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
            return MessageNano.mergeFrom(new Stock(), data);
          }

          public Stock clear() {
            bitField0_ = 0;
            id_ = 0;
            name_ = "";
            code_ = "";
            exchange_ = 0;
            category_ = 0;
            session_ = 0;
            cachedSize = -1;
            return this;
          }

          public Stock clearCategory() {
            category_ = 0;
            // -17 is ~16 and clears only the category bit; likewise -5, -9, -2, -3 and -33 clear
            // the bits for code, exchange, id, name and session.
            bitField0_ = bitField0_ & -17;
            return this;
          }

          public Stock clearCode() {
            code_ = "";
            bitField0_ = bitField0_ & -5;
            return this;
          }

          public Stock clearExchange() {
            exchange_ = 0;
            bitField0_ = bitField0_ & -9;
            return this;
          }

          public Stock clearId() {
            id_ = 0;
            bitField0_ = bitField0_ & -2;
            return this;
          }

          public Stock clearName() {
            name_ = "";
            bitField0_ = bitField0_ & -3;
            return this;
          }

          public Stock clearSession() {
            session_ = 0;
            bitField0_ = bitField0_ & -33;
            return this;
          }

          @Override
          protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            // Each field is counted only when its bit is set, and in the same order that writeTo
            // uses, so the cached size matches the bytes written.
            if ((bitField0_ & 1) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(1, id_);
            }
            if ((bitField0_ & 2) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(2, name_);
            }
            if ((bitField0_ & 4) != 0) {
              size += CodedOutputByteBufferNano.computeStringSize(3, code_);
            }
            if ((bitField0_ & 8) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(4, exchange_);
            }
            if ((bitField0_ & 16) != 0) {
              size += CodedOutputByteBufferNano.computeInt64Size(5, category_);
            }
            if ((bitField0_ & 32) != 0) {
              size += CodedOutputByteBufferNano.computeInt32Size(6, session_);
            }
            return size;
          }

          public long getCategory() {
            return category_;
          }

          public String getCode() {
            return code_;
          }

          public int getExchange() {
            return exchange_;
          }

          public int getId() {
            return id_;
          }

          public String getName() {
            return name_;
          }

          public int getSession() {
            return session_;
          }

          public boolean hasCategory() {
            return (bitField0_ & 16) != 0;
          }

          public boolean hasCode() {
            return (bitField0_ & 4) != 0;
          }

          public boolean hasExchange() {
            return (bitField0_ & 8) != 0;
          }

          public boolean hasId() {
            return (bitField0_ & 1) != 0;
          }

          public boolean hasName() {
            return (bitField0_ & 2) != 0;
          }

          public boolean hasSession() {
            return (bitField0_ & 32) != 0;
          }

          public Stock setCategory(long value) {
            category_ = value;
            bitField0_ = bitField0_ | 16;
            return this;
          }

          public Stock setCode(String value) {
            code_ = Objects.requireNonNull(value);
            bitField0_ = bitField0_ | 4;
            return this;
          }

          public Stock setExchange(int value) {
            exchange_ = value;
            bitField0_ = bitField0_ | 8;
            return this;
          }

          public Stock setId(int value) {
            id_ = value;
            bitField0_ = bitField0_ | 1;
            return this;
          }

          public Stock setName(String value) {
            name_ = Objects.requireNonNull(value);
            bitField0_ = bitField0_ | 2;
            return this;
          }

          public Stock setSession(int value) {
            session_ = value;
            bitField0_ = bitField0_ | 32;
            return this;
          }

          @Override
          public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if ((bitField0_ & 1) != 0) {
              output.writeInt32(1, id_);
            }
            if ((bitField0_ & 2) != 0) {
              output.writeString(2, name_);
            }
            if ((bitField0_ & 4) != 0) {
              output.writeString(3, code_);
            }
            if ((bitField0_ & 8) != 0) {
              output.writeInt32(4, exchange_);
            }
            if ((bitField0_ & 16) != 0) {
              output.writeInt64(5, category_);
            }
            if ((bitField0_ & 32) != 0) {
              output.writeInt32(6, session_);
            }
            super.writeTo(output);
          }

          public static Stock parseFrom(CodedInputByteBufferNano input) throws IOException {
            return new Stock().mergeFrom(input);
          }

          @Override
          public Stock mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
              int tag = input.readTag();
              // Tags 8, 32, 40 and 48 are varints for fields 1, 4, 5 and 6 (field << 3); 18 and 26
              // are the length-delimited strings in fields 2 and 3. Each read overwrites the value
              // and sets its bit.
              switch (tag) {
                case 0:
                  return this;
                case 8:
                  id_ = input.readInt32();
                  bitField0_ = bitField0_ | 1;
                  break;
                case 18:
                  name_ = input.readString();
                  bitField0_ = bitField0_ | 2;
                  break;
                case 26:
                  code_ = input.readString();
                  bitField0_ = bitField0_ | 4;
                  break;
                case 32:
                  exchange_ = input.readInt32();
                  bitField0_ = bitField0_ | 8;
                  break;
                case 40:
                  category_ = input.readInt64();
                  bitField0_ = bitField0_ | 16;
                  break;
                case 48:
                  session_ = input.readInt32();
                  bitField0_ = bitField0_ | 32;
                  break;
                default:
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
}
