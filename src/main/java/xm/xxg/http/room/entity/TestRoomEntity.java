/*
 * Room entity for table test_room, holding only its inherited id and storageUserId columns.
 */
package xm.xxg.http.room.entity;

import androidx.room.Entity;

import xm.xxg.http.room.entity.base.BaseRoomEntity;

/**
 * desc: 测试
 */

@Entity(tableName = "test_room")
public class TestRoomEntity extends BaseRoomEntity {


    public TestRoomEntity(String storageUserId) {
        super(storageUserId);
    }



}
