/*
 * Hands each task given to addTask to one process-wide cached pool, which reuses idle threads and
 * starts new ones as needed.
 */
package com.honeywell.hch.airtouch.library.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one thread pool of this version's screens.
 */
public class ThreadPoolHelper implements IThreadPoolManager {
    private static final ThreadPoolHelper INSTANCE = new ThreadPoolHelper();

    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    public static IThreadPoolManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addTask(ThreadTaskObject task) {
        // Returns at once; the task runs later.
        mExecutor.execute(task);
    }
}
