/*
 * Turns a tap on a suggested word into a search: the word at the tapped position is sent to
 * SearchingActivity as the SUGGEST extra.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.brararel.ta3dilAliha.asmastore.activities.SampleActivity;
import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;

import app.helpers.AppHelpers;
import app.photo.callbacks.ItemClickListener;

public final class SuggestionClickListener implements ItemClickListener {
    public final SampleActivity activity;

    public SuggestionClickListener(SampleActivity context) {
        this.activity = context;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The position indexes AppHelpers.suggestedWords(), which must be the list the adapter shows.
        String suggestionName = AppHelpers.suggestedWords().get(position);
        Intent intent = new Intent(activity, SearchingActivity.class);
        // SearchingActivity has to read the extra under this same key for the word to reach it.
        intent.putExtra("SUGGEST", suggestionName);
        activity.startActivity(intent);
    }
}
