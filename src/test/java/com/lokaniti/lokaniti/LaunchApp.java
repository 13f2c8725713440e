/*
 * Follows the launcher's start intent and then each activity it starts, using one shared 20-second
 * deadline. After each start, the main looper is idled until the current activity starts another,
 * finishes, or fills its category list. The last activity reached is then inspected: collectTexts
 * flattens each list row's views into one line, and the window is drawn into a PNG.
 */
package com.lokaniti.lokaniti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part only: starts the manifest's launcher activity under Robolectric, follows the
 * activities it starts, prints the category names the main screen shows and saves a screenshot.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = null;
        // The deadline spans the whole chain of activities, not each one, so a slow first screen
        // leaves less time for later ones.
        for (long end = System.currentTimeMillis() + 20000; intent != null && System.currentTimeMillis() < end; ) {
            System.out.println("starting " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            intent = null;
            while (intent == null && !activity.isFinishing() && System.currentTimeMillis() < end) {
                // Advancing the paused main looper by 100 ms runs posted and delayed callbacks,
                // while the real sleep gives other threads time between idles.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
                intent = shadowOf(activity).getNextStartedActivity();
                // A populated category list means the main screen has loaded, so polling stops
                // instead of waiting out the deadline.
                if (intent == null && activity.findViewById(R.id.category_rv) != null
                        && ((RecyclerView) activity.findViewById(R.id.category_rv)).getChildCount() > 0) {
                    break;
                }
            }
        }
        // If the last activity has no category list, no categories print and only the screenshot
        // follows.
        RecyclerView list = activity.findViewById(R.id.category_rv);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            StringBuilder line = new StringBuilder();
            collectTexts(list.getChildAt(i), line);
            System.out.println("category: " + line.toString().trim());
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the decor view must already be laid
        // out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks depth-first, so texts appear in child order, each followed by two spaces. Only
     * visibility on TextViews is checked; hidden groups are still descended.
     */
    private static void collectTexts(View view, StringBuilder line) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            line.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
