/*
 * Text-colour panel for the photo editor. A horizontal palette, a custom picker button and a
 * transparency slider all send their changes to the editing activity through listener. Palette
 * taps arrive in onColorSelected, the picker goes through ColorPickerClickListener and then
 * ColorSelectedListener, and the slider writes the alpha straight into the activity. listener must
 * be an EditPhotoActivity for any of this to take effect; while it is null, each change is
 * dropped.
 */
package app.editor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.ColorAdapter;
import app.photo.callbacks.EditorCallbacks;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;
import com.brararel.ta3dilAliha.asmastore.photoeditor.RoundFrameLayout;

public class TextColorFragment extends Fragment implements ColorAdapter.OnColorClickListener {

    public ColorAdapter colorAdapter;
    public SeekBar alphaSeekBar;
    public RecyclerView colorList;
    /**
     * Cast to EditPhotoActivity wherever it is used, so any other implementation fails on the
     * first change.
     */
    public EditorCallbacks listener;
    public static final int DEFAULT_INDEX = 0;
    public RoundFrameLayout pickerButton;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_text_color, viewGroup, false);
        this.alphaSeekBar = inflate.findViewById(R.id.sbTranparencyText);
        (this.colorList = inflate.findViewById(R.id.recycler_color_text)).setHasFixedSize(true);
        final RecyclerView colorList = this.colorList;
        final Context context = this.getActivity();
        colorList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // This fragment is passed as the adapter's click listener, so palette taps land in
        // onColorSelected.
        this.colorList.setAdapter(this.colorAdapter = new ColorAdapter(this.getActivity(), this));
        (this.pickerButton = inflate.findViewById(R.id.btn_picker_color_text)).setOnClickListener(new ColorPickerClickListener(this));
        // The 0–255 range matches the alpha channel, and starting at 255 leaves the text fully
        // opaque until the user moves the slider.
        this.alphaSeekBar.setMax(255);
        this.alphaSeekBar.setProgress(255);
        this.alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                final EditorCallbacks listener = TextColorFragment.this.listener;
                if (listener != null) {
                    final EditPhotoActivity activity = (EditPhotoActivity)listener;
                    // The alpha is stored on the activity and also applied at once. withAlpha
                    // replaces only the alpha byte and keeps the hue, so progress 128 makes the
                    // text roughly half transparent.
                    activity.alpha = progress;
                    activity.textView.setTextColor(activity.textView.getTextColors().withAlpha(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
        return inflate;
    }

    @Override
    public void onColorSelected(final int color) {
        final EditorCallbacks listener = this.listener;
        if (listener != null) {
            ((EditPhotoActivity)listener).setTextColor(color);
        }
    }
}
