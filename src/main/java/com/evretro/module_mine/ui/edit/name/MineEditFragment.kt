/*
 * Profile edit screen that turns taps and view-model events into pickers and saves. Tapping the
 * avatar opens a one-image circular-crop picker. The picked image is uploaded, and its server id
 * and compressed URL are handed to viewModel.saveAvatar. The nickname, sex and birthday events
 * open the nickname editor, the sex picker and the birthday picker. Each picker reports its choice
 * back through a MineEditViewModel save method. Both pickers are built lazily on their first show
 * and read the user's current values only at that moment.
 */
package com.evretro.module_mine.ui.edit.name

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ClickUtils
import com.evretro.module_mine.R
import com.evretro.module_mine.databinding.FragmentMineEditBinding
import com.evretro.module_mine.ui.edit.MineEditNameFragment
import com.evretro.module_mine.ui.edit.MineEditViewModel
import com.ypx.imagepicker.bean.ImageItem
import com.ypx.imagepicker.bean.PickerError
import com.ypx.imagepicker.data.OnImagePickCompleteListener2
import com.ypx.imagepickerdemo.PickerDialog
import com.ypx.imagepickerdemo.entity.PickerCropEnum
import java.util.Calendar
import me.goldze.mvvmhabit.base.BaseFragment
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.ui.edit.EditMsgConfig
import me.goldze.mvvmhabit.utils.SimpleDateUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import me.goldze.mvvmhabit.utils.UriUtils
import xm.xxg.http.AppViewModelFactory
import xm.xxg.http.utils.upload.UploadFileSuperAdapter
import xm.xxg.http.utils.upload.UploadFileSuperConfig
import xm.xxg.http.utils.upload.UploadFileSuperUtils
import xm.xxg.http.utils.upload.UploadFileSuperWrapEntity

class MineEditFragment : BaseFragment<FragmentMineEditBinding, MineEditViewModel>() {


    companion object {
        fun start(model: BaseViewModel<*>) {
            model.startContainerActivity(MineEditFragment::class.java.canonicalName)
        }
    }


    override fun useLoadSirActivity(): Boolean {
        return true
    }

    override fun getViewModelInitializer(): ViewModelInitializer<MineEditViewModel> {
        return AppViewModelFactory.getInstance().createInitializer(MineEditViewModel::class.java)
    }

