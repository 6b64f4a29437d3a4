/*
 * Search screen whose history list is laid out by a line-limited flexbox manager. The manager
 * reports how many lines the items need, and that count decides whether the expand arrow shows.
 * The view model drives keyboard hiding, focus clearing and history expansion through uiChange
 * events.
 */
package com.evretro.module_search.ui.search

import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.KeyboardUtils
import com.evretro.components_search.ui.search.SearchViewModel
import com.evretro.module_search.databinding.ActivitySearchBinding
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.widget.flexbox.LinesFlexBoxLayoutManager
import xm.xxg.http.AppViewModelFactory

/**
 * 游戏搜索：热门搜索、搜索历史、搜索联想和搜索结果
 */
class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {
    companion object {
        /**
         * The screen is opened through the calling view model, so callers need no Context.
         */
        fun start(model: BaseViewModel<*>) {
            model.startActivity(SearchActivity::class.java)
        }
    }

    /**
     * 搜索历史收起时最多显示的行数
     */
    private val historyMaxLines = 2

    private lateinit var historyLayoutManager: LinesFlexBoxLayoutManager

    override fun getViewModelInitializer(): ViewModelInitializer<SearchViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(SearchViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        //搜索历史按行排列，收起时只显示前两行，展开按钮在有更多行时显示
        historyLayoutManager = LinesFlexBoxLayoutManager(this)
        historyLayoutManager.maxLines = historyMaxLines
        historyLayoutManager.lineChangeListener = LinesFlexBoxLayoutManager.FlexLineChangeListener { lines, _ ->
            binding.ivExp.post {
                // maxLines 0 means no limit, so the arrow hides while expanded. With a limit of 2,
                // three lines show the arrow and two lines hide it.
                binding.ivExp.visibility =
                    if (historyLayoutManager.maxLines > 0 && lines > historyLayoutManager.maxLines) View.VISIBLE else View.GONE
            }
        }
        binding.rvHistory.layoutManager = historyLayoutManager
        // Expanding sets the limit to 0, which hides the arrow on the next line report.
        binding.ivExp.setOnClickListener { showAllHistoryLines(true) }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChange.hideKeyboardEvent.observe(this) {
            KeyboardUtils.hideSoftInput(this)
        }
        viewModel.uiChange.clearFocusEvent.observe(this) {
            binding.etInput.clearFocus()
        }
        //删除历史时显示全部历史，完成后恢复收起
        viewModel.uiChange.historyVisibleEvent.observe(this) {
            showAllHistoryLines(viewModel.historyVisible.get())
        }
    }

    private fun showAllHistoryLines(all: Boolean) {
        // 0 removes the limit, which the check in the line listener relies on.
        historyLayoutManager.maxLines = if (all) 0 else historyMaxLines
        // The new limit only takes effect on the next layout.
        binding.rvHistory.requestLayout()
    }
}
