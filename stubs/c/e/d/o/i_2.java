// Stand-in for the realtime database: keeps every value set, in memory, by path.
package c.e.d.o;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The database. Values set through any reference land in {@link #values}, keyed by their
 * slash-joined path, e.g. "events/a1:1000".
 */
public final class i_2 {

    /** Path to the value object last set there, in the order first set. */
    public static final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());

    private static i_2 instance;

    private i_2() {
    }

    /** The one instance. */
    public static synchronized i_2 a() {
        if (instance == null) {
            instance = new i_2();
        }
        return instance;
    }

    /** The root reference (path ""). */
    public f_2 b() {
        return new f_2("");
    }
}
