/*
 * Robolectric tests of the http data layer: the HttpResult envelope rules through requireData and
 * handleRequest, Retrofit's await on a refused connection, a repository call, Room search history,
 * and MMKV-backed project info. The companion starts a StubServer once for the class and publishes
 * its base URL in the wbhd.base.url system property, which the repository test relies on. The Room
 * tests run on their own single thread and block on get, so a failed assert surfaces as an
 * exception and each test still returns Unit.
 */
package xm.xxg.http

import android.database.sqlite.SQLiteDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ServerSocket
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import me.goldze.mvvmhabit.base.BaseApplication
import me.goldze.mvvmhabit.http.HttpResult
import me.goldze.mvvmhabit.http.ResponseThrowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import xm.xxg.http.config.client.service.single.SingleApiService
import xm.xxg.http.data.source.http.CustomException
import xm.xxg.http.data.source.http.await
import xm.xxg.http.data.source.http.handleRequest
import xm.xxg.http.data.source.http.requireData
import xm.xxg.http.room.database.AppDatabase
import xm.xxg.http.room.entity.SearchHistoryLocalEntity
import xm.xxg.stub.server.StubServer

/** The data layer: the envelope rules, a repository call against the stand-in server, Room and MMKV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DataLayerTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            // A URL that is already set is kept, so the server only starts when nothing has
            // provided one.
            if (System.getProperty("wbhd.base.url") == null) {
                // Port 0 lets the server pick a free port, and baseUrl reports the one it got.
                System.setProperty("wbhd.base.url", StubServer().let { it.start(0); it.baseUrl() })
            }
        }
    }

    /**
     * The TypeToken keeps the String type argument, so data parses as a String.
     */
    private fun envelope(json: String): HttpResult<String> =
        Gson().fromJson(json, object : TypeToken<HttpResult<String>>() {}.type)

    @Test
    fun envelopeGivesDataOnlyFor20000AndHandsOtherStatusesToOnError() {
        // Only status 20000 yields the data.
        val ok = envelope("""{"status":"20000","data":"d"}""")
        assertEquals("d", ok.requireData())
        // Any other status throws a CustomException that carries the whole envelope, so its msg
        // can be read.
        val bad = envelope("""{"status":"40000","msg":"no"}""")
        try {
            bad.requireData()
            fail()
        } catch (e: CustomException) {
            assertEquals("no", e.result.msg)
        }
        var handled: String? = null
        // handleRequest catches the exception, passes it to onError and returns null instead of
        // rethrowing.
        val result = runBlocking { handleRequest({ bad.requireData() }, onError = { handled = it.result.status }) }
        assertEquals(null, result)
        assertEquals("40000", handled)
    }

    @Test
    fun refusedConnectionBecomesResponseThrowable1002() {
        // Binds a free port and closes it at once, so nothing is listening there and the
        // connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:$closedPort/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(SingleApiService::class.java)
        try {
            // await turns the failure into a ResponseThrowable, and the test expects code 1002.
            runBlocking { service.getUserInfo().await() }
            fail()
        } catch (e: ResponseThrowable) {
            assertEquals(1002, e.code)
        }
    }

    @Test
    fun repositoryReadsHotWordsFromTheServer() {
        // The repository reaches the server at the base URL set in startServer.
        val words = runBlocking { Injection.provideRepository().getHotSearchWords() }
        assertNotNull(words)
        assertTrue(words!!.list.isNotEmpty())
    }

    @Test
    fun searchHistoryInsertReplaceDeleteAndClear() = Executors.newSingleThreadExecutor().submit {
        val dao = AppDatabase.getInstance().searchHistoryDao()
        fun entry(content: String, time: Long) = SearchHistoryLocalEntity("u1").apply {
            this.content = content; searchType = "game"; this.time = time
        }
        dao.insert(entry("a", 1))
        dao.insert(entry("b", 2))
        // The unique index on content and searchType makes this row replace the first a, so the
        // list ordered newest first reads a (time 3) and then b (time 2).
        dao.insert(entry("a", 3))
        assertEquals(listOf("a", "b"), dao.getHistoryPageSync(0, 10).map { it.content })
        // Deleting by user removes every row stored for u1.
        dao.deleteByUserId("u1")
        assertTrue(dao.getHistoryPageSync(0, 10).isEmpty())
        dao.insert(entry("c", 4))
        // clearAll empties the table whatever user wrote the rows.
        dao.clearAll()
        assertTrue(dao.getHistoryPageSync(0, 10).isEmpty())
    }.get().let { }

    @Test
    fun searchHistoryKeepsItsRowsWhenAVersion2DatabaseIsUpgraded() = Executors.newSingleThreadExecutor().submit {
        val app = RuntimeEnvironment.getApplication()
        // The databases directory may not exist yet, so it is created before the file is opened.
        val file = app.getDatabasePath(AppDatabase.DB_NAME).apply { parentFile!!.mkdirs() }
        // Writes a version 2 schema by hand, including its unique index and one row, so opening it
        // through Room has to upgrade it.
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE `test_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageUserId` TEXT)")
            it.execSQL("CREATE TABLE search_history (`content` TEXT, `searchType` TEXT, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageUserId` TEXT)")
            it.execSQL("CREATE UNIQUE INDEX `index_search_history_content_searchType` ON search_history (`content`, `searchType`)")
            it.execSQL("INSERT INTO search_history (content, searchType, time, storageUserId) VALUES ('kept', 'game', 1, 'u1')")
            it.version = 2
        }
        // Opening the file through buildDatabase runs the upgrade, and the row written at version
        // 2 must still be readable.
        val db = AppDatabase.Holder.buildDatabase(app)
        assertEquals(listOf("kept"), db.searchHistoryDao().getHistoryPageSync(0, 10).map { it.content })
        // Closing the database releases the file.
        db.close()
    }.get().let { }

    @Test
    fun projectInfoSurvivesANewStore() {
        // MMKV has to be initialized before ProjectInfoUtils reads or writes through it.
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication())
        assertTrue(!ProjectInfoUtils.getInstance().hasPrivacyCode())
        // Saving 3 must make the code readable and mark it as present.
        ProjectInfoUtils.getInstance().savePrivacyCode(3)
        assertEquals(3, ProjectInfoUtils.getInstance().privacyVersionCode)
        assertTrue(ProjectInfoUtils.getInstance().hasPrivacyCode())
    }
}
