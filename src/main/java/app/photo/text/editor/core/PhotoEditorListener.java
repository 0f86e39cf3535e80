package app.photo.text.editor.core;

/**
 * Marker for the editor screen that owns a PhotoEditor; the core casts it to the editor activity.
 */
public interface PhotoEditorListener {
}
