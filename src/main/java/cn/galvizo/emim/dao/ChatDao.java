/*
 * Declares the message-store operations the IM code calls: inserting one or many Msg rows, listing
 * and finding them, marking send confirmation and file transfers, and reading the highest ids.
 */
package cn.galvizo.emim.dao;

import cn.galvizo.emim.pojo.Msg;

import java.util.List;

/**
 * What the IM needs from its message store.
 */
public interface ChatDao {

    long insertMsg(Msg msg);

    void insertMsgAll(List<Msg> msgs);

    List<Msg> list();

    List<Msg> find(long msgId, long msgGroupId);

    void msgSendConfirm(Msg msg);

    void uploadedFile(Msg msg);

    void downloadedFile(Msg msg);

    long getMaxMsgGroupId();

    long getMaxMsgId();
}
