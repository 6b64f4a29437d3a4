package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.enums.LoadSirStatusEnum;
import me.goldze.mvvmhabit.help.RecyclerViewAutoLoadMoreHelp;
import me.goldze.mvvmhabit.http.HttpListResult;
import me.goldze.mvvmhabit.info.InfoController;

/**
 * View model base. It holds the data layer (model), the owner it was created for and the paging
 * state, and asks its screen for navigation, dialogs and load states through the events of
 * getUC(), which BaseActivity, BaseFragment, BaseDialog and BasePopXm observe.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {
    public M model;
    public Application mApplication;
    /**
     * This view model, for helpers that take the view model that starts a screen.
     */
    public BaseViewModel mViewModel = this;
    /**
     * The activity or fragment the view model was created for; null for the one-argument
     * constructor.
     */
    public LifecycleOwner lifecycleOwner;
    /**
     * Page being loaded, from 1, and rows per page.
     */
    public int page = 1;
    public int pageSize = 20;
    /**
     * Load-more state for RecyclerViewAutoLoadMoreHelp, set by postLoadState.
     */
    public ObservableField<RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum> loadStateEnum =
            new ObservableField<>(RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum.NotLoading);
    private UIChangeLiveData uc;

    public BaseViewModel(@NonNull Application application) {
        this(application, null, null, null);
    }

    public BaseViewModel(@NonNull Application application, SavedStateRegistryOwner owner, Bundle bundle, M model) {
        super(application);
        this.mApplication = application;
        this.lifecycleOwner = owner;
        this.model = model;
    }

    /**
     * The events this view model sends to its screen.
     */
    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public LifecycleOwner lifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳转页面，bundle 为所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().getStartActivityEvent().setValue(params);
    }

    /**
     * 在容器页面中打开 Fragment
     *
     * @param canonicalName Fragment 的 canonicalName
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        getUC().getStartContainerActivityEvent().setValue(params);
    }

    /**
     * 关闭界面
     */
    public void finish() {
        getUC().getFinishEvent().call();
    }

    /**
     * 返回上一层
     */
    public void onBackPressed() {
        getUC().getOnBackPressedEvent().call();
    }

    /**
     * 设置页面的返回结果
     */
    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    /**
     * 设置页面的返回结果，data 为返回的数据
     */
    public void setResult(int resultCode, Intent data) {
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.RESULT_CODE, resultCode);
        if (data != null) {
            params.put(ParameterField.RESULT_DATA, data);
        }
        getUC().getSetResultEvent().setValue(params);
    }

    /**
     * 关闭所在的弹窗
     */
    public void dismissPop() {
        getUC().getDismissPopEvent().call();
    }

    public void showInfoDialog(InfoController.InfoParams params) {
        getUC().getInfoEvent().setValue(params);
    }

    public void showEmpty() {
        getUC().getLoadSirStatusEvent().setValue(LoadSirStatusEnum.EMPTY);
    }

    public void showContent() {
        getUC().getLoadSirStatusEvent().setValue(LoadSirStatusEnum.SUCCESS);
    }

    /**
     * 隐藏骨架屏
     */
    public void hideSkeleton() {
        getUC().getSkeletonEvent().setValue(false);
    }

    /**
     * Loads the data again; subclasses override it with their requests.
     */
    public void resetData() {
    }

    /**
     * Empties the list when the first page is being loaded, so a page 1 replaces the rows and later
     * pages append to them.
     */
    public void resetList(List<?> list) {
        if (page == 1) {
            list.clear();
        }
    }

    /**
     * Ends the refresh or load-more of the list: event gets 11 after page 1, 12 after a later
     * page, 13 once the last page is in (the xm_sm_finish_state values).
     */
    public void postLoadState(boolean lastPage, SingleLiveEvent<Integer> event) {
        loadStateEnum.set(lastPage ? RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum.NotMoreData
                : RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum.NotLoading);
        event.setValue(lastPage ? 13 : (page == 1 ? 11 : 12));
    }

    /**
     * postLoadState for a request that failed: a load more gives back the page it asked for, so
     * the next one asks for it again, and the refresh or load more still ends.
     */
    public void postLoadFailed(boolean lastPage, SingleLiveEvent<Integer> event) {
        if (page > 1) {
            page--;
        }
        postLoadState(lastPage, event);
    }

    /**
     * postLoadState for a page result: the last page is the one that reaches totalRow.
     */
    public void postLoadState(HttpListResult<?> result, SingleLiveEvent<Integer> event) {
        postLoadState(result.getTotalRow() <= page * pageSize, event);
    }

    /**
     * postLoadState once the page's rows are in items: the last page is in when items holds
     * totalRow rows.
     */
    public void handleResult(HttpListResult<?> result, List<?> items, SingleLiveEvent<Integer> event) {
        postLoadState(items.size() >= result.getTotalRow(), event);
    }

    /**
     * postLoadState from counts: the last page is in when loaded reaches total.
     */
    public void postLoadState(int total, int loaded, SingleLiveEvent<Integer> event) {
        postLoadState(loaded >= total, event);
    }

    /**
     * Keys of the maps the navigation events carry.
     */
    public static final class ParameterField {
        public static final String CLASS = "CLASS";
        public static final String CANONICAL_NAME = "CANONICAL_NAME";
        public static final String BUNDLE = "BUNDLE";
        public static final String CONTAINER_CONFIG = "CONTAINER_CONFIG";
        public static final String RESULT_CODE = "RESULT_CODE";
        public static final String RESULT_DATA = "RESULT_DATA";
    }
}
