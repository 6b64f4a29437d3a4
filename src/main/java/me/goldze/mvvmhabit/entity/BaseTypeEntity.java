/*
 * Mutable generic pair: two public fields with getters and setters, so either half can be read
 * directly or replaced after construction.
 */
package me.goldze.mvvmhabit.entity;

public class BaseTypeEntity<D,T> {

    public D first;
    public T second;

    public BaseTypeEntity(D first, T second) {
        this.first = first;
        this.second = second;
    }

    public D getFirst() {
        return first;
    }

    public T getSecond() {
        return second;
    }

    public void setFirst(D first) {
        this.first = first;
    }

    public void setSecond(T second) {
        this.second = second;
    }
}
