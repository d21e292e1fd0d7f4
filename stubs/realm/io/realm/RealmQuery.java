// Stand-in for Realm's Java API (in memory): filters the stored rows by reading the named fields.
// Conditions are ANDed; or() starts an alternative within the current group. sort/distinct/limit
// apply to the filtered rows in the order they were called, wherever they stand in the chain.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Builds a query as a stack of groups, each a list of alternatives of ANDed conditions; endGroup
 * folds the closed group into one condition of the group around it, and findAll tests each stored
 * row against the bottom group, then runs the sort, distinct and limit steps in call order.
 */
public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    // Each open group is a list of alternatives; each alternative is a list of ANDed conditions.
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> descriptors = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        groups.push(newGroup());
    }

    /**
     * An unknown field name throws here only when a row is tested, so a query on an empty table
     * passes, whereas Realm rejects the name when the condition is added.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(row -> Objects.equals(Realm.value(row, fieldName), value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(row -> Objects.equals(Realm.value(row, fieldName), value));
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return add(row -> Realm.value(row, fieldName) instanceof Number
                && ((Number) Realm.value(row, fieldName)).longValue() < value);
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return add(row -> Realm.value(row, fieldName) instanceof Number
                && ((Number) Realm.value(row, fieldName)).longValue() > value);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(row -> {
            Object v = Realm.value(row, fieldName);
            if (!(v instanceof String) || value == null) {
                return false;
            }
            if (casing == Case.INSENSITIVE) {
                return ((String) v).toLowerCase(Locale.ROOT).startsWith(value.toLowerCase(Locale.ROOT));
            }
            return ((String) v).startsWith(value);
        });
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> group = groups.pop();
        return add(row -> matches(group, row));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Object> byField = (a, b) -> compare(Realm.value(a, fieldName), Realm.value(b, fieldName));
        Comparator<Object> order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        descriptors.add(rows -> {
            List<Object> sorted = new ArrayList<>(rows);
            sorted.sort(order);
            return sorted;
        });
        return this;
    }

    /** Keeps the first row for each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        descriptors.add(rows -> {
            Set<Object> seen = new HashSet<>();
            List<Object> kept = new ArrayList<>();
            for (Object row : rows) {
                if (seen.add(Realm.value(row, fieldName))) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        descriptors.add(rows -> new ArrayList<>(rows.subList(0, (int) Math.min(limit, rows.size()))));
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<Object> rows = new ArrayList<>();
        for (Object row : Realm.rows(clazz)) {
            if (matches(groups.getLast(), row)) {
                rows.add(row);
            }
        }
        for (UnaryOperator<List<Object>> descriptor : descriptors) {
            rows = descriptor.apply(rows);
        }
        return new RealmResults<>((List<E>) (List<?>) rows);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object x, Object y) {
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : -1) : 1;
        }
        return ((Comparable<Object>) x).compareTo(y);
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object row) {
        for (List<Predicate<Object>> alternative : group) {
            if (alternative.stream().allMatch(c -> c.test(row))) {
                return true;
            }
        }
        return false;
    }
}
