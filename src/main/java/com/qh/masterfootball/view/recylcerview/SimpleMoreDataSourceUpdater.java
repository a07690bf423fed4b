/*
 * Adds updateMore next to updateSource, and both take the same data type D.
 */
package com.qh.masterfootball.view.recylcerview;

public interface SimpleMoreDataSourceUpdater<D> extends DataSourceUpdater<D> {
    void updateMore(D data);
}
