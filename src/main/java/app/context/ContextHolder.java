/*
 * Keeps the given Context in a public mutable field without any checks.
 */
package app.context;

import android.content.Context;

public class ContextHolder implements ContextSource {
    public Context context;

    public ContextHolder(final Context context) {
        this.context = context;
    }
}
