/*
 * Keeps one shared Gson instance, set to write and read Date fields as "yyyy-MM-dd HH:mm:ss",
 * behind static helpers that turn objects into JSON text and turn JSON text back into single
 * objects, lists or string-keyed maps. Because gson is public and not final, each helper except
 * fromJsonArray returns null when it has been set to null.
 */
package me.goldze.mvvmhabit.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * describe：gson解析数据
 */
public class GsonUtils {
    public static Gson gson = new GsonBuilder()
        .setDateFormat("yyyy-MM-dd HH:mm:ss")
        .create();

    /**
     * 对象转字符串
     *
     * @param object 需要转换的对象
     * @return 返回转换的字符串
     */
    public static String toJson(Object object) {
        return gson != null ? gson.toJson(object) : null;
    }

    /**
     * json字符串转对象
     *
     * @param gsonString 需要转换的json字符串
     * @param cls        被转换的对象
     * @return 返回对象
     */
    public static <T> T fromJson(String gsonString, Class<T> cls) {
        return gson != null ? gson.fromJson(gsonString, cls) : null;
    }

    /**
     * 解析普通集合
     */
    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        // TypeToken.getParameterized builds the type List<cls> at runtime, so Gson decodes each
        // element into cls.
        return gson != null ? gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType()) : null;
    }

    /**
     * 解析含有map的集合
     */
    public static <T> List<Map<String, T>> fromJsonListOfMaps(String json) {
        return gson != null ? gson.fromJson(json, new TypeToken<List<Map<String, T>>>() {
        }.getType()) : null;
    }

    public static <T> Map<String, T> fromJsonMap(String json) {
        return gson != null ? gson.fromJson(json, new TypeToken<Map<String, T>>() {
        }.getType()) : null;
    }

    public static <T> List<T> fromJsonArray(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // This helper has no null branch. If the text is not a JSON array, getAsJsonArray throws
        // IllegalStateException. For example, "[{},{}]" yields a two-element list.
        JsonArray array = parser.parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            // Each element is decoded on its own with the shared gson, so the list keeps the
            // array's order and length.
            list.add(gson.fromJson(elem, cls));
        }
        return list;
    }
}
