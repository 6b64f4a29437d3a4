/*
 * Room type converters that store a FileEntity, and lists of FileEntity, Item, Integer and String,
 * as JSON text columns using Gson, and rebuild them from that text on read. Each stored type has
 * one writing method and one reading method, and the two must stay symmetric. Writers serialize
 * with a plain Gson instance. Readers parse with a TypeToken so the generic element type survives.
 */
package xm.xxg.http.room.entity;

import androidx.room.TypeConverter;

import app2.dfhondoctor.common.entity.file.FileEntity;
import app2.dfhondoctor.common.entity.user.Item;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ConverterRoom {

    /**
     * 保存类
     */
    @TypeConverter
    public String fileEntityToString(FileEntity object) {
        return new Gson().toJson(object);
    }

    @TypeConverter
    public String fileEntityListToString(List<FileEntity> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public String itemListToString(List<Item> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public String integerListToString(List<Integer> list) {
        return new Gson().toJson(list);
    }

    @TypeConverter
    public String stringListToString(List<String> list) {
        return new Gson().toJson(list);
    }



    @TypeConverter
    public FileEntity stringToFileEntity(String string) {
        // A fresh Gson is built on every call. disableHtmlEscaping only changes output, so it has
        // no effect on parsing here.
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(string, new TypeToken<FileEntity>() {
        }.getType());
    }

    /**
     * 取出类
     */
    @TypeConverter
    public List<FileEntity> stringToFileEntityList(String string) {
        // The anonymous TypeToken subclass keeps List<FileEntity> at runtime; with a raw List type
        // Gson would produce generic maps instead of FileEntity elements.
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(string, new TypeToken<List<FileEntity>>() {
        }.getType());
    }

    @TypeConverter
    public List<Integer> stringToIntegerList(String integer) {
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(integer, new TypeToken<List<Integer>>() {
        }.getType());
    }

    @TypeConverter
    public List<Item> stringToItemList(String string) {
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(string, new TypeToken<List<Item>>() {
        }.getType());
    }

    @TypeConverter
    public List<String> stringToStringList(String string) {
        return new GsonBuilder().disableHtmlEscaping().create().fromJson(string, new TypeToken<List<String>>() {
        }.getType());
    }
}
