/*
 * An empty final class with no fields or methods, and it cannot be subclassed.
 */
package app2.dfhondoctor.common.entity.base;

public final class ConstructorTag {
}
