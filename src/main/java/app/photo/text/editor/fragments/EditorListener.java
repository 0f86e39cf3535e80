package app.photo.text.editor.fragments;

/**
 * Marker for the editor screen's callbacks; consumers cast it to the editor activity.
 */
public interface EditorListener {
}
