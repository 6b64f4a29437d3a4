/*
 * Removes map entries in place when the key or the value is null, an empty String, an empty
 * Collection, an empty Map or an empty object array. Removal always goes through the key-set
 * iterator, which drops the whole entry without a ConcurrentModificationException.
 * removeEmptyEntries runs the key pass first, then the value pass.
 */
package xm.xxg.http.utils.app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * desc: Map 清除空数据
 */
public class MapRemoveNullUtil {


    public static void removeEmptyKeys(Map map)
    {
        // The iterator advances in the for-update clause via iterator.next(), so the loop body is
        // empty. removeIfEmpty calls remove at most once per next.
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); removeIfEmpty(iterator.next(), iterator)) {
        }
    }

    public static void removeEmptyValues(Map map)
    {
        // Looks up each value by its key before deciding, so a map whose values are all empty ends
        // up empty.
        for(Iterator iterator = map.keySet().iterator(); iterator.hasNext(); removeIfEmpty(map.get(iterator.next()), iterator));
    }

    public static void removeEmptyEntries(Map map)
    {
        removeEmptyKeys(map);
        removeEmptyValues(map);
    }

    /**
     * Objects of other types are kept. For example, "" or an empty List removes the entry, while 0
     * or " " does not.
     */
    public static void removeIfEmpty(Object obj, Iterator iterator)
    {
        if(obj instanceof String)
        {
            if(isNullOrEmpty(((String)obj)))
                iterator.remove();
            return;
        }
        if(obj instanceof Collection)
        {
            Collection<?> collection = (Collection)obj;
            if(collection == null || collection.isEmpty())
            {
                iterator.remove();
                return;
            }
        } else
        if(obj instanceof Map)
        {
            Map<?, ?> map = (Map)obj;
            if (map == null || map.isEmpty()) {
                iterator.remove();
                return;
            }
        } else
        if(obj instanceof Object[])
        {
            Object array[] = (Object[])obj;
            if(array == null || array.length <= 0)
            {
                iterator.remove();
                return;
            }
        } else if (obj == null) {
            iterator.remove();
        }
    }

    public static boolean isNullOrEmpty(Object obj)
    {
        return obj == null || obj.toString().length() == 0;
    }

}
