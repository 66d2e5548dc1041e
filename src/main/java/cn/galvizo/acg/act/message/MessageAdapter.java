/*
 * Lists one message type's page, binding each entity to the layout its itemType picks and
 * forwarding taps on message and advertisement rows to the item click listener.
 */
package cn.galvizo.acg.act.message;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.msg.MsgListItem;
import cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo;
import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemMessageTimeBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Rows of one message type's page: 0 a message, 1 a time line, 2 an advertisement.
 */
public class MessageAdapter extends BaseDatabindingMultiItemQuickAdapter<MessageAdapter.MessageItemEntity, BaseViewHolder> {

    private ItemClickListener itemClickListener;

    public MessageAdapter(List<MessageItemEntity> data) {
        super(data);
        addItemType(0, R.layout.item_message_common);
        addItemType(1, R.layout.item_message_time);
        addItemType(2, R.layout.item_message_ad);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageItemEntity item) {
        ViewDataBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // The time layout gets the time text through its own setter as well as the entity through
        // the generic variable below.
        if (binding instanceof ItemMessageTimeBinding) {
            ((ItemMessageTimeBinding) binding).setTime(item.time);
        }
        // Rows whose view has no data binding are left unbound.
        if (binding != null) {
            binding.setVariable(80, item);
            binding.executePendingBindings();
        }
        // Time lines take no taps.
        if (item.itemType != 1) {
            Util.singleClick(helper.itemView, v -> {
                // The listener is read when the tap happens, so one set after binding still
                // receives it, and getAdapterPosition gives the row's position at tap time rather
                // than at bind time.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, helper.getAdapterPosition());
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(MessageItemEntity entity, int position);
    }

    public static class MessageItemEntity implements MultiItemEntity {
        public int itemType;
        public MsgListItem message;
        public AdvertisementsInfo ad;
        public String time;

        public MessageItemEntity(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
