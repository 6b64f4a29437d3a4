/*
 * A fragment navigator, registered as fixFragment, that hides and shows fragments instead of
 * replacing them. A destination's fragment is reused through its class-name tag, so it keeps its
 * views. The constructor reads the superclass's private back-stack deque by reflection, so
 * navigate pushes destination ids into the stack the inherited navigator holds. navigate hides
 * every fragment, adds or shows the target, records the current and previous destination ids, and
 * names each FragmentManager back-stack entry with makeKey.
 */
package me.goldze.mvvmhabit.utils.navigation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Navigator.Name("fixFragment")
public class FixFragmentNavigator extends FragmentNavigator {

    public static final String TAG = "FixFragmentNavigator";
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;

    public ArrayDeque<Integer> backStack;

    /**
     * Back-stack entry name in the form position-dash-id: makeKey(2, 7) gives "2-7", the entry for
     * destination 7 as second on the stack.
     */
    @NonNull
    public final String makeKey(int i, int i2) {
        return i + "-" + i2;
    }

    public FixFragmentNavigator(@NonNull Context context, @NonNull FragmentManager fragmentManager, int i) {
        super(context, fragmentManager, i);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = i;
        List<Field> allFields = new ArrayList<>();
        // NOTE: 使用反射获取backStack字段(用于记录所有打开的fragment)
        Class<?> clazz = FragmentNavigator.class;
        while (clazz != null) {
            Field[] declaredFields = clazz.getDeclaredFields();
            allFields.addAll(Arrays.asList(declaredFields));
            //得到父类,然后赋给自己
            clazz = clazz.getSuperclass();
        }
        // field.get returns the superclass's own deque object, so ids added in navigate land in
        // the stack the superclass holds. If the field cannot be read, the stack trace is printed
        // and backStack stays null.
        try {
            Field field = FragmentNavigator.class.getDeclaredField("mBackStack");
            field.setAccessible(true);
            backStack = (ArrayDeque<Integer>) field.get(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前fragment的目标id
     */
    public int currentPosition;

    /**
     * 上一个fragment的目标id
     */
    public int previousPosition;

    /**
     * 获取当前fragment的目标id
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 获取上一个fragment的目标id
     */
    public int getPreviousPosition() {
        return previousPosition;
    }

    @Nullable
    @Override
    public NavDestination navigate(@NonNull FragmentNavigator.Destination destination, @Nullable Bundle bundle, @Nullable NavOptions navOptions, @Nullable Navigator.Extras extras) {
        // After state is saved a commit would throw, so the call is dropped and null is returned
        // without touching either stack.
        if (this.fragmentManager.isStateSaved()) {
            Log.i(TAG, "Ignoring navigate() call: FragmentManager has already saved its state");
            return null;
        }
        String className = destination.getClassName();
        // A leading dot marks a package-relative name: with package a.b, ".ui.Home" becomes
        // "a.b.ui.Home", which is also used as the fragment tag.
        if (className.charAt(0) == '.') {
            className = this.context.getPackageName() + className;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(className);
        if (fragment == null) {
            fragment = instantiateFragment(this.context, this.fragmentManager, className, bundle);
        }
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
        int anInt = navOptions != null ? navOptions.getEnterAnim() : -1;
        int anInt2 = navOptions != null ? navOptions.getExitAnim() : -1;
        int anInt3 = navOptions != null ? navOptions.getPopEnterAnim() : -1;
        int anInt4 = navOptions != null ? navOptions.getPopExitAnim() : -1;
        // -1 means an animation was not set. If any of the four is set, the unset ones become 0,
        // so an enter animation x alone gives (x, 0, 0, 0).
        if (!(anInt == -1 && anInt2 == -1 && anInt3 == -1 && anInt4 == -1)) {
            fragmentTransaction.setCustomAnimations(anInt != -1 ? anInt : 0,
                    anInt2 != -1 ? anInt2 : 0,
                    anInt3 != -1 ? anInt3 : 0,
                    anInt4 != -1 ? anInt4 : 0);
        }
        // NOTE:这里需要将所有的栈中 然后隐藏
        List<Fragment> fragments = fragmentManager.getFragments();
        // Every fragment the manager holds is hidden, so only the target is visible after the
        // commit.
        for (Fragment fragment1 : fragments) {
            fragmentTransaction.hide(fragment1);
        }

        if (!fragment.isAdded()) {
            fragmentTransaction.add(this.containerId, fragment, className);
        }

        fragmentTransaction.show(fragment);
        fragmentTransaction.setPrimaryNavigationFragment(fragment);
        final int destId = destination.getId();
        // NOTE:使用这个值来保存当前索引
        previousPosition = currentPosition;
        currentPosition = destId;
        boolean isSingleInstanceSkipPush = false;
        boolean initialRequest = backStack.isEmpty();
        // Single top applies only when the option is set, the stack is not empty and its last id
        // equals destId.
        if (navOptions != null && !initialRequest && navOptions.shouldLaunchSingleTop() && this.backStack.peekLast().intValue() == destId) {
            isSingleInstanceSkipPush = true;
        }
        boolean pushToBackStack;
        if (initialRequest) {
            pushToBackStack = true;
        } else if (isSingleInstanceSkipPush) {
            // Single Top means we only want one instance on the back stack
            if (backStack.size() > 1) {
                // Flag 1 is POP_BACK_STACK_INCLUSIVE. The top entry is popped and re-added under
                // the same key, because its id equals destId. With a one-entry stack, nothing is
                // pushed to the FragmentManager.
                fragmentManager.popBackStack(makeKey(backStack.size(), backStack.peekLast().intValue()), 1);
                fragmentTransaction.addToBackStack(makeKey(backStack.size(), destId));
            }
            pushToBackStack = false;
        } else {
            // The key uses the size the stack will have after the push: with stack [3], going to 5
            // gives "2-5" and then [3, 5].
            fragmentTransaction.addToBackStack(makeKey(backStack.size() + 1, destId));
            pushToBackStack = true;
        }
        if (extras instanceof FragmentNavigator.Extras) {
            for (Map.Entry<View, String> sharedElement :
                    ((FragmentNavigator.Extras) extras).getSharedElements().entrySet()) {
                fragmentTransaction.addSharedElement(sharedElement.getKey(), sharedElement.getValue());
            }
        }
        fragmentTransaction.setReorderingAllowed(true);
        fragmentTransaction.commit();
        // Only a pushed id returns the destination. The single-top path returns null even though
        // its transaction was committed.
        if (pushToBackStack) {
            backStack.add(destId);
            return destination;
        }
        return null;
    }
}
