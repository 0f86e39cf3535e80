/*
 * Wires nine buttons to one click handler. The handler turns the tapped id into a 1-based code
 * from its index in ALIGN_BUTTONS or STYLE_BUTTONS and passes that code to the editor activity.
 * The order of each array therefore fixes the codes the activity receives, and reordering them
 * changes the behaviour.
 */
package app.photo.text.editor.fragments.text;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.photo.text.editor.callbacks.ToolbarCallbacks;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Format page: three alignment buttons and six style buttons, each passing its code to the
 * activity's setTextAlignment / setTextStyle.
 */
public class TextFormatFragment extends Fragment implements View.OnClickListener {
    /**
     * Index i sends alignment code i + 1; for example, btnAlignRight at index 2 sends 3.
     */
    public static final int[] ALIGN_BUTTONS = {R.id.btnAlignLeft, R.id.btnAlignCenter, R.id.btnAlignRight};
    /**
     * Same rule for styles: btnNormal at index 3 sends 4 and btnNoCaps at index 5 sends 6.
     */
    public static final int[] STYLE_BUTTONS = {R.id.btnBoldItalic, R.id.btnBold, R.id.btnItalic,
            R.id.btnNormal, R.id.btnAllCaps, R.id.btnNoCaps};
    /**
     * Must be an EditPhotoActivity. While null, taps do nothing.
     */
    public ToolbarCallbacks listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_format, container, false);
        for (int id : ALIGN_BUTTONS) {
            // Every id must exist in fragment_text_format, or findViewById returns null and this
            // line throws.
            view.findViewById(id).setOnClickListener(this);
        }
        for (int id : STYLE_BUTTONS) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        EditPhotoActivity activity = (EditPhotoActivity) listener;
        // Codes start at 1: alignment 1..3 is left, centre, right; style 1..6 follows STYLE_BUTTONS.
        for (int i = 0; i < ALIGN_BUTTONS.length; i++) {
            // Both loops run on every tap; an id found in neither array makes no call, and an id
            // in one array makes one call.
            if (ALIGN_BUTTONS[i] == view.getId()) {
                activity.setTextAlignment(i + 1);
            }
        }
        for (int i = 0; i < STYLE_BUTTONS.length; i++) {
            if (STYLE_BUTTONS[i] == view.getId()) {
                activity.setTextStyle(i + 1);
            }
        }
    }
}
