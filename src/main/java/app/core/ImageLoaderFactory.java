/*
 * Implementers build an EpgService from the given Context.
 */
package app.core;

import android.content.Context;

/**
 * An application that builds the app's image loader.
 */
public interface ImageLoaderFactory {
    EpgService newImageLoader(Context context);
}
