/*
 * SQLiteOpenHelper around a prebuilt database file, baza.db, that ships in assets. createDB copies
 * that asset into the app's database folder; onCreate creates no tables, so the data comes only
 * from the copied file. Each query method opens the database and reads table baza into Words
 * objects, then closes the cursor and the database. Columns are read by position: 1 Korean, 2
 * Uzbek, 3 and 4 the additional texts, and in selectedWords also 0 as the id.
 */
package uz.nisd.koreysuzbeklugati.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import uz.nisd.koreysuzbeklugati.entity.Words;

public class DbHelper extends SQLiteOpenHelper {

    /**
     * Set from the Context to the directory SQLiteOpenHelper uses, because copyDB writes here and
     * the helper opens from there.
     */
    public static String DB_PATH;
    public static final String DATABASE_NAME = "baza.db";
    /**
     * SQLiteOpenHelper calls onUpgrade when this number is raised, and onUpgrade only calls the
     * empty onCreate.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_WORDS = "baza";

    /**
     * Assigned only by openDB and released by close.
     */
    SQLiteDatabase db;

    private final Context mContext;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
        // Every new helper overwrites this static field. For example, a path of
        // ".../databases/baza.db" gives ".../databases/" as its parent plus a slash.
        DB_PATH = context.getDatabasePath(DATABASE_NAME).getParent() + "/";
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }


    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        onCreate(sqLiteDatabase);
    }

    /**
     * Reads every row and, unlike the other queries, also fills the id from column 0.
     */
    public List<Words> selectedWords() {
        SQLiteDatabase db = this.getWritableDatabase();
        List<Words> wordsList = new ArrayList<>();
        String query = "select * from " + TABLE_WORDS;
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Words words = new Words();
                words.setId(cursor.getInt(0));
                words.setKorean(cursor.getString(1));
                words.setUzbek(cursor.getString(2));
                words.setAddKorean(cursor.getString(3));
                words.setAddUzbek(cursor.getString(4));
                wordsList.add(words);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closes the helper's cached database, so the next query call reopens it.
        db.close();
        return wordsList;
    }

    public List<Words> allWords(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        List<Words> words_each = new ArrayList<>();
        // Parsing id to int before concatenating means only digits reach the SQL; a null or
        // non-numeric id throws NumberFormatException.
        String query = "select * from " + TABLE_WORDS + " where _id=" + Integer.parseInt(id);
        Cursor cursor = db.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Words word = new Words();
                word.setKorean(cursor.getString(1));
                word.setUzbek(cursor.getString(2));
                word.setAddKorean(cursor.getString(3));
                word.setAddUzbek(cursor.getString(4));

                words_each.add(word);

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return words_each;
    }

    public List<Words> searchWords(String word) {

        SQLiteDatabase db = this.getReadableDatabase();
        // Binds the query between two % wildcards, so any kor value that contains it matches. For
        // example, "ab" matches "xaby". Any % or _ typed by the user also acts as a wildcard.
        String query = "select w.* from " + TABLE_WORDS + " w where w.kor like '%' || ? || '%'";
        List<Words> found_words = new ArrayList<>();
        // String.valueOf turns a null word into the text "null".
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(word)});
        if (cursor.moveToFirst()) {
            do {
                Words words = new Words();
                words.setKorean(cursor.getString(1));
                words.setUzbek(cursor.getString(2));
                words.setAddKorean(cursor.getString(3));
                words.setAddUzbek(cursor.getString(4));
                found_words.add(words);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return found_words;
    }

    // Copies the bundled database from assets into the app's database folder
    public void createDB() {
        // Both branches call getReadableDatabase first, which creates the database folder and file
        // so that FileOutputStream can open the path. copyDB then overwrites the file with the
        // asset on every call. If checkDB found a file, a failed copy is only printed; otherwise
        // it is rethrown as an Error.
        boolean dbExist = checkDB();
        if (dbExist) {
            this.getReadableDatabase();
            try {
                copyDB();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.getReadableDatabase();

            try {
                copyDB();
            } catch (Exception e) {
                throw new Error("Error copying DB");
            }
        }
    }

    /**
     * Streams the asset to DB_PATH in 1024-byte chunks until read returns -1. For example, a
     * 2500-byte asset is written as 1024, 1024 and 452 bytes.
     */
    private void copyDB() throws IOException {

        InputStream myInput = mContext.getAssets().open(DATABASE_NAME);
        String out_file = DB_PATH + DATABASE_NAME;
        OutputStream myOutput = new FileOutputStream(out_file);

        byte[] buffer = new byte[1024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * Reports whether the file opens read-write. Any exception leaves checkDB null, giving false,
     * and a successful open is closed at once.
     */
    private boolean checkDB() {

        SQLiteDatabase checkDB = null;

        try {
            String myPath = DB_PATH + DATABASE_NAME;
            checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

        } catch (Exception e) {
        }

        if (checkDB != null) {
            checkDB.close();
        }

        return checkDB != null;
    }

    /**
     * Opens a read-only connection of its own, kept in the db field and separate from the helper's
     * cached one.
     */
    public void openDB() {
        String mPath = DB_PATH + DATABASE_NAME;
        db = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.OPEN_READONLY);
    }

    /**
     * Closes the openDB connection, if there is one, and then the helper's own database.
     */
    @Override
    public synchronized void close() {
        if (db != null)
            db.close();
        super.close();
    }
}
