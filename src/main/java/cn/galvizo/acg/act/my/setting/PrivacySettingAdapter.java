/*
 * Renders each PrivacyInfo row through data binding. getItemView inflates rows as binding layouts.
 * convert then sets the item on the row's binding, registers the row root for child clicks, and
 * enables the row's switch only on Android 6.0 or later.
 */
package cn.galvizo.acg.act.my.setting;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.PrivacyInfo;
import cn.galvizo.emstock.databinding.ItemPrivacyInfoBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 权限adapter
 */
public class PrivacySettingAdapter extends BaseQuickAdapter<PrivacyInfo, BaseViewHolder> {
    public PrivacySettingAdapter(List<PrivacyInfo> data) {
        super(R.layout.item_privacy_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivacyInfo item) {
        // Registering ll_root is what lets row clicks reach the activity's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.ll_root);
        // This works because getItemView inflated the row through DataBindingUtil; a row from the
        // fallback path would have no binding here.
        ItemPrivacyInfoBinding binding = DataBindingUtil.getBinding(helper.getConvertView());
        binding.setPrivacyInfo(item);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // 系统版本低于6.0时，开关不可用
            binding.ivMoreMsg.setEnabled(false);
        } else {
            binding.ivMoreMsg.setEnabled(true);
        }

        // Applies the bound values immediately rather than on the next frame, so a recycled row
        // does not briefly show the previous item.
        binding.executePendingBindings();
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(this.mLayoutInflater, layoutResId, parent, false);
        // DataBindingUtil returns null when the layout is not a data-binding layout, and then the
        // adapter's plain inflation is used instead.
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }

        return binding.getRoot();
    }

}
