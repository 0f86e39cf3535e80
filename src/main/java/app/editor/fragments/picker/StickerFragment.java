/*
 * Shows sticker pages in a ViewPager with tabs and sets a Roboto font on the tab titles. The pager
 * adapter runs on the child fragment manager and reports picks through a StickerPagerCallback that
 * wraps this fragment and hands them to its listener.
 */
package app.editor.fragments.picker;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.sticker.picker.StickerPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.brararel.ta3dilAliha.asmastore.R;

import java.util.Objects;

public class StickerFragment extends Fragment {

   public StickerListener listener;
   public TabLayout tabLayout;
   public ViewPager viewPager;


   public StickerFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflate the layout for this fragment
      View view = inflater.inflate(R.layout.fragment_image_sticker, container, false);
      tabLayout = view.findViewById(R.id.tablayoutSticker);
      viewPager = view.findViewById(R.id.viewpagerSticker);
      viewPager.setAdapter(new StickerPagerAdapter(getChildFragmentManager(), new StickerPagerCallback(this)));
      // setupWithViewPager builds the tabs from the adapter, so it must follow setAdapter and come
      // before the font loop that walks those tabs.
      tabLayout.setupWithViewPager(viewPager);
      // apply the Roboto font to every tab title
      ViewGroup tabStrip = (ViewGroup)tabLayout.getChildAt(0);
      int tabCount = tabStrip.getChildCount();

      for(int tabIndex = 0; tabIndex < tabCount; ++tabIndex) {
         ViewGroup tabView = (ViewGroup)tabStrip.getChildAt(tabIndex);
         int childCount = tabView.getChildCount();

         for(int childIndex = 0; childIndex < childCount; ++childIndex) {
            View child = tabView.getChildAt(childIndex);
            if (child instanceof TextView) {
               TextView tabText = (TextView) child;
               Activity activity = getActivity();
               Objects.requireNonNull(activity);
               // The font is loaded from assets again for each tab text, and a missing asset file
               // makes createFromAsset throw.
               Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "roboto_regular.ttf");
               tabText.setTypeface(typeface);
            }
         }
      }

      return view;
   }

   public interface StickerListener {
   }

}
