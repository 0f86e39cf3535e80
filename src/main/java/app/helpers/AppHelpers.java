/*
 * Static helpers used across the app's screens. They show the main tools layout, read a bitmap
 * from a URI, build the fixed sample lists and suggested search words, and show the permissions
 * dialog. Each sample list is a new list of PageRef in argument order, one per drawable, built by
 * pages.
 */
package app.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.brararel.ta3dilAliha.asmastore.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dialog.CancelClickListener;
import app.dialog.OpenSettingsClickListener;
import app.photo.paging.PageRef;

/**
 * The app's own static helpers: tool layouts, bitmap reading, the sample strips, the suggested
 * search words and the permission dialog.
 */
public final class AppHelpers {

    /** Shows the main tools layout. */
    public static void showMainTools(View view) {
        // Only sets visibility; hiding the other tool layouts is left to the caller.
        view.setVisibility(View.VISIBLE);
    }

    /** Reads the bitmap behind a content or file URI. */
    public static Bitmap readBitmap(Context context, Uri uri) throws IOException {
        InputStream in = context.getContentResolver().openInputStream(uri);
        // openInputStream may return null, so that case becomes the same IOException the caller
        // already handles.
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // decodeStream returns null for data it cannot decode; the finally block still closes
            // the stream before the exception leaves.
            if (bitmap == null) {
                throw new IOException("Cannot decode " + uri);
            }
            return bitmap;
        } finally {
            in.close();
        }
    }

    /** Category samples. */
    public static List<PageRef> categorySamples() {
        // Each call builds a fresh list, so a caller may change its copy without touching anyone
        // else's.
        return pages(R.drawable.sample_category1, R.drawable.sample_category2, R.drawable.sample_category3, R.drawable.sample_category4);
    }

    /** Nature samples. */
    public static List<PageRef> natureSamples() {
        return pages(R.drawable.sample_nature1, R.drawable.sample_nature2, R.drawable.sample_nature3, R.drawable.sample_nature4);
    }

    /** Flower samples. */
    public static List<PageRef> flowerSamples() {
        return pages(R.drawable.sample_flower1, R.drawable.sample_flower2, R.drawable.sample_flower3, R.drawable.sample_flower4);
    }

    /** Night samples. */
    public static List<PageRef> nightSamples() {
        return pages(R.drawable.sample_night1, R.drawable.sample_night2, R.drawable.sample_night3, R.drawable.sample_night4);
    }

    /** Suggested search words. */
    public static List<String> suggestedWords() {
        // Arrays.asList gives a fixed-size list: set works, but add or remove throws
        // UnsupportedOperationException.
        return Arrays.asList("nature", "flowers", "sea", "night", "city", "love");
    }

    /** The "Need Permissions" dialog that leads to this app's settings screen. */
    public static void showPermissionsDialog(Activity activity) {
        // GOTO SETTINGS acts through an OpenSettingsClickListener given the activity; Cancel
        // shares the single CancelClickListener.INSTANCE.
        new AlertDialog.Builder(activity)
                .setTitle("Need Permissions")
                .setMessage("This app needs permission to use this feature. You can grant them in app settings.")
                .setPositiveButton("GOTO SETTINGS", new OpenSettingsClickListener(activity))
                .setNegativeButton("Cancel", CancelClickListener.INSTANCE)
                .show();
    }

    private static List<PageRef> pages(int... drawables) {
        List<PageRef> list = new ArrayList<>();
        for (int drawable : drawables) {
            list.add(new PageRef(drawable));
        }
        return list;
    }
}
