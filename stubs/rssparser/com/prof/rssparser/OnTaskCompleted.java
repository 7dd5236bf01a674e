/*
 * Stand-in for the RSS parser library's listener (see Parser).
 */
package com.prof.rssparser;

public interface OnTaskCompleted {
    void onTaskCompleted(Channel channel);

    void onError(Exception e);
}
