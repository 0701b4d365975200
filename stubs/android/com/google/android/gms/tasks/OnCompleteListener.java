// Stand-in for Play services' OnCompleteListener: told, on the main looper, when a Task is done.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
