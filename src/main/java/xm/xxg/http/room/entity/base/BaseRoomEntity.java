package xm.xxg.http.room.entity.base;

import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.io.Serializable;

import xm.xxg.http.room.entity.ConverterRoom;

/**
 * desc: 本地数据库基类
 */
@TypeConverters({ConverterRoom.class})
public abstract class BaseRoomEntity implements Serializable {

    // Left at 0 on new objects, so Room assigns the key on insert.
    @PrimaryKey(autoGenerate = true)
    private long id;

    public String storageUserId;

    @Ignore
    public BaseRoomEntity(String storageUserId) {
        this.storageUserId = storageUserId;
    }

    public long getId() {
        return id;
    }

    public String getStorageUserId() {
        return storageUserId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStorageUserId(String storageUserId) {
        this.storageUserId = storageUserId;
    }

}
