/*
 * Serves fragment pages and their titles from two parallel lists that callers fill directly.
 */
package app.photo.text.editor.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tool row: the caller fills fragments and their titles in the same order.
 */
public class EditorPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public EditorPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position indexes titles as well, so titles needs an entry for every fragment or
        // getPageTitle throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
