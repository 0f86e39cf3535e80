/*
 * onCreate reads the "path" extra into file, decodes it for the preview and posts
 * ShareSliderRunnable to the slider. The share button later turns the same file into a
 * FileProvider content URI. It then opens a system chooser around an ACTION_SEND intent that
 * carries that URI.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.brararel.ta3dilAliha.asmastore.R;

import java.io.File;

import app.ui.listeners.ShareSliderRunnable;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import ss.com.bannerslider.Slider;

/**
 * Shows the saved picture with a control that shares it to other apps, and the banner slider.
 * The picture's path comes in the "path" extra.
 */
public class ShareActivity extends AppCompatActivity implements View.OnClickListener {
    public Slider slider;
    public File file;

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that it can intercept view inflation in this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // The extra must be present, because new File(null) throws NullPointerException.
        file = new File(getIntent().getStringExtra("path"));
        ImageView preview = findViewById(R.id.imgShare);
        preview.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        findViewById(R.id.btnShare).setOnClickListener(this);
        slider = findViewById(R.id.banner_slider);
        // Posting runs ShareSliderRunnable later from the main thread's queue, after onCreate has
        // returned.
        slider.post(new ShareSliderRunnable(this));
    }

    @Override
    public void onClick(View view) {
        // The authority is the package name plus ".fileprovider". FLAG_GRANT_READ_URI_PERMISSION
        // lets the app chosen in the chooser read the URI.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
    }
}
