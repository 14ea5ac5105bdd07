/*
 * Room's concrete AppDatabase. createOpenHelper gives RoomOpenHelper a delegate that creates,
 * validates and drops the mod_entity table, and RoomOpenHelper uses the version and hashes passed
 * with it to choose between creating, migrating and checking the schema on open.
 * createInvalidationTracker watches mod_entity for writes, and modDao lazily builds one
 * ModDao_Impl that shares this database's open helper.
 */
package com.ixbetec.mods.core.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixbetec.mods.core.local.dao.ModDao;
import com.ixbetec.mods.core.local.dao.ModDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of AppDatabase. Room.databaseBuilder(...).build() creates it by
 * reflection, by the name AppDatabase + "_Impl" in the same package.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so that the double-checked creation in modDao publishes a fully built DAO to other
  // threads.
  private volatile ModDao _modDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries schema version 1; the two hashes passed after it are compared with the
    // one createAllTables stores in room_master_table, to tell whether the on-disk schema matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id_mod is the autoincrement key; title, images and resource must be non-null, while
        // preview and description may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `mod_entity` (`id_mod` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `preview` TEXT, `title` TEXT NOT NULL, `description` TEXT, `images` TEXT NOT NULL, `resource` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash lets RoomOpenHelper detect a schema change without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6a3c51e32ffcc0079db90aaae62b66ae')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only mod_entity is dropped; registered callbacks are then told of a destructive
        // migration so they can react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `mod_entity`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker is initialised and before user onOpen callbacks
        // run, since both may query through it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // The table read from the database must match the entity column for column.
        final HashMap<String, TableInfo.Column> _columnsModEntity = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type, not-null, primary-key position and default value, so
        // id_mod is the NOT NULL key column 1, and 0 marks a non-key column.
        _columnsModEntity.put("id_mod", new TableInfo.Column("id_mod", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModEntity.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModEntity.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModEntity.put("resource", new TableInfo.Column("resource", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModEntity = new TableInfo("mod_entity", _columnsModEntity, _foreignKeysModEntity, _indicesModEntity);
        // TableInfo.read builds the same description from the live database, so equals compares
        // its columns, foreign keys and indices with the entity's.
        final TableInfo _existingModEntity = TableInfo.read(db, "mod_entity");
        if (!_infoModEntity.equals(_existingModEntity)) {
          // A false result carries both descriptions, and RoomOpenHelper throws
          // IllegalStateException with this message, failing the open.
          return new RoomOpenHelper.ValidationResult(false, "mod_entity(com.ixbetec.mods.domain.model.Mod).\n"
                  + " Expected:\n" + _infoModEntity + "\n"
                  + " Found:\n" + _existingModEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6a3c51e32ffcc0079db90aaae62b66ae", "e0199252735ae9687d4ca4e3d6e9c45c");
    // config.name is the builder's database name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only mod_entity is observed; with no shadow tables or views, a write to that table is what
    // invalidates observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mod_entity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, the checkpoint and VACUUM below all block on
    // disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `mod_entity`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even if the delete fails: a full WAL checkpoint then moves the log
      // into the main file, and VACUUM runs only outside any enclosing transaction, where SQLite
      // allows it, to return freed pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists per DAO the converters that must be supplied to the builder; ModDao's list comes from
    // ModDao_Impl.
    _typeConvertersMap.put(ModDao.class, ModDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ModDao modDao() {
    // Fast path without locking once the DAO exists; the synchronized(this) block creates it at
    // most once per database.
    if (_modDao != null) {
      return _modDao;
    } else {
      synchronized(this) {
        if(_modDao == null) {
          _modDao = new ModDao_Impl(this);
        }
        return _modDao;
      }
    }
  }
}
