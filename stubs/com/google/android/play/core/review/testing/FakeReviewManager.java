// Stand-in for Play Core's test review manager (Play Core is not served).
package com.google.android.play.core.review.testing;

import com.google.android.play.core.review.ReviewManager;

public class FakeReviewManager implements ReviewManager {
}
