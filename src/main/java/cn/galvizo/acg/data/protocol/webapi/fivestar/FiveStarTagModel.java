package cn.galvizo.acg.data.protocol.webapi.fivestar;

import androidx.databinding.ObservableBoolean;

/**
 * One tag of the five-star report filter; isChecked is the client's tick, not sent by the server.
 */
public class FiveStarTagModel {
    public int tag;
    public String tagName;
    public transient ObservableBoolean isChecked;
}
