package cn.galvizo.acg.act.market.business.ashare.pojo;

/**
 * The two labelled counts under an up/down statistic bar, each with its colour
 * (index_bar_bottom_vs).
 */
public class IndexBarBottomData {
	public String strPreName1;
	public String strPreName2;
	public String value1;
	public int colorV1;
	public String value2;
	public int colorV2;

	public IndexBarBottomData(String strPreName1, String strPreName2, String value1, int colorV1, String value2, int colorV2) {
		this.strPreName1 = strPreName1;
		this.strPreName2 = strPreName2;
		this.value1 = value1;
		this.colorV1 = colorV1;
		this.value2 = value2;
		this.colorV2 = colorV2;
	}
}
