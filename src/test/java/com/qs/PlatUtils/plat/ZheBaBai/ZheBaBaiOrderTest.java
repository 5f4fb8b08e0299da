/*
 * Tests ZheBaBai order mapping with key ZK1 and token ZT1. ZheBaBaiFullOrderGet maps one order
 * into a header, lines, a promotion, pay rows and the raw body. ZheBaBaiOrderChangeList counts and
 * lists all changed orders in an April window. ZheBaBaiOrderChangePage does the same, filtered by
 * a status code. A refused token shows up three ways: -1 from the change count, an empty list from
 * the page, and an exception from the page count and the full-order get.
 */
package com.qs.PlatUtils.plat.ZheBaBai;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class ZheBaBaiOrderTest {
    private final ZheBaBaiOrderChangePage page = new ZheBaBaiOrderChangePage();

    @Test
    public void mapsHeaderLinesPromotionAndPayment() throws Exception {
        FullOrder full = new ZheBaBaiFullOrderGet().GetFullOrder("ZK1", "ZT1", "shop1", 7L, "Z1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("Z1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("Li Lei", header.getBuyerNick());
        assertEquals("13800000001", header.getReceiverMobile());
        assertEquals("0571-1", header.getReceiverPhone());
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        // The expected total 65.7 is the line's 59.7 plus postage of 6.0, and the pay row below
        // carries the same 65.7.
        assertEquals(65.7, header.getTotalFee(), 0.001);
        assertEquals(6.0, header.getPostFee(), 0.001);
        assertEquals(at("2024-04-01 10:05:00"), header.getPayTime());
        assertEquals("Li Co", header.getInvoiceName());
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals("Red XL", detail.getSkuPropertiesName());
        assertEquals(59.7, detail.getTotalFee(), 0.001);
        assertEquals("SKU-A", detail.getOuterSkuId());
        // The 5.0 discount is held in the promotion, separate from the line total.
        assertEquals(5.0, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        assertEquals(65.7, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        // The raw response body is kept on the result and contains the quoted order id.
        assertTrue(full.getBody().contains("\"Z1\""));
    }

    @Test
    public void listsEveryChangedOrderAndPagesByStatus() throws Exception {
        Date start = at("2024-04-01 00:00:00"), end = at("2024-04-30 00:00:00");
        ZheBaBaiOrderChangeList change = new ZheBaBaiOrderChangeList();
        assertEquals(3, change.GetChangeTotal("ZK1", "ZT1", "shop1", 7L, start, end));
        assertEquals(3, change.GetChangeList("ZK1", "ZT1", "shop1", 7L, start, end).size());

        // Status code 2 narrows April's three orders to two, and page 2 of size 1 of them is Z3.
        assertEquals(2, page.GetChangeTotal("ZK1", "ZT1", "shop1", 7L, start, end, "2"));
        List<OrderHeader> second = page.GetListByPageNo("ZK1", "ZT1", "shop1", 7L, start, end, 2, 1, "2");
        assertEquals("Z3", second.get(0).getTid());
        // An empty status string, with the window cut at noon on April 2, lists two orders with Z2
        // second.
        List<OrderHeader> all = page.GetList("ZK1", "ZT1", "shop1", 7L, start, at("2024-04-02 12:00:00"), "");
        assertEquals(2, all.size());
        assertEquals("Z2", all.get(1).getTid());
    }

    @Test
    public void refusedTokenUnknownOrderAndBadPriceFail() throws Exception {
        Date start = at("2024-04-01 00:00:00"), end = at("2024-04-30 00:00:00");
        assertEquals(-1, new ZheBaBaiOrderChangeList().GetChangeTotal("ZK1", "bad", "shop1", 7L, start, end));
        assertTrue(page.GetListByPageNo("ZK1", "bad", "shop1", 7L, start, end, 1, 40, "2").isEmpty());
        // Full-order failures carry access_token for the bad token, not found for Z9, and abc for
        // Z3.
        String[][] failures = {{"bad", "Z1", "access_token"}, {"ZT1", "Z9", "not found"}, {"ZT1", "Z3", "abc"}};
        for (String[] failure : failures) {
            try {
                new ZheBaBaiFullOrderGet().GetFullOrder("ZK1", failure[0], "shop1", 7L, failure[1], false);
                fail(failure[1]);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
        try {
            page.GetChangeTotal("ZK1", "bad", "shop1", 7L, start, end, "2");
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("access_token"));
        }
    }
}
