/*
 * Runs TaoBaoWlbWayBillI through a waybill number's life: subscription search, carrier products,
 * issuing numbers for trades, detail query, print check, full update and cancel. The private
 * helpers build the SDK request objects with carrier, trade and consignee data and return the raw
 * responses, so the tests check success flags and fields directly. Each number a test uses is
 * issued by that test first. Refused or invalid calls come back as unsuccessful responses with an
 * error code or message, not as exceptions.
 */
package com.qs.PlatUtils.plat.TaoBao;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.WaybillApplyNewInfo;
import com.taobao.api.domain.WaybillApplyRequest;
import com.taobao.api.domain.WaybillApplySubscriptionInfo;
import com.taobao.api.domain.WaybillDetailQueryInfo;
import com.taobao.api.domain.WaybillDetailQueryRequest;
import com.taobao.api.domain.WaybillProductType;
import com.taobao.api.request.WlbWaybillICancelRequest;
import com.taobao.api.request.WlbWaybillIFullupdateRequest;
import com.taobao.api.request.WlbWaybillIGetRequest;
import com.taobao.api.request.WlbWaybillIPrintRequest;
import com.taobao.api.request.WlbWaybillIProductRequest;
import com.taobao.api.response.WlbWaybillICancelResponse;
import com.taobao.api.response.WlbWaybillIGetResponse;
import com.taobao.api.response.WlbWaybillIPrintResponse;
import com.taobao.api.response.WlbWaybillISearchResponse;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class TaoBaoWlbWayBillITest {
    private static final String KEY = "TB-KEY", SECRET = "TB-SECRET", SESSION = "TB-SESSION";
    /**
     * JUnit 4 builds a new test instance per method, so each test gets its own TaoBaoWlbWayBillI
     * here. The quantity checks compare before and after, or an upper bound, so they hold whatever
     * other tests issued.
     */
    private final TaoBaoWlbWayBillI waybills = new TaoBaoWlbWayBillI();

    /**
     * Adds one TradeOrderInfo per tid, each with a one-element trade list and the same consignee.
     * The response then carries one new waybill per tid, in the order given.
     */
    private WlbWaybillIGetResponse issue(String cpCode, String... tids) throws Exception {
        WlbWaybillIGetRequest.WaybillApplyNewRequest apply = new WlbWaybillIGetRequest.WaybillApplyNewRequest();
        apply.setCpCode(cpCode);
        List<WlbWaybillIGetRequest.TradeOrderInfo> infos = new ArrayList<>();
        for (String tid : tids) {
            WlbWaybillIGetRequest.TradeOrderInfo info = new WlbWaybillIGetRequest.TradeOrderInfo();
            info.setTradeOrderList(Arrays.asList(tid));
            info.setConsigneeName("Li Lei");
            info.setConsigneeAddress("1 Lake Rd");
            infos.add(info);
        }
        apply.setTradeOrderInfoCols(infos);
        return waybills.get(KEY, SECRET, SESSION, apply);
    }

    /**
     * Issues a YTO number for trade 1001 and returns its code. Later calls in a test must use that
     * same code.
     */
    private String issueOne() throws Exception {
        return issue("YTO", "1001").getWaybillApplyNewCols().get(0).getWaybillCode();
    }

    /**
     * Searches by carrier code and reads the first subscription's remaining quantity.
     */
    private long quantityLeft(String cpCode) throws Exception {
        WaybillApplyRequest search = new WaybillApplyRequest();
        search.setCpCode(cpCode);
        return waybills.search(KEY, SECRET, SESSION, search).getSubscriptions().get(0).getQuantityLeft();
    }

    /**
     * Queries a single code and returns the first, and only, detail.
     */
    private WaybillDetailQueryInfo detail(String code) throws Exception {
        WaybillDetailQueryRequest query = new WaybillDetailQueryRequest();
        query.setWaybillCodes(Arrays.asList(code));
        return waybills.queryDetail(KEY, SECRET, SESSION, query).getWaybillDetails().get(0);
    }

    private WlbWaybillIPrintResponse print(String code) throws Exception {
        WlbWaybillIPrintRequest.WaybillApplyPrintCheckRequest check = new WlbWaybillIPrintRequest.WaybillApplyPrintCheckRequest();
        check.setCpCode("YTO");
        check.setWaybillCodes(Arrays.asList(code));
        return waybills.print(KEY, SECRET, SESSION, check);
    }

    private WlbWaybillICancelResponse cancel(String code) throws Exception {
        WlbWaybillICancelRequest.WaybillApplyCancelRequest cancel = new WlbWaybillICancelRequest.WaybillApplyCancelRequest();
        cancel.setCpCode("YTO");
        cancel.setWaybillCode(code);
        return waybills.cancel(KEY, SECRET, SESSION, cancel);
    }

    /**
     * Sends a new consignee name and always the address "9 River Rd", so later queries can check
     * both.
     */
    private TaobaoResponse update(String code, String name) throws Exception {
        WlbWaybillIFullupdateRequest.WaybillApplyFullUpdateRequest update = new WlbWaybillIFullupdateRequest.WaybillApplyFullUpdateRequest();
        update.setCpCode("YTO");
        update.setWaybillCode(code);
        update.setConsigneeName(name);
        update.setConsigneeAddress("9 River Rd");
        return waybills.fullUpdate(KEY, SECRET, SESSION, update);
    }

    @Test
    public void searchFromTheSpringBeanListsSubscriptionsWithQuantityLeft() throws Exception {
        // Scanning the package makes Spring build the bean. Try-with-resources closes the context
        // when the test ends.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.qs.PlatUtils.plat.TaoBao")) {
            WlbWaybillISearchResponse response = context.getBean(TaoBaoWlbWayBillI.class).search(KEY, SECRET, SESSION, new WaybillApplyRequest());
            assertTrue(response.isSuccess());
            List<WaybillApplySubscriptionInfo> subscriptions = response.getSubscriptions();
            assertEquals(2, subscriptions.size());
            assertEquals("ZTO", subscriptions.get(1).getCpCode());
            assertEquals(Long.valueOf(50), subscriptions.get(1).getQuantity());
            // Only an upper bound, because earlier tests may already have used YTO numbers.
            assertTrue(subscriptions.get(0).getQuantityLeft() <= 100);
        }
    }

    @Test
    public void productsOfACarrier() throws Exception {
        WlbWaybillIProductRequest.WaybillProductTypeRequest products = new WlbWaybillIProductRequest.WaybillProductTypeRequest();
        products.setCpCode("YTO");
        List<WaybillProductType> types = waybills.product(KEY, SECRET, SESSION, products).getProductTypes();
        assertEquals(2, types.size());
        assertEquals("NEXT_DAY", types.get(1).getCode());
    }

    @Test
    public void getIssuesANewNumberAnOrderAndUsesTheQuantity() throws Exception {
        long before = quantityLeft("ZTO");
        // Two tids give two waybills with different codes. The second carries trade 1002.
        List<WaybillApplyNewInfo> issued = issue("ZTO", "1001", "1002").getWaybillApplyNewCols();
        assertEquals(2, issued.size());
        assertEquals(Arrays.asList("1002"), issued.get(1).getTradeOrderList());
        assertNotEquals(issued.get(0).getWaybillCode(), issued.get(1).getWaybillCode());
        // Each issued number uses one unit: a quantity left of 50 before this call must read 48
        // after it.
        assertEquals(before - 2, quantityLeft("ZTO"));
    }

    @Test
    public void queryDetailShowsTheIssuedWaybill() throws Exception {
        WaybillDetailQueryInfo detail = detail(issueOne());
        assertEquals("YTO", detail.getCpCode());
        assertEquals(Arrays.asList("1001"), detail.getTradeOrderList());
        assertEquals("1 Lake Rd", detail.getConsigneeAddress());
    }

    @Test
    public void printCheckPassesAnIssuedNumberAndCountsIt() throws Exception {
        String code = issueOne();
        assertTrue(print(code).isSuccess());
        // The first print check above counts as one print, so this second check must report a
        // print quantity of 2. Dropping the first call would change the expected number.
        assertEquals(Long.valueOf(2), print(code).getWaybillApplyPrintCheckInfos().get(0).getPrintQuantity());
    }

    @Test
    public void fullUpdateShowsInALaterQuery() throws Exception {
        String code = issueOne();
        assertTrue(update(code, "Han Mei").isSuccess());
        // The update must show in a later detail query, on both name and address.
        assertEquals("Han Mei", detail(code).getConsigneeName());
        assertEquals("9 River Rd", detail(code).getConsigneeAddress());
    }

    @Test
    public void cancelledNumberFailsALaterPrintCheck() throws Exception {
        String code = issueOne();
        // After a cancel, the detail is marked cancelled and a print check of that number fails.
        assertTrue(cancel(code).getCancelResult());
        assertTrue(detail(code).getCancelled());
        assertFalse(print(code).isSuccess());
    }

    @Test
    public void failures() throws Exception {
        // A refused session comes back as an unsuccessful response with error code "27", not as an
        // exception, unlike the order adapters.
        TaobaoResponse refused = waybills.search(KEY, SECRET, "wrong", new WaybillApplyRequest());
        assertFalse(refused.isSuccess());
        assertEquals("27", refused.getErrorCode());
        TaobaoResponse unknownCarrier = issue("XYZ", "1001");
        assertFalse(unknownCarrier.isSuccess());
        assertTrue(unknownCarrier.getMsg().contains("XYZ is not subscribed"));
        // Issuing for trade 4040 fails, and so does a print check of a number that was never
        // issued.
        assertFalse(issue("YTO", "4040").isSuccess());
        assertFalse(print("YTO9999999999").isSuccess());
        String code = issueOne();
        assertTrue(cancel(code).isSuccess());
        // A second cancel of the same number fails with "is cancelled", and so does an update of
        // the cancelled number.
        TaobaoResponse again = cancel(code);
        assertFalse(again.isSuccess());
        assertTrue(again.getMsg().contains("is cancelled"));
        assertFalse(update(code, "Han Mei").isSuccess());
    }
}
