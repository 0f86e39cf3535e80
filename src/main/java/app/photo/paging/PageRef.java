/*
 * Wraps one drawable resource id; ItemAdapter passes index to setImageResource.
 */
package app.photo.paging;

/**
 * One entry of a sticker or sample strip: the drawable resource it shows.
 */
public class PageRef {
    public final int index;

    public PageRef(int index) {
        this.index = index;
    }
}
