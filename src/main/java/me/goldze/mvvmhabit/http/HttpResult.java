/*
 * Read-only envelope around one API answer, typed by its payload.
 */
package me.goldze.mvvmhabit.http;

/**
 * The envelope every API answer comes in. status "20000" means success; msg explains a failure.
 */
public class HttpResult<T> {
    /**
     * Nothing in the class assigns these fields, so any that are never populated read through the
     * getters as null or 0.
     */
    private String status;
    private String msg;
    private T data;
    private int dataSize;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getDataSize() {
        return dataSize;
    }
}
