/*
 * Defines a protobuf-nano request message with four optional fields: uid (field 1, int32), token
 * (2, string), model (3, string) and date (4, int32), each tracked by a presence bit. Setters
 * store a value and set its bit, clear methods reset both, and computeSerializedSize() and
 * writeTo() emit only fields whose bit is set, in field order. mergeFrom() fills fields from tags
 * until the end of input, skipping unknown tags.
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

public interface StrategyQuoteRequest {

	final class StrategyQuote_Request extends MessageNano {
		private static volatile StrategyQuote_Request[] _emptyArray;
		/**
		 * Presence bits: 1 uid, 2 token, 4 model, 8 date; the has, set, clear, size, write and
		 * merge paths must all use the same mapping.
		 */
		private int bitField0_;
		private int date_;
		private String model_;
		private String token_;
		private int uid_;

		public static StrategyQuote_Request[] emptyArray() {
			if (_emptyArray == null) {
				synchronized (InternalNano.LAZY_INIT_LOCK) {
					if (_emptyArray == null) {
						_emptyArray = new StrategyQuote_Request[0];
					}
				}
			}
			return _emptyArray;
		}

		public StrategyQuote_Request() {
			clear();
		}

		public static StrategyQuote_Request parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
			return MessageNano.mergeFrom(new StrategyQuote_Request(), data);
		}

		/**
		 * Zeroes every bit and value; -1 in cachedSize forces the next getSerializedSize() to
		 * recompute.
		 */
		public StrategyQuote_Request clear() {
			bitField0_ = 0;
			uid_ = 0;
			token_ = "";
			model_ = "";
			date_ = 0;
			cachedSize = -1;
			return this;
		}

		public StrategyQuote_Request clearDate() {
			date_ = 0;
			// -9 is ~8, so the AND clears only the date bit; -5, -3 and -2 clear the model, token
			// and uid bits the same way.
			bitField0_ &= -9;
			return this;
		}

		public StrategyQuote_Request clearModel() {
			model_ = "";
			bitField0_ &= -5;
			return this;
		}

		public StrategyQuote_Request clearToken() {
			token_ = "";
			bitField0_ &= -3;
			return this;
		}

		public StrategyQuote_Request clearUid() {
			uid_ = 0;
			bitField0_ &= -2;
			return this;
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			// A field set to 0 or an empty string is still counted when its bit is set; only a
			// cleared field is left out.
			if ((bitField0_ & 1) != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(1, uid_);
			}
			if ((bitField0_ & 2) != 0) {
				size += CodedOutputByteBufferNano.computeStringSize(2, token_);
			}
			if ((bitField0_ & 4) != 0) {
				size += CodedOutputByteBufferNano.computeStringSize(3, model_);
			}
			if ((bitField0_ & 8) != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(4, date_);
			}
			return size;
		}

		public int getDate() {
			return date_;
		}

		public String getModel() {
			return model_;
		}

		public String getToken() {
			return token_;
		}

		public int getUid() {
			return uid_;
		}

		public boolean hasDate() {
			return (bitField0_ & 8) != 0;
		}

		public boolean hasModel() {
			return (bitField0_ & 4) != 0;
		}

		public boolean hasToken() {
			return (bitField0_ & 2) != 0;
		}

		public boolean hasUid() {
			return (bitField0_ & 1) != 0;
		}

		public StrategyQuote_Request setDate(int value) {
			date_ = value;
			bitField0_ |= 8;
			return this;
		}

		public StrategyQuote_Request setModel(String value) {
			// A null argument throws before the bit is set, so hasModel() stays false.
			model_ = Objects.requireNonNull(value);
			bitField0_ |= 4;
			return this;
		}

		public StrategyQuote_Request setToken(String value) {
			token_ = Objects.requireNonNull(value);
			bitField0_ |= 2;
			return this;
		}

		public StrategyQuote_Request setUid(int value) {
			uid_ = value;
			bitField0_ |= 1;
			return this;
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if ((bitField0_ & 1) != 0) {
				output.writeInt32(1, uid_);
			}
			if ((bitField0_ & 2) != 0) {
				output.writeString(2, token_);
			}
			if ((bitField0_ & 4) != 0) {
				output.writeString(3, model_);
			}
			if ((bitField0_ & 8) != 0) {
				output.writeInt32(4, date_);
			}
			super.writeTo(output);
		}

		public static StrategyQuote_Request parseFrom(CodedInputByteBufferNano input) throws IOException {
			return new StrategyQuote_Request().mergeFrom(input);
		}

		@Override
		public StrategyQuote_Request mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				// Tag 8 is field 1 and tag 32 is field 4 as varints (field << 3); 18 and 26 are
				// fields 2 and 3 with the length-delimited wire type. A later occurrence of a
				// field overwrites the earlier value.
				switch (tag) {
				case 0:
					return this;
				case 8:
					uid_ = input.readInt32();
					bitField0_ |= 1;
					break;
				case 18:
					token_ = input.readString();
					bitField0_ |= 2;
					break;
				case 26:
					model_ = input.readString();
					bitField0_ |= 4;
					break;
				case 32:
					date_ = input.readInt32();
					bitField0_ |= 8;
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
