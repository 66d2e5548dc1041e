package cn.galvizo.acg.data.protocol.webapi.guessconfig;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * activity/UserGuessing/GuessingConfig
 */
public class GuessingConfigResponse extends WebResponse {
    public GuessingConfigAdvertModel detail;
}
