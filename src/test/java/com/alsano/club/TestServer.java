/*
 * Starts one shared LeanCloud server on the first call, sets leancloud.server to its URL, and
 * returns that same instance to every later caller.
 */
package com.alsano.club;

import stubs.server.LeanCloudServer;

/** One LeanCloud server replacement for the test run; the app's server setting points at it. */
public class TestServer {

    static LeanCloudServer leanCloud;

    public static synchronized LeanCloudServer leanCloud() throws Exception {
        if (leanCloud == null) {
            leanCloud = new LeanCloudServer();
            leanCloud.start(0);
            System.setProperty("leancloud.server", leanCloud.url());
        }
        return leanCloud;
    }
}
