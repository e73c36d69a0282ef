/*
 * Maps OldHouseSeeHistory objects to rows of OLD_HOUSE_SEE_HISTORY with three columns: _id, SEE_ID
 * and DATE. Column positions are fixed in three places that must agree: the Property ordinals, the
 * 1-based bind indices in bindValues, and the offsets read in readKey and readEntity. DaoMaster
 * creates and drops the table through the static methods, and DaoSession builds the instance with
 * its per-session config.
 */
package com.norvetec.zhf_obj.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norvetec.zhf_obj.bean.OldHouseSeeHistory;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "OLD_HOUSE_SEE_HISTORY" (看房记录的已读记录), written by hand in the style of
 * the greenDAO generator, since the entity carries no greenDAO annotations.
 */
public class OldHouseSeeHistoryDao extends AbstractDao<OldHouseSeeHistory, Long> {

    public static final String TABLENAME = "OLD_HOUSE_SEE_HISTORY";

    /**
     * Properties of entity OldHouseSeeHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark _id as the primary key column. A new property must take
         * the next ordinal and a matching column in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SeeID = new Property(1, String.class, "seeID", false, "SEE_ID");
        public final static Property Date = new Property(2, Long.class, "date", false, "DATE");
    }

    public OldHouseSeeHistoryDao(DaoConfig config) {
        super(config);
    }

    public OldHouseSeeHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid alias, so a row inserted
        // without an id gets the next rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"OLD_HOUSE_SEE_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SEE_ID\" TEXT," + // 1: seeID
                "\"DATE\" INTEGER);"); // 2: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OLD_HOUSE_SEE_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OldHouseSeeHistory entity) {
        // Clearing first means any field left unbound below goes in as NULL instead of a value
        // kept from the previous row on a reused statement.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            // Bind positions are the property ordinal plus one: id is 1, seeID is 2 and date is 3.
            stmt.bindLong(1, id);
        }
        String seeID = entity.getSeeID();
        if (seeID != null) {
            stmt.bindString(2, seeID);
        }
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OldHouseSeeHistory entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String seeID = entity.getSeeID();
        if (seeID != null) {
            stmt.bindString(2, seeID);
        }
        Long date = entity.getDate();
        if (date != null) {
            stmt.bindLong(3, date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so a query can place them
        // after other columns; offset plus 0 is _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public OldHouseSeeHistory readEntity(Cursor cursor, int offset) {
        return new OldHouseSeeHistory(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // seeID
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2)); // date
    }

    @Override
    public void readEntity(Cursor cursor, OldHouseSeeHistory entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSeeID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(OldHouseSeeHistory entity, long rowId) {
        // Worked case: an entity with a null id, a seeID and date 5 binds only positions 2 and 3.
        // If SQLite assigns rowid 7, this writes 7 back into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(OldHouseSeeHistory entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(OldHouseSeeHistory entity) {
        // Requires a non-null entity. A null id reports no key, which greenDAO's save uses to
        // choose insert over update.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true because OldHouseSeeHistory has setters, which the three-argument readEntity
        // uses to refill an existing object.
        return true;
    }
}
