package xm.xxg.http.config.client.service;

/**
 * api服务基类
 */
public interface ApiService {

}
