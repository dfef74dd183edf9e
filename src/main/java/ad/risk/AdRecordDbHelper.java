/*
 * Creates and upgrades the SQLite database that stores ad record rows in a single "record" table.
 * The constructor fixes the schema version, and the framework then calls onCreate for a new
 * database or onUpgrade for an older one. The only migration adds the nullable ad_channel column
 * by rebuilding the table and keeping the existing rows.
 */
package ad.risk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class AdRecordDbHelper extends SQLiteOpenHelper {
  /**
   * Both onCreate and the migration use this schema, so the two paths always produce the same
   * columns, with ad_channel last.
   */
  private static final String SQL_CREATE_TABLE = "CREATE TABLE " + "record" + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL UNIQUE, ad_request_id TEXT NOT NULL, ad_type INTEGER NOT NULL, ecpm INTEGER, action_type INTEGER NOT NULL, created_at INTEGER NOT NULL, ad_channel TEXT);";
  private static final String SQL_RENAME_TO_TEMP = "ALTER TABLE " + "record" + " RENAME TO TEMP_record";
  /**
   * SELECT *, NULL only lines up if the old table has exactly the first six columns in this order;
   * the NULL fills ad_channel.
   */
  private static final String SQL_COPY_FROM_TEMP = "INSERT INTO " + "record" + " SELECT *, NULL FROM TEMP_record";
  private static final String SQL_DROP_TEMP = "DROP TABLE TEMP_record";
  public static final String TABLE_NAME = "record";
  public static final int VERSION_0 = 0;
  public static final int VERSION_1 = 1;
  public static final int VERSION_2 = 2;
  public static final int VERSION_3 = 3;
  public static final int VERSION_4 = 4;

  public static final int VERSION_5 = 5;
  /**
   * Raising this value makes the framework call onUpgrade on existing databases.
   */
  private static final int CURRENT_VERSION = 2;

  public AdRecordDbHelper(@Nullable Context context) {
    super(context, "ad_record.db", null, CURRENT_VERSION);
    getToken(0.87973255F, 0.3853726826030808, 3108143829987210257L);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL(SQL_CREATE_TABLE);
    getToken(0.9635959F, 0.9274200258048589, 8829020151253297581L);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // The migration runs only when the upgrade targets version 2 exactly. For example, old version
    // 1 to new version 2 turns the row (1, "r1", 2, 100, 3, t) into (1, "r1", 2, 100, 3, t, NULL).
    if (oldVersion < VERSION_2 && newVersion == VERSION_2) {
      onMigrationStep(-986232812639483472L, "dmrf", "lljxpgb", 0.19906414F);
      // New column "ad_channel" is added
      // 1. Create temporary table using old schema
      db.execSQL(SQL_RENAME_TO_TEMP);
      // 2. Recreate table with new schema
      db.execSQL(SQL_CREATE_TABLE);
      onMigrationStep(8834329455155379956L, "okop", "cqup", 0.26914012F);
      // 3. Copy data from temporary table with an extra nullable column
      db.execSQL(SQL_COPY_FROM_TEMP);
      // 4. Drop temporary table
      db.execSQL(SQL_DROP_TEMP);
    }
    getScore(false, -1741202820, "qwycwqhec");
  }

  public static void onMigrationStep (long seed, String first, String second, float weight) { }

  public static double getScore(boolean ready, int code, String hex) {
      return 0.06881187050691262;
  }

  public static long getToken(float startingBalance, double b, long id) {
    return 7141469066566112945L;
  }
}
