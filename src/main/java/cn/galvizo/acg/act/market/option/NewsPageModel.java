package cn.galvizo.acg.act.market.option;

import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.info.general.GeneralNewsModel;

/**
 * The news list of the watchlist's stocks (page_option_news): the general news model with the
 * title of its tips row.
 */
public class NewsPageModel extends GeneralNewsModel {
	public ObservableField<String> newsTitle = new ObservableField<>("自选股资讯");
}
