package app.photo.text.editor.core;

/**
 * Marker for the object told about brush strokes; it is always the PhotoEditor.
 */
public interface BrushViewChangeListener {
}
