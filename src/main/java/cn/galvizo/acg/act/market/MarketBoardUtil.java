package cn.galvizo.acg.act.market;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.MessageNano;

import nano.SortedListRequest;

/**
 * Shared pieces of the market boards: the rank labels, the class-type request bodies that a
 * full list page re-sends, the refresh-button turn and the one-time Hong Kong delay hint.
 */
public class MarketBoardUtil {

	/**
	 * The A-share rank lists, by position: field 84/85, 89, 95, 90, 8, 98, 70 (HuShenPopupMenu,
	 * HuShenViewModel.getSortFieldId, HuShenPage.buildListPage match on these texts).
	 */
	public static final String[] rankTypeLabels = {"涨幅榜", "换手率榜", "涨速榜", "振幅榜", "成交额榜", "委比榜", "主力净流入榜"};

	/**
	 * The STAR market rank lists, by position: field 84/85, 95, 89, 90, 94, 8, -45.
	 */
	public static final String[] rankingNames = {"涨幅榜", "涨速榜", "换手率榜", "振幅榜", "量比榜", "成交额榜", "区间涨幅榜"};

	/**
	 * One class type: the goods of {@code exchange} whose category bits match {@code category}.
	 */
	public static SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] buildClassTypeArray(int exchange, long category) {
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType classType =
				new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		classType.setExchange(exchange);
		classType.setCategory(category);
		return new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] {classType};
	}

	/**
	 * The serialized ClassTypeList that a list page reads back from RequestOption.extraData.
	 */
	public static byte[] buildSortedListRequest(int exchange, long category) {
		SortedListRequest.SortedList_Request.ClassTypeList list = new SortedListRequest.SortedList_Request.ClassTypeList();
		list.exchangeCategory = buildClassTypeArray(exchange, category);
		return MessageNano.toByteArray(list);
	}

	/**
	 * The same request body, for the lists opened from the Stock Connect groups.
	 */
	public static byte[] buildFieldId(int exchange, long category) {
		return buildSortedListRequest(exchange, category);
	}

	/**
	 * One turn of a refresh icon.
	 */
	public static void startRotateAnimation(View view) {
		if (view == null) {
			return;
		}
		Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.refrsh_rotating_anim);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(0);
		view.startAnimation(animation);
	}

	/**
	 * A short turn of a refresh icon, done before the reload ends.
	 */
	public static void startRefreshAnimation(View view) {
		if (view == null) {
			return;
		}
		Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.refrsh_rotating_anim);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(0);
		animation.setDuration(400);
		view.startAnimation(animation);
	}

	/**
	 * Tells once per key that Hong Kong quotes are delayed.
	 */
	public static void showHkTipOnce(Context context, String key) {
		if (context == null || Util.getDBHelper().getBoolean(key, false)) {
			return;
		}
		Util.getDBHelper().putBoolean(key, true);
		Toast.makeText(context, "港股行情延时15分钟", Toast.LENGTH_LONG).show();
	}
}
