/*
 * Sets the splash drawable as the window background, inflates no layout of its own, and posts
 * SplashNavigator to run on the main looper 1000 ms later.
 */
package com.lokaniti.lokaniti.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.ui.BaseActivity;
import app.ui.SplashNavigator;

import com.lokaniti.lokaniti.R;

/**
 * Launcher screen: shows the splash background, then SplashNavigator opens MainActivity.
 */
public class SplashScreenActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.splash_background);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), 1000);
    }
}
