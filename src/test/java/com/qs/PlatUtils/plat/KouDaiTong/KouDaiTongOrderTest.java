/*
 * Tests the KouDaiTong order classes, which take a single token before the shop and tenant. It
 * checks the mapping of trade K1 with its lines, promotion and two pay types, and a closed trade
 * K2. It also checks a change list over a short window, a status-filtered page reader over the
 * whole month, and the failures for a bad token, an unknown trade and a payment that does not
 * parse.
 */
package com.qs.PlatUtils.plat.KouDaiTong;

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

public class KouDaiTongOrderTest {
    /**
     * Status passed to the page reader; it matches K1 and K3 but not K2.
     */
    private static final String PAID = "WAIT_SELLER_SEND_GOODS";
    private final KouDaiTongFullOrderGet get = new KouDaiTongFullOrderGet();
    private final Date mar1 = at("2024-03-01 00:00:00"), mar5 = at("2024-03-05 00:00:00"),
            mar7 = at("2024-03-07 00:00:00"), mar31 = at("2024-03-31 00:00:00");

    @Test
    public void mapsTradeToFullOrder() throws Exception {
        FullOrder full = get.GetFullOrder("TOKEN1", "shop1", 7L, "K1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("K1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("gift wrap by Friday", header.getSellerMemo());
        assertEquals(61.0, header.getPayment(), 0.001);
        // The adjustment is kept as a signed value, -2.0.
        assertEquals(-2.0, header.getAdjustFee(), 0.001);
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        // The first line has no sku and must map to an empty string, not null; the second line's
        // sku is 9.
        assertEquals(Arrays.asList("", "9"), Arrays.asList(details.get(0).getSkuId(), details.get(1).getSkuId()));
        assertEquals(35.0, details.get(1).getPayment(), 0.001);
        assertEquals("P7", full.getPlatOrderDetailPromotions().get(0).getPromotionId());
        assertEquals(3.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        // There are two pay-type rows, 3.0 and then 61.0, and the second equals the header
        // payment.
        assertEquals(61.0, full.getPlatOrderPayTypes().get(1).getAmount(), 0.001);

        PlatOrderHeader pickup = get.GetFullOrder("TOKEN1", "shop1", 7L, "K2", false).getPlatOrderHeader();
        // K2 is expected as TRADE_CLOSED_BY_TAOBAO.
        assertEquals(EnumOrderStatus.TRADE_CLOSED_BY_TAOBAO, pickup.getStatus());
        assertEquals("9 Pickup Rd Shop A", pickup.getReceiverAddress());
    }

    @Test
    public void listsTradesUpdatedInTheWindow() throws Exception {
        KouDaiTongOrderChangeList list = new KouDaiTongOrderChangeList();
        // Only K1 and K2 fall in mar5..mar7, while the page reader over mar1..mar31 with the paid
        // status finds K1 and K3.
        assertEquals(2, list.GetChangeTotal("TOKEN1", "shop1", 7L, mar5, mar7));
        assertEquals(Arrays.asList("K1", "K2"), tids(list.GetChangeList("TOKEN1", "shop1", 7L, mar5, mar7)));
    }

    @Test
    public void countsAndPagesTradesCreatedInTheWindowOfAStatus() throws Exception {
        KouDaiTongOrderChangePage page = new KouDaiTongOrderChangePage();
        assertEquals(2, page.GetChangeTotal("TOKEN1", "shop1", 7L, mar1, mar31, PAID));
        assertEquals(Arrays.asList("K1", "K3"), tids(page.GetList("TOKEN1", "shop1", 7L, mar1, mar31, PAID)));
        // Page 2 of size 1 is K3, the second item of GetList's result, so both calls read in the
        // same order.
        assertEquals(Arrays.asList("K3"), tids(page.GetListByPageNo("TOKEN1", "shop1", 7L, mar1, mar31, 2, 1, PAID)));
    }

    @Test
    public void refusedTokenUnknownTradeAndBadPaymentFail() {
        // Every operation reports a bad token with the same text, and K3 must fail with its bad
        // value abc in the message.
        assertMessage("invalid access_token", () -> new KouDaiTongOrderChangeList().GetChangeList("bad", "shop1", 7L, mar1, mar31));
        assertMessage("invalid access_token", () -> new KouDaiTongOrderChangePage().GetListByPageNo("bad", "shop1", 7L, mar1, mar31, 1, 40, PAID));
        assertMessage("invalid access_token", () -> new KouDaiTongOrderChangePage().GetChangeTotal("bad", "shop1", 7L, mar1, mar31, PAID));
        assertMessage("invalid access_token", () -> get.GetFullOrder("bad", "shop1", 7L, "K1", false));
        assertMessage("trade not found", () -> get.GetFullOrder("TOKEN1", "shop1", 7L, "K9", false));
        assertMessage("abc", () -> get.GetFullOrder("TOKEN1", "shop1", 7L, "K3", false));
    }
}
