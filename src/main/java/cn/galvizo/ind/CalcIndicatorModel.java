package cn.galvizo.ind;

import cn.galvizo.acg.act.quote.ind.IndSeries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both fields start empty, and calcIndicator returns this empty model when calc yields
 * null.
 */
public class CalcIndicatorModel {
	public List<IndSeries> mIndLineData = new ArrayList<IndSeries>();
	public Map<String, String> mExOutParam=new HashMap<>();
}
