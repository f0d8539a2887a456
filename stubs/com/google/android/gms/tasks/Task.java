// Stand-in for Google Play services' Task (play-services-tasks): the result of a finished call.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();
}
