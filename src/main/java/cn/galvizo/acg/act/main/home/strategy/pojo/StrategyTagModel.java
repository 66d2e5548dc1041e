/*
 * Strategy category tag, stored as JSON per user and read back for the category bar.
 */
package cn.galvizo.acg.act.main.home.strategy.pojo;

public class StrategyTagModel {
    public String code;
    public String title;
}
