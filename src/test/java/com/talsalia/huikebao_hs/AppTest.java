/*
 * Confirms that Robolectric created App as the application and that its onCreate built the request
 * queue before any request is sent, then checks one login round trip through that queue.
 */
package com.talsalia.huikebao_hs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AppTest extends ActionTestBase {

    @Test
    public void startsAppAndLogsIn() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(App.getRequestQueue());
        expect("User/userLogin", (action, ok, error) -> action.Login("13900000002", "secret", ok, error),
                "phone", "13900000002", "pwd", "secret");
    }
}
