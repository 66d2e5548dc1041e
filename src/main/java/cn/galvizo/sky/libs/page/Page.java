/*
 * Base fragment for every page, and it runs a fixed creation sequence inside onCreateView:
 * initViews, then receiveData with the fragment arguments, then initData, then onPageReady. It
 * returns whatever rootView holds at the end, so subclasses are expected to call setRootView
 * during initViews. Each fragment lifecycle callback is also pushed into a BehaviorSubject, which
 * lets Rx streams be bound to the page lifecycle. Visibility changes from the fragmentation
 * library become onPageResume and onPagePause, and view destruction becomes onPageDestroy. Back
 * presses go up the parentPage chain first, then pop the back stack, and only then fall back to
 * the library default.
 */
package cn.galvizo.sky.libs.page;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import common.base.core.lib.Anims;
import app.logging.Logger;
import app.net.client.ApiClient;
import common.base.core.lib.util.TimeTrace;

import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.page.listener.PageAttachListener;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public abstract class Page extends SupportFragment implements PageHost, LifecycleProvider<FragmentEvent> {

	/**
	 * Defaults to true, but startPage and startRequestPage set it to false on the new page before
	 * loading it.
	 */
	private boolean animate = true;

	private boolean logEnabled = true;
	/**
	 * Replaced with a fresh ApiClient tag on every onCreateView, so a page whose view is recreated
	 * gets a new id.
	 */
	private String uniqueId = null;

	protected View rootView = null;
	private PageRequest request = null;
	/**
	 * Cached in onCreateView. From then on getContext returns the inflater's context instead of
	 * the activity's.
	 */
	private LayoutInflater inflater = null;
	private ViewGroup container = null;

	public int flags = 0;

	private String pageTitle = "";//页面的标题
	/**
	 * Set explicitly through createPageView or setParentPage, not derived from the fragment tree.
	 * It drives back handling and is the fallback for finding the activity.
	 */
	private Page parentPage = null;

	/**
	 * A BehaviorSubject replays the latest event to each new subscriber, so a stream bound after,
	 * say, RESUME still knows the current state.
	 */
	private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

	/**
	 * 生命周期日志
	 *
	 * @param msg 信息
	 */
	private void logLifecycle(String msg) {
		if (this.logEnabled) {
			Logger.debug("Page Base->" + this.getClass().getSimpleName(), msg);
		}
	}

	protected abstract void initViews();

	protected abstract void initData();

	protected abstract void onPageReady();

	/**
	 * 处理页返回
	 *
	 * @return 处理页返回
	 */
	private boolean handleBack() {
		// 如果有父亲,就跟随父亲处理后退键
		if (parentPage != null) {
			// Recurses to the top of the parent chain, so only the outermost page decides whether
			// a back press is consumed.
			return parentPage.handleBack();
		}
		if (getFragmentManager() != null) {
			int count = getFragmentManager().getBackStackEntryCount();
			// Pops only when an entry would remain. With a count of 2 it pops and returns true;
			// with 1 or 0 it returns false, and the caller falls back to the library default or
			// finishes the activity.
			if (count > 1) {
				//弹回上一层
				pop();
				return true;
			}
		}
		return false;
	}

	/**
	 * 初始化唯一ID
	 */
	private void initUniqueId() {
		this.uniqueId = ApiClient.newTag();
	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		onLazyInit();
	}

	/**
	 * 可打开新页面
	 *
	 * @param containerId    新页面id
	 * @param newPage        新页面
	 * @param addToBackStack 是否加入回退栈
	 */
	public void startPage(int containerId, Page newPage, boolean addToBackStack) {
		// Because animation is switched off first, the isAnimate() passed below is always false
		// for pages started this way.
		newPage.setAnimate(false);
		loadRootFragment(containerId, newPage, addToBackStack, newPage.isAnimate());
	}

	/**
	 * 打开新页面
	 *
	 * @param containerId    新页面id
	 * @param request        新页面请求信息
	 * @param addToBackStack 是否加入回退栈
	 */
	public void startRequestPage(int containerId, PageRequest request, boolean addToBackStack) {
		Page newPage = request.getPage();
		newPage.setAnimate(false);
		// Arguments are attached before loading, so the new page's receiveData sees them inside
		// onCreateView.
		newPage.setArguments(request.getArgs());//将参数传给新页面
		newPage.setRequest(request);
		loadRootFragment(containerId, newPage, addToBackStack, newPage.isAnimate());
	}

	/*
	添加多个页面
	 */
	public void startPages(int containerId, Page[] pages, int showPos) {
		// showPos is the index in pages of the page shown first; the others are loaded too.
		loadMultipleRootFragment(containerId, showPos, pages);
	}

	/**
	 * 页创建通知
	 */
	protected void onPageCreated() {
		logLifecycle("onPageCreated");
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		Log.d("lifem", "onSupportVisible: " + getClass().getSimpleName());
		// 显示
		notifyPageResume(true);
	}

	/**
	 * 页已销毁
	 */
	protected void onPageDestroy() {
		logLifecycle("onPageDestroy");
	}

	/**
	 * 页已暂停
	 */
	protected void onPagePause() {
		logLifecycle("onPagePause");
	}

	/**
	 * 页已启动
	 */
	protected void onPageResume() {
		logLifecycle("onPageResume");
	}

	protected void onLazyInit() {

	}

	/**
	 * 接收数据
	 *
	 * @param args 参数
	 */
	protected void receiveData(Bundle args) {
		logLifecycle("receiveData");
	}

	/**
	 * 回调结果(需要请求数据的时候)
	 *
	 * @param requestCode 请求码
	 * @param resultCode  返回码
	 * @param args        参数
	 */
	protected void onPageResult(int requestCode, int resultCode, Bundle args) {

	}

	/**
	 * 绑定Bar
	 */
	public void bindBar(Bar bar, BarItem owner) {
		if (bar == null) {
			return;
		}
		// The item is bound before the update is applied; a null bar is silently ignored.
		bar.bindItem(owner);
		bar.updateItem(owner);
	}

	/**
	 * 使用回调
	 *
	 * @param callback 回调函数
	 */
	public void applyCallback(PageAttachListener callback) {
		if (callback == null) {
			return;
		}
		callback.onAttachPage(this);
	}

	/**
	 * 设置根布局
	 *
	 * @param rootView 根布局
	 */
	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	/**
	 * 设置标题
	 *
	 * @param pageTitle 标题
	 */
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	/**
	 * 设置请求
	 *
	 * @param request 请求
	 */
	public void setRequest(PageRequest request) {
		this.request = request;
	}

	@Override
	public void onFragmentResult(int requestCode, int resultCode, Bundle args) {
		super.onFragmentResult(requestCode, resultCode, args);
		// Fragment results are routed to onPageResult through dispatchResult, so subclasses
		// override onPageResult only.
		dispatchResult(requestCode, resultCode, args);
	}

	/**
	 * 设置父页面
	 *
	 * @param parentPage 父页面
	 */
	public void setParentPage(Page parentPage) {
		this.parentPage = parentPage;
	}

	/**
	 * 设置是否动画
	 *
	 * @param animate true表示执行动画
	 */
	public void setAnimate(boolean animate) {
		this.animate = animate;
	}

	/**
	 * 设置是否开启动画
	 */
	public Page withAnimate(boolean show) {
		this.animate = show;
		// Returns this so the call can be chained when building a page.
		return this;
	}

	/**
	 * 启动EMActivity
	 *
	 * @param clazz EMActivity类
	 */
	public void startEMActivity(Class<? extends EMActivity> clazz) {
		// Does nothing when the page is not hosted in an EMActivity.
		EMActivity activity = getEMActivity();
		if (activity != null) {
			activity.startActivityClass(clazz);
		}
	}

	/**
	 * 加载页面
	 *
	 * @param request 页面请求
	 */
	public void launchPage(PageRequest request) {
		EMActivity activity = getEMActivity();
		if (activity != null) {
			activity.showChildPage(this, request);
		}
	}

	@Override
	public boolean onBackPressedSupport() {//回退键
		// Page-level back handling runs first; the library default only runs when handleBack
		// declines.
		if (handleBack()) {
			return true;
		}
		return super.onBackPressedSupport();
	}

	@Override
	public final <T> LifecycleTransformer<T> bindToLifecycle() {
		// Using RxLifecycleAndroid's fragment mapping, a stream subscribed after CREATE_VIEW ends
		// at DESTROY_VIEW, and one subscribed after RESUME ends at PAUSE.
		return RxLifecycleAndroid.bindFragment(lifecycleSubject);
	}

	@Override
	public FragmentAnimator onCreateFragmentAnimator() {
		FragmentAnimator fa = super.onCreateFragmentAnimator();
		// Enter and exit animations can be overridden through the getters, while the pop
		// animations stay fixed to Anims.defaultAnim.
		fa.setEnter(getEnterAnimation());
		fa.setExit(getExitAnimation());
		int defaultAnim = Anims.defaultAnim;
		fa.setPopEnter(defaultAnim);
		fa.setPopExit(defaultAnim);
		return fa;
	}

	/**
	 * 创建页面视图
	 *
	 * @param parentPage        父页面
	 * @param inflater          布局填充器
	 * @param container         父容器
	 * @param savedInstanceState 状态值
	 * @return 页面视图
	 */
	public View createPageView(Page parentPage, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The parent is recorded before the view is built, so handleBack and getEMActivity can use
		// it from initViews onward.
		this.setParentPage(parentPage);
		return onCreateView(inflater, container, savedInstanceState);
	}

	public void notifyPageCreated() {
		this.onPageCreated();
	}

	/**
	 * 应用返回结果(需要请求数据的时候)
	 *
	 * @param requestCode 请求码
	 * @param resultCode  返回码
	 * @param args        参数
	 */
	public void dispatchResult(int requestCode, int resultCode, Bundle args) {
		this.onPageResult(requestCode, resultCode, args);
	}

	/**
	 * 通知界面被销毁
	 */
	public void notifyPageDestroy() {
		this.onPageDestroy();
	}

	/**
	 * 通知界面被暂停
	 */
	public void notifyPagePause(boolean visible) {
		this.onPagePause();
	}

	/**
	 * 通知界面被启动
	 */
	public void notifyPageResume(boolean visible) {
		this.onPageResume();
	}

	@Override
	public Context getContext() {
		if (this.inflater == null) {
			// Before onCreateView has run, it prefers the hosting EMActivity and otherwise uses
			// the fragment's own context.
			return this.getEMActivity() != null ? this.getEMActivity() : super.getContext();
		}
		return this.inflater.getContext();
	}

	/**
	 * 获取要进入这个页面的动画
	 */
	public int getEnterAnimation() {
		return Anims.defaultAnim;
	}

	/**
	 * 获取要退出这个页面的动画
	 */
	public int getExitAnimation() {
		return Anims.defaultAnim;
	}

	@Override
	public final Observable<FragmentEvent> lifecycle() {
		// hide() exposes only the observable side, so callers cannot push lifecycle events
		// themselves.
		return this.lifecycleSubject.hide();
	}

	/**
	 * 查找视图
	 *
	 * @param id 视图id
	 * @return id对应的视图
	 */
	public View findView(int id) {
		// Needs rootView to be set already, so it is usable only after setRootView has been called
		// in initViews.
		return this.rootView.findViewById(id);
	}

	/**
	 * 弹出返回到上一个页面或者直接销毁容器
	 */
	public void popOrExit() {
		if (!handleBack()) {
			// When no page in the chain can go back, the whole hosting activity is finished.
			finishActivity();
		}
	}

	/**
	 * 销毁容器
	 */
	public void finishActivity() {
		EMActivity activity = this.getEMActivity();
		if (activity != null) {
			activity.finish();
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Creation-side events are emitted after super, while teardown events such as PAUSE, STOP
		// and DESTROY_VIEW are emitted before super. Bound streams therefore end before the
		// fragment actually tears down.
		this.lifecycleSubject.onNext(FragmentEvent.ATTACH);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.lifecycleSubject.onNext(FragmentEvent.CREATE);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The trace measures the whole init sequence below, ending at trace.stop().
		TimeTrace trace = new TimeTrace(this.getClass().getSimpleName());
		this.inflater = inflater;
		this.container = container;
		initUniqueId();

		logLifecycle("initPage");
		this.initViews();
		// Null when no arguments were set; receiveData gets that null as is.
		Bundle args = getArguments();

		this.receiveData(args);
		logLifecycle("initData");
		this.initData();
		// Called last, after views and data exist; TitlebarPage relies on this to set up its bar.
		this.onPageReady();
		trace.stop();
		return rootView;
	}

	@CallSuper
	@Override
	public void onDestroy() {
		this.lifecycleSubject.onNext(FragmentEvent.DESTROY);
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		Log.d("lifem", "onDestroyView: " + getClass().getSimpleName());
		this.lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
		// onPageDestroy follows destruction of the view, not of the fragment, so it can fire more
		// than once for one Page instance.
		this.notifyPageDestroy();
		super.onDestroyView();
	}

	@CallSuper
	@Override
	public void onDetach() {
		this.lifecycleSubject.onNext(FragmentEvent.DETACH);
		super.onDetach();
	}

	@Override
	public void onPause() {
		this.lifecycleSubject.onNext(FragmentEvent.PAUSE);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		this.lifecycleSubject.onNext(FragmentEvent.RESUME);
	}

	@Override
	public void onStart() {
		super.onStart();
		this.lifecycleSubject.onNext(FragmentEvent.START);
	}

	@Override
	public void onStop() {
		this.lifecycleSubject.onNext(FragmentEvent.STOP);
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
		// onPageCreated runs only after the view returned by onCreateView has been handed back to
		// the framework.
		this.notifyPageCreated();
	}

	/**
	 * 获取所在活动
	 *
	 * @return 活动
	 */
	public EMActivity getEMActivity() {
		FragmentActivity activity = this.getActivity();
		// Covers a page whose view was built through createPageView and that has no activity of
		// its own; in that case the parent's activity is used.
		if (activity == null && this.parentPage != null) {
			activity = this.parentPage.getActivity();
		}
		// Any other host type yields null, which the callers treat as "nothing to do".
		if (activity instanceof EMActivity) {
			return (EMActivity)activity;
		}
		return null;
	}

	/**
	 * 获取子管理器
	 *
	 * @return 子管理器
	 */
	public FragmentManager getChildManager() {
		return this.getChildFragmentManager();
	}

	/**
	 * 获取页面管理器
	 *
	 * @return 页面管理器
	 */
	public FragmentManager getPageManager() {
		return this.getFragmentManager();
	}

	/**
	 * 获取父亲页面
	 *
	 * @return 父亲页面
	 */
	public Page getParentPage() {
		return parentPage;
	}

	/**
	 * 获取所在的Fragment的父页面
	 *
	 * @return 所在的Fragment的父页面
	 */
	public Page getParentFragmentPage() {
		// Unlike getParentPage, this follows the fragment manager's parent and ignores the
		// explicit parentPage field.
		Fragment parentFragment = this.getParentFragment();
		if (parentFragment instanceof Page) {
			return (Page) parentFragment;
		}
		return null;
	}

	/**
	 * 获取根视图
	 *
	 * @return 根视图
	 */
	public View getRootView() {
		return this.rootView;
	}

	/**
	 * 获取标题
	 *
	 * @return 标题
	 */
	public String getPageTitle() {
		return this.pageTitle;
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
		Log.d("lifem", "onSupportInvisible: " + getClass().getSimpleName());
		// Hiding maps to onPagePause, mirroring onSupportVisible.
		this.notifyPagePause(true);
	}

	/**
	 * 是否需要动画
	 *
	 * @return 是否需要动画
	 */
	public boolean isAnimate() {
		return animate;
	}

	@Override
	public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
		return RxLifecycle.bindUntilEvent(this.lifecycleSubject, event);
	}

}
