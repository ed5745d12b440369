/*
 * Declares every server call the app makes, each taking a Volley success listener that receives
 * the parsed JSON answer and an error listener that receives the failure; all methods are void, so
 * results arrive only through these callbacks. Many calls take no phone argument and send the
 * phone held in UserConfig.instance() instead, so that phone must be set before they are made. The
 * calls fall into groups for end users, coupon goods, deposits, merchants (first argument
 * login_name) and agents. Several methods share one server path and differ only in the fields they
 * send, so the method chosen decides what the server is told.
 */
package com.talsalia.huikebao_hs.net;

import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.io.File;

import org.json.JSONObject;

public interface AppAction {

    /**
     * JobsTest calls VerifyCode first and then Register with the same phone; the code reaches
     * User/userReg as vcode alongside phone and pwd.
     */
    void Register(String phone, String pwd, String vcode,
                  Response.Listener<JSONObject> listener,
                  Response.ErrorListener errorListener);

    /**
     * The phone sent to User/userLogin is this argument, not UserConfig's phone; AppTest logs in
     * with a number different from the one in UserConfig.
     */
    void Login(String phone, String pwd,
               Response.Listener<JSONObject> listener,
               Response.ErrorListener errorListener);

    /**
     * There is no caller parameter: JobsTest expects Voip/call to get caller from UserConfig's
     * phone and called from this argument.
     */
    void OutGoingCall(String called, Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener);

    /**
     * Here phone is sent both as phone and as to, in place of UserConfig's phone. JobsTest also
     * requires the Pay/recharge request to give up after its first timeout instead of being
     * retried, so a slow reply does not lead to the same card being submitted twice.
     */
    void AccountRecharge(String phone, String cardnum, String cardpwd,
                         String id, String type,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener);

    void AccountQuery(Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener);

