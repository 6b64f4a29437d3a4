/*
 * Shows the new-games list in a recycler view whose adapter, items and refresh behaviour all come
 * from NewGameViewModel's refresh listener. A tag decoration draws each row's label as a bold
 * header above it, and each completed load redraws those headers.
 */
package com.wellatro.module_recommend.ui.new_

import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.wellatro.module_recommend.R
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.databinding.LayoutSmRvBinding
import me.goldze.mvvmhabit.utils.ConvertUtils
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.widget.recyclerview.TagItemDecoration
import xm.xxg.http.AppViewModelFactory

class NewGameFragment : BaseFragment<LayoutSmRvBinding, NewGameViewModel>() {

    override fun getViewModelInitializer(): ViewModelInitializer<NewGameViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(NewGameViewModel::class.java)
    }

    override fun bindViewModel() {
        // The layout variable receives the refresh listener, not the view model, so
        // getRefreshListener supplies the binding, the items and the refresh command.
        binding.setVariable(getVariableId(), viewModel.getRefreshListener())
    }

    override fun initComponents() {
        super.initComponents()
        binding.layoutFrame.setBackgroundColor(Utils.getColor3(R.color.color_white))
        // The decoration reads viewModel.tags by position, and that list includes two blank
        // entries for the merged list's heading and empty-view items.
        binding.recyclerview.addItemDecoration(TagItemDecoration().apply {
            setTags(viewModel.tags, "")
            setTextAlign(Paint.Align.LEFT)
            setTextSize(ConvertUtils.sp2px(12f))
            setBackgroundColor(Utils.getColor3(R.color.white))
            setTextColor(Utils.getColor3(R.color.font_black_default))
            setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            setHeaderHeight(ConvertUtils.dp2px(26f))
            setTextGravity(Gravity.BOTTOM)
        })
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChange.listLoadedEvent.observe(viewLifecycleOwner) {
            // The tags list changes after the decoration is set up, so the decorations are
            // invalidated to redraw the headers for the new data.
            binding.recyclerview.invalidateItemDecorations()
        }
    }
}
