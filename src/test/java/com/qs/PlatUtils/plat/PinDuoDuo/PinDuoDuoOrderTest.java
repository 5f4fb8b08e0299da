/*
 * Checks the PinDuoDuo adapters against three orders: D1, D2 and D3. The change list has separate
 * count and list methods for each lucky flag, and each method sees only the orders of its own
 * flag. The page class counts and lists the orders of one status across both flags and reads
 * single pages. On a refused token, the lucky-flag methods return -1 or null, while the page
 * methods and the full getter throw with a message starting with or containing 10004.
 */
package com.qs.PlatUtils.plat.PinDuoDuo;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class PinDuoDuoOrderTest {
    // Unix seconds around the orders' updated_at (2024-05-01/02/03 10:00 UTC).
    private static final Date FROM = new Date(1714500000000L);
    /**
     * AFTER_D1 lies after D1's update and before D3's. Starting a window there drops D1 from every
     * result, as the counts and lists below confirm.
     */
    private static final Date AFTER_D1 = new Date(1714600000000L);
    private static final Date TO = new Date(1714800000000L);
    private final PinDuoDuoOrderChangeList changes = new PinDuoDuoOrderChangeList();
    private final PinDuoDuoOrderChangePage page = new PinDuoDuoOrderChangePage();

    /**
     * The tids are joined with spaces, so an expected value like "D2 D3" checks both which orders
     * come back and their order.
     */
    private static String tids(List<OrderHeader> headers) {
        return headers.stream().map(OrderHeader::getTid).collect(Collectors.joining(" "));
    }

    @Test
    public void mapsOrderHeaderLinesPromotionAndPay() throws Exception {
        FullOrder full = new PinDuoDuoFullOrderGet().GetFullOrder("C1", "S1", "T1", "shop1", 7L, "D1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("D1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // The expected time is parsed in the JVM's zone, so this holds only if the adapter yields
        // that same instant for D1's creation time.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-01 09:00:00"), header.getCreated());
        assertEquals(50.0, header.getPayment(), 0.001);
        assertEquals("Li Lei", header.getReceiverName());
        // The figures agree with each other: a line total of 59.7 minus the promotion discount of
        // 9.7 gives the 50 recorded as payment and pay amount.
        assertEquals(9.7, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals("G1", line.getOuterIid());
        assertEquals(59.7, line.getTotalFee(), 0.001);
        assertEquals(50.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        // The pay type is tied to its order through the header's orderGuid.
        assertEquals(header.getOrderGuid(), full.getPlatOrderPayTypes().get(0).getOrderGuid());

        // D2 maps to a closed trade whose line carries the refund status SUCCESS.
        FullOrder refunded = new PinDuoDuoFullOrderGet().GetFullOrder("C1", "S1", "T1", "shop1", 7L, "D2", false);
        assertEquals(EnumOrderStatus.TRADE_CLOSED, refunded.getPlatOrderHeader().getStatus());
        assertEquals("SUCCESS", refunded.getPlatOrderDetails().get(0).getRefundStatus());
    }

    @Test
    public void luckyFlagVariantsCountAndListOnlyTheirFlag() throws Exception {
        // The totals take no shop argument, but the lists do. Both take the trailing 3L, and both
        // see only their own flag: D1 for flag 1, and D2 and D3 for flag 2.
        assertEquals(1, changes.GetChangeTotalLuckyFlag1("C1", "S1", "T1", 7L, FROM, TO, 3L));
        assertEquals("D1", tids(changes.GetChangeListLuckyFlag1("C1", "S1", "T1", "shop1", 7L, FROM, TO, 3L)));
        assertEquals(2, changes.GetChangeTotalLuckyFlag2("C1", "S1", "T1", 7L, FROM, TO, 3L));
        assertEquals("D2 D3", tids(changes.GetChangeListLuckyFlag2("C1", "S1", "T1", "shop1", 7L, FROM, TO, 3L)));
        assertEquals(0, changes.GetChangeTotalLuckyFlag1("C1", "S1", "T1", 7L, AFTER_D1, TO, 3L));
    }

    @Test
    public void countsBothFlagsOfAStatusAndReadsPages() throws Exception {
        // Status "1" covers D1 (flag 1) and D3 (flag 2), so the total of 2 counts one order from
        // each flag group. Starting at AFTER_D1 drops D1 and leaves 1.
        assertEquals(2, page.GetChangeTotal("C1", "S1", "T1", "shop1", 7L, FROM, TO, "1"));
        assertEquals(1, page.GetChangeTotal("C1", "S1", "T1", "shop1", 7L, AFTER_D1, TO, "1"));
        assertEquals("D1 D3", tids(page.GetList("C1", "S1", "T1", "shop1", 7L, FROM, TO, "1")));
        assertEquals("D3", tids(page.GetList("C1", "S1", "T1", "shop1", 7L, AFTER_D1, TO, "1")));
        // Page 2, one order per page, gives the second of D1 and D3.
        assertEquals("D3", tids(page.GetListByPageNo("C1", "S1", "T1", "shop1", 7L, FROM, TO, 2, 1, "1")));
    }

    @Test
    public void refusedTokenUnknownOrderAndBadShippingTimeFail() throws Exception {
        PinDuoDuoFullOrderGet get = new PinDuoDuoFullOrderGet();
        try {
            get.GetFullOrder("C1", "S1", "wrong", "shop1", 7L, "D1", false);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().startsWith("10004"));
        }
        // On a refused token, the lucky-flag total returns -1 and the lucky-flag list returns null
        // rather than throwing, unlike the page methods below.
        assertEquals(-1, changes.GetChangeTotalLuckyFlag1("C1", "S1", "wrong", 7L, FROM, TO, 3L));
        assertNull(changes.GetChangeListLuckyFlag2("C1", "S1", "wrong", "shop1", 7L, FROM, TO, 3L));
        assertMessage("10004", () -> page.GetList("C1", "S1", "wrong", "shop1", 7L, FROM, TO, "1"));
        assertMessage("10004", () -> page.GetListByPageNo("C1", "S1", "wrong", "shop1", 7L, FROM, TO, 1, 40, "1"));
        try {
            get.GetFullOrder("C1", "S1", "T1", "shop1", 7L, "D9", false);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().startsWith("10008"));
        }
        try {
            // D3 appears in the lists above, yet fetching it in full must throw a ParseException
            // whose message contains "soon". The exception type is checked, not just the message.
            get.GetFullOrder("C1", "S1", "T1", "shop1", 7L, "D3", false);
            fail();
        } catch (ParseException e) {
            assertTrue(e.getMessage().contains("soon"));
        }
    }
}
