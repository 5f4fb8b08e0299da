/*
 * Covers the JuanPi order classes, which take three credentials before the shop and tenant. It
 * checks full-order mapping of a paid and a closed order, and a change list that counts and
 * returns the orders of a window. It also checks a page reader filtered by status, and the
 * messages for a refused credential, an unknown order and a pay time that does not parse. "bad" in
 * the second or third credential place is refused with 10013.
 */
package com.qs.PlatUtils.plat.JuanPi;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class JuanPiOrderTest {
    private final JuanPiOrderChangePage page = new JuanPiOrderChangePage();

    @Test
    public void mapsHeaderLinesPaymentAndPromotion() throws Exception {
        FullOrder full = new JuanPiFullOrderGet().GetFullOrder("JPK1", "JPS1", "JPT1", "shop1", 7L, "JP1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("JP1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(at("2024-06-01 10:05:00"), header.getPayTime());
        // The figures fit together: 39.8 less the 4.0 order promotion is the 35.8 payment.
        assertEquals(39.8, header.getTotalFee(), 0.001);
        assertEquals(35.8, header.getPayment(), 0.001);
        assertEquals("Nanshan", header.getReceiverDistrict());
        assertEquals("6 Sea Rd", header.getReceiverAddress());
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals(2, detail.getNum());
        assertEquals(39.8, detail.getTotalFee(), 0.001);
        assertEquals("red", detail.getSkuPropertiesName());
        assertEquals(4.0, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        // The pay-type rows are tied to the header through its guid.
        assertEquals(header.getOrderGuid(), full.getPlatOrderPayTypes().get(0).getOrderGuid());
        // JP4 maps to TRADE_CLOSED.
        assertEquals(EnumOrderStatus.TRADE_CLOSED, new JuanPiFullOrderGet().GetFullOrder("JPK1", "JPS1", "JPT1", "shop1", 7L, "JP4", false).getPlatOrderHeader().getStatus());
    }

    @Test
    public void listsEveryChangedOrderAndPagesByStatus() throws Exception {
        Date start = at("2024-06-01 00:00:00"), end = at("2024-06-30 00:00:00");
        JuanPiOrderChangeList change = new JuanPiOrderChangeList();
        // The change list counts three orders in the June window and returns the same three.
        assertEquals(3, change.GetChangeTotal("JPK1", "JPS1", "JPT1", "shop1", 7L, start, end));
        assertEquals(3, change.GetChangeList("JPK1", "JPS1", "JPT1", "shop1", 7L, start, end).size());

        // Status "2" narrows the page reader to two orders, and page 2 of size 1 is the second of
        // them, JP3.
        assertEquals(2, page.GetChangeTotal("JPK1", "JPS1", "JPT1", "shop1", 7L, start, end, "2"));
        List<OrderHeader> second = page.GetListByPageNo("JPK1", "JPS1", "JPT1", "shop1", 7L, start, end, 2, 1, "2");
        assertEquals("JP3", second.get(0).getTid());
        // A null status with a window ending at noon on June 2 returns JP1 then JP2.
        List<OrderHeader> all = page.GetList("JPK1", "JPS1", "JPT1", "shop1", 7L, start, at("2024-06-02 12:00:00"), null);
        assertEquals("JP1", all.get(0).getTid());
        assertEquals("JP2", all.get(1).getTid());
    }

    @Test
    public void refusedTokenUnknownOrderAndBadPayTimeFail() throws Exception {
        assertMessage("10013", () -> page.GetChangeTotal("JPK1", "JPS1", "bad", "shop1", 7L, new Date(), new Date(), null));
        assertMessage("10013", () -> page.GetListByPageNo("JPK1", "bad", "JPT1", "shop1", 7L, new Date(), new Date(), 1, 40, null));
        assertMessage("10013", () -> new JuanPiOrderChangeList().GetChangeList("JPK1", "JPS1", "bad", "shop1", 7L, new Date(), new Date()));
        // Each row holds a credential, an order id and the expected fragment: 10013 for a refused
        // credential, 10008 for an unknown order, and JP3's raw pay time, which must be echoed in
        // the error.
        String[][] failures = {{"bad", "JP1", "10013"}, {"JPT1", "JP9", "10008"}, {"JPT1", "JP3", "06/03/2024"}};
        for (String[] failure : failures) {
            try {
                new JuanPiFullOrderGet().GetFullOrder("JPK1", "JPS1", failure[0], "shop1", 7L, failure[1], false);
                fail(failure[1]);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
    }
}
