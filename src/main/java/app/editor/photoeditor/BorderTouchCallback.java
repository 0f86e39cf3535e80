/*
 * Turns taps on an item into editor actions. A single tap hides every item's controls, shows this
 * item's and makes it the selected item. A double tap does the same and, for a text item, also
 * opens a TextDialog. The parent of border is taken to be the item view itself.
 */
package app.editor.photoeditor;

import android.view.View;
import android.widget.FrameLayout;

import app.dialog.TextDialog;
import app.photo.text.editor.core.ItemType;
import app.photo.text.editor.core.PhotoEditor;

import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Taps on one item, reported by its ItemTouchListener.
 */
public class BorderTouchCallback {

    public final PhotoEditor editor;
    public final View close;
    public final View zoom;
    public final FrameLayout border;
    public final BorderHider hider;

    public BorderTouchCallback(PhotoEditor editor, View close, View zoom, FrameLayout border, BorderHider hider) {
        this.editor = editor;
        this.close = close;
        this.zoom = zoom;
        this.border = border;
        this.hider = hider;
    }

    /** A tap selects the item: only its border and controls show, and the tools follow it. */
    public void onClick() {
        // Clearing first leaves only this item's border and controls visible.
        editor.clearSelection();
        editor.showControls(close, zoom, border, hider);
        editor.selectItem((View) border.getParent());
    }

    /** A double tap selects the item to edit it; a text item opens the text dialog on its text. */
    public void onDoubleTap() {
        onClick();
        // Only TEXT items open the dialog; EMOJI items are selected but not edited here.
        if (((View) border.getParent()).getTag() == ItemType.TEXT) {
            // The editor's listener is the editor activity; after selectItem above, its textView
            // is this item's text view, so the dialog edits the tapped item.
            EditPhotoActivity activity = (EditPhotoActivity) editor.onPhotoEditorListener;
            new TextDialog(activity, activity.textView).show();
        }
    }
}
