// Stand-in for Realm's Java API (in memory). The real Realm core is native and Android-only; this
// keeps the rows of each model class in a list shared by every instance, and hands back the stored
// objects themselves, so a change made to a found object sticks.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {

    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    private boolean closed;

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
        return new RealmQuery<>(clazz);
    }

    /** Closes this instance; the rows stay for the other instances. Queries on it then throw. */
    public void close() {
        closed = true;
    }

    /**
     * Changes made before the transaction throws stay here, unlike Realm, which cancels the
     * transaction.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (TABLES) {
            transaction.execute(this);
        }
    }

    /** Adds the object, or replaces the row that has the same @PrimaryKey value. */
    public void insertOrUpdate(RealmObject object) {
        // Writes work outside a transaction here, as do delete and deleteAll; Realm throws
        // IllegalStateException for them.
        synchronized (TABLES) {
            List<Object> rows = TABLES.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                Object id = read(object, key);
                for (int i = 0; i < rows.size(); i++) {
                    if (Objects.equals(read(rows.get(i), key), id)) {
                        rows.set(i, object);
                        return;
                    }
                }
            }
            rows.add(object);
        }
    }

    /** Removes every row of one class. */
    public void delete(Class<? extends RealmObject> clazz) {
        synchronized (TABLES) {
            TABLES.remove(clazz);
        }
    }

    /** Removes every row of every class. */
    public void deleteAll() {
        synchronized (TABLES) {
            TABLES.clear();
        }
    }

    static List<Object> rows(Class<?> clazz) {
        synchronized (TABLES) {
            List<Object> rows = TABLES.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
        }
    }

    /** The value of a model field by its name, e.g. "Letancy" or "IsSelected". */
    static Object value(Object row, String fieldName) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                return read(row, c.getDeclaredField(fieldName));
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field '" + fieldName + "' in " + row.getClass().getName());
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
        }
        return null;
    }

    private static Object read(Object row, Field field) {
        try {
            field.setAccessible(true);
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
