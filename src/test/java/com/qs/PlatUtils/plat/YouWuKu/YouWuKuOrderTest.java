/*
 * Tests YouWuKu order mapping and listing with key WK1 and secret WS1. YouWuKuFullOrderGet turns
 * one order into a header, lines, a promotion and pay rows. YouWuKuOrderChangeList counts and
 * lists changed orders. YouWuKuOrderChangePage counts, pages and lists orders for a May window
 * filtered by status. W1, a common order, and W3, a crowdfunding order, take different header
 * mappings, and both are checked. Failures are told apart by message: a refused secret ("bad"),
 * the unknown order W9, and the malformed order W2.
 */
package com.qs.PlatUtils.plat.YouWuKu;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.entity.PlatOrderPayType;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class YouWuKuOrderTest {
    private final YouWuKuOrderChangePage page = new YouWuKuOrderChangePage();

    @Test
    public void mapsCommonOrderHeaderLinesPromotionAndPayment() throws Exception {
        FullOrder full = new YouWuKuFullOrderGet().GetFullOrder("WK1", "WS1", "shop1", 7L, "W1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("W1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("lily", header.getBuyerNick());
        assertEquals("1001", header.getNumIid());
        assertEquals("9 Island Rd", header.getReceiverAddress());
        assertEquals(48.0, header.getPayment(), 0.001);
        assertEquals(at("2024-05-01 09:02:00"), header.getPayTime());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        // W1 has three lines, and each is checked for a different field.
        assertEquals(3, details.size());
        assertEquals("SK-RM", details.get(0).getOuterSkuId());
        assertEquals("Red M", details.get(0).getSkuPropertiesName());
        assertEquals(20.0, details.get(1).getTotalFee(), 0.001);
        // A line without SKU properties gets an empty string, not null.
        assertEquals("", details.get(2).getSkuPropertiesName());
        // The order-level discount of 12.0 is held in the promotion, not on the lines.
        assertEquals(12.0, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        // The single pay row carries the header's payment of 48.0 and shares the header's guid.
        PlatOrderPayType pay = full.getPlatOrderPayTypes().get(0);
        assertEquals("AliPay", pay.getPayType());
        assertEquals(48.0, pay.getAmount(), 0.001);
        assertEquals(header.getOrderGuid(), pay.getOrderGuid());
    }

    @Test
    public void mapsCrowdfundingOrderHeaderAndClosesARefund() throws Exception {
        FullOrder full = new YouWuKuFullOrderGet().GetFullOrder("WK1", "WS1", "shop1", 7L, "W3", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("W3", header.getTid());
        // The crowdfunding order maps as closed, paid by CODPAY. Its line list comes back empty,
        // not null.
        assertEquals(EnumOrderStatus.TRADE_CLOSED, header.getStatus());
        assertEquals("CODPAY", header.getPayType());
        assertEquals("5 River Rd", header.getReceiverAddress());
        assertEquals("zb8", header.getBuyerNick());
        assertTrue(full.getPlatOrderDetails().isEmpty());
    }

    @Test
    public void listsEveryChangedOrder() throws Exception {
        YouWuKuOrderChangeList change = new YouWuKuOrderChangeList();
        Date start = at("2024-05-01 00:00:00"), end = at("2024-05-03 00:00:00");
        // Two orders changed between May 1 and May 3, W1 first.
        assertEquals(2, change.GetChangeTotal("WK1", "WS1", "shop1", 7L, start, end));
        List<OrderHeader> list = change.GetChangeList("WK1", "WS1", "shop1", 7L, start, end);
        assertEquals(2, list.size());
        assertEquals("W1", list.get(0).getTid());
    }

    @Test
    public void countsAndPagesOrdersByStatus() throws Exception {
        Date start = at("2024-05-01 00:00:00"), end = at("2024-05-31 00:00:00");
        // May holds three orders. A null status counts all of them, while WAIT_BUYER_PAY counts
        // only one.
        assertEquals(3, page.GetChangeTotal("WK1", "WS1", "shop1", 7L, start, end, null));
        assertEquals(1, page.GetChangeTotal("WK1", "WS1", "shop1", 7L, start, end, "WAIT_BUYER_PAY"));
        // Page 2 of size 1 holds the second order, W2.
        assertEquals("W2", page.GetListByPageNo("WK1", "WS1", "shop1", 7L, start, end, 2, 1, null).get(0).getTid());
        // GetList takes no page number and accepts a comma-separated status string. It returns the
        // matches of both statuses, W3 second.
        List<OrderHeader> all = page.GetList("WK1", "WS1", "shop1", 7L, start, end, "WAIT_SELLER_SEND_GOODS,REFUND_SUCCESS");
        assertEquals(2, all.size());
        assertEquals("W3", all.get(1).getTid());
    }

    @Test
    public void refusedSecretUnknownOrderAndBadItemIdFail() throws Exception {
        Date start = at("2024-05-01 00:00:00"), end = at("2024-05-31 00:00:00");
        // A refused secret makes the count and page calls fail with messages that begin with
        // 40001.
        assertMessage("40001", () -> new YouWuKuOrderChangeList().GetChangeTotal("WK1", "bad", "shop1", 7L, start, end));
        assertMessage("40001", () -> page.GetListByPageNo("WK1", "bad", "shop1", 7L, start, end, 1, 40, null));
        try {
            page.GetChangeTotal("WK1", "bad", "shop1", 7L, start, end, null);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("40001"));
        }
        // Full-order failures are told apart by message: invalid for the bad secret, not found for
        // W9, and abc for W2.
        String[][] failures = {{"bad", "W1", "invalid"}, {"WS1", "W9", "not found"}, {"WS1", "W2", "abc"}};
        for (String[] failure : failures) {
            try {
                new YouWuKuFullOrderGet().GetFullOrder("WK1", failure[0], "shop1", 7L, failure[1], false);
                fail(failure[1]);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
    }
}
