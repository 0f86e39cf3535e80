/*
 * Shows a two-column grid of photos fetched page by page through ImageSearchClient, with
 * swipe-to-refresh, a back button and a search bar. The refresh, scroll, back and search bar
 * listener classes each receive this activity. A query from the SUGGEST extra is shown in an
 * UnsplashSearchFragment that showSearchResults adds over the grid and puts on the back stack, and
 * onBackPressed unwinds that stack first. The public page field is shared state: loadPhotos
 * requests whatever page it holds and clears the grid only for page 1. Tapping a photo opens the
 * editor with the Photo as the IMAGE extra.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.AdMobHelper;
import app.ads.FacebookAds;
import app.editor.fragments.UnsplashSearchFragment;
import app.photo.model.Photo;
import app.photo.editor.core.search.ImageSearchClient;
import app.photo.editor.core.search.PhotoAdapter;
import app.photo.editor.core.search.SearchResponseCallback;
import app.ui.listeners.SearchBackClickListener;
import app.ui.listeners.SearchBarListener;
import app.ui.listeners.SearchGridScrollListener;
import app.ui.listeners.SearchRefreshListener;

import com.airbnb.lottie.LottieAnimationView;
import com.brararel.ta3dilAliha.asmastore.R;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.util.ArrayList;
import java.util.List;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SearchingActivity extends AppCompatActivity implements PhotoAdapter.OnPhotoClickListener {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    public RecyclerView photoRecycler;
    public GridLayoutManager layoutManager;
    public ImageSearchClient unsplashClient;
    /**
     * Number of the next page to request; it starts at 1, and a value of 1 makes loadPhotos
     * replace the grid's contents instead of appending to them.
     */
    public int page = 1;
    public PhotoAdapter adapter;
    public SearchGridScrollListener scrollListener;
    public ImageView backButton;
    public LottieAnimationView noInternetAnimation;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Shared by showSearchResults, which adds search fragments to the back stack, and
     * onBackPressed, which pops them.
     */
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    public MaterialSearchBar searchBar;
    public String encodedPackage = "Y29tLmtpdGFiYTNsYXNvd2FyLnRhM2RpbEFsaWhhLmFzbWFzdG9yZQ==";
    /**
     * Decoded when the instance is constructed and compared with getPackageName() at the start of
     * onCreate.
     */
    public String expectedPackage = new String(Base64.decode(encodedPackage, Base64.DEFAULT));

    @Override
    public void onPhotoClick(Photo photo, ImageView imageView) {
        Intent activityChangeIntent = new Intent(this, EditPhotoActivity.class);
        // The Photo travels as an Intent extra, so putExtra accepts it only because Photo is
        // Parcelable or Serializable.
        activityChangeIntent.putExtra("IMAGE", photo);
        startActivity(activityChangeIntent);
    }

    @Override
    public void onBackPressed() {
       // A count of zero or less takes super.onBackPressed(); any back-stack entry, such as one added by
       // showSearchResults, takes the fragmentManager path instead.
       int backStackEntryCount = fragmentManager.getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it pops every
            // entry at once, so two stacked searches are both removed by a single back press.
            fragmentManager.popBackStack(null, 1);
        }
        else {
            super.onBackPressed();
        }
    }



