/*
 * Shows a centered popup listing SmallUser entries and hands the one picked back to the caller.
 * Either constructor stores the list, gameId and an optional BindingCommand, then runs
 * initPopupView. initComponents passes users and gameId to the view model's loadUsers and sets a
 * list layout manager built with 5f. When the view model's uc.userEvent fires, initViewObservable
 * runs the command with the chosen user and dismisses the popup.
 */
package com.evretro.library_commonlogic.ui.smalluser.pop

import android.content.Context
import android.view.Gravity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app2.dfhondoctor.common.entity.user.SmallUser

import com.evretro.library_commonlogic.R
import com.evretro.library_commonlogic.databinding.PopSmallUserChooseBinding

import me.goldze.mvvmhabit.base.BasePopXm
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.widget.recyclerview.manage.maxheight.MaxLineLinearLayoutManager

import xm.xxg.http.AppViewModelFactory

class SmallUserChoosePopupWindow : BasePopXm<PopSmallUserChooseBinding, SmallUserChooseViewModel> {

    var users: List<SmallUser>
    var gameId: String?
    var command: BindingCommand<SmallUser>?

    constructor(context: Context?, list: List<SmallUser>,gameId:String?,command: BindingCommand<SmallUser>?) : super(context) {
        this.users = list
        this.gameId = gameId
        this.command = command
        // Fields are assigned before initPopupView() so that initComponents can read users and gameId.
        initPopupView()
    }


    /**
     * Fragment variant; createViewModel still casts the base class's context to
     * ViewModelStoreOwner, so that context must implement it here too.
     */
    constructor(fragment: Fragment?, list: List<SmallUser>, gameId:String?,command: BindingCommand<SmallUser>?) : super(fragment) {
        this.users = list
        this.gameId = gameId
        this.command = command
        initPopupView()
    }


    /**
     * Requires context to be a ViewModelStoreOwner, or the cast throws ClassCastException. The key
     * comes from Utils.generateUniqueName rather than the default class-based key.
     */
    override fun createViewModel(): SmallUserChooseViewModel {
        val initializer = AppViewModelFactory.getInstance().createInitializer(SmallUserChooseViewModel::class.java)
        return ViewModelProvider(context as ViewModelStoreOwner, ViewModelProvider.Factory.from(initializer)).get(
            Utils.generateUniqueName(
                SmallUserChooseViewModel::class.java
            ), SmallUserChooseViewModel::class.java
        )
    }



    override fun getLayoutId(): Int {
        return R.layout.pop_small_user_choose
    }



    /**
     * Centers the popup and seeds the view model with the users and gameId from the constructor
     * before the list's layout manager is set.
     */
    override fun initComponents() {
        super.initComponents()
        setPopupGravity(Gravity.CENTER)
        viewModel.loadUsers(users,gameId)
        binding.recyclerview.layoutManager = MaxLineLinearLayoutManager(context, 5f)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Hand the chosen user to the caller and close the popup
        viewModel.uc.userEvent.observe(getLifecycleOwner()) {
            // command may be null, in which case the choice is dropped but the popup still closes.
            command?.execute(it)
            dismiss()
        }
    }

}
