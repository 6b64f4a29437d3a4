/*
 * Base class for data-binding dialog fragments. It builds the binding and view model from the
 * subclass's two type arguments and routes the view model's UI events to loading dialogs,
 * navigation, LoadSir state pages and an activity-scoped SharedViewModel. It then sizes and places
 * the dialog window. The setters configure margin, size, dim, gravity, animation and cancelability
 * before show2 adds the fragment, and onSaveInstanceState and onCreate carry these values across
 * recreation. onCreateView creates the binding and an optional LoadSir wrapper. onViewCreated then
 * creates and binds the view model, registers the observers, runs the subclass hooks and applies
 * the window parameters last.
 */
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import com.kingja.loadsir.core.Transport;

import java.lang.reflect.InvocationTargetException;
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
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

public abstract class BaseDialog<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment implements IBaseView{
    public static final String KEY_MARGIN = "margin";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_DIM_AMOUNT = "dim_amount";
    public static final String KEY_SHOW_BOTTOM = "show_bottom";
    public static final String KEY_OUT_CANCEL = "out_cancel";
    public static final String KEY_ANIM_STYLE = "anim_style";
    public static final String KEY_SOFT_INPUT_MODE = "soft_input_mode";
    /**
     * The binding variable that receives the view model. initViewModel sets it from getVariableId,
     * which returns BR.viewModel unless overridden.
     */
    public int variableId;
    public V binding;
    /**
     * Stays null unless getLoadSirView returns a view or useLoadSirActivity is true. Every LoadSir
     * use in this class checks for null first.
     */
    public LoadService loadService;
    /**
     * Set by showSkeleton or showSkeletonWithLayout and cleared in onDestroyView. Skeleton events
     * are ignored while it is null.
     */
    public ViewSkeletonScreen skeletonScreen;
    public VM viewModel;
    public MaterialDialog materialDialog;
    public SharedViewModel sharedViewModel;
    /**
     * In dp, and used only when width is 0. In that case the window width is the screen width
     * minus twice dp2px(margin): if dp2px(16) gives 48 on a 1080-pixel screen, the width is 1080 -
     * 96 = 984.
     */
    public int margin;
    /**
     * 0 means screen width minus both margins, -1 means WRAP_CONTENT, and any other value is a
     * size in dp.
     */
    public int width;
    /**
     * 0 means WRAP_CONTENT, -1 means MATCH_PARENT with the background dim removed, and any other
     * value is a size in dp.
     */
    public int height;
    public float dimAmount = 0.5f;
    public int softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
    public boolean showBottom;
    public boolean outCancel = true;
    /**
     * When this is 0 and showBottom is set, applyWindowParams replaces it with
     * R.style.DefaultAnimation.
     */
    @StyleRes
    public int animStyle;
    public IDismissDialogListener dismissListener;
    /**
     * True from the commit in show2 until onDismiss. It covers the gap before the added fragment
     * has created its dialog.
     */
    private boolean showCommitted;

    public BaseDialog() { }

    /**
     * 设置外边距，单位 dp
     */
    public BaseDialog setMargin(int margin) {
        // Like the other setters, this only stores a value that applyWindowParams reads at the end
        // of onViewCreated. Changes made after that take effect only if applyWindowParams runs
        // again.
        this.margin = margin;
        return this;
    }

    /**
     * 设置弹窗的宽
     */
    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * 设置弹窗的高
     */
    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置 弹窗的阴影，范围 0-1
     */
    public BaseDialog setDimAmount2(float dimAmount) {
        // The value is not range-checked here; applyWindowParams copies it unchanged into the
        // window's dimAmount.
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * 设置软键盘模式，大于0时生效
     */
    public BaseDialog setSoftInputMode(int softInputMode) {
        this.softInputMode = softInputMode;
        return this;
    }

    /**
     * 是否显示在底部
     */
    public BaseDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    /**
     * 点击外部是否可以取消弹窗
     */
    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /**
     * 设置进入退出动画
     */
    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    /**
     * 设置dialog消失时候的监听
     */
    public BaseDialog setDismissListener(IDismissDialogListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置Content前设定
        setStyle(STYLE_NO_TITLE, R.style.NiceDialog);
        // On recreation the fragment is rebuilt through the no-arg constructor, so setter values
        // exist only in this bundle. The keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            margin = savedInstanceState.getInt(KEY_MARGIN);
            width = savedInstanceState.getInt(KEY_WIDTH);
            height = savedInstanceState.getInt(KEY_HEIGHT);
            dimAmount = savedInstanceState.getFloat(KEY_DIM_AMOUNT);
            showBottom = savedInstanceState.getBoolean(KEY_SHOW_BOTTOM);
            outCancel = savedInstanceState.getBoolean(KEY_OUT_CANCEL);
            animStyle = savedInstanceState.getInt(KEY_ANIM_STYLE);
            softInputMode = savedInstanceState.getInt(KEY_SOFT_INPUT_MODE);
        }
        // Runs after the restore, so subclass code in initParam sees, and may override, the
        // restored layout values.
        initParam();
    }

