/*
 * Shows a vertical, scrollable list of 90 quotes stored as string resources, from which the user
 * can pick one or go back. onCreateView inflates the layout, builds the ordered list of resource
 * ids and hands it to a QuoteAdapter together with a QuoteClickListener. The same list is kept in
 * quoteIds so the listener can map a tapped row back to its id. A chosen quote goes through
 * callback, which must be set before a row is tapped or the tap does nothing. Both choosing a
 * quote and the back button pop this fragment off the back stack.
 */
package app.editor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.adapters.QuoteAdapter;

import com.brararel.ta3dilAliha.asmastore.R;

import java.util.ArrayList;
import java.util.List;

public class QuotesFragment extends Fragment {
    /**
     * Resource ids of the quotes in display order. Row n shows quoteIds.get(n), so row 0 is
     * quotes1 and row 89 is quotes90.
     */
    public List<Integer> quoteIds;
    /**
     * Receiver for the chosen quote; while it is null, taps on rows are ignored.
     * QuoteClickListener casts it to TextDialog, so only that type can usefully be assigned here.
     */
    public QuotesFragment.QuoteCallback callback;
    public QuoteAdapter quotesAdapter;
    public RecyclerView quotesList;
    public ImageView backButton;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        final View inflate = layoutInflater.inflate(R.layout.fragment_more_quotes, viewGroup, false);
        this.backButton = inflate.findViewById(R.id.btnBackQuotes);
        (this.quotesList = inflate.findViewById(R.id.recyclerQuotes)).setHasFixedSize(true);
        final RecyclerView quotesList = this.quotesList;
        final Context context = this.getActivity();
        // Vertical and not reversed, so quotes1 appears at the top and the list scrolls down
        // toward quotes90.
        quotesList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // Ids are added in numeric order, so a row index is the quote number minus one. For
        // example, tapping row 4 yields quotes5.
        final ArrayList<Integer> quoteIds = new ArrayList<Integer>();
        quoteIds.add(R.string.quotes1);
        quoteIds.add(R.string.quotes2);
        quoteIds.add(R.string.quotes3);
        quoteIds.add(R.string.quotes4);
        quoteIds.add(R.string.quotes5);
        quoteIds.add(R.string.quotes6);
        quoteIds.add(R.string.quotes7);
        quoteIds.add(R.string.quotes8);
        quoteIds.add(R.string.quotes9);
        quoteIds.add(R.string.quotes10);
        quoteIds.add(R.string.quotes11);
        quoteIds.add(R.string.quotes12);
        quoteIds.add(R.string.quotes13);
        quoteIds.add(R.string.quotes14);
        quoteIds.add(R.string.quotes15);
        quoteIds.add(R.string.quotes16);
        quoteIds.add(R.string.quotes17);
        quoteIds.add(R.string.quotes18);
        quoteIds.add(R.string.quotes19);
        quoteIds.add(R.string.quotes20);
        quoteIds.add(R.string.quotes21);
        quoteIds.add(R.string.quotes22);
        quoteIds.add(R.string.quotes23);
        quoteIds.add(R.string.quotes24);
        quoteIds.add(R.string.quotes25);
        quoteIds.add(R.string.quotes26);
        quoteIds.add(R.string.quotes27);
        quoteIds.add(R.string.quotes28);
        quoteIds.add(R.string.quotes29);
        quoteIds.add(R.string.quotes30);
        quoteIds.add(R.string.quotes31);
        quoteIds.add(R.string.quotes32);
        quoteIds.add(R.string.quotes33);
        quoteIds.add(R.string.quotes34);
        quoteIds.add(R.string.quotes35);
        quoteIds.add(R.string.quotes36);
        quoteIds.add(R.string.quotes37);
        quoteIds.add(R.string.quotes38);
        quoteIds.add(R.string.quotes39);
        quoteIds.add(R.string.quotes40);
        quoteIds.add(R.string.quotes41);
        quoteIds.add(R.string.quotes42);
        quoteIds.add(R.string.quotes43);
        quoteIds.add(R.string.quotes44);
        quoteIds.add(R.string.quotes45);
        quoteIds.add(R.string.quotes46);
        quoteIds.add(R.string.quotes47);
        quoteIds.add(R.string.quotes48);
        quoteIds.add(R.string.quotes49);
        quoteIds.add(R.string.quotes50);
        quoteIds.add(R.string.quotes51);
        quoteIds.add(R.string.quotes52);
        quoteIds.add(R.string.quotes53);
        quoteIds.add(R.string.quotes54);
        quoteIds.add(R.string.quotes55);
        quoteIds.add(R.string.quotes56);
        quoteIds.add(R.string.quotes57);
        quoteIds.add(R.string.quotes58);
        quoteIds.add(R.string.quotes59);
        quoteIds.add(R.string.quotes60);
        quoteIds.add(R.string.quotes61);
        quoteIds.add(R.string.quotes62);
        quoteIds.add(R.string.quotes63);
        quoteIds.add(R.string.quotes64);
        quoteIds.add(R.string.quotes65);
        quoteIds.add(R.string.quotes66);
        quoteIds.add(R.string.quotes67);
        quoteIds.add(R.string.quotes68);
        quoteIds.add(R.string.quotes69);
        quoteIds.add(R.string.quotes70);
        quoteIds.add(R.string.quotes71);
        quoteIds.add(R.string.quotes72);
        quoteIds.add(R.string.quotes73);
        quoteIds.add(R.string.quotes74);
        quoteIds.add(R.string.quotes75);
        quoteIds.add(R.string.quotes76);
        quoteIds.add(R.string.quotes77);
        quoteIds.add(R.string.quotes78);
        quoteIds.add(R.string.quotes79);
        quoteIds.add(R.string.quotes80);
        quoteIds.add(R.string.quotes81);
        quoteIds.add(R.string.quotes82);
        quoteIds.add(R.string.quotes83);
        quoteIds.add(R.string.quotes84);
        quoteIds.add(R.string.quotes85);
        quoteIds.add(R.string.quotes86);
        quoteIds.add(R.string.quotes87);
        quoteIds.add(R.string.quotes88);
        quoteIds.add(R.string.quotes89);
        quoteIds.add(R.string.quotes90);
        // The adapter receives this same list object, so the listener's position lookups index
        // exactly the list the rows were drawn from.
        this.quoteIds = quoteIds;
        // The listener receives the fragment, not the list, so it reads quoteIds and callback at
        // click time rather than when the view is created.
        this.quotesList.setAdapter(this.quotesAdapter = new QuoteAdapter(quoteIds, this.getActivity(), new QuoteClickListener(this)));
        this.backButton.setOnClickListener(new QuotesBackClickListener(this));
        return inflate;
    }

    /**
     * Marker type with no methods. Its single consumer, QuoteClickListener, casts implementations
     * to TextDialog before use.
     */
    public interface QuoteCallback { }

}
