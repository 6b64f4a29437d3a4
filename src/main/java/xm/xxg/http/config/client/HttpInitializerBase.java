/*
 * An untyped getService lets HttpClient keep every initializer in one map.
 */
package xm.xxg.http.config.client;

public interface HttpInitializerBase {
    Object getService();
}
