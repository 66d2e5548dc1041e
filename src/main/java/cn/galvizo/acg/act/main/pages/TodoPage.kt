package cn.galvizo.acg.act.main.pages

import androidx.lifecycle.ViewModelProvider

import cn.galvizo.acg.act.main.vm.TodoVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.TodoPageBinding
import cn.galvizo.ycstock.R

class TodoPage : BindingPageImpl() {
    private lateinit var pageBinding: TodoPageBinding
    private lateinit var viewModel: TodoVM

    override fun initViews() {
        super.initViews()

        pageBinding = inflateBinding(R.layout.todo_page)
        // Both lateinit fields are set only here, after super.initViews(), so reading them earlier
        // throws.
        viewModel = ViewModelProvider(this).get(TodoVM::class.java)
        pageBinding.viewModel = viewModel
    }
}
