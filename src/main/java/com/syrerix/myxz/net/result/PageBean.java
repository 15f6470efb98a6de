/*
 * Holds one page of results: the items on the page plus the total page and record counts. The
 * totals are ints, so they stay 0 when a parsed reply leaves them out.
 */
package com.syrerix.myxz.net.result;

import java.util.List;

public class PageBean<T> {
    private List<T> list;
    private int totalPage;
    private int totalRecords;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(int totalRecords) {
        this.totalRecords = totalRecords;
    }
}
