/*
 * Tests the XiaoMi order classes against fixture orders 5001 and 5002. XiaoMiFullOrderGet maps one
 * order; XiaoMiOrderChangePage counts and pages a time window; XiaoMiOrderCreatedList lists
 * created orders; XiaoMiOrderReturn posts returns. Successful calls use app key MK1 with security
 * key MS1. Every failure case swaps in the key "bad" or the unknown order 5009. The tests fix
 * three failure styles: the created list returns null, orderReturn puts an error code in its
 * response, and the full-order get and change count throw.
 */
package com.qs.PlatUtils.plat.XiaoMi;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.xiaomi.be.open.sdk.response.XiaomiOrderExternalOrderReturnResponse;
import org.junit.Test;
import standin.PlatformServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.*;

public class XiaoMiOrderTest {
    /**
     * START to END spans 300,000,000 ms, about 83 hours, and holds both orders; 5001 was created
     * at 1717200000000, inside it.
     */
    private static final Date START = new Date(1717100000000L), END = new Date(1717400000000L);
    private final XiaoMiOrderChangePage page = new XiaoMiOrderChangePage();

    /**
     * Fetches a single order by passing a one-element id list, with the security key chosen by the
     * caller.
     */
    private static FullOrder order(String securityKey, long orderId) throws Exception {
        return new XiaoMiFullOrderGet().getFullOrder("MK1", securityKey, Collections.singletonList(orderId), "shop1", 7L, "sys1", false);
    }

    @Test
    public void mapsHeaderWaybillLinesInvoicesAndPayRows() throws Exception {
        FullOrder full = order("MS1", 5001L);
        assertTrue(full.isResult());
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("5001", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(new Date(1717200000000L), header.getCreated());
        assertEquals("普通发票（纸质）", header.getInvoiceType());
        assertEquals(10.0, header.getPostFee(), 0.001);
        assertEquals(119.0, header.getPayment(), 0.001);
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals("9001", details.get(0).getTid());
        assertEquals(99.0, details.get(0).getTotalFee(), 0.001);
        assertEquals("SN1", details.get(0).getSn());
        assertEquals(new Date(1717300000000L), details.get(0).getSignDate());
        assertEquals("WAIT_SELLER_AGREE", details.get(0).getRefundStatus());
        // A line with no refund maps to an empty string rather than null.
        assertEquals("", details.get(1).getRefundStatus());
        assertEquals(20.0, full.getPlatOrderPayTypes().get(1).getAmount(), 0.001);
        // The invoice row is keyed by the order id 5001 itself, not by a line id.
        assertEquals(Long.valueOf(5001L), full.getPlatInvoiceDetails().get(0).getSellOrderDetailId());
        assertEquals("WAIT_SELLER_AGREE", order("MS1", 5002L).getPlatOrderDetails().get(0).getRefundStatus());
    }

    @Test
    public void countsAndListsOrdersOfTheWindow() throws Exception {
        assertEquals(2, page.GetChangeTotal("MK1", "MS1", "1", null, "sys1", START, END));
        // Filtering on status 103 keeps one of the two orders.
        assertEquals(1, page.GetChangeTotal("MK1", "MS1", "1", Collections.singletonList(103), "sys1", START, END));
        // Ending the window at 1717250000000 keeps only 5001, created at 1717200000000. An empty
        // window, where start equals end, counts 0 rather than failing.
        assertEquals(1, page.GetChangeTotal("MK1", "MS1", "1", null, "sys1", START, new Date(1717250000000L)));
        assertEquals(0, page.GetChangeTotal("MK1", "MS1", "1", null, "sys1", START, START));
        // Page rows keep the order's position: the second header is 5002.
        assertEquals("5002", page.GetListByPageNo("MK1", "shop1", "MS1", "1", null, "sys1", START, END, 7L).get(1).getTid());
        List<OrderHeader> created = new XiaoMiOrderCreatedList().GetChangeList("MK1", "MS1", "shop1", "1", null, "sys1", START, new Date(1717250000000L));
        assertEquals(1, created.size());
        assertEquals("5001", created.get(0).getTid());
        // A refused key makes the created list return null instead of throwing.
        assertNull(new XiaoMiOrderCreatedList().GetChangeList("MK1", "bad", "shop1", "1", null, "sys1", START, END));
    }

    @Test
    public void recordsAReturnAgainstAKnownOrder() throws Exception {
        XiaomiOrderExternalOrderReturnResponse response = new XiaoMiOrderReturn().orderReturn("MK1", "MS1", "RS1", 5001L, "SN1", 2, "INV1", "C1", 0, "Qian Jiu");
        assertEquals("200000", response.getCode());
        // The response value echoes the serial number passed as the third argument.
        assertTrue(response.getValue().toString().contains("\"serialNumber\":\"RS1\""));
        assertTrue(response.getEndTimeStamp() >= response.getStartTimeStamp() && response.getStartTimeStamp() > 0);
        // The posted return is recorded, and its sn field carries the fifth argument.
        assertEquals("SN1", PlatformServer.recorded("xiaomi", "returns").get(0).get("sn").getAsString());
    }

    @Test
    public void refusedKeyAndUnknownOrderFail() throws Exception {
        XiaoMiOrderReturn orderReturn = new XiaoMiOrderReturn();
        // orderReturn reports refusals in the response code instead of throwing: 401000 for a bad
        // key and 404000 for an unknown order.
        assertEquals("401000", orderReturn.orderReturn("MK1", "bad", "RS2", 5001L, "SN1", 2, "INV1", "C1", 0, "x").getCode());
        assertEquals("404000", orderReturn.orderReturn("MK1", "MS1", "RS3", 5009L, "SN1", 2, "INV1", "C1", 0, "x").getCode());
        // getFullOrder throws instead, and its message has no code prefix.
        for (Object[] failure : Arrays.asList(new Object[]{"bad", 5001L, "appKey or securityKey is invalid"},
                new Object[]{"MS1", 5009L, "order not found: 5009"})) {
            try {
                order((String) failure[0], (Long) failure[1]);
                fail();
            } catch (Exception e) {
                assertEquals(failure[2], e.getMessage());
            }
        }
        try {
            page.GetChangeTotal("MK1", "bad", "1", null, "sys1", START, END);
            fail();
        } catch (Exception e) {
            // The change count joins the code 401000 directly to the message, unlike getFullOrder.
            assertEquals("401000appKey or securityKey is invalid", e.getMessage());
        }
    }
}
