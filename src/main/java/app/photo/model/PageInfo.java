/*
 * Holds one page of search results; Gson fills results from the JSON field of the same name.
 */
package app.photo.model;

import java.util.List;

/**
 * One page of search results with its photos.
 */
public class PageInfo {
    public List<Photo> results;
}
