/*
 * Implements the ModDao data access for the mod_entity table on a Room database. Each operation is
 * returned as a lazy RxJava Completable or Single, and its body runs only when someone subscribes.
 * The constructor prepares two reusable statements: an upsert for one Mod and a delete of all
 * rows. insertMod and deleteData run those statements inside a transaction. getMods and
 * getModByTitle read rows back into Mod objects. The images column is converted between its stored
 * string and a List<String> by one shared ImagesConverter, for both writes and reads.
 */
package com.ixbetec.mods.core.local.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixbetec.mods.core.local.contract.ImagesConverter;
import com.ixbetec.mods.domain.model.Mod;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ModDao_Impl implements ModDao {
  // Database handle that every statement and transaction runs against. It is set once by the
  // constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Mod> __insertionAdapterOfMod;

  // The same converter instance encodes images when binding an insert and decodes them when
  // reading, so stored strings are parsed by the code that wrote them.
  private final ImagesConverter __imagesConverter = new ImagesConverter();

  // Shared DELETE statement. Each acquire must be paired with a release so the compiled statement
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  public ModDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMod = new EntityInsertionAdapter<Mod>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so a Mod with id 0 is inserted without its own
        // id value, while id 7 is written as 7. OR REPLACE makes a row that conflicts on a key be
        // replaced instead of raising an error.
        return "INSERT OR REPLACE INTO `mod_entity` (`id_mod`,`preview`,`title`,`description`,`images`,`resource`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Mod value) {
        // Parameter indexes 1 to 6 follow the column order in createQuery. Changing one without
        // the other writes values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getPreview() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPreview());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // The image list is turned into one string before binding. A null result from the
        // converter is stored as SQL NULL.
        final String _tmp = __imagesConverter.fromImages(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        if (value.getResource() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResource());
        }
      }
    };
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM mod_entity";
        return _query;
      }
    };
  }

  @Override
  public Completable insertMod(final Mod mod) {
    // fromCallable defers the insert until subscription. Every new subscriber runs it again, and
    // an exception reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMod.insert(mod);
          // Only this call commits. If insert throws, endTransaction in the finally block rolls
          // the change back and the table is unchanged.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteData() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquired before the transaction starts so the finally block can release it even when the
        // delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
        __db.beginTransaction();
        try {
          // Removes every row of the table. An already empty table completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, which returns the statement to the shared slot
          // for the next deleteData call.
          __preparedStmtOfDeleteData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Mod>> getMods() {
    final String _sql = "SELECT `mod_entity`.`id_mod` AS `id_mod`, `mod_entity`.`preview` AS `preview`, `mod_entity`.`title` AS `title`, `mod_entity`.`description` AS `description`, `mod_entity`.`images` AS `images`, `mod_entity`.`resource` AS `resource` FROM mod_entity";
    // The query has no arguments. It is acquired once when getMods is called, not once per
    // subscription, and it is returned to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Mod>>() {
      @Override
      public List<Mod> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the cursor's row count. An empty table produces an empty list, not an
          // error.
          final List<Mod> _result = new ArrayList<Mod>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Mod _item;
            final int _tmpId_mod;
            // Columns are read by position 0 to 5 because the SELECT above lists them in exactly
            // that order. Editing the SELECT means updating these indexes too.
            _tmpId_mod = _cursor.getInt(0);
            final String _tmpPreview;
            if (_cursor.isNull(1)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(1);
            }
            final String _tmpTitle;
            if (_cursor.isNull(2)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(2);
            }
            final String _tmpDescription;
            if (_cursor.isNull(3)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(3);
            }
            final List<String> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(4)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(4);
            }
            // toImages receives null when the images column is NULL.
            _tmpImages = __imagesConverter.toImages(_tmp);
            final String _tmpResource;
            if (_cursor.isNull(5)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(5);
            }
            _item = new Mod(_tmpId_mod,_tmpPreview,_tmpTitle,_tmpDescription,_tmpImages,_tmpResource);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize keeps the bound query valid for every subscription to the returned
        // Single, until the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Mod> getModByTitle(final String title) {
    // SELECT * leaves the column order to the table, so columns are located by name below rather
    // than by position.
    final String _sql = "SELECT * FROM mod_entity WHERE title = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null title binds SQL NULL. Because title = NULL never matches in SQL, the query returns no
    // row and the Single fails.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    return RxRoom.createSingle(new Callable<Mod>() {
      @Override
      public Mod call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if any expected column is absent from the result, before any row is read.
          final int _cursorIndexOfIdMod = CursorUtil.getColumnIndexOrThrow(_cursor, "id_mod");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfResource = CursorUtil.getColumnIndexOrThrow(_cursor, "resource");
          final Mod _result;
          // Only the first matching row is used. If several mods share a title, which one comes
          // back depends on the order SQLite returns rows.
          if (_cursor.moveToFirst()) {
            final int _tmpId_mod;
            _tmpId_mod = _cursor.getInt(_cursorIndexOfIdMod);
            final String _tmpPreview;
            if (_cursor.isNull(_cursorIndexOfPreview)) {
              _tmpPreview = null;
            } else {
              _tmpPreview = _cursor.getString(_cursorIndexOfPreview);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final List<String> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            _tmpImages = __imagesConverter.toImages(_tmp);
            final String _tmpResource;
            if (_cursor.isNull(_cursorIndexOfResource)) {
              _tmpResource = null;
            } else {
              _tmpResource = _cursor.getString(_cursorIndexOfResource);
            }
            _result = new Mod(_tmpId_mod,_tmpPreview,_tmpTitle,_tmpDescription,_tmpImages,_tmpResource);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is reported as EmptyResultSetException
          // through onError. For example, a title with no row fails with a message containing the
          // SQL.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converter classes, since ImagesConverter is created directly in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
