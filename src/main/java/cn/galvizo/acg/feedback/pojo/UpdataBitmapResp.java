/*
 * The upload response is the common web response plus the stored image's address.
 */
package cn.galvizo.acg.feedback.pojo;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

public class UpdataBitmapResp extends WebResponse {
    public String detail;      //上传成功的图片地址
}
