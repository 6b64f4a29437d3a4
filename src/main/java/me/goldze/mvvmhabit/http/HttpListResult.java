/*
 * Read-only holder for one paged list answer.
 */
package me.goldze.mvvmhabit.http;

import java.util.List;

/**
 * One page of a list: the items and the total row count over all pages.
 */
public class HttpListResult<T> {
    /**
     * No constructor or setter writes these fields, so until they are populated getList returns
     * null, getTotalRow returns 0 and isExist returns false.
     */
    private List<T> list;
    private int totalRow;
    private boolean isExist;

    public List<T> getList() {
        return list;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public boolean isExist() {
        return isExist;
    }
}
