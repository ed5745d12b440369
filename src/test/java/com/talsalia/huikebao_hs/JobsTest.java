/*
 * Sends each AppActionImpl call to the test server and checks the path it reached and the fields
 * it carried, grouped by feature in each test method. Every check goes through expect, which needs
 * code 1, the path and each listed field; fields left out are not checked. Calls that send
 * UserConfig's phone are checked against PHONE, which resetUser restores before each test, so the
 * tests do not depend on their order. SHOP and AGENT are the login names the merchant and agent
 * calls are made under.
 */
package com.talsalia.huikebao_hs;

import static org.junit.Assert.assertEquals;

import com.talsalia.huikebao_hs.entity.Configure;
import com.talsalia.huikebao_hs.tools.MD5;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;

/** One test a job of shared/JOBS.md; jobs 1 and 3 are in AppTest. */
public class JobsTest extends ActionTestBase {

    private static final String SHOP = "shop1";
    private static final String AGENT = "agent1";

    @Test
    public void register() throws Exception {
        expect("Msg/sendMsg", (action, ok, error) -> action.VerifyCode("13900000003", "0", ok, error),
                "phone", "13900000003", "time", Configure.vcode_time);
        expect("User/userReg", (action, ok, error) -> action.Register("13900000003", "pw", "1234", ok, error),
                "phone", "13900000003", "pwd", "pw", "vcode", "1234");
    }

    @Test
    public void password() throws Exception {
        // BackPwd names 13900000004, but the follow-up ReTakePwd is checked for PHONE, because it
        // takes its phone from UserConfig and not from the earlier call.
        expect("User/findPwd", (action, ok, error) -> action.BackPwd("13900000004", "5678", ok, error),
                "phone", "13900000004", "vcode", "5678");
        expect("User/rePwd", (action, ok, error) -> action.ReTakePwd("5678", "newpw", ok, error),
                "phone", PHONE, "pwd", "newpw", "vcode", "5678");
    }

    @Test
    public void account() throws Exception {
        // AccountQuery and getUserInfo take only callbacks, so the phone from UserConfig is the
        // one field they can be checked on.
        expect("User/getUser", (action, ok, error) -> action.AccountQuery(ok, error), "phone", PHONE);
        expect("Fx/getUser", (action, ok, error) -> action.getUserInfo(ok, error), "phone", PHONE);
        // UploadFile takes a File, so a real temporary file is written; deleteOnExit removes it
        // when the JVM ends.
        File icon = File.createTempFile("icon", ".png");
        icon.deleteOnExit();
        Files.write(icon.toPath(), "icon bytes".getBytes(StandardCharsets.UTF_8));
        // The upload passes only if the file's exact contents arrive as usericon.
        expect("Fx/uploadUserInfo", (action, ok, error) -> action.UploadFile("nick", icon, ok, error),
                "nickname", "nick", "usericon", "icon bytes");
        // Page 2 rather than 1 shows that page is taken from the argument and not defaulted.
        expect("Fx/getUserLower", (action, ok, error) -> action.getUserLower(2, 10, ok, error),
                "page", "2", "page_size", "10");
        expect("User/bindToken", (action, ok, error) -> action.postToken("reg1", ok, error),
                "token", "reg1", "platform", "1");
    }

    @Test
    public void homeContent() throws Exception {
        // Every call in this test takes only callbacks, so each one is identified by its path and
        // by the phone taken from UserConfig.
        expect("Ad/getAd", (action, ok, error) -> action.AccountInfo(ok, error), "phone", PHONE);
        expect("More/moreIco", (action, ok, error) -> action.AccountMore(ok, error), "phone", PHONE);
        expect("Ad/getIndexPic", (action, ok, error) -> action.getHomepageAd(ok, error), "phone", PHONE);
        expect("Ad/getFindUrl", (action, ok, error) -> action.GetFoundUrl(ok, error), "phone", PHONE);
        expect("App/welcome", (action, ok, error) -> action.getLocalHost(ok, error), "phone", PHONE);
        expect("App/navlist", (action, ok, error) -> action.GetNavList(ok, error), "phone", PHONE);
        expect("App/hottagList", (action, ok, error) -> action.hottagList(ok, error), "phone", PHONE);
        expect("Ad/getNews", (action, ok, error) -> action.getNewsFromServer(ok, error), "phone", PHONE);
    }

