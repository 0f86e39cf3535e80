/*
 * Shows the tune page and, each time the pager makes it the visible page, swaps the editor
 * activity from its main tools to its photo tools and colour layout. It reaches the activity only
 * through listener cast to EditPhotoActivity, so the host must assign that activity before the
 * page becomes visible. The swap happens only when an image item is selected (photoColorView set).
 */
package app.photo.text.editor.fragments.picker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * The Tune tab: brings up the photo tools (colour, transparency, rotation) for the selected image
 * item.
 */
public class TuneFragment extends Fragment {
    /**
     * Null until the host sets it; while it is null, becoming visible leaves the activity's tools
     * as they are.
     */
    public TuneListener listener;

    public TuneFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to container itself.
        return inflater.inflate(R.layout.fragment_image_tune, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager made this the current page: with an image item selected, its photo tools
        // replace the main tools until the next tap on the photo.
        EditPhotoActivity activity = (EditPhotoActivity) listener;
        // Each check is needed: becoming hidden, a missing listener, or no selected image all skip
        // the swap.
        if (isVisibleToUser && activity != null && activity.photoColorView != null) {
            activity.mainToolsLayout.setVisibility(View.GONE);
            activity.photoToolsLayout.setVisibility(View.VISIBLE);
            activity.colorLayout.setVisibility(View.VISIBLE);
            activity.stage = 0;
        }
    }

    public interface TuneListener {
    }
}
