/*
 * Shows image-search results for a query string in a two-column grid. onCreateView reads the query
 * from the fragment arguments, builds an ImageSearchClient from a string resource, and enqueues
 * one search whose response goes through SearchResponseCallback to the anonymous listener. That
 * listener either toasts an error message or installs a PhotoAdapter over the returned page's
 * results.
 */
package app.editor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.model.PageInfo;
import app.photo.editor.core.search.ImageSearchClient;
import app.photo.editor.core.search.SearchResponseCallback;
import app.photo.editor.core.search.PhotoAdapter;

import com.brararel.ta3dilAliha.asmastore.R;

public class UnsplashSearchFragment extends Fragment {

    public RecyclerView recyclerView;
    public PhotoAdapter adapter;
    public String query;
    public int page = 1;
    public ImageSearchClient client;

    public UnsplashSearchFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_searching_unsplash, container, false);
        recyclerView = view.findViewById(R.id.recyclerSearching);

        Bundle arguments = getArguments();
        // With no arguments bundle, or no "sendq" entry in it, query stays null and is still
        // passed to the search unchanged.
        if (arguments != null) {
          query = arguments.getString("sendq");
        }

        client = new ImageSearchClient(getString(R.string.api)); // start a new client with the api key

        GridLayoutManager layoutManager = new GridLayoutManager( getActivity(),2); // show the recycler as a two-column grid
        recyclerView.setLayoutManager(layoutManager); // add the custom layout manager to the recycler

        ImageSearchClient.SearchListener callback = new ImageSearchClient.SearchListener(this) {
            @Override
            public void onError(String message) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResult(PageInfo page) {

                // Each result builds a fresh adapter over page.results and swaps it in, so the
                // grid shows only the latest page.
                adapter = new PhotoAdapter(page.results, getActivity(), new PhotoClickListener(this));
                recyclerView.setAdapter(adapter); // add the custom adapter to the recycler
            }

        };
        // The request is enqueued rather than run inline, so the view is returned while the grid
        // still has no adapter; it stays empty until onResult sets one.
        client.service.searchPhotos(query, 1, 50, null).enqueue(new SearchResponseCallback(client, callback));


        return view;
    }
}
