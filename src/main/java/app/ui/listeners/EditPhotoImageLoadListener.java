/*
 * Reacts to the editor's image request finishing. On success it hides the loading view, adds a
 * white double-tap text item, and makes the finish, redo and undo buttons clickable; on failure it
 * does nothing.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

public class EditPhotoImageLoadListener implements RequestListener<Drawable> {

    public final EditPhotoActivity activity;

    public EditPhotoImageLoadListener(EditPhotoActivity activityEditPhoto) {
        this.activity = activityEditPhoto;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false lets Glide carry on with its own failure handling, such as showing an
        // error placeholder set on the request.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        activity.loadingView.setVisibility(View.GONE);
        activity.photoEditor.addText(activity.getString(R.string.double_tap), ContextCompat.getColor(activity, android.R.color.white));
        activity.finishButton.setClickable(true);
        activity.redoButton.setClickable(true);
        activity.undoButton.setClickable(true);
        // Returning false lets Glide still deliver the drawable to its target.
        return false;
    }
}
