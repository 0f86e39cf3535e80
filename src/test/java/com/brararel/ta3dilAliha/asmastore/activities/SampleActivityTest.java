/*
 * Checks SampleActivity: its startup gate, toolbar, its five lists, where tapping their items
 * leads, the menu, and the ad card that depends on network state. open sets the connectivity state
 * before building the activity, since the card is decided while the screen starts. It then sets
 * expectedPackage and makes the activity visible so the RecyclerViews lay out their items, and it
 * idles the main looper so posted work has run. List sizes and tapped items are compared with the
 * AppHelpers lists of the same kind.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.brararel.ta3dilAliha.asmastore.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import app.helpers.AppHelpers;
import app.photo.paging.PageRef;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {

    /**
     * Fill flags are static and outlive a test, so an ad-filled test would otherwise make a later
     * one see ads.
     */
    @After
    public void tearDown() {
        com.facebook.ads.NativeBannerAd.testFill = false;
        c.e.b.b.a.d_2.testFill = false;
    }

    private SampleActivity open(boolean network) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (network) {
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            // An active network with the INTERNET capability counts as online; clearAllNetworks
            // leaves no active network, which hides the card.
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        } else {
            shadowOf(cm).clearAllNetworks();
        }
        ActivityController<SampleActivity> controller = Robolectric.buildActivity(SampleActivity.class);
        controller.get().expectedPackage = RuntimeEnvironment.getApplication().getPackageName();
        // visible() attaches the window so the lists lay out; without it
        // findViewHolderForAdapterPosition returns null and tap throws.
        SampleActivity activity = controller.setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void foreignPackageFinishes() {
        // No expectedPackage is set, so onCreate finishes the screen.
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void opensWithActionBarAndStrips() {
        SampleActivity activity = open(true);
        ActionBar bar = activity.getSupportActionBar();
        // The up arrow must be enabled and the toolbar must carry a navigation icon.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar_sample)).getNavigationIcon());
        assertEquals(AppHelpers.categorySamples().size(), activity.colorList.getAdapter().getItemCount());
        assertEquals(AppHelpers.natureSamples().size(), activity.natureList.getAdapter().getItemCount());
        assertEquals(AppHelpers.flowerSamples().size(), activity.flowerList.getAdapter().getItemCount());
        assertEquals(AppHelpers.nightSamples().size(), activity.nightList.getAdapter().getItemCount());
        assertEquals(AppHelpers.suggestedWords().size(), activity.suggestList.getAdapter().getItemCount());
    }

    /**
     * The item at this position must already be laid out, or the null holder throws.
     */
    private void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void sampleTapOpensEditorWithItsDrawable() {
        SampleActivity activity = open(true);
        RecyclerView[] lists = {activity.colorList, activity.natureList, activity.flowerList, activity.nightList};
        List<?>[] samples = {AppHelpers.categorySamples(), AppHelpers.natureSamples(), AppHelpers.flowerSamples(), AppHelpers.nightSamples()};
        for (int i = 0; i < lists.length; i++) {
            tap(lists[i], 1);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(EditPhotoActivity.class.getName(), intent.getComponent().getClassName());
            // The SampleBackground extra carries the tapped sample's PageRef index; tapping item 1
            // of natureList, for example, sends natureSamples().get(1).index.
            assertEquals(((PageRef) samples[i].get(1)).index, intent.getIntExtra("SampleBackground", 0));
        }
    }

    @Test
    public void suggestionTapOpensSearch() {
        SampleActivity activity = open(true);
        tap(activity.suggestList, 2);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchingActivity.class.getName(), intent.getComponent().getClassName());
        // The word travels in the SUGGEST extra, which SearchingActivity uses to run that search
        // when it opens.
        assertEquals(AppHelpers.suggestedWords().get(2), intent.getStringExtra("SUGGEST"));
    }

    @Test
    public void menuSearchOpensSearchAndHomeLeaves() {
        SampleActivity activity = open(true);
        shadowOf(activity).clickMenuItem(R.id.action_search);
        assertEquals(SearchingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // android.R.id.home is the toolbar's up button, and it finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void networkShowsAdCardWithBothAds() {
        // With both fill flags on, the card shows, the Facebook container gets child views and the
        // admob container is visible.
        com.facebook.ads.NativeBannerAd.testFill = true;
        c.e.b.b.a.d_2.testFill = true;
        SampleActivity activity = open(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adsx).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.fb_native_container)).getChildCount() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.admob_native_container).getVisibility());
    }

    @Test
    public void noNetworkHidesAdCard() {
        SampleActivity activity = open(false);
        assertEquals(View.GONE, activity.findViewById(R.id.adsx).getVisibility());
    }
}
