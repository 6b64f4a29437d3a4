/*
 * Reads ints leniently: JSON null, an empty string or text that fails Integer.parseInt all become
 * 0.
 */
package xm.xxg.http.config.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntTypeAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(JsonReader in) throws IOException {
        // 空值、空串与无法解析的值按 0 处理
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        try {
            String result = in.nextString();
            if ("".equals(result)) {
                return 0;
            }
            // parseInt rejects fractions and out-of-range values, so 12.5 or 3000000000 becomes 0
            // through the catch instead of being truncated.
            return Integer.parseInt(result);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