    @Test
    public void calls() throws Exception {
        // Shows that caller comes from UserConfig while called is the argument.
        expect("Voip/call", (action, ok, error) -> action.OutGoingCall("13900000005", ok, error),
                "caller", PHONE, "called", "13900000005");
        expect("Voip/callbackNum", (action, ok, error) -> action.GetBackNum(ok, error), "phone", PHONE);
        // The page string 3 arrives as p.
        expect("Voip/callLog", (action, ok, error) -> action.loadCallRecord("3", ok, error), "p", "3", "num", "");
    }

    @Test
    public void recharge() throws Exception {
        // First checks the recharge fields, including phone sent again as to; then expectNoResend
        // confirms that a timed-out recharge would not be submitted a second time.
        expect("Pay/recharge",
                (action, ok, error) -> action.AccountRecharge("13900000006", "c1", "p1", "7", "2", ok, error),
                "phone", "13900000006", "to", "13900000006", "cardnum", "c1", "cardpwd", "p1", "id", "7", "type", "2");
        expectNoResend("Pay/recharge",
                (action, ok, error) -> action.AccountRecharge("13900000006", "c1", "p1", "7", "2", ok, error));
        expect("Pay/payLog", (action, ok, error) -> action.GetCZorder(1, 20, ok, error), "page", "1", "page_size", "20");
        expect("User/getRechargeShara", (action, ok, error) -> action.getCZShare(ok, error), "phone", PHONE);
    }

    @Test
    public void helpAboutUpdateFeedback() throws Exception {
        expect("More/help", (action, ok, error) -> action.GetHelpInfo(ok, error), "phone", PHONE);
        expect("More/aboutUs", (action, ok, error) -> action.GetAboutInfo(ok, error), "phone", PHONE);
        // model is fixed at android and only v comes from the argument.
        expect("More/updateApp", (action, ok, error) -> action.UpdateVersion("2.1", ok, error),
                "model", "android", "v", "2.1");
        expect("More/feedBack", (action, ok, error) -> action.postSuggest("good", ok, error), "contents", "good");
        // Text with an ampersand, spaces and Chinese characters must arrive unchanged rather than
        // being cut at the ampersand or altered in transit.
        expect("More/feedBack", (action, ok, error) -> action.postSuggest("fast & good 好", ok, error),
                "contents", "fast & good 好");
    }

    @Test
    public void pointsAndLottery() throws Exception {
        expect("More/jfSignIn", (action, ok, error) -> action.GetSignIn(ok, error), "phone", PHONE);
        expect("User/lottery", (action, ok, error) -> action.GetChouJiangLink(ok, error), "phone", PHONE);
    }

