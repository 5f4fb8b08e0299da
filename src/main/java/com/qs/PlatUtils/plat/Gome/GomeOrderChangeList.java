/*
 * Lists the ids of orders modified within a time window for one shop, using the paged
 * OrderOrdersGetRequest. GetChangeList first calls GetChangeTotal, which requests a one-row page
 * only to read the total. It then fetches pages of 40 and turns each returned order into a bare
 * OrderHeader. The calls share no state apart from the static logger.
 */
package com.qs.PlatUtils.plat.Gome;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.platforms.gome.request.OrderOrdersGetRequest;

import gome.open.api.sdk.cloud.client.domain.bridge.client.response.GomeOrderOrdersGetResponse;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderPageSet;
import gome.open.api.sdk.cloud.client.domain.bridge.client.vo.OrderVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class GomeOrderChangeList {
       private static final Logger logger = Logger.getLogger(GomeOrderChangeList.class);

    /**
     * Throws with the response code when the result is null, and rethrows any exception.
     */
    public long GetChangeTotal(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
             // Starts at -1, but every path either overwrites it with the total or throws, so -1
             // is never returned.
             long result = -1;
                 OrderOrdersGetRequest request = new OrderOrdersGetRequest();
              request.setAuthorize(access_token, app_key, secret);
             request.setStartDate(StartModified);
                     request.setEndDate(EndModified);
             // Page 1 with a page size of 1 keeps the response small, since only getTotalResult is
             // read from it.
             request.setPageNo(1);
             request.setPageSize(1);
              try {
                     GomeOrderOrdersGetResponse response = request.getResponse();
                   OrderPageSet pageSet = response.getResult();
                         if (pageSet != null) {
                               result = pageSet.getTotalResult();
                   } else {
                            logger.error("国美获取订单总数错误"+response.getCode());
                            throw new Exception(response.getCode());
                   }

             } catch (Exception ex) {
                 throw ex;
             }
                return result;
     }

  /**
   * Returns headers for every order on every page. A total of 0 gives zero pages and an empty
   * list.
   */
  public List<OrderHeader> GetChangeList(String app_key, String secret, String access_token, String ShopIdentification, Long TenantRowId, Date StartModified, Date EndModified) throws Exception {
            List<OrderHeader> result = null;
          long totals = GetChangeTotal(app_key, secret, access_token, ShopIdentification, TenantRowId, StartModified, EndModified);
              // Ceiling division by the page size of 40: 81 orders give 3 pages.
              long pages = totals / 40;
            if (pages * 40 < totals)
             pages++;
              result = new ArrayList<>();
            try {
                     // Pages go from the last down to page 1. A failed page is thrown.
                     for (long i = pages; i > 0; i--) {
                   // A fresh request is built for each page, with the same window as the count
                   // call and an empty fields value.
                   OrderOrdersGetRequest request = new OrderOrdersGetRequest();
                    request.setAuthorize(access_token, app_key, secret);
                           request.setStartDate(StartModified);
                         request.setEndDate(EndModified);
                         request.setFields("");
                       request.setPageNo((int) i);
                request.setPageSize(40);
                       GomeOrderOrdersGetResponse response = request.getResponse();
                      OrderPageSet pageSet = response.getResult();
                     if (pageSet != null) {
                         OrderVO[] orderVO = pageSet.getOrders();
                      List<OrderVO> orderVOlist = Arrays.asList(orderVO);
                        // Each order becomes a header holding a new random GUID, the order id as
                        // tid, the given shop and tenant, and the current time as record time; no
                        // other order data is kept.
                        for (OrderVO trade : orderVOlist) {
                                     OrderHeader header = new OrderHeader();
                             header.setOrderGuid(UUID.randomUUID().toString());
                            header.setShopIdentification(ShopIdentification);
                           header.setTid(trade.getOrderId());
                                         header.setRecordTime(new Date());
                              header.setTenantRowId(TenantRowId);
                              result.add(header);
                           }

                 } else {
                     // A page with no result set aborts the whole listing, using the response code
                     // as the message, and headers already gathered are not returned.
                     throw new Exception(response.getCode());
                 }

             }

          } catch (Exception ex) {
              throw ex;
           }

            return result;
    }

}
