/*
 * Manages the items laid over a PhotoEditorView picture. It inflates text, emoji and image items,
 * gives each one touch listeners and controls, centres it on the picture and records it, and
 * removes it again from its close control. Selection hides all controls, shows one item's and
 * switches the activity's tool layouts to that item. The editor listener must be the
 * EditPhotoActivity, since every count change is written to its itemCount and the tools are driven
 * through its fields. saveImage draws the whole picture with its items into a JPEG file.
 */
package app.photo.text.editor.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;
import com.brararel.ta3dilAliha.asmastore.photoeditor.PhotoEditorView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.editor.photoeditor.BorderHider;
import app.editor.photoeditor.BorderTouchCallback;
import app.editor.photoeditor.ItemTouchListener;
import app.ui.editor.files.FileCallback;

/**
 * Keeps the items (text, emoji, image) laid over the picture of a PhotoEditorView. Items are
 * recorded in addedViews in the order they were added; undone or closed ones wait in redoViews.
 * The listener is the editor activity: the item count and the tool layouts are kept there.
 */
public class PhotoEditor implements BrushViewChangeListener, View.OnClickListener {

    public final Context context;
    public final PhotoEditorView parentView;
    /**
     * Created by the constructor and added to parentView first, so it lies under every item and
     * covers the whole picture.
     */
    public final BrushDrawingView brushDrawingView;
    /**
     * May also hold the brush layer (see onViewAdd), so code walking this list must not assume
     * every entry is an item layout.
     */
    public final List<View> addedViews = new ArrayList<>();
    public final List<View> redoViews = new ArrayList<>();
    /**
     * Copied from the Builder; ItemTouchListener reads it to decide whether pinching scales text
     * and emoji items.
     */
    public final boolean pinchTextScalable;
    public final Typeface defaultTextTypeface;
    public PhotoEditorListener onPhotoEditorListener;

