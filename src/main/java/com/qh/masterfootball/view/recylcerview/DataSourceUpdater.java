/*
 * Single-method callback that receives a value of type D through updateSource.
 */
package com.qh.masterfootball.view.recylcerview;

public interface DataSourceUpdater<D> {
    void updateSource(D data);
}
