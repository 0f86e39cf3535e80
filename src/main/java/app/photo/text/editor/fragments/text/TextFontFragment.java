/*
 * Builds one sample TextView per asset path in FONTS, each drawn in its own typeface and tagged
 * with that path. A tap reads the tag back and loads the typeface again onto the activity's
 * textView. The tag is the only link from a sample to its font, so adding a font needs only a new
 * FONTS entry whose file exists in the assets.
 */
package app.photo.text.editor.fragments.text;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.photo.text.editor.callbacks.TextCallbacks;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Font page: one sample per font file in the assets; tapping it sets that typeface on the selected
 * text.
 */
public class TextFontFragment extends Fragment implements View.OnClickListener {
    public static final String[] FONTS = {"fonts/dejavu_serif.ttf", "fonts/dejavu_mono.ttf",
            "fonts/dejavu_light.ttf"};
    /**
     * Must be an EditPhotoActivity. While null, taps do nothing.
     */
    public TextCallbacks listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_font, container, false);
        LinearLayout fontList = view.findViewById(R.id.layoutFonts);
        for (String font : FONTS) {
            TextView sample = (TextView) inflater.inflate(R.layout.item_text_font, fontList, false);
            // Typeface.createFromAsset throws when the asset is missing, so a bad path makes the
            // whole page fail while it is built, not on tap.
            sample.setTypeface(Typeface.createFromAsset(inflater.getContext().getAssets(), font));
            sample.setTag(font);
            sample.setOnClickListener(this);
            fontList.addView(sample);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            EditPhotoActivity activity = (EditPhotoActivity) listener;
            // Creates a new Typeface on every tap instead of reusing the one the sample was drawn
            // with.
            activity.textView.setTypeface(Typeface.createFromAsset(activity.getAssets(), (String) view.getTag()));
        }
    }
}
