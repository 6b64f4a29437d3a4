/*
 * Shows a page hosting WebViewFragment, built from a WebViewConfig carried in the launch extras.
 * The static launchers are a direct start, a result-based launch and a ViewModel start, and all
 * store the config under the same key. onCreate reads the config and picks the theme before the
 * base class sets up the window. initComponents then hands the config to the fragment. Closing
 * always reports result code 200, which startForResult treats as success.
 */
package com.evretro.library_commonlogic.ui.js;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.viewmodel.ViewModelInitializer;

import com.evretro.library_commonlogic.R;
import com.evretro.library_commonlogic.ui.js.config.WebViewConfig;
import com.evretro.library_commonlogic.ui.js.fragment.WebViewFragment;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.databinding.LayoutFragmentBinding;
import me.goldze.mvvmhabit.result.ResultHelper;
import me.goldze.mvvmhabit.result.ResultWrap;
import me.goldze.mvvmhabit.utils.IntentConfig;

/**
 * Hosts WebViewFragment for the WebViewConfig passed under IntentConfig.objectData. Every start path must
 * put it there, or onCreate fails on a null config.
 */
public class JsWebviewActivity extends BaseActivity<LayoutFragmentBinding, BaseViewModel> {

    /**
     * Assigned in onCreate before super.onCreate, so later setup such as initComponents can read
     * it.
     */
    public WebViewConfig config;

    public static void start(Context context, WebViewConfig config) {
        context.startActivity(createIntent(context, config));
    }

    public static void startForResult(WebViewConfig config, ActivityResultCaller componentActivity, Context context, BindingCommand command) {
        // If no wrapper can be made for this caller, nothing launches and command never runs.
        ResultWrap<Intent, ActivityResult> wrap = ResultHelper.createWrap(componentActivity);
        if (wrap == null) {
            return;
        }
        wrap.launch(createIntent(context, config), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult activityResult) {
                // finish always sets 200, so command runs whenever the page closes through finish.
                if (getResultCodeOk() == activityResult.getResultCode()) {
                    command.execute();
                }
            }
        });

    }

    public static void startFromViewModel(BaseViewModel baseViewModel, WebViewConfig config) {
        Bundle bundle = new Bundle();
        // Uses the same key as createIntent, so onCreate finds the config whichever launcher was
        // used.
        bundle.putParcelable(IntentConfig.objectData, config);
        baseViewModel.startActivity(JsWebviewActivity.class, bundle);
    }

    public static Intent createIntent(Context context, WebViewConfig config) {
        Intent intent = new Intent(context, JsWebviewActivity.class);
        intent.putExtra(IntentConfig.objectData, config);
        return intent;
    }

    public static int getResultCodeOk() {
        // A fixed custom code, not Activity.RESULT_OK (-1); finish and startForResult both use
        // this method, so they stay in agreement.
        return 200;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        config = getIntent().getParcelableExtra(IntentConfig.objectData);
        // Zero animation resources suppress the default opening transition.
        overridePendingTransition(0, 0);
        // The theme must be set before super.onCreate, because the window takes its theme when the
        // content view is created.
        if (config.isTransparentStyle()) {
            setTheme(R.style.ActivityTransparentStyle);
        } else {
            setTheme(R.style.BaseTheme);
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public ViewModelInitializer<BaseViewModel> getViewModelInitializer() {
        return null;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        // replace leaves the container holding a single WebViewFragment, whose arguments are built
        // from config.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), WebViewFragment.class, WebViewFragment.createArguments(config))
                .commit();
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void finish() {
        // Transitions are cleared both before and after super.finish, so the page closes without
        // animation.
        overridePendingTransition(0, 0);
        // The result is set unconditionally, so every close reports success to a startForResult
        // caller.
        setResult(getResultCodeOk());
        super.finish();
        overridePendingTransition(0, 0);
    }
}
