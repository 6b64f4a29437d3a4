/*
 * Declares an empty final class; it has no members besides the default constructor.
 */
package me.goldze.mvvmhabit.ext.packages;

public final class PackInfoState {

}
