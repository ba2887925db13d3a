package com.elreno.user.userInfo.busi;

import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdReqBO;
import com.elreno.user.userInfo.busi.bo.SelectUserInfoByUserIdRspBO;
import com.elreno.workflow.busin.service.QueryHistoryCommentsBusinService;

/**
 * Stand-in (stubs/) for the user centre's lookup: answers the name of a user from the
 * "user.&lt;id&gt;" entries of stub-data.properties, and null for a user it does not hold.
 */
public class SelectUserInfoByUserIdBusiService {

    public SelectUserInfoByUserIdRspBO selectUserInfoByUserId(SelectUserInfoByUserIdReqBO reqBO) {
        String name = QueryHistoryCommentsBusinService.STUB_DATA.getProperty("user." + reqBO.getUserId());
        if (name == null) {
            return null;
        }
        SelectUserInfoByUserIdRspBO rspBO = new SelectUserInfoByUserIdRspBO();
        rspBO.setName(name);
        return rspBO;
    }
}
