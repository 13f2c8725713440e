/*
 * Runs once to leave the splash screen: it starts MainActivity from the stored splash activity and
 * then finishes that activity, so Back does not return to it.
 */
package app.ui;

import android.content.Intent;

import com.lokaniti.lokaniti.activity.MainActivity;
import com.lokaniti.lokaniti.activity.SplashScreenActivity;

public class SplashNavigator implements Runnable{
    public final SplashScreenActivity activity;

    public SplashNavigator(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