    public BaseDialog show2(@NonNull FragmentManager manager) {
        // Every dialog shown through show2 is added under this same tag.
        String tag = "tag";
        // Returns early while already committed or showing, so a quick second tap does not add
        // the same fragment again.
        if (showCommitted || (getDialog() != null && getDialog().isShowing()))
            return this;//防止点击过快

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Commits even if the host's state is already saved, instead of throwing. Such a
        // transaction can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
        // The commit runs asynchronously, so getDialog may still be null right after it. This flag
        // is what catches a second call in that window.
        showCommitted = true;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist first, because setupLoadSir registers binding.getRoot() when
        // useLoadSirActivity is true.
        createBinding();
        setupLoadSir();
        // When LoadSir wraps the whole root, the fragment's view must be the load layout that
        // contains it, not the bare root.
        if (loadService != null && useLoadSirActivity()) {
            return loadService.getLoadLayout();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and dropping the binding stops it from outliving the destroyed view. The
        // loading dialog and skeleton are cleared for the same reason, and skeleton events are
        // ignored until a new one is shown.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        this.dismissMaterialDialog();
        this.hideSkeleton();
        this.skeletonScreen = null;
    }

    @Override
    public void dismiss() {
        // Before the dialog exists, dismissing does nothing instead of reaching the superclass.
        if (getDialog() != null) {
            super.dismiss();
        }
    }

    @Override
    public void dismissAllowingStateLoss() {
        if (getDialog() != null) {
            super.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the flag lets show2 add this same instance again after it closes.
        showCommitted = false;
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_MARGIN, margin);
        outState.putInt(KEY_WIDTH, width);
        outState.putInt(KEY_HEIGHT, height);
        outState.putFloat(KEY_DIM_AMOUNT, dimAmount);
        outState.putBoolean(KEY_SHOW_BOTTOM, showBottom);
        outState.putBoolean(KEY_OUT_CANCEL, outCancel);
        outState.putInt(KEY_ANIM_STYLE, animStyle);
        outState.putInt(KEY_SOFT_INPUT_MODE, softInputMode);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters. The view model must exist before its events are observed, observers
        // are registered before initData so events posted there are delivered, and the window is
        // configured after the subclass hooks have had a chance to change the layout fields.
        initViewModel();
        observeViewModel();
        initComponents();
        this.initViewObservable();
        //初始化数据
        this.initData();
        applyWindowParams();
    }

    public void observeViewModel() {
        //注册弹出加载对话框的观察者
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                showMaterialDialog(s);
            }
        });
        //注册取消加载对话框的观察者
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismissMaterialDialog();
            }
        });
        //空实现的观察者
        viewModel.getUC().getShowProgressEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
            }
        });
        //注册关闭弹窗的观察者
        viewModel.getUC().getDismissPopEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                dismissAllowingStateLoss();
            }
        });
        //注册跳转页面的观察者
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                // CLASS is cast without a check. BUNDLE may be absent, and jumpToWithBundle then
                // starts the activity with no extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                jumpToWithBundle(clz, bundle);
            }
        });
        //注册返回结果的观察者
        viewModel.getUC().getSetResultEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                Intent intent = (Intent) params.get(BaseViewModel.ParameterField.RESULT_DATA);
                // RESULT_CODE is unboxed from the map, so it must be present as an Integer.
                int resultCode = (int) params.get(BaseViewModel.ParameterField.RESULT_CODE);
                setActivityResult(resultCode, intent);
            }
        });
        //注册跳转容器页面的观察者
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(@Nullable Map<String, Object> params) {
                String className = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                ContainerConfigEntity config = (ContainerConfigEntity) params.get(BaseViewModel.ParameterField.CONTAINER_CONFIG);
                ContainerActivity.startContainerActivity(getContext(),className, bundle, config);
            }
        });
        //注册关闭页面的事件
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // This closes the host activity, not only this dialog; DismissPopEvent is the
                // event that closes the dialog.
                getActivity().finish();
            }
        });
        //注册返回键事件
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                getActivity().onBackPressed();
            }
        });
        //加载状态通知
        viewModel.getUC().getLoadSirStatusEvent().observe(getViewLifecycleOwner(), new Observer<LoadSirStatusEnum>() {
            @Override
            public void onChanged(LoadSirStatusEnum status) {
                if (loadService == null) {
                    return;
                }
                // ERROR, EMPTY, LOADING, TIME_OUT and CUSTOM each show their own callback page.
                // Any other status shows the real content.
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
                        loadService.showSuccess();
                        break;
                }
            }
        });
        viewModel.getUC().getSkeletonEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (skeletonScreen == null) {
                    return;
                }
                if (isShow) {
                    skeletonScreen.show();
                } else {
                    hideSkeleton();
                }
            }
        });
        viewModel.getUC().getInfoEvent().observe(getViewLifecycleOwner(), new Observer<InfoController.InfoParams>() {
            @Override
            public void onChanged(InfoController.InfoParams params) {
                // Uses the child fragment manager, so the info dialog belongs to this dialog
                // rather than to the activity.
                new InfoDialog()
                        .setParams(params)
                        .show2(getChildFragmentManager());
            }
        });

        // These relays repost the view model's object, map, int, string, void and entity events to
        // the activity-scoped SharedViewModel, so other fragments of the same activity can react
        // to them.
        viewModel.getUC().getObjectEvent().observe(getViewLifecycleOwner(),
                new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        getSharedViewModel().postObject(o);
                    }
                });
        viewModel.getUC().getMapEvent().observe(getViewLifecycleOwner(),
                new Observer<Map<String, Object>>() {
                    @Override
                    public void onChanged(Map<String, Object> map) {
                        getSharedViewModel().postMap(map);
                    }
                });
        viewModel.getUC().getIntegerEvent().observe(getViewLifecycleOwner(),
                new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer i) {
                        getSharedViewModel().postInt(i);
                    }
                });

        viewModel.getUC().getStringEvent().observe(getViewLifecycleOwner(),
                new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        getSharedViewModel().postString(s);
                    }
                });
        viewModel.getUC().getVoidEvent().observe(getViewLifecycleOwner(),
                new Observer<Void>() {
                    @Override
                    public void onChanged(Void unused) {
                        getSharedViewModel().postAction();
                    }
                });
        viewModel.getUC().getEntityEvent().observe(getViewLifecycleOwner(),
                new Observer<BaseTypeEntity<String, Object>>() {
                    @Override
                    public void onChanged(BaseTypeEntity<String, Object> entity) {
                        // The entity is split into its two parts for postEntity.
                        getSharedViewModel().postEntity(entity.getFirst(), entity.getSecond());
                    }
                });
    }

    /**
     * 重置加载数据
     */
    public void reloadData() {
        // initData runs before the view model's resetData.
        initData();
        viewModel.resetData();
    }

    /**
     * 失败以及超时回调的重新加载函数默认实现（针对普通View的回调）
     */
    public final void setupRetryCallback(Class<? extends Callback> clazz) {
        // Does nothing when LoadSir is not in use.
        if (loadService == null) {
            return;
        }
        try {
            loadService.setCallBack(clazz, new Transport() {
                @Override
                public void order(Context context, View view) {
                    // On the timeout page only the view with id layout_reload reloads. If that
                    // view is missing, no click handler is added.
                    if (clazz == TimeoutCallback.class) {
                        View viewById = view.findViewById(R.id.layout_reload);
                        if (viewById != null) {
                            viewById.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    reloadData();
                                }
                            });
                        }
                        return;
                    }
                    View child = null;
                    // For other pages the click goes on the first child of a ScrollView or
                    // NestedScrollView root. Both extend FrameLayout, so the cast holds. Any other
                    // root gets no handler here.
                    if (view instanceof NestedScrollView || view instanceof ScrollView) {
                        child = ((FrameLayout) view).getChildAt(0);
                    }
                    if (child != null) {
                        child.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                KLog.printLog("======   resetData  TimeoutCallback");
                                reloadData();
                            }
                        });
                        return;
                    }
                }
            });
        } catch (Exception e) {
            // Any exception from setCallBack is logged and swallowed, so a failed retry setup
            // never stops the view from being created.
            Log.e("aaa", "resetLoadSircOnClick的callback为空");
        }
    }

    /**
     * 设置宿主Activity的返回结果
     */
    public void setActivityResult(int resultCode, Intent intent) {
        // A null intent uses the one-argument setResult, so no result data is attached.
        if (intent != null) {
            getActivity().setResult(resultCode, intent);
        } else {
            getActivity().setResult(resultCode);
        }
    }

    /**
     * 配置绑定参数
     */
    @Override
    public void bindViewModel() {
        binding.setVariable(variableId, viewModel);
    }

    /**
     * viewModel已创建时重新绑定
     */
    public void bindViewModelIfExists() {
        // A safe variant of bindViewModel for callers that may run before initViewModel has
        // created the view model.
        if (viewModel != null) {
            binding.setVariable(variableId, viewModel);
        }
    }

    public void showMaterialDialog(String message) {
        // An existing dialog is dismissed before a new one is created.
        if (materialDialog != null) {
            materialDialog.dismiss();
        }
        materialDialog = MaterialDialogUtils.createLoadingDialog(getContext(), message).show();
        // With no dim and a transparent background, only the loading content shows over this
        // dialog, without a second shadow layer.
        materialDialog.getWindow().setDimAmount(0);
        materialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Tapping the loading view closes it.
        materialDialog.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
    }

    public void dismissMaterialDialog() {
        if (materialDialog != null && materialDialog.isShowing())
            materialDialog.dismiss();
    }

    public void showSkeleton(View targetView, int skeletonViewRes) {
        // The previous skeleton is hidden before its reference is replaced, so it is not left
        // showing.
        hideSkeleton();
        skeletonScreen = Skeleton.bind(targetView).load(skeletonViewRes).shimmer(false).color(R.color.white).angle(0).duration(1500).show();
    }

    public void showSkeletonWithLayout(View targetView, View skeletonView) {
        hideSkeleton();
        skeletonScreen = Skeleton.bind(targetView).load(skeletonView).shimmer(false).color(R.color.white).angle(0).duration(2000).show();
    }

    public void hideSkeleton() {
        if (skeletonScreen != null)
            skeletonScreen.hide();
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void jumpTo(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void jumpToWithBundle(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 获取创建ViewModel用的ViewModelInitializer
     */
    public abstract ViewModelInitializer<VM> getViewModelInitializer();

    /**
     * The extras AppViewModelFactory builds view models from: activity 1.2.4 / fragment 1.3.6 supply
     * none, so this dialog is the owner and its arguments are the view model's bundle.
     */
    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
        extras.set(androidx.lifecycle.SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(androidx.lifecycle.SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        // Arguments are added only when present. DEFAULT_ARGS_KEY gives a SavedStateHandle created
        // through these extras those arguments as its initial values.
        Bundle args = getArguments();
        if (args != null) {
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        }
        return extras;
    }

    /**
     * 在同一个Activity内的Fragment之间共享ViewModel的作用域获取一个ViewModel实例
     */
    public <T extends ViewModel> T createActivityViewModel(@Nullable FragmentActivity activity, ViewModelInitializer initializer, Class<T> modelClass) {
        if (initializer != null)
            return new ViewModelProvider(this, ViewModelProvider.Factory.from(initializer)).get(modelClass);
        // With no initializer the activity owns the store, so every fragment of that activity that
        // asks for modelClass gets the same instance.
        return new ViewModelProvider(activity).get(modelClass);
    }

    /**
     * 创建fragment自己的ViewModel
     */
    public <T extends ViewModel> T createViewModel(@Nullable Fragment fragment, ViewModelInitializer initializer, Class<T> modelClass) {
        // With an initializer, the factory built from it creates the instance inside this dialog's
        // own store.
        if (initializer != null)
            return new ViewModelProvider(this, ViewModelProvider.Factory.from(initializer)).get(modelClass);
        return new ViewModelProvider(fragment).get(modelClass);
    }

    public SharedViewModel getSharedViewModel() {
        if (sharedViewModel == null)
            sharedViewModel = createActivityViewModel(getActivity(), null, SharedViewModel.class);
        return sharedViewModel;
    }

    /**
     * 应用属性
     */
    public void applyWindowParams() {
        // Requires the dialog to exist; onViewCreated calls this after the view is built.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = dimAmount; //背景阴影的透明度
            //Window 位置
            if (showBottom) {
                lp.gravity = Gravity.BOTTOM;
                // Bottom dialogs get the default animation only when no style was set.
                if (animStyle == 0) {
                    animStyle = R.style.DefaultAnimation;
                }
            }
            // 设置宽度
            if (width == 0) {
                lp.width = getScreenWidth(getActivity()) - 2 * ConvertUtils.dp2px(margin);
            } else if (width == -1) {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = ConvertUtils.dp2px(width);
            }
            // 设置高度
            if (height == 0) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else if (height == -1) {
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A full-height window also drops the background dim, whatever dimAmount says.
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                lp.height = ConvertUtils.dp2px(height);
            }
            // 设置动画
            window.setWindowAnimations(animStyle);
            window.setAttributes(lp);
            if (softInputMode > 0) {
                window.setSoftInputMode(softInputMode);
            }

            // DialogFragment.setCancelable also controls cancelling with the back key, not only
            // touches outside the dialog.
            setCancelable(outCancel);
        }
    }

    /**
     * 获取屏幕的宽度
     */
    public final int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 根据当前类的泛型创建binding
     */
    public final void createBinding() {
        Type genericSuperclass = this.getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
            // Only the direct superclass is inspected, so the concrete class must extend
            // BaseDialog directly with its binding class as the first type argument. Otherwise
            // binding is not set here. The static inflate is invoked reflectively, and its
            // receiver argument is ignored.
            Type type = parameterizedType.getActualTypeArguments()[0];//binding
            Class<V> bindingClass = (Class<V>) type;
            try {
                binding = (V) bindingClass.getDeclaredMethod("inflate", LayoutInflater.class).invoke(this, getLayoutInflater());
            } catch (InvocationTargetException e) {
                // Reflection failures are rethrown unchecked, so a binding class without a usable
                // inflate(LayoutInflater) fails at view creation.
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        }
        // The view lifecycle owner already exists here because this runs from onCreateView.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * 创建ViewModel
     */
    public final void initViewModel() {
        this.variableId = getVariableId();//默认是BR.viewModel
        // A subclass can return its own instance from getDefaultViewModel; otherwise one is built
        // from the second type argument.
        viewModel = this.getDefaultViewModel();
        if (viewModel == null) {//未指定初始化viewModel
            Type genericSuperclass = getClass().getGenericSuperclass();
            Class<VM> modelClass;
            if (genericSuperclass instanceof ParameterizedType) {
                Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[1];
                // For a view model type that is itself generic, the raw class is used, since a
                // parameterized type cannot be cast to Class.
                if (type instanceof ParameterizedType)//泛型参数本身带泛型时取其原始类型
                    type = ((ParameterizedType) type).getRawType();

                modelClass = (Class<VM>) type;//最终的model
            } else {
                modelClass = (Class<VM>) BaseViewModel.class;//如果本地基类没定义泛型
            }
            // Stored in this dialog's own view model store and keyed by modelClass.
            // getViewModelInitializer may return null, in which case the fragment's default
            // factory builds it.
            viewModel = createViewModel(this, getViewModelInitializer(), modelClass);
        }
        bindViewModel();
    }

    public VM getDefaultViewModel() {
        return null;
    }

    @Override
    public View getLoadSirView() {
        return null;
    }

    @Override
    public boolean useLoadSirActivity() {
        return false;
    }

    @Override
    public void initComponents() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initParam() {
    }

    /**
     * 初始化UI监听
     */
    @Override
    public void initViewObservable() {
    }

    public int getVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化LoadSir
     */
    public final void setupLoadSir() {
        // Without a target view and without useLoadSirActivity, LoadSir is skipped and loadService
        // stays null.
        if (getLoadSirView() == null && !useLoadSirActivity()) {
            return;
        }
        // Either the whole binding root or only the subclass's chosen view is put under LoadSir
        // control.
        View loadSirView = useLoadSirActivity() ? binding.getRoot() : getLoadSirView();
        loadService = LoadSir.getDefault().register(loadSirView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View view) {
                reloadData();
            }
        });
        // Adds every callback class that the load-status observer can request.
        loadService.getLoadLayout().addCallback(new ErrorCallback());
        loadService.getLoadLayout().addCallback(new EmptyCallback());
        loadService.getLoadLayout().addCallback(new LoadingCallback());
        loadService.getLoadLayout().addCallback(new TimeoutCallback());
        loadService.getLoadLayout().addCallback(new CustomCallback());

        // Retry handlers are attached after the callbacks are added, for the timeout and error
        // pages only.
        setupRetryCallback(TimeoutCallback.class);
        setupRetryCallback(ErrorCallback.class);
    }
}
