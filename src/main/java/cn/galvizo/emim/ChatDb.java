/*
 * Room database with the Msg table, stored as "emchatdb" and built once as a lazily created
 * process-wide instance that allows main-thread queries.
 */
package cn.galvizo.emim;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.logging.Logger;

import cn.galvizo.acg.util.Util;
import cn.galvizo.emim.dao.ChatRoomDao;
import cn.galvizo.emim.pojo.Msg;

@Database(entities = {Msg.class}, version = 2, exportSchema = false)
public abstract class ChatDb extends RoomDatabase {
	private static ChatDb db;

	public abstract ChatRoomDao chatDao();

	// Synchronized, so concurrent first callers build only one database.
	public static synchronized ChatDb getInstance() {
		if (db == null) {
			db = Room.databaseBuilder(Util.getApplicationContext(), ChatDb.class, "emchatdb")
				.allowMainThreadQueries()
				.addMigrations(MIGRATION_1_2)
				.build();
		}
		return db;
	}

	// Upgrading from version 1 to 2 keeps the msg table but deletes all its rows.
	static final Migration MIGRATION_1_2 = new Migration(1, 2) {
		@Override
		public void migrate(SupportSQLiteDatabase database) {
			Logger.debug("v1-2, DELETE FROM msg");
			database.execSQL("DELETE FROM msg");
		}
	};

}
