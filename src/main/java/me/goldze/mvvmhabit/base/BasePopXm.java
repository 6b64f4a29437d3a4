/*
 * Base popup window that wires a data-bound layout to a ViewModel and turns the ViewModel's UI
 * events into dialog, popup, Activity and LoadSir actions. When the popup's view is created,
 * onViewCreated runs a fixed chain: it finds a lifecycle owner, binds the layout, creates and
 * binds the ViewModel, subscribes to its events, registers LoadSir, then calls the subclass hooks
 * initComponents, initViewObservable and initData. The binding, ViewModel and lifecycleOwner set
 * early in that chain are read by every later step, so the order must hold. onDestroy unbinds the
 * layout and closes the loading dialog and skeleton. getContext() here yields the host Activity,
 * which several paths cast to ViewModelStoreOwner or AppCompatActivity.
 */
package me.goldze.mvvmhabit.base;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ReflectUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.entity.BaseTypeEntity;
import me.goldze.mvvmhabit.entity.ContainerConfigEntity;
import me.goldze.mvvmhabit.enums.LoadSirStatusEnum;
import me.goldze.mvvmhabit.info.InfoController;
import me.goldze.mvvmhabit.info.InfoDialog;
import me.goldze.mvvmhabit.loadsir.CustomCallback;
import me.goldze.mvvmhabit.loadsir.EmptyCallback;
import me.goldze.mvvmhabit.loadsir.ErrorCallback;
import me.goldze.mvvmhabit.loadsir.LoadingCallback;
import me.goldze.mvvmhabit.loadsir.TimeoutCallback;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

/**
 * @desc: BasePopup
 */
public abstract class BasePopXm<V extends ViewDataBinding, VM extends BaseViewModel> extends BasePopupWindow implements IBaseView {
    /**
     * Set in onViewCreated from the content view and cleared in onDestroy, so it is null before
     * creation and after destruction.
     */
    public V binding;
    public VM viewModel;
    /**
     * Loading dialog created on the first showLoadingDialog call and rebuilt from its own builder
     * on later calls.
     */
    public MaterialDialog dialog;

    /**
     * Binding variable that bindViewModel assigns the ViewModel to; filled from getVariableId in
     * initViewModel.
     */
    public int variableId;
    /**
     * Fetched lazily by getSharedViewModel from the host Activity's store under the default key,
     * so other requesters of SharedViewModel from that Activity get the same instance.
     */
    public SharedViewModel sharedViewModel;
    /**
     * Current skeleton overlay; each show call hides the previous one before replacing it.
     */
    public ViewSkeletonScreen skeletonScreen;

    public BasePopXm(Context context) {
        super(context);
    }

    public BasePopXm(Context context, int width, int height) {
        super(context, width, height);
    }

    public BasePopXm(Fragment fragment) {
        super(fragment);
    }

    public BasePopXm(Fragment fragment, int width, int height) {
        super(fragment, width, height);
    }

    public BasePopXm(Dialog dialog) {
        super(dialog);
    }

    public BasePopXm(Dialog dialog, int width, int height) {
        super(dialog, width, height);
    }

    @Override
    public void bindViewModel() {
        // Needs binding and variableId to be set, which initViewModel ensures before calling this.
        binding.setVariable(variableId, viewModel);
    }

    @NonNull
    public <T extends ViewModel> T getViewModel(@NonNull ViewModelStoreOwner owner, @NonNull Class<T> modelClass) {
        return new ViewModelProvider(owner).get(modelClass);
    }

