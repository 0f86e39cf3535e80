/*
 * Collects shadow settings from a colour row and two seek bars, and applies them all through the
 * activity's setShadowColor. A bar stores its value in the activity's shadowRadius or shadowOffset
 * field, then re-applies the text's current shadow colour. A colour tap and a bar move therefore
 * end in the same call, always with the latest radius and offset.
 */
package app.photo.text.editor.fragments.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.ColorAdapter;
import app.photo.text.editor.fragments.EditorListener;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Shadow page: a colour row for the shadow colour and two bars for its radius and offset, all
 * applied through the activity's setShadowColor.
 */
public class TextShadowFragment extends Fragment implements ColorAdapter.OnColorClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * Must be an EditPhotoActivity. While null, changes do nothing.
     */
    public EditorListener listener;
    /**
     * Kept so onProgressChanged can tell the two bars apart by identity.
     */
    public SeekBar radiusSeekBar;
    public SeekBar offsetSeekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_shadow, container, false);
        RecyclerView colorList = view.findViewById(R.id.recycler_color_shadow);
        colorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        colorList.setAdapter(new ColorAdapter(getActivity(), this));
        radiusSeekBar = view.findViewById(R.id.sbShadowRadius);
        // Progress maps one to one onto the stored value: radius 0..25 here and offset 0..20
        // below, so a bar at 12 stores 12.
        radiusSeekBar.setMax(25);
        radiusSeekBar.setOnSeekBarChangeListener(this);
        offsetSeekBar = view.findViewById(R.id.sbShadowOffset);
        offsetSeekBar.setMax(20);
        offsetSeekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public void onColorSelected(int color) {
        if (listener != null) {
            ((EditPhotoActivity) listener).setShadowColor(color);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is not checked, so setProgress calls made in code also update the shadow.
        if (listener != null) {
            EditPhotoActivity activity = (EditPhotoActivity) listener;
            // Any bar other than radiusSeekBar is treated as the offset bar; only these two
            // register this listener.
            if (seekBar == radiusSeekBar) {
                activity.shadowRadius = progress;
            } else {
                activity.shadowOffset = progress;
            }
            // Re-applies the current shadow colour with the new radius and offset.
            activity.setShadowColor(activity.textView.getShadowColor());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
