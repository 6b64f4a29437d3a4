/*
 * Robolectric tests of mvvmhabit base pieces the screens use: BaseVp2Adapter after a page is
 * removed, WorkFlow's ordering of nodes, and BaseViewModel's list reset and load state. Each test
 * builds its own objects, so they share no state.
 */
package me.goldze.mvvmhabit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseVp2Adapter;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.help.RecyclerViewAutoLoadMoreHelp;
import me.goldze.mvvmhabit.workflow.Node;
import me.goldze.mvvmhabit.workflow.WorkFlow;
import me.goldze.mvvmhabit.workflow.WorkNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the screens rest on: the start-up work flow, list paging and the pager's pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FrameworkRulesTest {

    @Test
    public void pagerShowsTheNextPageWhereOneWasRemoved() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ViewPager2 pager = new ViewPager2(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        List<Bundle> args = new ArrayList<>();
        for (String page : Arrays.asList("a", "b", "c")) {
            Bundle bundle = new Bundle();
            bundle.putString("page", page);
            args.add(bundle);
        }
        // Fragment classes and argument bundles are paired by index, so page a gets the first
        // bundle.
        BaseVp2Adapter adapter = new BaseVp2Adapter(activity, Arrays.asList(Fragment.class, Fragment.class, Fragment.class), args);
        pager.setAdapter(adapter);
        // Idling lets the pager create its first fragment before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a", adapter.getFragment(0).getArguments().getString("page"));
        adapter.removeItem(0);
        // After the removal, position 0 must hold the fragment built with the b bundle, not the
        // old a fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("b", adapter.getFragment(0).getArguments().getString("page"));
    }

    @Test
    public void workFlowRunsNodesByIdEachAfterThePreviousIsDone() {
        List<String> log = new ArrayList<>();
        List<Node> waiting = new ArrayList<>();
        // Nodes are added as 2, 1, 3, so running 1 first shows they are ordered by id. Node 2
        // keeps itself without completing, node 1 completes at once, and node 3 never completes.
        WorkFlow flow = new WorkFlow.Builder()
                .addNode(new WorkNode(2, node -> { log.add("second"); waiting.add(node); }))
                .addNode(new WorkNode(1, node -> { log.add("first"); node.onCompleted(); }))
                .addNode(new WorkNode(3, node -> log.add("third")))
                .build();
        // start runs node 1, which completes, so node 2 also runs before start returns.
        flow.start();
        assertEquals(Arrays.asList("first", "second"), log);
        // Completing node 2 starts node 3.
        waiting.get(0).onCompleted();
        assertEquals(Arrays.asList("first", "second", "third"), log);
        // A second completion of the same node starts nothing more.
        waiting.get(0).onCompleted();
        assertEquals(3, log.size());
    }

    @Test
    public void pageOneClearsTheListAndTheLastPageStopsLoading() {
        BaseViewModel<?> vm = new BaseViewModel<>(RuntimeEnvironment.getApplication());
        SingleLiveEvent<Integer> finish = new SingleLiveEvent<>();
        List<String> rows = new ArrayList<>(Arrays.asList("old"));
        // On page 2 resetList leaves the existing rows in place.
        vm.page = 2;
        vm.resetList(rows);
        assertEquals(1, rows.size());
        // With 45 against 40 the asserts expect finish to get 12 and the state to stay NotLoading.
        vm.postLoadState(45, 40, finish);
        assertEquals(12, (int) finish.getValue());
        assertEquals(RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum.NotLoading, vm.loadStateEnum.get());
        vm.page = 1;
        // On page 1 resetList empties the list.
        vm.resetList(rows);
        assertTrue(rows.isEmpty());
        // With 20 against 40 the asserts expect finish to get 13 and the state to become
        // NotMoreData.
        vm.postLoadState(20, 40, finish);
        assertEquals(13, (int) finish.getValue());
        assertEquals(RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum.NotMoreData, vm.loadStateEnum.get());
    }
}
