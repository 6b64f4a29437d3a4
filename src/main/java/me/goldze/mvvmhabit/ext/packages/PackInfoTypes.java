/*
 * Declares an empty final class that defines no fields or methods.
 */
package me.goldze.mvvmhabit.ext.packages;

public final class PackInfoTypes {

}
