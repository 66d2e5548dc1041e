/*
 * Holds the static @BindingAdapter methods that data binding's generated code calls when a layout
 * sets one of the named attributes, turning each bound value into calls on the view. Many adapters
 * apply the value directly, while some first check the API level, a null input or an empty string.
 * The scale adapters keep a view's first positive layout width and height in view tags, so
 * repeated scale values apply to that original size rather than compounding. The list, grid and
 * recycler data adapters never read the list they receive; they only tell the adapter already set
 * on the view to refresh, so the matching adapter attribute must be in place for anything to
 * change.
 */
package cn.galvizo.acg.share.binding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.act.quote.ind.IndSettingViewModel;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.FixedHeaderItemView;
import cn.galvizo.acg.widget.ScaleImageView;
import cn.galvizo.acg.widget.SegmentGroup;
import cn.galvizo.bind.BasePageAdapter;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class BindingAdapters {

    /**
     * 绑定 sc (segment Group) 的 bgColor 和 textColor
     */
    @BindingAdapter(value = {"sc_border_color", "sc_checked_bg_color", "sc_checked_text_color", "sc_unchecked_text_color", "sc_unchecked_bg_color"},
            requireAll = false)
    public static void bindSegmentGroupColors(SegmentGroup sg, @ColorInt int borderColor, @ColorInt int checkedBgColor, @ColorInt int checkTextColor, @ColorInt int uncheckTextColor, @ColorInt int uncheckBgColor) {
        // With requireAll false, any color attribute missing from the layout arrives as 0 and is
        // still applied, so an unset color becomes fully transparent.
        sg.setBorderColor(borderColor);
        sg.setCheckedBgColor(checkedBgColor);
        sg.setCheckedTextColor(checkTextColor);
        sg.setUncheckedTextColor(uncheckTextColor);
        sg.setUncheckedBgColor(uncheckBgColor);
        // Runs only after all five colors are stored, so whatever it derives from them sees the
        // complete new set.
        sg.updateColors();
    }

    @BindingAdapter("selected")
    public static void bindSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /***
     * 设置图片资源
     *
     * @param imageView 图片
     * @param resID 资源id
     * @param scale 缩放比例
     */
    @BindingAdapter(value = {"android:src", "img_scale"}, requireAll = false)
    public static void bindScaledImageResource(ImageView imageView, @DrawableRes int resID, Float scale) {
        // The scale is a boxed Float; when img_scale is absent it arrives as null and is passed on
        // to ScaleImageView as is, while a plain ImageView ignores the scale entirely.
        if (imageView instanceof ScaleImageView) {
            ((ScaleImageView) imageView).setScaledResource(resID, scale);
        } else {
            imageView.setImageResource(resID);
        }
    }

    /**
     * 设置图片资源
     *
     * @param imageView 图片
     * @param drawable 资源
     * @param scale 缩放比例
     */
    @BindingAdapter(value = {"android:src", "img_scale"}, requireAll = false)
    public static void bindScaledImageDrawable(ImageView imageView, Drawable drawable, Float scale) {
        // Chosen over bindScaledImageResource when the bound android:src expression is a Drawable
        // rather than an int resource id; the scale is handled the same way.
        if (imageView instanceof ScaleImageView) {
            ((ScaleImageView) imageView).setScaledDrawable(drawable, scale);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    @BindingAdapter("textBold")
    public static void bindTextBold(TextView textView, boolean bold) {
        // Fake bold thickens the drawn strokes of the current typeface instead of switching to a
        // bold typeface.
        textView.getPaint().setFakeBoldText(bold);
    }

    @BindingAdapter("textColorStateList")
    public static void bindTextColorStateList(TextView textView, @ColorRes int id) {
        // Takes a color resource id, not a color value; ResUtil resolves it before it reaches
        // setTextColor.
        textView.setTextColor(ResUtil.getColorStateList(id));
    }

    @BindingAdapter("textStyle")
    public static void bindTextStyle(TextView textView, int style) {
        if (null != textView) {
            // defaultFromStyle maps the style flags, for example Typeface.BOLD (1), to the default
            // font family in that style, replacing any custom typeface the view had.
            textView.setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    @BindingAdapter("textViewResId")
    public static void bindTextViewBackgroundRes(TextView textView, @DrawableRes int resid) {
        textView.setBackgroundResource(resid);
    }

    @BindingAdapter("textWatcher")
    public static void bindTextWatcher(TextView textView, TextWatcher textWatcher) {
        if (null != textWatcher) {
            // Watchers accumulate: each call adds one and none are removed here, so binding the
            // same watcher twice registers it twice and it runs twice per change.
            textView.addTextChangedListener(textWatcher);

            // This watcher type is also handed the TextView itself, after it has been registered.
            if (textWatcher instanceof IndSettingViewModel.BindableTextWatcher) {
                ((IndSettingViewModel.BindableTextWatcher) textWatcher).bindTextView(textView);
            }
        }
    }

    @BindingAdapter("app:statusPadding")
    public static void bindStatusPadding(View view, boolean statusPadding) {
        // Below KitKat nothing changes. From KitKat on, the view is moved with translationY rather
        // than padding, so it is drawn shifted down by the status bar height while its laid-out
        // bounds stay put; false moves it back to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (statusPadding) {
                view.setTranslationY(Util.getStatusBarHeight());
            } else {
                view.setTranslationY(0);
            }
        }
    }

    @BindingAdapter("goneUnless")
    public static void bindGoneUnless(View view, boolean visible) {
        // GONE also frees the view's space in layout, unlike invisibleUnless below, which keeps
        // the space and only hides the view.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("invisibleUnless")
    public static void bindInvisibleUnless(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter("cellContent")
    public static void bindCellContent(FixedHeaderItemView view, ListMoreItem item) {
        view.setCellContent(item);
    }

    @BindingAdapter("failureImage")
    public static void bindFailureImage(SimpleDraweeView view, @DrawableRes int resId) {
        // Sets the Fresco hierarchy's failure image by resource id; it is shown when loading the
        // view's image fails.
        view.getHierarchy().setFailureImage(resId);
    }

    @BindingAdapter("fixedCellCount")
    public static void bindFixedCellCount(FixedHeaderItemView view, int fixedCellCount) {
        view.setFixedCellCount(fixedCellCount);
    }

    @BindingAdapter("android:foreground")
    public static void bindForeground(View view, @DrawableRes int rid) {
        // Below Lollipop the attribute is ignored for every view type, FrameLayout included.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // nothing to do...
            return;
        }

        // FrameLayout has its own setForeground; other views only gained View.setForeground in
        // Marshmallow, so on Lollipop and Lollipop MR1 a non-FrameLayout view gets no foreground.
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).setForeground(ResUtil.getRDrawable(rid));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(ResUtil.getRDrawable(rid));
        }
    }

    @BindingAdapter("foregroundRippleColor")
    public static void bindForegroundRippleColor(View view, @ColorInt int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // nothing to do...
            return;
        }

        // Same version split as bindForeground. With neither content nor mask, the ripple is drawn
        // unbounded, and a new RippleDrawable replaces the foreground on each call.
        if (view instanceof FrameLayout) {
            ((FrameLayout) view).setForeground(new RippleDrawable(ColorStateList.valueOf(color), null, null));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setForeground(new RippleDrawable(ColorStateList.valueOf(color), null, null));
        }
    }

    @BindingAdapter("app:gifSrc")
    public static void bindGifSrc(ImageView view, Drawable drawable) {
        // The Drawable goes through Glide as the load model rather than straight to
        // setImageDrawable, so any earlier Glide request on this view is replaced by this one.
        Glide.with(view.getContext()).load(drawable).into(view);
    }

    @BindingAdapter("gridAdapter")
    public static void bindGridAdapter(GridView gridView, BaseAdapter adapter) {
        // A null view or adapter leaves the grid's current adapter in place rather than clearing
        // it.
        if (gridView != null && adapter != null) {
            gridView.setAdapter(adapter);
        }
    }

    @BindingAdapter("gridData")
    public static void bindGridData(GridView gridView, ObservableList<? extends Object> data) {
        // The bound list only triggers a refresh and its contents are never read; the adapter set
        // through gridAdapter is notified, and with no adapter yet the call does nothing.
        ListAdapter adapter = gridView.getAdapter();

        if (adapter != null) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    @BindingAdapter("imgURIExt")
    public static void bindImageUri(ImageView view, String uri) {
        // A null or empty uri leaves the current image unchanged instead of clearing it. Fresco
        // views take the string directly, while other ImageViews get a parsed Uri that ImageView
        // loads itself.
        if (!TextUtils.isEmpty(uri)) {
            if (view instanceof SimpleDraweeView) {
                ((SimpleDraweeView) view).setImageURI(uri);
            } else {
                view.setImageURI(Uri.parse(uri));
            }
        }
    }

    @BindingAdapter("android:layout_height")
    public static void bindLayoutHeight(View view, float height) {
        // The cast truncates toward zero, so 120.7 becomes 120. Negative values pass straight
        // through, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) can still be bound as floats.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        // Writing the field alone does not request a layout; passing the same params object back
        // through setLayoutParams does.
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_width")
    public static void bindLayoutWidth(View view, float width) {
        // Same truncation and relayout as bindLayoutHeight, applied to the width.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    @BindingAdapter("height_scale")
    public static void bindHeightScale(View view, float scale) {
        // A zero or negative scale is ignored and leaves the height as it is.
        if (scale <= 0) {
            return;
        }

        // The tag holds the first positive layout height seen, so each later scale multiplies that
        // original rather than the already-scaled value: 100 px at 1.5 gives 150, then 2.0 gives
        // 200, not 300.
        Integer h = (Integer) view.getTag(R.id.scale_layout_origin_height);

        if (h == null) {
            h = view.getLayoutParams().height;

            // Only a fixed positive height is remembered; MATCH_PARENT, WRAP_CONTENT or 0 is not
            // stored, so a later call reads the current params again.
            if (h > 0) {
                view.setTag(R.id.scale_layout_origin_height, h);
            }
        }

        // Views without a fixed pixel height are not scaled.
        if (h <= 0) {
            return;
        }

        // Rounds to the nearest pixel: 33 px at 1.5 is 49.5, which becomes 50.
        int targetHeight = Math.round(h * scale);

        ViewGroup.LayoutParams params = view.getLayoutParams();

        // Skips setLayoutParams when the height already matches, avoiding an extra layout request.
        if (targetHeight != params.height) {
            params.height = targetHeight;

            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("android:layout_marginBottom")
    public static void bindMarginBottom(View view, int bottomMargin) {
        // The parent must supply MarginLayoutParams, or the cast throws ClassCastException; the
        // left, top and right margins are kept and only the bottom is replaced.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:layout_marginTop")
    public static void bindMarginTop(View view, float topMargin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // Unlike the bottom-margin adapter this takes a float, truncated to whole pixels, so 8.9
        // becomes 8.
        params.setMargins(params.leftMargin, (int)topMargin, params.rightMargin, params.bottomMargin);
        view.setLayoutParams(params);
    }

    @BindingAdapter("layout_scale")
    public static void bindLayoutScale(View view, float scale) {
        if (scale <= 0) {
            return;
        }

        // Collects the changes to both dimensions, so setLayoutParams, and the layout it requests,
        // runs at most once.
        boolean layoutChanged = false;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        Integer w = (Integer) view.getTag(R.id.scale_layout_origin_width);

        if (w == null) {
            w = params.width;

            if (w > 0) {
                view.setTag(R.id.scale_layout_origin_width, w);
            }
        }

        // Each dimension is scaled only if its remembered original is a positive pixel size: with
        // width MATCH_PARENT and height 40, scale 2 leaves the width alone and sets the height to
        // 80.
        if (w > 0) {
            int targetWidth = Math.round(w * scale);
            if (targetWidth != params.width) {
                params.width = targetWidth;
                layoutChanged = true;
            }
        }

        // Uses the same height tag as bindHeightScale, so height_scale and layout_scale on one
        // view share one remembered original height.
        Integer h = (Integer) view.getTag(R.id.scale_layout_origin_height);

        if (h == null) {
            h = params.height;

            if (h > 0) {
                view.setTag(R.id.scale_layout_origin_height, h);
            }
        }

        if (h > 0) {
            int targetHeight = Math.round(h * scale);
            if (targetHeight != params.height) {
                params.height = targetHeight;
                layoutChanged = true;
            }
        }

        if (layoutChanged) {
            view.setLayoutParams(params);
        }
    }

    @BindingAdapter("listAdapter")
    public static void bindListAdapter(ListView listView, ListAdapter adapter) {
        // Unlike gridAdapter, a null adapter is passed through and clears the list.
        listView.setAdapter(adapter);
    }

    @BindingAdapter("listData")
    public static void bindListData(ListView listView, ObservableList<? extends Object> data) {
        // A BaseAdapter is notified, whether set directly or wrapped in a HeaderViewListAdapter.
        // Any other adapter is left untouched.
        ListAdapter adapter = listView.getAdapter();
        // ListView wraps its adapter in a HeaderViewListAdapter once headers or footers are added,
        // so the real adapter has to be taken out before the type check.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
    }

    /**
     * 绑定图片url
     */
    @BindingAdapter("android:src")
    public static void bindImageUrl(ImageView view, String url) {
        // Chosen when the bound android:src expression is a String, alongside the int and Drawable
        // overloads above; no placeholder or error image is set.
        Glide.with(view.getContext()).load(url).into(view);
    }

    @BindingAdapter({"android:src", "android:defaultId"})
    public static void bindImageUrlWithDefault(ImageView view, String url, Drawable drawable) {
        // Both attributes are required. The same drawable serves as the placeholder while loading
        // and as the error image on failure, and the image is center-cropped to fill the view and
        // requested at high priority.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(drawable).error(drawable).priority(Priority.HIGH);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    @BindingAdapter({"android:src", "android:defaultId"})
    public static void bindRoundImageUrlWithDefault(RoundRectImageView view, String url, Drawable drawable) {
        // Same request as bindImageUrlWithDefault; for a RoundRectImageView, data binding picks
        // this adapter because its view type is more specific.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(drawable).error(drawable).priority(Priority.HIGH);
        Glide.with(view.getContext()).load(url).apply(options).into(view);
    }

    @BindingAdapter(value = "overlayImage")
    public static void bindOverlayImage(SimpleDraweeView view, @DrawableRes int overlayImageRes) {
        // The overlay is resolved to a Drawable through ThemeUtil, whereas placeholderImage below
        // hands the raw resource id to the hierarchy.
        view.getHierarchy().setOverlayImage(ThemeUtil.getDrawble(overlayImageRes));
    }

    @BindingAdapter(value = "placeholderImage")
    public static void bindPlaceholderImage(SimpleDraweeView view, @DrawableRes int placeholderImageRes) {
        view.getHierarchy().setPlaceholderImage(placeholderImageRes);
    }

    @BindingAdapter("provider")
    public static void bindPageProvider(ViewPager pager, BindDataProvider bindDataProvider) {
        // A new BasePageAdapter is built on every call, so each new provider value replaces the
        // pager's adapter instead of updating the old one.
        BasePageAdapter adapter = new BasePageAdapter(pager.getContext());
        adapter.setProvider(bindDataProvider);

        pager.setAdapter(adapter);
    }

    @BindingAdapter("recyclerAdapter")
    public static void bindRecyclerAdapter(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        // Only values typed as BaseQuickAdapter match this adapter; the value is set as given, so
        // null clears the RecyclerView.
        recyclerView.setAdapter(adapter);
    }

    @BindingAdapter("recyclerData")
    public static void bindRecyclerData(RecyclerView recyclerView, ObservableList<? extends Object> data) {
        // As with gridData and listData, the list only triggers the refresh; notifyDataSetChanged
        // rebinds every visible item without item-level change animations.
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
