/*
 * Names an item's kind; it is compared by identity with the item view's tag to choose tools and
 * behaviour.
 */
package app.photo.text.editor.core;

/**
 * Kind of an item the editor holds; kept as the item view's tag.
 */
public enum ItemType {
    TEXT,
    EMOJI,
    IMAGE
}
