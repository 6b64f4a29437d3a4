package xm.xxg.http.room.dao.search;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import xm.xxg.http.room.entity.SearchHistoryLocalEntity;

/**
 * Rows are unique per (content, searchType, storageUserId), so saving the same search of the same user
 * again through insert replaces the old row.
 */
@Dao
public interface SearchHistoryDao {



    /**
     * 分页查询历史记录
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Query("SELECT * FROM search_history WHERE storageUserId = :userId ORDER BY  time DESC limit :pageSize offset :pageIndex * :pageSize ")
    LiveData<List<SearchHistoryLocalEntity>> getHistoryPageLive(String userId, int pageIndex, int pageSize);

    /**
     * 清除所有历史数据
     */
    @Query("DELETE FROM search_history ")
    void clearAll();

    /**
     * 分页查询历史记录
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    @Query("SELECT * FROM search_history  ORDER BY time DESC limit :pageSize offset :pageIndex * :pageSize ")
    List<SearchHistoryLocalEntity> getHistoryPageSync(int pageIndex, int pageSize);

    /**
     * 根据用户id删除
     *
     * @param userId
     */
    @Query("DELETE FROM search_history WHERE storageUserId = :userId")
    void deleteByUserId(String userId);

    /**
     * REPLACE removes any row with the same content and searchType first, so a repeated search
     * ends up as one row with the new time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistoryLocalEntity entity);
    /**
     * Matches on id only; returns 0 when no row has that id.
     */
    @Delete()
    int delete(SearchHistoryLocalEntity entity);

}
