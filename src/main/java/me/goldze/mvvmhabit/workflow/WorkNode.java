/*
 * Holds a step's id and work: run() hands the node itself to the work, and onCompleted() forwards
 * to the flow set by attach(), which WorkFlow's constructor calls.
 */
package me.goldze.mvvmhabit.workflow;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * A step of a WorkFlow: its id orders it among the steps, and its work receives the step, whose
 * onCompleted() the work calls when it is done.
 */
public class WorkNode implements Node {
    private final int id;
    private final BindingConsumer<Node> work;
    private WorkFlow workFlow;

    public WorkNode(int id, BindingConsumer<Node> work) {
        this.id = id;
        this.work = work;
    }

    public int getId() {
        return id;
    }

    void attach(WorkFlow workFlow) {
        this.workFlow = workFlow;
    }

    void run() {
        work.call(this);
    }

    @Override
    public void onCompleted() {
        // Until the node belongs to a built flow, completing does nothing.
        if (workFlow != null) {
            workFlow.next();
        }
    }
}
