/*
 * Steps run one at a time. start() resets the cursor, and next() advances it and runs that node;
 * the node's work later calls onCompleted(), which calls next() again. All of this is synchronous,
 * so a step that completes inside its work starts the following step before its own run() returns.
 */
package me.goldze.mvvmhabit.workflow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Runs its steps one after another in the order of their ids; each step starts when the one
 * before it reports that it is done.
 */
public class WorkFlow {
    private final List<WorkNode> nodes;
    /**
     * The cursor is -1 before the first step; once the last step is passed, next() pins it to
     * nodes.size().
     */
    private int current = -1;

    private WorkFlow(List<WorkNode> nodes) {
        this.nodes = nodes;
        for (WorkNode node : nodes) {
            // attach overwrites the flow, so a node added to two built flows reports only to the
            // later one.
            node.attach(this);
        }
    }

    /**
     * Starts the flow from its first step.
     */
    public void start() {
        current = -1;
        next();
    }

    /**
     * Runs the step after the current one (the first step if none ran yet); after the last step
     * it does nothing.
     */
    public void next() {
        if (current + 1 >= nodes.size()) {
            current = nodes.size();
            return;
        }
        current++;
        nodes.get(current).run();
    }

    public static class Builder {
        private final List<WorkNode> nodes = new ArrayList<>();

        /**
         * Adds a step.
         */
        public Builder addNode(WorkNode node) {
            nodes.add(node);
            return this;
        }

        /**
         * Builds the flow with the steps sorted by id.
         */
        public WorkFlow build() {
            // The builder's list is copied, so adding more nodes afterwards leaves this flow
            // unchanged.
            List<WorkNode> sorted = new ArrayList<>(nodes);
            Collections.sort(sorted, new Comparator<WorkNode>() {
                @Override
                public int compare(WorkNode o1, WorkNode o2) {
                    // Collections.sort is stable, so steps with equal ids keep the order in which
                    // they were added.
                    return Integer.compare(o1.getId(), o2.getId());
                }
            });
            return new WorkFlow(sorted);
        }
    }
}
