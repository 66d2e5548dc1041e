package cn.galvizo.acg.act.guide;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import cn.galvizo.acg.act.guide.vm.WhatsNewViewModel;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.emstock.databinding.WhatsNewActivityBinding;
import cn.galvizo.ycstock.R;

/**
 * The "what's new" pages: the images of WhatsNewViewModel, one under the other, each on the
 * shared background. A tap closes the screen. BengBengAdManager shows no pop-up ad over it.
 */
public class WhatsNewActivity extends BindingActivityImpl {

    @Override
    public void initView() {
        super.initView();
        WhatsNewActivityBinding binding = inflateBinding(R.layout.whats_new_activity);
        WhatsNewViewModel viewModel = new ViewModelProvider(this).get(WhatsNewViewModel.class);
        LinearLayout root = (LinearLayout) binding.getRoot();
        for (Object data : viewModel.c.datas) {
            int[] page = (int[]) data;
            ImageView image = new ImageView(this);
            image.setImageResource(page[0]);
            image.setBackgroundResource(page[1]);
            image.setAdjustViewBounds(true);
            image.setOnClickListener(v -> finish());
            root.addView(image, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        root.setOnClickListener(v -> finish());
    }
}
