/*
 * Runs the photo-and-text editing screen: onCreate checks the package name, finds the views,
 * builds a PhotoEditor over the PhotoEditorView, loads a background from the intent, and fills two
 * tab pagers with tool fragments whose listeners point back at this activity. Clicks reach
 * onClick, which saves the image, undoes, redoes, adds hint text or returns to the main tools.
 * Editing state lives in public fields (stage, subStage, pendingStage, activeTab, itemCount and
 * the text styling values), and helper listeners such as EditPhotoTabListener are built with this
 * activity. undo and redo work directly on PhotoEditor's addedViews and redoViews lists and on the
 * brush view's path stacks, and copy the new addedViews size into itemCount.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.Manifest;
import android.content.Context;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.editor.adapters.ColorAdapter;
import app.helpers.AppHelpers;
import app.photo.text.editor.adapters.EditorPagerAdapter;
import app.ads.AdMobHelper;
import app.ads.FacebookAds;
import app.photo.callbacks.Dismissable;
import app.photo.callbacks.EditorCallback;
import app.photo.callbacks.EditorCallbacks;
import app.photo.callbacks.Expandable;
import app.photo.callbacks.Selectable;
import app.photo.text.editor.callbacks.TextCallbacks;
import app.photo.text.editor.callbacks.ToolbarCallbacks;
import app.photo.text.editor.callbacks.ViewCallbacks;
import app.photo.text.editor.core.BrushDrawingView;
import app.photo.text.editor.core.BrushViewChangeListener;
import app.photo.text.editor.core.ItemType;
import app.photo.text.editor.core.PhotoEditor;
import app.photo.text.editor.core.PhotoEditorListener;
import app.photo.text.editor.core.SaveSettings;
import app.photo.text.editor.core.SelectionDelegate;
import app.photo.model.Photo;
import app.dialog.DiscardDialog;
import app.photo.text.editor.fragments.EditorListener;
import app.editor.fragments.TextColorFragment;
import app.editor.fragments.picker.EmojiFragment;
import app.editor.fragments.picker.OverlayFragment;
import app.editor.fragments.picker.PhotoFragment;
import app.editor.fragments.picker.StickerFragment;
import app.photo.text.editor.fragments.picker.TuneFragment;
import app.photo.text.editor.fragments.picker.stickers.AnimalStickerDialog;
import app.sticker.dialog.ChristmasStickerDialog;
import app.sticker.dialog.EmojiDialog;
import app.sticker.dialog.EmojiStickerDialog;
import app.sticker.dialog.FitnessStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.FoodStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.LoveStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.NatureStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.PartyStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.SpecialStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.SportStickerDialog;
import app.sticker.dialog.SummerStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.TravelStickerDialog;
import app.photo.text.editor.fragments.picker.stickers.WinterStickerDialog;
import app.photo.text.editor.fragments.text.TextFontFragment;
import app.photo.text.editor.fragments.text.TextFormatFragment;
import app.photo.text.editor.fragments.text.TextHighlightFragment;
import app.photo.text.editor.fragments.text.TextShadowFragment;
import app.photo.text.editor.fragments.text.TextSpacingFragment;
import app.ui.listeners.ColorPickerClickListener;
import app.ui.listeners.EditPhotoSelectionListener;
import app.ui.listeners.EditPhotoTabListener;
import app.ui.listeners.EditPhotoImageLoadListener;
import app.ui.listeners.PhotoFileHolder;
import app.photo.text.editor.listeners.RotationChangeListener;
import app.photo.text.editor.listeners.TransparencyChangeListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.photoeditor.PhotoEditorView;
import com.brararel.ta3dilAliha.asmastore.photoeditor.RoundFrameLayout;
import com.brararel.ta3dilAliha.asmastore.photoeditor.StrokeTextView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Implements the callback interfaces of the pickers, text tools and editor, so each fragment or
 * sticker dialog created in onCreate can be handed this one activity as its listener, host or
 * editor.
 */
