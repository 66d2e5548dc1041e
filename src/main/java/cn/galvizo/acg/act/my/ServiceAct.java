/*
 * Shows the customer service page, whose online-service and Q&A rows only show an
 * under-construction toast and whose phone row opens a call dialog. The dialog shows the service
 * number from a string resource with a phone icon in italic, centered text. Its positive button
 * opens the system dialer with that same number filled in. The title bar has a back item (id 0)
 * that finishes the page and a title item (id 1) that does nothing when tapped.
 */
package cn.galvizo.acg.act.my;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.datepicker.AlertDialogHelper;
import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ActivityServiceBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import java.util.List;

public class ServiceAct extends BindingActivityImpl implements View.OnClickListener {
    private ActivityServiceBinding binding;

    /**
     * Builds and shows a new dialog on each call; the message view's styling is applied in place
     * before show().
     */
    private void showCallDialog() {
        AlertDialogHelper callDialog = new AlertDialogHelper(this, new ButtonListener() {
            @Override
            public void onPositive() {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + ResUtil.getRString(R.string.my_service_phone_no)));
                ServiceAct.this.startActivity(intent);
            }

            @Override
            public void onNegative() {
            }
        });
        ViewGroup.LayoutParams p = callDialog.getMessageView().getLayoutParams();
        // The message view shrinks to its text, so the centered gravity centers the text and the
        // phone icon together.
        p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        callDialog.getMessageView().setLayoutParams(p);
        // The size is passed as a raw pixel dimension.
        callDialog.getMessageView().setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtil.getRDimension(R.dimen.txt_s12));
        ThemeUtil.getTheme();
        callDialog.setMessageColor(Theme.c5);
        // The icon sits to the left of the number, with its own bounds, so no manual sizing is
        // needed.
        callDialog.getMessageView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_icon_phone, 0, 0, 0);
        Typeface face = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
        // Italic is set on the text paint rather than through setTypeface.
        callDialog.getMessageView().getPaint().setTypeface(face);
        // The 5 dp gap between icon and number is converted to pixels for the current screen
        // density.
        callDialog.getMessageView().setCompoundDrawablePadding(ResUtil.dip2px(5.0f));
        // Uses the same string resource as the dial intent, so the shown and dialed numbers always
        // match.
        callDialog.setMessageText(ResUtil.getRString(R.string.my_service_phone_no));
        callDialog.setMessageGravity(Gravity.CENTER);
        // The first text labels the positive (dial) button, the second the negative (cancel)
        // button.
        callDialog.setButtonTexts("拨打", "取消");
        callDialog.show();
    }

    @Override
    public void initView() {
        super.initView();
        this.binding = (ActivityServiceBinding) inflateBinding(R.layout.activity_service);
        setTitleBarId(R.id.titlebar);
        // All three rows dispatch through onClick, which tells them apart by view id.
        this.binding.rlService.setOnClickListener(this);
        this.binding.rlQa.setOnClickListener(this);
        this.binding.rlPhone.setOnClickListener(this);
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // left
        View leftView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem leftItem = new ViewBarItem(0, leftView);
        leftItem.setAlign(TitleBar.Align.LEFT);
        collector.add(leftItem);
        // center
        TextBarItem centerItem = new TextBarItem(1, "客服");
        centerItem.setAlign(TitleBar.Align.CENTER);
        collector.add(centerItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // Only the back item acts; taps on the title item with id 1 fall through.
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void onAfterInitViews() {
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // Returning null signals that this page registers no request hosts.
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        // The service and Q&A rows only show a toast; the phone row alone opens a dialog.
        if (view.getId() == R.id.rl_service) {
            DialogHelper.showToast("正在建设中");
        } else if (view.getId() == R.id.rl_qa) {
            DialogHelper.showToast("正在建设中");
        } else if (view.getId() == R.id.rl_phone) {
            showCallDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
