/*
 * BindingCommand hands execute's argument here, or null when it is executed without one.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * A command body that takes one argument.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
