/*
 * Wraps one callback so that bindings can fire it with or without an argument. Each constructor
 * fills exactly one of the two fields. Each execute overload tries its own kind of callback first
 * and falls back to the other, so a command never silently does nothing while either field is set.
 */
package me.goldze.mvvmhabit.binding.command;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A command that layouts and code run on an event. It holds either a BindingAction (no argument)
 * or a BindingConsumer (one argument); either kind runs from both execute() and execute(T).
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /**
     * Kotlin lambdas, with or without a named parameter, come here, so that
     * {@code BindingCommand<T> { ... }} is not ambiguous between the two interfaces.
     */
    public BindingCommand(final Function1<? super T, Unit> consumer) {
        // Adapting the Kotlin function into a BindingConsumer lets both execute overloads treat it
        // like any other consumer.
        this.consumer = new BindingConsumer<T>() {
            @Override
            public void call(T t) {
                consumer.invoke(t);
            }
        };
    }

    /**
     * Runs the action; a consumer-only command gets null.
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        } else if (consumer != null) {
            // The consumer must accept null here, since no value of T is available.
            consumer.call(null);
        }
    }

    /**
     * Runs the consumer with the parameter; an action-only command runs its action.
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (execute != null) {
            execute.call();
        }
    }
}
