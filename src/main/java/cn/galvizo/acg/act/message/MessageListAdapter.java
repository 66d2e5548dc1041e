/*
 * Adapts MessageItem2 rows to two data-bound layouts, a date row for type 0 and a content row for
 * type 1, and forwards single clicks to one listener with the row's current adapter position.
 * MessageItem2 carries the display text plus observable expanded and read flags for bound views,
 * and bindMsg fills it from a MsgListItem.
 */
package cn.galvizo.acg.act.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.msg.MsgListItem;
import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class MessageListAdapter extends BaseDatabindingMultiItemQuickAdapter<MessageListAdapter.MessageItem2, BaseViewHolder> {
	/**
	 * Single listener; a later set replaces it, and clicks are dropped while it is null.
	 */
	private OnItemClickListener itemClickListener;

	public MessageListAdapter(List<MessageItem2> data) {
		super(data);
		addItemType(0, R.layout.item_msg_list_date);
		addItemType(1, R.layout.item_msg_list_content);
	}

	@Override
	protected void convert(@NonNull BaseViewHolder helper, MessageItem2 item) {
		// Rows are inflated through data binding, so the holder's view already has a binding; the
		// item is set on it and bound at once so the row never draws a recycled item's values.
		ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
		binding.setVariable(80, item);
		Util.singleClick(binding.getRoot(), view -> onItemClick(helper, item, view));
		binding.executePendingBindings();
	}

	private void onItemClick(BaseViewHolder helper, MessageItem2 item, View view) {
		OnItemClickListener listener = itemClickListener;
		if (listener != null) {
			// getAdapterPosition is read at click time, so the position stays right after rows are
			// inserted or removed since the row was bound.
			listener.onItemClick(helper.getAdapterPosition(), item);
		}
	}

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, MessageItem2 item);
	}

	public static class MessageItem2 implements MultiItemEntity {
		public String name;
		public String date;
		public String title;
		public String content;
		public String imageUrl;
		public String url;
		public String id;
		public boolean pinned;
		public int category;
		public Object msg;
		/**
		 * Observable so bound views update when expanded or isRead is set, without the adapter
		 * rebinding the row.
		 */
		public ObservableBoolean expanded = new ObservableBoolean(false);
		public int itemType;
		public String dateText;
		public Object data;
		public boolean isLast;
		public ObservableBoolean isRead = new ObservableBoolean(false);
		/**
		 * Card piece (drawable resource) of a message row by its place in the day.
		 */
		public int background;

		public MessageItem2(int itemType) {
			this.itemType = itemType;
		}

		public void bindMsg(MsgListItem msg) {
			this.msg = msg;
			// The message time is formatted as 24-hour hours and minutes, e.g. 09:05.
			this.date = DateUtils.formatInfoDate(msg.time, "HH:mm");
			this.imageUrl = msg.imageUrl;
			this.url = msg.url;
			this.id = msg.id;
			this.title = msg.title;
			this.content = msg.content;
		}

		@Override
		public int getItemType() {
			return itemType;
		}
	}
}
