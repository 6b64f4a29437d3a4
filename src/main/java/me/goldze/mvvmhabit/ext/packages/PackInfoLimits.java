/*
 * Declares an empty final class with no fields or methods of its own.
 */
package me.goldze.mvvmhabit.ext.packages;

public final class PackInfoLimits {

}
