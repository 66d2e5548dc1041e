/*
 * Shows a popup list of course categories from its own view model. Tapping an item marks it
 * selected, closes the popup and passes the item's name and string key to categoryListener. Call
 * selectCategory after building the popup to preselect the current key. Tapping the root view also
 * closes the popup.
 */
package cn.galvizo.acg.course

import android.view.ViewGroup
import cn.galvizo.acg.course.vm.CourseCategoryViewModel
import cn.galvizo.acg.widget.BindingContainer
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.CourseCategoryPopBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class CategoryPopup(container: ViewGroup) : BindingContainer(container, R.layout.course_category_pop) {
    /**
     * Each popup builds its own view model on first use, so the selection starts fresh every time
     * the popup opens.
     */
    val vm: CourseCategoryViewModel by lazy(::CategoryVMFactory)

    var categoryListener: Function2<String, String, Unit>? = null

    private val eventListener = ItemEventListener { _, item, i ->
        NavItem.select(vm.binder, i)
        remove()
        val navItem = item as NavItem
        if (categoryListener != null) {
            // The item's object must be a String, or this cast throws.
            categoryListener!!.invoke(navItem.name, navItem.`object` as String)
        }
    }

    fun selectCategory(currentCategory: String) {
        val navItems = vm.binder.datas.map { it as NavItem }
        val selectItems = navItems.filter { it.`object` == currentCategory }
        if (selectItems.isNotEmpty()) {
            // The first item whose key matches is selected, so an unknown key falls back to index
            // 0.
            NavItem.select(vm.binder, navItems.indexOf(selectItems[0]))
        } else {
            NavItem.select(vm.binder, 0)
        }
    }

    init {
        val viewDataBinding = binding as CourseCategoryPopBinding
        viewDataBinding.setCategoryVM(vm)
        vm.binder.registerEventListener(eventListener)

        viewDataBinding.root.setOnClickListener {
            remove()
        }
    }
}
