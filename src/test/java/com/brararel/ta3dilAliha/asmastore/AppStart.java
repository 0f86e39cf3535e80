/*
 * Walks the app's startup chain in Robolectric by screen. Each pass builds the activity with the
 * intent that the previous screen started, and starts it only if create did not finish it. It then
 * drains the main looper, prints the visible texts of the screen's content tree, and reads the
 * next started intent until there is none. The decor view of the last screen with content is then
 * laid out at 480×800 and drawn into a bitmap, which is saved as PNG.
 */
package com.brararel.ta3dilAliha.asmastore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brararel.ta3dilAliha.asmastore.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in Robolectric as README says (not part of the test run): boots MyApplication,
 * launches the launcher activity, follows the screens it starts, prints each screen's class and
 * visible texts and saves a screenshot of the last screen that showed something.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The first intent has no component; every later pass reuses the intent the previous
        // screen started, so each screen gets its extras.
        Intent next = new Intent(Intent.ACTION_MAIN);
        Class<? extends Activity> screen = SplashActivity.class;
        View shown = null;
        while (screen != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, next).create();
            Activity activity = controller.get();
            // like Android, a screen that finishes in onCreate is not started
            if (!activity.isFinishing()) controller.start().postCreate(null).resume().visible();
            // Drains queued main-thread work so that any startActivity it posts is recorded before
            // getNextStartedActivity is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View content = activity.findViewById(android.R.id.content);
            StringBuilder texts = new StringBuilder();
            collect(content, texts);
            System.out.println("SCREEN " + screen.getName() + (activity.isFinishing() ? " (finishing)" : "") + " texts:" + texts);
            // A screen counts as shown only when its content frame has at least one child; later
            // screens with content replace earlier ones.
            if (content != null && ((ViewGroup) content).getChildCount() > 0) {
                shown = activity.getWindow().getDecorView();
            }
            // Returns the started intent and removes it from the record; a null intent ends the
            // loop.
            next = shadowOf(activity).getNextStartedActivity();
            // The next class is loaded by the component's class name, and asSubclass throws if
            // that class is not an Activity.
            screen = next == null ? null : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
        // a screen that finished in onCreate had no layout pass: lay it out at a phone's size
        shown.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder has to exist.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SCREENSHOT target/app-start.png");
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE, together with its children, and
     * appends each non-empty TextView text in brackets, in tree order.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
