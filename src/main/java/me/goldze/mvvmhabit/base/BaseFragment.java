/*
 * Runs a data-binding fragment through a fixed order. onCreate calls initParam. onCreateView
 * inflates V and optionally wraps the layout in LoadSir. onViewCreated builds and binds VM,
 * subscribes to its getUC() events, then runs initComponents, initViewObservable and initData in
 * that order. The first onResume calls lazyLoad. The view model asks for dialogs, navigation,
 * results, load pages, skeletons and info dialogs through those events. Its object, map, number,
 * string, action and entity events are forwarded to a SharedViewModel scoped to the activity, and
 * onDestroyView unbinds and hides what was shown.
 */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;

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
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

/**
 * Fragment base. V and VM are read by reflection from the direct superclass's type arguments:
 * the binding is made by V's static inflate(LayoutInflater, ViewGroup, boolean), the view model by
 * getViewModelInitializer() (or the default factory when it returns null).
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {
    /**
     * Set in onCreateView and never cleared, so it is null only before the first view exists.
     */
    public V binding;
    /**
     * Set in onViewCreated, so it is still null during initParam and onCreateView.
     */
    public VM viewModel;
    /**
     * Binding variable id the view model is stored under; taken from getVariableId() at each
     * initViewModel.
     */
    public int variableId;
    public Fragment mFragment = this;
    /**
     * Kept after dismissal so the next showDialog rebuilds it from its builder instead of creating
     * a new one.
     */
    public MaterialDialog dialog;
    /**
     * Null unless getLoadSirView() returns a view or useLoadSirActivity() is true; onCreateView
     * and showLoadSirStatus check for null.
     */
    public LoadService loadService;
    /**
     * Non-null only after showSkeletonScreen; cleared in onDestroyView because it is bound to the
     * destroyed views.
     */
    public ViewSkeletonScreen skeletonScreen;
    public SharedViewModel sharedViewModel;
    /**
     * Guards lazyLoad and is never reset, so a view recreated from the back stack in the same
     * instance does not load lazily again.
     */
    private boolean loaded;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view or view model exists, so overrides can read arguments but not
        // binding or viewModel.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Index 0 is V. The subclass must extend BaseFragment directly with concrete type
        // arguments, otherwise getGenericSuperclass() is not a ParameterizedType and this cast
        // throws.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the generated static inflate(inflater, container, false); false leaves
            // attaching the view to the fragment manager.
            binding = (V) ((Class<?>) type).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (Exception e) {
            // A missing inflate method or an exception inside inflate becomes an unchecked crash
            // of view creation.
            throw new RuntimeException(e);
        }
        // Uses the view's lifecycle so LiveData bound in the layout stops updating when the view
        // is destroyed, not when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Must follow inflation because the activity-wide case registers binding.getRoot().
        initLoadSir();
        // When LoadSir wraps the root, its load layout replaces the root as the fragment's view;
        // when only getLoadSirView() is wrapped, the root is returned with the wrapper inside it.
        if (loadService != null && useLoadSirActivity()) {
            return loadService.getLoadLayout();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before its events are observed and the hooks run, and initData
        // comes last so observers set in initViewObservable see its results.
        initViewModel();
        registerUIChangeLiveDataCallBack();
        initComponents();
        initViewObservable();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground; the flag limits lazyLoad to the first.
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Releases the binding's observers on the dead view; the field still points at it
            // until the next onCreateView.
            binding.unbind();
        }
        dismissDialog();
        hideSkeleton();
        skeletonScreen = null;
    }

    /**
     * Runs once, the first time the fragment is shown (懒加载).
     */
    public void lazyLoad() {
    }

    /**
     * 创建ViewModel并关联到binding
     */
    public final void initViewModel() {
        // Read before the view model is created so bindViewModel uses the subclass's id.
        variableId = getVariableId();
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        if (type instanceof ParameterizedType) {
            // Index 1 is VM. A generic view model argument such as ListViewModel<Item> arrives as
            // a ParameterizedType, and its raw type ListViewModel is used as the class.
            Type actual = ((ParameterizedType) type).getActualTypeArguments()[1];
            if (actual instanceof ParameterizedType) {
                actual = ((ParameterizedType) actual).getRawType();
            }
            modelClass = (Class<VM>) actual;
        } else {
            modelClass = (Class<VM>) BaseViewModel.class;
        }
        ViewModelInitializer<VM> initializer = getViewModelInitializer();
        if (initializer != null) {
            // Scoped to this fragment: the same class returns the same instance across
            // configuration changes, and the initializer runs only when none exists yet.
            viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(initializer)).get(modelClass);
        } else {
            viewModel = new ViewModelProvider(this).get(modelClass);
        }
        bindViewModel();
    }

    /**
     * 获取创建ViewModel用的ViewModelInitializer，返回null时使用默认工厂
     */
    public abstract ViewModelInitializer<VM> getViewModelInitializer();

    /**
     * The extras AppViewModelFactory builds view models from: activity 1.2.4 / fragment 1.3.6 supply
     * none, so this fragment is the owner and its arguments are the view model's bundle.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
        // Both owner keys point at this fragment so a factory calling createSavedStateHandle()
        // gets this fragment's saved state; the args key stays unset when there are no arguments.
        extras.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        Bundle args = getArguments();
        if (args != null) {
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        }
        return extras;
    }

    /**
     * 在同一个Activity内的Fragment之间共享ViewModel的作用域获取一个ViewModel实例
     */
    public <T extends ViewModel> T createActivityViewModel(@NonNull FragmentActivity activity, @Nullable ViewModelInitializer initializer, Class<T> modelClass) {
        if (initializer != null) {
            // Scoped to the activity: fragments asking for the same class share one instance, and
            // the initializer is used only when the activity's store has none.
            return new ViewModelProvider(activity, ViewModelProvider.Factory.from(initializer)).get(modelClass);
        }
        return new ViewModelProvider(activity).get(modelClass);
    }

    /**
     * 页面数据变量id
     */
    public int getVariableId() {
        // The layout must declare a variable named viewModel unless a subclass returns another id.
        return BR.viewModel;
    }

    @Override
    public void bindViewModel() {
        binding.setVariable(variableId, viewModel);
    }

    public final void initLoadSir() {
        // LoadSir is off by default because the base hooks return null and false.
        if (getLoadSirView() == null && !useLoadSirActivity()) {
            return;
        }
        // Wraps either the whole root or the chosen sub-view; a reload from a LoadSir page calls
        // reloadData().
        loadService = LoadSir.getDefault().register(useLoadSirActivity() ? binding.getRoot() : getLoadSirView(),
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        reloadData();
                    }
                });
        // Each callback class is added here so showLoadSirStatus can switch to it by class; a
        // class not added cannot be shown.
        loadService.getLoadLayout().addCallback(new ErrorCallback());
        loadService.getLoadLayout().addCallback(new EmptyCallback());
        loadService.getLoadLayout().addCallback(new LoadingCallback());
        loadService.getLoadLayout().addCallback(new TimeoutCallback());
        loadService.getLoadLayout().addCallback(new CustomCallback());
    }

    /**
     * 重新加载
     */
    public void reloadData() {
        // View-side setup runs again before the view model's resetData() requests the data.
        initData();
        viewModel.resetData();
    }

    /**
     * 注册ViewModel与View的UI事件；观察者随视图销毁
     */
    public void registerUIChangeLiveDataCallBack() {
        // Observed with the view lifecycle, so observers are removed in onDestroyView and
        // registered afresh for each new view without piling up.
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map comes from BaseViewModel.startActivity. BUNDLE is absent when no bundle
                // was given, so it reads as null, and startActivity(clz, bundle) then adds no
                // extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getSetResultEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Intent data = (Intent) params.get(BaseViewModel.ParameterField.RESULT_DATA);
                // RESULT_CODE is always put as a boxed int; RESULT_DATA is absent when no intent
                // was given, which selects the one-argument setResult.
                int resultCode = (int) params.get(BaseViewModel.ParameterField.RESULT_CODE);
                if (data != null) {
                    requireActivity().setResult(resultCode, data);
                } else {
                    requireActivity().setResult(resultCode);
                }
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                // BaseViewModel.startContainerActivity never puts CONTAINER_CONFIG, so from it
                // config is null and the container hides its toolbar.
                ContainerConfigEntity config = (ContainerConfigEntity) params.get(BaseViewModel.ParameterField.CONTAINER_CONFIG);
                ContainerActivity.startContainerActivity(getContext(), canonicalName, bundle, config);
            }
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                // Finishes the whole host activity, not just this fragment.
                requireActivity().finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                requireActivity().onBackPressed();
            }
        });
        viewModel.getUC().getLoadSirStatusEvent().observe(getViewLifecycleOwner(), new Observer<LoadSirStatusEnum>() {
            @Override
            public void onChanged(LoadSirStatusEnum status) {
                showLoadSirStatus(status);
            }
        });
        viewModel.getUC().getSkeletonEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Skeleton events are ignored until showSkeletonScreen has bound one.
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
        viewModel.getUC().getInfoEvent().observe(getViewLifecycleOwner(), new Observer<InfoController.InfoParams>() {
            @Override
            public void onChanged(InfoController.InfoParams params) {
                // Shown with the child fragment manager so the dialog belongs to this fragment.
                new InfoDialog().setParams(params).show2(getChildFragmentManager());
            }
        });
        viewModel.getUC().getObjectEvent().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // This and the following observers pass the view model's events to the
                // activity-scoped SharedViewModel, where sibling fragments can pick them up.
                getSharedViewModel().postObject(o);
            }
        });
        viewModel.getUC().getMapEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                getSharedViewModel().postMap(map);
            }
        });
        viewModel.getUC().getIntegerEvent().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                getSharedViewModel().postInt(i);
            }
        });
        viewModel.getUC().getStringEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getSharedViewModel().postString(s);
            }
        });
        viewModel.getUC().getVoidEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getSharedViewModel().postAction();
            }
        });
        viewModel.getUC().getEntityEvent().observe(getViewLifecycleOwner(), new Observer<BaseTypeEntity<String, Object>>() {
            @Override
            public void onChanged(BaseTypeEntity<String, Object> entity) {
                getSharedViewModel().postEntity(entity.getFirst(), entity.getSecond());
            }
        });
    }

    /**
     * Shows the LoadSir page of the status; ignored when LoadSir is not used.
     */
    public void showLoadSirStatus(LoadSirStatusEnum status) {
        // Status events arrive even when LoadSir is off; they are dropped here.
        if (loadService == null) {
            return;
        }
        switch (status) {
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
            default:
                // SUCCESS, sent by showContent(), and any other status show the wrapped content.
                loadService.showSuccess();
                break;
        }
    }

    /**
     * 显示加载对话框
     */
    public void showDialog(String title) {
        if (dialog != null) {
            // A later call closes the current dialog, rebuilds it from the same builder with the
            // new title and shows it.
            dismissDialog();
            dialog = dialog.getBuilder().title(title).build();
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.createLoadingDialog(getContext(), title).show();
        }
    }

    public void dismissDialog() {
        // Does nothing when no dialog was created or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows skeleton in parent's place until the view model hides it.
     */
    public void showSkeletonScreen(View parent, View skeleton) {
        // Only one skeleton is shown at a time: the previous one is hidden before a new one is
        // bound.
        hideSkeleton();
        // A static white placeholder without shimmer; stored so skeleton events and onDestroyView
        // can hide it.
        skeletonScreen = Skeleton.bind(parent).load(skeleton).shimmer(false).color(R.color.white).angle(0).duration(2000).show();
    }

    public void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 同一个Activity内的Fragment之间共享的ViewModel
     */
    public SharedViewModel getSharedViewModel() {
        if (sharedViewModel == null) {
            // requireActivity() throws if the fragment is not attached, so this must not run
            // before attach or after detach.
            sharedViewModel = createActivityViewModel(requireActivity(), null, SharedViewModel.class);
        }
        return sharedViewModel;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initComponents() {
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void initData() {
    }

    /**
     * Return true to wrap the whole root in LoadSir; getLoadSirView() is then ignored.
     */
    @Override
    public boolean useLoadSirActivity() {
        return false;
    }

    /**
     * Return a view to wrap only that part of the layout in LoadSir.
     */
    @Override
    public View getLoadSirView() {
        return null;
    }
}
