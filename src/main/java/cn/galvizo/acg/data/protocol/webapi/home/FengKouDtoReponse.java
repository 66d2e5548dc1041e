package cn.galvizo.acg.data.protocol.webapi.home;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

import java.util.List;

/**
 * Answer of emapp/fengkou/fengkoujihui: the day's wind-gap (fengkou) chances.
 */
public class FengKouDtoReponse extends WebResponse {
    public List<FengKouDto> detail;
}
