package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the Realm object store: one store in memory for the process, shared by every Realm
 * instance and started empty by {@link #init}. It keeps the model objects themselves, so a change
 * made through a setter is seen by every reader, and reads fields by name as queries name them.
 * One thread at a time may write; async results are told of changes on the main looper. Each
 * thread has one instance, opened by every getDefaultInstance and closed by as many close calls;
 * a closed instance refuses to be used.
 */
public class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Map<Class<?>, List<RealmObject>> objects;
    private static List<WeakReference<RealmResults<?>>> liveResults;
    private static ReentrantLock writeLock;
    private static Map<Class<?>, List<Object>> stateAtBegin;
    private static ThreadLocal<Realm> instances;
    private int openCount;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        objects = new HashMap<>();
        liveResults = new ArrayList<>();
        writeLock = new ReentrantLock();
        instances = new ThreadLocal<>();
    }

    public static synchronized Realm getDefaultInstance() {
        if (objects == null) {
            throw new IllegalStateException("Call Realm.init(Context) before using Realm.");
        }
        Realm realm = instances.get();
        if (realm == null || realm.openCount == 0) {
            realm = new Realm();
            instances.set(realm);
        }
        realm.openCount++;
        return realm;
    }

    public void close() {
        if (openCount > 0) {
            openCount--;
        }
    }

    public void beginTransaction() {
        checkOpen();
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        stateAtBegin = state();
    }

    /**
     * Ends the write and, for each class whose objects changed in it, updates the async results of
     * that class on the main looper.
     */
    public void commitTransaction() {
        checkInTransaction();
        Map<Class<?>, List<Object>> stateAtCommit = state();
        Set<Class<?>> changed = new HashSet<>();
        for (Map.Entry<Class<?>, List<Object>> entry : stateAtCommit.entrySet()) {
            List<Object> before = stateAtBegin.get(entry.getKey());
            if (before == null ? !entry.getValue().isEmpty() : !before.equals(entry.getValue())) {
                changed.add(entry.getKey());
            }
        }
        writeLock.unlock();
        synchronized (Realm.class) {
            for (Iterator<WeakReference<RealmResults<?>>> i = liveResults.iterator(); i.hasNext(); ) {
                RealmResults<?> results = i.next().get();
                if (results == null) {
                    i.remove();
                } else if (changed.contains(results.getModelClass())) {
                    postUpdate(results);
                }
            }
        }
    }

    /**
     * The stand-in keeps no undo log: what the transaction did before a failure stays and is
     * committed, and the failure is passed on.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /**
     * Makes a stored object with its {@link PrimaryKey} field set; a key already stored for the
     * class is refused.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = null;
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                key = field;
            }
        }
        if (key == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
        }
        synchronized (Realm.class) {
            List<RealmObject> stored = stored(clazz);
            for (RealmObject object : stored) {
                if (Objects.equals(get(key, object), primaryKeyValue)) {
                    throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
                }
            }
            try {
                E object = clazz.getDeclaredConstructor().newInstance();
                key.set(object, primaryKeyValue);
                stored.add(object);
                return object;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    static void delete(RealmObject object) {
        checkInTransaction();
        synchronized (Realm.class) {
            List<RealmObject> stored = stored(object.getClass());
            for (int i = 0; i < stored.size(); i++) {
                if (stored.get(i) == object) {
                    stored.remove(i);
                    return;
                }
            }
        }
        throw new IllegalStateException("Object is not managed by Realm.");
    }

    /**
     * The stored objects of a class, in the order they were created.
     */
    static synchronized <E extends RealmObject> List<E> findAll(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        for (RealmObject object : stored(clazz)) {
            found.add(clazz.cast(object));
        }
        return found;
    }

    /**
     * Keeps the results up to date from now on; their first update follows on the main looper.
     */
    static synchronized void watch(RealmResults<?> results) {
        liveResults.add(new WeakReference<RealmResults<?>>(results));
        postUpdate(results);
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals(fieldName)) {
                return get(field, object);
            }
        }
        throw new IllegalArgumentException("Field '" + fieldName + "' not found in " + object.getClass().getSimpleName());
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static void postUpdate(final RealmResults<?> results) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                results.update();
            }
        });
    }

    private void checkOpen() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    private static void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private static List<RealmObject> stored(Class<?> clazz) {
        List<RealmObject> stored = objects.get(clazz);
        if (stored == null) {
            stored = new ArrayList<>();
            objects.put(clazz, stored);
        }
        return stored;
    }

    /**
     * The stored fields of a model class: its own and its superclasses' below RealmObject.
     */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    /**
     * Each class's objects with their field values, to tell which classes a transaction changed.
     */
    private static synchronized Map<Class<?>, List<Object>> state() {
        Map<Class<?>, List<Object>> state = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : objects.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (RealmObject object : entry.getValue()) {
                values.add(object);
                for (Field field : fields(entry.getKey())) {
                    values.add(get(field, object));
                }
            }
            state.put(entry.getKey(), values);
        }
        return state;
    }
}
