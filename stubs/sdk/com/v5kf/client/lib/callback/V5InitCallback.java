// Stand-in for the V5KF customer-service SDK (com.v5kf.client.lib, not served): the answer to V5ClientAgent.init.
package com.v5kf.client.lib.callback;

public interface V5InitCallback {
    void onSuccess(String response);

    void onFailure(String response);
}
