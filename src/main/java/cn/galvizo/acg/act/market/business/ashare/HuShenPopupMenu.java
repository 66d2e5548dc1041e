/*
 * Builds a vertical popup list of labelled options for an anchor view and places it below the
 * anchor, or above it when it would run past the bottom of the screen. The constructor stores the
 * context and anchor and builds the PopupWindow at once from the static rankItems list, so dismiss
 * and show can be called right away. A click on a row passes that row's PopItem and index to the
 * optional listener and then always dismisses the popup. The static rankItems and sortItems lists
 * pair numeric ids with labels from MarketBoardUtil, and HuShenViewModel copies sortItems as its
 * sort options.
 */
package cn.galvizo.acg.act.market.business.ashare;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ItemHushenPopBinding;

import java.util.ArrayList;
import java.util.List;

public class HuShenPopupMenu {
	/**
	 * 84 plus 31 dp, converted to pixels once when the class loads; show() never places a
	 * downward-opening popup higher than this y.
	 */
	private static final int minYOffset = ResUtil.dip2px(84 + 31);
	private PopupWindow popupWindow;
	private Context context;
	private View anchorView;
	private List<PopItem> items;
	private OnItemClickListener listener;
	/**
	 * Shared by every instance; the constructor always builds its rows from this list, and every
	 * entry starts with selected set to false.
	 */
	public static final List<PopItem> rankItems = new ArrayList<>();

	static {
		rankItems.add(new PopItem(85, false, MarketBoardUtil.rankingNames[0]));
		rankItems.add(new PopItem(95, false, MarketBoardUtil.rankingNames[1]));
		rankItems.add(new PopItem(89, false, MarketBoardUtil.rankingNames[2]));
		rankItems.add(new PopItem(90, false, MarketBoardUtil.rankingNames[3]));
		rankItems.add(new PopItem(94, false, MarketBoardUtil.rankingNames[4]));
		rankItems.add(new PopItem(8, false, MarketBoardUtil.rankingNames[5]));
		rankItems.add(new PopItem(-45, false, MarketBoardUtil.rankingNames[6]));
	}


	/**
	 * Labels follow rankTypeLabels in order. HuShenViewModel copies this list and sends the chosen
	 * entry's text as the template name and its id as the sort field.
	 */
	public static final List<PopItem> sortItems;
	static {
		sortItems = new ArrayList<>();
		sortItems.add(new PopItem(85, false, MarketBoardUtil.rankTypeLabels[0]));
		sortItems.add(new PopItem(89, false, MarketBoardUtil.rankTypeLabels[1]));
		sortItems.add(new PopItem(95, false, MarketBoardUtil.rankTypeLabels[2]));
		sortItems.add(new PopItem(90, false, MarketBoardUtil.rankTypeLabels[3]));
		sortItems.add(new PopItem(8, false, MarketBoardUtil.rankTypeLabels[4]));
		sortItems.add(new PopItem(98, false, MarketBoardUtil.rankTypeLabels[5]));
		sortItems.add(new PopItem(70, false, MarketBoardUtil.rankTypeLabels[6]));
	}

	public HuShenPopupMenu(Context context, View anchor) {
		this.context = context;
		init(rankItems, anchor);
	}

	private void buildPopup() {
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setBackgroundResource(ThemeUtil.getTheme().img_l2_pop);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);

		for (int i = 0; i < items.size(); i++) {
			// A final copy per row, so each click listener looks up its own item; with seven items
			// the rows report positions 0 to 6.
			final int position = i;
			ItemHushenPopBinding binding = ItemHushenPopBinding.inflate(inflater);
			binding.setText(items.get(i).text);
			// Every row except the last draws a divider; with seven items, rows 0 to 5 get one.
			binding.setShowDivider(position != items.size() - 1);
			linearLayout.addView(binding.getRoot());
			binding.getRoot().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (listener != null) {
						listener.onItemClick(v, items.get(position), position);
					}
					// Runs whether or not a listener is set, so any row click closes the popup.
					dismiss();
				}
			});
		}

		popupWindow = new PopupWindow(context);

		popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setTouchable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		// A non-null background lets outside touches dismiss the popup on older platform versions;
		// the transparent color leaves the LinearLayout's own background visible.
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// 设置关闭监听
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}

		});

		popupWindow.setContentView(linearLayout);
	}

	private void init(List<PopItem> items, View anchor) {
		this.items = items;
		this.anchorView = anchor;
		buildPopup();
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, PopItem item, int position);
	}

	public void show() {
		if (popupWindow.isShowing()) {
			return;
		}

		int[] location = new int[2];
		anchorView.getLocationOnScreen(location);
		popupWindow.setWidth(ResUtil.dip2px(120));
		int xPos = location[0] + ResUtil.dip2px(4);

		// The content has not been laid out before the first show, so it is measured with
		// unspecified specs to get a real height for the fit test below.
		popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		// The context must be an Activity, since the screen size is read through the Activity's
		// window manager and the cast fails otherwise.
		Point screenSize = new Point();
		((Activity) context).getWindowManager().getDefaultDisplay().getSize(screenSize);
		int yPos = location[1] + anchorView.getMeasuredHeight() - ResUtil.dip2px(4);
		// If the popup's bottom plus 4 dp would pass the screen height, it flips above the anchor
		// and switches to the upward background. For example, at 3 px per dp with the anchor top
		// at 1600, an anchor height of 100, a content height of 300 and a screen height of 1920:
		// yPos = 1688, and 1688 + 300 + 12 = 2000 > 1920, so yPos becomes 1600 - 300 + 42 = 1342.
		if (yPos + popupWindow.getContentView().getMeasuredHeight() + ResUtil.dip2px(4) > screenSize.y) {
			popupWindow.getContentView().setBackgroundDrawable(ThemeUtil.getDrawble(ThemeUtil.getTheme().img_l2_pop_up));
			yPos = location[1] - popupWindow.getContentView().getMeasuredHeight() + ResUtil.dip2px(14);
			popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xPos, yPos);
		} else {
			popupWindow.getContentView().setBackgroundDrawable(ThemeUtil.getDrawble(ThemeUtil.getTheme().img_l2_pop));
			// A downward popup is pushed no higher than minYOffset, even when the anchor sits near
			// the top of the screen.
			popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xPos, Math.max(yPos, minYOffset));
		}
	}

	/**
	 * Mutable holder for one menu row: id is the numeric value the caller acts on, and text is the
	 * label shown on the row.
	 */
	public static class PopItem {
		public int id;
		public boolean selected;
		public String text;

		public PopItem(int id, boolean selected, String text) {
			this.id = id;
			this.selected = selected;
			this.text = text;
		}
	}
}
