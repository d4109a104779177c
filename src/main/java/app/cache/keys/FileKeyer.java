/*
 * Builds cache keys for files from their path, optionally adding the last-modified time so that an
 * edited file gets a new key.
 */
package app.cache.keys;

import androidx.annotation.NonNull;

import coil.request.Options;

import java.io.File;

public final class FileKeyer implements Keyer<File> {

    public final boolean useLastModified;


    public FileKeyer(boolean useLastModified) {
        super();
        this.useLastModified = useLastModified;
    }

    @NonNull
    @Override
    public String key(@NonNull File data, @NonNull Options requestContext) {
        // For example, /data/a.png modified at 1000 gives /data/a.png:1000; a missing file reports
        // 0.
        return (useLastModified) ? (data.getPath() +':'+ data.lastModified()) : data.getPath();

    }
}
