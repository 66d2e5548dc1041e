package cn.galvizo.acg.data.protocol.webapi.fund;

/**
 * One hot theme of the fund home page (FundHomeDetail.hotLists); no screen reads its fields yet.
 */
public class HotSubject {
}
