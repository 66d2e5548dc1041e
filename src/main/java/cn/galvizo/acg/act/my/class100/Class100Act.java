/*
 * Shows a horizontal cover flow of courses above a list of articles for the selected course, and
 * loads both through Class100Model. initView creates the model, binding, lists and listeners.
 * initViews needs all of these and requests the course list, then loads the current course's
 * articles or scrolls to the course named by the "name" extra. Picking or re-tapping a course
 * calls loadArticles, which first shows cached articles and then shows the server reply only if
 * that course is still selected. Tapping an unread article reports it as read, refreshes the
 * courses from the reply and opens the article's url.
 */
package cn.galvizo.acg.act.my.class100;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100ArticlesResponse;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100Course;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100CourseListResponse;
import cn.galvizo.acg.data.protocol.webapi.class100.Class100ReadResponse;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActClass100Binding;
import cn.galvizo.emstock.databinding.InfoEmptyViewBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Class100Act extends BindingActivityImpl {
    /**
     * Holds the adapters, the article cache and the shared emptyState flag. It is null until
     * initView runs, so every method that uses it depends on initView having run first.
     */
    private Class100Model viewModel;
    private ActClass100Binding binding;

    private InfoEmptyViewBinding emptyViewBinding;

    /**
     * Set only when the intent carries a "name" extra. It is matched case-insensitively against
     * course names to choose the first course to show.
     */
    private String courseName;

    //获取index指定的课程
    private Class100Course getCourseAt(int index) {
        // getCoverItem returns null for an index past the end or for an empty list, so this method
        // returns null in the same cases.
        Class100CoverAdapter.CoverItem coverItem = viewModel.coverAdapter.getCoverItem(index);
        return coverItem == null ? null : coverItem.course;
    }

    //获取当前选中课程
    private Class100Course getCurrentCourse() {
        // On an empty adapter the cover flow position is never read, and the result is null.
        if (viewModel.coverAdapter.getItemCount() > 0) {
            return getCourseAt(binding.coverFlow.getCurrentItemPos());
        }
        return null;
    }

    //获取当前选中课程id
    private int getCurrentCourseId() {
        Class100Course course = getCurrentCourse();
        // -1 means no course is selected. loadArticles still sends -1 as the courseId and compares
        // against it in onNext.
        return course == null ? -1 : course.id;
    }

    //初始化列表
    private void initRecyclerView() {
        //初始化coverflow
        viewModel.coverAdapter.bindToRecyclerView(binding.coverFlow);
        //初始化课程列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(viewModel.listAdapter);
        // Asks the parent views not to intercept touch events meant for the article list.
        binding.recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
        // The empty view is inflated through data binding and tied to the model's emptyState.
        // requestArticles clears that flag, and a failed course list or an empty article result
        // sets it.
        emptyViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this),
                R.layout.info_empty_view, null, false);
        emptyViewBinding.setLoading(viewModel.emptyState);
        viewModel.listAdapter.setEmptyView(emptyViewBinding.getRoot());
    }

    //绑定点击监听
    private void bindListeners() {
        //点击空白页重试：有选中课程时重新加载文章，否则重新请求课程列表
        emptyViewBinding.getRoot().setOnClickListener(v -> {
            // Tapping the empty view retries whatever failed: the articles if a course is
            // selected, otherwise the whole course list.
            Class100Course course = getCurrentCourse();
            if (course != null) {
                loadArticles(course.id);
            } else {
                viewModel.requestCourseList(new Observer<Class100CourseListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Class100CourseListResponse response) {
                        // Repeats initViews' success path but does not try to match courseName.
                        viewModel.coverAdapter.setCourses(response.detail);
                        viewModel.coverAdapter.notifyDataSetChanged();
                        loadArticles(getCurrentCourseId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogHelper.showToast("课程列表获取失败");
                        // Marks the page as empty so the empty view can be tapped again for the
                        // next retry.
                        viewModel.emptyState.set(true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        //点击当前选中的课程时刷新文章列表；点击其他课程时切换选中
        viewModel.coverAdapter.setOnItemClickListener((coverItem, position) -> {
            // Tapping the centred course reloads its articles. Tapping any other course only
            // scrolls to it, and the page-change listener below does the loading.
            if (position == binding.coverFlow.getCurrentItemPos()) {
                int id = getCourseAt(position).id;
                loadArticles(id);
            } else {
                binding.coverFlow.scrollToItem(position);
            }
        });
        //coverflow切换选中课程，刷新文章
        binding.coverFlow.setOnPageChangeListener((previousPage, currentPage) -> {
            // Each page change loads the new course's articles and records an analytics event
            // carrying its courseId.
            int courseId = getCourseAt(currentPage).id;
            loadArticles(courseId);
            AnalysisUtil.addEventRecord(
                    EventId.getInstance().Class100_SelectCourse,
                    PageId.getInstance().Class100_Home,
                    AnalysisUtil.getJsonString("courseId", courseId));
        });
        //列表点击
        viewModel.listAdapter.setOnArticleClickListener(articleItem -> {
            // The course is looked up by the article's courseId among the current cover items. If
            // it is not found or is locked, only a toast is shown.
            Class100Course course = viewModel.findCourseById(articleItem.courseId);
            if (course == null || course.isLocked) {
                DialogHelper.showToast(getString(R.string.class100_can_not_read));
            } else {
                // Only unread articles are reported. A failed report is ignored, and the article
                // opens either way.
                if (!articleItem.read.get()) {
                    viewModel.requestReadArticle(articleItem.article.id, new Observer<Class100ReadResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Class100ReadResponse response) {
                            // Setting the local flag updates the row's binding, and later taps
                            // skip the request. The reply's detail is a course list that replaces
                            // every cover item.
                            articleItem.read.set(true);
                            refreshCourses(response.detail);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                }
                // Opens at once, without waiting for the read request to finish.
                LinkRouter.openRoute(this, articleItem.article.url, PageId.getInstance().Class100_Home);
                AnalysisUtil.addEventRecord(EventId.getInstance().Class100_ReadArticle,
                        PageId.getInstance().Class100_Home,
                        AnalysisUtil.getJsonString("articleId", articleItem.article.id, "url", articleItem.article.url));
            }
        });
    }

    /**
     * Rebuilds every CoverItem from the given list. The explicit notify is needed because
     * setCourses does not notify.
     */
    private void refreshCourses(List<Class100Course> courses) {
        viewModel.coverAdapter.setCourses(courses);
        //注意！coverflow需要手动刷新数据
        viewModel.coverAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        //请求课程列表
        viewModel.requestCourseList(new Observer<Class100CourseListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Class100CourseListResponse response) {
                viewModel.coverAdapter.setCourses(response.detail);
                //注意！coverflow需要手动刷新数据
                viewModel.coverAdapter.notifyDataSetChanged();

                // Searches for courseName among the loaded courses. For example, "abc" matches a
                // course named "ABC" at index 2 and gives position 2. With no match or no name,
                // position stays -1.
                int position=-1;
                if(Util.isNotEmpty(courseName)&& Util.isNotEmpty(viewModel.coverAdapter.getData())) {
                    for (int i=0;i<viewModel.coverAdapter.getData().size();i++){
                        Class100CoverAdapter.CoverItem item=viewModel.coverAdapter.getItem(i);
                        if (courseName.equalsIgnoreCase(item.course.name)){
                            position=i;
                            break;
                        }
                    }
                }
                if (position == -1) {
                    // With no match, the course at the cover flow's current position is loaded
                    // directly.
                    loadArticles(getCurrentCourseId());
                }else {
                    final int index=position;
                    //延迟跳转
                    binding.coverFlow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.coverFlow.scrollToItem(index);
                        }
                    },100);
                }
            }

            @Override
            public void onError(Throwable e) {
                DialogHelper.showToast("课程列表获取失败");
                viewModel.emptyState.set(true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public void initView() {
        super.initView();
        // The model must exist before initRecyclerView and bindListeners, because both read its
        // adapters.
        viewModel = new Class100Model();
        setNavBackgroundEnabled(false);
        binding = (ActClass100Binding) inflateBinding(R.layout.act_class_100);
        setTitleBarId(R.id.titlebar);
        if(getIntent().hasExtra("name")){
            courseName=getIntent().getStringExtra("name");
        }
        // Must run before bindListeners, which sets a click listener on the empty view created
        // here.
        initRecyclerView();
        bindListeners();
    }

    //根据课程id加载文章列表
    public void loadArticles(final int courseId) {
        viewModel.requestArticles(courseId, new Observer<Class100ArticlesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                // onSubscribe runs when the request is subscribed, so cached articles for the
                // course (or an empty list) appear before the network reply.
                viewModel.listAdapter.setArticles(courseId, viewModel.getArticles(courseId));
                viewModel.listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNext(Class100ArticlesResponse response) {
                //当前选中的课程已经不是请求的课程，则不刷新页面
                if (courseId != getCurrentCourseId()) {
                    return;
                }
                // The model's doOnNext has already cached this reply before this runs, so the
                // cache is filled even when the display is skipped above.
                viewModel.listAdapter.setArticles(courseId, response.detail);
                viewModel.listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                // By this point the model's doOnError has already set emptyState based on whether
                // the list is empty.
                DialogHelper.showToast("获取失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // The back item gets id 0, which onTitleBarMenuSelected treats as finish. The title text
        // item gets id 1.
        View v = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem backItem = new ViewBarItem(0, v);
        backItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backItem);

        BarItem item = new TextBarItem(1, "示例股票100讲");
        item.setAlign(TitleBar.Align.CENTER);
        collector.add(item);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        super.onTitleBarMenuSelected(item);
        // Only the back item (id 0) closes the page; other ids are left to the superclass.
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新coverFlow缩放比例
        binding.coverFlow.updateScales();
    }

    @Override
    protected void recordPageAnalysis(long duration) {
        super.recordPageAnalysis(duration);
        // Records the time spent on the page under the Class100_Home page id.
        AnalysisUtil.addPageRecord(duration,
                PageId.getInstance().Class100_Home, null);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> hosts = new ArrayList<>();
        // The model is the only request host for this page.
        hosts.add(viewModel);
        return hosts;
    }


}
