/*
 * Tests SearchingActivity against a local ImageSearchServer that serves a temporary folder of tiny
 * PNGs. Before each test the server is started, ImageSearchClient.baseUrl is pointed at it and the
 * active network gets the INTERNET capability. After each test the server is stopped and the fill
 * flags are reset. Loads finish on other threads, so tests wait with await, which sleeps and idles
 * the main looper until a condition holds. The latest-photos grid is read directly, while search
 * results live in a fragment tagged "fragment" whose grid results() returns.
 */
package com.brararel.ta3dilAliha.asmastore.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.editor.fragments.UnsplashSearchFragment;
import app.photo.editor.core.search.ImageSearchClient;
import app.photo.model.Photo;
import imagesearch.ImageSearchServer;

import com.brararel.ta3dilAliha.asmastore.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SearchingActivityTest {
    private ImageSearchServer server;

    @Before
    public void startServer() throws Exception {
        File folder = Files.createTempDirectory("photos").toFile();
        String[] names = {"cat1", "cat2", "cat3", "dog1", "dog2"};
        // 25 files: cat1 to cat3, dog1, dog2, then tree5 to tree24, so "cat" matches 3, "dog" 2,
        // "tree" 20 and "zebra" none.
        for (int i = 0; i < 25; i++) {
            String name = i < names.length ? names[i] : "tree" + i;
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", new File(folder, name + ".png"));
        }
        server = new ImageSearchServer(folder, 0);
        server.start();
        // Read after start, so it reflects where the server actually listens.
        ImageSearchClient.baseUrl = server.baseUrl();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    @After
    public void stopServer() {
        server.stop();
        c.e.b.b.a.h_2.testFill = false;
        // Both fill flags are static and must not reach the next test.
        com.facebook.ads.AdView.testFill = false;
    }

    private SearchingActivity open(Intent intent) {
        ActivityController<SearchingActivity> controller = Robolectric.buildActivity(SearchingActivity.class, intent);
        controller.get().expectedPackage = RuntimeEnvironment.getApplication().getPackageName();
        return controller.setup().get();
    }

    /**
     * Polls up to 300 times with 20 ms sleeps, about 6 seconds, idling the main looper each round
     * so posted results are applied; the final assert fails the test if the condition never became
     * true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Null when no results fragment is attached, such as after back closes it.
     */
    private static RecyclerView results(SearchingActivity activity) {
        UnsplashSearchFragment fragment = (UnsplashSearchFragment) activity.fragmentManager.findFragmentByTag("fragment");
        return fragment == null ? null : fragment.recyclerView;
    }

    /**
     * -1 means no grid or no adapter yet, which keeps it apart from a real empty result of 0.
     */
    private static int count(RecyclerView grid) {
        return grid == null || grid.getAdapter() == null ? -1 : grid.getAdapter().getItemCount();
    }

    /**
     * Sets the query, then fires the search action on the bar's first child EditText, as the
     * keyboard's search key would.
     */
    private void search(SearchingActivity activity, String query) {
        activity.searchBar.setText(query);
        ((EditText) activity.searchBar.getChildAt(0)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Waits for row 0 to be laid out, taps it, and checks the editor gets a Photo whose url lies
     * under the server's files/ path.
     */
    private void assertOpensEditor(SearchingActivity activity, RecyclerView grid) throws Exception {
        await(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), started.getComponent().getClassName());
        Photo photo = started.getParcelableExtra("IMAGE");
        assertTrue(photo.urls.url.startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void foreignPackageFinishes() {
        SearchingActivity activity = Robolectric.buildActivity(SearchingActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void latestPhotosPageScrollAndRefresh() throws Exception {
        SearchingActivity activity = open(new Intent());
        // The first page holds 10 photos; the next wait lasts until the first cell's image has
        // been fetched and set.
        await(() -> count(activity.photoRecycler) == 10);
        await(() -> activity.photoRecycler.getChildCount() > 0
                && ((ImageView) activity.photoRecycler.getChildAt(0).findViewById(R.id.photoImage)).getDrawable() != null);
        assertEquals(View.GONE, activity.noInternetAnimation.getVisibility());
        // Scrolling far down loads a second page: 20 photos and page 2.
        activity.photoRecycler.scrollBy(0, 10000);
        await(() -> count(activity.photoRecycler) == 20);
        assertEquals(2, activity.page);
        activity.photoRecycler.scrollToPosition(0);
        activity.swipeRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(activity.swipeRefresh, "mListener")).onRefresh();
        await(() -> count(activity.photoRecycler) == 10 && !activity.swipeRefresh.isRefreshing());
        activity.photoRecycler.scrollBy(0, 10000);
        await(() -> count(activity.photoRecycler) == 20);
    }

    @Test
    public void noNetworkShowsAnimationAndToast() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).clearAllNetworks();
        SearchingActivity activity = open(new Intent());
        // With no network the animation shows and a toast says so.
        assertEquals(View.VISIBLE, activity.noInternetAnimation.getVisibility());
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchShowsMatchesAndBackClosesResultsThenScreen() throws Exception {
        SearchingActivity activity = open(new Intent());
        search(activity, "cat");
        await(() -> count(results(activity)) == 3);
        // The first back only removes the results fragment, so the screen stays open.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(results(activity));
        assertFalse(activity.isFinishing());
        search(activity, "zebra");
        // An empty match still builds the grid, so the count is 0 rather than -1.
        await(() -> count(results(activity)) == 0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // With no results open, back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void suggestExtraOpensResultsAndFillsBar() throws Exception {
        // The SUGGEST extra runs that search on open, giving the two dog files, and writes the
        // word into the bar.
        SearchingActivity activity = open(new Intent().putExtra("SUGGEST", "dog"));
        await(() -> count(results(activity)) == 2);
        assertEquals("dog", ((EditText) activity.searchBar.getChildAt(0)).getText().toString());
    }

    @Test
    public void tappingPhotoInEitherGridOpensEditor() throws Exception {
        SearchingActivity activity = open(new Intent());
        assertOpensEditor(activity, activity.photoRecycler);
        search(activity, "tree");
        // "tree" matches 20 files, so the results grid has rows to tap.
        await(() -> count(results(activity)) == 20);
        assertOpensEditor(activity, results(activity));
    }

    @Test
    public void backButtonOpensSampleAndBannersLoad() {
        c.e.b.b.a.h_2.testFill = true;
        com.facebook.ads.AdView.testFill = true;
        SearchingActivity activity = open(new Intent());
        ViewGroup admob = activity.findViewById(R.id.admob_banner);
        ViewGroup facebook = activity.findViewById(R.id.fb_banner);
        // With both fill flags on, each banner container's first child holds one ad view, yet the
        // admob banner's parent stays GONE.
        assertEquals(1, ((ViewGroup) admob.getChildAt(0)).getChildCount());
        assertEquals(1, ((ViewGroup) facebook.getChildAt(0)).getChildCount());
        assertEquals(View.GONE, ((View) admob.getParent()).getVisibility());
        // back_to opens SampleActivity.
        activity.findViewById(R.id.back_to).performClick();
        assertEquals(SampleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
