package app.ui.listeners;

import android.view.View;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Runs when the editor image finishes loading; the failure callback leaves the loading view and
 * tools untouched.
 */
public class EditPhotoImageLoadListener implements c.c.a.q.d_2 {

    public final EditPhotoActivity activity;

    public EditPhotoImageLoadListener(EditPhotoActivity activityEditPhoto) {
        this.activity = activityEditPhoto;
    }

    @Override
    public boolean b(c.c.a.m.u.r e, Object model, c.c.a.q.i.h_2 target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean a(Object resource, Object model, c.c.a.q.i.h_2 target, c.c.a.m.a_2 dataSource, boolean isFirstResource) {
        // Tool views become clickable only after the loading view is hidden and the first
        // double-tap text exists.
        activity.loadingView.setVisibility(View.GONE);
        activity.photoEditor.addText(activity.getString(R.string.double_tap), b.i.c.a_2.b(activity, android.R.color.white));
        activity.firstToolView.setClickable(true);
        activity.secondToolView.setClickable(true);
        activity.thirdToolView.setClickable(true);
        return false;
    }
}
