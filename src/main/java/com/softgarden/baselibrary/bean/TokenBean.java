/*
 * Carries the four token fields of a reply through getters only; with no setters or constructor
 * arguments, the private fields can only be filled reflectively, as a JSON mapper does.
 */
package com.softgarden.baselibrary.bean;

/**
 * 登录/刷新 token 接口返回的令牌数据（OAuth 字段名），以 JSON 形式保存在 SP 的 "token" 键下。
 */
public class TokenBean {

    private String access_token;
    private String token_type;
    private long expires_in;
    private String refresh_token;

    public String getAccess_token() {
        return access_token;
    }

    public String getToken_type() {
        return token_type;
    }

    public long getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }
}
