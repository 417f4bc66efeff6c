// Stand-in for Play Core's asynchronous task (Play Core is not served).
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
}
