/*
 * Wraps the index-guessing entry's settings as detail beside the inherited result status.
 */
package cn.galvizo.acg.data.protocol.webapi.guessconfig;

import cn.galvizo.acg.data.protocol.webapi.WebResponse;

/**
 * Answer of activity/UserGuessing/GuessingConfig.
 */
public class GuessingConfigResponse extends WebResponse {
    public GuessingConfigAdvertModel detail;
}
