/*
 * One shared mutable instance; actions send its phone on requests that take no phone argument.
 */
package com.talsalia.huikebao_hs.entity;

public class UserConfig {

    private static final UserConfig INSTANCE = new UserConfig();

    public String phone;
    public boolean IsDL;
    public boolean isJD;

    public static UserConfig instance() {
        return INSTANCE;
    }
}
