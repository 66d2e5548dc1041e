/*
 * Keeps a process-wide, size-limited list of ids marked as read, backed by a string in a local
 * database. The singleton loads the list once when created; isRead and markRead work on it in
 * memory under one lock. Changes reach storage only when saveAsync is called, which serializes the
 * list as JSON on a single background thread.
 */
package cn.galvizo.acg.helper.data;

import lib.common.core.base.db.DBHelper;

import cn.galvizo.acg.helper.BoundedList;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class ReadStateStore {
    private static volatile ReadStateStore instance;
    private BoundedList<String> readList;

    private DBHelper dbHelper;

    private ReadStateStore() {
        this.readList = loadState();
    }

    public static ReadStateStore getInstance() {
        if (instance == null) {
            synchronized (ReadStateStore.class) {
                if (instance == null) {
                    instance = new ReadStateStore();
                }
            }
        }
        return instance;
    }

    public static void preload() {
        getInstance();
    }

    private void saveState() {
        String state;
        // Only serialization holds the lock; the database write happens outside it, so isRead and
        // markRead are not held up by storage.
        synchronized (getLock()) {
            state = JSON.toJSONString(this.readList);
        }
        getDbHelper().putString("read_state", state);
    }

    public boolean isRead(String id) {
        synchronized (getLock()) {
            return this.readList.contains(id);
        }
    }

    /**
     * Removing an existing id before pushing moves it to where pushBounded places new ids instead
     * of storing it twice. Nothing is persisted here; the returned instance allows chaining
     * saveAsync.
     */
    public ReadStateStore markRead(String id) {
        synchronized (getLock()) {
            int idx = readList.indexOf(id);
            if (idx != -1) {
                this.readList.remove(idx);
            }

            this.readList.pushBounded(id);
            return this;
        }
    }

    public void saveAsync() {
        // The single-thread executor runs saves one at a time in the order they were scheduled.
        Schedulers.from(executor).scheduleDirect(
                () -> saveState()
        );
    }

    // Restores the stored ids; the list keeps at most 1000 entries
    private BoundedList<String> loadState() {
        String state = getDbHelper().getString("read_state", "[]");
        BoundedList<String> list;
        try {
            // Stored text that fails to parse yields an empty list, and the size limit is applied
            // in both cases.
            list = JSON.parseObject(state, BoundedList.class);
        } catch (Exception e) {
            list = new BoundedList<>();
        }
        list.setMaxSize(1000);
        return list;
    }

    private Object getLock() {
        // The class object is the lock, the same monitor getInstance uses while creating the
        // instance.
        return ReadStateStore.class;
    }

    private Executor executor = Executors.newSingleThreadExecutor();

    private DBHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = Util.getDBHelper("db_read_state");
        }
        return dbHelper;
    }
}
