package com.honeywell.hch.airtouch.library.threadpool;

/**
 * Runs tasks off the main thread.
 */
public interface IThreadPoolManager {
    void addTask(ThreadTaskObject task);
}
