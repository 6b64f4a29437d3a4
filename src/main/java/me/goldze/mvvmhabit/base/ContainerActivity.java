/*
 * Opens a single fragment in its own activity. startContainerActivity builds the intent through
 * Utils, adds the toolbar config and starts it. onCreate inflates the layout and sets up the
 * toolbar. It then either takes back the fragment the system restored or creates one from the
 * intent by reflection and commits it at once. onSaveInstanceState records the fragment so a
 * recreated activity reuses it instead of adding another.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import me.goldze.mvvmhabit.databinding.ActivityContainerBinding;
import me.goldze.mvvmhabit.entity.ContainerConfigEntity;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Hosts one fragment, named by its canonical name in the "fragment" extra, with the arguments in
 * the "bundle" extra. A ContainerConfigEntity in the "config" extra shows a toolbar above it.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";
    public static final String CONFIG = "config";
    private static final String FRAGMENT_TAG = "content_fragment_tag";

    public ActivityContainerBinding binding;
    public Fragment fragment;

    /**
     * 启动容器页面
     */
    public static void startContainerActivity(Context context, String canonicalName, Bundle bundle, ContainerConfigEntity config) {
        Intent intent = Utils.buildContainerIntent(context, canonicalName, bundle);
        if (config != null) {
            // The cast picks the Parcelable putExtra overload; a config that does not implement
            // Parcelable fails here with ClassCastException.
            intent.putExtra(CONFIG, (Parcelable) config);
        }
        if (!(context instanceof Activity)) {
            // Starting from a non-activity context, such as the application, needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar((ContainerConfigEntity) getIntent().getParcelableExtra(CONFIG));
        // After recreation the fragment manager has already restored the fragment; looking it up
        // keeps a second copy from being added.
        if (savedInstanceState != null) {
            fragment = getSupportFragmentManager().getFragment(savedInstanceState, FRAGMENT_TAG);
        }
        if (fragment == null) {
            fragment = initFromIntent(getIntent());
            // commitNow attaches the fragment before onCreate returns; replace removes anything
            // already in the content container.
            getSupportFragmentManager().beginTransaction()
                    .replace(binding.content.getId(), fragment)
                    .commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // putFragment needs an added fragment; if none is saved, the next onCreate builds a fresh
        // one from the intent.
        if (fragment != null && fragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, FRAGMENT_TAG, fragment);
        }
    }

    /**
     * Without a config the toolbar stays hidden.
     */
    public void initToolbar(ContainerConfigEntity config) {
        if (config == null) {
            binding.layoutToolbar.setVisibility(View.GONE);
            return;
        }
        binding.layoutToolbar.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(config.getTitle());
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // An icon id of 0 means no right icon.
        if (config.getRightIcon() != 0) {
            binding.ivRight.setImageResource(config.getRightIcon());
            binding.ivRight.setVisibility(View.VISIBLE);
        } else {
            binding.ivRight.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(config.getRightText())) {
            binding.tvRight.setText(config.getRightText());
            binding.tvRight.setVisibility(View.VISIBLE);
        } else {
            binding.tvRight.setVisibility(View.GONE);
        }
        binding.ivSpace.setVisibility(config.isHideSpace() ? View.GONE : View.VISIBLE);
    }

    public Fragment initFromIntent(Intent data) {
        String fragmentName = data.getStringExtra(FRAGMENT);
        if (TextUtils.isEmpty(fragmentName)) {
            // A missing or empty fragment name fails at once rather than showing an empty
            // container.
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            // Needs a public no-argument constructor; arguments are set only when the bundle extra
            // is present.
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            // Reflection failures become an unchecked crash of onCreate.
            throw new RuntimeException(e);
        }
    }
}
