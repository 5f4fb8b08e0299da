/*
 * Checks one platform's full-order reader, change list and order pager against fixed order ids. It
 * covers header, line, refund, promotion and payment mapping. Counting and listing by update
 * window are checked, and so are paging and status filtering by creation window. Failures on this
 * platform are always thrown, with messages carrying a fragment or a numeric code.
 */
package com.qs.PlatUtils.plat.WeiDian;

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

public class WeiDianOrderTest {
    private final WeiDianOrderChangePage page = new WeiDianOrderChangePage();

    private static FullOrder get(String token, String tid) throws Exception {
        // The app id and secret are fixed; only the token and order id vary.
        return new WeiDianFullOrderGet().GetFullOrder("app", "secret", token, "shop1", 7L, tid, false);
    }

    @Test
    public void mapsHeaderLinesDiscountsAndPayment() throws Exception {
        FullOrder full = get("WDT1", "D1");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("D1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(at("2024-07-01 10:00:00"), header.getCreated());
        assertEquals(59.9, header.getPayment(), 0.001);
        assertEquals("fragile", header.getSellerMemo());
        assertEquals("13800000001", header.getReceiverMobile());
        assertEquals("Xihu", header.getReceiverDistrict());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals(2, details.get(0).getNum());
        assertEquals(50.0, details.get(0).getTotalFee(), 0.001);
        // The first line covers 2 units totalling 50.0, and its payment equals that total.
        assertEquals(50.0, details.get(0).getPayment(), 0.001);
        assertEquals("WAIT_SELLER_AGREE", details.get(0).getRefundStatus());
        // Refund status and refund id are carried on each detail line.
        assertEquals("R1", details.get(0).getRefundId());
        // Line-level promotions are kept in a separate list on the FullOrder.
        assertEquals(5.0, full.getPlatOrderDetailPromotions().get(0).getDiscountFee(), 0.001);
        assertEquals(59.9, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        assertTrue(full.getBody().contains("\"orderId\":\"D1\""));
        assertEquals("I3", get("WDT1", "D2").getPlatOrderDetails().get(0).getNumIid());
    }

    @Test
    public void readsEveryOrderUpdatedInTheWindow() throws Exception {
        WeiDianOrderChangeList list = new WeiDianOrderChangeList();
        // The count uses a later start than the list below, giving 2 orders where the wider window
        // returns 3.
        assertEquals(2, list.GetChangeTotal("app", "secret", "WDT1", "shop1", 7L, at("2024-07-03 00:00:00"), at("2024-07-31 00:00:00")));
        List<OrderHeader> all = list.GetChangeList("app", "secret", "WDT1", "shop1", 7L, at("2024-07-01 00:00:00"), at("2024-07-31 00:00:00"));
        assertEquals(3, all.size());
        assertEquals("D3", all.get(2).getTid());
    }

    @Test
    public void countsAndReadsCreatedOrdersOfAStatusPageByPage() throws Exception {
        Date start = at("2024-07-01 00:00:00");
        Date end = at("2024-07-31 00:00:00");
        // Status "20" counts 2 orders; "all" on the next line applies no status filter.
        assertEquals(2, page.GetChangeTotal("app", "secret", "WDT1", "shop1", 7L, start, end, "20"));
        // Page 2 with a page size of 2, unfiltered, holds only D3.
        assertEquals("D3", page.GetListByPageNo("app", "secret", "WDT1", "shop1", 7L, start, end, 2, 2, "all").get(0).getTid());
        List<OrderHeader> paid = page.GetList("app", "secret", "WDT1", "shop1", 7L, start, end, "20");
        assertEquals(2, paid.size());
        assertEquals("D1", paid.get(0).getTid());
    }

    @Test
    public void refusedTokenUnknownOrderAndBadTotalFail() throws Exception {
        // Each row holds a token, an order id and a fragment the thrown message must contain; D3
        // is expected to fail on a total containing "abc".
        for (String[] call : new String[][]{{"wrong", "D1", "access_token is invalid"}, {"WDT1", "D404", "not found"}, {"WDT1", "D3", "abc"}}) {
            try {
                get(call[0], call[1]);
                fail("no exception for " + call[1]);
            } catch (Exception expected) {
                // The AssertionError from fail above is not an Exception, so it escapes this catch
                // instead of being checked here.
                assertTrue(expected.getMessage().contains(call[2]));
            }
        }
        try {
            // Null dates are accepted here; the refused token is reported by a message that starts
            // with the code 10013.
            page.GetChangeTotal("app", "secret", "wrong", "shop1", 7L, null, null, "all");
            fail("refused token counted");
        } catch (Exception expected) {
            assertTrue(expected.getMessage().startsWith("10013"));
        }
    }
}
