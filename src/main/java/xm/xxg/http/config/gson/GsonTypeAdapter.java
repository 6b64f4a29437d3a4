/*
 * Turns JSON into plain Java values by recursing over arrays and objects. It yields List, map,
 * String, Boolean and null, and for a number an Integer, Long or Double chosen from the number's
 * text. Writing is handed to a separate plain Gson.
 */
package xm.xxg.http.config.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Map<String, Object> 的解析：整数保持为 int / long，不转成 double
 */
public class GsonTypeAdapter extends TypeAdapter<Object> {

    private final Gson gson = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                // LinkedTreeMap keeps keys in the order read; a repeated key keeps its last value.
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                String number = in.nextString();
                // A point or an exponent makes a Double: 2.50 reads as 2.5, and 1e3 reads as
                // 1000.0.
                if (number.contains(".") || number.contains("e") || number.contains("E")) {
                    return Double.parseDouble(number);
                }
                long value = Long.parseLong(number);
                // 12 becomes an Integer and 3000000000 a Long; digits beyond the long range make
                // parseLong throw NumberFormatException.
                if (value >= Integer.MIN_VALUE && value <= Integer.MAX_VALUE) {
                    return (int) value;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            default:
                in.nextNull();
                return null;
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Writing uses the runtime class, and this Gson has no adapter of its own registered, so
        // writing never comes back here.
        gson.toJson(value, value.getClass(), out);
    }
}
