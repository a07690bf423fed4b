// Stand-in for com.qipai.core.android.lang.entity.Paging (not served by any registry): a page
// number and a page size.
package com.qipai.core.android.lang.entity;

public class Paging {

    private final int currentPage;
    private final int pageSize;

    public Paging(int currentPage, int pageSize) {
        this.currentPage = currentPage;
        this.pageSize = pageSize;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }
}
