package cn.galvizo.acg.data.protocol.webapi.guessconfig;

/**
 * The rise/fall guessing banner of the quote header: the players' shares (0-1) and the button.
 */
public class GuessingConfigAdvertModel {
    public double riseRatio;
    public double fallRatio;
    public String buttonText;
}
