/*
 * Stand-in for the tablet's user-info app, another program whose provider
 * content://APP_USER_INFO/user_info keeps the logged-in user (column user_info, the user's JSON)
 * for all the school apps. It is not declared in this app's manifest: the start command and the
 * tests register it for the authority APP_USER_INFO. Rows live as long as the process.
 */
package standin.userinfo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class UserInfoProvider extends ContentProvider {

    public static final String AUTHORITY = "APP_USER_INFO";
    private static final String COLUMN = "user_info";

    private final List<String> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                                     String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN});
        for (String row : rows) {
            cursor.addRow(new Object[]{row});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        rows.add(values.getAsString(COLUMN));
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = rows.size();
        rows.clear();
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
