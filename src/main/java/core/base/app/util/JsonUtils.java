/*
 * Converts objects to and from JSON through one shared Gson instance, which Gson permits across
 * threads.
 */
package core.base.app.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    public static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Parses each array element separately with the given class, because a List<T> type is erased
     * at run time. Input that is not a JSON array throws.
     */
    public static <T> List<T> fromJsonList(String json, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, type));
        }
        return list;
    }
}
