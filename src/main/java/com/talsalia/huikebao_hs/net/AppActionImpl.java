/*
 * Builds and queues Volley requests for the app's server API. Each public method assembles a query
 * string and appends a sign. The sign is MD5.toMD5 over an action word, an identity (the stored
 * phone or a login name), Configure.sign_key and, for user calls, Configure.agent_id. The method
 * then prefixes a base URL and adds a JsonObjectRequest with no JSON body to the shared queue. No
 * method returns data; results reach the caller only through the listener or errorListener it
 * passed. The shared state is the RequestQueue and UserConfig taken in the constructor;
 * config.phone, isJD and IsDL are read at call time, so user calls need the phone stored before
 * they run.
 */
package com.talsalia.huikebao_hs.net;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.talsalia.huikebao_hs.App;
import com.talsalia.huikebao_hs.entity.Configure;
import com.talsalia.huikebao_hs.entity.UserConfig;
import com.talsalia.huikebao_hs.tools.MD5;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.feezu.liuli.timeselector.Utils.TextUtil;
import org.json.JSONObject;

public class AppActionImpl implements AppAction {

    /**
     * Base for most calls, read once from the "huikebao.request_server" system property when the
     * class loads, with the default used if the property is unset. Paths such as
     * "User/userReg?..." are appended straight after it, so the base has to end with a slash; a
     * property value without one would run the host part into the path.
     */
    private static final String REQUEST_SERVER = System.getProperty("huikebao.request_server", "http://203.0.113.1/api/");
    /**
     * Base used only by getOrderInfo. Its default already ends in a path segment and a slash, so
     * the action name follows it directly with no "Trader/" or "Agent/" step.
     */
    private static final String REQUEST_SERVER_TBK = System.getProperty("huikebao.request_server_tbk", "http://203.0.113.2/api/Datk2/");
    /**
     * Base for GetNews only. That call adds a type and a key as query parameters and no sign,
     * phone or agent id.
     */
    private static final String NEWS_URL = System.getProperty("huikebao.news_url", "http://v.juhe.cn/toutiao/index");
    /**
     * Initial per-attempt timeout in milliseconds, given to every DefaultRetryPolicy here. Volley
     * grows the timeout by timeout × multiplier on each retry, so with one retry and 1.0f the
     * first attempt waits 15000 ms and the retry 30000 ms before errorListener is called.
     */
    private static final int REQUEST_TIMEOUT = 15000;
    /**
     * Multipart boundary for UploadFile. The same constant goes into the Content-Type header and
     * into the body, so the two always agree. Under multipart rules, a line of "--" followed by
     * this value marks a part edge.
     */
    private static final String BOUNDARY = "----AppActionImplBoundary";

    /**
     * Queue that every method adds its request to; set once in the constructor and never replaced.
     */
    RequestQueue requestQueue;
    /**
     * Held user state. config.phone, config.isJD and config.IsDL are read on each call, not copied
     * at construction, so changes to this object show up in later requests.
     */
    private UserConfig config;

    /**
     * Takes the queue from App.getRequestQueue() and the object from UserConfig.instance().
     * Nothing is sent here; each later call builds and queues its own request.
     */
    @SuppressWarnings("unused")
    public AppActionImpl(Context context) {
        requestQueue = App.getRequestQueue();
        config = UserConfig.instance();

    }

    /**
     * Registers with the phone argument rather than config.phone, so it works before any phone is
     * stored. pwd and vcode go into the query as given. The sign covers only "userReg", phone,
     * sign_key and agent_id, so pwd and vcode can change without changing the sign. For phone
     * "123" the sign input is "userReg123" followed by the key and then the agent id.
     */
    @Override
    public void Register(String phone, String pwd, String vcode,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/userReg?phone=" + phone);
        buffer.append("&pwd=" + pwd);
        buffer.append("&vcode=" + vcode);
        // The action word repeats the last path segment, as in every method here. Changing the
        // path without also changing this word changes what the sign is computed over for that
        // request.
        String sign = "userReg" + phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        // One retry, multiplier 1.0f: the first attempt times out at 15000 ms and the retry at
        // 30000 ms. After that errorListener receives the failure.
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        // add returns at once and the request runs on Volley's threads. The caller must not expect
        // any response when Register returns; data arrives only through the listener.
        requestQueue.add(request);
    }

