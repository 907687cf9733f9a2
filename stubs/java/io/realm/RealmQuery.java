package io.realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for a Realm query: the objects of one class whose named fields equal the given values.
 */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public E findFirst() {
        List<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Returns at once; the results fill on the main looper, sorted by the field, and are updated
     * after each commit that changes this class. Their listeners are told each time.
     */
    public RealmResults<E> findAllSortedAsync(String fieldName) {
        RealmResults<E> results = new RealmResults<>(this, fieldName);
        Realm.watch(results);
        return results;
    }

    Class<E> getModelClass() {
        return clazz;
    }

    List<E> findAll() {
        List<E> found = Realm.findAll(clazz);
        for (Iterator<E> i = found.iterator(); i.hasNext(); ) {
            E object = i.next();
            for (int c = 0; c < fieldNames.size(); c++) {
                if (!Objects.equals(Realm.fieldValue(object, fieldNames.get(c)), values.get(c))) {
                    i.remove();
                    break;
                }
            }
        }
        return found;
    }
}
