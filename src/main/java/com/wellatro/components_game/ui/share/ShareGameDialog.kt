/*
 * A bottom-sheet dialog that shares a ShareEntity to WeChat, QQ or WeChat Moments through the
 * UMeng ShareAction, or copies the entity's link to the clipboard. The entity lives in a mutable
 * field that is written to the instance-state bundle and read back in onCreate, so it survives
 * when the dialog is recreated with the no-argument constructor. The dialog is also its own share
 * callback: on success it shows a toast and dismisses, and on failure it shows a toast and logs
 * the error but stays open.
 */
package com.wellatro.components_game.ui.share

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewmodel.ViewModelInitializer
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.wellatro.components_game.R
import com.wellatro.components_game.databinding.DialogShareGameBinding
import me.goldze.mvvmhabit.base.BaseDialog
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ToastUtils
import xm.dialog.entity.ShareEntity

class ShareGameDialog(var shareEntity: ShareEntity? = null) : BaseDialog<DialogShareGameBinding, BaseViewModel<*>>(),
    UMShareListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (savedInstanceState?.getSerializable(KEY_SHARE_ENTITY) as? ShareEntity)?.let { shareEntity = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_SHARE_ENTITY, shareEntity)
    }

    override fun getViewModelInitializer(): ViewModelInitializer<BaseViewModel<*>>? {
        return null
    }

    override fun initComponents() {
        super.initComponents()
        setShowBottom(true)
        binding.apply {
            tvCancel.setOnClickListener(::onClickCancel)

            // The share buttons are debounced so that rapid repeated taps do not start several
            // share actions at once.
            ClickUtils.applySingleDebouncing(ivWx, ::onClickWeixin)
            ClickUtils.applySingleDebouncing(ivQq, ::onClickQq)
            ClickUtils.applySingleDebouncing(ivWxFriend, ::onClickWeixinCircle)
            ClickUtils.applySingleDebouncing(ivCopyLink, ::onClickCopyLink)
        }
    }

    private fun onClickCancel(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onClickWeixin(view: View) {
        share2(SHARE_MEDIA.WEIXIN)
    }

    private fun onClickQq(view: View) {
        share2(SHARE_MEDIA.QQ)
    }

    private fun onClickWeixinCircle(view: View) {
        share2(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    private fun onClickCopyLink(view: View) {
        // With no entity, an empty string is copied, but the "copied" toast is still shown.
        ClipboardUtils.copyText(shareEntity?.shareUrl ?: "")
        ToastUtils.showShort("链接已复制")
    }

    /**
     * Does nothing when shareEntity is null. If shareImgUrl is non-empty, the card thumbnail is
     * that remote image with the app icon as its own thumb; otherwise the thumbnail is the app
     * icon alone.
     */
    fun share2(shareMedia: SHARE_MEDIA) {
        shareEntity?.let {
            val umImage: UMImage
            if (!TextUtils.isEmpty(it.shareImgUrl)) {
                umImage = UMImage(context, it.shareImgUrl)
                umImage.setThumb(UMImage(context, R.mipmap.app_icon))
            } else {
                umImage = UMImage(context, R.mipmap.app_icon)
            }
            val web = UMWeb(it.shareUrl)
            web.setTitle(it.shareTitle)
            web.setThumb(umImage)
            web.setDescription(it.shareContent)
            ShareAction(getActivity())
                .setPlatform(shareMedia)
                .setCallback(this)
                .withMedia(web)
                .share()
        }
    }

    /**
     * UMShareListener 分享至第三方接口
     */
    override fun onStart(media: SHARE_MEDIA?) {

    }

    override fun onResult(media: SHARE_MEDIA?) {
        ToastUtils.showShort("分享成功")
        dismissAllowingStateLoss()
    }

    override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
        ToastUtils.showShort("分享失败 " + throwable?.message)
        KLog.d("分享失败  " + media?.name + "   " + throwable?.message)
    }

    /**
     * Both cancel and start are no-ops, so the dialog stays open after the user backs out of the
     * share.
     */
    override fun onCancel(media: SHARE_MEDIA?) {

    }

}

private const val KEY_SHARE_ENTITY = "shareEntity"