    @NonNull
    public <T extends ViewModel> T getViewModelWithTag(@NonNull ViewModelStoreOwner owner, @NonNull Class<T> modelClass) {
        // Stores the ViewModel under the key from Utils.generateUniqueName rather than the
        // provider's default key for the class.
        return new ViewModelProvider(owner).get(Utils.generateUniqueName(modelClass), modelClass);
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    public Object getOwnerAnchorParent() {
        // Reads the superclass's private ownerAnchorParent field by reflection; bindLifecycleOwner
        // uses it to tell whether the popup was built from a Fragment.
        return ReflectUtils.reflect(this).field("ownerAnchorParent").get();
    }

    /**
     * LoadSir覆盖的视图，返回null且不使用整个布局时不注册LoadSir
     */
    @Override
    public View getLoadSirView() {
        return null;
    }

    /**
     * Owner for the binding and for every LiveData observer in observeLiveData, which stop when it
     * is destroyed.
     */
    public LifecycleOwner lifecycleOwner;

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public SharedViewModel getSharedViewModel() {
        if (sharedViewModel == null) {
            // The cast requires the host Activity to be a ViewModelStoreOwner.
            sharedViewModel = getViewModel((ViewModelStoreOwner) getContext(), SharedViewModel.class);
        }
        return sharedViewModel;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponents() {

    }


    public LoadService loadService;

    /**
     * 是否在整个布局根视图上使用LoadSir，否则只在getLoadSirView()上
     */
    @Override
    public boolean useLoadSirActivity() {
        return false;
    }

    /**
     * @return layout resource id
     */

    public abstract int getLayoutId();


    /**
     * Picks the owner in order: the anchor Fragment's view lifecycle, the view's context, then
     * that context's base context one wrapping level down. Throws if none match, and stores the
     * owner on the view tree so views inside the popup can find it.
     */
    public final void bindLifecycleOwner(@NonNull View view) {
        Object o = getOwnerAnchorParent();
        if (o instanceof Fragment) {
            // The Fragment's view lifecycle ends observers when the Fragment's view is destroyed
            // rather than when the Fragment itself is.
            lifecycleOwner = ((Fragment) o).getViewLifecycleOwner();
        } else {
            if (view.getContext() instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) view.getContext();
            } else if (view.getContext() instanceof ContextWrapper) {
                if (((ContextWrapper) view.getContext()).getBaseContext() instanceof LifecycleOwner) {
                    lifecycleOwner = (LifecycleOwner) ((ContextWrapper) view.getContext()).getBaseContext();
                }
            }
        }
        if (lifecycleOwner == null) {
            throw new NullPointerException("主体必须 实现 LifecycleOwner 。。。");
        }
        ViewTreeLifecycleOwner.set(view, lifecycleOwner);
    }

    public final void initLoadSir() {
        // Registers only when there is a target: the whole binding root if useLoadSirActivity is
        // true, otherwise getLoadSirView. With neither, loadService stays null and every LoadSir
        // status event is ignored.
        if (getLoadSirView() != null || useLoadSirActivity()) {
            //使用LoadSir
            loadService = LoadSir.getDefault().register(useLoadSirActivity() ? binding.getRoot() : getLoadSirView()
                    , new Callback.OnReloadListener() {
                        @Override
                        public void onReload(View v) {
                            reloadData();
                        }
                    });
            // Adds the five states that the LoadSir status observer can switch to.
            loadService.getLoadLayout().addCallback(new ErrorCallback());
            loadService.getLoadLayout().addCallback(new EmptyCallback());
            loadService.getLoadLayout().addCallback(new LoadingCallback());
            loadService.getLoadLayout().addCallback(new TimeoutCallback());
            loadService.getLoadLayout().addCallback(new CustomCallback());
            //超时和错误页面点击后重新加载
            setLoadSirCallback(TimeoutCallback.class);
            setLoadSirCallback(ErrorCallback.class);
        }
    }

    public int getVariableId() {
        // Subclasses override this when their layout names the ViewModel variable differently.
        return BR.viewModel;
    }

    /**
     * Uses createViewModel when it returns non-null, otherwise resolves the ViewModel class from
     * the generic type arguments and fetches it from the host Activity's store.
     */
    public final void initViewModel() {
        //页面数据变量id
        variableId = getVariableId();
        //创建ViewModel
        viewModel = createViewModel();
        if (viewModel == null) {
            // Only the direct superclass is read. Example: P extends BasePopXm<PBinding,
            // PViewModel> yields PViewModel, while a subclass of P that declares no type arguments
            // sees a plain Class and falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (type instanceof ParameterizedType) {
                Type actualT = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (actualT instanceof ParameterizedType) {
                    // A generic argument such as ListViewModel<Item> is reduced to its raw class
                    // ListViewModel.
                    actualT = ((ParameterizedType) actualT).getRawType();
                }
                modelClass = (Class<VM>) actualT;
            } else {
                //如果没有指定泛型参数，则默认使用BaseViewModel
                modelClass = (Class<VM>) BaseViewModel.class;
            }
            // The ViewModel lives in the host Activity's store, so it outlasts a single showing of
            // the popup.
            viewModel = (VM) getViewModelWithTag((ViewModelStoreOwner) getContext(), modelClass);
        }
        //关联ViewModel
        bindViewModel();
    }


    /**
     * 创建ViewModel
     *
     * @return ViewModel
     */
    public VM createViewModel() {
        // Override to supply a ViewModel directly; returning null triggers the reflective lookup
        // in initViewModel.
        return null;
    }


    @Override
    public void onDestroy() {
        // Unbinding detaches the layout from the ViewModel's observables before the reference is
        // dropped.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        dismissDialog();
        hideSkeleton();
        skeletonScreen = null;
        super.onDestroy();
    }