    override fun initComponents() {
        super.initComponents()
        // Debouncing keeps quick repeated taps from opening several pickers. The !! throws if the
        // user field is still null when the avatar is tapped.
        ClickUtils.applySingleDebouncing(binding.ivHead){
            //上传头像1
            if(viewModel.user.get()!!.isAvatarInAudit){
                ToastUtils.showShort("头像审核中")
                return@applySingleDebouncing
            }

            PickerDialog().setMaxCount(1)
                .setCropEnum(PickerCropEnum.CIRCLE)
                .setListener(object : OnImagePickCompleteListener2 {
                    override fun onImagePickComplete(items: java.util.ArrayList<ImageItem>?) {
                        // Max count is 1, so only the first item is used. A null list does
                        // nothing.
                        items?.let {
                            val uri = items[0].uri
                            uploadImage(uri)
                        }
                    }

                    override fun onPickFailed(error: PickerError?) {
                        ToastUtils.showShort("图片选择失败")
                    }

                }).show2(childFragmentManager)
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        //修改昵称
        viewModel.uiChangeObservable.nicknameEvent.observe(viewLifecycleOwner) {
            // On every nickname event a fresh editor is launched. resetData runs only when the
            // editor returns result code 200.
            MineEditNameFragment.registerForResult(requireActivity(),requireContext(), BindingCommand {
                viewModel.resetData()
            })
        }
        //修改性别
        viewModel.uiChangeObservable.sexEvent.observe(viewLifecycleOwner) {
            sexPicker.show()
        }
        //修改年龄
        viewModel.uiChangeObservable.birthdayEvent.observe(viewLifecycleOwner) {
            timePicker.show()
        }
    }

    /**
     * 配置修改昵称页面的信息
     */
    private fun createNameEditConfig(): EditMsgConfig {
        // Input is limited to 1 to 12 characters and is prefilled with the current nickname.
        return EditMsgConfig.Builder("").setTitle("昵称")
                .setRightText("保存")
                .setMaxLength(12)
                .setMinLength(1)
                .setInputMsg(viewModel.nicknameText.get())
                .setHint("请输入昵称")
                .build()
    }


    private fun uploadImage(uri: Uri) {
        // The URI is turned into a file path and uploaded as a one-element list. A null or empty
        // success list saves nothing, and only the first uploaded entity is used.
        UploadFileSuperUtils(UploadFileSuperConfig.Builder().setActivity(activity).build(),
            UploadFileSuperUtils.toEntities(listOf(UriUtils.uriToPath(uri))),
            object : UploadFileSuperAdapter() {
                override fun onSuccess(list: MutableList<UploadFileSuperWrapEntity>?) {
                    list?.let {
                        if (it.isNotEmpty()) {
                            viewModel.saveAvatar(
                                it.get(0).serviceFileId,
                                it.get(0).compressUrl
                            )
                        }
                    }
                }
            }).start()
    }

    /**
     * 年月日选择
     */
    private val timePicker by lazy {

        // The selectable range runs from 1900-01-01 to the moment the picker is first built.
        // Calendar months are zero-based, so 0 means January.
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance() //当前日期
        val selectedDate = Calendar.getInstance()

        // With no birthday, the wheel starts at 2001-01-01. Otherwise it starts at the parsed
        // date. Because the picker is built once, a birthday saved later does not move its start
        // position.
        if (viewModel.user.get()?.birthday.isNullOrEmpty()) {
            selectedDate.set(2001, 0, 1)
        } else {
            val time = SimpleDateUtils.parseDate(viewModel.user.get()?.birthday);
            selectedDate.time = time
        }

        // The chosen date is formatted with formatDay and sent to saveBirthday.
        TimePickerBuilder(context) { date, v ->
            val dateStr = SimpleDateUtils.formatDay(date)
            viewModel.saveBirthday(dateStr)
        }.setLayoutRes(R.layout.layout_pickerview_custom_time) { v: View ->
            setupTimePickerView(v)
        }.setDecorView(requireActivity().window.decorView.findViewById(android.R.id.content))
            //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLineSpacingMultiplier(3f)
            .setLabel("年", "月", "日", "", "", "")
            .setRangDate(startDate, endDate)
            .setDate(selectedDate)
            .build()
    }

    /**
     * The custom layout's confirm view replaces the picker's default buttons. Clicks happen only
     * after build, so timePicker is already initialized when referenced here.
     */
    private fun setupTimePickerView(v: View) {
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.text = "选择你的出生日期"
        val tvOk = v.findViewById<TextView>(R.id.tv_ok)!!
        tvOk.setOnClickListener {
            // returnData fires the select callback above, which saves the birthday. Dismissing
            // afterwards closes the dialog.
            timePicker.returnData()
            timePicker.dismiss()
        }
    }

    /**
     * 性别选择
     */
    private val sexPicker by lazy {
        val mSexOption = listOf("男", "女")
        // Index 0 is the first option, so it saves true. Index 1 saves false.
        OptionsPickerBuilder(context) { options1, option2, options3, v ->
            viewModel.saveSex(options1 == 0)
        }.setLayoutRes(R.layout.dialog_title_list) { v: View ->
            setupSexPickerView(v)
        }.setLineSpacingMultiplier(3f)
            .setSelectOptions(if (2 == viewModel.user.get()?.sex) 1 else 0)
            .setDecorView(requireActivity().window.decorView.findViewById(android.R.id.content))
            .build<String>().apply { setPicker(mSexOption) }
    }

    /**
     * This follows the same pattern as setupTimePickerView, but the confirm view here is
     * tv_finish.
     */
    private fun setupSexPickerView(v: View) {
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)!!
        tvTitle.text = "修改性别"
        val tvOk = v.findViewById<TextView>(R.id.tv_finish)!!
        tvOk.setOnClickListener {
            // returnData runs the options callback, which calls saveSex with the current wheel
            // position, and then the dialog is closed.
            sexPicker.returnData()
            sexPicker.dismiss()
        }
    }


}
