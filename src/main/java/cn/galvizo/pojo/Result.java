/*
 * Plain status fields returned with a response: code, message, view state and timing values.
 */
package cn.galvizo.pojo;

public class Result {
    public int code;

    public String msg;

    public String viewState;

    public long updateTime;

    public int minInterval;
}