    public PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.pinchTextScalable = builder.pinchTextScalable;
        this.defaultTextTypeface = builder.defaultTextTypeface;
        this.brushDrawingView = new BrushDrawingView(context);
        // Set before the layer is used, so the layer always has the editor to report to.
        brushDrawingView.changeListener = this;
        // Off at start: the layer stays GONE until brush drawing mode is turned on.
        brushDrawingView.setBrushDrawingMode(false);
        parentView.addView(brushDrawingView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /** Adds a text item in the given colour. */
    public void addText(String text, int colour) {
        // The layout is created with the TEXT rules and filled; then addItem tags it, centres it
        // and records it.
        View item = createItemLayout(ItemType.TEXT);
        TextView textView = item.findViewById(R.id.tvPhotoEditorText);
        textView.setText(text);
        textView.setTextColor(colour);
        addItem(item, ItemType.TEXT);
    }

    /** Adds an image item. */
    public void addImage(Bitmap bitmap) {
        View item = createItemLayout(ItemType.IMAGE);
        ImageView imageView = item.findViewById(R.id.imgPhotoEditorImage);
        imageView.setImageBitmap(bitmap);
        addItem(item, ItemType.IMAGE);
    }

    /** Shows the new item's controls for a while and makes it movable and selectable. */
    private void addItem(View item, ItemType type) {
        View close = item.findViewById(R.id.imgPhotoEditorClose);
        View zoom = item.findViewById(R.id.imgPhotoEditorZoom);
        FrameLayout border = item.findViewById(R.id.frmBorder);
        // One hider per item: showControls cancels and reposts this same object, so each new tap
        // restarts the 2.5 s delay.
        BorderHider hider = new BorderHider(this, close, zoom, border);
        showControls(close, zoom, border, hider);
        // The item gets its own listener, separate from the one createItemLayout put on the zoom
        // control, so their last positions never mix.
        ItemTouchListener touchListener = getTouchListener();
        // Wires taps on the item to select it or, on a double tap, to edit it.
        touchListener.gestureCallback = new BorderTouchCallback(this, close, zoom, border, hider);
        item.setOnTouchListener(touchListener);
        addViewToParent(item, type);
    }

    /**
     * Inflates an item: text and emoji items show the text view, image items the colour frame
     * with its image. The close control removes the item, the zoom control turns and scales it.
     */
    public View createItemLayout(ItemType type) {
        // Inflated with no root; the layout params are set in addViewToParent when the item is
        // added.
        View item = LayoutInflater.from(context).inflate(R.layout.view_photo_editor_item, null);
        TextView textView = item.findViewById(R.id.tvPhotoEditorText);
        if (type == ItemType.IMAGE) {
            textView.setVisibility(View.GONE);
        } else {
            item.findViewById(R.id.frmPhotoColor).setVisibility(View.GONE);
        }
        // Emoji keep the system font, which has their glyphs.
        if (type == ItemType.TEXT) {
            textView.setTypeface(defaultTextTypeface);
        }
        // The editor handles every close tap; onClick takes the control's parent as the item, so
        // the close control must be a direct child of the item's root.
        item.findViewById(R.id.imgPhotoEditorClose).setOnClickListener(this);
        // A touch on the zoom control goes to ItemTouchListener's zoom branch, which scales and
        // turns the control's parent around its centre.
        item.findViewById(R.id.imgPhotoEditorZoom).setOnTouchListener(getTouchListener());
        return item;
    }

    /** A new touch listener for one item. */
    public ItemTouchListener getTouchListener() {
        return new ItemTouchListener(this);
    }

    /** Puts the item in the middle of the picture and counts it. */
    public void addViewToParent(View view, ItemType type) {
        // Selection, touch and close handling all read this tag to tell the kinds apart.
        view.setTag(type);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred by layout; moving an item only changes its translation, so the item keeps this
        // rule.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(view, params);
        // The activity's itemCount is set from addedViews right after, so it always matches the
        // list's size.
        addedViews.add(view);
        ((EditPhotoActivity) onPhotoEditorListener).itemCount = addedViews.size();
    }

    /** Hides the border and controls of every item. */
    public void clearSelection() {
        for (View item : addedViews) {
            // The brush layer has none of the item controls, so it is skipped.
            if (!(item instanceof BrushDrawingView)) {
                hideControls(item.findViewById(R.id.imgPhotoEditorClose), item.findViewById(R.id.imgPhotoEditorZoom),
                        item.findViewById(R.id.frmBorder));
            }
        }
    }

    /** Shows an item's border and controls until its hider runs 2.5 s later. */
    public void showControls(View close, View zoom, FrameLayout border, BorderHider hider) {
        border.setBackgroundResource(R.drawable.rounded_border_tv);
        close.setVisibility(View.VISIBLE);
        zoom.setVisibility(View.VISIBLE);
        // Removing the pending hider first leaves only one delayed hide queued per item: a tap at
        // 2 s moves the hide to 4.5 s, not 2.5 s.
        parentView.removeCallbacks(hider);
        parentView.postDelayed(hider, 2500);
    }

    public void hideControls(View close, View zoom, FrameLayout border) {
        // A null background removes the rounded border drawable; GONE also frees the controls'
        // layout space.
        border.setBackground(null);
        close.setVisibility(View.GONE);
        zoom.setVisibility(View.GONE);
    }

    /**
     * Makes the item the one the tools work on: a text or emoji item becomes the activity's
     * textView and the text tools show; an image item's colour frame becomes photoColorView and
     * the photo tools show. stage returns to 0, so the next tap on the photo brings back the main
     * tools.
     */
    public void selectItem(View item) {
        EditPhotoActivity activity = (EditPhotoActivity) onPhotoEditorListener;
        activity.mainToolsLayout.setVisibility(View.GONE);
        if (item.getTag() == ItemType.IMAGE) {
            activity.photoColorView = item.findViewById(R.id.frmPhotoColor);
            activity.textToolsLayout.setVisibility(View.GONE);
            activity.photoToolsLayout.setVisibility(View.VISIBLE);
            // Only image items bring up colorLayout; selecting a text item leaves it as it was.
            activity.colorLayout.setVisibility(View.VISIBLE);
        } else {
            activity.textView = item.findViewById(R.id.tvPhotoEditorText);
            activity.photoToolsLayout.setVisibility(View.GONE);
            activity.textToolsLayout.setVisibility(View.VISIBLE);
        }
        activity.stage = 0;
    }

    /** The close control of an item was tapped: the item is removed (redo can bring it back). */
    @Override
    public void onClick(View close) {
        // The item is found as the control's parent; it moves from addedViews to redoViews, so it
        // is kept rather than lost.
        View item = (View) close.getParent();
        addedViews.remove(item);
        parentView.removeView(item);
        redoViews.add(item);
        EditPhotoActivity activity = (EditPhotoActivity) onPhotoEditorListener;
        activity.itemCount = addedViews.size();
        // The activity gets the removed item's kind and the count left, for example TEXT and 0
        // after the last item goes.
        activity.resetEditingState((ItemType) item.getTag(), addedViews.size());
    }

    /** A brush stroke came back: the brush view is on top of addedViews again. */
    public void onViewAdd(BrushDrawingView brushDrawingView) {
        // A stroke coming back first takes the newest redo entry off; with an empty redoViews only
        // the add happens.
        if (redoViews.size() > 0) {
            redoViews.remove(redoViews.size() - 1);
        }
        addedViews.add(brushDrawingView);
        ((EditPhotoActivity) onPhotoEditorListener).itemCount = addedViews.size();
    }

    /** Writes the picture with its items as a JPEG file, then reports to the callback. */
    public void saveImage(String imagePath, SaveSettings saveSettings, FileCallback callback) {
        // Hides every border and control first, so none is drawn into the saved picture.
        clearSelection();
        // Sized from the view as laid out; a zero width or height makes createBitmap throw
        // IllegalArgumentException, so this needs a laid-out view.
        Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!saveSettings.transparencyEnabled) {
            // Without transparency, white is painted first, under everything the view draws.
            canvas.drawColor(Color.WHITE);
        }
        parentView.draw(canvas);
        // try-with-resources closes the file on both paths; a FileNotFoundException from opening
        // is an IOException and is caught too.
        try (FileOutputStream out = new FileOutputStream(imagePath)) {
            // Quality 100, the highest JPEG quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            callback.onFailure(e);
            // On failure the items stay as they were and onSuccess is not called.
            return;
        }
        // Clearing happens only after the file is written; it drops every added view and the redo
        // history, and sets the activity's count to 0.
        if (saveSettings.clearViewsEnabled) {
            for (View item : addedViews) {
                parentView.removeView(item);
            }
            addedViews.clear();
            redoViews.clear();
            ((EditPhotoActivity) onPhotoEditorListener).itemCount = 0;
        }
        callback.onSuccess(imagePath);
    }

    public static class Builder {
        public final Context context;
        public final PhotoEditorView parentView;
        /**
         * Pinch scaling of text is on unless the caller turns it off.
         */
        public boolean pinchTextScalable = true;
        /**
         * Used only for TEXT items, in createItemLayout.
         */
        public Typeface defaultTextTypeface;

        public Builder(Context context, PhotoEditorView parentView) {
            this.context = context;
            this.parentView = parentView;
        }
    }
}
