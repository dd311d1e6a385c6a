// Stand-in for a realtime database reference: a path whose set value is kept in memory.
package c.e.d.o;

/**
 * A reference to one path in the database.
 */
public final class f_2 {

    /** Slash-joined path without leading or trailing slashes; "" for the root. */
    public final String path;

    f_2(String path) {
        this.path = path;
    }

    /** The reference to a child path (the child may itself contain slashes). */
    public f_2 a(String child) {
        if (child == null) {
            throw new NullPointerException("child must not be null");
        }
        String trimmed = child.replaceAll("^/+|/+$", "");
        if (trimmed.isEmpty()) {
            return this;
        }
        return new f_2(path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    /** Sets the value at this path; null removes it. The object itself is kept. */
    public void c(Object value) {
        if (value == null) {
            i_2.values.remove(path);
        } else {
            i_2.values.put(path, value);
        }
    }

    @Override
    public String toString() {
        return "/" + path;
    }
}
