/*
 * Checks two framework rules without any screen. WorkFlow runs its nodes in id order, each one
 * only after the previous node reports completion. BaseViewModel's paging helpers clear the list
 * only on page 1 and set the load state from the counts they are given.
 */
package me.goldze.mvvmhabit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.help.RecyclerViewAutoLoadMoreHelp;
import me.goldze.mvvmhabit.workflow.Node;
import me.goldze.mvvmhabit.workflow.WorkFlow;
import me.goldze.mvvmhabit.workflow.WorkNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the screens rest on: the start-up work flow and list paging. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FrameworkRulesTest {

    @Test
    public void workFlowRunsNodesByIdEachAfterThePreviousIsDone() {
        List<String> log = new ArrayList<>();
        List<Node> waiting = new ArrayList<>();
        // Nodes are added as 2, 1, 3 but run by id. Node 1 completes at once, so start runs both 1
        // and 2, and node 2 is parked in waiting without completing.
        WorkFlow flow = new WorkFlow.Builder()
                .addNode(new WorkNode(2, node -> { log.add("second"); waiting.add(node); }))
                .addNode(new WorkNode(1, node -> { log.add("first"); node.onCompleted(); }))
                .addNode(new WorkNode(3, node -> log.add("third")))
                .build();
        flow.start();
        assertEquals(Arrays.asList("first", "second"), log);
        // Completing node 2 runs node 3, which never completes.
        waiting.get(0).onCompleted();
        assertEquals(Arrays.asList("first", "second", "third"), log);
        // Completing node 2 a second time does not run node 3 again.
        waiting.get(0).onCompleted();
        assertEquals(3, log.size());
    }

    @Test
    public void pageOneClearsTheListAndTheLastPageStopsLoading() {
        BaseViewModel<?> vm = new BaseViewModel<>(RuntimeEnvironment.getApplication());
        SingleLiveEvent<Integer> finish = new SingleLiveEvent<>();
        List<String> rows = new ArrayList<>(Arrays.asList("old"));
        // On page 2, resetList keeps the existing rows.
        vm.page = 2;
        vm.resetList(rows);
        assertEquals(1, rows.size());
        // With 45 and 40, loading stays open and finish carries 12. With 20 and 40 below, the
        // state becomes NotMoreData and finish carries 13.
        vm.postLoadState(45, 40, finish);
        assertEquals(12, (int) finish.getValue());
        assertEquals(RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum.NotLoading, vm.loadStateEnum.get());
        vm.page = 1;
        vm.resetList(rows);
        assertTrue(rows.isEmpty());
        vm.postLoadState(20, 40, finish);
        assertEquals(13, (int) finish.getValue());
        assertEquals(RecyclerViewAutoLoadMoreHelp.RecyclerViewLoadStateEnum.NotMoreData, vm.loadStateEnum.get());
    }
}
