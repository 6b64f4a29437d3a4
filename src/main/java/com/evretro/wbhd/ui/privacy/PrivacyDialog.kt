/*
 * Shows a consent dialog that cannot be closed by tapping outside it. Its message is either HTML
 * from the popup config, with each link recoloured, or a built-in text that links twice each to
 * the "user" and "privacy" web pages. Confirm runs the supplied command and then dismisses the
 * dialog. Cancel exits the app. The message view gets a link movement method before its text is
 * set, so the spans in either branch can receive taps.
 */
package com.evretro.wbhd.ui.privacy

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewmodel.ViewModelInitializer

import app2.dfhondoctor.common.entity.config.PopupConfigEntity
import app2.dfhondoctor.common.utils.CommonUtils

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.evretro.library_commonlogic.ui.js.WebViewUtils
import com.evretro.wbhd.R
import com.evretro.wbhd.databinding.DialogPrivacyBinding

import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.utils.Utils
import me.goldze.mvvmhabit.utils.databinding.DatabindingUtils
import me.goldze.mvvmhabit.utils.spannable.MyLinkMovementMethod
import me.goldze.mvvmhabit.utils.spannable.NoRefCopySpan

class PrivacyDialog(
    val config: PopupConfigEntity? = null,
    val command: BindingCommand<BindingAction?>?,
) : BaseDialog<DialogPrivacyBinding, BaseViewModel<*>>() {

    /**
     * Builds a span that opens the page for the "privacy" key when isPrivacy is true and the
     * "user" key otherwise. The default text uses a new span for each of its four link segments.
     */
    fun createClickableSpan(isPrivacy: Boolean): ClickableSpan {
        return object : NoRefCopySpan() {
            override fun onClick(widget: View) {
                val url = if (isPrivacy) {
                    WebViewUtils.getPageUrl("privacy")
                } else {
                    WebViewUtils.getPageUrl("user")
                }
                CommonUtils.openUrl(context, url)
            }
        }
    }

    override fun initComponents() {
        super.initComponents()
        // Tapping outside the dialog does not close it, so the user has to choose confirm or
        // cancel.
        setOutCancel(false)
        // Single debouncing drops rapid repeat taps, so one burst of taps runs the command only
        // once.
        ClickUtils.applySingleDebouncing(binding.tvConfirm) { view: View? ->
            command?.execute()

            // The command runs before the dialog is dismissed. With a null command, confirm only
            // closes the dialog.
            dismissAllowingStateLoss()
        }
        ClickUtils.applySingleDebouncing(binding.tvCancel) {
            // Declining exits the whole app rather than just closing the dialog.
            AppUtils.exitApp()
            dismissAllowingStateLoss()
        }

        // Without a link movement method, the ClickableSpan and URLSpan objects in tvMsg would not
        // respond to taps.
        binding.tvMsg.movementMethod = MyLinkMovementMethod()

        if (config != null) {
            //解析入参
            val textView: TextView = binding.tvMsg

            val sequence: Spanned =
                DatabindingUtils.htmlToSpannedWithLineBreaks(config.content)
            // The parsed Spanned is copied into a SpannableString so that its spans can be removed
            // and replaced.
            val spannableStr = SpannableString(sequence)
            // getSpans returns an array snapshot, so removing spans inside the loop does not
            // disturb the iteration.
            val listItemSpans =
                spannableStr.getSpans<URLSpan>(0, spannableStr.length, URLSpan::class.java)
            for (listItemSpan in listItemSpans) {
                val start = spannableStr.getSpanStart(listItemSpan)
                val end = spannableStr.getSpanEnd(listItemSpan)
                // The old span is removed first and a new URLSpan with the same url is set over
                // the same start and end. The link keeps its target but is drawn in the main
                // colour without an underline.
                spannableStr.removeSpan(listItemSpan)
                val urlSpan: URLSpan = object : URLSpan(listItemSpan.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        //设置样式，但是不带下划线
                        ds.isUnderlineText = false
                        ds.color = Utils.getColor3(R.color.color_main)
                    }
                }
                spannableStr.setSpan(urlSpan, start, end, 0)
            }
            textView.text = spannableStr
        } else {
            // SpanUtils applies setForegroundColor and setClickSpan to the segment appended just
            // before them. So each pair styles only the bracketed title in front of it, and "和"
            // and the surrounding text stay plain.
            binding.tvMsg.text = SpanUtils()
                .append("示例APP重视和保障您的个人隐私，在使用本产品前，请您务必认真阅读")
                .append("《用户协议》").setForegroundColor(Utils.getColor3(R.color.color_main))
                .setClickSpan(createClickableSpan(false))
                .append("和").append("《隐私政策》")
                .setForegroundColor(Utils.getColor3(R.color.color_main))
                .setClickSpan(createClickableSpan(true))
                .append("，特向您说明如下：\n\n")
                .append("1.我们会收集手机号以保障功能的正常使用；\n" +
                            "2.为了更好的体验部分功能，您可以自行选择开启所需的权限，只有经过明示授权才会为实现功能或服务使用；\n" +
                            "3.未经您同意，我们不会从第三方获取、共享或向其提供您的信息；\n" +
                            "4.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n" +
                            "我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息，您可以点击")
                .append("《用户协议》").setForegroundColor(Utils.getColor3(R.color.color_main))
                .setClickSpan(createClickableSpan(false))
                .append("和").append("《隐私政策》")
                .setForegroundColor(Utils.getColor3(R.color.color_main))
                .setClickSpan(createClickableSpan(true))
                .append("进行了解。\n")
                .create()
        }
    }

    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }


    override fun getVariableId(): Int {
        return 59
    }
}
