/*
 * Wraps MMKV key-value storage in static helpers that save and load booleans, ints, longs,
 * strings, objects, lists and maps. Each comes in two forms: one works on the default MMKV
 * instance and one on the instance named by mmkvId. Objects, lists and maps are turned into JSON
 * strings and stored through putString, and the matching getters read the string back and parse
 * it. Maps use their own layout, a JSON array holding one object, which getStringMap flattens back
 * into a string map.
 */
package xm.xxg.http.mmkv;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基于腾讯mmkv进行的包装
 */
public class MmkvHelper {


    /**
     * 存入map
     */

    public static void putMap(String k, Map<String, Object> v) {
        // A local Gson with HTML escaping off is built here instead of the shared GsonUtils
        // delegate. The map becomes one JSON object wrapped in a one-element array, the layout
        // getStringMap expects, so {a=1} is stored as [{"a":1}].
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        try {
            // If the Gson output cannot be parsed as a JSONObject, the exception is only printed
            // and jsonObject stays null.
            jsonObject = new JSONObject(gson.toJson(v));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        String jsonArrayString = jsonArray.toString();
        putString(k, jsonArrayString);
    }

    /**
     * 存入map
     */

    public static void putMap(String k, Map<String, Object> v, String mmkvId) {
        // Same layout as the default-instance putMap, but written to the MMKV instance named by
        // mmkvId.
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
        JSONObject jsonObject = null;
        JSONArray jsonArray = new JSONArray();
        try {
            jsonObject = new JSONObject(gson.toJson(v));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonArray.put(jsonObject);
        String jsonArrayString = jsonArray.toString();
        putString(k, jsonArrayString, mmkvId);
    }

    /**
     * 获取布尔变量
     */
    public static Boolean getBoolean(String k, Boolean v) {
        // The default v is returned when the key has no stored value.
        return MMKV.defaultMMKV().decodeBool(k, v);
    }

    /**
     * 获取布尔变量
     */
    public static Boolean getBoolean(String k, Boolean v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.decodeBool(k, v);
    }

    /**
     * 获取整型数
     */
    public static int getInt(String k, int v) {
        return MMKV.defaultMMKV().decodeInt(k, v);
    }

    /**
     * 获取整型数
     */
    public static int getInt(String k, int v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.decodeInt(k, v);
    }

    /**
     * 读取list
     */
    public static <T> List<T> getList(String k, Class<T> cls) {
        // Returns null, not an empty list, when the key is absent or holds an empty string.
        // Parsing goes through GsonUtils, so it uses whatever Gson delegate was set at start-up.
        String s = getString(k, null);
        List<T> list = null;
        if (!TextUtils.isEmpty(s)) {
            list = (List<T>) GsonUtils.fromJson(s, GsonUtils.getListType(cls));
        }
        return list;
    }

    /**
     * 读取list
     */
    public static <T> List<T> getList(String k, Class<T> cls, String mmkvId) {
        String s = getString(k, null, mmkvId);
        List<T> list = null;
        if (!TextUtils.isEmpty(s)) {
            list = (List<T>) GsonUtils.fromJson(s, GsonUtils.getListType(cls));
        }
        return list;
    }

    /**
     * 获取Long变量
     */
    public static Long getLong(String k, long v) {
        return MMKV.defaultMMKV().decodeLong(k, v);
    }

    /**
     * 获取Long变量
     */
    public static Long getLong(String k, long v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.decodeLong(k, v);
    }

    /**
     * 读取对象
     */
    public static <T> T getObject(String k, Class<T> cls) {
        T object = null;
        String s = getString(k, null);
        if (!TextUtils.isEmpty(s)) {
            // Uses a fresh default Gson, unlike getList, which goes through the GsonUtils
            // delegate. Null is returned when the key is absent or empty.
            Gson gson = new GsonBuilder().create();
            object = gson.fromJson(s, cls);
        }
        return object;
    }

    /**
     * 读取对象
     */
    public static <T> T getObject(String k, Class<T> cls, String mmkvId) {
        T object = null;
        String s = getString(k, null, mmkvId);
        if (!TextUtils.isEmpty(s)) {
            Gson gson = new GsonBuilder().create();
            object = gson.fromJson(s, cls);
        }
        return object;
    }


    /**
     * 获取字符串
     */
    public static String getString(String k, String v) {
        return MMKV.defaultMMKV().decodeString(k, v);
    }

    /**
     * 获取字符串
     */
    public static String getString(String k, String v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.decodeString(k, v);
    }


    /**
     * 存入布尔值
     */
    public static boolean putBoolean(String k, Boolean v) {
        return MMKV.defaultMMKV().encode(k, v);
    }

    /**
     * 存入布尔值
     */
    public static boolean putBoolean(String k, Boolean v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.encode(k, v);
    }


    /**
     * 存入int
     */
    public static boolean putInt(String k, int v) {
        return MMKV.defaultMMKV().encode(k, v);
    }

    /**
     * 存入int
     */
    public static boolean putInt(String k, int v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.encode(k, v);
    }


    /**
     * 存入list
     *
     * @param k 存入 save key
     * @param v 存入 save object
     */
    public static void putList(String k, List v) {
        // Serialized through the GsonUtils delegate, the same path getList parses with, so list
        // writes and reads share one Gson configuration.
        String str = GsonUtils.toJson(v);
        putString(k, str);
    }

    /**
     * 存入list
     *
     * @param k      存入 save key
     * @param v      存入 save object
     */

    public static void putList(String k, List v, String mmkvId) {
        String str = GsonUtils.toJson(v);
        putString(k, str, mmkvId);
    }


    /**
     * 存入long
     */
    public static boolean putLong(String k, long v) {
        return MMKV.defaultMMKV().encode(k, v);
    }

    /**
     * 存入long
     */
    public static boolean putLong(String k, long v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.encode(k, v);
    }

    /**
     * 存入对象
     */
    public static void putObject(String k, Object v) {
        // putObject and getObject both use a plain Gson, so an object saved here round-trips
        // through getObject with default settings.
        String s = new GsonBuilder().create().toJson(v);
        putString(k, s);
    }

    /**
     * 存入对象
     */
    public static void putObject(String k, Object v, String mmkvId) {
        String s = new GsonBuilder().create().toJson(v);
        putString(k, s, mmkvId);
    }

    /**
     * 存入字符串
     */
    public static boolean putString(String k, String v) {
        return MMKV.defaultMMKV().encode(k, v);
    }

    /**
     * 存入字符串
     */
    public static boolean putString(String k, String v, String mmkvId) {
        MMKV mmkv = MMKV.mmkvWithID(mmkvId);
        return mmkv.encode(k, v);
    }


    //添加Map<String,String>类型获取
    public Map<String, String> getStringMap(String k) {
        // Unlike the other helpers, this is an instance method. It reads the array layout putMap
        // writes and merges the keys of every object in it into one map, with later objects
        // overwriting duplicate keys; [{"a":"1","b":"2"}] yields {a=1, b=2}.
        Map<String, String> map = new HashMap<String, String>();
        // An absent key yields "", which new JSONArray rejects with a JSONException, so the caught
        // exception makes the result an empty map.
        String str = getString(k, "");
        // Any JSONException, such as an element that is not an object, ends parsing quietly and
        // returns the entries collected so far.
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                JSONArray jsonArrayNames = jsonObj.names();
                // names() is null for an object with no keys, so empty objects are skipped.
                if (jsonArrayNames != null) {
                    for (int a = 0; a < jsonArrayNames.length(); a++) {
                        String key = jsonArrayNames.getString(a);
                        String decode = jsonObj.getString(key);
                        map.put(key, decode);
                    }
                }
            }
        } catch (JSONException e) {
        }
        return map;
    }

    //添加Map<String,String>类型获取
    public Map<String, String> getStringMap(String k, String mmkvId) {
        // Same merge as getStringMap(k), reading from the MMKV instance named by mmkvId.
        Map<String, String> map = new HashMap<String, String>();
        String str = getString(k, "", mmkvId);
        try {
            JSONArray jsonArray = new JSONArray(str);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                JSONArray jsonArrayNames = jsonObj.names();
                if (jsonArrayNames != null) {
                    for (int a = 0; a < jsonArrayNames.length(); a++) {
                        String key = jsonArrayNames.getString(a);
                        String decode = jsonObj.getString(key);
                        map.put(key, decode);
                    }
                }
            }
        } catch (JSONException e) {
        }
        return map;
    }


}
