package xm.xxg.http.room.entity;

import androidx.room.Entity;
import androidx.room.Index;

import java.io.Serializable;

import xm.xxg.http.room.entity.base.BaseRoomEntity;

/**
 * desc:搜索记录
 * 使用@Index将content与searchType的组合设置为唯一值
 */


@Entity(indices = {@Index(value = {"content","searchType","storageUserId"},unique = true)},tableName = "search_history")
public class SearchHistoryLocalEntity extends BaseRoomEntity  implements Serializable {
    // content plus searchType is unique per storageUserId in search_history, so inserting an
    // existing pair of the same user conflicts with the stored row.
    private String content;
    private String searchType;
    private long time;


    public SearchHistoryLocalEntity(String storageUserId) {
        super(storageUserId);
    }

    public String getContent() {
        return content;
    }

    public String getSearchType() {
        return searchType;
    }

    public long getTime() {
        return time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    // The value given here becomes searchType, half of the unique key.
    public void setSearchType(String userMsgClassId) {
        this.searchType = userMsgClassId;
    }

    public void setTime(long time) {
        this.time = time;
    }

}
