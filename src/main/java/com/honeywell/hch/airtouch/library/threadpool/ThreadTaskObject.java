package com.honeywell.hch.airtouch.library.threadpool;

/**
 * One task for the thread pool: its tag and the work it does.
 */
public class ThreadTaskObject implements Runnable {
    private final int mTag;
    private final Operation mOperation;

    public ThreadTaskObject(int tag, Operation operation) {
        mTag = tag;
        mOperation = operation;
    }

    @Override
    public void run() {
        mOperation.execute();
    }

    public interface Operation {
        void execute();
    }
}
