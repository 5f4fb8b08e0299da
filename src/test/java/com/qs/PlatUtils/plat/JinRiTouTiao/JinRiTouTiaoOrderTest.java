/*
 * Tests the JinRiTouTiao order classes with fixed credentials and order ids. A full-order fetch
 * must map header and line fields. A status-filtered count and a page read run over one
 * creation-time window. Three failures are checked: a refused credential, an unknown order, and a
 * page with no order on it. The count and the page reads take the same window and field name,
 * "create_time", so their results can be compared directly.
 */
package com.qs.PlatUtils.plat.JinRiTouTiao;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class JinRiTouTiaoOrderTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own page
     * reader.
     */
    private final JinRiTouTiaoOrderChangePage page = new JinRiTouTiaoOrderChangePage();

    @Test
    public void mapsHeaderAndLinesInYuan() throws Exception {
        // The first two arguments are the credentials these classes accept; "bad" in the second
        // place is refused further down.
        FullOrder full = new JinRiTouTiaoFullOrderGet().GetFullOrder("TTK1", "TTS1", "shop1", 7L, "J1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("J1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS, header.getStatus());
        assertEquals(new Date(1714564800000L), header.getCreated());
        assertEquals(new Date(1714600000000L), header.getConsignTime());
        assertEquals("1", header.getCodStatus());
        // The one-line order has the same figures at both levels. The 89.7 cash-on-delivery fee
        // equals the line payment, and the 5.0 postage and 3.0 discount reappear on the line as
        // express fee and discount.
        assertEquals(89.7, header.getBuyerCodFee(), 0.001);
        assertEquals(5.0, header.getPostFee(), 0.001);
        assertEquals(3.0, header.getDiscountFee(), 0.001);
        assertEquals("Zhejiang Hangzhou Binjiang 5 River Rd", header.getReceiverAddress());
        assertEquals(12, header.getSpecifiedExpressRowId());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(1, details.size());
        assertEquals("J1-1", details.get(0).getOid());
        assertEquals(89.7, details.get(0).getPayment(), 0.001);
        assertEquals(3, details.get(0).getNum());
        assertEquals(3.0, details.get(0).getDiscountFee(), 0.001);
        assertEquals(5.0, details.get(0).getExpressFee(), 0.001);
        assertEquals("WAIT_SELLER_AGREE", details.get(0).getRefundStatus());
        // The line must carry the header's guid so it can be joined back to its order.
        assertEquals(header.getOrderGuid(), details.get(0).getOrderGuid());

        // J2 has no express assigned, and the express row id is expected to be 0 rather than an
        // error.
        PlatOrderHeader unshipped = new JinRiTouTiaoFullOrderGet().GetFullOrder("TTK1", "TTS1", "shop1", 7L, "J2", false).getPlatOrderHeader();
        assertEquals(0, unshipped.getSpecifiedExpressRowId());
    }

    @Test
    public void countsAndReadsPagesOfTheWindow() throws Exception {
        Date start = at("2024-04-30 00:00:00"), end = at("2024-05-03 00:00:00");
        // Two orders fall in the window with no status filter, and status "2" leaves one of them.
        assertEquals(2, page.GetChangeTotal("TTK1", "TTS1", "create_time", null, start, end));
        assertEquals(1, page.GetChangeTotal("TTK1", "TTS1", "create_time", "2", start, end));
        // Page number comes before page size. With a size of 1, pages 1 and 2 each hold one order,
        // J1 first and then J2.
        List<OrderHeader> first = page.GetListByPageNo("TTK1", "TTS1", null, "create_time", start, end, 1, 1, "shop1", 7L);
        List<OrderHeader> second = page.GetListByPageNo("TTK1", "TTS1", null, "create_time", start, end, 2, 1, "shop1", 7L);
        assertEquals("J1", first.get(0).getTid());
        assertEquals("J2", second.get(0).getTid());
        // The tenant row id passed in must be copied onto the returned header.
        assertEquals(7L, second.get(0).getTenantRowId());
    }

    @Test
    public void refusedKeyUnknownOrderAndEmptyPageFail() throws Exception {
        // With "bad" as the second credential, both counting and paging must throw with "invalid"
        // in the message.
        assertMessage("invalid", () -> page.GetChangeTotal("TTK1", "bad", "create_time", null, null, null));
        assertMessage("invalid", () -> page.GetListByPageNo("TTK1", "bad", null, "create_time", null, null, 1, 1, "shop1", 7L));
        String[][] failures = {{"bad", "J1", "invalid"}, {"TTS1", "J9", "order not found"}};
        // Each row holds a credential, an order id and the expected message fragment. fail()
        // throws AssertionError, which is not an Exception, so it escapes the catch and a call
        // that wrongly succeeds still fails the test.
        for (String[] failure : failures) {
            try {
                new JinRiTouTiaoFullOrderGet().GetFullOrder("TTK1", failure[0], "shop1", 7L, failure[1], false);
                fail(failure[1]);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
        try {
            // Page 3 of one-order pages holds no order. It must throw with the fixed empty-order
            // message instead of returning an empty list.
            page.GetListByPageNo("TTK1", "TTS1", null, "create_time", null, null, 3, 1, "shop1", 7L);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("订单信息为空"));
        }
    }
}
