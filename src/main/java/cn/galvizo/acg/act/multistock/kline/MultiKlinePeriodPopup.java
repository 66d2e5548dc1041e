/*
 * Shows a full-width popup of eight period choices just above an anchor view and reports the
 * chosen period code to a listener. The constructor inflates the bound layout, binds a fresh
 * KlinePeriodModel and wires each of the eight views to its own slot handler. Later, show()
 * measures that content so it can be placed above the anchor. Each handler updates the model's
 * selected index only when the slot changes, passes that slot's fixed code to the listener, and
 * dismisses the popup either way. The selection lives only in this instance's model and starts at
 * slot 0.
 */
package cn.galvizo.acg.act.multistock.kline;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.PopMultiKlineBinding;
import cn.galvizo.ycstock.R;

public class MultiKlinePeriodPopup {

    private PopupWindow popupWindow;

    private View anchorView;
    private Context context;

    /**
     * Shared with the inflated layout through setModel, so changing selectedIndex updates the
     * bound views.
     */
    private KlinePeriodModel periodModel;

    private PeriodListener periodListener;

    public MultiKlinePeriodPopup(Context context, View anchorView) {
        this.context = context;
        this.anchorView = anchorView;
        initView();
    }

    private void initView() {
        PopMultiKlineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_multi_kline, null, false);
        periodModel = new KlinePeriodModel();
        binding.setModel(periodModel);

        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // A transparent drawable keeps the layout's own look while still giving the window a
        // background, which outside-touch dismissal relies on in older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(() -> {

        });

        // Slots 0 to 7 report the codes 10000, 20000, 30000, 60, 1, 5, 15 and 30, in that order,
        // as sent by the handlers below.
        binding.tvPeriod10000.setOnClickListener(v -> onSlot0Clicked(v));
        binding.tvPeriod20000.setOnClickListener(v -> onSlot1Clicked(v));
        binding.tvPeriod30000.setOnClickListener(v -> onSlot2Clicked(v));
        binding.tvPeriod60.setOnClickListener(v -> onSlot3Clicked(v));
        binding.tvPeriod1.setOnClickListener(v -> onSlot4Clicked(v));
        binding.tvPeriod5.setOnClickListener(v -> onSlot5Clicked(v));
        binding.tvPeriod15.setOnClickListener(v -> onSlot6Clicked(v));
        binding.tvPeriod30.setOnClickListener(v -> onSlot7Clicked(v));

        popupWindow.setContentView(binding.getRoot());
    }

    /**
     * Tapping the slot that is already selected only dismisses, so the listener never hears a
     * repeat of the current period.
     */
    private void onSlot0Clicked(View v) {
        if (periodModel.selectedIndex.get() != 0) {
            periodModel.selectedIndex.set(0);
            // With no listener set, the selection still changes and the popup still closes; only
            // the callback is skipped.
            if (periodListener != null) {
                periodListener.onPeriodSelected(10000);
            }
        }
        dismiss();
    }

    private void onSlot1Clicked(View v) {
        if (periodModel.selectedIndex.get() != 1) {
            periodModel.selectedIndex.set(1);
            if (periodListener != null) {
                periodListener.onPeriodSelected(20000);
            }
        }
        dismiss();
    }

    private void onSlot2Clicked(View v) {
        if (periodModel.selectedIndex.get() != 2) {
            periodModel.selectedIndex.set(2);
            if (periodListener != null) {
                periodListener.onPeriodSelected(30000);
            }
        }
        dismiss();
    }


    private void onSlot3Clicked(View v) {
        if (periodModel.selectedIndex.get() != 3) {
            periodModel.selectedIndex.set(3);
            if (periodListener != null) {
                periodListener.onPeriodSelected(60);
            }
        }
        dismiss();
    }

    private void onSlot4Clicked(View v) {
        if (periodModel.selectedIndex.get() != 4) {
            periodModel.selectedIndex.set(4);
            if (periodListener != null) {
                periodListener.onPeriodSelected(1);
            }
        }
        dismiss();
    }

    private void onSlot5Clicked(View v) {
        if (periodModel.selectedIndex.get() != 5) {
            periodModel.selectedIndex.set(5);
            if (periodListener != null) {
                periodListener.onPeriodSelected(5);
            }
        }
        dismiss();
    }


    private void onSlot6Clicked(View v) {
        if (periodModel.selectedIndex.get() != 6) {
            periodModel.selectedIndex.set(6);
            if (periodListener != null) {
                periodListener.onPeriodSelected(15);
            }
        }
        dismiss();
    }

    private void onSlot7Clicked(View v) {
        if (periodModel.selectedIndex.get() != 7) {
            periodModel.selectedIndex.set(7);
            if (periodListener != null) {
                periodListener.onPeriodSelected(30);
            }
        }
        dismiss();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Replaces the no-op listener installed in initView, so only the last listener passed here
     * runs.
     */
    public void setDismissListener(PopupWindow.OnDismissListener listener) {
        popupWindow.setOnDismissListener(listener);
    }

    public void setPeriodListener(PeriodListener periodListener) {
        this.periodListener = periodListener;
    }

    /**
     * Repeated calls while the popup is visible are ignored rather than re-positioning it.
     */
    public void show() {
        if (popupWindow.isShowing()) {
            return;
        }
        int[] location = new int[2];
        // Screen coordinates are needed because showAtLocation positions the window in screen
        // space; x aligns the popup's left edge with the anchor.
        anchorView.getLocationOnScreen(location);
        int x = location[0];
        // Measuring with UNSPECIFIED specs gives the content's natural height before the window is
        // shown. For an anchor top of 800 px, a content height of 300 px and a gap g from px12, y
        // becomes 800 - 300 - g.
        popupWindow.getContentView().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // place the popup just above the anchor view
        int y = location[1] - popupWindow.getContentView().getMeasuredHeight() - ResUtil.getRDimensionPixelSize(R.dimen.px12);
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Receives the fixed code of the newly selected slot, never the slot index.
     */
    public interface PeriodListener {
        void onPeriodSelected(int period);
    }
}
