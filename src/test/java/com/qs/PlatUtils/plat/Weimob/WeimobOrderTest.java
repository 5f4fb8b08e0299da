/*
 * Checks one platform's full-order reader, change list and order pager, which take an access token
 * but no app key or secret. It covers header, line and pay-row mapping, a second status mapping,
 * and listing by update window. Counts and pages are checked by delivery status, where an empty
 * string means no filter. A refused token, an unknown order and an amount containing "abc" are
 * each checked to throw with a matching message.
 */
package com.qs.PlatUtils.plat.Weimob;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class WeimobOrderTest {
    private final WeimobOrderChangePage page = new WeimobOrderChangePage();

    @Test
    public void mapsHeaderLinesAndPayRow() throws Exception {
        // Takes only the token, shop, tenant row id, order id and flag.
        FullOrder full = new WeimobFullOrderGet().GetFullOrder("WMT1", "shop1", 7L, "W1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("W1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(52.0, header.getPayment(), 0.001);
        assertEquals(12.0, header.getDiscountFee(), 0.001);
        assertEquals(at("2024-04-01 10:00:00"), header.getModified());
        assertEquals("8 River Rd", header.getReceiverAddress());
        assertEquals("430000", header.getReceiverZip());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals("SUCCESS", details.get(0).getRefundStatus());
        assertEquals(34.0, details.get(1).getPayment(), 0.001);
        // The second line is flagged as deleted but is still returned among the details, with its
        // own payment of 34.0.
        assertTrue(details.get(1).getIsDeleted());
        assertEquals("TenPay", full.getPlatOrderPayTypes().get(0).getPayType());
        // The pay row shares the header's order guid, which ties it to this order.
        assertEquals(header.getOrderGuid(), full.getPlatOrderPayTypes().get(0).getOrderGuid());
        assertEquals(EnumOrderStatus.TRADE_CLOSED,
                new WeimobFullOrderGet().GetFullOrder("WMT1", "shop1", 7L, "W2", false).getPlatOrderHeader().getStatus());
    }

    @Test
    public void listsEveryPaidOrderUpdatedInTheWindow() throws Exception {
        // Returns W1 and then W2 for the window.
        List<OrderHeader> list = new WeimobOrderChangeList().GetChangeList("WMT1", "shop1", 7L, at("2024-04-01 00:00:00"), at("2024-04-30 00:00:00"));
        assertEquals(2, list.size());
        assertEquals("W1", list.get(0).getTid());
        assertEquals("W2", list.get(1).getTid());
    }

    @Test
    public void countsAndPagesByDeliveryStatus() throws Exception {
        Date start = at("2024-04-01 00:00:00"), end = at("2024-04-30 00:00:00");
        // An empty status applies no filter and counts 2 orders; "2" narrows the count to 1.
        assertEquals(2, page.GetChangeTotal("WMT1", "shop1", 7L, start, end, ""));
        assertEquals(1, page.GetChangeTotal("WMT1", "shop1", 7L, start, end, "2"));
        // Page 2 with a page size of 1 holds W2.
        assertEquals("W2", page.GetListByPageNo("WMT1", "shop1", 7L, start, end, 2, 1, "").get(0).getTid());
        assertEquals("W1", page.GetList("WMT1", "shop1", 7L, start, end, "0").get(0).getTid());
    }

    @Test
    public void refusedTokenUnknownOrderAndBadAmountFail() throws Exception {
        Date start = at("2024-04-01 00:00:00"), end = at("2024-04-30 00:00:00");
        assertMessage("invalid accesstoken", () -> new WeimobOrderChangeList().GetChangeList("bad", "shop1", 7L, start, end));
        assertMessage("invalid accesstoken", () -> page.GetListByPageNo("bad", "shop1", 7L, start, end, 1, 40, ""));
        // Each row holds a token, an order id and a fragment the message must contain; W3 fails on
        // an amount containing "abc".
        String[][] failures = {{"bad", "W1", "invalid accesstoken"}, {"WMT1", "W9", "order not found"}, {"WMT1", "W3", "abc"}};
        for (String[] failure : failures) {
            try {
                new WeimobFullOrderGet().GetFullOrder(failure[0], "shop1", 7L, failure[1], false);
                fail(failure[1]);
            } catch (Exception e) {
                // The actual message is passed as the assertion text, so a mismatch shows what was
                // thrown.
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
        try {
            // A refused token makes the count throw rather than return a sentinel value.
            page.GetChangeTotal("bad", "shop1", 7L, start, end, "");
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("invalid accesstoken"));
        }
    }
}
