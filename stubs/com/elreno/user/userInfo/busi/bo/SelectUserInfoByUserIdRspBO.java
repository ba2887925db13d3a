package com.elreno.user.userInfo.busi.bo;

/**
 * Stand-in (stubs/) for the user centre's reply: the user's name.
 */
public class SelectUserInfoByUserIdRspBO {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
