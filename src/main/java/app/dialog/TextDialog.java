/*
 * Lets the user change one text item's text in a dialog tied to the activity's fragment back
 * stack. Opening it adds an empty fragment under the back-stack name and tag "EDIT" and starts
 * listening to the stack. Done copies the edited text to the item and pops "EDIT", and any pop
 * that removes that fragment dismisses the dialog. The quotes button hides the dialog and stacks a
 * QuotesFragment as "QUOTES". When that fragment leaves while "EDIT" remains, the dialog shows
 * again.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.editor.fragments.QuotesFragment;
import app.helpers.AppHelpers;
import app.ui.listeners.EditPhotoDismissListener;

import com.brararel.ta3dilAliha.asmastore.R;
import com.brararel.ta3dilAliha.asmastore.activities.EditPhotoActivity;

/**
 * Edits the text of one text item: opened by double-tapping the item, filled with its text; Done
 * writes the text back. While open it is the back-stack entry "EDIT"; popping that entry closes
 * it, and returning from the quotes list ("QUOTES") shows it again.
 */
public class TextDialog extends Dialog implements QuotesFragment.QuoteCallback, View.OnClickListener,
        FragmentManager.OnBackStackChangedListener {
    public final EditPhotoActivity activity;
    public final TextView item;
    public EditText textView;

    public TextDialog(EditPhotoActivity activity, TextView item) {
        super(activity);
        this.activity = activity;
        this.item = item;
        setContentView(R.layout.dialog_text_edit);
        textView = findViewById(R.id.edtText);
        // The edit field starts with the item's current text; nothing reaches the item until Done.
        textView.setText(item.getText());
        findViewById(R.id.btnQuotes).setOnClickListener(this);
        findViewById(R.id.btnDoneText).setOnClickListener(this);
        // Outside taps do not close it, so the only ways out are Done and back, and both go
        // through the "EDIT" entry.
        setCanceledOnTouchOutside(false);
        setOnDismissListener(new EditPhotoDismissListener(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // While the text is edited the editor shows its main tools; dismissing returns to the
        // image tab (EditPhotoDismissListener).
        AppHelpers.showMainTools(activity.mainToolsLayout);
        activity.textToolsLayout.setVisibility(View.GONE);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The added fragment has no view; it gives the back stack an entry the activity's back
        // handling can pop, and its tag tells onBackStackChanged whether editing is still open.
        fragmentManager.beginTransaction().add(new Fragment(), "EDIT").addToBackStack("EDIT").commit();
        fragmentManager.addOnBackStackChangedListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        textView.requestFocus();
        // Posted rather than run at once, so it runs on a later pass of the main thread, after the
        // focus request.
        textView.post(new KeyboardShowRunnable(this, activity));
    }

    @Override
    public void onBackPressed() {
        // The activity pops the "EDIT" entry, which closes this dialog.
        activity.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (view.getId() == R.id.btnQuotes) {
            // Hidden, not dismissed: a quote tap or going back shows it again.
            hide();
            QuotesFragment quotesFragment = new QuotesFragment();
            quotesFragment.callback = this;
            fragmentManager.beginTransaction().add(android.R.id.content, quotesFragment, "QUOTES")
                    .addToBackStack("QUOTES").commit();
        } else {
            item.setText(textView.getText().toString());
            // POP_BACK_STACK_INCLUSIVE pops "EDIT" and everything above it: with the stack [EDIT,
            // QUOTES], both go in one call.
            fragmentManager.popBackStack("EDIT", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag("EDIT") == null) {
            // The listener is removed before dismissing, so later stack changes in the activity
            // never show or dismiss this finished dialog.
            fragmentManager.removeOnBackStackChangedListener(this);
            dismiss();
        } else if (fragmentManager.findFragmentByTag("QUOTES") == null && !isShowing()) {
            show();
        }
    }
}
