/*
 * Opens LokanitiActivity for a chosen pair, putting the lokaniti and the category in as two
 * separate extras under the keys "lokaniti" and "category".
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;

import app.data.entity.LokanitiCategoryPair;

import com.lokaniti.lokaniti.activity.LokanitiActivity;

public class Navigator {
    public Context context;

    public Navigator(Context context) {
        this.context = context;
    }

    public void openLokaniti(LokanitiCategoryPair pair) {
        Intent intent = new Intent(context, LokanitiActivity.class);
        intent.putExtra("lokaniti", pair.lokaniti);
        intent.putExtra("category", pair.category);
        // NEW_TASK lets the stored context be one that is not an Activity, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
