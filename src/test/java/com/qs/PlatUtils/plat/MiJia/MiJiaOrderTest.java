/*
 * Tests the MiJia order classes, which take two credentials before the shop and tenant. It checks
 * the full mapping of order M1, a closed order M2 with a pending refund, a change list over
 * mar1..mar5, and a page reader filtered by status "4" over the month. It also checks that a bad
 * second credential, an unknown order and a bad price each throw with a known message fragment.
 */
package com.qs.PlatUtils.plat.MiJia;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.*;
import static org.junit.Assert.*;

public class MiJiaOrderTest {
    /**
     * These credentials are shared by all calls, and "bad" replaces S to get a refusal.
     */
    private static final String K = "MJKEY", S = "MJSECRET";
    private final MiJiaFullOrderGet get = new MiJiaFullOrderGet();
    private final Date mar1 = at("2024-03-01 00:00:00"), mar5 = at("2024-03-05 00:00:00"), mar31 = at("2024-03-31 00:00:00");

    @Test
    public void mapsOrderToFullOrder() throws Exception {
        FullOrder full = get.GetFullOrder(K, S, "shop1", 7L, "M1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("M1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // Created is compared to an exact instant given in epoch milliseconds.
        assertEquals(new Date(1709294400000L), header.getCreated());
        assertEquals(123.45, header.getPayment(), 0.001);
        assertEquals("个人电子普票", header.getInvoiceType());
        assertEquals("XihuLingyin1 Lake Rd", header.getReceiverAddress());
        assertEquals("U1", header.getBuyerNick());
        assertTrue(header.getCrowdEd());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(Arrays.asList("P1", "P2"), Arrays.asList(details.get(0).getOid(), details.get(1).getOid()));
        // The second line pays 77.45 of the 123.45 order total. The 2.5 detail promotion and the
        // 5.0 order promotion are asserted as separate amounts.
        assertEquals(77.45, details.get(1).getPayment(), 0.001);
        assertEquals(2.5, full.getPlatOrderDetailPromotions().get(0).getDiscountFee(), 0.001);
        assertEquals(5.0, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        assertEquals(123.45, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);

        // M2 is closed, and its line carries a pending refund.
        FullOrder closed = get.GetFullOrder(K, S, "shop1", 7L, "M2", false);
        assertEquals("TRADE_CLOSED", closed.getPlatOrderHeader().getStatus());
        assertEquals("WAIT_SELLER_AGREE", closed.getPlatOrderDetails().get(0).getRefundStatus());
    }

    @Test
    public void listsOrdersOfTheWindowOnly() throws Exception {
        MiJiaOrderChangeList list = new MiJiaOrderChangeList();
        // mar1..mar5 holds M1 and M2; M3 is not in it but appears in the status "4" page reader
        // over the month.
        assertEquals(2, list.GetChangeTotal(K, S, "shop1", 7L, mar1, mar5));
        assertEquals(Arrays.asList("M1", "M2"), tids(list.GetChangeList(K, S, "shop1", 7L, mar1, mar5)));
    }

    @Test
    public void countsAndPagesOrdersOfAStatus() throws Exception {
        MiJiaOrderChangePage page = new MiJiaOrderChangePage();
        assertEquals(2, page.GetChangeTotal(K, S, "shop1", 7L, mar1, mar31, "4"));
        assertEquals(Arrays.asList("M1", "M3"), tids(page.GetList(K, S, "shop1", 7L, mar1, mar31, "4")));
        // Page 2 of size 1 is M3, the second item of GetList.
        assertEquals(Arrays.asList("M3"), tids(page.GetListByPageNo(K, S, "shop1", 7L, mar1, mar31, 2, 1, "4")));
    }

    @Test
    public void refusedKeyUnknownOrderAndBadPriceFail() throws Exception {
        // A bad second credential must be refused by every operation with the same message.
        assertMessage("key or AESkey is invalid", () -> new MiJiaOrderChangeList().GetChangeList(K, "bad", "shop1", 7L, mar1, mar31));
        assertMessage("key or AESkey is invalid", () -> new MiJiaOrderChangePage().GetListByPageNo(K, "bad", "shop1", 7L, mar1, mar31, 1, 40, "4"));
        assertMessage("key or AESkey is invalid", () -> new MiJiaOrderChangePage().GetChangeTotal(K, "bad", "shop1", 7L, mar1, mar31, "4"));
        assertMessage("key or AESkey is invalid", () -> get.GetFullOrder(K, "bad", "shop1", 7L, "M1", false));
        assertMessage("order not found", () -> get.GetFullOrder(K, S, "shop1", 7L, "M9", false));
        // M3's bad price, 12x, must appear in the error.
        assertMessage("12x", () -> get.GetFullOrder(K, S, "shop1", 7L, "M3", false));
    }
}
