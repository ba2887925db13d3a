package com.elreno.workflow.busin.service;

import com.alibaba.fastjson.JSON;
import com.elreno.workflow.bo.QryHistoryCommentsReqBO;
import com.elreno.workflow.bo.QueryHistoryCommentsRspBO;
import com.elreno.workflow.bo.TaskCommentRspBO;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in (stubs/) for the workflow engine's comment history: answers the comments of a process
 * instance from the "comments.&lt;procInstId&gt;" entries (a JSON list) of stub-data.properties,
 * and code 8888 for a process instance it does not hold.
 */
public class QueryHistoryCommentsBusinService {

    public static final Properties STUB_DATA = new Properties();

    static {
        try (Reader reader = new InputStreamReader(QueryHistoryCommentsBusinService.class.getResourceAsStream("/stub-data.properties"), StandardCharsets.UTF_8)) {
            STUB_DATA.load(reader);
        } catch (IOException e) {
            throw new IllegalStateException("stub-data.properties", e);
        }
    }

    public QueryHistoryCommentsRspBO queryHistoryComments(QryHistoryCommentsReqBO reqBO) {
        QueryHistoryCommentsRspBO rspBO = new QueryHistoryCommentsRspBO();
        String comments = STUB_DATA.getProperty("comments." + reqBO.getProcInstId());
        if (comments == null) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("流程实例[" + reqBO.getProcInstId() + "]不存在");
            return rspBO;
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setTaskCommentRspBOs(JSON.parseArray(comments, TaskCommentRspBO.class));
        return rspBO;
    }
}
