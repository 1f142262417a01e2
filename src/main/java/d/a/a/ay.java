/*
 * Converts a JSON string into plain Java values by recursive descent over Gson's streaming
 * JsonReader. Objects become unmodifiable insertion-ordered maps, arrays become unmodifiable
 * lists, strings become String, numbers Double, booleans Boolean, and null becomes Java null.
 * Method a opens the reader, and parseRecursive peeks the next token and dispatches to the object,
 * array or null helpers, which call back into parseRecursive for each member.
 */
package d.a.a;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ay {

    private static final Logger logger = Logger.getLogger(ay.class.getName());

    private ay() {
        //not called
    }

    /**
     * Parses the specified JSON string and returns the corresponding value.
     *
     * @param json JSON string.
     */
    public static Object a(String json) throws IOException {
        com.google.gson.stream.JsonReader jsonReader = new com.google.gson.stream.JsonReader(new StringReader(json));
        try {
            return parseRecursive(jsonReader);
        } finally {
            // A failure to close is only logged, so it never replaces the parse result or the
            // parse exception.
            try {
                jsonReader.close();
            } catch (IOException e) {
                logger.log(Level.WARNING, "Failed to close", e);
            }
        }
    }

    private static Object parseRecursive(com.google.gson.stream.JsonReader reader) throws IOException {
        // Fails with IllegalStateException when no value is left to read.
        com.google.common.base.Preconditions.checkState(reader.hasNext(), "unexpected end of JSON");
        switch (reader.peek()) {
            case BEGIN_ARRAY:
                return parseJsonArray(reader);
            case BEGIN_OBJECT:
                return parseJsonObject(reader);
            case STRING:
                return reader.nextString();
            case NUMBER:
                // Every number, integral or not, comes back as a Double, so 42 yields 42.0, and
                // integers beyond 2^53 lose precision.
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                return parseJsonNull(reader);
            default:
                // Reached for END_ARRAY, END_OBJECT, NAME or END_DOCUMENT, none of which can start
                // a value.
                throw new IllegalStateException("Bad token: " + reader.getPath());
        }
    }

    private static Map<String, Object> parseJsonObject(com.google.gson.stream.JsonReader reader) throws IOException {
        reader.beginObject();
        Map<String, Object> map = new LinkedHashMap<>();
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value but keeps the key's first position in
            // the map.
            map.put(reader.nextName(), parseRecursive(reader));
        }
        com.google.common.base.Preconditions.checkState(reader.peek() == com.google.gson.stream.JsonToken.END_OBJECT, "Bad token: " + reader.getPath());
        reader.endObject();
        return Collections.unmodifiableMap(map);
    }

    private static List<Object> parseJsonArray(com.google.gson.stream.JsonReader reader) throws IOException {
        reader.beginArray();
        List<Object> list = new ArrayList<>();
        while (reader.hasNext()) {
            list.add(parseRecursive(reader));
        }
        com.google.common.base.Preconditions.checkState(reader.peek() == com.google.gson.stream.JsonToken.END_ARRAY, "Bad token: " + reader.getPath());
        reader.endArray();
        return Collections.unmodifiableList(list);
    }

    /**
     * Consumes the null token so the reader advances; the Void return type can only hold null.
     */
    private static Void parseJsonNull(com.google.gson.stream.JsonReader reader) throws IOException {
        reader.nextNull();
        return null;
    }
}