    void AccountInfo(Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    void AccountMore(Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    /**
     * JobsTest passes 0 as timeStamp and still expects Msg/sendMsg to carry Configure.vcode_time
     * as its time field.
     */
    void VerifyCode(String phone, String timeStamp,
                    Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    void BackPwd(String phone, String code,
                 Response.Listener<JSONObject> listener,
                 Response.ErrorListener errorListener);

    /**
     * BackPwd names the phone, but ReTakePwd does not: User/rePwd gets code as vcode, newPwd as
     * pwd and UserConfig's phone, so that phone must already hold the number used in BackPwd.
     */
    void ReTakePwd(String code, String newPwd,
                   Response.Listener<JSONObject> listener,
                   Response.ErrorListener errorListener);

    void GetHelpInfo(Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    /**
     * More/updateApp gets version as v plus a fixed model of android.
     */
    void UpdateVersion(String version,
                       Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener);

    void GetAboutInfo(Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener);

    void GetFoundUrl(Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    void GetBackNum(Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    /**
     * page is a string here and is sent as p on Voip/callLog.
     */
    void loadCallRecord(String page,
                        Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener);

    void GetTBMenu(Response.Listener<JSONObject> listener,
                   Response.ErrorListener errorListener);

    /**
     * search and order are free text; JobsTest sends a search with spaces, an ampersand and
     * Chinese characters and expects Datk/getGoods to receive it unchanged, together with page and
     * pageSize as page and page_size.
     */
    void GetTBCommody(int page, int pageSize, String search,
                      String order, Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener);

    /**
     * Reaches the same path as GetTBCommody, Datk/getGoods, and is told apart only by the extra
     * type field.
     */
    void GetTopCommody(int page, int pagesize, String search,
                       String order, String type,
                       Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener);

    void GetTBCommodyDital(String gid,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener);

    void GetTBRecomment(Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener);

    /**
     * Datk/getCateGoods gets cate_id, page and order as given.
     */
    void GetTBListCommody(String cate_id, int page, int pagesize,
                          String order, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener);

    void GetTBCoupon(String gid, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    /**
     * GetTBListMsg reads Datk/getOrderInfo by order_sn; the merchant call getOrderInfo reaches the
     * different path Datk2/getOrderInfo.
     */
    void GetTBListMsg(String order_sn,
                      Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener);

    void GetTBListReward(String order_sn,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener);

    void GetMyTbQuan(int page, int pagesize,
                     Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    /**
     * JobsTest expects Fx/uploadUserInfo to receive the file's contents as the usericon field,
     * with nickname beside it.
     */
    void UploadFile(String nickname, File file,
                    Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    void GetCZorder(int page, int pagesize,
                    Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    /**
     * JobsTest checks that contents holding an ampersand and Chinese text reach More/feedBack
     * unchanged.
     */
    void postSuggest(String contents,
                     Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    void getNewsFromServer(Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener);

    void getUserInfo(Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    void getGoodsNum(Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    /**
     * User/bindToken gets regId as token and a fixed platform field of 1.
     */
    void postToken(String regId,
                   Response.Listener<JSONObject> listener,
                   Response.ErrorListener errorListener);

    void getCZShare(Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    void getHomepageAd(Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener);

    void GetMyTBCommody(int page, int pageSize, String search,
                        Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener);

    void GetZYCommodyDital(String id, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener);

    void GetZYCoupon(String id, Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    void GetZYTBMenu(Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    /**
     * pageNum is sent as page and pageSize as page_size on Datk/getZyCateGoods.
     */
    void GetZYTBMenuList(int pageNum, int pageSize, String cate_id,
                         Response.Listener<JSONObject> listener,
                         Response.ErrorListener errorListener);

    void GetSignIn(Response.Listener<JSONObject> listener,
                   Response.ErrorListener errorListener);

    void GetAllGoods(String search,
                     Response.Listener<JSONObject> listener,
                     Response.ErrorListener errorListener);

    void getUserDeposit(Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener);

    void getDepositSetting(Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener);

    void getAddDeposit(String price,
                       Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener);

    /**
     * Union/setAccount gets name_code as type, customerId as account and customerName as user.
     */
    void setAccount(String name_code, String customerId,
                    String customerName,
                    Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    /**
     * Requests a withdrawal on Union/applyTx; like AccountRecharge, JobsTest requires this request
     * to give up after a timeout rather than be sent again.
     */
    void getApplyTx(String price,
                    Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    void getCunKuanLog(int page, int pageSize,
                       Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener);

    void getLiXiLog(int page, int pageSize,
                    Response.Listener<JSONObject> listener,
                    Response.ErrorListener errorListener);

    void getShenQinLog(int page, int pageSize,
                       Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener);

    void getUserLower(int page, int pageSize,
                      Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener);

    void getLastToUser(Response.Listener<JSONObject> listener,
                       Response.ErrorListener errorListener);

    void getLastCunKuanLog(int page, int pageSize,
                           Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener);

    void GetJinDMeua(Listener<JSONObject> listener,
                     ErrorListener errorListener);

    /**
     * JobsTest expects GetJinDMeuaGoods, GetJDGoods, GetJinDGoodsDital and GetJinDGoodsquan to
     * reach paths under Pinduoduo/, sending cate_id, order and paging for the lists and gid for
     * the single item.
     */
    void GetJinDMeuaGoods(int pageNum, int pageSize, String order,
                          String cate_id, Listener<JSONObject> listener,
                          ErrorListener errorListener);

    void GetJinDGoodsDital(String gid, Listener<JSONObject> listener,
                           ErrorListener errorListener);

    void GetJinDGoodsquan(String gid, Listener<JSONObject> listener,
                          ErrorListener errorListener);

    void GetJDGoods(int page, int pagesize, String search, String order,
                    Listener<JSONObject> listener, ErrorListener errorListener);

    void GetDDQGoods(Listener<JSONObject> listener,
                     ErrorListener errorListener);

    void GetChouJiangLink(Listener<JSONObject> listener,
                          ErrorListener errorListener);

    /**
     * Merchant calls from here on take login_name as their first argument; TraderLogin sends it
     * with password as pwd to Trader/traderLogin.
     */
    void TraderLogin(String login_name, String password, Listener<JSONObject> listener,
                     ErrorListener errorListener);

    /**
     * Three methods share this name up to case and are picked by argument list:
     * GetTrader(login_name) reaches Trader/getTrader, getTrader with coordinates reaches
     * User/getTrader, and getTrader with nickname, phone and time reaches Agent/getTrader.
     */
    void GetTrader(String login_name, Listener<JSONObject> listener,
                   ErrorListener errorListener);

    void RePwd(String login_name, String pwd,
               Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Trader/getCard gets page as p, pagesize as pageSize, status as is_actived and search as
     * phone.
     */
    void GetCard(String login_name, int page, int pagesize,
                 int status, String search, Listener<JSONObject> listener,
                 ErrorListener errorListener);

    void getCommission(String login_name,
                       Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Sends trader_id to Datk2/getOrderInfo.
     */
    void getOrderInfo(String login_name, String trader_id,
                      Listener<JSONObject> listener, ErrorListener errorListener);

    void getAllUser(String login_name, int page, int pagesize,
                    String regtime1, String regtime2,
                    String nickname, String id, Listener<JSONObject> listener,
                    ErrorListener errorListener);

    /**
     * Trader/RechargeToUser gets user as remit_longname, card_num as remit_cardnum and card_pwd as
     * remit_cardpwd; JobsTest also requires that a timed-out request is not sent again.
     */
    void RechargeToUser(String login_name, String user, String card_num,
                        String card_pwd, Listener<JSONObject> listener,
                        ErrorListener errorListener);

    void getTraderAd(String login_name, Listener<JSONObject> listener,
                     ErrorListener errorListener);

    /**
     * Trader/getCardSearch always carries act=search, with card_num1 and card_num2 as
     * search_num_one and search_num_two, card_type as is, valid as search_baoyue and id as is.
     */
    void getCardSearch(String login_name, int page, int pagesize,
                       String card_num1, String card_num2, int card_type, int valid,
                       String id, Listener<JSONObject> listener, ErrorListener errorListener);

    void getRecharge(String login_name, Listener<JSONObject> listener,
                     ErrorListener errorListener);

    /**
     * Trader/submitSettle gets type and bill; it is the third money-moving call whose timed-out
     * request JobsTest requires to give up instead of being retried.
     */
    void submitSettle(String login_name, String type, String bill,
                      Listener<JSONObject> listener, ErrorListener errorListener);

    void setSettleInfo(String login_name, String type, String account,
                       String realname, String bank, Listener<JSONObject> listener,
                       ErrorListener errorListener);

    void getSettleInfo(String login_name, Listener<JSONObject> listener,
                       ErrorListener errorListener);

    /**
     * editTrader and geteditTrader both reach Trader/editTrader; only editTrader adds phone,
     * commission, appId, appKey and cat_name beside id.
     */
    void editTrader(String login_name, String id, String phone,
                    String commission, String appId, String appKey, String cat_name,
                    Listener<JSONObject> listener, ErrorListener errorListener);

    void geteditTrader(String login_name, String id,
                       Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * The value of type becomes a field name set to 1: type logo sends logo=1 together with id.
     */
    void delPic(String login_name, String id, String type,
                Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * This overload sends nickname as nick_name, desc as description, pwd as password, duration as
     * openingTime, tel as servicePhone and catName as cat_name to Trader/uploadTrader.
     */
    void uploadTrader(String login_name, String id, String nickname,
                      String desc, String pwd, String duration, String tel,
                      String catName, Listener<JSONObject> listener,
                      ErrorListener errorListener);

    /**
     * Same path as the overload above but for location: prove is sent as province, dest as
     * address, lat as lat and lon as lnt. Note the argument order lat before lon, the reverse of
     * nearTrader and the others below, which take lng first.
     */
    void uploadTrader(String login_name, String id, String prove,
                      String city, String dest, float lat, float lon,
                      Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * editAd, setTextMsg and setHostLine all reach Trader/uploadAd, sending ad1 and ad2, txt1, or
     * hotline respectively, so the fields sent tell the server which change is meant.
     */
    void editAd(String login_name, String id, String key1, String ad1,
                String key2, String ad2, Listener<JSONObject> listener,
                ErrorListener errorListener);

    void delAd(String login_name, String id,
               Listener<JSONObject> listener, ErrorListener errorListener);

    void getWithdraw(String login_name, int page, int pagesize,
                     Listener<JSONObject> listener, ErrorListener errorListener);

    void getDtkOrder(String login_name, String status, int page,
                     int pagesize, Listener<JSONObject> listener,
                     ErrorListener errorListener);

    void couponList(String login_name, int consume, int page,
                    int pagesize, Listener<JSONObject> listener,
                    ErrorListener errorListener);

    void couponCancel(String login_name, String number,
                      Listener<JSONObject> listener, ErrorListener errorListener);

    void couponCancelPrice(String login_name,
                           Listener<JSONObject> listener, ErrorListener errorListener);

    void couponStatus(String login_name, Listener<JSONObject> listener,
                      ErrorListener errorListener);

    /**
     * Trader/couponSet gets start as starttime and end as endtime; the other arguments keep their
     * names, with status and id sent as text.
     */
    void couponSet(String login_name, String title, String start,
                   String end, String price, String total, int status, String id,
                   Listener<JSONObject> listener, ErrorListener errorListener);

    void couponInfo(String login_name, Listener<JSONObject> listener,
                    ErrorListener errorListener);

    void getTraderInfo(String login_name,
                       Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Takes a finished URL instead of parts: the caller adds phone, agent_id, gid and a sign that
     * JobsTest computes as MD5 of the method name, phone, Configure.sign_key and
     * Configure.agent_id joined in that order.
     */
    void getPddImagList(String url,
                        Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * User/listTrader gets page as p, pageSize as pageSize and lng as lnt; JobsTest expects 120.5f
     * to arrive as the text 120.5. SearchTrader reaches the same path with an added search field.
     */
    void nearTrader(int page, int pageSize, float lng, float lat,
                    String province, String city, String district, String type,
                    String cat_name, Listener<JSONObject> listener,
                    ErrorListener errorListener);

    void SearchTrader(int page, int pageSize, float lng, float lat,
                      String province, String city, String district, String type,
                      String cat_name, String search, Listener<JSONObject> listener,
                      ErrorListener errorListener);

    void hotTrader(int page, int pageSize, float lng, float lat,
                   String province, String city, String district,
                   Listener<JSONObject> listener, ErrorListener errorListener);

    void getTrader(String id, float lng, float lat, String province,
                   String city, String district, Listener<JSONObject> listener,
                   ErrorListener errorListener);

    /**
     * User/getCoupon gets id as trader_id.
     */
    void getCoupon(String id, Listener<JSONObject> listener,
                   ErrorListener errorListener);

    void getCouponList(Listener<JSONObject> listener,
                       ErrorListener errorListener);

    /**
     * Agent calls from here on also start with login_name; AgentLogin sends pwd to
     * Agent/agentLogin.
     */
    void AgentLogin(String login_name, String pwd,
                    Listener<JSONObject> listener, ErrorListener errorListener);

    void getAgent(String login_name, Listener<JSONObject> listener,
                  ErrorListener errorListener);

    /**
     * Agent/getTrader gets nickname as trader_name, phone as is and time as date.
     */
    void getTrader(String login_name, String nickname, String phone,
                   String time, Listener<JSONObject> listener,
                   ErrorListener errorListener);

    void getDlUser(String login_name, int page, int pagesize,
                   Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * frozenAll and unfrozenAll send card_num1 and card_num2 as search_num_one and search_num_two,
     * valid as search_baoyue and longname as id; autoHb sends the same card fields but longname as
     * tdId.
     */
    void frozenAll(String login_name, String card_num1, String card_num2,
                   int card_type, int valid, String longname,
                   Listener<JSONObject> listener, ErrorListener errorListener);

    void unfrozenAll(String login_name, String card_num1,
                     String card_num2, int card_type, int valid, String longname,
                     Listener<JSONObject> listener, ErrorListener errorListener);

    void autoHb(String login_name, String card_num1, String card_num2,
                int card_type, int valid, String longname,
                Listener<JSONObject> listener, ErrorListener errorListener);

    void getAgentAd(String login_name, String card_num1,
                    String card_num2, Listener<JSONObject> listener,
                    ErrorListener errorListener);

    /**
     * Agent/addTrader gets nickName as trader_name and servicePhone as phone; JobsTest passes an
     * empty reserved and does not check it.
     */
    void addTrader(String login_name, String nickName,
                   String servicePhone, String reserved, String commission,
                   String agent_id, String appId, String appKey,
                   String cat_name, Listener<JSONObject> listener,
                   ErrorListener errorListener);

    void getAgentInfo(String login_name,
                      Listener<JSONObject> listener, ErrorListener errorListener);

    void getTraderSettleInfo(String login_name,
                             Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Agent/auditTraderSettle gets rec_id and status as is and remark as audit_remark.
     */
    void auditTraderSettle(String login_name, String rec_id,
                           int status, String remark, Listener<JSONObject> listener,
                           ErrorListener errorListener);

    void setTextMsg(String login_name, String txt, String id,
                    Listener<JSONObject> listener, ErrorListener errorListener);

    void setHostLine(String login_name, String tel, String id,
                     Listener<JSONObject> listener, ErrorListener errorListener);

    /**
     * Unlike the other calls, JobsTest expects this answer to carry error_code and result rather
     * than code, path and data.
     */
    void GetNews(String type, Listener<JSONObject> listener,
                 ErrorListener errorListener);

    void GetNavList(Listener<JSONObject> listener,
                    ErrorListener errorListener);

    void GetSj_MeuaList(Listener<JSONObject> listener,
                        ErrorListener errorListener);

    void hottagList(Listener<JSONObject> listener, ErrorListener errorListener);

    void getLocalHost(Listener<JSONObject> listener, ErrorListener errorListener);
}
