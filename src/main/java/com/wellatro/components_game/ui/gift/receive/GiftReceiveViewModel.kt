/*
 * The view model backs a game's gift screen. It loads the player's sub-accounts for the game id
 * taken from the bundle and picks one, then fetches that account's gifts and splits them into
 * normal, recharge, VIP and sign-in lists, with a type selector built only from the groups that
 * have gifts. Every claim goes through one shared check: an already-claimed code is copied, and a
 * missing account uid opens a create or download dialog, before the single or bulk receive request
 * runs. Results change the gift entities in place and keep giftIdList, the still-claimable ids, in
 * step, and UIChangeObservable carries one-shot events to the view.
 */
package com.wellatro.components_game.ui.gift.receive

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app2.dfhondoctor.common.entity.base.BaseResultEntity
import app2.dfhondoctor.common.entity.gift.GiftListEntity
import app2.dfhondoctor.common.entity.user.SmallUser
import com.blankj.utilcode.util.ClipboardUtils
import com.evretro.library_commonlogic.livebus.LiveEventBusUtils
import com.evretro.library_commonlogic.utils.CommonApiUtils
import com.wellatro.components_game.R
import com.wellatro.components_game.livebus.GameLiveEventBusUtils
import com.wellatro.components_game.ui.gift.MineGiftListFragment
import com.wellatro.components_game.ui.gift.details.GiftDetailsFragment
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.app.ActivityManagerJumpImp
import me.goldze.mvvmhabit.base.ToolbarViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.SpinnerEntity
import me.goldze.mvvmhabit.info.InfoController
import me.goldze.mvvmhabit.info.InfoDialog
import me.goldze.mvvmhabit.info.InfoListenerAdapter
import me.goldze.mvvmhabit.utils.IntentConfig
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.ListUtils
import me.goldze.mvvmhabit.utils.ToastUtils
import me.tatarka.bindingcollectionadapter2.ItemBinding
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class GiftReceiveViewModel(application: Application, savedStateRegistryOwner: SavedStateRegistryOwner?, bundle: Bundle?, model: DemoRepository) : ToolbarViewModel<DemoRepository>(application, savedStateRegistryOwner, bundle, model) {
    /**
     * Starts false and is set only when the request in loadGameH5State returns, so until then a
     * missing uid opens the download dialog, not the create dialog.
     */
    var gameH5Enabled = false
    var targetId = "" //游戏id
    val selectedUser = ObservableField<SmallUser>() //当前选中的小号
    /**
     * A plain list, not observable; the view receives it only through userListEvent.
     */
    val smallUsers = ArrayList<SmallUser>()
    val tipVisible = ObservableBoolean()
    var normalGiftList:ObservableList<GiftListEntity> = ObservableArrayList()
    var rechargeGiftList:ObservableList<GiftListEntity> = ObservableArrayList()
    var vipGiftList:ObservableList<GiftListEntity> = ObservableArrayList()
    var signGiftList:ObservableList<GiftSignReceiveItemModel> = ObservableArrayList()
    val giftTypeList :ObservableArrayList<SpinnerEntity> = ObservableArrayList()
    var selectedSpinner: SpinnerEntity ?= null  //当前选中礼包类型
    var uiChangeObservable =  UIChangeObservable()
    /**
     * Holds the ids with obtainState 1 from the normal, recharge and VIP lists; sign-in gifts
     * never enter it. The bulk claim sends this list as its payload.
     */
    var giftIdList =  ObservableArrayList<String>() //未领取的礼包
    val giftItemBinding:ItemBinding<GiftListEntity> = ItemBinding.of(BR.entity,R.layout.item_list_gift_receive)
    val signItemBinding:ItemBinding<GiftSignReceiveItemModel> = ItemBinding.of(BR.viewModel,R.layout.item_list_gift_sign_receive)
    val typeItemBinding:ItemBinding<SpinnerEntity> = ItemBinding.of(BR.entity,R.layout.item_list_select_white)
    init{
        setTitleText("礼包")
        setRightText("我的礼包")
        setBackgroundColor(0)
        // Without a bundle or without the key, targetId stays empty and the requests below are
        // still sent with it.
        if (bundle != null) targetId = bundle.getString(IntentConfig.id,"")
        giftItemBinding.bindExtra(BR.onClicklistener, BindingCommand({entity: GiftListEntity->
            //跳转礼包详情页
            GiftDetailsFragment.startFromModel(mViewModel,entity.id,selectedUser.get()?.uid,null)
        }))
        giftItemBinding.bindExtra(BR.onReceiveClicklistener, BindingCommand({ entity: GiftListEntity->
            obtainGift(entity)
        }))
        // A click on the type that is already chosen does nothing. Otherwise the other flags are
        // cleared, the new type is recorded, and its key is emitted so the view can switch to that
        // group.
        typeItemBinding.bindExtra(BR.onClicklistener, BindingCommand({entity: SpinnerEntity->
            if (!entity.isChoose){
                for (item in giftTypeList){
                    if (item.isChoose) item.isChoose=false
                }
                entity.isChoose = true
                chooseSpinner(entity)
                uiChangeObservable.giftTypeEvent.value = entity.key
            }
        }))
        // Bus observers are registered before the first load. The game H5 state request runs in
        // parallel with the account and gift load, with no order between them.
        observeEvents()
        resetData()
        loadGameH5State()
    }


    /**
     * Reloading always starts from the accounts, so the gift list is fetched for the account that
     * is selected now.
     */
    override fun resetData() {
        loadMineSmallAccounts()
    }

    /**
     * Opens the own-gift list only for a logged-in user; otherwise only the base handling runs.
     */
    override fun onRightTextClick() {
        super.onRightTextClick()
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()){
            MineGiftListFragment.start(mViewModel)
        }
    }

    private fun loadGameH5State(){
        viewModelScope.launch {
            handleRequest({model.getGameDetails(targetId)})?.let {
                // True only when h5 is present and its androidState equals 6. A null request
                // result leaves the flag unchanged.
                gameH5Enabled = it.h5?.androidState ==6
            }
        }
    }

    //获取游戏礼包信息
    private fun loadGiftList(){
        viewModelScope.launch {
            handleRequest({model.getGiftInfo(targetId,selectedUser.get()?.uid)})?.let{
                // All five lists are cleared before refilling, so switching accounts replaces the
                // gifts. A failed request returns null and keeps the old lists.
                ListUtils.clearLists(normalGiftList,rechargeGiftList,vipGiftList,signGiftList,giftTypeList)
                if (!it.gifts.isNullOrEmpty()){
                    normalGiftList.addAll(it.gifts)
                    // Types are added in the order normal "1", recharge "3", VIP "2", sign-in "0".
                    // For example, with only VIP and sign-in gifts the list is ["2","0"] and "2"
                    // gets selected.
                    giftTypeList.add(SpinnerEntity("1","福利礼包"))
                }
                if (!it.rechargeGifts.isNullOrEmpty()){
                    for (item in it.rechargeGifts){
                        rechargeGiftList.add(item)
                    }
                    giftTypeList.add(SpinnerEntity("3","充值礼包"))
                }
                if (!it.vipGifts.isNullOrEmpty()){
                    vipGiftList.addAll(it.vipGifts)
                    giftTypeList.add(SpinnerEntity("2","会员礼包"))
                }
                if (!it.signGifts.isNullOrEmpty()){
                    for (item in it.signGifts){
                        signGiftList.add(GiftSignReceiveItemModel(mViewModel,item))
                    }
                    giftTypeList.add(SpinnerEntity("0","签到礼包"))
                }
                // When no group has gifts, nothing is chosen here and selectedSpinner keeps its
                // earlier value.
                if (!giftTypeList.isEmpty()) chooseSpinner(giftTypeList[0])
                refreshGiftIds()
                // Fires only after the lists and giftIdList are consistent with each other.
                uiChangeObservable.refreshEvent.call()
            }
        }
    }

    //获取我的小号
    private fun loadMineSmallAccounts(){
        viewModelScope.launch {
            val token = model.getToken()
            // Without a token the account fetch is skipped and gifts load with whatever user is
            // selected.
            if (token.isNullOrEmpty()){
                loadGiftList()
            }else{
                val list = handleRequest({model.getSmallUsers(targetId)}, getUC())
                if (null !=list){
                    smallUsers.clear()
                    // The selection is cleared before refilling, so an empty account list leaves
                    // no user. A null result keeps the previous accounts and selection, and gifts
                    // still load.
                    selectedUser.set(null)
                    if (!list.list.isNullOrEmpty()){
                        smallUsers.addAll(list.list)
                        selectedUser.set(CommonApiUtils.findMatchingUser(model,smallUsers, targetId))
                        // The matched account's uid is stored as this game's default account.
                        model.saveGameDefaultAccount(targetId,selectedUser.get()!!.uid)
                    }
                }
                loadGiftList()
            }

        }

    }

    /**
     * One-shot events for the view; each SingleLiveEvent delivers a value once rather than
     * replaying it.
     */
    class UIChangeObservable{
        val userListEvent = SingleLiveEvent<List<SmallUser>>()
        val refreshEvent = SingleLiveEvent<Any>()
        val giftTypeEvent = SingleLiveEvent<String>()
        val createAccountEvent = SingleLiveEvent<String>()
        val obtainResultEvent = SingleLiveEvent<BaseResultEntity>()
        val totalRowEvent = SingleLiveEvent<Int>()
    }

    //刷新未领取的礼包id
    private fun refreshGiftIds(){
        giftIdList.clear()
        // obtainState 1 is the state that obtainGift sends a receive request for; 2 is the state
        // whose code gets copied.
        giftIdList.addAll(normalGiftList.filter { it.obtainState==1 }.map { it.id })
        giftIdList.addAll(rechargeGiftList.filter { it.obtainState==1 }.map { it.id })
        giftIdList.addAll(vipGiftList.filter { it.obtainState==1 }.map { it.id })
    }

    /**
     * Emits the account list only for a logged-in user who has at least one account.
     */
    val chooseUserCommand = BindingCommand<Any> {
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()){
            if (smallUsers.isNotEmpty()){
                uiChangeObservable.userListEvent.value = smallUsers

            }
        }
    }

    val oneKeyObtainCommand = BindingCommand<Any>{
        oneKeyObtainGift()
    }
    //一键领取
    private fun oneKeyObtainGift(){
        // A null entity means the copy branch is never taken; the whole giftIdList is sent under
        // the checked uid.
        obtainGiftWithCheck(null){uid->
            viewModelScope.launch{
                handleRequest({model.receiveGifts(giftIdList,uid,targetId)})?.let{
                    if(!it.list.isNullOrEmpty()){
                        // Each returned result is applied to all three lists, since its id may sit
                        // in any of them, and is then dropped from the claimable ids.
                        // totalRowEvent fires only when results came back.
                        for (item in it.list){
                            markGiftObtained(item,normalGiftList)
                            markGiftObtained(item,vipGiftList)
                            markGiftObtained(item,rechargeGiftList)
                            giftIdList.remove(item.giftId)
                        }
                        uiChangeObservable.totalRowEvent.value = it.totalRow
                    }
                }
            }
        }
    }

    //领取礼包(1领取 2复制)
    private fun obtainGift(entity: GiftListEntity){
        // State 2 is handled inside the check by copying the code, state 1 sends a request, and
        // any other state shows a toast.
        obtainGiftWithCheck(entity){uid->
            //领取
            if (1 == entity.obtainState){
                viewModelScope.launch {
                    handleRequest({model.receiveGift(entity.id,uid,targetId)}, getUC())?.let {
                        // On success the entity is updated in place with its new code, and its id
                        // leaves giftIdList so a later bulk claim does not resend it.
                        entity.obtainState = 2
                        entity.code = it.code
                        uiChangeObservable.obtainResultEvent.value = it
                        giftIdList.remove(entity.id)
                    }
                }
            }else ToastUtils.showShort("未达到领取条件")
        }

    }

    //检测登录和小号
    private fun obtainGiftWithCheck(entity: GiftListEntity?, block: (uid:String?) -> Unit){
        // For a logged-out user nothing happens. Copying comes first, so a claimed code can be
        // copied even with no account selected.
        if (ActivityManagerJumpImp.getInstance().isLoggedIn()){
            //直接复制
            if (null != entity && 2 == entity.obtainState){
                ClipboardUtils.copyText(entity.code)
                ToastUtils.showShort("复制成功")
            }else{
                val uid = selectedUser.get()?.uid
                // With no uid, an H5 game offers account creation through createAccountEvent
                // carrying the game id. Otherwise the dialog's confirm closes the screen. Both
                // paths return before block runs.
                if (uid.isNullOrEmpty() && gameH5Enabled){
                    val params = InfoController.InfoParams()
                    params.setTitle("请先创建游戏账号后领取")
                    params.setCancelText("取消")
                    params.setConfirmText("前往创建")
                    params.setListener(object : InfoListenerAdapter(){
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                            dialog.dismissAllowingStateLoss()
                            if (isOk){
                                uiChangeObservable.createAccountEvent.value = targetId
                            }
                        }
                    })
                    showInfoDialog(params)
                    return
                }else if (uid.isNullOrEmpty()){
                    val params = InfoController.InfoParams()
                    params.setTitle("请先下载游戏创建游戏账号后领取")
                    params.setCancelText("取消")
                    params.setConfirmText("前往下载")
                    params.setListener(object : InfoListenerAdapter(){
                        override fun onConfirm(dialog: InfoDialog, isOk: Boolean, msg: String?) {
                            dialog.dismissAllowingStateLoss()
                            if (isOk){
                                finish()
                            }
                        }
                    })
                    showInfoDialog(params)
                    return
                }
                // Reached only with a non-empty uid.
                block(uid)
            }
        }

    }

    //切换小号
    fun selectUser(entity: SmallUser){
        // Reloads gifts for the new account but, unlike the account load, does not save it as the
        // default.
        selectedUser.set(entity)
        loadGiftList()
    }

    //选择礼包类型
    fun selectGiftType(type:Int){
        // Keys are compared as strings, so 3 matches "3". Reselecting the current type returns
        // early. An unknown type clears every flag but leaves selectedSpinner as it was. No
        // giftTypeEvent is emitted here.
        if (selectedSpinner?.key == type.toString())return
        for (item in giftTypeList){
            if (item.key == type.toString()) chooseSpinner(item)
            else{
                if (item.isChoose) item.isChoose=false
            }
        }
        KLog.logCaller()
    }

    /**
     * Only sets the flag on the given entity; callers clear the others first.
     */
    fun chooseSpinner(spinnerEntity: SpinnerEntity?){
        selectedSpinner = spinnerEntity
        spinnerEntity?.isChoose = true
    }

    //更新礼包状态
    private fun markGiftObtained(entity: BaseResultEntity, list: List<GiftListEntity>){
       // Updates the first gift with a matching id. No match does nothing, which lets one result
       // be applied to every list.
       list.firstOrNull { it.id == entity.giftId }?.apply {
           code = entity.code
           obtainState = 2
       }
    }

    private fun observeEvents(){
        // A gift reported as claimed on the bus is wrapped in a BaseResultEntity so it takes the
        // same update path as a bulk-claim result.
        GameLiveEventBusUtils.getGiftInfoObservable().observe(lifecycleOwner()) {
            it?.let {
                val entity = BaseResultEntity().apply {
                    code = it.code
                    giftId = it.id
                }
                markGiftObtained(entity, normalGiftList)
                markGiftObtained(entity, vipGiftList)
                markGiftObtained(entity, rechargeGiftList)
                giftIdList.remove(it.id)
            }
        }

        // After login a token exists, so accounts and gifts are reloaded through resetData().
        LiveEventBusUtils. observeLoginSuccess().observe(lifecycleOwner()) {
            resetData()
        }

        // An online-play event reruns the full account and gift load as well.
        GameLiveEventBusUtils.getOnLinePlayGiftObservable().observe(lifecycleOwner()) {
            resetData()
        }
    }

}