public class EditPhotoActivity extends AppCompatActivity implements View.OnClickListener, EditorListener,
        EmojiFragment.EmojiListener, PhotoFragment.PhotoListener, StickerFragment.StickerListener,
        TuneFragment.TuneListener, EditorCallbacks, ToolbarCallbacks, ViewCallbacks, TextCallbacks,
        EditorCallback, Selectable, Expandable, Dismissable, PhotoEditorListener {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump before
        // any view is created.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public static final int DEFAULT_MODE = 0;
    public LottieAnimationView loadingView;
    public DiscardDialog discardDialog;
    public RoundFrameLayout photoColorView;
    public RoundFrameLayout colorPickerButton;
    /**
     * Last colour passed to setPhotoColor, kept without the alphaHex transparency that is applied
     * to the preview.
     */
    public int photoColor;
    public PhotoEditorView photoEditorView;
    public ChristmasStickerDialog christmasDialog;
    public EmojiStickerDialog emojiStickerDialog;
    public FitnessStickerDialog fitnessStickerDialog;
    public SpecialStickerDialog specialDialog;
    public NatureStickerDialog natureDialog;
    public TravelStickerDialog travelDialog;
    public SportStickerDialog sportDialog;
    public WinterStickerDialog winterDialog;
    public LoveStickerDialog loveDialog;
    public FoodStickerDialog foodDialog;
    public EmojiDialog emojiDialog;
    public SummerStickerDialog summerDialog;
    public AnimalStickerDialog animalDialog;
    public PartyStickerDialog partyDialog;
    public RecyclerView colorRecycler;
    public RelativeLayout colorLayout;
    public RelativeLayout photoToolsLayout;
    public RelativeLayout textToolsLayout;
    public SeekBar rotateSeekBar;
    public SeekBar transparencySeekBar;
    /**
     * Holds the last style code 1 to 4 applied by setTextStyle; codes 5 and 6 switch caps only and
     * leave it unchanged.
     */
    public int textStyle;
    public TabLayout textTabLayout;
    /**
     * The text item the setText* methods style; each of them dereferences it, so it must be
     * non-null before any of them runs.
     */
    public StrokeTextView textView;
    public ViewPager imagePager;
    public ImageView finishButton;
    public ViewPager textPager;
    public ImageView redoButton;
    public ImageView undoButton;
    public ImageView toolIcon;
    public PhotoEditor photoEditor;
    /**
     * Mirrors the size of PhotoEditor's addedViews after undo and redo; adding text and
     * addPhotoSticker refuse new items once it reaches 6.
     */
    public int itemCount;
    public RelativeLayout mainToolsLayout;
    public TabLayout imageTabLayout;
    public View overlayView;
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Image tab to reselect when the main tools come back; index 0 holds an empty Fragment, so the
     * reset paths swap 0 for 1, the sticker tab.
     */
    public int activeTab = 0;
    public int toolIndex = 0;
    /**
     * Written by both setTextColor and setShadowColor, so after a shadow change it holds the
     * shadow colour rather than the fill colour.
     */
    public int textColor = Color.parseColor("#000000");
    public int lineCount = 1;
    /**
     * Advanced by one each time the main tools are shown again, with subStage and pendingStage
     * reset to 0; the canvas tap and text-tools back button act only while it is 0.
     */
    public int stage = 0;
    public int subStage = 0;
    public int pendingStage = 0;
    public int scale = 1;
    /**
     * Two hex digits put in front of the RGB part in setPhotoColor, giving "#66RRGGBB", so the
     * preview colour has alpha 0x66, which is 102 of 255.
     */
    public String alphaHex = "66";
    /**
     * Alpha that setTextColor applies to the text colours; 255 is opaque, matching the
     * transparency seek bar's starting value.
     */
    public int alpha = 255;
    /**
     * Blur radius used by setShadowColor; with the default 0, setShadowLayer draws no shadow, so
     * picking a colour first shows nothing until a radius is set.
     */
    public int shadowRadius = 0;
    /**
     * Used for both the x and the y shadow offset, so the shadow always moves diagonally.
     */
    public int shadowOffset = 0;
    public int textScale = 1;

    public String encodedPackage = "Y29tLmtpdGFiYTNsYXNvd2FyLnRhM2RpbEFsaWhhLmFzbWFzdG9yZQ==";

    /**
     * Decoded from the Base64 constant when the activity is constructed; onCreate compares it with
     * getPackageName and finishes on a mismatch.
     */
    public String expectedPackage = new String(Base64.decode(encodedPackage, Base64.DEFAULT));

    @Override
    public void onBackPressed() {
        // The QUOTES check comes first, so when both tags are present back removes only the QUOTES
        // layer; passing 0 as the flags to popBackStack keeps the EDIT entry itself.
        if (getSupportFragmentManager().findFragmentByTag("QUOTES") != null) {
            // Pop back to the "EDIT" entry
            FragmentManager manager = getSupportFragmentManager();
            manager.popBackStack("EDIT", 0);
        }
        else if (getSupportFragmentManager().findFragmentByTag("EDIT") != null) {
            // Pop the whole back stack
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        else {
            // With neither editor fragment showing, back never finishes directly: it asks through
            // a DiscardDialog whose window background is made transparent so only the dialog's own
            // layout shows.
            Dialog dialog = new DiscardDialog(this);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnBack:
                // Kept in a field so onDestroy can dismiss it; a failure to show is only printed,
                // and the screen stays open.
                discardDialog = new DiscardDialog(this);
                Objects.requireNonNull(discardDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                try {
                    discardDialog.show();
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.btnFinish:
                File file;
                String timestamp;
                // Saves go to a TextPhoto folder at the root of the shared external storage.
                File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/TextPhoto");

                // Create the storage directory if it does not exist, then build a timestamped file name
                if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
                    // If the folder can neither be found nor created, file stays null and the save
                    // below is skipped without any message.
                    file = null;
                } else {
                    // The name only resolves to the minute, so a later save in the same minute
                    // takes the next free _1, _2... suffix rather than overwriting the earlier one.
                    timestamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
                    file = new File(mediaStorageDir.getPath() + File.separator
                            + "MI_" + timestamp + ".jpg");
                    // Example: when MI_<timestamp>.jpg already exists, MI_<timestamp>_1.jpg is
                    // tried, then _2, and so on until a free name turns up.
                    for (int n = 1; file.exists(); n++) {
                        file = new File(mediaStorageDir.getPath() + File.separator
                                + "MI_" + timestamp + "_" + n + ".jpg");
                    }
                }
                try {
                    if (file != null) {
                        // Creates the empty file at once so the chosen name is taken; the boolean
                        // result, false when the file already existed, is only logged.
                        Log.d("b", "" + file.createNewFile());
                    }
                    SaveSettings.Builder settingsBuilder = new SaveSettings.Builder();
                    settingsBuilder.clearViewsEnabled = false;
                    settingsBuilder.transparencyEnabled = true;
                    SaveSettings saveSettings = new SaveSettings(settingsBuilder);
                    // The save runs only if write permission is already granted, since nothing is
                    // requested here; without it the click leaves only the empty file.
                    // PhotoFileHolder receives the activity and the target file as the save
                    // callback.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && file != null) {
                        photoEditor.saveImage(file.getAbsolutePath(), saveSettings, new PhotoFileHolder(this, file));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btnUndo:
                undo();
                break;
            case R.id.btnRedo:
                redo();
                break;
            // A tap on the canvas works only in stage 0: it clears the selection, shows the main
            // tools, hides both tool panels, reselects the image tab, and moves stage from 0 to 1,
            // so later taps are ignored until stage is 0 again.
            case R.id.imgPhotoEditor:
                if (stage != 0) {
                    break;
                }
                photoEditor.clearSelection();
                AppHelpers.showMainTools(mainToolsLayout);
                textToolsLayout.setVisibility(View.GONE);
                photoToolsLayout.setVisibility(View.GONE);
                if (activeTab == 0) {
                    activeTab = 1;
                }
                Objects.requireNonNull(imageTabLayout.getTabAt(activeTab)).select();
                pendingStage = 0;
                stage++;
                subStage = 0;
                break;
            case R.id.btnAddText_toolbar:
                // Below six items this adds a text item holding the double-tap hint.
                if(itemCount < 6) {
                    photoEditor.addText(getString(R.string.double_tap), ContextCompat.getColor(this, R.color.white));
                }else {
                    Toast.makeText(this, R.string.max_item, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btnBackTextTools:
                // Same reset as a canvas tap, but it always selects image tab 1, leaves activeTab
                // and the current selection alone, and returns rather than breaking, with the same
                // effect.
                if(stage != 0)return;
                AppHelpers.showMainTools(mainToolsLayout);
                textToolsLayout.setVisibility(View.GONE);
                photoToolsLayout.setVisibility(View.GONE);
                Objects.requireNonNull(imageTabLayout.getTabAt(1)).select();
                pendingStage = 0;
                stage++;
                subStage = 0;
                break;
        }
    }

    /**
     * Setup runs only under the expected package name; otherwise the activity finishes without
     * setting a content view. Every later step relies on the views found here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

    // Only run when installed under the expected package name
    if (expectedPackage.equals(getPackageName())) {
        // Each TimeN log gives the current thread's CPU time spent in one setup block; start is
        // reset between blocks.
        long start = SystemClock.currentThreadTimeMillis();

        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView, so the first layout is already drawn
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_edit_photo);

        Log.d("EditPhotoActivity", "Time1 " + (SystemClock.currentThreadTimeMillis() - start));
        start = SystemClock.currentThreadTimeMillis();
        undoButton = findViewById(R.id.btnUndo);
        ImageView back = findViewById(R.id.btnBack);
        redoButton = findViewById(R.id.btnRedo);
        finishButton = findViewById(R.id.btnFinish);
        ImageView btnBackTextTools = findViewById(R.id.btnBackTextTools);
        ImageView btnAddText = findViewById(R.id.btnAddText_toolbar);
        textToolsLayout = findViewById(R.id.rl_text_tool);
        mainToolsLayout = findViewById(R.id.rl_main_tool);
        photoToolsLayout = findViewById(R.id.rl_photo_tool);
        colorLayout = findViewById(R.id.rl_color_photo);
        photoEditorView = findViewById(R.id.imgPhotoEditor);
        textPager = findViewById(R.id.viewpagerTextTools);
        textTabLayout = findViewById(R.id.tablayoutTextTools);
        imagePager = findViewById(R.id.viewpagerImageTools);
        imageTabLayout = findViewById(R.id.tablayoutImageTools);
        loadingView = findViewById(R.id.loading);
        // Each sticker dialog is created once and reused, and gets this activity as host
        // (EmojiDialog and SummerStickerDialog as listener), so picked stickers come back here.
        christmasDialog = new ChristmasStickerDialog();christmasDialog.host =this;
        emojiStickerDialog = new EmojiStickerDialog();emojiStickerDialog.host =this;
        fitnessStickerDialog = new FitnessStickerDialog();fitnessStickerDialog.host =this;
        specialDialog = new SpecialStickerDialog();specialDialog.host =this;
        natureDialog = new NatureStickerDialog();natureDialog.host=this;
        travelDialog = new TravelStickerDialog();travelDialog.host =this;
        sportDialog = new SportStickerDialog();sportDialog.host =this;
        winterDialog = new WinterStickerDialog();winterDialog.host =this;
        loveDialog = new LoveStickerDialog();loveDialog.host =this;
        foodDialog = new FoodStickerDialog();foodDialog.host=this;
        emojiDialog = new EmojiDialog();emojiDialog.listener =this;
        summerDialog= new SummerStickerDialog();summerDialog.listener = this;
        animalDialog = new AnimalStickerDialog();animalDialog.host =this;
        partyDialog = new PartyStickerDialog();partyDialog.host =this;

        back.setOnClickListener(this);
        btnBackTextTools.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
        photoEditorView.setOnClickListener(this);
        btnAddText.setOnClickListener(this);

        colorRecycler = findViewById(R.id.recycler_color_photo);
        transparencySeekBar = findViewById(R.id.seekbar_photo_transparency);
        rotateSeekBar = findViewById(R.id.seekbar_rotate);
        colorPickerButton = findViewById(R.id.btn_picker_color_photo);

        // Horizontal strip of colours; EditPhotoSelectionListener, built with this activity,
        // receives the colour the user picks.
        colorRecycler.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(EditPhotoActivity.this, LinearLayoutManager.HORIZONTAL, false);
        colorRecycler.setLayoutManager(manager);
        ColorAdapter colorAdapter = new ColorAdapter(this, new EditPhotoSelectionListener(this));
        colorRecycler.setAdapter(colorAdapter);

        colorPickerButton.setOnClickListener(new ColorPickerClickListener(this));

        // Transparency runs from 0 to 255 and starts at 255, fully opaque, matching the alpha
        // field's default.
        transparencySeekBar.setMax(255);
        transparencySeekBar.setProgress(255);
        transparencySeekBar.setOnSeekBarChangeListener(new TransparencyChangeListener(this));

        // Rotation runs from 0 to 360, one step per degree, and starts at 0, unrotated.
        rotateSeekBar.setMax(360);
        rotateSeekBar.setProgress(0);
        rotateSeekBar.setOnSeekBarChangeListener(new RotationChangeListener(this));

        Log.d("EditPhotoActivity", "Time2 " + (SystemClock.currentThreadTimeMillis() - start));

        start = SystemClock.currentThreadTimeMillis();

        // Builder fields must be set before the PhotoEditor is constructed: pinch scaling for
        // text, and a default typeface loaded from the app's assets.
        PhotoEditor.Builder builder = new PhotoEditor.Builder(this, photoEditorView);
        builder.pinchTextScalable = true;
        builder.defaultTextTypeface = Typeface.createFromAsset(getAssets(), "font/san_regular.ttf");
        photoEditor = new PhotoEditor(builder);
        // undo and redo cast onPhotoEditorListener to EditPhotoActivity, so this listener must
        // stay an instance of this class.
        photoEditor.onPhotoEditorListener = this;

        Log.d("EditPhotoActivity", "Time3 " + (SystemClock.currentThreadTimeMillis() - start));

        start = SystemClock.currentThreadTimeMillis();

        // Three background sources are checked in turn (data URI, SampleBackground resource id,
        // IMAGE parcel), and each one present loads into the same source ImageView.
        final Intent intent = getIntent();
        Uri uri = intent.getData();
        Bitmap bitmap;
        if(uri != null) {
            try {
                // The bitmap is decoded on the main thread, then handed to Glide for display; on
                // an IOException only a toast appears and no hint text is added.
                bitmap = AppHelpers.readBitmap(this, uri);
                RequestBuilder<Bitmap> bitmapRequest = Glide.with(this).asBitmap();
                bitmapRequest.load(bitmap).into(photoEditorView.getSource());
                photoEditor.addText(getString(R.string.double_tap), ContextCompat.getColor(EditPhotoActivity.this, android.R.color.white));
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Cannot retrieve selected image", Toast.LENGTH_SHORT).show();
            }
        }
        // 0 is the default, meaning no sample background; any other value is loaded as a drawable
        // resource id.
        int background = intent.getIntExtra("SampleBackground", 0);

        if (background != 0) {
            Glide.with(this).load(background).into(photoEditorView.getSource());
            // Each of the URI and sample paths adds its own white double-tap hint text, so an
            // intent carrying both gets two hint items.
            photoEditor.addText(getString(R.string.double_tap), ContextCompat.getColor(EditPhotoActivity.this, android.R.color.white));
        }

        Photo photo = intent.getParcelableExtra("IMAGE");
        if (photo != null) {
            // While the remote photo loads, the spinner shows and finish, undo and redo are made
            // unclickable. EditPhotoImageLoadListener receives this activity.
            loadingView.setVisibility(View.VISIBLE);
            finishButton.setClickable(false);
            redoButton.setClickable(false);
            undoButton.setClickable(false);
            RequestBuilder<Drawable> photoRequest = Glide.with(this).load(photo.urls.url);
            // DiskCacheStrategy.NONE fetches the remote image every time without writing it to
            // disk, and dontAnimate shows it without a transition.
            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            Objects.requireNonNull(options);
            RequestBuilder<Drawable> listenerRequest = photoRequest.apply(options.dontAnimate());
            EditPhotoImageLoadListener loadListener = new EditPhotoImageLoadListener(this);
            // The load listener must be attached before into() starts the request, or it would
            // miss the result that turns the buttons back on.
            listenerRequest.listener(loadListener);
            listenerRequest.into(photoEditorView.getSource());
        }

        Log.d("EditPhotoActivity", "Time4 " + (SystemClock.currentThreadTimeMillis() - start));

        start = SystemClock.currentThreadTimeMillis();

        // Six text tool pages in the order Font, Format, Color, Highlight, Shadow, Spacing; the
        // custom tab views below address these tabs by index 0 to 5, so the order must not change.
        EditorPagerAdapter textToolsAdapter = new EditorPagerAdapter(getSupportFragmentManager());
        TextFontFragment fontFragment = new TextFontFragment();
        fontFragment.listener = this;
        textToolsAdapter.fragments.add(fontFragment);
        textToolsAdapter.titles.add("Font");
        TextFormatFragment textFormatFragment = new TextFormatFragment();
        textToolsAdapter.fragments.add(textFormatFragment);
        textToolsAdapter.titles.add("Format");
        textFormatFragment.listener = this;
        TextColorFragment textColorFragment = new TextColorFragment();
        textToolsAdapter.fragments.add(textColorFragment);
        textToolsAdapter.titles.add("Color");
        textColorFragment.listener = this;
        TextHighlightFragment textHighlightFragment = new TextHighlightFragment();
        textToolsAdapter.fragments.add(textHighlightFragment);
        textToolsAdapter.titles.add("Highlight");
        textHighlightFragment.listener = this;
        TextShadowFragment textShadowFragment = new TextShadowFragment();
        textToolsAdapter.fragments.add(textShadowFragment);
        textToolsAdapter.titles.add("Shadow");
        textShadowFragment.listener = this;
        TextSpacingFragment textSpacingFragment = new TextSpacingFragment();
        textToolsAdapter.fragments.add(textSpacingFragment);
        textToolsAdapter.titles.add("Spacing");
        textSpacingFragment.listener = this;
        textPager.setAdapter(textToolsAdapter);
        // The limit of 7 is more than the six pages, so every page stays alive once created and
        // keeps its state when the user switches tabs.
        textPager.setOffscreenPageLimit(7);
        textTabLayout.setupWithViewPager(textPager);

        // Image tools start with a plain empty Fragment at index 0 for the Add tab, which is why
        // the reset paths move activeTab from 0 to 1.
        EditorPagerAdapter imageToolsAdapter = new EditorPagerAdapter(getSupportFragmentManager());
        imageToolsAdapter.fragments.add(new Fragment());
        imageToolsAdapter.titles.add(getString(R.string.add));
        StickerFragment stickerFragment = new StickerFragment();
        imageToolsAdapter.fragments.add(stickerFragment);
        imageToolsAdapter.titles.add(getString(R.string.sticker));
        stickerFragment.listener = this;
        OverlayFragment overlayFragment = new OverlayFragment();
        imageToolsAdapter.fragments.add(overlayFragment);
        imageToolsAdapter.titles.add(getString(R.string.overlays));
        // OverlayFragment is given this activity through its editor field instead of a listener.
        overlayFragment.editor = this;
        EmojiFragment emojiFragment = new EmojiFragment();
        imageToolsAdapter.fragments.add(emojiFragment);
        imageToolsAdapter.titles.add(getString(R.string.emoji));
        emojiFragment.listener = this;
        PhotoFragment photoFragment = new PhotoFragment();
        imageToolsAdapter.fragments.add(photoFragment);
        imageToolsAdapter.titles.add(getString(R.string.photos));
        photoFragment.listener = this;
        TuneFragment tuneFragment = new TuneFragment();
        imageToolsAdapter.fragments.add(tuneFragment);
        imageToolsAdapter.titles.add(getString(R.string.tune));
        tuneFragment.listener = this;
        imagePager.setAdapter(imageToolsAdapter);
        PagerAdapter imageAdapter = imagePager.getAdapter();
        Objects.requireNonNull(imageAdapter);
        // The count logged here is the six image tool pages added above.
        Log.d("@@","setupViewPagerImageTools "+imageAdapter.getCount());
        imageTabLayout.setupWithViewPager(imagePager);


        Log.d("EditPhotoActivity", "Time5 " + (SystemClock.currentThreadTimeMillis() - start));
        start = SystemClock.currentThreadTimeMillis();

        // Each tab's default title is replaced by a custom_tab TextView showing an icon above its
        // label; getTabAt relies on setupWithViewPager having already made the tabs, and
        // requireNonNull throws if the index is past the last tab.
        TextView tabFont = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabFont.setText(R.string.font);
        tabFont.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_font_focus, 0, 0);
        TabLayout.Tab fontTab = textTabLayout.getTabAt(0);
        Objects.requireNonNull(fontTab);
        fontTab.setCustomView(tabFont);

        TextView tabFormat = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabFormat.setText(R.string.format);
        tabFormat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_format_focus, 0, 0);
        TabLayout.Tab formatTab = textTabLayout.getTabAt(1);
        Objects.requireNonNull(formatTab);
        formatTab.setCustomView(tabFormat);

        TextView tabColor = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabColor.setText(R.string.color);
        tabColor.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_color_focus, 0, 0);
        TabLayout.Tab colorTab = textTabLayout.getTabAt(2);
        Objects.requireNonNull(colorTab);
        colorTab.setCustomView(tabColor);

        TextView tabHighlight = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabHighlight.setText(R.string.highlight);
        tabHighlight.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_highlight_focus, 0, 0);
        TabLayout.Tab highlightTab = textTabLayout.getTabAt(3);
        Objects.requireNonNull(highlightTab);
        highlightTab.setCustomView(tabHighlight);

        TextView tabShadow = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabShadow.setText(R.string.shadow);
        tabShadow.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_shadow_focus, 0, 0);
        TabLayout.Tab shadowTab = textTabLayout.getTabAt(4);
        Objects.requireNonNull(shadowTab);
        shadowTab.setCustomView(tabShadow);

        TextView tabSpacing = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabSpacing.setText(R.string.spacing);
        tabSpacing.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_text_spacing_focus, 0, 0);
        TabLayout.Tab spacingTab = textTabLayout.getTabAt(5);
        Objects.requireNonNull(spacingTab);
        spacingTab.setCustomView(tabSpacing);

        TextView tabAdd = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabAdd.setText(R.string.add);
        tabAdd.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_add_text, 0, 0);
        TabLayout.Tab addTab = imageTabLayout.getTabAt(0);
        Objects.requireNonNull(addTab);
        addTab.setCustomView(tabAdd);

        TextView tabSticker = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabSticker.setText(R.string.sticker);
        tabSticker.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_add_sticker, 0, 0);
        TabLayout.Tab stickerTab = imageTabLayout.getTabAt(1);
        Objects.requireNonNull(stickerTab);
        stickerTab.setCustomView(tabSticker);

        TextView tabOverlay = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabOverlay.setText(R.string.overlays);
        tabOverlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_overplay, 0, 0);
        TabLayout.Tab overlayTab = imageTabLayout.getTabAt(2);
        Objects.requireNonNull(overlayTab);
        overlayTab.setCustomView(tabOverlay);

        TextView tabEmoji = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabEmoji.setText(R.string.emoji);
        tabEmoji.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_emoji, 0, 0);
        TabLayout.Tab emojiTab = imageTabLayout.getTabAt(3);
        Objects.requireNonNull(emojiTab);
        emojiTab.setCustomView(tabEmoji);

        TextView tabPhoto = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabPhoto.setText(R.string.photo);
        tabPhoto.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_add_photo, 0, 0);
        TabLayout.Tab photoTab = imageTabLayout.getTabAt(4);
        Objects.requireNonNull(photoTab);
        photoTab.setCustomView(tabPhoto);

        TextView tabTune = (TextView) LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        tabTune.setText(R.string.tune);
        tabTune.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_tune, 0, 0);
        TabLayout.Tab tuneTab = imageTabLayout.getTabAt(5);
        Objects.requireNonNull(tuneTab);
        tuneTab.setCustomView(tabTune);

        // On extra-large screens the image tabs switch to MODE_FIXED, so all six share the width.
        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            imageTabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        TabLayout tabs = imageTabLayout;
        EditPhotoTabListener tabListener = new EditPhotoTabListener(this);
        // Tab selection changes go to EditPhotoTabListener, built with this activity; it is added
        // after the custom tab views are in place.
        tabs.addOnTabSelectedListener(tabListener);

        Log.d("EditPhotoActivity", "Time6 " + (SystemClock.currentThreadTimeMillis() - start));
        start = SystemClock.currentThreadTimeMillis();

        // Both banner helpers are called with a null second argument.
        AdMobHelper.loadBanner(this, null);
        FacebookAds.loadBanner(this, null);

        Log.d("EditPhotoActivity", "Time7 " + (SystemClock.currentThreadTimeMillis() - start));

    } else {
        finish();
    }

    }

    /**
     * Moves the newest entry of redoViews back onto the canvas. Example: addedViews [text,
     * sticker] and redoViews [image] become [text, sticker, image] and [], and itemCount becomes
     * 3. Empty redoViews means nothing happens.
     */
    private void redo() {
        PhotoEditor editor = photoEditor;
        if (editor.redoViews.size() <= 0) {
            return;
        }
        View view = editor.redoViews.get(editor.redoViews.size() - 1);
        if (!(view instanceof BrushDrawingView)) {
            editor.redoViews.remove(editor.redoViews.size() - 1);
            editor.parentView.addView(view);
            editor.addedViews.add(view);
            Object tag = view.getTag();
            PhotoEditorListener listener = editor.onPhotoEditorListener;
            // itemCount is updated only for views tagged with an ItemType.
            if (listener != null && tag instanceof ItemType) {
                ((EditPhotoActivity) listener).itemCount = editor.addedViews.size();
            }
            return;
        }
        // Redo the last brush stroke
        BrushDrawingView brushDrawingView = editor.brushDrawingView;
        if (brushDrawingView == null) {
            return;
        }
        // An empty redo stack redraws nothing, but onViewAdd is still called below.
        if (!brushDrawingView.redoPaths.empty()) {
            brushDrawingView.drawnPaths.push(brushDrawingView.redoPaths.pop());
            brushDrawingView.invalidate();
        }
        BrushViewChangeListener changeListener = brushDrawingView.changeListener;
        if (changeListener != null) {
            ((PhotoEditor) changeListener).onViewAdd(brushDrawingView);
        }
    }

    /**
     * Reverses the newest entry of addedViews. Example: [text, sticker] becomes [text] with the
     * sticker detached from the canvas and pushed onto redoViews, itemCount 1, and the tools reset
     * because the sticker carries an ItemType tag. Empty addedViews means nothing happens.
     */
    private void undo(){
        PhotoEditor editor = photoEditor;
        if (editor.addedViews.size() <= 0) {
            return;
        }
        View view = editor.addedViews.get(editor.addedViews.size() - 1);
        if (!(view instanceof BrushDrawingView)) {
            editor.addedViews.remove(editor.addedViews.size() - 1);
            editor.parentView.removeView(view);
            editor.redoViews.add(view);
            PhotoEditorListener listener = editor.onPhotoEditorListener;
            if (listener != null) {
                ((EditPhotoActivity) listener).itemCount = editor.addedViews.size();
                Object tag = view.getTag();
                if (tag instanceof ItemType) {
                    ((EditPhotoActivity) editor.onPhotoEditorListener)
                            .resetEditingState((ItemType) tag, editor.addedViews.size());
                }
            }
            return;
        }
        // Undo the last brush stroke
        BrushDrawingView brushDrawingView = editor.brushDrawingView;
        if (brushDrawingView == null) {
            return;
        }
        // Example of a brush entry: addedViews [text, brush] with two strokes leaves one stroke
        // drawn and one on the redo stack, addedViews [text], redoViews [brush], and itemCount 1.
        if (!brushDrawingView.drawnPaths.empty()) {
            brushDrawingView.redoPaths.push(brushDrawingView.drawnPaths.pop());
            brushDrawingView.invalidate();
        }
        BrushViewChangeListener changeListener = brushDrawingView.changeListener;
        if (changeListener != null) {
            PhotoEditor brushEditor = (PhotoEditor) changeListener;
            if (brushEditor.addedViews.size() > 0) {
                View removed = brushEditor.addedViews.remove(brushEditor.addedViews.size() - 1);
                // Only non-brush views are detached from the parent, so the drawing view and its
                // remaining strokes stay on screen.
                if (!(removed instanceof BrushDrawingView)) {
                    brushEditor.parentView.removeView(removed);
                }
                brushEditor.redoViews.add(removed);
            }
            PhotoEditorListener listener = brushEditor.onPhotoEditorListener;
            if (listener != null) {
                ((EditPhotoActivity) listener).itemCount = brushEditor.addedViews.size();
                ((EditPhotoActivity) brushEditor.onPhotoEditorListener)
                        .resetEditingState(null, brushEditor.addedViews.size());
            }
        }
    }

    /**
     * Codes 1, 2 and 3 mean left, centre and right; any other value leaves the gravity as it is.
     */
    @SuppressLint("WrongConstant")
    public void setTextAlignment(int align) {
        switch (align) {
            case 1:
                textView.setGravity(Gravity.LEFT);
                break;
            case 2:
                textView.setGravity(Gravity.CENTER);
                break;
            case 3:
                textView.setGravity(Gravity.RIGHT);
                break;
        }
    }

    public void setTextColor(int color) {
        textColor = color;
        // Clearing the shader first keeps a gradient fill from hiding the plain colour.
        textView.getPaint().setShader(null);
        textView.setTextColor(color);
        // The colour is applied twice so withAlpha can rebuild the state list with the stored
        // alpha; for example black with alpha 128 becomes 0x80000000.
        textView.setTextColor(textView.getTextColors().withAlpha(alpha));
    }

    public void setShadowColor(int color) {
        textColor = color;
        // Stroke width 0 removes any outline, so the shadow is drawn around the plain glyphs.
        textView.setStrokeWidth(0);
        textView.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, textColor);
    }

    /**
     * Codes 1 to 3 pass a style to setTypeface, which derives bold italic, bold or italic from the
     * current face; code 4 builds a plain face from the current family instead, since passing the
     * normal style that way does not remove existing bold or italic.
     */
    public void setTextStyle(int tab) {
        switch (tab) {
            case 1:
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
                textStyle = tab;
                break;
            case 2:
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                textStyle = tab;
                break;
            case 3:
                textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
                textStyle = tab;
                break;
            case 4:
                textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL));
                textStyle = tab;
                break;
            case 5:
                textView.setAllCaps(true);
                break;
            case 6:
                textView.setAllCaps(false);
                break;
        }
    }

    public void setPhotoColor(int color) {
        photoColor = color;
        // Masking drops the alpha byte and %06X pads to six uppercase digits; for example
        // 0xFFFF0000 gives "FF0000", which becomes "#66FF0000" with the default alphaHex.
        // photoColorView must be non-null here.
        String rgbHex = String.format("%06X", 0xFFFFFF & color);
        SelectionDelegate delegate = photoColorView.getDelegate();
        delegate.color = Color.parseColor("#" + alphaHex + rgbHex);
        delegate.update();
    }

    @Override
    public void onDestroy() {
        // Dismissing the discard dialog here keeps its window from outliving the activity.
        if (discardDialog != null) {
            discardDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Scales the longer side to 300 px and the other side in proportion: 1200x800 becomes 300x200,
     * 600x900 becomes 200x300, and a square takes the else branch as 300x300. Scaling skips
     * filtering, and nothing is added once itemCount reaches 6.
     */
    public void addPhotoSticker(Bitmap bitmap) {
        int width;
        int height;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int nWidth, nHeight;
        if (width > height) {
            nWidth = 300;
            nHeight = (int) ((float) nWidth / width * height);
        } else {
            nHeight = 300;
            nWidth = (int) (((float) nHeight / height) * width);
        }
        if(itemCount < 6) {
            photoEditor.addImage(Bitmap.createScaledBitmap(bitmap, nWidth, nHeight, false));
        }else{
            Toast.makeText(this,R.string.max_item,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared reset after undo: the same steps as a canvas tap, plus hiding the colour panel, but
     * it runs whatever the stage is and keeps the current selection.
     */
    public void resetEditingState(ItemType itemType,int count) {
        AppHelpers.showMainTools(mainToolsLayout);
        textToolsLayout.setVisibility(View.GONE);
        photoToolsLayout.setVisibility(View.GONE);
        colorLayout.setVisibility(View.GONE);
        if (activeTab == 0) {
            activeTab = 1;
        }
        Objects.requireNonNull(imageTabLayout.getTabAt(activeTab)).select();
        pendingStage = 0;
        stage++;
        subStage = 0;
    }
}
