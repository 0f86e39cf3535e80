package app.ui.listeners;

import android.view.View;

import com.brararel.ta3dilAliha.asmastore.activities.SampleActivity;

import app.helpers.AppHelpers;
import app.photo.callbacks.ItemClickListener;

public final class SampleCategoryClickListener implements ItemClickListener {
    public final SampleActivity activity;

    public SampleCategoryClickListener(SampleActivity context) {
        this.activity = context;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The position must index the same list the adapter shows, which comes from
        // AppHelpers.categorySamples().
        activity.openEditor(AppHelpers.categorySamples().get(position));
    }
}
