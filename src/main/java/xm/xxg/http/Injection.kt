/*
 * Builds the repository through DemoRepository.init, passing the HTTP source from the same
 * getInstance call as both of its first two arguments.
 */
package xm.xxg.http

import xm.xxg.http.data.DemoRepository
import xm.xxg.http.data.source.http.HttpDataSourceSoaImpl
import xm.xxg.http.data.source.local.LocalDataSourceImpl

/**
 * Supplies the shared [DemoRepository] instance.
 */
object Injection {

    @JvmStatic
    fun provideRepository(): DemoRepository {
        // The local source comes third, after the two HTTP arguments.
        return DemoRepository.init(
            HttpDataSourceSoaImpl.getInstance(),
            HttpDataSourceSoaImpl.getInstance(),
            LocalDataSourceImpl.getInstance())
    }
}
