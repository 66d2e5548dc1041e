package cn.galvizo.acg.act.market.listmore;

/**
 * One column of a goods list: the field id asked of the server and how its cell is shown. Filled
 * by Gson from the entries of config_goodsfield.json (GoodsFieldConfig.toFieldModels).
 */
public class FieldModel {
	/** the field id; 0 is the name column */
	private int param;
	/** the column title */
	private String name;
	/** name of a ColorUtils method that gives the text colour; empty for the default */
	private String color;
	/** name of a ColorUtils method that gives the cell background; empty for none */
	private String bgColor;
	/** a MessageFormat pattern wrapped round the formatted value, e.g. "{0}%" */
	private String wrapperFormat;
	/** a hidden column is requested but not shown */
	private boolean hide;

	public FieldModel() {
	}

	public FieldModel(int param, String name) {
		this.param = param;
		this.name = name;
	}

	public int getParam() {
		return param;
	}

	public void setParam(int param) {
		this.param = param;
	}

	public String getName() {
		return name;
	}

	public String getColor() {
		return color;
	}

	public String getBgColor() {
		return bgColor;
	}

	public String getWrapperFormat() {
		return wrapperFormat;
	}

	public boolean isHide() {
		return hide;
	}

	public void setHide(boolean hide) {
		this.hide = hide;
	}
}
