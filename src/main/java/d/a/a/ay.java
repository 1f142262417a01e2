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

/**
 * Static converter: objects become unmodifiable maps in insertion order, arrays become
 * unmodifiable lists, and JSON null becomes Java null.
 */
public final class ay {

    private static final Logger a = Logger.getLogger(ay.class.getName());

    private ay() {
        //not called
    }

    /**
     * Parses the specified JSON string and returns the corresponding value.
     *
     * @param json JSON string.
     */
    public static Object a(String json) {
        com.google.c.d.a_2 jsonReader = new com.google.c.d.a_2(new StringReader(json));
        try {
            return a(jsonReader);
        } finally {
            // The close runs even when parsing throws. A close failure is only logged, so it never
            // replaces the result or the parse error.
            try {
                jsonReader.close();
            } catch (IOException e) {
                a.log(Level.WARNING, "Failed to close", e);
            }
        }
    }

    /**
     * Reads one value of any kind and recurses into nested arrays and objects. Any other token
     * throws IllegalStateException.
     */
    private static Object a(com.google.c.d.a_2 reader) {
        com.google.a.a.j.b(reader.e(), "unexpected end of JSON");
        switch (reader.f()) {
            case BEGIN_ARRAY:
                return c(reader);
            case BEGIN_OBJECT:
                return b(reader);
            case STRING:
                return reader.h();
            case NUMBER:
                return reader.k();
            case BOOLEAN:
                return reader.i();
            case NULL:
                return d(reader);
            default:
                throw new IllegalStateException("Bad token: " + reader.p());
        }
    }

    private static Map<String, Object> b(com.google.c.d.a_2 reader) {
        reader.c();
        Map<String, Object> map = new LinkedHashMap<>();
        while (reader.e()) {
            // With a duplicate key, the later value wins and the key keeps its first position.
            map.put(reader.g(), a(reader));
        }
        com.google.a.a.j.b(reader.f() == com.google.c.d.b_2.END_OBJECT, "Bad token: " + reader.p());
        reader.d();
        return Collections.unmodifiableMap(map);
    }

    private static List<Object> c(com.google.c.d.a_2 reader) {
        reader.a();
        List<Object> list = new ArrayList<>();
        while (reader.e()) {
            list.add(a(reader));
        }
        com.google.a.a.j.b(reader.f() == com.google.c.d.b_2.END_ARRAY, "Bad token: " + reader.p());
        reader.b();
        return Collections.unmodifiableList(list);
    }

    /**
     * Consumes the null token, so a JSON null is stored as a null entry in maps and lists.
     */
    private static Void d(com.google.c.d.a_2 reader) {
        reader.j();
        return null;
    }
}
