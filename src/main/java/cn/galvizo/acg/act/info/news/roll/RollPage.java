/*
 * Shows the rolling-news list, backed by a RollNewsPage model, with header rows pinned while
 * scrolling and a full-screen image preview. initViews sets up the RecyclerView, the pinned-header
 * decoration and the refresh header, and onInitData sets the empty view, data binding and click
 * handlers. Tapping a row's image adds an overlay window through the activity's WindowManager and
 * animates the image from its place in the list to full screen. A tap on the preview, or back,
 * fades the overlay out and removes it, and onDestroyView removes an overlay that is still
 * attached. Load results refresh the adapter and keep the load-more state in step.
 */
package cn.galvizo.acg.act.info.news.roll;

import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.info.news.NewsChildPage;
import cn.galvizo.acg.act.info.news.NewsListViewModel;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.InfoPtrLayout;
import cn.galvizo.emstock.databinding.PageRollBinding;
import cn.galvizo.ycstock.R;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class RollPage extends NewsChildPage<RollNewsPage> {
    private PageRollBinding binding;
    /**
     * Pins rows of item type 0, which is the header type RollAdapter registers.
     */
    private PinnedHeaderItemDecoration decoration;

    // 大图预览相关
    private View previewView;
    /**
     * Both the preview view and photoView are created on the first preview and reused for later
     * ones.
     */
    private PhotoDraweeView photoView;


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()) {
            @Override
            public String getLastUpdateTime() {
                if (model != null) {
                    return model.getLastUpdateText();
                }
                return super.getLastUpdateTime();
            }
        });
        OnHeaderClickAdapter clickListener = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int position, int headerPostion) {

            }
        };
        // Header clicks are disabled, so the empty listener never receives a click.
        decoration = new PinnedHeaderItemDecoration.Builder(0).setDividerId(0)
                .enableDivider(false)
                .disableHeaderClick(true)
                .setHeaderClickListener(clickListener)
                .create();
        binding.recyclerView.addItemDecoration(decoration);
    }

    private boolean isPreviewShown() {
        // isShown turns false once the overlay window has been removed, so this tells whether a
        // preview is on screen.
        return previewView != null && previewView.isShown();
    }

    public static RollPage newInstance() {
        RollPage page = new RollPage();
        page.setArguments(new NewsChildPage.ChildPageArgsBuilder().setPageId(PageId.getInstance().Info_News_Roll).build());
        return page;
    }

    private void bindItemClick() {
        // Also wires pull-to-refresh and load-more. Image taps on rows open the preview.
        bindRefreshAndLoadMore(binding.ptrLayout);
        model.adapter.get().setOnItemClickListener(new RollAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, NewsRollItem item, int position) {

                showImagePreview(view, item.getNews());
            }
        });
    }

    private void showImagePreview(View v, News news) {
        // 显示大图预览：通过WindowManager添加一个覆盖整个屏幕的窗口
        Point screenSize = new Point();
// Get size of device display.
        getEMActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);

        // The overlay is sized to the full display measured above.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                screenSize.x, screenSize.y);
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so key events, including back, still reach the activity, where
        // onBackPressedSupport closes the preview.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
