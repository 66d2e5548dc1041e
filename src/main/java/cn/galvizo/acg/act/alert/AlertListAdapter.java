/*
 * Binds alarm conditions to item_alert_list rows through data binding, wiring clicks on the alert
 * icon and the check icon. Each row carries an observable checked flag. The page reads the current
 * selection through getCheckedGoods and changes all rows at once through setAllChecked.
 */
package cn.galvizo.acg.act.alert;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.emstock.databinding.ItemAlertListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import nano.GetAlarmResponse;

public class AlertListAdapter extends BaseDatabindingQuickAdapter<AlertListAdapter.AlertItem, BaseViewHolder> {

    public AlertListAdapter(@Nullable List<AlertItem> data) {
        super(R.layout.item_alert_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlertItem item) {
        // The binding is read from the row view and cast, so item_alert_list must be a
        // data-binding layout.
        ItemAlertListBinding binding = (ItemAlertListBinding) DataBindingUtil.getBinding(helper.itemView);
        // Registering both child ids routes their taps to the adapter's child-click listener,
        // where the page tells them apart by view id.
        helper.addOnClickListener(R.id.iv_alert);
        helper.addOnClickListener(R.id.iv_chk);

        binding.setItem(item);
        // Binds at once instead of on the next frame, so a recycled row does not briefly show its
        // previous item.
        binding.executePendingBindings();
    }

    public static class AlertItem {
        public Goods goods;
        public GetAlarmResponse.GetAlarm_Response.Goods_Condition condition;
        public ObservableBoolean checked;

        public AlertItem(GetAlarmResponse.GetAlarm_Response.Goods_Condition condition) {
            // goods is built from the condition's id, name, code, exchange and category, so both
            // fields describe the same instrument.
            this.goods = new Goods(condition.getId(), condition.getName(), condition.getCode(), condition.getExchange(), condition.getCategory());
            this.condition = condition;
            // Every item starts unchecked; being observable, later changes update the bound row
            // without notifying the adapter.
            this.checked = new ObservableBoolean(false);
        }
    }

    /**
     * Returns checked goods in data order; the list is empty, never null, when nothing is checked.
     */
    public List<Goods> getCheckedGoods() {
        List<Goods> list = new ArrayList<>();
        for (AlertItem item : getData()) {
            if (item.checked.get()) {
                list.add(item.goods);
            }
        }
        return list;
    }

    public void setAllChecked(boolean flag) {
        for (AlertItem item : getData()) {
            // Relies on each row observing its flag; no adapter notify call is made.
            item.checked.set(flag);
        }
    }
}
