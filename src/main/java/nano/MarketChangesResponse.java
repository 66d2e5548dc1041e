package nano;

import d.d.a.a.b_2;
import d.d.a.a.c_2;
import d.d.a.a.d_2;
import d.d.a.a.e_2;
import d.d.a.a.g_2;
import d.d.a.a.i_2;

import java.io.IOException;

public interface MarketChangesResponse {

    /**
     * Carries its request as field 1 and a repeated list of Result_Detail entries as field 2.
     * After clear, outputParam is an empty array, never null, while inputParam is null.
     */
    final class MarketChanges_Response extends g_2 {
        private static volatile MarketChanges_Response[] _emptyArray;
        public MarketChangesRequest.MarketChanges_Request inputParam;
        public StrategySelectionResponse.StrategySelection_Response.Result_Detail[] outputParam;

        public static MarketChanges_Response[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (d_2.c) {
                    if (_emptyArray == null) {
                        _emptyArray = new MarketChanges_Response[0];
                    }
                }
            }
            return _emptyArray;
        }

        public static MarketChanges_Response parseFrom(byte[] data) throws e_2 {
            return g_2.mergeFrom(new MarketChanges_Response(), data);
        }

        public MarketChanges_Response() {
            clear();
        }

        public MarketChanges_Response clear() {
            inputParam = null;
            outputParam = StrategySelectionResponse.StrategySelection_Response.Result_Detail.emptyArray();
            cachedSize = -1;
            return this;
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (inputParam != null) {
                size += c_2.w(1, inputParam);
            }
            // Null entries are skipped both here and in writeTo, so the two agree.
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    StrategySelectionResponse.StrategySelection_Response.Result_Detail element = outputParam[i];
                    if (element != null) {
                        size += c_2.w(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public void writeTo(c_2 output) throws IOException {
            if (inputParam != null) {
                output.t0(1, inputParam);
            }
            if (outputParam != null && outputParam.length > 0) {
                for (int i = 0; i < outputParam.length; i++) {
                    StrategySelectionResponse.StrategySelection_Response.Result_Detail element = outputParam[i];
                    if (element != null) {
                        output.t0(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        public static MarketChanges_Response parseFrom(b_2 input) throws IOException {
            return new MarketChanges_Response().mergeFrom(input);
        }

        @Override
        public MarketChanges_Response mergeFrom(b_2 input) throws IOException {
            while (true) {
                int tag = input.F();
                if (tag != 0) {
                    // Tag 10 is field 1 and tag 18 is field 2, both length-delimited (field times
                    // 8 plus 2).
                    if (tag != 10) {
                        if (tag != 18) {
                            if (!i_2.e(input, tag)) {
                                break;
                            }
                        } else {
                            // Append all consecutive entries with this tag to the existing array
                            int arrayLength = i_2.a(input, 18);
                            int i = 0;
                            // Old entries are kept and new ones follow. With 1 existing entry and
                            // arrayLength 2, the array has 3 slots and indices 1 and 2 are filled.
                            StrategySelectionResponse.StrategySelection_Response.Result_Detail[] newArray = new StrategySelectionResponse.StrategySelection_Response.Result_Detail[((this.outputParam == null ? 0 : this.outputParam.length) + arrayLength)];
                            if (this.outputParam != null) {
                                System.arraycopy(this.outputParam, 0, newArray, 0, this.outputParam.length);
                                i = this.outputParam.length;
                            }
                            // The dropped call between elements is the one the outer loop uses for
                            // tags. The last element skips it, so the outer loop reads the next
                            // tag itself.
                            while (i < newArray.length - 1) {
                                newArray[i] = new StrategySelectionResponse.StrategySelection_Response.Result_Detail();
                                input.s(newArray[i]);
                                input.F();
                                i++;
                            }
                            newArray[i] = new StrategySelectionResponse.StrategySelection_Response.Result_Detail();
                            input.s(newArray[i]);
                            this.outputParam = newArray;
                        }
                    } else {
                        // Reused if present, so repeated occurrences of field 1 merge into one
                        // request.
                        if (inputParam == null) {
                            inputParam = new MarketChangesRequest.MarketChanges_Request();
                        }
                        input.s(inputParam);
                    }
                } else {
                    break;
                }
            }
            return this;
        }
    }
}
