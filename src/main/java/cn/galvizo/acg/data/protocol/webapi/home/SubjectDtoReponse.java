/*
 * Adds to the WebResponse base a detail list of SubjectDto themes, each a name and url.
 */
package cn.galvizo.acg.data.protocol.webapi.home;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of SmartInvestment/Index/SubjectList.
 */
public class SubjectDtoReponse extends WebResponse {
    public List<SubjectDto> detail;
}