    /**
     * Same shape as Register without vcode. phone and pwd go into the query, and the sign covers
     * "userLogin", the phone argument, sign_key and agent_id. Because the phone comes from the
     * argument, login can run before config.phone is set.
     */
    @Override
    public void Login(String phone, String pwd,
                      Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/userLogin?phone=" + phone);
        buffer.append("&pwd=" + pwd);
        String sign = "userLogin" + phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Uses config.phone as both phone and caller, so the call starts from the stored user; called
     * is appended as given. If config.phone is null, Java concatenation writes the text "null"
     * into the URL and into the sign input.
     */
    @Override
    public void OutGoingCall(String called, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Voip/call?phone=" + config.phone);
        buffer.append("&caller=" + config.phone);
        buffer.append("&called=" + called);
        String sign = "call" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends the phone argument twice, as phone and as to, together with card number, card
     * password, id and type, all appended unencoded. The sign covers only "recharge", phone,
     * sign_key and agent_id.
     */
    @Override
    public void AccountRecharge(String phone, String cardnum, String cardpwd,
                                String id, String type,
                                Response.Listener<JSONObject> listener,
                                Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/recharge?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&to=" + phone);
        buffer.append("&cardnum=" + cardnum);
        buffer.append("&cardpwd=" + cardpwd);
        buffer.append("&id=" + id);
        buffer.append("&type=" + type);
        String sign = "recharge" + phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        // Zero retries, so only one attempt is made. If no response arrives within 15000 ms,
        // errorListener gets the timeout and the request is not sent a second time, unlike the
        // one-retry calls.
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 0, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Reads the stored user's account through User/getUser. getUserInfo signs the same word
     * "getUser" but sends it under the Fx/ path, so only the path tells the two apart.
     */
    @Override
    public void AccountQuery(Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getUser?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getUser" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Ad/getAd for the stored phone. It carries only the three standard parameters: phone,
     * agent_id and sign.
     */
    @Override
    public void AccountInfo(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getAd?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getAd" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches More/moreIco for the stored phone with the standard phone, agent_id and sign
     * parameters.
     */
    @Override
    public void AccountMore(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/moreIco?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "moreIco" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Asks for a verification code to be sent to the phone argument rather than config.phone, so
     * it works before login. The time value is read from Configure.vcode_time and appended after
     * the sign. Parameter order in the query has no effect on the sign, because the sign string is
     * built separately from fixed fields.
     */
    @Override
    public void VerifyCode(String phone, String timeStamp,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Msg/sendMsg?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "sendMsg" + phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&time=" + Configure.vcode_time);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Starts password recovery for the phone argument, sending code under the key vcode. The sign
     * covers "findPwd", phone, sign_key and agent_id.
     */
    @Override
    public void BackPwd(String phone, String code,
                        Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/findPwd?phone=" + phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&vcode=" + code);
        String sign = "findPwd" + phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Changes the stored user's password using config.phone, the new password as pwd and code as
     * vcode. This is the user-side call; RePwd is the trader or agent one and signs a login name
     * without agent_id.
     */
    @Override
    public void ReTakePwd(String code, String newPwd,
                          Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/rePwd?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&pwd=" + newPwd);
        buffer.append("&vcode=" + code);
        String sign = "rePwd" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches More/help for the stored phone with only the standard parameters.
     */
    @Override
    public void GetHelpInfo(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/help?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "help" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Checks for an app update. The fixed model=android tells the platform, and the version
     * argument goes out as v exactly as given, for example "1.2.0" becomes "&v=1.2.0".
     */
    @Override
    public void UpdateVersion(String version,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/updateApp?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&model=android");
        buffer.append("&v=" + version);
        String sign = "updateApp" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches More/aboutUs for the stored phone with only the standard parameters.
     */
    @Override
    public void GetAboutInfo(Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/aboutUs?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "aboutUs" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Ad/getFindUrl for the stored phone. The sign word "getFindUrl" matches the path
     * segment.
     */
    @Override
    public void GetFoundUrl(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getFindUrl?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getFindUrl" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Voip/callbackNum. Here the query starts with "?" and "phone=" is appended
     * separately, which gives the same URL shape as the calls that write "?phone=" in one piece.
     */
    @Override
    public void GetBackNum(Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Voip/callbackNum?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "callbackNum" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Voip/callLog for the stored phone. The page argument is a string and goes
     * out unencoded under the key p.
     */
    @Override
    public void loadCallRecord(String page,
                               Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Voip/callLog?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&num=");
        String sign = "callLog" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/getCate from the main server. GetJinDMeua signs the same word "getCate" under
     * the Jdk/ or other path, and GetSj_MeuaList signs it under Trader/, so the three differ only
     * by path.
     */
    @Override
    public void GetTBMenu(Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCate?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCate" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Searches Datk/getGoods. page and pageSize are ints written in decimal, order is raw, and
     * search goes through Uri.encode, so "a b" is sent as "a%20b" and an "&" in it cannot start a
     * new parameter.
     */
    @Override
    public void GetTBCommody(int page, int pageSize, String search,
                             String order, Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        // Uri.encode applies only to search; the other values in this query are concatenated as
        // given.
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Uses the same path and sign word as GetTBCommody and adds type after order. The server sees
     * the same action with one more parameter, and the page size argument is named pagesize here
     * but sent under page_size.
     */
    @Override
    public void GetTopCommody(int page, int pagesize, String search,
                              String order, String type,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pagesize);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        buffer.append("&type=" + type);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches one goods detail from Datk/getGoodsDetail. gid is appended after the sign,
     * unencoded, and is not part of the sign input.
     */
    @Override
    public void GetTBCommodyDital(String gid,
                                  Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoodsDetail?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getGoodsDetail" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&gid=" + gid);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/tuijGoods for the stored phone with only the standard parameters.
     */
    @Override
    public void GetTBRecomment(Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/tuijGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "tuijGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists goods in one category through Datk/getCateGoods. cate_id is a string and page and
     * pagesize are ints, so page 2 with size 20 adds "&page=2&page_size=20".
     */
    @Override
    public void GetTBListCommody(String cate_id, int page, int pagesize,
                                 String order, Response.Listener<JSONObject> listener,
                                 Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCateGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCateGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&cate_id=" + cate_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pagesize);
        buffer.append("&order=" + order);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches the coupon link for gid from Datk/getQuanLink. GetJinDGoodsquan signs the same word
     * "getQuanLink" under a different path.
     */
    @Override
    public void GetTBCoupon(String gid, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getQuanLink?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getQuanLink" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&gid=" + gid);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * One of two GET requests here; getUserDeposit is the other. The JSON body is null and every
     * value sits in the URL, so switching between GET and POST here would change only the verb.
     */
    @Override
    public void GetTBListMsg(String order_sn,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getOrderInfo?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getOrderInfo" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&order_sn=" + order_sn);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends the order_sn to Datk/receiveOrderPrice with one retry. The order value is raw and is
     * not in the sign input.
     */
    @Override
    public void GetTBListReward(String order_sn,
                                Response.Listener<JSONObject> listener,
                                Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/receiveOrderPrice?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "receiveOrderPrice" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&order_sn=" + order_sn);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Datk/getCoupons. page and pagesize are ints and pagesize goes out as
     * page_size.
     */
    @Override
    public void GetMyTbQuan(int page, int pagesize,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getCoupons?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCoupons" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pagesize);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Uploads a user icon and a nickname. The nickname travels raw in the query, while the file
     * bytes go in a multipart body built by the getBody override below. The sign covers
     * "uploadUserInfo", config.phone, sign_key and agent_id, so neither the nickname nor the file
     * affects it.
     */
    @Override
    public void UploadFile(String nickname, File file,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/uploadUserInfo?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "uploadUserInfo" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&nickname=" + nickname);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener) {
            // Replaces JsonObjectRequest's JSON content type with multipart/form-data. The header
            // then names the same boundary that getBody writes.
            @Override
            public String getBodyContentType() {
                return "multipart/form-data; boundary=" + BOUNDARY;
            }

            // Volley calls getBody when it sends the request, on its own thread, so the file is
            // read then and not during UploadFile. Each attempt, including the one retry, calls
            // getBody again and rereads the file, which must still exist at that time.
            @Override
            public byte[] getBody() {
                try {
                    // The whole body is buffered in memory, and toByteArray returns a copy. For a
                    // 5 MB file the peak is therefore about two 5 MB arrays plus the headers.
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // Part header: the boundary line, Content-Disposition with field name usericon
                    // and the file's own name, a generic binary content type, and then a blank
                    // line (CRLF CRLF) that separates the headers from the data.
                    body.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"usericon\"; filename=\""
                            + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    // try-with-resources closes the stream even if read throws. The exception
                    // still reaches the catch below.
                    try (FileInputStream in = new FileInputStream(file)) {
                        byte[] chunk = new byte[8192];
                        // read returns -1 at end of file, which ends the loop. Each write copies
                        // only the n bytes read, so a short final read is not padded. A 20000-byte
                        // file is written as 8192, 8192 and 3616 bytes.
                        for (int n; (n = in.read(chunk)) > 0; ) {
                            body.write(chunk, 0, n);
                        }
                    }
                    // The CRLF ends the file data. The boundary followed by "--" is the closing
                    // delimiter, which marks this as the last part.
                    body.write(("\r\n--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
                    return body.toByteArray();
                } catch (IOException e) {
                    // This override cannot throw IOException, so a missing or unreadable file
                    // surfaces as an unchecked RuntimeException on the thread building the body.
                    throw new RuntimeException(e);
                }
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Pay/payLog for the stored phone. page and pagesize are written as
     * decimals.
     */
    @Override
    public void GetCZorder(int page, int pagesize,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Pay/payLog?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "payLog" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pagesize);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Posts feedback to More/feedBack. contents goes through Uri.encode, so text with spaces, "&"
     * or "=" arrives as one value. The sign does not include contents.
     */
    @Override
    public void postSuggest(String contents,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/feedBack?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&contents=" + Uri.encode(contents));
        String sign = "feedBack" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches news from the app's own server at Ad/getNews, signed with the stored phone. GetNews
     * instead goes to NEWS_URL with no sign.
     */
    @Override
    public void getNewsFromServer(Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getNews?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getNews" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Fx/getUser for the stored phone. It uses the same sign word as AccountQuery under a
     * different path.
     */
    @Override
    public void getUserInfo(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/getUser?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getUser" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/getGoodsNum for the stored phone with only the standard parameters.
     */
    @Override
    public void getGoodsNum(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getGoodsNum?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getGoodsNum" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Binds a push token to the stored phone. regId goes out raw as token, and platform is fixed
     * at 1 for every call from this method.
     */
    @Override
    public void postToken(String regId,
                          Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/bindToken?phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&token=" + regId);
        buffer.append("&platform=1");
        String sign = "bindToken" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches User/getRechargeShara. The sign word "getRechargeShara" is spelled exactly like the
     * path segment, and both must stay the same.
     */
    @Override
    public void getCZShare(Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getRechargeShara?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getRechargeShara" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Ad/getIndexPic for the stored phone with only the standard parameters.
     */
    @Override
    public void getHomepageAd(Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Ad/getIndexPic?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getIndexPic" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Searches Datk/getZyGoods with page and page_size as ints and search encoded by Uri.encode.
     * It has no order parameter, unlike GetTBCommody.
     */
    @Override
    public void GetMyTBCommody(int page, int pageSize, String search,
                               Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getZyGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&search=" + Uri.encode(search));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches one item from Datk/getZyGoodsDetail. The id is appended raw after the sign.
     */
    @Override
    public void GetZYCommodyDital(String id, Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyGoodsDetail?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getZyGoodsDetail" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&id=" + id);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches the coupon link for id from Datk/getZyQuanLink. The id is raw and is not in the
     * sign.
     */
    @Override
    public void GetZYCoupon(String id, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyQuanLink?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getZyQuanLink" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        buffer.append("&id=" + id);
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/getZyCate for the stored phone with only the standard parameters.
     */
    @Override
    public void GetZYTBMenu(Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyCate?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getZyCate" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists goods in a category through Datk/getZyCateGoods. Here cate_id, page and page_size come
     * before the sign, but that order does not matter because the sign covers none of them.
     */
    @Override
    public void GetZYTBMenuList(int pageNum, int pageSize, String cate_id,
                                Response.Listener<JSONObject> listener,
                                Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getZyCateGoods?");
        buffer.append("&phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&cate_id=" + cate_id);
        buffer.append("&page=" + pageNum);
        buffer.append("&page_size=" + pageSize);
        String sign = "getZyCateGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Calls More/jfSignIn for the stored phone. Every call sends one more request, and nothing
     * here stops repeats.
     */
    @Override
    public void GetSignIn(Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("More/jfSignIn?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "jfSignIn" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Searches Datk/getAllGoods with search encoded by Uri.encode. If search is null, the encode
     * call yields null and concatenation writes "null".
     */
    @Override
    public void GetAllGoods(String search,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getAllGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&search=" + Uri.encode(search));
        String sign = "getAllGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * The second GET request here. It fetches Union/getUserInfo with only the standard parameters
     * in the URL.
     */
    @Override
    public void getUserDeposit(Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getUserInfo?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getUserInfo" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Union/getSystem for the stored phone. It sends no paging or other arguments.
     */
    @Override
    public void getDepositSetting(Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getSystem?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getSystem" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Calls Union/getOrderUnion and sends its one argument under the key order_sn, unencoded. The
     * sign covers "getOrderUnion", config.phone, sign_key and agent_id.
     */
    @Override
    public void getAddDeposit(String price,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getOrderUnion?");
        buffer.append("phone=" + config.phone);
        buffer.append("&order_sn=" + price);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getOrderUnion" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sets the user's account through Union/setAccount. name_code is sent as type, customerId as
     * account and customerName as user, all unencoded.
     */
    @Override
    public void setAccount(String name_code, String customerId,
                           String customerName,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/setAccount?");
        buffer.append("phone=" + config.phone);
        buffer.append("&type=" + name_code);
        buffer.append("&account=" + customerId);
        buffer.append("&user=" + customerName);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "setAccount" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Submits Union/applyTx with price sent as given.
     */
    @Override
    public void getApplyTx(String price,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/applyTx?");
        buffer.append("phone=" + config.phone);
        buffer.append("&price=" + price);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "applyTx" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        // Zero retries: the single attempt ends after 15000 ms, and a timeout goes to
        // errorListener without a resend.
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 0, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Union/getCunKuanLog. page and page_size are ints written before agent_id.
     */
    @Override
    public void getCunKuanLog(int page, int pageSize,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getCunKuanLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCunKuanLog" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Union/getLiXiLog. It is built the same way as getCunKuanLog with a
     * different action word.
     */
    @Override
    public void getLiXiLog(int page, int pageSize,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLiXiLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getLiXiLog" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Union/getShenQinLog. Its paging parameters and signing match the other
     * Union log calls.
     */
    @Override
    public void getShenQinLog(int page, int pageSize,
                              Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getShenQinLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getShenQinLog" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Fx/getUserLower for the stored phone, with page and page_size as ints.
     */
    @Override
    public void getUserLower(int page, int pageSize,
                             Response.Listener<JSONObject> listener,
                             Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Fx/getUserLower?");
        buffer.append("phone=" + config.phone);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getUserLower" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Union/getLastToUser for the stored phone with only the standard parameters.
     */
    @Override
    public void getLastToUser(Response.Listener<JSONObject> listener,
                              Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLastToUser?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getLastToUser" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of Union/getLastCunKuanLog. Here agent_id comes before the paging parameters,
     * which does not affect the sign.
     */
    @Override
    public void getLastCunKuanLog(int page, int pageSize,
                                  Response.Listener<JSONObject> listener,
                                  Response.ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Union/getLastCunKuanLog?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pageSize);
        String sign = "getLastCunKuanLog" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a category list whose path depends on config.isJD. The query and sign are built
     * first without a path, and the prefix is chosen afterwards. With isJD true the URL is
     * REQUEST_SERVER + "Jdk/getCate?phone=...". The sign is identical on both branches.
     */
    @Override
    public void GetJinDMeua(Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCate?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCate" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        // isJD is read on every call. Changing it affects requests built afterwards, not one
        // already queued.
        if (config.isJD) {
            url = REQUEST_SERVER + "Jdk/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists a category's goods under the path chosen by config.isJD. pageNum is sent as page,
     * pageSize as page_size, and order and cate_id are raw.
     */
    @Override
    public void GetJinDMeuaGoods(int pageNum, int pageSize, String order,
                                 String cate_id, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCateGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + pageNum);
        buffer.append("&page_size=" + pageSize);
        buffer.append("&order=" + order);
        buffer.append("&cate_id=" + cate_id);
        String sign = "getCateGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.isJD) {
            url = REQUEST_SERVER + "Jdk/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches one goods detail, with gid raw, under the isJD-selected path. The sign word
     * "getGoodsDetail" is shared with GetTBCommodyDital.
     */
    @Override
    public void GetJinDGoodsDital(String gid, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getGoodsDetail?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&gid=" + gid);
        String sign = "getGoodsDetail" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.isJD) {
            url = REQUEST_SERVER + "Jdk/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a coupon link for gid under the isJD-selected path. It shares the sign word with
     * GetTBCoupon, and only the path distinguishes them.
     */
    @Override
    public void GetJinDGoodsquan(String gid, Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getQuanLink?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&gid=" + gid);
        String sign = "getQuanLink" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.isJD) {
            url = REQUEST_SERVER + "Jdk/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Searches goods under the isJD-selected path. search is encoded with Uri.encode, while order
     * is appended raw.
     */
    @Override
    public void GetJDGoods(int page, int pagesize, String search, String order,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&page=" + page);
        buffer.append("&page_size=" + pagesize);
        buffer.append("&search=" + Uri.encode(search));
        buffer.append("&order=" + order);
        String sign = "getGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.isJD) {
            url = REQUEST_SERVER + "Jdk/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Pinduoduo/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches Datk/getDdqGoods for the stored phone with only the standard parameters.
     */
    @Override
    public void GetDDQGoods(Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Datk/getDdqGoods?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getDdqGoods" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches the User/lottery link for the stored phone. The response comes back only through the
     * listener.
     */
    @Override
    public void GetChouJiangLink(Listener<JSONObject> listener,
                                 ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/lottery?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "lottery" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Trader login by login_name. The sign is "traderLogin" + login_name + sign_key, with no
     * agent_id and no phone, so config.phone need not be set. It always uses the Trader/ path
     * regardless of IsDL; AgentLogin is the Agent/ counterpart.
     */
    @Override
    public void TraderLogin(String login_name, String password, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("traderLogin?");
        buffer.append("login_name=" + login_name);
        buffer.append("&pwd=" + password);
        String sign = "traderLogin" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches trader data by login_name. config.IsDL picks the path prefix: true gives
     * REQUEST_SERVER + "Agent/getTrader?...", false gives "Trader/". The sign is the same on both
     * branches.
     */
    @Override
    public void GetTrader(String login_name, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTrader?");
        buffer.append("login_name=" + login_name);
        String sign = "getTrader" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        // IsDL is read at call time, so it has to be set to the right role before any of the
        // switching calls run.
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Changes a trader or agent password. login_name and pwd go out raw, and the path follows
     * config.IsDL.
     */
    @Override
    public void RePwd(String login_name, String pwd,
                      Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("rePwd?");
        buffer.append("login_name=" + login_name);
        buffer.append("&pwd=" + pwd);
        String sign = "rePwd" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists cards. Paging uses p and pageSize, not the page and page_size names of the user calls.
     * status is sent as is_actived, and search is encoded and sent under phone.
     */
    @Override
    public void GetCard(String login_name, int page, int pagesize,
                        int status, String search, Listener<JSONObject> listener,
                        ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCard?");
        buffer.append("login_name=" + login_name);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pagesize);
        buffer.append("&is_actived=" + status);
        buffer.append("&phone=" + Uri.encode(search));
        String sign = "getCard" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches commission data for login_name under the IsDL-selected path. It sends only
     * login_name and sign.
     */
    @Override
    public void getCommission(String login_name,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCommission?");
        buffer.append("login_name=" + login_name);
        String sign = "getCommission" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends order info for login_name and trader_id to REQUEST_SERVER_TBK. It ignores IsDL and the
     * Trader/Agent prefixes, so changing that base moves only this call.
     */
    @Override
    public void getOrderInfo(String login_name, String trader_id,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getOrderInfo?");
        buffer.append("login_name=" + login_name);
        buffer.append("&trader_id=" + trader_id);
        String sign = "getOrderInfo" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        // The TBK base already ends with a slash, so "getOrderInfo?..." follows it directly.
        String url = REQUEST_SERVER_TBK + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists users with filters. nickname is encoded and sent as long_name. regtime1, regtime2 and
     * id are raw, so a null among them becomes the text "null".
     */
    @Override
    public void getAllUser(String login_name, int page, int pagesize,
                           String regtime1, String regtime2,
                           String nickname, String id, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getUser?");
        buffer.append("login_name=" + login_name);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pagesize);
        buffer.append("&regtime1=" + regtime1);
        buffer.append("&regtime2=" + regtime2);
        buffer.append("&long_name=" + Uri.encode(nickname));
        buffer.append("&id=" + id);
        String sign = "getUser" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Recharges a user through RechargeToUser. user, card_num and card_pwd go out as
     * remit_longname, remit_cardnum and remit_cardpwd, and remark is always sent empty.
     */
    @Override
    public void RechargeToUser(String login_name, String user, String card_num,
                               String card_pwd, Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("RechargeToUser?");
        buffer.append("login_name=" + login_name);
        buffer.append("&remit_longname=" + user);
        buffer.append("&remit_cardnum=" + card_num);
        buffer.append("&remit_cardpwd=" + card_pwd);
        buffer.append("&remark=");
        String sign = "RechargeToUser" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        // Zero retries: one attempt, and a timeout goes to errorListener without resending the
        // recharge.
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 0, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches ads for login_name under the IsDL-selected path.
     */
    @Override
    public void getTraderAd(String login_name, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderAd?");
        buffer.append("login_name=" + login_name);
        String sign = "getTraderAd" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Searches cards with act fixed to search. card_num1 and card_num2 go as search_num_one and
     * search_num_two, card_type and valid are ints, and id is raw. frozenAll and unfrozenAll send
     * the same filter fields.
     */
    @Override
    public void getCardSearch(String login_name, int page, int pagesize,
                              String card_num1, String card_num2, int card_type, int valid,
                              String id, Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCardSearch?");
        buffer.append("login_name=" + login_name);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pagesize);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + card_num1);
        buffer.append("&search_num_two=" + card_num2);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + valid);
        buffer.append("&id=" + id);
        String sign = "getCardSearch" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches recharge data for login_name under the IsDL-selected path.
     */
    @Override
    public void getRecharge(String login_name, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getRecharge?");
        buffer.append("login_name=" + login_name);
        String sign = "getRecharge" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Submits a settlement with type and bill sent raw. The path follows IsDL.
     */
    @Override
    public void submitSettle(String login_name, String type, String bill,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("submitSettle?");
        buffer.append("login_name=" + login_name);
        buffer.append("&type=" + type);
        buffer.append("&bill=" + bill);
        String sign = "submitSettle" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        // Zero retries, so the settlement request is sent at most once. A timeout reaches
        // errorListener.
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 0, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Saves settlement details: type, account, realname and bank, all appended unencoded under the
     * IsDL-selected path.
     */
    @Override
    public void setSettleInfo(String login_name, String type, String account,
                              String realname, String bank, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("setSettleInfo?");
        buffer.append("login_name=" + login_name);
        buffer.append("&type=" + type);
        buffer.append("&account=" + account);
        buffer.append("&realname=" + realname);
        buffer.append("&bank=" + bank);
        String sign = "setSettleInfo" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Reads the settlement details that setSettleInfo saves, by login_name, under the
     * IsDL-selected path.
     */
    @Override
    public void getSettleInfo(String login_name, Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getSettleInfo?");
        buffer.append("login_name=" + login_name);
        String sign = "getSettleInfo" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Edits a trader: id, phone, commission, appId, appKey and cat_name are sent raw. The path
     * follows IsDL, whereas geteditTrader always uses Trader/.
     */
    @Override
    public void editTrader(String login_name, String id, String phone,
                           String commission, String appId, String appKey, String cat_name,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("editTrader?");
        buffer.append("login_name=" + login_name);
        buffer.append("&id=" + id);
        buffer.append("&phone=" + phone);
        buffer.append("&commission=" + commission);
        buffer.append("&appId=" + appId);
        buffer.append("&appKey=" + appKey);
        buffer.append("&cat_name=" + cat_name);
        String sign = "editTrader" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Uses the same action and sign word as editTrader but sends only login_name and id, and
     * always under Trader/ whatever IsDL holds.
     */
    @Override
    public void geteditTrader(String login_name, String id,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("editTrader?");
        buffer.append("login_name=" + login_name);
        buffer.append("&id=" + id);
        String sign = "editTrader" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Deletes a picture. The type argument becomes the parameter name itself with value 1, so type
     * "x" adds "&x=1". It always goes under Trader/.
     */
    @Override
    public void delPic(String login_name, String id, String type,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("delPic?");
        buffer.append("login_name=" + login_name);
        buffer.append("&id=" + id);
        // Because type is a key and not a value, it has to be a name the server accepts; an empty
        // type sends "&=1".
        buffer.append("&" + type + "=1");
        String sign = "delPic" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Updates trader profile text under Trader/: nick_name, description, cat_name, openingTime
     * (from duration) and servicePhone (from tel), all raw.
     */
    @Override
    public void uploadTrader(String login_name, String id, String nickname,
                             String desc, String pwd, String duration, String tel,
                             String catName, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadTrader?");
        buffer.append("login_name=" + login_name);
        buffer.append("&id=" + id);
        buffer.append("&nick_name=" + nickname);
        buffer.append("&description=" + desc);
        buffer.append("&cat_name=" + catName);
        // The password parameter is added only when TextUtil.isEmpty(pwd) is false, so an empty or
        // null pwd leaves it out and no password value is sent.
        if (!TextUtil.isEmpty(pwd)) {
            buffer.append("&password=" + pwd);
        }
        buffer.append("&openingTime=" + duration);
        buffer.append("&servicePhone=" + tel);
        String sign = "uploadTrader" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Overload that updates the trader's location under the same uploadTrader action and sign.
     * prove is sent as province and dest as address. The floats are written by Java's
     * float-to-string rule, so lat 31.5f becomes "31.5", and lon goes under lnt.
     */
    @Override
    public void uploadTrader(String login_name, String id, String prove,
                             String city, String dest, float lat, float lon,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadTrader?");
        buffer.append("login_name=" + login_name);
        buffer.append("&id=" + id);
        buffer.append("&province=" + prove);
        buffer.append("&city=" + city);
        buffer.append("&address=" + dest);
        buffer.append("&lat=" + lat);
        buffer.append("&lnt=" + lon);
        String sign = "uploadTrader" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Uploads ads with caller-chosen parameter names. key1 and key2 become keys and ad1 and ad2
     * their values, so key1 "k" with ad1 "v" adds "&k=v". The sign word is "uploadAd", and the
     * path follows IsDL.
     */
    @Override
    public void editAd(String login_name, String id, String key1, String ad1,
                       String key2, String ad2, Listener<JSONObject> listener,
                       ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + login_name);
        buffer.append("&id=" + id);
        // If key1 and key2 are equal, the query carries the same key twice.
        buffer.append("&" + key1 + "=" + ad1);
        buffer.append("&" + key2 + "=" + ad2);
        String sign = "uploadAd" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Deletes an ad by id under the IsDL-selected path.
     */
    @Override
    public void delAd(String login_name, String id,
                      Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("delAd?");
        buffer.append("login_name=" + login_name);
        buffer.append("&id=" + id);
        String sign = "delAd" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of withdrawals, with p and pageSize ints, under the IsDL-selected path.
     */
    @Override
    public void getWithdraw(String login_name, int page, int pagesize,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getWithdraw?");
        buffer.append("login_name=" + login_name);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pagesize);
        String sign = "getWithdraw" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of orders. The status string is sent under the key type, with p and pageSize
     * as ints.
     */
    @Override
    public void getDtkOrder(String login_name, String status, int page,
                            int pagesize, Listener<JSONObject> listener,
                            ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getDtkOrder?");
        buffer.append("login_name=" + login_name);
        buffer.append("&type=" + status);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pagesize);
        String sign = "getDtkOrder" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists coupons under Trader/. consume is an int filter sent before the paging values.
     */
    @Override
    public void couponList(String login_name, int consume, int page,
                           int pagesize, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponList?");
        buffer.append("login_name=" + login_name);
        buffer.append("&consume=" + consume);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pagesize);
        String sign = "couponList" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Cancels the coupon identified by number, raw, under Trader/.
     */
    @Override
    public void couponCancel(String login_name, String number,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponCancel?");
        buffer.append("login_name=" + login_name);
        buffer.append("&number=" + number);
        String sign = "couponCancel" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches couponCancelPrice for login_name under Trader/.
     */
    @Override
    public void couponCancelPrice(String login_name,
                                  Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponCancelPrice?");
        buffer.append("login_name=" + login_name);
        String sign = "couponCancelPrice" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches couponStatus for login_name under Trader/.
     */
    @Override
    public void couponStatus(String login_name, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponStatus?");
        buffer.append("login_name=" + login_name);
        String sign = "couponStatus" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Creates or updates a coupon under Trader/. start and end go as starttime and endtime, price
     * and total are raw strings, status is an int, and id is raw.
     */
    @Override
    public void couponSet(String login_name, String title, String start,
                          String end, String price, String total, int status, String id,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponSet?");
        buffer.append("login_name=" + login_name);
        buffer.append("&title=" + title);
        buffer.append("&starttime=" + start);
        buffer.append("&endtime=" + end);
        buffer.append("&price=" + price);
        buffer.append("&total=" + total);
        buffer.append("&status=" + status);
        buffer.append("&id=" + id);
        String sign = "couponSet" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches couponInfo for login_name under Trader/.
     */
    @Override
    public void couponInfo(String login_name, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("couponInfo?");
        buffer.append("login_name=" + login_name);
        String sign = "couponInfo" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches getTraderInfo for login_name, always under Trader/.
     */
    @Override
    public void getTraderInfo(String login_name,
                              Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderInfo?");
        buffer.append("login_name=" + login_name);
        String sign = "getTraderInfo" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Posts to the caller's URL exactly as given, with no base, no sign and no added parameters.
     * The URL must be complete and already encoded.
     */
    @Override
    public void getPddImagList(String url,
                               Listener<JSONObject> listener, ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists traders through User/listTrader with the stored phone. lng goes under lnt and before
     * lat, and the floats are written in Java's float-to-string form. province, city, district,
     * type and cat_name are raw.
     */
    @Override
    public void nearTrader(int page, int pageSize, float lng, float lat,
                           String province, String city, String district, String type,
                           String cat_name, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/listTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        buffer.append("&type=" + type);
        buffer.append("&cat_name=" + cat_name);
        String sign = "listTrader" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String uri = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                uri, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Same action, parameters and sign as nearTrader, with search added after cat_name and encoded
     * by Uri.encode.
     */
    @Override
    public void SearchTrader(int page, int pageSize, float lng, float lat,
                             String province, String city, String district, String type,
                             String cat_name, String search, Listener<JSONObject> listener,
                             ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/listTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        buffer.append("&type=" + type);
        buffer.append("&cat_name=" + cat_name);
        buffer.append("&search=" + Uri.encode(search));
        String sign = "listTrader" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String uri = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                uri, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Lists User/hotTrader near lng and lat for the stored phone. It has no type or cat_name
     * filters.
     */
    @Override
    public void hotTrader(int page, int pageSize, float lng, float lat,
                          String province, String city, String district,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/hotTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pageSize);
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        String sign = "hotTrader" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String uri = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                uri, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * User-side trader detail signed with config.phone and agent_id. GetTrader and the agent
     * overload below sign the same word with a login_name instead. Location values are sent raw.
     */
    @Override
    public void getTrader(String id, float lng, float lat, String province,
                          String city, String district, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getTrader?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        buffer.append("&id=" + id);
        buffer.append("&lnt=" + lng);
        buffer.append("&lat=" + lat);
        buffer.append("&province=" + province);
        buffer.append("&city=" + city);
        buffer.append("&district=" + district);
        String sign = "getTrader" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String uri = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                uri, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Claims or fetches a coupon for a trader, sending id under the key trader_id, signed with the
     * stored phone.
     */
    @Override
    public void getCoupon(String id, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getCoupon?");
        buffer.append("phone=" + config.phone);
        buffer.append("&trader_id=" + id);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCoupon" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String uri = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                uri, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches User/getCouponList for the stored phone with only the standard parameters.
     */
    @Override
    public void getCouponList(Listener<JSONObject> listener,
                              ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("User/getCouponList?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCouponList" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String uri = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                uri, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Agent login by login_name and pwd, signed without agent_id. It always uses Agent/ regardless
     * of IsDL.
     */
    @Override
    public void AgentLogin(String login_name, String pwd,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("agentLogin?");
        buffer.append("login_name=" + login_name);
        buffer.append("&pwd=" + pwd);
        String sign = "agentLogin" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches agent data for login_name, always under Agent/.
     */
    @Override
    public void getAgent(String login_name, Listener<JSONObject> listener,
                         ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getAgent?");
        buffer.append("login_name=" + login_name);
        String sign = "getAgent" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Agent-side trader search. nickname is encoded and sent as trader_name, while phone and time
     * go raw as phone and date.
     */
    @Override
    public void getTrader(String login_name, String nickname, String phone,
                          String time, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTrader?");
        buffer.append("login_name=" + login_name);
        buffer.append("&trader_name=" + Uri.encode(nickname));
        buffer.append("&phone=" + phone);
        buffer.append("&date=" + time);
        String sign = "getTrader" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches a page of users for an agent under Agent/, with p and pageSize as ints.
     */
    @Override
    public void getDlUser(String login_name, int page, int pagesize,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getUser?");
        buffer.append("login_name=" + login_name);
        buffer.append("&p=" + page);
        buffer.append("&pageSize=" + pagesize);
        String sign = "getUser" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Applies frozenAll to the cards matched by the same filter fields as getCardSearch, with
     * longname sent under id.
     */
    @Override
    public void frozenAll(String login_name, String card_num1, String card_num2,
                          int card_type, int valid, String longname,
                          Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("frozenAll?");
        buffer.append("login_name=" + login_name);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + card_num1);
        buffer.append("&search_num_two=" + card_num2);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + valid);
        buffer.append("&id=" + longname);
        String sign = "frozenAll" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Applies unfrozenAll to the cards matched by the same filter fields, with longname under id.
     */
    @Override
    public void unfrozenAll(String login_name, String card_num1,
                            String card_num2, int card_type, int valid, String longname,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("unfrozenAll?");
        buffer.append("login_name=" + login_name);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + card_num1);
        buffer.append("&search_num_two=" + card_num2);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + valid);
        buffer.append("&id=" + longname);
        String sign = "unfrozenAll" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Applies autoHb to the filtered cards. longname is sent under tdId, not id.
     */
    @Override
    public void autoHb(String login_name, String card_num1, String card_num2,
                       int card_type, int valid, String longname,
                       Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("autoHb?");
        buffer.append("login_name=" + login_name);
        buffer.append("&act=search");
        buffer.append("&search_num_one=" + card_num1);
        buffer.append("&search_num_two=" + card_num2);
        buffer.append("&card_type=" + card_type);
        buffer.append("&search_baoyue=" + valid);
        buffer.append("&tdId=" + longname);
        String sign = "autoHb" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Sends card_num1 as remit_cardnum and card_num2 as remit_cardpwd to getAgentAd under Agent/.
     */
    @Override
    public void getAgentAd(String login_name, String card_num1,
                           String card_num2, Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getAgentAd?");
        buffer.append("login_name=" + login_name);
        buffer.append("&remit_cardnum=" + card_num1);
        buffer.append("&remit_cardpwd=" + card_num2);
        String sign = "getAgentAd" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Adds a trader under Agent/. The agent_id here is the caller's argument, not
     * Configure.agent_id, and it is not in the sign. nickName goes as trader_name and servicePhone
     * as phone.
     */
    @Override
    public void addTrader(String login_name, String nickName,
                          String servicePhone, String reserved, String commission,
                          String agent_id, String appId, String appKey,
                          String cat_name, Listener<JSONObject> listener,
                          ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("addTrader?");
        buffer.append("login_name=" + login_name);
        buffer.append("&trader_name=" + nickName);
        buffer.append("&phone=" + servicePhone);
        buffer.append("&commission=" + commission);
        buffer.append("&agent_id=" + agent_id);
        buffer.append("&appId=" + appId);
        buffer.append("&appKey=" + appKey);
        buffer.append("&cat_name=" + cat_name);
        String sign = "addTrader" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches getAgentInfo for login_name under Agent/.
     */
    @Override
    public void getAgentInfo(String login_name,
                             Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getAgentInfo?");
        buffer.append("login_name=" + login_name);
        String sign = "getAgentInfo" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches getTraderSettleInfo for login_name under Agent/.
     */
    @Override
    public void getTraderSettleInfo(String login_name,
                                    Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getTraderSettleInfo?");
        buffer.append("login_name=" + login_name);
        String sign = "getTraderSettleInfo" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Audits a trader settlement: rec_id and the int status are sent, and remark goes raw as
     * audit_remark.
     */
    @Override
    public void auditTraderSettle(String login_name, String rec_id,
                                  int status, String remark, Listener<JSONObject> listener,
                                  ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("auditTraderSettle?");
        buffer.append("login_name=" + login_name);
        buffer.append("&rec_id=" + rec_id);
        buffer.append("&status=" + status);
        buffer.append("&audit_remark=" + remark);
        String sign = "auditTraderSettle" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Agent/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Stores an ad text as txt1 through uploadAd. The path follows IsDL.
     */
    @Override
    public void setTextMsg(String login_name, String txt, String id,
                           Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + login_name);
        buffer.append("&txt1=" + txt);
        // TextUtils.isEmpty is true for both null and "", so either value leaves id out of the
        // query.
        if (!TextUtils.isEmpty(id)) {
            buffer.append("&id=" + id);
        }
        String sign = "uploadAd" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Stores a hotline number through uploadAd using the same id rule as setTextMsg, under the
     * IsDL-selected path.
     */
    @Override
    public void setHostLine(String login_name, String tel, String id,
                            Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("uploadAd?");
        buffer.append("login_name=" + login_name);
        buffer.append("&hotline=" + tel);
        if (!TextUtils.isEmpty(id)) {
            buffer.append("&id=" + id);
        }
        String sign = "uploadAd" + login_name + Configure.sign_key;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url;
        if (config.IsDL) {
            url = REQUEST_SERVER + "Agent/" + buffer.toString();
        } else {
            url = REQUEST_SERVER + "Trader/" + buffer.toString();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches news from NEWS_URL with type and Configure.news_app_key. No phone, agent id or sign
     * is sent, and type is appended raw.
     */
    @Override
    public void GetNews(String type, Listener<JSONObject> listener,
                        ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(NEWS_URL + "?");
        buffer.append("type=" + type);
        buffer.append("&key=" + Configure.news_app_key);
        String url = buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches App/navlist for the stored phone with only the standard parameters.
     */
    @Override
    public void GetNavList(Listener<JSONObject> listener,
                           ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("App/navlist?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "navlist" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches getCate under Trader/ but signs it user-style, with config.phone and agent_id,
     * instead of with a login_name.
     */
    @Override
    public void GetSj_MeuaList(Listener<JSONObject> listener,
                               ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("getCate?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "getCate" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + "Trader/" + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches App/hottagList for the stored phone with only the standard parameters.
     */
    @Override
    public void hottagList(Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("App/hottagList?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "hottagList" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

    /**
     * Fetches App/welcome for the stored phone. Like every method here, it reports back only
     * through the listeners.
     */
    @Override
    public void getLocalHost(Listener<JSONObject> listener, ErrorListener errorListener) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("App/welcome?");
        buffer.append("phone=" + config.phone);
        buffer.append("&agent_id=" + Configure.agent_id);
        String sign = "welcome" + config.phone + Configure.sign_key
                + Configure.agent_id;
        buffer.append("&sign=" + MD5.toMD5(sign));
        String url = REQUEST_SERVER + buffer.toString();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                url, null, listener, errorListener);
        request.setRetryPolicy(new DefaultRetryPolicy(
                REQUEST_TIMEOUT, 1, 1.0f));
        requestQueue.add(request);
    }

}
