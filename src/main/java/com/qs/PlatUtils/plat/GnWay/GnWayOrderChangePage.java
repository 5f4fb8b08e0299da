/*
 * Collects the order numbers that the platform's order-number query reports for one shop, time
 * window and status, and wraps each one in a bare OrderHeader. GetList first calls GetChangeTotal
 * to learn how many orders match. It then splits that count into pages of 40 and calls
 * GetListByPageNo once per page. Both calls build the same OrderNumberListGetRequest from the
 * credentials, optional supply id, modified-time window and status. Both throw an Exception
 * carrying the response cause when that cause is non-empty.
 */
package com.qs.PlatUtils.plat.GnWay;

import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.utils.DataParseHelper;
import com.qs.platforms.gnway.domain.OrderNOList;
import com.qs.platforms.gnway.request.OrderNumberListGetRequest;
import com.qs.platforms.gnway.response.OrderNumberListGetResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

public class GnWayOrderChangePage {
        private static final Logger logger = Logger.getLogger(GnWayOrderChangePage.class);

    /**
     * Returns the headers from all pages in one list, and the count is read before any page is
     * fetched. Ceiling division sets the page count: 81 orders give 81/40 = 2, and since 2*40 < 81
     * the count goes up to 3 pages. A count of 0 gives no pages and an empty list.
     */
    public List<OrderHeader> GetList(String app_key, String secret, String accessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status) throws Exception {
         long PageSize = 40;
              List<OrderHeader> result = null;
              long totals = GetChangeTotal(app_key, secret, accessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, status);
             long pages = totals / PageSize;
                 if (pages * PageSize < totals) {
                        pages++;
                    }
               result = new ArrayList<>();
             try {
                       // Pages are requested from the highest number down to 1, and headers are
                       // appended in that order. An exception from any page ends the loop and is
                       // rethrown, so headers gathered from earlier pages are not returned.
                       for (long i = pages; i > 0; i--) {
                             result.addAll(GetListByPageNo(app_key, secret, accessToken, ShopIdentification, TenantRowId, StartCreated, EndCreated, i, PageSize, status));
                     }
                     return result;
                   }                               
                 catch (Exception ex) {
                    throw ex;
                 }
    }

    /**
     * Turns one page of order numbers into OrderHeader rows. Each number becomes the tid of a
     * header with a fresh random GUID, the given shop and tenant, and the current time as record
     * time. An empty cause means success, while a non-empty cause is logged and thrown.
     */
    public List<OrderHeader> GetListByPageNo(String app_key, String secret, String accessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, long PageNo, long PageSize, String status) throws Exception {
               List<OrderHeader> result = new ArrayList<>();
               OrderNumberListGetRequest request = new OrderNumberListGetRequest();
               request.setAuthorize(app_key, secret);
               // The token is sent as supply id only when it is non-null and non-empty; otherwise
               // the request carries just the app key and secret.
               if (accessToken != null && !accessToken.equals("")) {
                    request.setSupply_id(accessToken);
                   }
                 request.setStart_Modified(DataParseHelper.DateTString(StartCreated));
               request.setEnd_Modified(DataParseHelper.DateTString(EndCreated));
                 // Page number and page size are narrowed from long to int for the request.
                 request.setPage((int) PageNo);
             request.setPage_size((int) PageSize);
                request.setOrderStatus(status);
                 OrderNumberListGetResponse response = request.getResponse();
                if (response.getCause().equals("")) {
                        OrderNOList list = response.getOrderList();
                    String[] OrderNO = list.getOrderNO();
                    for (String trade : OrderNO) {
                             OrderHeader header = new OrderHeader();
                        header.setOrderGuid(UUID.randomUUID().toString());
                             header.setShopIdentification(ShopIdentification);
                         header.setTid(String.valueOf(trade));
                            header.setRecordTime(new Date());
                         header.setTenantRowId(TenantRowId);
                                               result.add(header);
             }

                 } else if (response.getCause() != null) {
                              logger.error("微商城获取订单总数错误" + response.getCause());
                       throw new Exception(response.getCause());
                    }

            return result;
    }

    /**
     * Asks for page 1 with a page size of 1, so that only the order count in the response is used.
     * It applies the same window and status filters as the page calls, so the total matches the
     * set that GetListByPageNo walks.
     */
    public long GetChangeTotal(String app_key, String secret, String accessToken, String ShopIdentification, Long TenantRowId, Date StartCreated, Date EndCreated, String status) throws Exception {
               long result = -1;
               OrderNumberListGetRequest request = new OrderNumberListGetRequest();
              request.setAuthorize(app_key, secret);
                 if (accessToken != null && !accessToken.equals("")) {
                       request.setSupply_id(accessToken);
               }
                 request.setStart_Modified(DataParseHelper.DateTString(StartCreated));
                request.setEnd_Modified(DataParseHelper.DateTString(EndCreated));
                  request.setOrderStatus(status);
               request.setPage(1);
                 request.setPage_size(1);
                  try {
                        OrderNumberListGetResponse response = request.getResponse();
                       if (response.getCause().equals("")) {
                             result = response.getOrderCount();
                         } else if (response.getCause() != null) {
                            logger.error("微商城获取订单总数错误" + response.getCause());
                                throw new Exception(response.getCause());
                       }
                    return result;
                      } catch (Exception ex) {
                       throw ex;
                 }
      }

}
