package cn.galvizo.acg.data.protocol.webapi.guessconfig;

/**
 * The index-guessing entry on an index quote: whether it shows, the share of users guessing rise
 * and fall, the button text and the page it opens.
 */
public class GuessingConfigAdvertModel {
    public boolean isShow;
    public double riseRatio;
    public double fallRatio;
    public String buttonText;
    public String linkUrl;
}
