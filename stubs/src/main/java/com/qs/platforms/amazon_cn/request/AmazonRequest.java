package com.qs.platforms.amazon_cn.request;

// Stands in for the Amazon SDK's common part of a request: the seller's keys, checked against
// <standin.data>/amazon.json, and the orders of that file.

import com.google.gson.JsonObject;
import com.qs.platforms.amazon_cn.domain.ErrorInfo;
import standin.PlatformServer;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.Date;

public abstract class AmazonRequest {
    protected static final String PLATFORM = "amazon";
    private String accessKeyId;
    private String appSecret;
    private String sellerId;

    public void setAuthorize(String accessKeyId, String appSecret, String sellerId) {
        this.accessKeyId = accessKeyId;
        this.appSecret = appSecret;
        this.sellerId = sellerId;
    }

    /** The platform's error when the keys are refused, else null. */
    protected ErrorInfo refusal() {
        return PlatformServer.authorized(PLATFORM, accessKeyId, appSecret, sellerId) ? null
                : new ErrorInfo("InvalidAccessKeyId", "access key, secret or seller id is invalid");
    }

    /** The platform's error when the keys are refused or the order is unknown, else null. */
    protected ErrorInfo refusal(String amazonOrderId) {
        ErrorInfo error = refusal();
        if (error == null && order(amazonOrderId) == null) {
            error = new ErrorInfo("InvalidParameterValue", "order not found: " + amazonOrderId);
        }
        return error;
    }

    /** The order of the id, or null. */
    protected static JsonObject order(String amazonOrderId) {
        return PlatformServer.find(PLATFORM, "amazonOrderId", amazonOrderId);
    }

    /** An ISO 8601 time with its zone (Z or an offset); null text gives null. */
    protected static Date iso(String text) throws DateTimeParseException {
        return text == null ? null : Date.from(OffsetDateTime.parse(text).toInstant());
    }
}