    @Test
    public void couponGoods() throws Exception {
        // Covers the coupon-goods catalogue under Datk/.
        expect("Datk/getCate", (action, ok, error) -> action.GetTBMenu(ok, error), "phone", PHONE);
        expect("Datk/getGoods", (action, ok, error) -> action.GetTBCommody(1, 20, "tea", "price", ok, error),
                "page", "1", "page_size", "20", "search", "tea", "order", "price");
        // Repeats the encoding check on search, with the same ampersand, spaces and Chinese
        // characters.
        expect("Datk/getGoods", (action, ok, error) -> action.GetTBCommody(1, 20, "green tea & cups 茶", "price", ok, error),
                "search", "green tea & cups 茶", "order", "price");
        // GetTopCommody reaches the same Datk/getGoods path as GetTBCommody and is told apart by
        // type.
        expect("Datk/getGoods", (action, ok, error) -> action.GetTopCommody(1, 20, "tea", "price", "top", ok, error),
                "type", "top");
        expect("Datk/getCateGoods", (action, ok, error) -> action.GetTBListCommody("5", 2, 20, "new", ok, error),
                "cate_id", "5", "page", "2", "order", "new");
        expect("Datk/getGoodsDetail", (action, ok, error) -> action.GetTBCommodyDital("g1", ok, error), "gid", "g1");
        expect("Datk/getQuanLink", (action, ok, error) -> action.GetTBCoupon("g1", ok, error), "gid", "g1");
        expect("Datk/tuijGoods", (action, ok, error) -> action.GetTBRecomment(ok, error), "phone", PHONE);
        expect("Datk/getAllGoods", (action, ok, error) -> action.GetAllGoods("tea", ok, error), "search", "tea");
        expect("Datk/getDdqGoods", (action, ok, error) -> action.GetDDQGoods(ok, error), "phone", PHONE);
        expect("Datk/getGoodsNum", (action, ok, error) -> action.getGoodsNum(ok, error), "phone", PHONE);
    }

    @Test
    public void goodsOrdersAndMyCoupons() throws Exception {
        // GetTBListMsg reads Datk/getOrderInfo; the merchant getOrderInfo in
        // merchantEarningsAndSettlement reads Datk2/getOrderInfo instead.
        expect("Datk/getOrderInfo", (action, ok, error) -> action.GetTBListMsg("o1", ok, error), "order_sn", "o1");
        expect("Datk/receiveOrderPrice", (action, ok, error) -> action.GetTBListReward("o1", ok, error),
                "order_sn", "o1");
        expect("Datk/getCoupons", (action, ok, error) -> action.GetMyTbQuan(1, 10, ok, error),
                "page", "1", "page_size", "10");
    }

    @Test
    public void ownShopGoods() throws Exception {
        // The Zy calls follow the catalogue calls above but name an item by id instead of gid.
        expect("Datk/getZyCate", (action, ok, error) -> action.GetZYTBMenu(ok, error), "phone", PHONE);
        expect("Datk/getZyCateGoods", (action, ok, error) -> action.GetZYTBMenuList(1, 10, "3", ok, error),
                "cate_id", "3", "page", "1", "page_size", "10");
        expect("Datk/getZyGoods", (action, ok, error) -> action.GetMyTBCommody(1, 10, "tea", ok, error),
                "search", "tea");
        expect("Datk/getZyGoodsDetail", (action, ok, error) -> action.GetZYCommodyDital("9", ok, error), "id", "9");
        expect("Datk/getZyQuanLink", (action, ok, error) -> action.GetZYCoupon("9", ok, error), "id", "9");
    }

    @Test
    public void jdAndPinduoduoGoods() throws Exception {
        // Every JinD and JD method here is expected under Pinduoduo/.
        expect("Pinduoduo/getCateGoods",
                (action, ok, error) -> action.GetJinDMeuaGoods(1, 10, "sales", "4", ok, error),
                "page", "1", "page_size", "10", "order", "sales", "cate_id", "4");
        expect("Pinduoduo/getGoods", (action, ok, error) -> action.GetJDGoods(1, 10, "tea", "sales", ok, error),
                "search", "tea", "order", "sales");
        expect("Pinduoduo/getGoodsDetail", (action, ok, error) -> action.GetJinDGoodsDital("p1", ok, error),
                "gid", "p1");
        expect("Pinduoduo/getQuanLink", (action, ok, error) -> action.GetJinDGoodsquan("p1", ok, error),
                "gid", "p1");
        // getPddImagList takes a finished URL, so the test builds it from the request_server base:
        // path, phone, agent_id, gid and a sign that is the MD5 of getGoodsImages, PHONE, sign_key
        // and agent_id joined in that order.
        String url = System.getProperty("huikebao.request_server") + "Pinduoduo/getGoodsImages?phone=" + PHONE
                + "&agent_id=" + Configure.agent_id + "&gid=p1&sign="
                + MD5.toMD5("getGoodsImages" + PHONE + Configure.sign_key + Configure.agent_id);
        // Seeing gid p1 in the answer shows that the prebuilt URL reached the server with its
        // query intact.
        expect("Pinduoduo/getGoodsImages", (action, ok, error) -> action.getPddImagList(url, ok, error), "gid", "p1");
    }

