// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written from this project's callers.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.view.BasePickerView;

import java.util.Collections;
import java.util.List;

/**
 * Up to three linked wheels (options1..3): the second lists the entries under the first's
 * choice, the third those under the second's. returnData() hands the three indexes to the
 * OnOptionsSelectListener and closes the picker.
 */
public class OptionsPickerView<T> extends BasePickerView {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder extends BaseBuilder<Builder> {
        private final OnOptionsSelectListener listener;

        public Builder(Context context, OnOptionsSelectListener listener) {
            super(context);
            this.listener = listener;
        }

        public Builder setContentTextSize(int sp) {
            options.textSizeContentSp = sp;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    private OptionsPickerView(Builder builder) {
        super(builder);
        listener = builder.listener;
        initLayout();
        wheel1 = wheel("options1", "");
        wheel2 = wheel("options2", "");
        wheel3 = wheel("options3", "");
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(index, 0, 0);
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(wheel1.getCurrentItem(), index, 0);
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items == null ? Collections.<T>emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setItems(items1);
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(items2 == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(items3 == null ? View.GONE : View.VISIBLE);
        fillSecond(0, 0, 0);
    }

    private void fillSecond(int index1, int index2, int index3) {
        if (items2 != null) {
            wheel2.setItems(index1 < items2.size() ? items2.get(index1) : null);
            wheel2.setCurrentItem(index2);
        }
        fillThird(index1, index2, index3);
    }

    private void fillThird(int index1, int index2, int index3) {
        if (items3 != null) {
            List<T> third = null;
            if (index1 < items3.size() && index2 < items3.get(index1).size()) {
                third = items3.get(index1).get(index2);
            }
            wheel3.setItems(third);
            wheel3.setCurrentItem(index3);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setCurrentItem(option1);
        fillSecond(wheel1.getCurrentItem(), option2, option3);
    }

    /** Hands the selected indexes to the listener and closes the picker. */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(),
                    getLayoutView());
        }
        dismiss();
    }
}
