package com.ohaotian.plugin.db;

/**
 * Stand-in (stubs/) for the platform's page: handed to a mapper method, PageInterceptor counts
 * the rows into it and limits the query to this page (pages start at 1).
 */
public class Page<T> {
    private final int pageNo;
    private final int pageSize;
    private int totalCount;
    private int totalPages;

    public Page(int pageNo, int pageSize) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        this.totalPages = pageSize > 0 ? (totalCount + pageSize - 1) / pageSize : 0;
    }
}
