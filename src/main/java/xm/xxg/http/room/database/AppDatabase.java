/*
 * Provides one process-wide Room database named room_db that holds the test_room and
 * search_history tables at schema version 3. getInstance() hands off to Holder, which builds the
 * database on its first call with the application context from Utils and keeps it in a volatile
 * field. Building the database registers logging callbacks for create and open, migrations from
 * version 1 to 2 and from 2 to 3, and a destructive fallback for any other path between versions.
 */
package xm.xxg.http.room.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.Utils;

import xm.xxg.http.room.dao.search.SearchHistoryDao;
import xm.xxg.http.room.entity.ConverterRoom;
import xm.xxg.http.room.entity.SearchHistoryLocalEntity;
import xm.xxg.http.room.entity.TestRoomEntity;

/**
 * version = 3 must equal the Delegate version in AppDatabase_Impl. Raising it without a Migration
 * from 3 sends existing installs into the destructive fallback, which drops their rows.
 */
@Database(entities = {TestRoomEntity.class, SearchHistoryLocalEntity.class},
        version = 3)
@TypeConverters(ConverterRoom.class)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * 持有单例
     *
     * @return
     */
    public static AppDatabase getInstance() {
        return AppDatabase.Holder.getInstance();
    }


    /**
     * ================================================================================
     * 描述：dao
     * ================================================================================
     */
    public abstract SearchHistoryDao searchHistoryDao();

    /**
     * 持有单例防止多次加载
     */
    public static class Holder {
        /**
         * volatile, so a thread that reads a non-null INSTANCE outside the lock also sees the
         * fully built database.
         */
        public static volatile AppDatabase INSTANCE = null;

        public static AppDatabase getInstance() {
            // Checked twice: the outer check skips the lock once the database is built, and the
            // inner check stops two threads that both saw null from building it twice.
            if (INSTANCE == null) {
                synchronized (AppDatabase.class) {
                    if (INSTANCE == null) {
                        INSTANCE = buildDatabase(Utils.getAppContext());
                    }
                }
            }
            return INSTANCE;
        }

        public static AppDatabase buildDatabase(Context context) {
            // When no chain of the migrations below leads from the stored version to 3,
            // fallbackToDestructiveMigration makes Room drop and recreate all tables instead of
            // failing to open.
            return Room.databaseBuilder(context, AppDatabase.class, DB_NAME)
                    .addCallback(new RoomDatabase.Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            super.onCreate(db);
                            // Runs only when the file is first created, not after a migration.
                            KLog.i(DB_NAME, DB_NAME + " 数据库第一次创建成功！");
                        }

                        @Override
                        public void onOpen(@NonNull SupportSQLiteDatabase db) {
                            super.onOpen(db);
                            KLog.i(DB_NAME, DB_NAME + " 数据库 onOpen！");
                        }
                    })
                    .addMigrations(new Migration(1, 2) {
                        // A version 1 database reaches 3 by running this and then Migration(2, 3)
                        // in order, so the index created here is dropped again in the next step.
                        @Override
                        public void migrate(@NonNull SupportSQLiteDatabase database) {
                            // 创建 search_history 表，列定义需与实体表结构一致，否则迁移后的校验会失败
                            database.execSQL("CREATE TABLE IF NOT EXISTS search_history (`content` TEXT, `searchType` TEXT, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageUserId` TEXT)");
                            // 为 search_history 创建唯一索引
                            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_content_searchType` ON search_history (`content`, `searchType`)");
                        }
                    }, new Migration(2, 3) {
                        @Override
                        public void migrate(@NonNull SupportSQLiteDatabase database) {
                            // 唯一索引加入 storageUserId，保留已有的搜索记录
                            database.execSQL("DROP INDEX IF EXISTS `index_search_history_content_searchType`");
                            // Existing rows were already unique on (content, searchType), so they
                            // stay unique with storageUserId added and the index can be created.
                            // Its name and columns then match what onValidateSchema expects.
                            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_content_searchType_storageUserId` ON search_history (`content`, `searchType`, `storageUserId`)");
                        }
                    })
                    .fallbackToDestructiveMigration()
                    .build();
        }

    }

    /**
     * 数据库名称
     */
    public static final String DB_NAME = "room_db";
}
