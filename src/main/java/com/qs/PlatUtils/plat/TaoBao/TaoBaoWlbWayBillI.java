/*
 * Exposes Taobao electronic waybill calls as a Spring service, one method per operation: search,
 * product, get, cancel, print, detail query and full update. Each method creates the matching
 * request wrapper, passes the app key, secret and session key to setAuthorize, sets the single
 * payload object, and returns the raw response. No method inspects isSuccess, so callers must
 * check the response themselves. An ApiException from getResponse propagates unchanged.
 */
package com.qs.PlatUtils.plat.TaoBao;

import com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIFullUpdateRequest;
import com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIQueryDetailRequest;
import com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillISearchRequest;
import com.taobao.api.ApiException;
import com.taobao.api.domain.WaybillApplyRequest;
import com.taobao.api.domain.WaybillDetailQueryRequest;
import com.taobao.api.request.WlbWaybillICancelRequest;
import com.taobao.api.request.WlbWaybillIFullupdateRequest;
import com.taobao.api.request.WlbWaybillIGetRequest;
import com.taobao.api.request.WlbWaybillIPrintRequest;
import com.taobao.api.request.WlbWaybillIProductRequest;
import com.taobao.api.response.WlbWaybillICancelResponse;
import com.taobao.api.response.WlbWaybillIFullupdateResponse;
import com.taobao.api.response.WlbWaybillIGetResponse;
import com.taobao.api.response.WlbWaybillIPrintResponse;
import com.taobao.api.response.WlbWaybillIProductResponse;
import com.taobao.api.response.WlbWaybillIQuerydetailResponse;
import com.taobao.api.response.WlbWaybillISearchResponse;

import org.springframework.stereotype.Service;

/**
 * The class holds no fields, so one shared bean carries no state between calls.
 */
@Service
public class TaoBaoWlbWayBillI {

    /**
     * The WaybillApplyRequest argument is set as the request's new-apply payload.
     */
    public WlbWaybillISearchResponse search(String AppKey, String AppSecret, String SessionKey, WaybillApplyRequest waybillApplyRequest) throws ApiException {
        WlbWaybillISearchRequest request = new WlbWaybillISearchRequest();
        request.setAuthorize(AppKey, AppSecret, SessionKey);
        request.setWaybillApplyNewRequest(waybillApplyRequest);
        return request.getResponse();
    }

    public WlbWaybillIProductResponse product(String AppKey, String AppSecret, String SessionKey, WlbWaybillIProductRequest.WaybillProductTypeRequest waybillProductTypeRequest) throws ApiException {
        // The wrapper shares its simple name with the imported Taobao request class whose nested
        // payload type the parameter uses, hence the full package name.
        com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIProductRequest request = new com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIProductRequest();
        request.setAuthorize(AppKey, AppSecret, SessionKey);
        request.setWaybillProductTypeRequest(waybillProductTypeRequest);
        return request.getResponse();
    }

    public WlbWaybillIGetResponse get(String AppKey, String AppSecret, String SessionKey, WlbWaybillIGetRequest.WaybillApplyNewRequest waybillApplyNewRequest) throws ApiException {
        // The full package name again separates the wrapper from the imported
        // WlbWaybillIGetRequest that supplies the parameter type.
        com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIGetRequest request = new com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIGetRequest();
        request.setAuthorize(AppKey, AppSecret, SessionKey);
        request.setWaybillApplyNewRequest(waybillApplyNewRequest);
        return request.getResponse();
    }

    public WlbWaybillICancelResponse cancel(String AppKey, String AppSecret, String SessionKey, WlbWaybillICancelRequest.WaybillApplyCancelRequest waybillApplyCancelRequest) throws ApiException {
        // The cancel payload type comes from the imported Taobao request, while the call goes
        // through the same-named wrapper.
        com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillICancelRequest request = new com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillICancelRequest();
        request.setAuthorize(AppKey, AppSecret, SessionKey);
        request.setWaybillApplyCancelRequest(waybillApplyCancelRequest);
        return request.getResponse();
    }
    public WlbWaybillIPrintResponse print(String AppKey, String AppSecret, String SessionKey, WlbWaybillIPrintRequest.WaybillApplyPrintCheckRequest waybillApplyPrintCheckRequest) throws ApiException {
        // Print follows the same pattern, sending a print-check payload through the wrapper.
        com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIPrintRequest request = new com.qs.platforms.taobao.sdk.request.WlbWaybillI.WlbWaybillIPrintRequest();
        request.setAuthorize(AppKey, AppSecret, SessionKey);
        request.setWaybillApplyPrintCheckRequest(waybillApplyPrintCheckRequest);
        return request.getResponse();
    }
    public WlbWaybillIQuerydetailResponse queryDetail(String AppKey, String AppSecret, String SessionKey, WaybillDetailQueryRequest waybillDetailQueryRequest) throws ApiException {
        // Detail query takes a domain WaybillDetailQueryRequest rather than a nested payload type.
        WlbWaybillIQueryDetailRequest request=new WlbWaybillIQueryDetailRequest();
        request.setAuthorize(AppKey, AppSecret, SessionKey);
        request.setWaybillDetailQueryRequest(waybillDetailQueryRequest);
        return request.getResponse();
    }

    public WlbWaybillIFullupdateResponse fullUpdate (String AppKey,String AppSecret,String SessionKey,WlbWaybillIFullupdateRequest.WaybillApplyFullUpdateRequest waybillApplyFullUpdateRequest) throws  ApiException {
        // WlbWaybillIFullUpdateRequest with a capital U is the wrapper; the parameter's nested
        // type belongs to the imported WlbWaybillIFullupdateRequest.
        WlbWaybillIFullUpdateRequest request=new WlbWaybillIFullUpdateRequest();
        request.setAuthorize(AppKey, AppSecret, SessionKey);
        request.setWaybillApplyFullUpdateRequest(waybillApplyFullUpdateRequest);
        return request.getResponse();
    }
}
