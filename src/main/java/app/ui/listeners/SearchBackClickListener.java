/*
 * On a click, starts SampleActivity from the search screen; the tapped view is not used and the
 * search activity is not finished here.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.brararel.ta3dilAliha.asmastore.activities.SampleActivity;
import com.brararel.ta3dilAliha.asmastore.activities.SearchingActivity;

public final class SearchBackClickListener implements View.OnClickListener {

    public final SearchingActivity activity;

    public SearchBackClickListener(SearchingActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SampleActivity.class));
    }
}
