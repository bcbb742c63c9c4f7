/*
 * Keeps one row per url in a SQLite table of visited pages and favourites. Both public writers
 * share a single upsert, so visiting and favouriting the same url update one row instead of adding
 * two.
 */
package acr.browser.lightning.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class HistoryDatabase extends SQLiteOpenHelper {

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE history (url TEXT PRIMARY KEY, title TEXT, favourite INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void visitHistoryUrl(String url, String title) {
        save(url, title, 0);
    }

    public void addToFavourites(String url, String title) {
        save(url, title, 1);
    }

    /**
     * Upsert keyed on url: the title is always replaced, while max keeps favourite at 1 once set.
     * For example, favouriting and then revisiting leaves favourite 1 with the newer title.
     */
    private void save(String url, String title, int favourite) {
        getWritableDatabase().execSQL("INSERT INTO history (url, title, favourite) VALUES (?, ?, ?)"
                + " ON CONFLICT(url) DO UPDATE SET title = excluded.title,"
                + " favourite = max(favourite, excluded.favourite)", new Object[]{url, title, favourite});
    }
}
