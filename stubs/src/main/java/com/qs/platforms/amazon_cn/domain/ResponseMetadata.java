package com.qs.platforms.amazon_cn.domain;

// Stands in for the Amazon SDK's response metadata: the id of the request answered.

public class ResponseMetadata {
    private String requestId;

    public ResponseMetadata(String requestId) {
        this.requestId = requestId;
    }
}
