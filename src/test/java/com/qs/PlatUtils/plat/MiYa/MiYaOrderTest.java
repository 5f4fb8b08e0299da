/*
 * Tests the MiYa order classes, which take two credentials before the shop and tenant. It checks
 * the full mapping of order Y1, a change list over mar1..mar5, and a page reader filtered by
 * status "2" over the month. It also covers the failures, where the change list returns an empty
 * list on a bad credential while the other calls throw.
 */
package com.qs.PlatUtils.plat.MiYa;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class MiYaOrderTest {
    private static final String K = "MYKEY", S = "MYSECRET";
    private final MiYaFullOrderGet get = new MiYaFullOrderGet();
    private final Date mar1 = at("2024-03-01 00:00:00"), mar5 = at("2024-03-05 00:00:00"), mar31 = at("2024-03-31 00:00:00");

    @Test
    public void mapsOrderToFullOrder() throws Exception {
        FullOrder full = get.GetFullOrder(K, S, "shop1", 7L, "Y1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("Y1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(at("2024-03-01 10:05:00"), header.getPayTime());
        assertEquals(59.9, header.getPayment(), 0.001);
        assertEquals("Lingyin 1 Lake Rd", header.getReceiverAddress());
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals("B1", detail.getSkuId());
        // The figures fit together: the 49.9 line payment plus the 10.0 discount gives the 59.9
        // header payment and pay-type amount.
        assertEquals(49.9, detail.getPayment(), 0.001);
        assertEquals(10.0, full.getPlatOrderDetailPromotions().get(0).getDiscountFee(), 0.001);
        assertEquals(10.0, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        assertEquals(59.9, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
    }

    @Test
    public void listsOrdersOfTheWindow() throws Exception {
        MiYaOrderChangeList list = new MiYaOrderChangeList();
        // Y1 and Y2 fall in mar1..mar5, and Y3 appears only under status "2" over the whole month.
        assertEquals(2, list.GetChangeTotal(K, S, "shop1", 7L, mar1, mar5));
        assertEquals(Arrays.asList("Y1", "Y2"), tids(list.GetChangeList(K, S, "shop1", 7L, mar1, mar5)));
    }

    @Test
    public void countsAndPagesOrdersOfAStatus() throws Exception {
        MiYaOrderChangePage page = new MiYaOrderChangePage();
        assertEquals(2, page.GetChangeTotal(K, S, "shop1", 7L, mar1, mar31, "2"));
        assertEquals(Arrays.asList("Y1", "Y3"), tids(page.GetList(K, S, "shop1", 7L, mar1, mar31, "2")));
        // Page 2 of size 1 is Y3, the second item of GetList.
        assertEquals(Arrays.asList("Y3"), tids(page.GetListByPageNo(K, S, "shop1", 7L, mar1, mar31, 2, 1, "2")));
    }

    @Test
    public void refusedKeyUnknownOrderAndBadTimeFail() throws Exception {
        // Unlike the page reader and the full-order fetch, the change list answers a bad secret
        // with an empty list rather than an exception.
        assertTrue(new MiYaOrderChangeList().GetChangeList(K, "bad", "shop1", 7L, mar1, mar31).isEmpty());
        assertMessage("app_key or app_secret is invalid", () -> new MiYaOrderChangePage().GetChangeTotal(K, "bad", "shop1", 7L, mar1, mar31, "2"));
        assertMessage("app_key or app_secret is invalid", () -> get.GetFullOrder(K, "bad", "shop1", 7L, "Y1", false));
        assertMessage("order not found", () -> get.GetFullOrder(K, S, "shop1", 7L, "Y9", false));
        // Y3's time does not parse, and the "Unparseable date" text must reach the thrown message.
        assertMessage("Unparseable date", () -> get.GetFullOrder(K, S, "shop1", 7L, "Y3", false));
    }
}
