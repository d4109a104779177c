package app.cache.keys;

import app.request.ImageRequestContext;

/**
 * Maps a data value to a cache key string; requestContext may change the key.
 */
public interface Keyer<T> {

    /**
     * Override this to return a unique key for a given [data].
     */
    String key(T data, ImageRequestContext requestContext);
}
