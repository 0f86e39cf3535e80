/*
 * Turns two seek bar positions into spacing on the activity's textView. The line bar's value goes
 * straight in as extra line spacing with multiplier 1, and the letter bar's value is divided by
 * 100. Each move replaces the earlier value rather than adding to it.
 */
package app.photo.text.editor.fragments.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.photo.callbacks.Expandable;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Spacing page: one bar for the extra line spacing (pixels) and one for the letter spacing
 * (hundredths of an em).
 */
public class TextSpacingFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Must be an EditPhotoActivity. While null, changes do nothing.
     */
    public Expandable listener;
    public SeekBar lineSeekBar;
    public SeekBar letterSeekBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_spacing, container, false);
        lineSeekBar = view.findViewById(R.id.sbLineSpacing);
        lineSeekBar.setMax(50);
        lineSeekBar.setOnSeekBarChangeListener(this);
        letterSeekBar = view.findViewById(R.id.sbLetterSpacing);
        // Range 0..100, so letter spacing runs from 0 to 1 em.
        letterSeekBar.setMax(100);
        letterSeekBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (listener != null) {
            EditPhotoActivity activity = (EditPhotoActivity) listener;
            if (seekBar == lineSeekBar) {
                // Multiplier 1 keeps the font's own line height and only the added term changes;
                // for example, 20 adds 20 px per line.
                activity.textView.setLineSpacing(progress, 1f);
            } else {
                // Float division: progress 25 gives 0.25 em, whereas integer division would give
                // 0.
                activity.textView.setLetterSpacing(progress / 100f);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
