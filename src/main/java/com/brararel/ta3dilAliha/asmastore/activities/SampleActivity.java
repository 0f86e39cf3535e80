/*
 * Shows a gallery of samples in five horizontal lists: four built from preset sample data and one
 * of suggested words. Each list gets its own click listener, and a native ad card appears when a
 * network is available. onCreate goes on only when the app's package name equals a string decoded
 * from Base64. Otherwise the activity finishes without calling super.onCreate or inflating a
 * layout. The options menu opens the search screen, and openEditor passes a chosen sample's index
 * to the editor activity.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdMobHelper;
import app.ads.FacebookAds;
import app.ads.FacebookBannerListener;
import app.helpers.AppHelpers;
import app.photo.editor.core.adapters.SuggestAdapter;
import app.photo.editor.core.adapters.samples.ItemAdapter;
import app.photo.paging.PageRef;
import app.ui.listeners.SampleCategoryClickListener;
import app.ui.listeners.SampleItemClickListener;
import app.ui.listeners.SampleRecentClickListener;
import app.ui.listeners.SampleTrendingClickListener;
import app.ui.listeners.SuggestionClickListener;

import com.facebook.ads.NativeBannerAd;
import com.brararel.ta3dilAliha.asmastore.R;

import java.util.Objects;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SampleActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context so that view inflation passes through its interceptors, which
        // is why the wrap must happen here, before setContentView runs.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Each list is assigned in onCreate and stays null when the package check fails.
     */
    public RecyclerView colorList,natureList,flowerList,nightList,suggestList;
    public String encodedPackage = "Y29tLmtpdGFiYTNsYXNvd2FyLnRhM2RpbEFsaWhhLmFzbWFzdG9yZQ==";
    /**
     * Decoded once per instance as a field initializer, so it is ready before onCreate compares it
     * with getPackageName().
     */
    public String expectedPackage = new String(Base64.decode(encodedPackage, Base64.DEFAULT));
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On a mismatch the else branch calls finish() without super.onCreate, so none of the
        // views or list fields below are set up.
        if (expectedPackage.equals(this.getPackageName())) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_sample);
            Toolbar toolbar = findViewById(R.id.toolbar_sample);
            CardView ads = findViewById(R.id.adsx);

            // Loaded before the toolbar becomes the action bar, then applied as the up indicator
            // once getSupportActionBar returns it.
            final Drawable upArrow = getDrawable(R.drawable.ic_arrow_back);
            setSupportActionBar(toolbar);
            ActionBar actionbar= getSupportActionBar();
            // Throws NullPointerException here when no action bar is attached, before the setHomeAsUpIndicator
            // call below.
            Objects.requireNonNull(actionbar).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
            colorList = findViewById(R.id.recyclerColor);
            // setHasFixedSize tells RecyclerView that adapter changes will not resize the list
            // itself, so it can skip a relayout; the other four lists do the same.
            colorList.setHasFixedSize(true);
            // Horizontal and not reversed, so items run left to right in a single row; every list
            // below uses this same layout.
            colorList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL
                    ,false));
            // Each list pairs one AppHelpers data set with a different listener class, so a click
            // on a category sample goes to another handler than one on the nature, flower or night
            // lists.
            ItemAdapter colorAdapter = new ItemAdapter(AppHelpers.categorySamples(), this, new SampleCategoryClickListener(this));
            colorList.setAdapter(colorAdapter);

            natureList = findViewById(R.id.recyclerNature);
            natureList.setHasFixedSize(true);
            natureList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL
                    ,false));
            ItemAdapter natureAdapter = new ItemAdapter(AppHelpers.natureSamples(), this, new SampleItemClickListener(this));
            natureList.setAdapter(natureAdapter);

            flowerList = findViewById(R.id.recyclerFlowers);
            flowerList.setHasFixedSize(true);
            flowerList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL
                    ,false));
            ItemAdapter flowerAdapter = new ItemAdapter(AppHelpers.flowerSamples(), this, new SampleRecentClickListener(this));
            flowerList.setAdapter(flowerAdapter);

            nightList = findViewById(R.id.recyclerNight);
            nightList.setHasFixedSize(true);
            nightList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL
                    ,false));
            ItemAdapter nightAdapter = new ItemAdapter(AppHelpers.nightSamples(), this, new SampleTrendingClickListener(this));
            nightList.setAdapter(nightAdapter);


            suggestList = findViewById(R.id.recyclerSuggest);
            suggestList.setHasFixedSize(true);
            suggestList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.HORIZONTAL
                    ,false));
            // The suggestion row uses SuggestAdapter with word data instead of ItemAdapter, and
            // SuggestionClickListener handles its clicks.
            SuggestAdapter suggestAdapter = new SuggestAdapter(AppHelpers.suggestedWords(), this, new SuggestionClickListener(this));
            suggestList.setAdapter(suggestAdapter);
            // Ads are requested only when at least one network reports internet capability;
            // otherwise the card is hidden and no ad load starts.
            if (SearchingActivity.isNetworkAvailable(this)) {
                ads.setVisibility(View.VISIBLE);
                // The placement id comes from the facebook_banner_native string resource, and
                // FacebookBannerListener receives both this activity and the ad it reports on.
                final NativeBannerAd nativeBannerAd = new NativeBannerAd(this, getString(R.string.facebook_banner_native));
                FacebookBannerListener bannerAdListener = new FacebookBannerListener(this, nativeBannerAd);
                // The listener is attached through the load config, so it receives this load's
                // result callbacks.
                nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(bannerAdListener).build());
                // An AdMob native ad is requested as well, with null as the second argument.
                AdMobHelper.loadNativeAd(this, null);
            } else {
                ads.setVisibility(View.GONE);

            }

        }
        else finish();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated sample_menu items appear in the toolbar.
        getMenuInflater().inflate(R.menu.sample_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search branch does not return, so after SearchingActivity starts, control falls
        // through to the home check and then to super.onOptionsItemSelected.
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(this, SearchingActivity.class));}

        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through the back-pressed dispatcher, so it behaves like
            // the system back action and returns true to consume the click.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    /**
     * Only the sample's drawable id crosses to the editor, under the "SampleBackground" key, which
     * the editor must read with the same name.
     */
    public void openEditor(PageRef sample) {
        Intent activityChangeIntent = new Intent(this, EditPhotoActivity.class);
        activityChangeIntent.putExtra("SampleBackground", sample.index);
        startActivity(activityChangeIntent);
    }



}
