/*
 * Empty base class; BaseViewModel's M type argument must extend it.
 */
package me.goldze.mvvmhabit.base;

/**
 * Base of the data layers (repositories) that view models read from.
 */
public class BaseModel {
    public BaseModel() {
    }
}
