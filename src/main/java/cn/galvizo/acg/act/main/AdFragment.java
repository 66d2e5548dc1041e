/*
 * Shows the boot advert on start-up and then hands control back to BootAct. initViews fetches the
 * ad, inflates the binding and calls showAd, which falls back to skipAd when there is no ad or its
 * image cannot be loaded. Otherwise a one-second countdown updates the skip label and skips at
 * zero, while tapping the image opens the ad target instead.
 */
package cn.galvizo.acg.act.main;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.navigation.SchemeRouter;
import cn.galvizo.acg.act.boot.BootAct;
import cn.galvizo.acg.data.protocol.webapi.ad.BootAdInfo;
import cn.galvizo.acg.helper.advert.BootAdManager;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.EMFileUtils;
import cn.galvizo.emstock.databinding.LayoutBootAdBinding;
import cn.galvizo.ycstock.R;

import app.util.AssetsReader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AdFragment extends BindingPageImpl {
    private LayoutBootAdBinding binding;

    /**
     * 广告信息
     */
    private BootAdInfo adInfo;

    /**
     * 倒计时
     */
    private int countDown;

    /**
     * Set in doOnSubscribe so that skipAd, jumpToAdTarget and onDestroyView can stop the interval
     * before leaving.
     */
    private Disposable countDownSubscription;


    private void disposeCountDown() {
        if (countDownSubscription != null && !countDownSubscription.isDisposed()) {
            countDownSubscription.dispose();
        }
        countDownSubscription = null;
    }


    /**
     * 跳过广告
     */
    private void skipAd() {
        // Assumes the host activity is a BootAct; the cast fails otherwise.
        disposeCountDown();
        ((BootAct) getEMActivity()).navigateToNext();
    }

    /**
     * 展示广告
     */
    private void showAd() {
        if (adInfo == null) {
            skipAd();
            return;
        }

        // Only an image file already in the boot-ad directory, named after the ad's image URL, can
        // be shown; a null drawable sends the user straight on.
        String imgPath = EMFileUtils.getBootAdDirPath() + AssetsReader.getFileNameFromUrl(adInfo.image);
        Drawable drawable = BitmapUtils.createDrawable(imgPath);
        if (drawable == null) {
            skipAd();
            return;
        }

        countDown = adInfo.countDown;

        // When canSkip is false, only the label is hidden; the countdown still runs and skips at
        // zero.
        binding.tvCountDown.setVisibility(adInfo.canSkip ? View.VISIBLE : View.GONE);

        ImageView adImage;

        // Type 1 uses the full-screen image; any other type shows the half-screen container and
        // image.
        if (adInfo.type == 1) {
            adImage = binding.ivFullAd;
        } else {
            findView(R.id.ll_half_ad).setVisibility(View.VISIBLE);
            adImage = binding.ivHalfAd;
        }

        adImage.setVisibility(View.VISIBLE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            adImage.setBackground(drawable);
        } else {
            adImage.setBackgroundDrawable(drawable);
        }

        adImage.setOnClickListener(v -> {
            onAdClick(v);
        });

        binding.tvCountDown.setText(countDown + " 跳过");

        binding.tvCountDown.setOnClickListener(v -> {
            onSkipClick(v);
        });

        // Example with countDown 3: the label starts at "3 跳过", the first two ticks show 2 and 1,
        // and the third tick reaches 0 and skips, about three seconds in. A countDown of 0 or less
        // still waits for the first tick before skipping.
        Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        countDownSubscription = disposable;
                    }
                }).subscribe(new BaseObserver<Long>() {
            @Override
            public void onNext(Long aLong) {
                countDown--;
                if (countDown <= 0) {
                    skipAd();
                    return;
                }

                binding.tvCountDown.setText(countDown + " 跳过");
            }
        });

        BootAdManager.getInstance().recordShown(adInfo.id);
    }

    private void onAdClick(View v) {
        jumpToAdTarget();
    }

    private void onSkipClick(View v) {
        skipAd();
    }

    private void jumpToAdTarget() {
        disposeCountDown();
        // Opens the main scheme route first, then the ad URL, before closing this page.
        SchemeRouter.openUrl("exampleapp://main");
        SchemeRouter.openUrl(adInfo.url);
        popOrExit();
    }

    @Override
    public boolean isAnimate() {
        return true;
    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void onInitView() {

    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposeCountDown();
    }

    @Override
    public void initViews() {
        super.initViews();
        adInfo = BootAdManager.getInstance().getBootAd(0);
        setBackgroundColor(-2);
        binding = (LayoutBootAdBinding) inflateBinding(R.layout.layout_boot_ad);
        // The binding must be inflated before showAd runs, because showAd writes to it.
        showAd();
    }
}
