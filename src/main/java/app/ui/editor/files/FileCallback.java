/*
 * Save code reports the written image's path to onSuccess, or the thrown exception to onFailure.
 */
package app.ui.editor.files;

/**
 * Result of saving the edited picture to a file.
 */
public interface FileCallback {
    void onSuccess(String imagePath);

    void onFailure(Exception exception);
}