    @Test
    public void depositsAndInterest() throws Exception {
        // Covers deposits under Union/: reads, account binding, withdrawal and log pages.
        expect("Union/getUserInfo", (action, ok, error) -> action.getUserDeposit(ok, error), "phone", PHONE);
        expect("Union/getSystem", (action, ok, error) -> action.getDepositSetting(ok, error), "phone", PHONE);
        expect("Union/getOrderUnion", (action, ok, error) -> action.getAddDeposit("100", ok, error),
                "order_sn", "100");
        // The argument names differ from the fields sent: name_code goes out as type, customerId
        // as account and customerName as user.
        expect("Union/setAccount", (action, ok, error) -> action.setAccount("alipay", "acc1", "Li", ok, error),
                "type", "alipay", "account", "acc1", "user", "Li");
        expect("Union/applyTx", (action, ok, error) -> action.getApplyTx("50", ok, error), "price", "50");
        // A withdrawal moves money, so it also gets the no-resend check.
        expectNoResend("Union/applyTx", (action, ok, error) -> action.getApplyTx("50", ok, error));
        expect("Union/getCunKuanLog", (action, ok, error) -> action.getCunKuanLog(1, 10, ok, error),
                "page", "1", "page_size", "10");
        expect("Union/getLiXiLog", (action, ok, error) -> action.getLiXiLog(2, 10, ok, error), "page", "2");
        expect("Union/getShenQinLog", (action, ok, error) -> action.getShenQinLog(3, 10, ok, error), "page", "3");
        expect("Union/getLastToUser", (action, ok, error) -> action.getLastToUser(ok, error), "phone", PHONE);
        expect("Union/getLastCunKuanLog", (action, ok, error) -> action.getLastCunKuanLog(4, 10, ok, error),
                "page", "4");
    }

    @Test
    public void nearbyMerchants() throws Exception {
        // 120.5f and 30.25f are exact in binary, so the expected text is the same whether the
        // value is printed as a float or as a double. The longitude field is named lnt.
        expect("User/listTrader", (action, ok, error) -> action.nearTrader(1, 10, 120.5f, 30.25f,
                        "zj", "hz", "xh", "1", "food", ok, error),
                "p", "1", "pageSize", "10", "lnt", "120.5", "lat", "30.25", "province", "zj", "city", "hz",
                "district", "xh", "type", "1", "cat_name", "food");
        // SearchTrader reaches the same path as nearTrader and adds search.
        expect("User/listTrader", (action, ok, error) -> action.SearchTrader(1, 10, 120.5f, 30.25f,
                "zj", "hz", "xh", "1", "food", "noodle", ok, error), "search", "noodle");
        expect("User/hotTrader", (action, ok, error) -> action.hotTrader(1, 10, 120.5f, 30.25f,
                "zj", "hz", "xh", ok, error), "district", "xh");
        expect("User/getTrader", (action, ok, error) -> action.getTrader("8", 120.5f, 30.25f,
                "zj", "hz", "xh", ok, error), "id", "8", "lnt", "120.5");
        // The id argument goes out as trader_id.
        expect("User/getCoupon", (action, ok, error) -> action.getCoupon("8", ok, error), "trader_id", "8");
        expect("User/getCouponList", (action, ok, error) -> action.getCouponList(ok, error), "phone", PHONE);
        // GetSj_MeuaList reads Trader/getCate and sends only the phone from UserConfig.
        expect("Trader/getCate", (action, ok, error) -> action.GetSj_MeuaList(ok, error), "phone", PHONE);
    }

