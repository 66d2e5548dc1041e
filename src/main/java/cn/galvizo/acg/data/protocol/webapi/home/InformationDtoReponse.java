/*
 * Adds to the WebResponse base a detail field holding the InformationDto items of the reply.
 */
package cn.galvizo.acg.data.protocol.webapi.home;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of SmartInvestment/Index/ScrollInformation.
 */
public class InformationDtoReponse extends WebResponse {
    public List<InformationDto> detail;
}
