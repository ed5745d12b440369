/*
 * Checks three rules of the action class against the test server: the user flags in the shared
 * UserConfig singleton choose the request path, empty optional values are left out of the request,
 * and an HTTP failure reaches the error listener. The flags are set just before each call, so each
 * expect sees whatever value was set last.
 */
package com.talsalia.huikebao_hs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.volley.VolleyError;
import com.talsalia.huikebao_hs.entity.UserConfig;

import org.junit.Test;

/** The rules, branches and error paths that the jobs rest on. */
public class RulesTest extends ActionTestBase {

    @Test
    public void userKindChoosesTheServerPath() throws Exception {
        // IsDL picks the Agent or Trader path, and isJD picks the Jdk or Pinduoduo path.
        UserConfig.instance().IsDL = true;
        expect("Agent/getTrader", (action, ok, error) -> action.GetTrader("agent1", ok, error));
        UserConfig.instance().IsDL = false;
        expect("Trader/getTrader", (action, ok, error) -> action.GetTrader("shop1", ok, error));
        UserConfig.instance().isJD = true;
        expect("Jdk/getCate", (action, ok, error) -> action.GetJinDMeua(ok, error));
        UserConfig.instance().isJD = false;
        expect("Pinduoduo/getCate", (action, ok, error) -> action.GetJinDMeua(ok, error));
    }

    @Test
    public void emptyOptionalValuesAreLeftOut() throws Exception {
        // An empty id must drop the "id" key, not send it as an empty value.
        assertFalse(expect("Trader/uploadAd", (action, ok, error) -> action.setTextMsg("shop1", "hi", "", ok, error),
                "txt1", "hi").has("id"));
        assertFalse(expect("Trader/uploadAd", (action, ok, error) -> action.setHostLine("shop1", "0571", "", ok, error),
                "hotline", "0571").has("id"));
        assertFalse(expect("Trader/uploadTrader", (action, ok, error) -> action.uploadTrader("shop1", "3", "Shop",
                "desc", "", "9-18", "0571", "food", ok, error), "nick_name", "Shop").has("password"));
    }

    @Test
    public void httpErrorReachesTheErrorListener() throws Exception {
        // Neither "/api/" nor "/toutiao/index" matches the rewritten path, so ApiServer answers it
        // with a bodiless 404.
        String url = System.getProperty("huikebao.request_server").replace("/api/", "/missing");
        Object result = request((action, ok, error) -> action.getPddImagList(url, ok, error));
        assertTrue(String.valueOf(result), result instanceof VolleyError);
    }
}
