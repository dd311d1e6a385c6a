// Stand-in for the push messaging SDK's message: the raw data Bundle and a data map built from it.
package c.e.d.z;

import android.os.Bundle;

import java.util.Map;

/**
 * An incoming message.
 */
public class u {

    /** The raw message data. */
    public Bundle a;

    /** The data map; null until the receiver builds it. */
    public Map<String, String> b;

    public u(Bundle a) {
        this.a = a;
    }
}
