// Stand-in for com.qipai.android.mvc.AsyncWorker (not served by any registry): the type of a
// background call producing T. The callers use no member of it.
package com.qipai.android.mvc;

public abstract class AsyncWorker<T> {
}
