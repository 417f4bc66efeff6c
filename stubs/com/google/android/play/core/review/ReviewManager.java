// Stand-in for Play Core's in-app review manager (Play Core is not served).
package com.google.android.play.core.review;

public interface ReviewManager {
}
