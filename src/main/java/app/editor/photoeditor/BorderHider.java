/*
 * Runnable that hides one item's border and its close and zoom controls through
 * PhotoEditor.hideControls. PhotoEditor posts it with a delay and removes it by identity, so each
 * item keeps one instance for its controls.
 */
package app.editor.photoeditor;

import android.view.View;
import android.widget.FrameLayout;

import app.photo.text.editor.core.PhotoEditor;

/**
 * Posted after an item's controls show: hides its border and its close and zoom controls.
 */
public class BorderHider implements Runnable {

    public final PhotoEditor editor;
    public final View close;
    public final View zoom;
    public final FrameLayout border;

    public BorderHider(PhotoEditor editor, View close, View zoom, FrameLayout border) {
        this.editor = editor;
        this.close = close;
        this.zoom = zoom;
        this.border = border;
    }

    @Override
    public void run() {
        editor.hideControls(close, zoom, border);
    }
}
