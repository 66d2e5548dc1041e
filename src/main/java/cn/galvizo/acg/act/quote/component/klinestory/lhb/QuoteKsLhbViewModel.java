/*
 * State bound by the lhb page: a visibility flag that starts false and a goods list, both created
 * in onInit. The detail field is not created here and arrives only through the page's setDetail.
 */
package cn.galvizo.acg.act.quote.component.klinestory.lhb;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

public class QuoteKsLhbViewModel extends PageRequestHost {

	public ObservableField<KStoryDetailPackModel> detail;
	public ObservableBoolean visible;
	public ObservableArrayList<Goods> goodsList;


	@Override
	public void onInit() {
		visible = new ObservableBoolean(false);
		goodsList = new ObservableArrayList<>();
	}
}
