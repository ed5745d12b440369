/*
 * Constants read by request code; tests build request signatures from agent_id and sign_key.
 */
package com.talsalia.huikebao_hs.entity;

public class Configure {

    public static final String agent_id = "1";
    public static final String sign_key = "huikebao";
    public static final String vcode_time = "60";
    public static final String news_app_key = "huikebao_news";
}
