/*
 * Lists installed games known to the repository, and reloads that list whenever the download event
 * bus reports new APK resolve info. Installed package names are gathered on a background
 * dispatcher. They are then sent to the repository on the main thread, and each returned entry
 * becomes a DownManageItemModel in downItems. downItems reaches the refresh adapter through
 * mergedList, where bindItem picks a layout per entry. A tap on an item's more button is passed to
 * the view through uiChangeObservable.selectEvent.
 */
package com.wellatro.components_download.ui.manage.install

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.wellatro.components_download.R
import com.wellatro.components_download.livebus.DownloadLiveEventBusUtils
import com.wellatro.components_download.ui.manage.BaseDownManageViewModel
import com.wellatro.components_download.ui.manage.DownManageItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.entity.GraphicEntity
import me.goldze.mvvmhabit.ext.packages.getPackInfoList
import me.goldze.mvvmhabit.smart.SmartRefreshAdapterListener
import me.goldze.mvvmhabit.smart.SmartRefreshCallBack
import me.goldze.mvvmhabit.smart.SmartRefreshListener
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.handleRequest

class DownManageInstallViewModel(
    application: Application,
    stateRegistryOwner: SavedStateRegistryOwner?,
    bundle: Bundle?,
    model: DemoRepository?
) : BaseDownManageViewModel(application, stateRegistryOwner, bundle, model),
    SmartRefreshCallBack {
    //封装一个界面发生改变的观察者
    var uiChangeObservable: UIChangeObservable

    /**
     * Passed to the empty layout that bindItem chooses for the list entry of mergedList.
     */
    val emptyEntity = GraphicEntity(
            R.drawable.icon_loadsir_empty,
            "暂无数据"
    )


    /**
     * One binding serves every position, and bindItem chooses its layout and extras again for each
     * item.
     */
    var itemBinding: ItemBinding<Any> = ItemBinding.of<Any> { itemBinding, position, item ->
        bindItem(
            itemBinding, position, item
        )
    }

    val itemClickCommand: BindingCommand<DownManageItemModel> =
        BindingCommand<DownManageItemModel>({ model ->
            onItemClick(model)
        })

    val downItems: ObservableArrayList<DownManageItemModel> = ObservableArrayList()

    // The item list is inserted once as a single item and once with its contents
    var mergedList: MergeObservableList<*> =
        MergeObservableList<Any?>().insertItem(downItems).insertList(downItems)

    /**
     * The property initializers above run first, in declaration order, so downItems and mergedList
     * already exist when resetData starts the first load.
     */
    init {
        uiChangeObservable = UIChangeObservable()
        observeDownloadEvents()
        resetData()
    }

    override fun resetData() {
        super.resetData()
        //在此处请求刷新数据
        loadInstalledGames()
    }

    private fun bindItem(
        itemBinding: ItemBinding<Any>,
        position: Int,
        item: Any?
    ) {
        // The ItemBinding is shared across positions, so extras from the previous item are dropped
        // here. Without this, an item model could carry the empty entity, or the empty entry could
        // carry the click command.
        itemBinding.clearExtras()

        // This branch matches the downItems entry that mergedList inserts as a single item. That
        // entry is bound to the empty layout, with the list itself as BR.list.
        if (item is ObservableList<*>) {
            itemBinding.set(BR.list, R.layout.layout_empty_loadsir)
            itemBinding.bindExtra(BR.entity, emptyEntity)
        } else {
            if (item is DownManageItemModel) {
                itemBinding.set(BR.viewModel, R.layout.item_list_down_manage_down)
                itemBinding.bindExtra(BR.onMoreClicklistener, itemClickCommand)
            }
        }
    }

    private fun onItemClick(model: DownManageItemModel) {
        // The model goes to the view through the single live event and is not handled here.
        uiChangeObservable.selectEvent.value = model
    }

    fun loadInstalledGames() {
        // The package list is read on Dispatchers.Default, off the main thread. Only the
        // repository call and the list update switch to Main.
        viewModelScope.launch(Dispatchers.Default) {
            val packageManager = mApplication.packageManager
            // 获取手机上的应用列表
            val packageInfoList = packageManager.getPackInfoList()
            // 提取包名列表
            val list = packageInfoList.map { it.packageName }
            //如果你的协程操作需要在get返回数据改变UI界面，协程必须在Dispatchers.Main线程中创建
            withContext(Dispatchers.Main) {
                // 已安装应用
                val entities = handleRequest(
                    { model.getCategoriesByPackageNames(list) },
                    getUC()
                )
                // A null result leaves the items already shown unchanged, so a failed request does
                // not empty the list.
                if (entities == null) {
                    return@withContext
                }
                // The list is rebuilt from scratch on each load, so repeated reloads do not add
                // duplicates.
                downItems.clear()
                val itemList = entities?.list
                if (!itemList.isNullOrEmpty()) {
                    for (model in itemList) {
                        // bindInstalledGame gets the repository entity together with the whole
                        // package info list gathered above.
                        val  model = DownManageItemModel(this@DownManageInstallViewModel).bindInstalledGame(
                            model, packageInfoList
                        )
                        downItems.add(model)
                    }
                }

            }
        }
    }
    /**
     * 订阅 APK 解析信息的可观察对象
     */
    fun observeDownloadEvents() {
        var observable = DownloadLiveEventBusUtils.apkResolveInfoObservable()
        observable.observe(lifecycleOwner) { list ->
            onDownloadListChanged(list)
        }
    }

    /**
     * 当下载列表发生变化时的处理方法
     */
    private fun onDownloadListChanged(list: List<*>?) {
        // The list argument is never read, and any change triggers a full reload of installed
        // games.
        loadInstalledGames()
    }

    override fun getRefreshListener(): SmartRefreshListener {
        return object : SmartRefreshAdapterListener() {

            override fun getItemBinding(): ItemBinding<*> {
                return this@DownManageInstallViewModel.itemBinding
            }

            override fun getItems(): ObservableList<*> {
                return mergedList
            }

            override fun getInitialValue(): Int {
                return 3
            }
        }
    }

    class UIChangeObservable {
        val selectEvent = SingleLiveEvent<DownManageItemModel>()
    }
}
