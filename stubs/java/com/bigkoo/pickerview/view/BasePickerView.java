// Stand-in for the Android-PickerView library (com.bigkoo.pickerview), written from this project's callers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.CustomListener;

/**
 * A picker shown in a bottom dialog: its layout (Builder.setLayoutRes) holds the wheels, found
 * by the id names the layouts use (options1..3, year, month, day, hour, min, second); wheels the
 * layout lacks are added to it. The CustomListener wires the layout's own buttons.
 */
public abstract class BasePickerView {
    /** What the builders collect. */
    protected static class Options {
        public Context context;
        public int layoutRes;
        public CustomListener customListener;
        public boolean outSideCancelable = true;
        public boolean isDialog = true;
        public boolean cyclic;
        public boolean centerLabel;
        public int textSizeContentSp = 18;
        public float lineSpacingMultiplier = 2f;
        public Typeface typeface;
        public Integer bgColor;
        public String[] labels = new String[0];
    }

    protected final Context context;
    protected final Options options;
    private View layoutView;
    private LinearLayout addedWheels;
    private Dialog dialog;

    protected BasePickerView(BaseBuilder<?> builder) {
        this.options = builder.options;
        this.context = options.context;
    }

    protected void initLayout() {
        if (options.layoutRes != 0) {
            layoutView = LayoutInflater.from(context).inflate(options.layoutRes, new FrameLayout(context), false);
        } else {
            // Without a layout this stub makes an empty column for the wheels; the library
            // inflates its own layout with a title bar and cancel and confirm buttons.
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            layoutView = root;
        }
        if (options.bgColor != null) {
            layoutView.setBackgroundColor(options.bgColor);
        }
        if (options.customListener != null) {
            options.customListener.customLayout(this);
        }
    }

    /** The wheel with this id name in the layout, or a new one added to the layout. */
    protected WheelView wheel(String idName, String label) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View found = id == 0 ? null : layoutView.findViewById(id);
        WheelView wheel;
        if (found instanceof WheelView) {
            wheel = (WheelView) found;
        } else {
            if (addedWheels == null) {
                addedWheels = new LinearLayout(context);
                addedWheels.setOrientation(LinearLayout.HORIZONTAL);
                if (layoutView instanceof ViewGroup) {
                    ((ViewGroup) layoutView).addView(addedWheels, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
            wheel = new WheelView(context);
            addedWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        float scaled = context.getResources().getDisplayMetrics().scaledDensity;
        wheel.setTextSize(options.textSizeContentSp * scaled);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        if (options.typeface != null) {
            wheel.setTypeface(options.typeface);
        }
        // options.cyclic and options.centerLabel are never applied to the wheels in this stub,
        // unlike the library.
        wheel.setLabel(label);
        return wheel;
    }

    protected String label(int index) {
        return index < options.labels.length && options.labels[index] != null ? options.labels[index] : "";
    }

    public View findViewById(int id) {
        return layoutView.findViewById(id);
    }

    public View getLayoutView() {
        return layoutView;
    }

    public void show() {
        // The picker always goes in a Dialog here, so options.isDialog is ignored; with
        // isDialog(false) the library adds the picker to the activity's window instead.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layoutView);
            dialog.setCanceledOnTouchOutside(options.outSideCancelable);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Builder setters both picker builders take. */
    @SuppressWarnings("unchecked")
    protected abstract static class BaseBuilder<B extends BaseBuilder<B>> {
        protected final Options options = new Options();

        protected BaseBuilder(Context context) {
            options.context = context;
        }

        public B setLayoutRes(int res, CustomListener listener) {
            options.layoutRes = res;
            options.customListener = listener;
            return (B) this;
        }

        /**
         * This setter and the other title-bar setters down to setTitleBgColor store nothing here;
         * in the library they style its built-in title bar.
         */
        public B setCancelText(String text) {
            return (B) this;
        }

        public B setSubmitText(String text) {
            return (B) this;
        }

        public B setTitleText(String text) {
            return (B) this;
        }

        public B setTitleSize(int sp) {
            return (B) this;
        }

        public B setTitleColor(int color) {
            return (B) this;
        }

        public B setSubmitColor(int color) {
            return (B) this;
        }

        public B setCancelColor(int color) {
            return (B) this;
        }

        public B setTitleBgColor(int color) {
            return (B) this;
        }

        public B setBgColor(int color) {
            options.bgColor = color;
            return (B) this;
        }

        public B setOutSideCancelable(boolean cancelable) {
            options.outSideCancelable = cancelable;
            return (B) this;
        }

        public B setLineSpacingMultiplier(float multiplier) {
            options.lineSpacingMultiplier = multiplier;
            return (B) this;
        }

        public B isCenterLabel(boolean centerLabel) {
            options.centerLabel = centerLabel;
            return (B) this;
        }

        public B isDialog(boolean isDialog) {
            options.isDialog = isDialog;
            return (B) this;
        }
    }
}
