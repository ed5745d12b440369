/*
 * Prints three answers in order; each printed value is the JSON answer, a VolleyError, or null
 * when nothing arrived within ten seconds.
 */
package com.talsalia.huikebao_hs;

import com.talsalia.huikebao_hs.entity.UserConfig;

import org.junit.Test;

/**
 * Starts the app under Robolectric with the stand-in server (see ActionTestBase), then logs in,
 * queries the account and logs a merchant in, printing each answer.
 * Run it with: mvn -q test -Dtest=AppActionExample
 */
public class AppActionExample extends ActionTestBase {

    @Test
    public void run() throws Exception {
        // Set after the @Before reset so AccountQuery, which sends UserConfig's phone, uses the
        // same number that just logged in.
        UserConfig.instance().phone = "13900000000";
        System.out.println(request((action, ok, error) -> action.Login("13900000000", "secret", ok, error)));
        System.out.println(request((action, ok, error) -> action.AccountQuery(ok, error)));
        System.out.println(request((action, ok, error) -> action.TraderLogin("shop1", "secret", ok, error)));
    }
}
