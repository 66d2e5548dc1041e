/*
 * Binds message-centre rows of four kinds to their layouts and routes taps to one listener. Every
 * row gets a single-click handler. A type row calls onMoreClick only while its enableAllButton is
 * true, and each other row calls onItemClick with its current adapter position. MessageCenterItem
 * carries the fields of all four kinds; a row uses only the group for its type, and bindMessage
 * fills the message group from a MsgListItem.
 */
package cn.galvizo.acg.act.message;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the message centre: 0 a day, 1 a message type (tapping it opens the type's list when the
 * type has one), 2 a message, 3 the "more" row that folds the rest of a type's messages.
 */
public class MessageCenterAdapter extends BaseDatabindingMultiItemQuickAdapter<MessageCenterAdapter.MessageCenterItem, BaseViewHolder> {

    private MessageCenterItemClickListener itemClickListener;

    public MessageCenterAdapter(List<MessageCenterItem> data) {
        super(data);
        addItemType(0, R.layout.item_msg_center_date);
        addItemType(1, R.layout.item_msg_center_header);
        addItemType(2, R.layout.item_msg_center_content);
        addItemType(3, R.layout.item_msg_center_more);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageCenterItem item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // Rows without a data binding get no values but still get the click handler below.
        if (binding != null) {
            binding.setVariable(80, item);
            binding.executePendingBindings();
        }
        Util.singleClick(helper.itemView, view -> {
            // The listener is read when the tap happens, so one set after binding still applies;
            // with none set, taps do nothing.
            MessageCenterItemClickListener listener = itemClickListener;
            if (listener == null) {
                return;
            }
            if (item.getItemType() == 1) {
                // The flag is read at tap time, so turning it on or off takes effect without
                // rebinding; while it is false, tapping a type row does nothing.
                if (item.enableAllButton.get()) {
                    listener.onMoreClick(helper.getAdapterPosition(), item);
                }
            } else {
                listener.onItemClick(helper.getAdapterPosition(), item);
            }
        });
    }

    public void setItemClickListener(MessageCenterItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface MessageCenterItemClickListener {
        void onItemClick(int position, MessageCenterItem item);

        void onMoreClick(int position, MessageCenterItem item);
    }

    public static class MessageCenterItem implements MultiItemEntity {
        /**
         * Fixed at construction; it picks the row's layout and its click route.
         */
        private final int itemType;
        /**
         * The server object the row was built from (a day or a type).
         */
        public Object data;
        public String date;
        public String icon;
        public String name;
        public int typeId;
        /**
         * Starts false, so a type row ignores taps until its builder turns this on.
         */
        public ObservableBoolean enableAllButton = new ObservableBoolean(false);

        public String id;
        public String title;
        public String content;
        public String imageUrl;
        public String url;
        public String time;
        public boolean last;
        /**
         * Read state of a message row.
         */
        public ObservableBoolean checked = new ObservableBoolean(false);

        /**
         * moreText and expanded belong to the more row.
         */
        public String moreText;
        public ObservableBoolean expanded = new ObservableBoolean(false);
        /**
         * The folded messages of a "more" row.
         */
        public List<MessageCenterItem> children = new ArrayList<>();

        public MessageCenterItem(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Fills a message row. data then points at the message itself, and the time keeps only
         * hours and minutes in 24-hour form.
         */
        public void bindMessage(MsgListItem msg) {
            this.data = msg;
            this.id = msg.id;
            this.title = msg.title;
            this.content = msg.content;
            this.imageUrl = msg.imageUrl;
            this.url = msg.url;
            this.time = DateUtils.formatInfoDate(msg.time, "HH:mm");
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