// SDK_INT >= 23
                params.flags |= WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
            } else {
// 19 <= SDK_INT < 23
                params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            }
        }
        // Inflated only once. On API 23 and up, it is laid out fullscreen so it can extend under
        // the system bars.
        if (previewView == null) {
            previewView = LayoutInflater.from(getEMActivity()).inflate(R.layout.include_image_preview, null);
            photoView = previewView.findViewById(R.id.photo_drawee_view);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
// SDK_INT >= 23
                previewView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();

        // The small image shows as a low-resolution placeholder until the large one arrives.
        builder.setLowResImageRequest(ImageRequest.fromUri(news.getSmallImage()));
        builder.setImageRequest(ImageRequest.fromUri(news.getLargeImage()));
        // Passing the old controller lets Fresco reuse it for the new request.
        builder.setOldController(photoView.getController());
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                super.onFinalImageSet(id, imageInfo, anim);
                // The final image's real size is passed to the photo view so its fitting and zoom
                // use the actual dimensions.
                if (imageInfo != null && photoView != null) {
                    photoView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            }
        });

        photoView.setController(builder.build());

        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                hidePreview();
            }
        });
        // The window is added before the animation starts, so photoView is attached when it
        // animates.
        getEMActivity().getWindowManager().addView(previewView, params);
        // 开始执行补间动画
        animateToTarget(v, photoView, new int[]{screenSize.x, screenSize.y});
    }

    /**
     * 从原图位置缩放平移到全屏预览的过渡动画
     *
     * @param source 列表中被点击的原图
     * @param target 预览中执行动画的图片
     * @param bound  屏幕宽高
     */
    private void animateToTarget(View source, View target, int[] bound) {
        // 原图在窗口中的位置
        int[] location = new int[2];
        source.getLocationInWindow(location);
        // Worked example: a 300x200 source on a 1080x1920 screen. 300*1920 = 576000 exceeds
        // 200*1080 = 216000, so the width branch runs with wh_scale = 300/1080 ≈ 0.278. At that
        // scale the full-screen image is 300 wide and tempY = 533 tall, so deltaY = (533-200)/2 =
        // 166. The start is shifted up 166 px, which centers the scaled image vertically on the
        // source.
        Animation animationSet;
        float wh_scale;
        TranslateAnimation translateAnimation;
        // 源ＵＩ宽高
        if (source.getWidth() * bound[1] > source.getHeight() * bound[0]) {
            //  水平方向，较大缩放
            wh_scale = source.getWidth() * 1.0f / bound[0];
            int tempY = source.getWidth() * bound[1] / bound[0];
            int deltaY = (tempY - source.getHeight()) / 2;
            translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, location[0],
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.ABSOLUTE, location[1] - deltaY,
                    Animation.RELATIVE_TO_SELF, 0);

        } else {
            // 垂直方向，较大缩放
            wh_scale = source.getHeight() * 1.0f / bound[1];
            // Mirror case for a source narrower than the screen's aspect: the heights are matched
            // and the image is centered horizontally by deltaX.
            int tempX = source.getHeight() * bound[0] / bound[1];
            int deltaX = (tempX - source.getWidth()) / 2;
            translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, location[0] - deltaX,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.ABSOLUTE, location[1],
                    Animation.RELATIVE_TO_SELF, 0);
        }

        // Both axes scale by the same factor from the top-left corner, so the image keeps its
        // aspect while the translation supplies the offset.
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                wh_scale, 1.0f,
                wh_scale, 1.0f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);

        // True shares one interpolator, so scale and translation move in step over 300 ms.
        animationSet = new AnimationSet(true);
        ((AnimationSet) animationSet).setDuration(300);
        ((AnimationSet) animationSet).addAnimation(scaleAnimation);
        ((AnimationSet) animationSet).addAnimation(translateAnimation);

        // Without fill-after, the image falls back to its full-screen layout once the 300 ms
        // animation ends.
        animationSet.setFillAfter(false);

        target.startAnimation(animationSet);
    }


    @Override
    protected InfoPtrLayout getRefreshLayout() {
        return binding.ptrLayout;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected View getHeaderView() {
        return binding.frameContainer;
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    public void onDestroyView() {
        // The overlay lives in the activity's WindowManager, not in the page's view tree, so it is
        // removed here, immediately, if it is still attached.
        if (previewView != null && previewView.getParent() != null) {
            getEMActivity().getWindowManager().removeViewImmediate(previewView);
        }
        super.onDestroyView();
    }




    @Override
    protected void initSubViews() {
        model = new RollNewsPage();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
    }

    @Override
    protected void handleResult(NewsListViewModel.LoadResult result) {
        model.refreshAdapter();
        // Jumps to the top only for a refresh that carried a flush detail and left items to show.
        if (result.hasFlushDetail() && result.isRefresh() && Util.isNotEmpty(model.getItems())) {
            binding.recyclerView.scrollToPosition(0);
        }
        updateLoadMoreState(model.getAdapter(), result);
    }

    public void hidePreview() {
        if (isPreviewShown()) {

            Animation hideAnim = new AlphaAnimation(1.0f, 0.0f);
            hideAnim.setDuration(300);
            // Fill-after keeps the container transparent until the window is removed at the end of
            // the fade.
            hideAnim.setFillAfter(true);
            hideAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The image is cleared before the window goes, so the reused view does not
                    // keep the old picture.
                    photoView.setImageURI("");
                    getEMActivity().getWindowManager().removeView(previewView);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            previewView.findViewById(R.id.fl_container).startAnimation(hideAnim);

        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back closes an open preview and is consumed. Otherwise the normal handling runs.
        if (isPreviewShown()) {
            hidePreview();
            return true;
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected void onInitData() {
        model.adapter.get().setEmptyView(emptyView);
        binding.setRollItem(model);
        bindItemClick();
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> requests = new ArrayList<>();
        requests.add(model);
        return requests;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Rebinding every row lets the rows pick up the new theme colors. The check covers a list
        // that has no adapter yet.
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (PageRollBinding) inflateBinding(R.layout.page_roll);
        initRecyclerView();
    }
}
