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

    override fun s(): ViewModelInitializer<NewGameViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(NewGameViewModel::class.java) as ViewModelInitializer<NewGameViewModel>
    }

    override fun bindViewModel() {
        binding.setVariable(w(), viewModel.g())
    }

    override fun initComponents() {
        super.initComponents()
        binding.layoutFrame.setBackgroundColor(Utils.l(R.color.color_white))
        binding.recyclerview.addItemDecoration(TagItemDecoration().apply {
            // The decoration keeps this same tags list, which the view model refills in place
            // after each load, so tag text changes without adding the decoration again.
            g(viewModel.tags, "")
            i(Paint.Align.LEFT)
            l(ConvertUtils.F(12f))
            o(Utils.l(R.color.white))
            j(Utils.l(R.color.font_black_default))
            n(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            h(ConvertUtils.n(26f))
            k(Gravity.BOTTOM)
        })
    }

    override fun useLoadSirActivity(): Boolean {
        return true
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.uiChange.liveEvent.observe(viewLifecycleOwner) {
            // Decorations are not redrawn when only their data changes; invalidating after each
            // load makes the drawn tags match the rebuilt list.
            binding.recyclerview.invalidateItemDecorations()
        }
    }
}
