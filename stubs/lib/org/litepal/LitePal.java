// Stand-in for LitePal (not served by any registry): the members the app calls, over SQLiteDatabase,
// with a table per entity class made from its public fields.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static <T> List<T> findAll(Class<T> clazz) {
        return query(clazz, null, null, null);
    }

    /** Used by LitePalSupport.save(): the row id, or -1. */
    public static long insert(Object entity) {
        return db(entity.getClass()).insert(entity.getClass().getSimpleName(), null, values(entity));
    }

    static synchronized SQLiteDatabase db(Class<?> clazz) {
        if (database == null) {
            // The database file is always litepal.db here, and each entity's table is created the
            // first time that class is used. LitePal takes the database name, version and mapped
            // classes from litepal.xml.
            database = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("litepal.db"), null);
        }
        if (tables.add(clazz)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(clazz.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : fields(clazz)) {
                Class<?> type = field.getType();
                String column = type == String.class ? "TEXT" : (type == float.class || type == double.class) ? "REAL" : "INTEGER";
                sql.append(", ").append(field.getName()).append(' ').append(column);
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        // This stub maps only public fields, inherited ones included, to columns. LitePal maps
        // non-static, non-transient fields of any visibility, so private fields with getters and
        // setters are stored there but dropped here.
        for (Field field : clazz.getFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) fields.add(field);
        }
        return fields;
    }

    static ContentValues values(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : fields(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) values.putNull(field.getName());
                else if (value instanceof Boolean) values.put(field.getName(), (Boolean) value ? 1 : 0);
                else if (value instanceof Number && !(value instanceof Float || value instanceof Double)) values.put(field.getName(), ((Number) value).longValue());
                else if (value instanceof Number) values.put(field.getName(), ((Number) value).doubleValue());
                else values.put(field.getName(), value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    static <T> List<T> query(Class<T> clazz, String selection, String[] args, String limit) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = db(clazz).query(clazz.getSimpleName(), null, selection, args, null, null, "id", limit)) {
            while (cursor.moveToNext()) {
                T entity = clazz.newInstance();
                for (Field field : fields(clazz)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index < 0 || cursor.isNull(index)) continue;
                    Class<?> type = field.getType();
                    if (type == String.class) field.set(entity, cursor.getString(index));
                    else if (type == int.class || type == Integer.class) field.set(entity, cursor.getInt(index));
                    else if (type == long.class || type == Long.class) field.set(entity, cursor.getLong(index));
                    else if (type == boolean.class || type == Boolean.class) field.set(entity, cursor.getInt(index) != 0);
                    else if (type == float.class || type == Float.class) field.set(entity, cursor.getFloat(index));
                    else if (type == double.class || type == Double.class) field.set(entity, cursor.getDouble(index));
                }
                result.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> T findFirst(Class<T> clazz) {
            String[] args = new String[Math.max(0, conditions.length - 1)];
            System.arraycopy(conditions, 1, args, 0, args.length);
            List<T> found = query(clazz, conditions.length > 0 ? conditions[0] : null, args, "1");
            return found.isEmpty() ? null : found.get(0);
        }
    }
}