    @Test
    public void merchantLoginAndAccount() throws Exception {
        // From here on merchant calls send SHOP as login_name rather than using UserConfig's
        // phone.
        expect("Trader/traderLogin", (action, ok, error) -> action.TraderLogin(SHOP, "pw", ok, error),
                "login_name", SHOP, "pwd", "pw");
        expect("Trader/getTrader", (action, ok, error) -> action.GetTrader(SHOP, ok, error), "login_name", SHOP);
        expect("Trader/rePwd", (action, ok, error) -> action.RePwd(SHOP, "newpw", ok, error), "pwd", "newpw");
        expect("Trader/getTraderInfo", (action, ok, error) -> action.getTraderInfo(SHOP, ok, error),
                "login_name", SHOP);
    }

    @Test
    public void merchantCardsAndUsers() throws Exception {
        // Status 1 arrives as is_actived and the search text 139 as phone.
        expect("Trader/getCard", (action, ok, error) -> action.GetCard(SHOP, 1, 10, 1, "139", ok, error),
                "p", "1", "pageSize", "10", "is_actived", "1", "phone", "139");
        // act is always search; valid 1 arrives as search_baoyue.
        expect("Trader/getCardSearch",
                (action, ok, error) -> action.getCardSearch(SHOP, 1, 10, "100", "200", 2, 1, "5", ok, error),
                "act", "search", "search_num_one", "100", "search_num_two", "200", "card_type", "2",
                "search_baoyue", "1", "id", "5");
        expect("Trader/RechargeToUser", (action, ok, error) -> action.RechargeToUser(SHOP, "u1", "c1", "p1", ok, error),
                "remit_longname", "u1", "remit_cardnum", "c1", "remit_cardpwd", "p1");
        // Recharging a user's card moves money, so its request must also not be resent after a
        // timeout.
        expectNoResend("Trader/RechargeToUser",
                (action, ok, error) -> action.RechargeToUser(SHOP, "u1", "c1", "p1", ok, error));
        expect("Trader/getRecharge", (action, ok, error) -> action.getRecharge(SHOP, ok, error), "login_name", SHOP);
        // The date strings pass through unchanged as regtime1 and regtime2, and nickname is sent
        // as long_name.
        expect("Trader/getUser",
                (action, ok, error) -> action.getAllUser(SHOP, 1, 10, "2026-01-01", "2026-02-01", "Li", "3", ok, error),
                "regtime1", "2026-01-01", "regtime2", "2026-02-01", "long_name", "Li", "id", "3");
    }

    @Test
    public void merchantEarningsAndSettlement() throws Exception {
        expect("Trader/getCommission", (action, ok, error) -> action.getCommission(SHOP, ok, error),
                "login_name", SHOP);
        // The status argument 2 arrives as type and the page as p.
        expect("Trader/getDtkOrder", (action, ok, error) -> action.getDtkOrder(SHOP, "2", 1, 10, ok, error),
                "type", "2", "p", "1");
        expect("Trader/getWithdraw", (action, ok, error) -> action.getWithdraw(SHOP, 3, 10, ok, error), "p", "3");
        expect("Trader/submitSettle", (action, ok, error) -> action.submitSettle(SHOP, "1", "99", ok, error),
                "type", "1", "bill", "99");
        // Submitting a settlement gets the same no-resend check as the other money-moving calls.
        expectNoResend("Trader/submitSettle", (action, ok, error) -> action.submitSettle(SHOP, "1", "99", ok, error));
        expect("Trader/setSettleInfo",
                (action, ok, error) -> action.setSettleInfo(SHOP, "bank", "6222", "Li", "icbc", ok, error),
                "type", "bank", "account", "6222", "realname", "Li", "bank", "icbc");
        expect("Trader/getSettleInfo", (action, ok, error) -> action.getSettleInfo(SHOP, ok, error),
                "login_name", SHOP);
        // Datk2/getOrderInfo sits under the separate base that ActionTestBase sets in
        // huikebao.request_server_tbk.
        expect("Datk2/getOrderInfo", (action, ok, error) -> action.getOrderInfo(SHOP, "12", ok, error),
                "trader_id", "12");
    }

