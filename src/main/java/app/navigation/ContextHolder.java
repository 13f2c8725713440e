/*
 * Keeps one Android Context in a public field, set only at construction.
 */
package app.navigation;

import android.content.Context;

public class ContextHolder {

    public Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
