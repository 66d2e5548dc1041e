package cn.galvizo.acg.act.info.topic;

import cn.galvizo.acg.data.protocol.webapi.info.Article;
import cn.galvizo.acg.data.protocol.webapi.info.Subject;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the topic list: 0 latest header, 1 fresh article, 2 subject header, 3 subject
 * article; positionType places a subject article in its group (4 only, 1 first, 2 middle, 3 last).
 */
public class InfoTopicItem implements MultiItemEntity {
    private final int itemType;
    public Article article;
    public Subject subject;
    public int positionType;

    public InfoTopicItem(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
