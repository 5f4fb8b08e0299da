/*
 * Checks the GnWay adapters: a change list that counts and reads every order in a Date window, a
 * page class filtered by a status string, and a full-order fetch that maps header, lines and one
 * payment record. The third argument may be "SUP1" or empty, and both return data. Every failure
 * in this class throws, with the platform text such as "invalid", "not found" or the bad value in
 * the message.
 */
package com.qs.PlatUtils.plat.GnWay;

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

public class GnWayOrderTest {
    /**
     * The status is passed by name here, not as a numeric code.
     */
    private static final String PAID = "WAIT_SELLER_SEND_GOODS";

    @Test
    public void readsEveryChangedOrderInTheWindow() throws Exception {
        GnWayOrderChangeList list = new GnWayOrderChangeList();
        // All three fixture orders fall in April.
        assertEquals(3, list.GetChangeTotal("GK1", "GS1", "SUP1", "shop1", 7L, at("2024-04-01 00:00:00"), at("2024-04-30 00:00:00")));
        // Starting on 4 April leaves out GW1, created on 3 April, so GW2 and GW3 remain, in that
        // order.
        List<OrderHeader> headers = list.GetChangeList("GK1", "GS1", "", "shop1", 7L, at("2024-04-04 00:00:00"), at("2024-04-30 00:00:00"));
        assertEquals(2, headers.size());
        assertEquals("GW2", headers.get(0).getTid());
        assertEquals("GW3", headers.get(1).getTid());
    }

    @Test
    public void countsAndReadsOrdersOfAStatusPageByPage() throws Exception {
        GnWayOrderChangePage page = new GnWayOrderChangePage();
        Date from = at("2024-04-01 00:00:00");
        Date to = at("2024-04-30 00:00:00");
        assertEquals(2, page.GetChangeTotal("GK1", "GS1", "SUP1", "shop1", 7L, from, to, PAID));
        List<OrderHeader> all = page.GetList("GK1", "GS1", "SUP1", "shop1", 7L, from, to, PAID);
        assertEquals(2, all.size());
        assertEquals("GW1", all.get(0).getTid());
        // Page 2 with size 1 returns the second paid order, following GW1 at the head of the full
        // list.
        assertEquals("GW2", page.GetListByPageNo("GK1", "GS1", "SUP1", "shop1", 7L, from, to, 2, 1, PAID).get(0).getTid());
    }

    @Test
    public void mapsHeaderLinesAndPayment() throws Exception {
        FullOrder full = new GnWayFullOrderGet().GetFullOrder("GK1", "GS1", "SUP1", "shop1", 7L, "GW1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("GW1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(at("2024-04-03 10:00:00"), header.getCreated());
        // The payment of 59.5 is also the amount of the single payment record checked below.
        assertEquals(59.5, header.getPayment(), 0.001);
        assertEquals(6.0, header.getPostFee(), 0.001);
        assertEquals("Li Lei", header.getBuyerNick());
        assertEquals("Xihu", header.getReceiverDistrict());
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals("G-A", details.get(0).getOuterSkuId());
        assertEquals(25.0, details.get(0).getTotalFee(), 0.001);
        // The line's property text is mapped to its properties name.
        assertEquals("red", details.get(0).getSkuPropertiesName());
        assertEquals(59.5, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        // The payment record shares the header's order guid.
        assertEquals(header.getOrderGuid(), full.getPlatOrderPayTypes().get(0).getOrderGuid());
        // GW2 maps to its own buyer nick, and here it is fetched with an empty third argument.
        assertEquals("u2", new GnWayFullOrderGet().GetFullOrder("GK1", "GS1", "", "shop1", 7L, "GW2", false).getPlatOrderHeader().getBuyerNick());
    }

    @Test
    public void failures() throws Exception {
        Date from = at("2024-04-01 00:00:00");
        Date to = at("2024-04-30 00:00:00");
        // Refused credentials throw from every entry point: counting, listing and fetching.
        assertMessage("invalid", () -> new GnWayOrderChangeList().GetChangeTotal("GK1", "bad", "", "shop1", 7L, from, to));
        assertMessage("invalid", () -> new GnWayOrderChangeList().GetChangeList("GK1", "bad", "", "shop1", 7L, from, to));
        assertMessage("invalid", () -> new GnWayOrderChangePage().GetChangeTotal("GK1", "bad", "", "shop1", 7L, from, to, PAID));
        GnWayFullOrderGet get = new GnWayFullOrderGet();
        assertMessage("invalid", () -> get.GetFullOrder("GK1", "bad", "", "shop1", 7L, "GW1", false));
        assertMessage("not found", () -> get.GetFullOrder("GK1", "GS1", "", "shop1", 7L, "GW9", false));
        // GW3 holds a value that cannot be parsed, and the message repeats it.
        assertMessage("abc", () -> get.GetFullOrder("GK1", "GS1", "", "shop1", 7L, "GW3", false));
    }
}
