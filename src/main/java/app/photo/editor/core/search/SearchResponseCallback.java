/*
 * Retrofit callback that passes a response of ImageSearchClient's service to exactly one of two
 * listeners: a Listener gets a list of photos, and a SearchListener gets a PageInfo page. Each
 * constructor sets one listener and leaves the other null, and every path checks listener first.
 * Failures and non-success HTTP codes both become a single error message.
 */
package app.photo.editor.core.search;

import app.photo.model.PageInfo;
import app.photo.model.Photo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a response of the image-search service to its listener: photos or a search page, or an
 * error message.
 */
public class SearchResponseCallback<T> implements Callback<T> {
    public final ImageSearchClient client;
    public final ImageSearchClient.Listener listener;
    public final ImageSearchClient.SearchListener searchListener;

    public SearchResponseCallback(ImageSearchClient client, ImageSearchClient.Listener listener) {
        this.client = client;
        this.listener = listener;
        this.searchListener = null;
    }

    public SearchResponseCallback(ImageSearchClient client, ImageSearchClient.SearchListener searchListener) {
        this.client = client;
        this.listener = null;
        this.searchListener = searchListener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            // Example: a 401 reply reaches the listener as "Error 401".
            onError("Error " + response.code());
        } else if (listener != null) {
            // Unchecked casts: with a Listener the body must be the List<Photo> that getPhotos
            // returns, and with a SearchListener the PageInfo that searchPhotos returns.
            listener.onResult((List<Photo>) response.body());
        } else {
            searchListener.onResult((PageInfo) response.body());
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network and conversion failures arrive here; the text passed on is the exception's
        // toString, which gives its class name and message.
        onError(t.toString());
    }

    private void onError(String message) {
        if (listener != null) {
            listener.onError(message);
        } else {
            searchListener.onError(message);
        }
    }
}
