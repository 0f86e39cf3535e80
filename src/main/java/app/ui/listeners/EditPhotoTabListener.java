package app.ui.listeners;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Both onTabReselected and onTabSelected add a double-tap text item when tab index 0 is reported, but only while the editor
 * holds fewer than six items.
 */
public class EditPhotoTabListener implements TabLayout.OnTabSelectedListener {

    public final EditPhotoActivity activity;

    public EditPhotoTabListener(EditPhotoActivity editorActivity) {
        this.activity = editorActivity;
    }

    @SuppressLint("ResourceType")
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                // Cap is six: itemCount 0 to 5 adds text, while 6 or more shows the max_item toast
                // instead.
                if (activity.itemCount < 6) {
                    activity.photoEditor.addText(activity.getString(R.string.double_tap), ContextCompat.getColor(activity, android.R.color.white));
                } else {
                    Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
                }
                break;
            // Tab index 1 takes no action in this callback.
            case 1:
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @SuppressLint("ResourceType")
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // activeTab is stored before the check, so it follows the tab even when no text is added.
        activity.activeTab = tab.getPosition();
        if (activity.activeTab == 0) {
            if (activity.itemCount < 6) {
                activity.photoEditor.addText(activity.getString(R.string.double_tap), ContextCompat.getColor(activity, android.R.color.white));
            } else {
                Toast.makeText(activity, R.string.max_item, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
