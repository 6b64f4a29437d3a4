/*
 * Builds every activity page in a fixed order. It reads parameters and inflates the binding from
 * the class's first type argument. It optionally wraps the binding in LoadSir, sets the content
 * view, creates the view model from the second type argument and binds it as a layout variable,
 * then runs the subclass hooks. The view model talks back through the LiveData events of getUC().
 * Observers here show the loading dialog, start activities, set results, finish, switch LoadSir
 * pages, toggle the skeleton and forward payloads to the activity-wide SharedViewModel. onDestroy
 * unbinds and hides the dialog and skeleton.
 */
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.Observer;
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
 * Activity base. V and VM are read by reflection from the direct superclass's type arguments:
 * the binding is made by V's static inflate(LayoutInflater), the view model by
 * getViewModelInitializer() (or the default factory when it returns null).
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    public V binding;
    public VM viewModel;
    public int viewModelId;
    public AppCompatActivity mActivity;
    public MaterialDialog dialog;
    public LoadService loadService;
    public ViewSkeletonScreen skeletonScreen;
    public SharedViewModel sharedViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // initParam runs before binding and viewModel exist, so it may read the intent but must
        // not touch either.
        initParam();
        // The binding must exist before initLoadSir, which may register its root.
        createBinding();
        initLoadSir();
        // In whole-page mode the LoadSir wrapper around the root becomes the content. Otherwise
        // the root itself does, and any getLoadSirView wrapper lives inside it.
        setContentView(loadService != null && useLoadSirActivity() ? loadService.getLoadLayout() : binding.getRoot());
        // The view model is created after the content view and before the observers and hooks,
        // which all dereference viewModel.
        initViewModel();
        registerUIChangeLiveDataCallBack();
        initComponents();
        initViewObservable();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // unbind stops the binding from listening to observables and updating views after
            // destroy.
            binding.unbind();
        }
        // Dismissing keeps a shown dialog from outliving the activity's window.
        dismissDialog();
        hideSkeleton();
    }

    /**
     * 根据当前类的泛型创建binding
     */
    public final void createBinding() {
        // Only the direct superclass is inspected, and index 0 is V. The superclass must therefore
        // be a parameterized BaseActivity, or the cast fails.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // This is a static call through reflection, so V must declare a public static
            // inflate(LayoutInflater), as LayoutBannerBigBinding does. Any failure is rethrown
            // unchecked, so the activity fails in onCreate.
            binding = (V) ((Class<?>) type).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // With a lifecycle owner, LiveData used in the layout is observed and updates the views.
        binding.setLifecycleOwner(this);
    }

    /**
     * 创建ViewModel并关联到binding
     */
    public final void initViewModel() {
        // Read before the view model exists, because bindViewModel uses it as the variable id.
        viewModelId = initVariableId();
        Type type = getClass().getGenericSuperclass();
        Class<VM> modelClass;
        // Unlike createBinding, a non-parameterized superclass falls back to BaseViewModel. A type
        // argument that is itself generic, such as SomeViewModel<X>, is reduced to its raw class.
        if (type instanceof ParameterizedType) {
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
            // The provider is scoped to this activity, so a recreated activity gets the same view
            // model instance back.
            viewModel = new ViewModelProvider(this, ViewModelProvider.Factory.from(initializer)).get(modelClass);
        } else {
            // With no initializer, the activity's default factory creates the view model.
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
     * none, so this activity is the owner and its intent extras are the view model's bundle.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
        // Both owner keys point at this activity so that a SavedStateHandle can be built.
        // DEFAULT_ARGS_KEY is set only when the intent has extras. For example, an id passed in
        // the start Bundle shows up in the view model's SavedStateHandle.
        extras.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        Bundle args = getIntent() == null ? null : getIntent().getExtras();
        if (args != null) {
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        }
        return extras;
    }

    /**
     * 页面数据变量id
     */
    public int initVariableId() {
        // Layouts must name their variable viewModel, or subclasses must override this id.
        return BR.viewModel;
    }

    @Override
    public void bindViewModel() {
        // setVariable returns false when the layout has no variable with this id. The result is
        // ignored, so the page still runs without one.
        binding.setVariable(viewModelId, viewModel);
    }

    public final void initLoadSir() {
        // With no LoadSir view and no whole-page use, loadService stays null, which makes
        // showLoadSirStatus do nothing.
        if (getLoadSirView() == null && !useLoadSirActivity()) {
            return;
        }
        // Whole-page mode wraps the binding root; otherwise only getLoadSirView is wrapped. The
        // reload listener runs when a status page is tapped.
        loadService = LoadSir.getDefault().register(useLoadSirActivity() ? binding.getRoot() : getLoadSirView(),
                new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        reloadData();
                    }
                });
        // Every page that showLoadSirStatus can ask for must be added here, or showCallback has
        // nothing to show.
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
        // Reached from a tap on a LoadSir status page: the page's own setup runs again, then the
        // view model resets its data.
        initData();
        viewModel.resetData();
    }

    /**
     * 注册ViewModel与View的UI事件
     */
    public void registerUIChangeLiveDataCallBack() {
        // All observers use this activity as owner, so events arrive only while it is at least
        // started and stop after destroy.
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String title) {
                showDialog(title);
            }
        });
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                dismissDialog();
            }
        });
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // The map must carry CLASS. BUNDLE may be null, which startActivity(Class, Bundle)
                // skips.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        viewModel.getUC().getSetResultEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Intent data = (Intent) params.get(BaseViewModel.ParameterField.RESULT_DATA);
                // RESULT_CODE is unboxed, so it must be present. Data is optional, and without it
                // the one-argument setResult is used.
                int resultCode = (int) params.get(BaseViewModel.ParameterField.RESULT_CODE);
                if (data != null) {
                    setResult(resultCode, data);
                } else {
                    setResult(resultCode);
                }
            }
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                ContainerConfigEntity config = (ContainerConfigEntity) params.get(BaseViewModel.ParameterField.CONTAINER_CONFIG);
                // The container is started from this activity with the fragment's name, its
                // arguments and the config.
                ContainerActivity.startContainerActivity(mActivity, canonicalName, bundle, config);
            }
        });
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                finish();
            }
        });
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void v) {
                onBackPressed();
            }
        });
        viewModel.getUC().getLoadSirStatusEvent().observe(this, new Observer<LoadSirStatusEnum>() {
            @Override
            public void onChanged(LoadSirStatusEnum status) {
                showLoadSirStatus(status);
            }
        });
        viewModel.getUC().getSkeletonEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Skeleton events that arrive before showSkeletonScreen has run are ignored.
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
        viewModel.getUC().getInfoEvent().observe(this, new Observer<InfoController.InfoParams>() {
            @Override
            public void onChanged(InfoController.InfoParams params) {
                new InfoDialog().setParams(params).show2(getSupportFragmentManager());
            }
        });
        viewModel.getUC().getObjectEvent().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Payload events are relayed to the SharedViewModel so that fragments of this
                // activity can receive them; it is created on first use.
                getSharedViewModel().postObject(o);
            }
        });
        viewModel.getUC().getMapEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> map) {
                getSharedViewModel().postMap(map);
            }
        });
        viewModel.getUC().getIntegerEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                getSharedViewModel().postInt(i);
            }
        });
        viewModel.getUC().getStringEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                getSharedViewModel().postString(s);
            }
        });
        viewModel.getUC().getVoidEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                getSharedViewModel().postAction();
            }
        });
        viewModel.getUC().getEntityEvent().observe(this, new Observer<BaseTypeEntity<String, Object>>() {
            @Override
            public void onChanged(BaseTypeEntity<String, Object> entity) {
                // The entity's first and second become the two arguments of postEntity.
                getSharedViewModel().postEntity(entity.getFirst(), entity.getSecond());
            }
        });
    }

    /**
     * Shows the LoadSir page of the status; ignored when LoadSir is not used.
     */
    public void showLoadSirStatus(LoadSirStatusEnum status) {
        // Null when initLoadSir returned early.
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
                // Any other status shows the wrapped content again.
                loadService.showSuccess();
                break;
        }
    }

    /**
     * 显示加载对话框
     */
    public void showDialog(String title) {
        // An existing dialog is dismissed and rebuilt from its builder with the new title. The
        // first call creates a loading dialog.
        if (dialog != null) {
            dismissDialog();
            dialog = dialog.getBuilder().title(title).build();
            dialog.show();
        } else {
            dialog = MaterialDialogUtils.createLoadingDialog(this, title).show();
        }
    }

    public void dismissDialog() {
        // Checking isShowing skips a dialog that is already gone. The object is kept so that
        // showDialog can rebuild it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows skeleton in target's place until the view model hides it.
     */
    public void showSkeletonScreen(View target, View skeleton) {
        // Hides any earlier skeleton first, so only one covers the page.
        hideSkeleton();
        // A still white skeleton with shimmer off. The field keeps it so that skeleton events and
        // onDestroy can hide it.
        skeletonScreen = Skeleton.bind(target).load(skeleton).shimmer(false).color(R.color.white).angle(0).duration(2000).show();
    }

    public void hideSkeleton() {
        if (skeletonScreen != null) {
            // skeletonScreen is kept after hiding, so a later show event shows the same skeleton
            // again.
            skeletonScreen.hide();
        }
    }

    /**
     * 跳转页面
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle starts the page with no extras.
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
            // Scoped to this activity, so every fragment asking the activity's provider gets this
            // same instance.
            sharedViewModel = new ViewModelProvider(this).get(SharedViewModel.class);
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

    @Override
    public boolean useLoadSirActivity() {
        // With the default false, only getLoadSirView, if any, gets status pages.
        return false;
    }

    @Override
    public View getLoadSirView() {
        // Returning null while useLoadSirActivity is false means no LoadSir at all.
        return null;
    }
}
