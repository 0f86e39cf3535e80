// Stand-in for the MaterialSearchBar library's search bar view (com.mancj.materialsearchbar), with
// only the members this app calls, under the names it calls them.
package com.mancj.materialsearchbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * A one-line text field over a suggestions list; the keyboard's search action hands the typed
 * text to the OnSearchActionListener.
 */
public class MaterialSearchBar extends LinearLayout {
    private final EditText input;
    private final ListView suggestions;
    private b_2 listener;

    /** OnSearchActionListener: receives the confirmed query. */
    public interface b_2 {
        /**
         * The library's listener also has onSearchStateChanged and onButtonClicked; this stub has
         * only this one.
         */
        void onSearchConfirmed(CharSequence text);
    }

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || listener == null) {
                return false;
            }
            listener.onSearchConfirmed(input.getText());
            return true;
        });
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        suggestions = new ListView(context);
        addView(suggestions, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setOnSearchActionListener(b_2 listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        input.setText(text);
    }

    /** Height of the suggestions list: 0, as the list never gets rows. */
    public int d(boolean expanded) {
        return 0;
    }

    /** Resizes the suggestions list from {@code from} to {@code to} pixels high. */
    public void b(int from, int to) {
        // The from height is ignored: the list jumps straight to the new height, where the library
        // animates between the two.
        LayoutParams params = (LayoutParams) suggestions.getLayoutParams();
        params.height = to;
        suggestions.setLayoutParams(params);
    }
}