    /**
     * The loading dialog's click listener goes through this to reach the dialog field as it is at
     * click time, not the instance that existed when the listener was made.
     */
    public static MaterialDialog getDialog(BasePopXm baseBaseXmPopupWindow) {
        return baseBaseXmPopupWindow.dialog;
    }

    public static ViewSkeletonScreen getSkeletonScreen(BasePopXm baseBaseXmPopupWindow) {
        return baseBaseXmPopupWindow.skeletonScreen;
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Throws here if no lifecycle owner is found, before setLifecycleOwner and observeLiveData
        // need one.
        bindLifecycleOwner(contentView);
        //初始化DataBinding
        binding = DataBindingUtil.bind(contentView);
        //解决EditView与软键盘
        setKeyboardAdaptionMode(524288);
        initParam();
        // initParam runs before the ViewModel exists; observers are attached only after the
        // ViewModel and the binding's lifecycle owner are in place.
        initViewModel();
        binding.setLifecycleOwner(lifecycleOwner);
        observeLiveData();
        // LoadSir comes after binding because useLoadSirActivity wraps binding.getRoot().
        initLoadSir();
        initComponents();
        initViewObservable();
        initData();
    }

    /**
     * Subscribes to each UI event stream of the ViewModel with lifecycleOwner. Dialog, popup,
     * Activity and LoadSir events act here, while the Object, Map, Integer, String, Void and
     * entity events are forwarded to the shared ViewModel.
     */
    public void observeLiveData() {
        viewModel.getUC().getShowDialogEvent().observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showLoadingDialog(title);
            }
        });

        viewModel.getUC().getDismissDialogEvent().observe(lifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });

        viewModel.getUC().getDismissPopEvent().observe(lifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                dismiss();
            }
        });
        viewModel.getUC().getNoActionEvent().observe(lifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
            }
        });

        viewModel.getUC().getStartActivityEvent().observe(lifecycleOwner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map carries the target class under CLASS and an optional Bundle under
                // BUNDLE.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivityWithBundle(clz, bundle);
            }
        });
        viewModel.getUC().getSetResultEvent().observe(lifecycleOwner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> objectMap) {
                Intent data = (Intent) objectMap.get(BaseViewModel.ParameterField.RESULT_DATA);
                // Unboxing requires RESULT_CODE to be present; RESULT_DATA may be null.
                int resultCode = (int) objectMap.get(BaseViewModel.ParameterField.RESULT_CODE);
                setActivityResult(resultCode, data);
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(lifecycleOwner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                ContainerConfigEntity containerConfigEntity = (ContainerConfigEntity) params.get(BaseViewModel.ParameterField.CONTAINER_CONFIG);
                ContainerActivity.startContainerActivity(getContext(), canonicalName, bundle, containerConfigEntity);
            }
        });

        viewModel.getUC().getFinishEvent().observe(lifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Finishes the host Activity, not just the popup; closing only the popup goes
                // through the DismissPopEvent.
                getContext().finish();
            }
        });

        viewModel.getUC().getOnBackPressedEvent().observe(lifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                getContext().onBackPressed();
            }
        });

        //加载LoadSir
        viewModel.getUC().getLoadSirStatusEvent().observe(lifecycleOwner, new Observer<LoadSirStatusEnum>() {
            @Override
            public void onChanged(LoadSirStatusEnum lsse) {
                // Ignored when initLoadSir registered nothing.
                if (loadService == null) {
                    return;
                }
                switch (lsse) {
                    case ERROR:
                        loadService.showCallback(ErrorCallback.class);
                        break;
                    case EMPTY:
                        loadService.showCallback(EmptyCallback.class);
                        break;
                    case LOADING:
                        loadService.showCallback(LoadingCallback.class);
                        break;
                    case TIME_OUT:
                        loadService.showCallback(TimeoutCallback.class);
                        break;
                    case CUSTOM:
                        loadService.showCallback(CustomCallback.class);
                        break;
                    // Any other status shows the success state, which is the wrapped content.
                    default:
                        loadService.showSuccess();
                        break;
                }
            }
        });
        viewModel.getUC().getSkeletonEvent().observe(lifecycleOwner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Takes effect only after showSkeleton or showSkeletonWithView has created a
                // screen.
                if (skeletonScreen == null) {
                    return;
                }
                if (show) {
                    skeletonScreen.show();
                } else {
                    hideSkeleton();
                }
            }
        });

        viewModel.getUC().getInfoEvent().observe(lifecycleOwner, new Observer<InfoController.InfoParams>() {
            @Override
            public void onChanged(InfoController.InfoParams infoParams) {
                // The cast requires the host Activity to be an AppCompatActivity.
                new InfoDialog()
                        .setParams(infoParams)
                        .show2(((AppCompatActivity) getContext()).getSupportFragmentManager());
            }
        });

        viewModel.getUC().getObjectEvent().observe(lifecycleOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object type) {
                getSharedViewModel().postObject(type);
            }
        });
        viewModel.getUC().getMapEvent().observe(lifecycleOwner, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> type) {
                getSharedViewModel().postMap(type);
            }
        });

        viewModel.getUC().getIntegerEvent().observe(lifecycleOwner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                getSharedViewModel().postInt(type);
            }
        });

        viewModel.getUC().getStringEvent().observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String type) {
                getSharedViewModel().postString(type);
            }
        });

        viewModel.getUC().getVoidEvent().observe(lifecycleOwner, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getSharedViewModel().postAction();
            }
        });

        viewModel.getUC().getEntityEvent().observe(lifecycleOwner, new Observer<BaseTypeEntity<String, Object>>() {
            @Override
            public void onChanged(BaseTypeEntity<String, Object> type) {
                // The entity's first and second values are passed to the shared ViewModel as
                // separate arguments.
                getSharedViewModel().postEntity(type.getFirst(), type.getSecond());
            }
        });
    }

    /**
     * 刷新布局
     */
    public void reloadData() {
        // Called from the LoadSir reload listener and from the timeout and error click handlers;
        // the popup's initData runs before the ViewModel's resetData.
        initData();
        viewModel.resetData();
    }

    /**
     * Attaches a reload click to the callback's first child when the callback root is a scroll
     * view; other roots get no listener. Exceptions from setCallBack are caught and only logged.
     */
    public final void setLoadSirCallback(Class<? extends Callback> setCallback) {
        if (loadService == null) {
            return;
        }
        try {
            loadService.setCallBack(setCallback, new Transport() {
                @Override
                public void order(Context context, View view) {
                    View tvClick = null;
                    if (view instanceof NestedScrollView || view instanceof ScrollView) {
                        // Both scroll view types extend FrameLayout and hold a single child, so
                        // child 0 is the whole content.
                        tvClick = ((FrameLayout) view).getChildAt(0);
                    }
                    if (tvClick != null) {
                        tvClick.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                KLog.print("======   resetData  TimeoutCallback");
                                reloadData();
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            Log.e("aaa", "resetLoadSircOnClick的callback为空");
        }
    }

    /**
     * Inflates getLayoutId and sets it as content; it must be a data-binding layout because
     * onViewCreated binds the content view with DataBindingUtil.bind.
     */
    public void initPopupView() {
        View v = createPopupById(getLayoutId());
        setContentView(v);
    }

    public void setActivityResult(int resultCode, Intent data) {
        // Sets the result on the host Activity, passing the Intent only when one is given.
        if (data != null) {
            getContext().setResult(resultCode, data);
        } else {
            getContext().setResult(resultCode);
        }
    }

    /**
     * 显示加载对话框
     */
    public void showLoadingDialog(String title) {
        // Later calls dismiss the old dialog and rebuild it from its builder with the new title;
        // both paths clear the dim and make the window background transparent.
        if (dialog != null) {
            dismissDialog();
            dialog = dialog.getBuilder().title(title).build();
            dialog.getWindow().setDimAmount(0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.createLoadingDialog(getContext(), title)
                    .show();
            dialog.getWindow().setDimAmount(0);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Tapping the dialog view dismisses whichever dialog the field holds at that moment.
            dialog.getView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDialog(BasePopXm.this).dismiss();
                }
            });
        }
    }

    /**
     * Replaces any current skeleton with one drawn from a layout resource over view, without
     * shimmer; showSkeletonWithView does the same from a ready view with a 2000 ms duration.
     */
    public void showSkeleton(View view, int layout) {
        hideSkeleton();
        skeletonScreen = Skeleton.bind(view)
                .load(layout)
                .shimmer(false)
                .color(R.color.white)
                .angle(0)
                .duration(1500)
                .show();
    }

    public void showSkeletonWithView(View view, View target) {
        hideSkeleton();
        skeletonScreen = Skeleton.bind(view)
                .load(target)
                .shimmer(false)
                .color(R.color.white)
                .angle(0)
                .duration(2000)
                .show();
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startTargetActivity(Class<?> clz) {
        getContext().startActivity(new Intent(getContext(), clz));
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivityWithBundle(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        // A null bundle starts the Activity with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }
}