    @Test
    public void merchantShopAndAds() throws Exception {
        // Several calls in this test share a path, so the fields checked are what tells them
        // apart.
        expect("Trader/editTrader",
                (action, ok, error) -> action.editTrader(SHOP, "3", "139", "5", "app1", "key1", "food", ok, error),
                "id", "3", "phone", "139", "commission", "5", "appId", "app1", "appKey", "key1", "cat_name", "food");
        // geteditTrader reaches the same Trader/editTrader path with only id, and no edits.
        expect("Trader/editTrader", (action, ok, error) -> action.geteditTrader(SHOP, "3", ok, error), "id", "3");
        expect("Trader/uploadTrader", (action, ok, error) -> action.uploadTrader(SHOP, "3", "Shop", "desc", "pw",
                        "9-18", "0571", "food", ok, error),
                "nick_name", "Shop", "description", "desc", "password", "pw", "openingTime", "9-18",
                "servicePhone", "0571", "cat_name", "food");
        // This uploadTrader overload takes lat before lon; lon arrives as lnt.
        expect("Trader/uploadTrader", (action, ok, error) -> action.uploadTrader(SHOP, "3", "zj", "hz", "road1",
                        30.25f, 120.5f, ok, error),
                "province", "zj", "city", "hz", "address", "road1", "lat", "30.25", "lnt", "120.5");
        // The type argument logo becomes a field named logo with value 1.
        expect("Trader/delPic", (action, ok, error) -> action.delPic(SHOP, "3", "logo", ok, error),
                "id", "3", "logo", "1");
        expect("Trader/getTraderAd", (action, ok, error) -> action.getTraderAd(SHOP, ok, error), "login_name", SHOP);
        // editAd, setTextMsg and setHostLine all reach Trader/uploadAd and differ in ad1 and ad2,
        // txt1, or hotline.
        expect("Trader/uploadAd", (action, ok, error) -> action.editAd(SHOP, "3", "ad1", "a", "ad2", "b", ok, error),
                "ad1", "a", "ad2", "b");
        expect("Trader/delAd", (action, ok, error) -> action.delAd(SHOP, "3", ok, error), "id", "3");
        expect("Trader/uploadAd", (action, ok, error) -> action.setTextMsg(SHOP, "hello", "4", ok, error),
                "txt1", "hello", "id", "4");
        expect("Trader/uploadAd", (action, ok, error) -> action.setHostLine(SHOP, "0571", "4", ok, error),
                "hotline", "0571", "id", "4");
    }

    @Test
    public void merchantCoupons() throws Exception {
        // start and end arrive as starttime and endtime, and the int status 1 arrives as the text
        // 1.
        expect("Trader/couponSet", (action, ok, error) -> action.couponSet(SHOP, "off", "2026-01-01", "2026-02-01",
                        "10", "100", 1, "6", ok, error),
                "title", "off", "starttime", "2026-01-01", "endtime", "2026-02-01", "price", "10", "total", "100",
                "status", "1", "id", "6");
        // consume 0 passes through as 0 and the page arrives as p.
        expect("Trader/couponList", (action, ok, error) -> action.couponList(SHOP, 0, 1, 10, ok, error),
                "consume", "0", "p", "1");
        expect("Trader/couponInfo", (action, ok, error) -> action.couponInfo(SHOP, ok, error), "login_name", SHOP);
        expect("Trader/couponStatus", (action, ok, error) -> action.couponStatus(SHOP, ok, error), "login_name", SHOP);
        expect("Trader/couponCancel", (action, ok, error) -> action.couponCancel(SHOP, "n1", ok, error),
                "number", "n1");
        expect("Trader/couponCancelPrice", (action, ok, error) -> action.couponCancelPrice(SHOP, ok, error),
                "login_name", SHOP);
    }

