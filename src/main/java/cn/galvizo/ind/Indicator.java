/*
 * Turns an indicator name and a list of chart atoms into chart series. calc hands the work to
 * IndicatorCalculator with the indicator's short parameters from IndicatorConfig, and
 * calcIndicator reshapes the computed lines using the indicator's "outLine" entries in
 * config_ind.json. That JSON is read from assets on the first lookup and kept in the static
 * fieldConfig, which every lookup helper shares. An indicator name absent from the config makes
 * the helpers return null or false, which calcIndicator turns into an empty or overlay-only series
 * list.
 */
package cn.galvizo.ind;

import app.util.AssetsReader;

import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Indicator {

	static{
		// The native library is optional: the formulas are in IndicatorCalculator, so a missing
		// library leaves the class usable.
		try {
			Util.loadEMSo("indicator");
		} catch (UnsatisfiedLinkError e) {
		}
	}
	/**
	 * Root object of config_ind.json, keyed by indicator name. It stays null until the first
	 * lookup, and if parsing yields null the asset is read again on the next lookup.
	 */
	private static JSONObject fieldConfig = null;

	public static String getVersion() {
		return IndicatorCalculator.VERSION;
	}

	public static CalculatedResult calc(String indName, List<ColumnarAtom> atoms, HashMap<String,Short> params, long... reserve) {
		return IndicatorCalculator.calc(indName, atoms, params, reserve);
	}

	/**
	 * Builds one series per outLine entry, in config order. A line missing from the calc result
	 * is kept only if its config has defaultValue, repeated once per atom: 120 atoms give 120
	 * copies.
	 */
	public static CalcIndicatorModel calcIndicator(String indName,List<ColumnarAtom> atoms){
		CalculatedResult result = calc(indName, atoms, IndicatorConfig.getShortParams(indName));

		if (result == null) return new CalcIndicatorModel();

		CalcIndicatorModel indModel = new CalcIndicatorModel();

		List<IndSeries> indLineData = new ArrayList<IndSeries>();
		JSONArray lineOut = getLineOutPut(indName);
		// With no config entry the loop below is skipped, so the model carries at most the overlay
		// series and the extra output parameters.
		if(lineOut == null) lineOut = new JSONArray();

		for(int j = 0 ; j < lineOut.size();j++){
			JSONObject obj = lineOut.getJSONObject(j);

			IndSeries data = new IndSeries();
			data.text = obj.getString("lineName");
			data.count = obj.getIntValue("lineShape"); //线类型

			// Only the line named by colorLineName gets labels, one per value, taken from
			// colorData at the same index, so colorData must be at least as long as that line.
			boolean bArr = data.text.equals(result.colorLineName);
			double[] line = result.mapOutLines.get(data.text);
			if(line == null){
				if( obj.containsKey("defaultValue") )
				{
					float dV = obj.getFloatValue("defaultValue");
					for(int k = 0 ; k < atoms.size();k++){
						data.values.add( dV );
					}
					indLineData.add(data);
				}
			}
			else
			{
				for(int k = 0 ; k < line.length;k++){
					if(bArr){
						data.labels.add(String.valueOf(result.colorData[k]));
					}
					data.values.add( (float)line[k] );
				}

				indLineData.add(data);
			}
		}
		//主图指标线上叠加一个空数组
		if(isMasterOverlay(indName)){
			// This is appended after every configured line, so the empty overlay series with count
			// 6 is always last.
			IndSeries data = new IndSeries();
			data.count = 6;
			indLineData.add(data);
		}
		indModel.mIndLineData = indLineData;
		Map<String, String> res = result.exOutParam;
		if(res!=null&&res.size()>0){
			// Copied so the model keeps its own map; a null or empty result map leaves the model's
			// initial empty map.
			indModel.mExOutParam = new HashMap<>(result.exOutParam);
		}

		return indModel;
	}

	//获取指标需要的参数
	public static JSONArray getIndParam(String indName){

		JSONObject indicator = getIndicatorByName(indName);
		if(indicator == null) return null;
		JSONArray param = indicator.getJSONArray("params");

		return param;
	}

	private static JSONObject getIndicatorByName(String indName){
		JSONObject indicator = null;
		if(fieldConfig == null){
			String str = AssetsReader.readJsonStrFromAssets(Util.getApplicationContext(),
					"config_ind.json");
			fieldConfig = JSON.parseObject(str);
		}
		if(fieldConfig == null) return null;
		indicator = fieldConfig.getJSONObject(indName);
		return indicator;
	}

	//获取线的配置信息
	private static JSONArray getLineOutPut(String indName){
		JSONObject indicator = getIndicatorByName(indName);
		if(indicator == null) return null;
		return indicator.getJSONArray("outLine");
	}

	//指定线类型
	private static int getLineType(String indName,String outLineName){
		JSONArray outLines = getLineOutPut(indName);
		// 0 is returned for a null name, for a missing config or outLine, and when no entry's
		// lineName matches.
		if(outLineName == null || outLines == null || outLines.size() <= 0) return 0;
		for(int i = 0; i < outLines.size();i++){

			if(outLineName.equals(outLines.getJSONObject(i).getString("lineName"))){
				return outLines.getJSONObject(i).getIntValue("lineShape");
			}

		}
		return 0;
	}

	//主图指标线上是否需要叠加数据
	public static boolean isMasterOverlay(String indName){
		JSONObject indicator = getIndicatorByName(indName);
		if(indicator == null) return false;
		if(indicator.containsKey("masterOverlay")){
			return indicator.getBooleanValue("masterOverlay");
		}
		return false;
	}
}