@Override
    public void onCreate(Bundle savedInstanceState) {
        // Any mismatch finishes the activity without super.onCreate, just as in SampleActivity.
        if (expectedPackage.equals(this.getPackageName())) {

            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_searching);

            backButton = findViewById(R.id.back_to);
            backButton.setOnClickListener(new SearchBackClickListener(this));
            // Both banners are requested on every creation, without the network check
            // SampleActivity makes before its native ad.
            FacebookAds.loadBanner(this, null);
            AdMobHelper.loadBanner(this, null);

            noInternetAnimation = findViewById(R.id.no_internet_connexio);
            swipeRefresh = findViewById(R.id.swipeContainer);
            swipeRefresh.setOnRefreshListener(new SearchRefreshListener(this));
            searchBar = findViewById(R.id.searchBar);
            searchBar.b(searchBar.d(false), 0);
            photoRecycler = findViewById(R.id.recyclerUnsplash);
            unsplashClient = new ImageSearchClient("YOUR_UNSPLASH_ACCESS_KEY");
            // A SUGGEST extra starts a search at once: the fragment is added and the bar shows the
            // same text.
            String samNeme = getIntent().getStringExtra("SUGGEST");
            if (samNeme != null) {
                showSearchResults(samNeme);
                searchBar.setText(samNeme);
            }
            // Two columns; the scroll listener below receives this same manager.
            layoutManager = new GridLayoutManager(this, 2);
            photoRecycler.setLayoutManager(layoutManager);
            // Without a network, the animation and a toast are shown, but loadPhotos still runs
            // further down.
            if (!isNetworkAvailable(this)) {
                noInternetAnimation.setVisibility(View.VISIBLE);
                Toast.makeText(this, "No Internet", Toast.LENGTH_LONG).show();
            } else {
                noInternetAnimation.setVisibility(View.GONE);
                isNetworkAvailable(this);
            }
            // Starts empty; loadPhotos fills adapter.photos when the first response arrives.
            adapter = new PhotoAdapter(new ArrayList<>(), this, this);


            photoRecycler.setAdapter(adapter);
            // The listener is kept in scrollListener as well as registered on the grid.
            photoRecycler.addOnScrollListener(scrollListener = new SearchGridScrollListener(this, layoutManager));
            loadPhotos();
            searchBar.setOnSearchActionListener(new SearchBarListener(this));
        }
        else finish();
    }
    /**
     * Requests the current page through the client's service, with 10 and "latest" as the other
     * arguments. SearchResponseCallback routes the outcome to the listener, and both listener
     * methods stop the refresh spinner. page is read when the call is made, so a change made
     * afterwards affects only the next request.
     */
    public void loadPhotos() {
        ImageSearchClient client = unsplashClient;
        ImageSearchClient.Listener listener = new ImageSearchClient.Listener() {
            @Override
            public void onResult(List<Photo> photos) {
                // Page 1 (the first load or a refresh) replaces the grid; later pages append.
                if (page == 1) {
                    adapter.photos.clear();
                }
                // For page 2, for example, the new photos follow those already shown, and
                // notifyDataSetChanged redraws the whole grid.
                adapter.photos.addAll(photos);
                adapter.notifyDataSetChanged();
                swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onError(String message) {
                // The spinner also stops on error, and adapter.photos is left as it was.
                swipeRefresh.setRefreshing(false);
                Toast.makeText(SearchingActivity.this, message, Toast.LENGTH_LONG).show();
            }
        };
        client.service.getPhotos(page, 10, "latest").enqueue(new SearchResponseCallback(client, listener));
    }



    /**
     * Each call adds a new UnsplashSearchFragment for the query on top of any earlier one, then
     * takes focus from the search bar and hides the keyboard.
     */
    public void showSearchResults(String query) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment searchFragment = new UnsplashSearchFragment();
        // Put the transaction on the back stack under the name "ttt"
        // Named "ttt" on the back stack, so after commit onBackPressed sees a count of at least 1.
        fragmentTransaction.addToBackStack("ttt");
        // Adds the results over whatever is in frameSearching; the fragment is tagged "fragment".
        fragmentTransaction.add(R.id.frameSearching, searchFragment, "fragment");
        Bundle bundle = new Bundle();
        // The fragment gets the query under the key "sendq" and has to read it with that same key.
        bundle.putString("sendq", query);
        searchFragment.setArguments(bundle);
        fragmentTransaction.commit();
        searchBar.clearFocus();
        // The keyboard is hidden for the search bar's window, which is the window the bar's focus
        // had opened it for.
        InputMethodManager in = (InputMethodManager) SearchingActivity.this.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        in.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
    }
    @Override
    public void onStop(){
        super.onStop();
    }

/**
 * Returns true when at least one network listed by ConnectivityManager has the internet
 * capability, and false when there are no networks or none has it. The loop keeps going after a
 * match, but validated never goes back to false. Calling ConnectivityManager this way requires the
 * ACCESS_NETWORK_STATE permission.
 */
public static boolean isNetworkAvailable(Context context) {
        boolean validated = false;
        ConnectivityManager connectivityManager =
                (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network[] networks = connectivityManager.getAllNetworks();
        if (networks.length > 0) {
            for (Network network : networks) {

                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    validated = true;
                }
            }
        }
        return validated;
    }

}
