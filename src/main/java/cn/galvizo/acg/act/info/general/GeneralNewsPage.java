/*
 * Shows a cached, paged news list from one API path in a RecyclerView inside a pull-to-refresh
 * layout, optionally topped by an advert banner. Arguments come from ArgsBuilder bundles:
 * initViews reads them into fields and the model, then setupViews binds the adapter, divider and
 * refresh header. onInitData then wires cache settings, the empty view, data binding and refresh
 * callbacks. On each resume a non-empty ad key loads the banner and subscribes to refresh events
 * until the next pause, which also stops the banner's autoplay.
 */
package cn.galvizo.acg.act.info.general;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.info.news.NewsChildPage;
import cn.galvizo.acg.act.info.news.NewsListViewModel;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo;
import cn.galvizo.acg.helper.advert.AdCache;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.RefreshEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.BannerEx;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.InfoPtrLayout;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.emstock.databinding.HeaderInfoAdBinding;
import cn.galvizo.emstock.databinding.PageGeneralNewsBinding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GeneralNewsPage extends NewsChildPage<GeneralNewsModel>
{
	protected PageGeneralNewsBinding binding;
	private String apiPath;
	private boolean needCache;

	//广告
	private HeaderInfoAdBinding adBinding;
	private RecyclerViewDivider divider;

	/**
	 * Bundle keys shared by ArgsBuilder.build and initViews; both sides must use the same names.
	 */
	public static String KEY_NEED_CACHE = "needCache";

	public static String KEY_API_PATH = "apiPath";

	public static String KEY_ENABLE_PTR = "enablePtr";
	public static String KEY_AD_KEY = "ad_key";

	private boolean enablePtr = true;
	private String adKey;

	/**
	 * Default factory with caching and pull-down both enabled.
	 */
	public static GeneralNewsPage newInstance(String api, String pageId)
	{

		return newInstanceWithCache(api, pageId, true);
	}

	public static GeneralNewsPage newInstanceWithCache(String api, String pageId, boolean needCache)
	{

		GeneralNewsPage page = new GeneralNewsPage();
		Bundle args = new ArgsBuilder().setApiPath(api).setPageId(pageId).setNeedCache(needCache).setEnablePtr(true).build();
		page.setArguments(args);
		return page;
	}

	/**
	 * Adds this page's options to the child-page bundle. The defaults are cache on, pull-down on
	 * and a null ad key.
	 */
	public static class ArgsBuilder extends ChildPageArgsBuilder
	{
		private String apiPath;
		private boolean needCache = true;
		private boolean enablePtr = true;

		private String adKey;

		@Override
		public Bundle build()
		{
			Bundle b = super.build();
			b.putString(KEY_API_PATH, apiPath);
			b.putBoolean(KEY_NEED_CACHE, needCache);
			b.putBoolean(KEY_ENABLE_PTR, enablePtr);
			b.putString(KEY_AD_KEY, adKey);
			return b;
		}

		public ArgsBuilder setApiPath(String apiPath)
		{
			this.apiPath = apiPath;
			return this;
		}

		public ArgsBuilder setEnablePtr(boolean enablePtr)
		{
			this.enablePtr = enablePtr;
			return this;
		}

		public ArgsBuilder setNeedCache(boolean needCache)
		{
			this.needCache = needCache;
			return this;
		}

		@Override
		public ArgsBuilder setPageId(String pageId)
		{
			return (ArgsBuilder) super.setPageId(pageId);
		}
	}

	/**
	 * Needs model to exist already, since it binds model.adapter first.
	 */
	private void setupViews()
	{
		model.adapter.bindToRecyclerView(getRecyclerView());
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		divider = createDivider();
		binding.recyclerView.addItemDecoration(divider);
		binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity())
		{
			@Override
			public String getLastUpdateTime()
			{
				// The header can ask for its time while model is null, and then falls back to the
				// default text.
				if (model != null)
					return model.getLastUpdateText();
				return super.getLastUpdateTime();
			}
		});
		// Turns pull-down off only when the arguments ask for it; otherwise the layout keeps its
		// own setting.
		if (!enablePtr)
		{
			binding.ptrLayout.setPullDownEnable(false);
		}
	}


	/**
	 * p indexes the filtered list built in loadAdHeader, not the full cached list.
	 */
	private void onAdClick(List<AdvertisementsInfo> ads, int p)
	{
		LinkRouter.openRoute(getEMActivity(), ads.get(p).linkUrl, getPageId());
		//信息广告点击,参数：id id,url 链接地址
		AnalysisUtil.addEventRecord(EventId.getInstance().ClickInfoAd, getPageId(),
				AnalysisUtil.getJsonString("id", ads.get(p).id, "url", ads.get(p).linkUrl)
		);
	}

	private void bindRefreshAndList()
	{
		bindRefreshAndLoadMore(binding.ptrLayout);
		bindAdapterListeners(model.adapter);
	}

	/**
	 * Adds, updates or removes the banner header from the ads cached under key. It is called on
	 * resume and on every refresh event.
	 */
	private void loadAdHeader(String key)
	{
		final List<AdvertisementsInfo> ads = AdCache.getAds(key);
		if (Util.isNotEmpty(ads))
		{
			// The header is created once and reused on later calls. Scrolling to 0 brings the
			// newly added header into view at the top.
			if (adBinding == null)
			{
				adBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.header_info_ad, null, false);
				adBinding.banner.setBannerStyle(BannerEx.NUM_INDICATOR);
				adBinding.banner.setIndicatorGravity(BannerEx.CENTER);
				adBinding.banner.setDelayTime(3000);
				model.adapter.addHeaderView(adBinding.getRoot());

				RecyclerViewDivider.excludeView(adBinding.getRoot());

				binding.recyclerView.scrollToPosition(0);
			}

			final List<String> datas = new ArrayList<>();
			final List<AdvertisementsInfo> adds = new ArrayList<>();
			// Keeps only ads with an image URL, in two parallel lists so banner position p maps to
			// the right ad. For example, ads [A without image, B, C] give images [B, C], and
			// tapping position 0 opens B.
			for (AdvertisementsInfo ad : ads)
			{
				if (Util.isNotEmpty(ad.imageUrl))
				{
					datas.add(ad.imageUrl);
					adds.add(ad);
				}
			}
			adBinding.banner.update(datas);
			adBinding.banner.setOnBannerListener(p -> {
				onAdClick(adds, p);
			});
		}
		else
		{
			// With no ads, this stops autoplay, drops the header and clears adBinding so a later
			// non-empty list builds a new one.
			if (adBinding != null)
			{
				adBinding.banner.stopAutoPlay();

				model.adapter.removeHeaderView(adBinding.getRoot());
				adBinding = null;
			}
		}
	}

	@Override
	protected InfoPtrLayout getRefreshLayout()
	{
		return binding.ptrLayout;
	}

	@Override
	protected RecyclerView getRecyclerView()
	{
		return binding.recyclerView;
	}

	@Override
	protected View getHeaderView()
	{
		return binding.frameContainer;
	}

	@Override
	public void onPagePause()
	{
		super.onPagePause();
		//停止轮播
		if (adBinding != null)
		{
			adBinding.banner.stopAutoPlay();
		}
	}

	@Override
	protected void initSubViews()
	{
		//创建presenter对象
		model = createPresenter();
	}

	@Override
	public void onPageResume()
	{
		super.onPageResume();

		if (Util.isNotEmpty(adKey))
		{
			// The subscription ends at the next pause, so each resume subscribes once without
			// stacking listeners. Events are handled on the main thread because loadAdHeader
			// changes views.
			loadAdHeader(adKey);
			//监听广告更新事件
			EventBus.getInstance()
					.toObservable(RefreshEvent.class)
					.compose(bindUntilEvent(FragmentEvent.PAUSE))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new BaseObserver<RefreshEvent>()
					{
						@Override
						public void onNext(RefreshEvent refreshEvent)
						{
							loadAdHeader(adKey);
						}
					});
		}
		//开始轮播
		if (adBinding != null)
		{
			// Runs after loadAdHeader so a header created on this resume also starts playing.
			adBinding.banner.startAutoPlay();
		}
	}

	@Override
	protected void handleResult(NewsListViewModel.LoadResult result)
	{
		model.refreshAdapter();
		//刷新首条
		if (result.hasFlushDetail() && result.isRefresh() && Util.isNotEmpty(model.getItems()))
		{
			// Jumps to the top only after a refresh that carries flush detail and leaves items to
			// show.
			binding.recyclerView.scrollToPosition(0);
		}
		updateLoadMoreState(model.getAdapter(), result);

		if (!result.isRefresh())
			binding.ptrLayout.A(PullToRefreshLayout.SUCCEED);
	}

	protected GeneralNewsModel createPresenter()
	{
		return new GeneralNewsModel();
	}

	@Override
	protected void onInitData()
	{
		// Re-applies the values read in initViews, which could not reach the model while it was
		// null. The API path doubles as the cache key.
		model.setCacheKey(apiPath);
		model.setCacheable(needCache);
		//设置列表的空视图
		model.adapter.setEmptyView(emptyView);
		binding.setViewModel(model);
		//绑定自动刷新和列表
		bindRefreshAndList();
	}

	/**
	 * Stores the path and pushes it as the cache key when the model exists; onInitData covers the
	 * case where it does not yet.
	 */
	protected void updateApiPath(String apiPath)
	{
		this.apiPath = apiPath;
		if (model != null)
		{
			model.setCacheKey(apiPath);
		}
	}

	protected void updateNeedCache(boolean needCache)
	{
		this.needCache = needCache;
		if (model != null)
		{
			model.setCacheable(needCache);
		}

	}

	@Override
	public List<PageRequestHost> getRequestTasks()
	{
		// The model is this page's only request host.
		List<PageRequestHost> tasks = new ArrayList<>();
		tasks.add(model);
		return tasks;
	}

	@Override
	public void applyTheme()
	{
		super.applyTheme();
		// Swaps the divider for a new one from createDivider. This is skipped while divider is
		// null, before setupViews has run.
		if (divider != null)
		{
			binding.recyclerView.removeItemDecoration(divider);
			divider = createDivider();
			binding.recyclerView.addItemDecoration(divider);
		}
	}

	@Override
	public void initViews()
	{
		super.initViews();
		binding = (PageGeneralNewsBinding) inflateBinding(R.layout.page_general_news);
		// Missing keys keep the current field values as defaults.
		if (getArguments() != null)
		{
			updateApiPath(getArguments().getString(KEY_API_PATH, apiPath));
			updateNeedCache(getArguments().getBoolean(KEY_NEED_CACHE, needCache));
			enablePtr = getArguments().getBoolean(KEY_ENABLE_PTR, enablePtr);
			adKey = getArguments().getString(KEY_AD_KEY, adKey);
		}

		setupViews();
	}
}
