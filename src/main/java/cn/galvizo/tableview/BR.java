package cn.galvizo.tableview;

/**
 * Ids of this module's binding variables; they take the app's ids, which
 * TableConstants also writes as numbers (item 0x50, position 0x6f, provider 0x71).
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 80;

  public static final int listener = 94;

  public static final int position = 111;

  public static final int provider = 113;
}
