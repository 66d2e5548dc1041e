package cn.galvizo.acg.act.quote.ind;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.ycstock.R;

/**
 * The parameters of one indicator on IndSettingDetailAct: one row per parameter (up to seven),
 * each with its name, its allowed range and the current value. MA rows also have a check box: an
 * unchecked MA line is stored as -1 and not drawn. saveParams stores the values in UserSetting.
 */
public class IndSettingViewModel extends PageRequestHost {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    /** Whether the indicator has a description to show. */
    public final ObservableBoolean visible = new ObservableBoolean();
    /** Whether the description is open; onDetailClick toggles it. */
    public final ObservableBoolean expanded = new ObservableBoolean();
    public final ObservableArrayList<IndSettingItem> items = new ObservableArrayList<>();

    private IndicatorConfig indicator;

    @Override
    protected void onInit() {
    }

    public String getIndName() {
        return indicator == null ? "" : indicator.name;
    }

    public void setIndicator(IndicatorConfig indicator) {
        this.indicator = indicator;
        items.clear();
        if (indicator == null) return;
        boolean ma = indicator == IndicatorConfig.maIndicator;
        title.set("参数设置");
        hint.set(ma ? "勾选的均线显示在K线图上" : "");
        visible.set(!ma && indicator != IndicatorConfig.volumeIndicator && indicator != IndicatorConfig.amountIndicator);
        int[] values = UserSetting.indMap.get(indicator.name);
        if (values == null) values = indicator.paramDefaults;
        for (int i = 0; i < indicator.paramNames.length; i++) {
            int value = i < values.length ? values[i] : indicator.paramDefaults[i];
            IndSettingItem item = new IndSettingItem(indicator.paramMinimums[i], indicator.paramMaximums[i]);
            item.title.set(indicator.paramNames[i]);
            item.subtitle.set(indicator.paramMinimums[i] + "-" + indicator.paramMaximums[i]);
            item.input.set(value == -1 ? "" : String.valueOf(value));
            item.visible.set(ma);
            item.checked = !ma || value != -1;
            items.add(item);
        }
    }

    public void onDetailClick(View view) {
        expanded.set(!expanded.get());
    }

    /**
     * Stores the values, each kept within its range. An empty value of a used row keeps the page
     * open (false).
     */
    public boolean saveParams() {
        if (indicator == null) return true;
        int[] values = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            IndSettingItem item = items.get(i);
            if (!item.checked) {
                values[i] = -1;
                continue;
            }
            String s = item.input.get();
            if (TextUtils.isEmpty(s)) return false;
            values[i] = item.clamp(s);
        }
        UserSetting.saveIndValue(indicator.name, values);
        return true;
    }

    public static class IndSettingItem {
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> subtitle = new ObservableField<>();
        public final ObservableField<String> input = new ObservableField<>();
        /** Whether the row has a check box (MA only). */
        public final ObservableBoolean visible = new ObservableBoolean();
        public final BindableTextWatcher textWatcher = new BindableTextWatcher(this);
        boolean checked = true;
        final int min;
        final int max;

        IndSettingItem(int min, int max) {
            this.min = min;
            this.max = max;
        }

        int clamp(String s) {
            try {
                return Math.max(min, Math.min(max, Integer.parseInt(s.trim())));
            } catch (NumberFormatException e) {
                return min;
            }
        }

        public void onClick(View view) {
            checked = !checked;
            view.setSelected(checked);
        }
    }

    /**
     * Keeps the typed value within the row's maximum, and marks the row's check box when the text
     * view is bound.
     */
    public static class BindableTextWatcher implements TextWatcher {
        private final IndSettingItem item;
        private TextView textView;

        BindableTextWatcher(IndSettingItem item) {
            this.item = item;
        }

        public void bindTextView(TextView textView) {
            this.textView = textView;
            View row = (View) textView.getParent();
            View icon = row == null ? null : row.findViewById(R.id.action_icon);
            if (icon != null) icon.setSelected(item.checked);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            if (textView == null || TextUtils.isEmpty(text)) return;
            try {
                if (Integer.parseInt(text) > item.max) textView.setText(String.valueOf(item.max));
            } catch (NumberFormatException e) {
                // a value too long for an int is cut to the maximum as well
                textView.setText(String.valueOf(item.max));
            }
        }
    }
}
