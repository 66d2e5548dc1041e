// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written from this project's callers.
package com.bigkoo.pickerview.listener;

import com.bigkoo.pickerview.view.BasePickerView;

/** Called once the picker has inflated its custom layout (Builder.setLayoutRes), to wire its buttons. */
public interface CustomListener {
    void customLayout(BasePickerView pickerView);
}
