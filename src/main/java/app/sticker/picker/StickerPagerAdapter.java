/*
 * Five sticker pages are built on demand by getItem, and each page gets this adapter as its
 * listener. A tap on any page therefore reaches onStickerSelected and is forwarded unchanged to
 * the PagerCallback given at construction. Page count and titles both come from TITLES, so its
 * length fixes which positions getItem is asked for.
 */
package app.sticker.picker;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.photo.callbacks.StickerListener;

/**
 * Pages of the sticker tab. Every page reports a tapped sticker's drawable id here, and it is
 * passed on to the callback.
 */
public class StickerPagerAdapter extends FragmentPagerAdapter implements StickerListener {
    private static final String[] TITLES = {"Stickers", "Hearts", "Rainbow", "Deco", "Firework"};

    public final PagerCallback callback;

    public StickerPagerAdapter(FragmentManager fragmentManager, PagerCallback callback) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED, and
        // the others stop at STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.callback = callback;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only for a position that has no fragment yet under its
        // "android:switcher:" tag, which is the tag PickerTabsTest uses to find pages. The
        // listener is set before the page is returned, and any position of 4 or above gets a
        // FireworkStickerFragment.
        switch (position) {
            case 0: {
                StickersFragment page = new StickersFragment();
                page.listener = this;
                return page;
            }
            case 1: {
                HeartStickersFragment page = new HeartStickersFragment();
                page.listener = this;
                return page;
            }
            case 2: {
                RainbowStickersFragment page = new RainbowStickersFragment();
                page.listener = this;
                return page;
            }
            case 3: {
                DecoStickerFragment page = new DecoStickerFragment();
                page.listener = this;
                return page;
            }
            default: {
                FireworkStickerFragment page = new FireworkStickerFragment();
                page.listener = this;
                return page;
            }
        }
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0 to 4 throw ArrayIndexOutOfBoundsException.
        return TITLES[position];
    }

    /** A sticker's drawable id was tapped on one of the pages. */
    public void onStickerSelected(int stickerResId) {
        callback.onStickerSelected(stickerResId);
    }

    public interface PagerCallback {
        void onStickerSelected(int stickerResId);
    }
}
