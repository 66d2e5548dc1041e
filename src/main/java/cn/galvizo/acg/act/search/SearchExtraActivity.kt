package cn.galvizo.acg.act.search

import android.text.TextUtils
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.search.page.SearchCoursePage
import cn.galvizo.acg.act.search.page.SearchGDPage
import cn.galvizo.acg.act.search.page.SearchJNPage
import cn.galvizo.acg.act.search.page.SearchManagerPage
import cn.galvizo.acg.act.search.vm.SearchExtraVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.share.BaseObserver
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.InputMethodUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.SearchExtraActivityBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.widget.EMPageAdapter
import cn.galvizo.ycstock.R

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

@RouterMap("ycstock://searchExtra")
class SearchExtraActivity : BindingActivityImpl() {
    lateinit var binding: SearchExtraActivityBinding
    lateinit var vm: SearchExtraVm

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.search_extra_activity) as SearchExtraActivityBinding
        vm = ViewModelProvider(this).get(SearchExtraVm::class.java)
        binding.setViewModel(vm)
        setTitleBarId(R.id.titleBar)

        // The order of adds fixes page indices, from 0 for SearchGDPage to 3 for
        // SearchManagerPage. Both listeners use that same index for the pager and for navAdapter.
        val adapter = EMPageAdapter(supportFragmentManager)
        adapter.fragments.add(SearchGDPage())
        adapter.fragments.add(SearchJNPage())
        adapter.fragments.add(SearchCoursePage())
        adapter.fragments.add(SearchManagerPage())
        binding.vp.adapter = adapter
        binding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Any page change, by swipe or by tabListener setting currentItem, updates the
                // highlighted tab.
                NavItem.select(vm.navAdapter, position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })

        // Unregistered in onDestroy, because navAdapter lives in the ViewModel and the ViewModel
        // can outlive this activity instance.
        vm.navAdapter.registerEventListener(tabListener)

        binding.resultList.layoutManager = GridLayoutManager(this, 4)

        // Same 300 ms debounce as the main search. observeOn is required because search() writes
        // LiveData and views.
        RxTextView.textChanges(binding.searchInput)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CharSequence>() {
                override fun onNext(charSequence: CharSequence) {

                    search()
                }
            })


        binding.clearIcon.setOnClickListener {
            finish()
        }
        // 删除文本
        binding.ivClear.setOnClickListener {
            binding.searchInput.setText("")
        }


        // index arrives as a string. Null or empty selects page 0, "2" opens SearchCoursePage, and
        // non-numeric text makes parseInt throw.
        val key = intent.getStringExtra("key")
        val index = intent.getStringExtra("index")
        var tab = if (TextUtils.isEmpty(index)) 0 else Integer.parseInt(index!!)
        binding.vp.currentItem = tab
        // Setting the text fires textChanges, so a supplied key is published after the debounce. A
        // null key leaves the field empty.
        binding.searchInput.setText(key)


        binding.cancelText.setOnClickListener {
            finish()
        }
    }


    /**
     * 搜索
     */
    private fun search() {
        val keyWord = binding.searchInput.text.toString()
        // Removes only ASCII and full-width spaces and hyphens, without trimming or lowercasing,
        // so "Ab-1 x" becomes "Ab1x".
        val word = keyWord
            .replace(" ", "")
            .replace("　", "")
            .replace("-", "")
            .replace("－", "")

        (vm.selectedTitle as MutableLiveData<String>).value = word

        binding.ivClear.visibility = if (word.isEmpty()) View.INVISIBLE else View.VISIBLE

    }

    /**
     * A tab tap highlights that tab and moves the pager to the same index. It then records an
     * analytics event whose JSON payload carries the tab index.
     */
    private val tabListener = ItemEventListener { _, _, index ->
        NavItem.select(vm.navAdapter, index)

        binding.vp.currentItem = index

        AnalysisUtil.addEventRecord(
            EventId.getInstance().YktSearch_Home_Tab,
            PageId.getInstance().YktSearch_Home,
            AnalysisUtil.getJsonString("tab", index)
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        vm.navAdapter.unregisterEventListener(tabListener)
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        InputMethodUtil.closeSoftKeyBoard(this);
    }

}
