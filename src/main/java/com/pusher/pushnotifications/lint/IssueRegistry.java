/*
 * Registers the lint checks of WrongPushNotificationsUsageDetector by handing its issues to the
 * lint framework as a list.
 */
package com.pusher.pushnotifications.lint;

import com.android.tools.lint.detector.api.Issue;

import java.util.Arrays;
import java.util.List;

public final class IssueRegistry extends com.android.tools.lint.client.api.IssueRegistry {
    @Override
    public List<Issue> getIssues() {
        return Arrays.asList(WrongPushNotificationsUsageDetector.getIssues());
    }
}
