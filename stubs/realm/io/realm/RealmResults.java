// Stand-in for Realm's Java API (in memory): a read-only snapshot of a query's rows. The elements
// are the stored objects themselves.
package io.realm;

import com.google.gson.Gson;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final List<E> rows;

    /**
     * Copied once, so it never updates, unlike Realm's live results.
     */
    RealmResults(List<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public String asJSON() {
        return new Gson().toJson(rows);
    }
}
