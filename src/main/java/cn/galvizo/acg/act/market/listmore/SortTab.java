/*
 * Holds one sort tab's key together with its request and display options, set through either
 * constructor or the public fields.
 */
package cn.galvizo.acg.act.market.listmore;

public class SortTab {
	public String key;
	public RequestOption requestOption;
	public SortDisplayOption displayOption;

	public SortTab() {
	}

	public SortTab(String key, RequestOption requestOption, SortDisplayOption displayOption) {
		this.key = key;
		this.requestOption = requestOption;
		this.displayOption = displayOption;
	}
}
