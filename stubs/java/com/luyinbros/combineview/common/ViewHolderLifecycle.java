// Stand-in for com.luyinbros.combineview.common.ViewHolderLifecycle (not served by any registry):
// a view holder that MixCellListAdapter tells when its view is attached to or detached from the
// window.
package com.luyinbros.combineview.common;

public interface ViewHolderLifecycle {
    void onViewAttachedToWindow();

    void onViewDetachedFromWindow();
}
