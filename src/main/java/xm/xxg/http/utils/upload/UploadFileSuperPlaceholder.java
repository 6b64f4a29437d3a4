/*
 * An empty final class with no fields or methods and no behavior.
 */
package xm.xxg.http.utils.upload;

public final class UploadFileSuperPlaceholder {
}
