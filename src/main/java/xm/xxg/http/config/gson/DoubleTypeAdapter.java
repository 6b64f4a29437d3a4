/*
 * Deserializes numbers as doubles leniently, turning null, empty or unparseable values into 0.0
 * instead of failing.
 */
package xm.xxg.http.config.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Number> {

    @Override
    public Number read(JsonReader in) throws IOException {
        // 空值、空串与无法解析的值按 0 处理
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0.0;
        }
        try {
            String result = in.nextString();
            if ("".equals(result)) {
                return 0.0;
            }
            // nextString also accepts numeric tokens, so 3.5 and "3.5" both give 3.5, while "abc"
            // lands in the catch and gives 0.0.
            return Double.parseDouble(result);
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }
}
