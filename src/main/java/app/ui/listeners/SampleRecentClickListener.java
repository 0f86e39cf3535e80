/*
 * Turns a tap in the flower samples list into opening the editor with the sample at that position.
 * The tapped view is not used, and a position outside the list makes get throw.
 */
package app.ui.listeners;

import android.view.View;

import com.brararel.ta3dilAliha.asmastore.activities.SampleActivity;

import app.helpers.AppHelpers;
import app.photo.callbacks.ItemClickListener;

public final class SampleRecentClickListener implements ItemClickListener {
    public final SampleActivity activity;

    public SampleRecentClickListener(SampleActivity context) {
        this.activity = context;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The position must match the adapter's list, which comes from AppHelpers.flowerSamples().
        activity.openEditor(AppHelpers.flowerSamples().get(position));
    }
}
