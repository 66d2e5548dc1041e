package cn.galvizo.acg.act.search

import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.navigation.SchemeRouter

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.search.vm.SearchVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.share.BaseObserver
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.InputMethodUtil
import cn.galvizo.comm.pojo.SystemInfo
import cn.galvizo.emstock.databinding.SearchActivityBinding
import cn.galvizo.hvscroll.recyclerview.MyDecoration
import cn.galvizo.ycstock.R

import com.google.android.flexbox.FlexboxLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale
import java.util.concurrent.TimeUnit

@RouterMap("ycstock://search")
class SearchActivity : BindingActivityImpl() {
    lateinit var binding: SearchActivityBinding
    lateinit var vm: SearchVm

    override fun initView() {
        super.initView()
        // binding must be assigned first, because every listener below and search() read it.
        binding = inflateBinding(R.layout.search_activity) as SearchActivityBinding
        vm = ViewModelProvider(this).get(SearchVm::class.java)
        binding.setViewModel(vm)
        setTitleBarId(R.id.titleBar)
        binding.hotList.layoutManager = FlexboxLayoutManager(this)
        binding.historyList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Each change restarts a 300 ms timer, so search() runs only after typing pauses. debounce
        // emits on RxJava's computation scheduler, so observeOn moves the call back to the main
        // thread before views are touched.
        RxTextView.textChanges(binding.searchInput)
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<CharSequence>() {
                override fun onNext(charSequence: CharSequence) {

                    search()
                }
            })

        binding.showAllView.setOnClickListener {
            vm.showAll.set(false)
            vm.updateUi()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        // 删除文本
        binding.ivClear.setOnClickListener {
            binding.searchInput.setText("")
        }

        binding.clearButton.setOnClickListener {
            // Empties the history held by SystemInfo.instance and the adapter's list, then
            // notifies the adapter so the shown history clears at once.
            SystemInfo.instance.searchHistory.clear()
            vm.historyAdapter.datas.run {
                clear()
                vm.historyAdapter.notifyDataChanged()
            }

            AnalysisUtil.addEventRecord(EventId.getInstance().YktSearch_Home_History_Clean, PageId.getInstance().YktSearch_Home, null)
        }

        vm.loadHotSearch()

        // When SearchVm invokes onGoodsSelected, the screen closes.
        vm.onGoodsSelected = {
            finish()
        }

        binding.searchInput.postDelayed({
            InputMethodUtil.showKeyboard(binding.searchInput)
        }, 300)
        binding.resultList.addItemDecoration(MyDecoration(this, 1).setDivider(ColorDrawable(Theme.l2)))
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen leaves the foreground.
        InputMethodUtil.closeSoftKeyBoard(this);
    }

    /**
     * 搜索
     */
    private fun search() {
        val keyWord = binding.searchInput.text.toString()
        // Empty input hides the result list, and any text shows it, even text of only spaces.
        binding.resultList.visibility = if (keyWord.isEmpty()) View.GONE else View.VISIBLE
        // Text containing http or ycstock anywhere is opened as a link by SchemeRouter and is not
        // searched.
        if (keyWord.contains("http") || keyWord.contains("ycstock")) {
            // 处理跳转
            SchemeRouter.openUrl(keyWord)

        } else if (keyWord.trim { it <= ' ' }.lowercase(Locale.getDefault()).equals("000000", ignoreCase = true)) {
            UserHackerDialog(this).show()
        } else {
            // Trims chars <= space from both ends, lowercases, then removes ASCII and full-width
            // spaces and hyphens. For example, " AB-12 3 " becomes "ab123".
            val word = keyWord.trim { it <= ' ' }.lowercase(Locale.getDefault()).replace(" ".toRegex(), "").replace("　".toRegex(), "").replace("-".toRegex(), "").replace("－".toRegex(), "")
            // Visibility follows the normalized word, so input made only of spaces or hyphens
            // keeps the clear icon invisible.
            binding.ivClear.visibility = if (word.isEmpty()) View.INVISIBLE else View.VISIBLE
            vm.search(word)
        }

    }


}
