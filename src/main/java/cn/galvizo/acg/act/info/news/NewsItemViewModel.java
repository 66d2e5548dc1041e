package cn.galvizo.acg.act.info.news;

import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.share.model.Goods;

import java.util.List;

/**
 * What a news row's layout reads from its item: the news, its securities and whether it was read.
 */
public interface NewsItemViewModel {
    News getNews();

    List<Goods> getGoodsList();

    boolean isRead();
}
