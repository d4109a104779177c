package app.cache.keys;

import coil.request.Options;

/**
 * Maps a data value to a cache key string; requestContext may change the key.
 */
public interface Keyer<T> extends coil.key.Keyer<T> {

    /**
     * Override this to return a unique key for a given [data].
     */
    String key(T data, Options requestContext);
}
