package me.goldze.mvvmhabit.workflow;

/**
 * A step of a WorkFlow as its work sees it.
 */
public interface Node {
    /**
     * The step's work is done: the flow goes on to the next step.
     */
    void onCompleted();
}
