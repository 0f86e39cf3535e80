/*
 * Turns a mutable Builder into two final save options. Both builder fields default to true, and
 * the constructor copies them once, so changing a builder afterwards never alters a SaveSettings
 * already made from it.
 */
package app.photo.text.editor.core;

/**
 * Options for PhotoEditor.saveImage.
 */
public class SaveSettings {

    /** Remove every item from the editor after saving. */
    public final boolean clearViewsEnabled;
    /** Keep transparent areas as they are instead of painting them white. */
    public final boolean transparencyEnabled;

    public SaveSettings(Builder builder) {
        this.clearViewsEnabled = builder.clearViewsEnabled;
        this.transparencyEnabled = builder.transparencyEnabled;
    }

    public static class Builder {
        public boolean clearViewsEnabled = true;
        public boolean transparencyEnabled = true;
    }
}
