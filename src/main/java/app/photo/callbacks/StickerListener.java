package app.photo.callbacks;

/**
 * Marker for the editor screen's callbacks; consumers cast it to the editor activity.
 */
public interface StickerListener {
}
