package cn.galvizo.acg.act.info.news;

/**
 * 可以设置阅读状态并带有 id 的实体
 */
public interface Identifiable {

  /**
   * Set to true when an entry is opened, before navigating away.
   */
  void setRead(boolean read);

  String getId();
}
