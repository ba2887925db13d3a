package com.elreno.user.userInfo.busi.bo;

/**
 * Stand-in (stubs/) for the user centre's request: the user id to look up.
 */
public class SelectUserInfoByUserIdReqBO {
    private Long userId;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
