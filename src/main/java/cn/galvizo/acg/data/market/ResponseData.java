/*
 * Plain holder of two Goods lists and one GoodsExpandableItem list, each public, mutable and
 * created empty rather than null.
 */
package cn.galvizo.acg.data.market;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;

import java.util.ArrayList;

public class ResponseData
{
	public ArrayList<Goods> headerList = new ArrayList<>();
	public ArrayList<Goods> zljlList = new ArrayList<>();
	public ArrayList<GoodsExpandableItem> list = new ArrayList<>();
}
