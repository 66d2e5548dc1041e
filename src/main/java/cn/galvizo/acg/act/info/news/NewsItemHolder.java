/*
 * A read-state entity that also carries a news item and an optional goods entry, which
 * NewsChildPage uses when opening details or quotes.
 */
package cn.galvizo.acg.act.info.news;

import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.share.model.Goods;

public interface NewsItemHolder extends Identifiable {
  News getNews();

  void setNews(News news);

  Goods getGoods();

  void setGoods(Goods goods);
}
