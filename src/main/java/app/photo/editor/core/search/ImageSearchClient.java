/*
 * Builds a Retrofit service for the image-search web API and declares the listener types its
 * results go to. Every request gets a Client-ID Authorization header made from the access key.
 * JSON is converted by Gson, and callbacks run on the main thread. Requests start through Service
 * and are answered through SearchResponseCallback.
 */
package app.photo.editor.core.search;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.photo.model.PageInfo;
import app.photo.model.Photo;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Client of the image-search web service. The base URL is a setting: the system property
 * "imagesearch.baseUrl", else the public API.
 */
public class ImageSearchClient {
    /**
     * Read once, when the class is loaded; Retrofit needs it to end with a slash so that the
     * relative paths photos and search/photos resolve under it.
     */
    public static String baseUrl = System.getProperty("imagesearch.baseUrl", "https://api.unsplash.com/");
    public final Service service;

    public ImageSearchClient(String accessKey) {
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Client-ID " + accessKey).build()))
                .build();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
    }

    public interface Service {
        @GET("photos")
        Call<List<Photo>> getPhotos(@Query("page") int page, @Query("per_page") int perPage, @Query("order_by") String orderBy);

        @GET("search/photos")
        Call<PageInfo> searchPhotos(@Query("query") String query, @Query("page") int page, @Query("per_page") int perPage, @Query("orientation") String orientation);
    }

    /**
     * Receives a list of photos.
     */
    public interface Listener {
        void onResult(List<Photo> photos);

        void onError(String message);
    }

    /**
     * Receives a search page; {@code fragment} is the fragment showing it.
     */
    public abstract static class SearchListener {
        public final Fragment fragment;

        public SearchListener(Fragment fragment) {
            this.fragment = fragment;
        }

        public abstract void onResult(PageInfo page);

        public abstract void onError(String message);
    }
}
