/*
 * Home screen. After checking its package name, it wires each button to one onClick, asks for
 * camera and storage permissions, starts the ad SDKs and loads a native ad behind a shimmer
 * placeholder. A picked or captured photo goes from onActivityResult into cropImage, which starts
 * UCropActivity with REQUEST_CROP. The crop's output URI is then handed to EditPhotoActivity.
 * photoPath is the state shared along this path: createImageFile sets it, onSaveInstanceState and
 * onCreate carry it across recreation, and the capture branch (request code 111) reads it.
 * Permission reports and ad callbacks go to listener classes that receive this activity.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.content.Context;
import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import c.c.a.f_2;
import c.e.b.b.a.d_2;
import c.e.b.b.a.s;
import c.e.b.b.a.u.c_2;
import c.e.b.b.a.u.j_2;
import c.e.b.b.i.a.ck2;
import c.e.b.b.i.a.gb;
import c.e.b.b.i.a.i5;
import c.e.b.b.i.a.lk2;
import c.e.b.b.i.a.mj2;
import c.e.b.b.i.a.pk2;
import c.e.b.b.i.a.q2;
import c.e.b.b.i.a.qj2;
import c.e.b.b.i.a.sm2;
import c.e.b.b.i.a.um2;
import c.e.b.b.i.a.xk2;
import app.helpers.AppHelpers;
import app.ui.listeners.MainPermissionListener;
import app.ui.listeners.ShimmerAdListener;
import app.ui.listeners.NativeAdLoadedListener;
import app.ui.listeners.MainPermissionErrorToastListener;
import app.ui.listeners.MainErrorToastListener;
import app.ui.listeners.PermanentDenialListener;
import app.ui.listeners.CameraErrorToastListener;
import app.ui.listeners.PermissionErrorDialogListener;
import app.ui.listeners.PermissionErrorHandler;
import app.ui.listeners.PermissionRequester;
import app.ui.listeners.SliderImageLoader;
import app.ads.FacebookAds;
import app.ads.AdMobHelper;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.brararel.ta3dilAliha.asmastore.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import ss.com.bannerslider.Slider;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Implementing View.OnClickListener lets one onClick dispatch on view id for every view registered
 * in onCreate.
 */
