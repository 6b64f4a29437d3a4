/*
 * Narrows getService to the API interface type T, so callers need no cast.
 */
package xm.xxg.http.config.client;

public interface HttpInitializer<T> extends HttpInitializerBase {
    @Override
    T getService();
}
