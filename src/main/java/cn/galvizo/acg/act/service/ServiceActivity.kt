/*
 * Shows a customer-service contact screen: it inflates a data-bound layout, fills the phone and
 * mail rows from Config, and builds a title bar with a back item and a centered title. The phone
 * text is highlighted up to the "转" separator. Tapping it opens the dialer with only that leading
 * part and then records an analytics event. Tapping the left-aligned title bar item closes the
 * activity.
 */
package cn.galvizo.acg.act.service

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.service.vm.ServiceVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.SpanHelper
import cn.galvizo.comm.pojo.Config
import cn.galvizo.emstock.databinding.ServiceActivityBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("app://service", "ycstock://service")
class ServiceActivity : BindingActivityImpl() {

    lateinit var vm: ServiceVm
    lateinit var binding: ServiceActivityBinding

    override fun initView() {
        super.initView()

        binding = inflateBinding(R.layout.service_activity)
        vm = ViewModelProvider(this).get(ServiceVm::class.java)
        binding.viewModel = vm
        titleBarId = R.id.titleBar

        // Uses the built-in fallback number when Config has no service phone; either string may
        // carry an extension after "转".
        val tel = if (!TextUtils.isEmpty(Config.instance.serviceTel)) {
            Config.instance.serviceTel
        } else
        "400-555-0100转2"
        binding.firstActionText.text = highlightTransfer(tel)
        binding.firstActionText.setOnClickListener { dialService(tel, this, it) }
        // Without a configured mail address the row keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(Config.instance.serviceMail))
            binding.secondActionText.text = Config.instance.serviceMail
    }

    /**
     * Highlights only the part before the first "转"; for "400-555-0100转2" the key is
     * "400-555-0100", and text without "转" is highlighted whole.
     */
    private fun highlightTransfer(text: String): CharSequence {
        val spannableString = SpannableString(text)
        val position = text.indexOf("转")
        val key = if (position >= 0) text.substring(0, position) else text
        SpanHelper.highlight(spannableString, text, key)
        return spannableString
    }

    /**
     * Drops everything from the first "转", so "400-555-0100转2" dials "tel:400-555-0100".
     * ACTION_DIAL only opens the dialer with the number filled in, and the event is logged after
     * that intent is started.
     */
    private fun dialService(tel: String, context: Context, view: View) {
        val position = tel.indexOf("转")
        val data = if (position >= 0) tel.substring(0, position) else tel
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$data"))
        context.startActivity(intent)
        AnalysisUtil.addEventRecord(
                EventId.getInstance().UserCenter_Customer_Dial,
                PageId.getInstance().UserCenter_Customer,
                null)
    }

    /**
     * Builds the back item (id 0, left) and the title (id 1, center); the back item is later
     * recognised by its alignment, not its id.
     */
    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {

        var view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        val back = ViewBarItem(0, view)
        back.setAlign(TitleBar.Align.LEFT)
        menu.add(back)

        var text = TextBarItem(1, "联系客服")
        text.setAlign(TitleBar.Align.CENTER)
        menu.add(text)
        return true;
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
           finish()
        }
    }


}
