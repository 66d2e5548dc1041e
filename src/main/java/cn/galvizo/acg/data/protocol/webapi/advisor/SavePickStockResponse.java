/*
 * Reply to saving a picked stock: detail carries an id and an integer status code.
 */
package cn.galvizo.acg.data.protocol.webapi.advisor;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class SavePickStockResponse extends WebResponse{

    /**
     * detail : {"id":111111518,"status":1}
     */

    public Detail detail;

    public class Detail {
        /**
         * id : 111111518
         * status : 1
         */

        public int id;
        public int status;
    }
}
