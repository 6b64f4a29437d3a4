package me.goldze.mvvmhabit.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Conversions between file paths, File objects and uri strings. Local files use file:// uris;
 * content:// uris are resolved to a path through the media store.
 */
public final class UriUtils {

    private UriUtils() {
    }

    public static String uriToPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = Utils.getAppContext().getContentResolver()
                        .query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                // A null cursor, an empty cursor or a failed lookup all end in null.
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed in finally, so it is released on both the return path and
                // the exception path.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
        return uri.getPath();
    }

    public static File uriToFile(Uri uri) {
        String path = uriToPath(uri);
        return path == null ? null : new File(path);
    }

    public static String fileToUriString(File file) {
        return Uri.fromFile(file).toString();
    }

    /**
     * A value that already carries a scheme is returned unchanged.
     */
    public static String pathToUriString(String path) {
        // Any "://" counts as a scheme, so an http address is also returned as is.
        if (path.contains("://")) {
            return path;
        }
        return Uri.fromFile(new File(path)).toString();
    }

    /**
     * File name of a path or uri string, enough to tell its type by extension.
     */
    public static String getFileName(String path) {
        String resolved = uriStringToPath(path);
        // When a content uri has no DATA path, the name is taken from the uri string itself, which
        // means its last segment.
        return new File(resolved != null ? resolved : path).getName();
    }

    /**
     * Path of a file:// or content:// uri string; a plain path is returned unchanged.
     */
    public static String uriStringToPath(String uriOrPath) {
        if (uriOrPath.startsWith(ContentResolver.SCHEME_FILE + "://")
                || uriOrPath.startsWith(ContentResolver.SCHEME_CONTENT + "://")) {
            return uriToPath(Uri.parse(uriOrPath));
        }
        return uriOrPath;
    }

    /**
     * True for a local file (path or uri), false for an http(s) address.
     */
    public static boolean isLocalFile(String path) {
        // Only the http and https prefixes are checked, and the check is case-sensitive; null is
        // not treated as local.
        return path != null && !path.startsWith("http://") && !path.startsWith("https://");
    }
}
