/*
 * Private function object that asks HttpClient for SingleApiService each time it is invoked.
 */
package xm.xxg.http.data.source.http

import xm.xxg.http.config.client.HttpClient
import xm.xxg.http.config.client.service.single.SingleApiService

private object SingleApiServiceLookup : () -> SingleApiService {
    override fun invoke(): SingleApiService = HttpClient.getService(SingleApiService::class.java)
}
