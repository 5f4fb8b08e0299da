/*
 * Tests ShunGuang order mapping and listing with key SGK1. ShunGuangFullOrderGet maps an order
 * into a header, a line, a coupon promotion and a pay row. ShunGuangOrderChangeList and
 * ShunGuangOrderChangePage count and list the three orders in a three-day window. Failures are
 * checked by their messages, which hold a platform code or the offending text.
 */
package com.qs.PlatUtils.plat.shunguang;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class ShunGuangOrderTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    // 2024-05-10 00:00 UTC: the orders were added at noon on the 10th, 11th and 12th
    private final Date start = new Date(1715299200000L), end = new Date(1715299200000L + 3 * DAY);
    private final ShunGuangOrderChangePage page = new ShunGuangOrderChangePage();

    @Test
    public void mapsHeaderLineCouponAndPayment() throws Exception {
        FullOrder full = new ShunGuangFullOrderGet().GetFullOrder("SGK1", "shop1", 7L, "S1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("S1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // The pay time 1715342700000 is start plus 43,500,000 ms, which is 12:05 UTC on May 10.
        assertEquals(new Date(1715342700000L), header.getPayTime());
        assertEquals(2990.0, header.getPayment(), 0.001);
        assertEquals("Li Lei", header.getReceiverName());
        assertEquals("13800000001", header.getReceiverMobile());
        assertEquals("Laoshan", header.getReceiverDistrict());
        assertEquals("1 Sea Rd", header.getReceiverAddress());
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals("S1-1", detail.getOid());
        assertEquals(2, detail.getNum());
        // The line total of 3000.0 less the 10.0 coupon gives the expected payment of 2990.0.
        assertEquals(3000.0, detail.getTotalFee(), 0.001);
        assertEquals("SKU-F", detail.getOuterSkuId());
        assertEquals(10.0, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        assertEquals(2990.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        // The line is tied to the header through the shared order guid.
        assertEquals(header.getOrderGuid(), detail.getOrderGuid());
        // an order of two products: one header for both
        full = new ShunGuangFullOrderGet().GetFullOrder("SGK1", "shop1", 7L, "S4", false);
        // S4's single pay row uses the same guid as its one header.
        assertEquals(12.0, full.getPlatOrderHeader().getPayment(), 0.001);
        assertEquals(full.getPlatOrderHeader().getOrderGuid(), full.getPlatOrderPayTypes().get(0).getOrderGuid());
    }

    @Test
    public void listsEveryOrderInTheWindowAndPages() throws Exception {
        ShunGuangOrderChangeList change = new ShunGuangOrderChangeList();
        assertEquals(3, change.GetChangeTotal("SGK1", "s", "t", "shop1", 7L, start, end));
        assertEquals(3, change.GetChangeList("SGK1", "s", "t", "shop1", 7L, start, end).size());

        assertEquals(3, page.GetChangeTotal("SGK1", "s", "t", "shop1", 7L, start, end, null));
        // Page 2 of size 1 is the second order, S2.
        List<OrderHeader> second = page.GetListByPageNo("SGK1", "s", "t", "shop1", 7L, start, end, 2, 1, null);
        assertEquals("S2", second.get(0).getTid());
        // The window ends at start plus two days, midnight on May 12 UTC. That leaves out the
        // order added at noon on the 12th, so two remain, S1 first.
        List<OrderHeader> two = page.GetList("SGK1", "s", "t", "shop1", 7L, start, new Date(start.getTime() + 2 * DAY), null);
        assertEquals(2, two.size());
        assertEquals("S1", two.get(0).getTid());
    }

    @Test
    public void refusedKeyUnknownOrderAndBadPayTimeFail() throws Exception {
        assertMessage("10013", () -> new ShunGuangOrderChangeList().GetChangeList("bad", "s", "t", "shop1", 7L, start, end));
        // 10013 marks the refused key and 10008 the unknown S9. S3 fails with a message containing
        // soon.
        String[][] failures = {{"bad", "S1", "10013"}, {"SGK1", "S9", "10008"}, {"SGK1", "S3", "soon"}};
        for (String[] failure : failures) {
            try {
                new ShunGuangFullOrderGet().GetFullOrder(failure[0], "shop1", 7L, failure[1], false);
                fail(failure[1]);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
        try {
            page.GetChangeTotal("bad", "s", "t", "shop1", 7L, start, end, null);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("10013"));
        }
    }
}
