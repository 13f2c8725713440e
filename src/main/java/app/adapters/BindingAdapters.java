package app.adapters;

import android.widget.TextView;

/**
 * Static helpers the bindings call from executeBindings.
 */
public class BindingAdapters {
    /**
     * Sets the view's text exactly as given, with no conversion or fallback.
     */
    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
