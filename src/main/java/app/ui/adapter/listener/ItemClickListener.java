/*
 * Click listener fixed to one list position; each click hands that position and the clicked view
 * to a Callback, so one adapter callback can serve all rows.
 */
package app.ui.adapter.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final Callback callback;
    public final int position;

    public ItemClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }

    public interface Callback {
        void onItemClick(int position, View view);
    }
}
