// Stand-in for the V5KF customer-service SDK (com.v5kf.client.lib, not served): its settings.
package com.v5kf.client.lib;

public class V5ClientConfig {
    /** Authority of the app's FileProvider, used to share files in the chat. */
    public static String FILE_PROVIDER;
}
