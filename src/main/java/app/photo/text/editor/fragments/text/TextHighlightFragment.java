/*
 * Shows a horizontal row of colours from a ColorAdapter, with this fragment as its click listener.
 * The chosen colour becomes the background of the activity's whole textView, not a span of its
 * text, so the highlight fills the view's full bounds, padding included.
 */
package app.photo.text.editor.fragments.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.ColorAdapter;
import app.photo.text.editor.callbacks.ViewCallbacks;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Highlight page: a colour row; the tapped colour becomes the background behind the selected text.
 */
public class TextHighlightFragment extends Fragment implements ColorAdapter.OnColorClickListener {
    /**
     * Must be an EditPhotoActivity. While null, taps do nothing.
     */
    public ViewCallbacks listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_highlight, container, false);
        RecyclerView colorList = view.findViewById(R.id.recycler_color_highlight);
        colorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Passing this lets the adapter report each tapped colour to onColorSelected below.
        colorList.setAdapter(new ColorAdapter(getActivity(), this));
        return view;
    }

    @Override
    public void onColorSelected(int color) {
        // A colour with zero alpha makes the background transparent, which removes the highlight.
        if (listener != null) {
            ((EditPhotoActivity) listener).textView.setBackgroundColor(color);
        }
    }
}
