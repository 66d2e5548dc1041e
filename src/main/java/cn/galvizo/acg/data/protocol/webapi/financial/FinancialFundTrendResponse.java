/*
 * Fund trend response: each TrendData point pairs an end date in milliseconds with unit values,
 * yield and the hs300 figure, all held as floats.
 */
package cn.galvizo.acg.data.protocol.webapi.financial;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

public class FinancialFundTrendResponse extends WebResponse {

    /**
     * detail : [{"exUnitNV":1.7781,"unitNV":1.7781,"yield":0.030125457700315234,"hs300":0,"endDate":1526486400000}]
     */

    public List<TrendData> detail;

    public static class TrendData {
        /**
         * exUnitNV : 1.7781
         * unitNV : 1.7781
         * yield : 0.030125457700315234
         * hs300 : 0
         * endDate : 1526486400000
         */

        public float exUnitNV;
        public float unitNV;
        public float yield;
        public float hs300;
        public long endDate;


    }
}
