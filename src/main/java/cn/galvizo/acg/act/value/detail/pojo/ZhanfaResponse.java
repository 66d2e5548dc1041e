/*
 * Web response whose detail field carries a list of ZhanfaInfo entries.
 */
package cn.galvizo.acg.act.value.detail.pojo;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Describe：战法信息返回
 */

public class ZhanfaResponse extends WebResponse {
    public List<ZhanfaInfo> detail;
}
