package app.photo.callbacks;

/**
 * Marker for the sticker pickers' callbacks; consumers cast it to StickerPagerAdapter.
 */
public interface StickerListener {
}
