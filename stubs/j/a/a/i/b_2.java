// Stand-in for the banner slider library's OnSlideClickListener (obfuscated name j.a.a.i.b_2).
package j.a.a.i;

public interface b_2 {
    /**
     * Empty default here; in the library, implementers must supply this.
     */
    default void onSlideClick(int position) {
    }
}