public class MainActivity extends AppCompatActivity  implements View.OnClickListener {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the ViewPump interceptor installed in MyApplication
        // restyle the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    public ImageView sampleButton;
    public ImageView cameraButton;
    public ImageView galleryButton;
    public ImageView shareAppButton;
    public ImageView moreAppButton;
    public ImageView likeButton;
    public ImageView storeButton;
    public ImageView mainView;
    public ImageView policyButton;
    public TextView policyText;
    public ConstraintLayout plusesLayout;
    public j_2 nativeAd;
    /**
     * Absolute path of the temp file made by createImageFile. It stays null until that method runs
     * or saved state restores it.
     */
    public String photoPath;
    /**
     * onActivityResult treats an OK result with this request code as a gallery pick.
     */
    public int galleryRequestCode = 1;
    public static final int DEFAULT_CODE = 0;
    public String encodedCheck = "Y29tLmtpdGFiYTNsYXNvd2FyLnRhM2RpbEFsaWhhLmFzbWFzdG9yZQ==";
    /**
     * Decoded once per instance at construction. onCreate compares the decoded text with
     * getPackageName().
     */
    public String expectedPackageName = new String(Base64.decode(encodedCheck, Base64.DEFAULT));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // only run when installed under the expected package name
        if (expectedPackageName.equals(getPackageName())) {
            super.onCreate(savedInstanceState);
            // Restored here so the capture branch of onActivityResult still finds the file after
            // the activity is recreated.
            if (savedInstanceState != null) photoPath = savedInstanceState.getString("photoPath");
            // The fullscreen flag is set before setContentView, while the window has no content
            // yet.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_main);

            sampleButton = findViewById(R.id.btn_sample);
            cameraButton = findViewById(R.id.btn_camera);
            galleryButton = findViewById(R.id.btn_galery);
            shareAppButton = findViewById(R.id.btnShareApp);
            moreAppButton = findViewById(R.id.more_app);
            ImageView addIcon = findViewById(R.id.add_icon);
            likeButton = findViewById(R.id.like_icon);
            storeButton = findViewById(R.id.icon_store);
            policyButton = findViewById(R.id.policy);
            policyText = findViewById(R.id.policy_text);
            plusesLayout = findViewById(R.id.ic_pluses);


            // Every view registered here needs a matching case in onClick; a view without one is
            // ignored by the switch.
            policyText.setOnClickListener(this);
            addIcon.setOnClickListener(this);


            policyButton.setOnClickListener(this);
            cameraButton.setOnClickListener(this);

            galleryButton.setOnClickListener(this);
            shareAppButton.setOnClickListener(this);
            moreAppButton.setOnClickListener(this);
            likeButton.setOnClickListener(this);
            storeButton.setOnClickListener(this);
            sampleButton.setOnClickListener(this);
            plusesLayout.setOnClickListener(this);
            findViewById(R.id.btnRate).setOnClickListener(this);

            // Asks for camera and storage-write at launch. PermanentDenialListener gets the
            // combined report and MainErrorToastListener gets any request error. onSameThread
            // delivers the callbacks on the thread that called check, here the main thread.
            Dexter.withContext(this)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .withListener(new PermanentDenialListener(this))
                    .withErrorListener(new MainErrorToastListener(this))
                    .onSameThread()
                    .check();
            mainView = findViewById(R.id.main);

            // Repeats the setup from MyApplication.onCreate on every creation of this activity,
            // and replaces the static Slider.m with a loader bound to this activity.
            f_2.o(this);
            AdMobHelper.initAds(this);
            AdMobHelper.loadInterstitial();
            AudienceNetworkAds.initialize(this);
            FacebookAds.loadInterstitial(this);
            Slider.m = new SliderImageLoader(this);
            // The layout is made visible and started before the ad request; both ad listeners
            // below receive it.
            ShimmerFrameLayout shimmerFrameLayout = findViewById(R.id.shimmer_container);
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            // start the shimmer animation if it is attached and not yet running
            shimmerFrameLayout.startShimmer();

            // The chain runs in order: video-option builder, native options holding those video
            // options, the ad-loader builder, then a listener, an ad listener and the options
            // attached to it, then the loader, then the request.
            s.a_2 builder = new s.a_2();
            builder.a = false;
            d_2 adLoader = null;
            s videoOptions = new s(builder, null);
            c_2.a_2 nativeOptionsBuilder = new c_2.a_2();
            nativeOptionsBuilder.d = videoOptions;
            c_2 nativeAdOptions = nativeOptionsBuilder.a();
            c.e.b.b.c.a_2.q(this, "context cannot be null");
            ck2 clientFactory = pk2.j.b;
            gb adapterCreator = new gb();
            Objects.requireNonNull(clientFactory);
            // The ad unit string and the adapter creator go to the lk2 builder, and the cast
            // assumes its b method returns an xk2.
            xk2 adLoaderBuilder = (xk2) new lk2(clientFactory, this, "ca-app-pub-0000000000000000/0000000000", adapterCreator).b(this, false);
            // Receives the native ad once it loads, together with the shimmer layout.
            NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this, shimmerFrameLayout, this);
            // Each attachment has its own try, so a RemoteException in one step is logged and the
            // later steps still run.
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.I1(new i5(nativeAdLoadedListener));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.B3("Failed to add google native ad listener", e);
            }
            ShimmerAdListener shimmerAdListener = new ShimmerAdListener(this, shimmerFrameLayout);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.F1(new mj2(shimmerAdListener));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.B3("Failed to set AdListener.", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoaderBuilder.S2(new q2(nativeAdOptions));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.B3("Failed to specify native ad options", e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // If J2 throws, adLoader stays null.
                adLoader = new d_2(this, adLoaderBuilder.J2());
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.u3("Failed to build AdLoader.", e);
            }
            // Nothing is set on the builder, so the request carries default values only.
            sm2 requestBuilder = new sm2();
            um2 adRequest = new um2(requestBuilder);
            // With a null adLoader this throws NullPointerException and ends onCreate before any
            // request is sent.
            Objects.requireNonNull(adLoader);
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // Starts the load. The result reaches the listener and ad listener attached above.
                adLoader.b.K2(qj2.a(adLoader.a, adRequest));
            } catch (RemoteException e) {
                c.e.b.b.c.a_2.u3("Failed to load ad.", e);
            }

        } else {
            // The whole setup is skipped and the activity closes when the package name does not
            // match.
            finish();
        }
    }




    /**
     * Routes results by request code. Gallery picks and camera captures go to cropImage, and a
     * successful crop opens EditPhotoActivity. Crop failures are handled by the separate
     * RESULT_ERROR check, which runs whatever the first branch did. A cancelled result, or any
     * other request code, does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("XXXXXX", "onActivityResult " + resultCode + " " + requestCode + " " + (data != null));


        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == galleryRequestCode) {
                // A picker can return RESULT_OK with no intent or no URI; either case shows the
                // toast instead of cropping.
                Uri uri = data == null ? null : data.getData();
                if (uri == null) {
                    Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
                } else {
                    cropImage(uri);
                }

            } else if (requestCode == 111) {
                // photoPath comes from createImageFile and outlives a recreation through the saved
                // state. If it was never set, new File(null) throws NullPointerException here.
                Uri uri = Uri.fromFile(new File(photoPath));
                if (uri == null) {
                    Toast.makeText(this, "Cannot capture picture", Toast.LENGTH_SHORT).show();
                } else {
                    cropImage(uri);
                }

            } else  if (requestCode == UCrop.REQUEST_CROP) {
                // With no data there is no output URI to read, so the crop result is dropped
                // without a message.
                if (data == null) return;
                final Uri resultUri = data.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);


                if (resultUri != null) {
                    // EditPhotoActivity receives the cropped image as the intent data, which is
                    // the output URI that UCrop returns.
                    Intent intent = new Intent(this, EditPhotoActivity.class);
                    intent.setData(resultUri);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "Cannot retrieve cropped image", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // UCrop reports failure with its own result code and puts the throwable in EXTRA_ERROR. If
        // that extra is missing, a generic toast is shown.
        if (resultCode == UCrop.RESULT_ERROR && data != null) {
            Throwable cropError = (Throwable) data.getSerializableExtra(UCrop.EXTRA_ERROR);
            if (cropError != null) {
                Log.e("MainAcitivty", "handleCropError: ", cropError);
                Toast.makeText(this, cropError.getMessage(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Unexpected error", Toast.LENGTH_SHORT).show();
            }
        }
    }




    /**
     * super.onBackPressed finishes this activity; ThankYouActivity is started as it closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(this, ThankYouActivity.class);
        startActivity(intent);
    }





    /**
     * Dispatches on the clicked view's id. The sample, add-icon and pluses cases run the same
     * grant flow and differ only in their error listener. The two store cases and the two Play
     * Store cases also match each other.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_camera:
                // Unlike the launch check, this also requests READ_EXTERNAL_STORAGE.
                // MainPermissionListener decides what follows from the report.
                Dexter.withContext(this)
                        .withPermissions(
                                android.Manifest.permission.CAMERA,
                                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MainPermissionListener(MainActivity.this))
                        .withErrorListener(new CameraErrorToastListener(this))
                        .onSameThread()
                        .check();
                break;
            case R.id.btn_galery:
                // Fallback order is Facebook first, then AdMob. Storage permission is requested
                // directly only when neither shows an interstitial. The same PermissionRequester
                // is passed to both ad calls.
                PermissionRequester permission = new PermissionRequester(MainActivity.this);
                boolean interstitialAdShown = FacebookAds.showInterstitial(permission);
                if (!interstitialAdShown) {
                    boolean showInterstitial = AdMobHelper.showInterstitial(permission);
                    if (!showInterstitial)
                        permission.requestStoragePermissions();
                }

                break;
            case R.id.btn_sample:
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    // The sample screen starts first, then an interstitial is
                                    // tried with AdMob first and Facebook as fallback, the reverse
                                    // of the gallery order.
                                    startActivity(new Intent(MainActivity.this, SampleActivity.class));
                                    boolean showInterstitial = AdMobHelper.showInterstitial(null);
                                    if (!showInterstitial) FacebookAds.showInterstitial(null);
                                }
                                // Checked apart from the grant branch, so a partial grant with a
                                // permanent denial shows only AppHelpers' permissions dialog.
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    AppHelpers.showPermissionsDialog(MainActivity.this);
                                }

                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // Continuing without showing a rationale lets the system prompt
                                // appear again.
                                token.continuePermissionRequest();
                            }
                        })
                        .withErrorListener(new PermissionErrorDialogListener(MainActivity.this))
                        .onSameThread()
                        .check();
                break;

            case R.id.btnShareApp:

                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The link is built from the runtime package name, so it follows whatever id
                    // the app is installed under.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "Choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.more_app:
                try {
                    // The market scheme needs a store app. Without one, ActivityNotFoundException
                    // switches to the web developer page for the same store_name.
                    Uri uri = Uri.parse("market://search?q=pub:" + getString(R.string.store_name));
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.store_name)));
                    startActivity(intent);
                }
                break;

            case R.id.add_icon:
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    startActivity(new Intent(MainActivity.this, SampleActivity.class));
                                    boolean showInterstitial = AdMobHelper.showInterstitial(null);
                                    if (!showInterstitial) FacebookAds.showInterstitial(null);
                                }
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    AppHelpers.showPermissionsDialog(MainActivity.this);
                                }

                            }
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                        }).withErrorListener(new MainPermissionErrorToastListener(MainActivity.this))
                        .onSameThread()
                        .check();
                break;

            case R.id.like_icon:
                try {
                    // Unlike the store cases, a missing Play Store only shows a toast; there is no
                    // web fallback.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.btnRate:
                try {
                    Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent4);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
                }
                break;


            case R.id.icon_store:

                try {
                    // Same store search and web fallback as the more_app case.
                    Uri uri = Uri.parse("market://search?q=pub:" + getString(R.string.store_name));
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.store_name)));
                    startActivity(intent);
                }

                break;


            case R.id.ic_pluses:
                Dexter.withContext(this)
                        .withPermissions(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                token.continuePermissionRequest();
                            }
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // Same flow as the sample case; only the error listener,
                                // PermissionErrorHandler, differs.
                                if (report.areAllPermissionsGranted()) {
                                    startActivity(new Intent(MainActivity.this, SampleActivity.class));
                                    boolean showInterstitial = AdMobHelper.showInterstitial(null);
                                    if (!showInterstitial) FacebookAds.showInterstitial(null);
                                }
                                if (report.isAnyPermissionPermanentlyDenied()) {
                                    AppHelpers.showPermissionsDialog(MainActivity.this);
                                }

                            }
                        })
                        .withErrorListener(new PermissionErrorHandler(MainActivity.this))
                        .onSameThread()
                        .check();
                break;


            // Both policy views share one case, and any failure to open the URL is ignored.
            case R.id.policy_text:
            case R.id.policy:

                try {
                    Intent openUrlIntent2 = new Intent(Intent.ACTION_VIEW);
                    openUrlIntent2.setData(Uri.parse("https://policy.example/home"));
                    startActivity(openUrlIntent2);

                } catch (Exception ignored) {
                }

                break;

        }
    }
    /**
     * Builds the UCrop intent directly from a Bundle: input and output URIs, both aspect-ratio
     * values set to 0, JPEG compression and free-style cropping. It then starts UCropActivity for
     * REQUEST_CROP. Every crop writes to the same SampleCropImage file in the cache dir, so each
     * crop replaces the previous one.
     */
    public final void cropImage(Uri sourceUri) {
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "SampleCropImage"));
        Intent intent = new Intent();


        Bundle options = new Bundle();
        options.putParcelable(UCrop.EXTRA_INPUT_URI, sourceUri);
        options.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri);
        Bundle freeStyleOptions = new Bundle();
        freeStyleOptions.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        freeStyleOptions.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y,0);
        freeStyleOptions.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0);
        freeStyleOptions.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
        options.putAll(freeStyleOptions);
        Bundle compressOptions = new Bundle();
        compressOptions.putString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME, Bitmap.CompressFormat.JPEG.name());
        compressOptions.putBoolean(UCrop.Options.EXTRA_FREE_STYLE_CROP, true);
        options.putAll(compressOptions);
        intent.setClass(this, UCropActivity.class);
        intent.putExtras(options);
        startActivityForResult(intent, UCrop.REQUEST_CROP);

    }


    /**
     * Makes an empty temp file for a camera capture and records its path in photoPath.
     */
    public File createImageFile() throws IOException {

        // Gives names like JPEG_yyyyMMdd_HHmmss_. createTempFile then appends a generated number
        // and ".jpg", so two files made in the same second still differ.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        // getExternalFilesDir returns null when external storage is unavailable, and
        // createTempFile then falls back to the default temp directory.
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );


        // Stored before returning so that the result branch for request code 111 can rebuild the
        // file URI later.
        photoPath = image.getAbsolutePath();
        return image;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app may outlive this process; the capture result still needs the path.
        outState.putString("photoPath", photoPath);
    }

}
