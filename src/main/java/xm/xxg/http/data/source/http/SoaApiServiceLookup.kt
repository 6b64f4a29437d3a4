/*
 * Private function object asking HttpClient for SoaApiService on every invocation.
 */
package xm.xxg.http.data.source.http

import xm.xxg.http.config.client.HttpClient
import xm.xxg.http.config.client.service.soa.SoaApiService

private object SoaApiServiceLookup : () -> SoaApiService {
    override fun invoke(): SoaApiService = HttpClient.getService(SoaApiService::class.java)
}
