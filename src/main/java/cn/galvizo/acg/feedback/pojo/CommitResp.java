package cn.galvizo.acg.feedback.pojo;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Reply to a feedback submit; only its result is read.
 */
public class CommitResp extends WebResponse {
}
