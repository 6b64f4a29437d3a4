/*
 * Declares an empty final class; it defines no fields or methods.
 */
package me.goldze.mvvmhabit.ext.packages;

public final class PackInfoFields {

}