    @Test
    public void agentLoginAndInfo() throws Exception {
        // Agent calls send AGENT as login_name.
        expect("Agent/agentLogin", (action, ok, error) -> action.AgentLogin(AGENT, "pw", ok, error),
                "login_name", AGENT, "pwd", "pw");
        expect("Agent/getAgent", (action, ok, error) -> action.getAgent(AGENT, ok, error), "login_name", AGENT);
        expect("Agent/getAgentInfo", (action, ok, error) -> action.getAgentInfo(AGENT, ok, error), "login_name", AGENT);
    }

    @Test
    public void agentsMerchants() throws Exception {
        expect("Agent/getTrader", (action, ok, error) -> action.getTrader(AGENT, "Shop", "139", "2026-01", ok, error),
                "trader_name", "Shop", "phone", "139", "date", "2026-01");
        // The empty reserved argument is not among the checked fields.
        expect("Agent/addTrader", (action, ok, error) -> action.addTrader(AGENT, "Shop", "0571", "", "5", "2",
                        "app1", "key1", "food", ok, error),
                "trader_name", "Shop", "phone", "0571", "commission", "5", "agent_id", "2", "appId", "app1",
                "appKey", "key1", "cat_name", "food");
        expect("Agent/getTraderSettleInfo", (action, ok, error) -> action.getTraderSettleInfo(AGENT, ok, error),
                "login_name", AGENT);
        // remark arrives as audit_remark.
        expect("Agent/auditTraderSettle", (action, ok, error) -> action.auditTraderSettle(AGENT, "7", 1, "fine",
                ok, error), "rec_id", "7", "status", "1", "audit_remark", "fine");
    }

    @Test
    public void agentsUsersAndCards() throws Exception {
        // getDlUser reaches Agent/getUser and sends its page arguments as p and pageSize.
        expect("Agent/getUser", (action, ok, error) -> action.getDlUser(AGENT, 1, 10, ok, error),
                "p", "1", "pageSize", "10");
        // The last argument u1 arrives as id.
        expect("Agent/frozenAll", (action, ok, error) -> action.frozenAll(AGENT, "100", "200", 2, 1, "u1", ok, error),
                "search_num_one", "100", "search_num_two", "200", "card_type", "2", "search_baoyue", "1", "id", "u1");
        expect("Agent/unfrozenAll",
                (action, ok, error) -> action.unfrozenAll(AGENT, "100", "200", 2, 1, "u1", ok, error), "id", "u1");
        // autoHb sends its last argument as tdId, not id as frozenAll does.
        expect("Agent/autoHb", (action, ok, error) -> action.autoHb(AGENT, "100", "200", 2, 1, "t1", ok, error),
                "tdId", "t1");
        // card_num1 and card_num2 arrive as remit_cardnum and remit_cardpwd.
        expect("Agent/getAgentAd", (action, ok, error) -> action.getAgentAd(AGENT, "100", "200", ok, error),
                "remit_cardnum", "100", "remit_cardpwd", "200");
    }

    @Test
    public void newsFeed() throws Exception {
        // The news answer has error_code and result instead of code, path and data, so this test
        // reads it directly instead of using expect; error_code 0 counts as success here.
        JSONObject answer = (JSONObject) request((action, ok, error) -> action.GetNews("top", ok, error));
        assertEquals(0, answer.getInt("error_code"));
        assertEquals("top", answer.getJSONObject("result").getString("type"));
    }
}
