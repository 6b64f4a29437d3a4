/*
 * A content provider that tests register under the media store's authority, so code that queries
 * or writes MediaStore reaches in-memory rows. Tests fill IMAGES or VIDEOS, either through
 * addImage or through inserts from the code under test. The lists are static and outlive each
 * provider instance, so tests must clear them between runs. query serves rows with the requested
 * columns, openFile opens the file recorded in an image row, and insert records a new image row
 * whose file in the cache directory is made when the caller opens it for writing.
 */
package com.ypx.imagepickerdemo;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/** The device's media store for tests: rows the test adds, answered for the images and video collections and single items. */
public class FakeMediaStore extends ContentProvider {
    /**
     * Each row holds, in this order, _id, mime_type, width, height, _data, date_modified and
     * duration. query's column names must keep the same order.
     */
    static final List<Object[]> IMAGES = new ArrayList<>();
    static final List<Object[]> VIDEOS = new ArrayList<>();

    /** Adds an image file; returns its content Uri. */
    static Uri addImage(String path, String mimeType, int width, int height, long dateModified) {
        // Ids count both lists, so they stay unique across images and videos while rows are only
        // appended. For example, two images and one video make the next id 4, and clearing both
        // lists starts again at 1.
        long id = IMAGES.size() + VIDEOS.size() + 1;
        // Image rows always get a duration of 0.
        IMAGES.add(new Object[]{id, mimeType, width, height, path, dateModified, 0L});
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Any Uri under the video collection reads VIDEOS, and every other Uri reads IMAGES.
        List<Object[]> rows = uri.toString().startsWith(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString()) ? VIDEOS : IMAGES;
        String[] columns = {"_id", "mime_type", "width", "height", "_data", "date_modified", "duration"};
        // The cursor's columns are exactly the projection. selection, its arguments and sortOrder
        // are ignored, so rows come back in the order they were added.
        MatrixCursor cursor = new MatrixCursor(projection);
        long only = -1;
        try {
            // A single-item Uri ends in its id. A collection Uri ends in a word, which parseId
            // rejects with a NumberFormatException, so only stays -1 and every row is returned.
            only = ContentUris.parseId(uri);
        } catch (RuntimeException ignored) {
            // a whole collection
        }
        for (Object[] row : rows) {
            if (only >= 0 && (long) row[0] != only) {
                continue;
            }
            Object[] out = new Object[projection.length];
            // A projected name that is not among the columns stays null, and a name asked for
            // twice is filled twice.
            for (int i = 0; i < projection.length; i++) {
                for (int c = 0; c < columns.length; c++) {
                    if (columns[c].equals(projection[i])) {
                        out[i] = row[c];
                    }
                }
            }
            cursor.addRow(out);
        }
        return cursor;
    }

    /** The file behind an item, as the media store serves it (to read, or to write a new item). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Only image rows are searched, so a video id fails with FileNotFoundException just like
        // an unknown id.
        long id = ContentUris.parseId(uri);
        for (Object[] row : IMAGES) {
            if ((long) row[0] == id) {
                // parseMode turns the mode string into open flags. Its "w" includes create and
                // truncate, so an inserted item's file comes into being here.
                return ParcelFileDescriptor.open(new File((String) row[4]), ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The new file is named by the display name, placed in the cache directory and not created
        // yet, with width, height and date set to 0. The target Uri is ignored, so every insert
        // becomes an image row.
        File file = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        return addImage(file.getPath(), values.getAsString(MediaStore.MediaColumns.MIME_TYPE), 0, 0, 0);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is ever removed or changed, and both methods report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
