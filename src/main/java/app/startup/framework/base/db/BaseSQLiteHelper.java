package app.startup.framework.base.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base of the app's SQLite helpers: a subclass creates its tables in onCreate; a version step
 * keeps the stored rows (a subclass that changes its schema overrides onUpgrade). A helper may
 * keep its own data version in the database's version (StockService stores the code list's
 * version there), so a stored version above the helper's is no downgrade either.
 */
public abstract class BaseSQLiteHelper extends SQLiteOpenHelper {

    public BaseSQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
