/*
 * Checks the PaiPai adapters for shop "shop1" and tenant 7. A full deal must map into header
 * fields, lines and pay type, and the change list must return the deals updated in a window, in
 * order. Failures are not reported alike. With a wrong secret or an unknown deal, the full getter
 * returns null. With a wrong secret, the change list throws a message containing 1001. Deal PP3
 * makes the full getter throw with "abc" in the message.
 */
package com.qs.PlatUtils.plat.PaiPai;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class PaiPaiOrderTest {

    /**
     * Fixes every argument of the seven-argument GetFullOrder except the secret (the second) and
     * the deal id, so the tests vary only those two.
     */
    private static FullOrder get(String secret, String tid) throws Exception {
        return new PaiPaiFullOrderGet().GetFullOrder("AK1", secret, "SK1", "U1", "shop1", 7L, tid);
    }

    @Test
    public void mapsDealHeaderLinesAndCashOnDelivery() throws Exception {
        FullOrder full = get("AS1", "PP1");
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("PP1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("express", header.getShippingType());
        // Payment, post fee and adjust fee are pinned separately as 29.5, 5 and 3, so a change in
        // how any one of them is read fails here.
        assertEquals(29.5, header.getPayment(), 0.001);
        assertEquals(5.0, header.getPostFee(), 0.001);
        assertEquals(3.0, header.getAdjustFee(), 0.001);
        assertEquals("Acme Ltd", header.getInvoiceName());
        assertEquals(at("2024-04-01 09:00:00"), header.getCreated());
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals("SKU-1", line.getOuterSkuId());
        assertEquals(2, line.getNum());
        assertEquals(23.0, line.getTotalFee(), 0.001);
        assertEquals(1.0, line.getDiscountFee(), 0.001);
        // Each line must carry its header's orderGuid, since that is what ties the lines to the
        // header.
        assertEquals(header.getOrderGuid(), line.getOrderGuid());

        // Deal PP2 must carry the cash-on-delivery pay type text and the shipping type "post",
        // where PP1 has "express".
        PlatOrderHeader cod = get("AS1", "PP2").getPlatOrderHeader();
        assertEquals("货到付款", cod.getPayType());
        assertEquals("post", cod.getShippingType());
    }

    @Test
    public void listsDealsUpdatedInTheWindow() throws Exception {
        List<OrderHeader> list = new PaiPaiOrderChangeList().GetChangeList("AK1", "AS1", "SK1", "U1", "shop1", 7L,
                at("2024-04-01 00:00:00"), at("2024-04-03 00:00:00"));
        // The list must hold PP1 then PP2, in that order, for this two-day window.
        assertEquals(2, list.size());
        assertEquals("PP1", list.get(0).getTid());
        assertEquals("PP2", list.get(1).getTid());
    }

    @Test
    public void refusedUnknownAndUnparsableDealsGiveNoOrder() throws Exception {
        // A wrong secret gives null here but an exception from the change list below, so callers
        // of the two must check for different things.
        assertNull(get("wrong", "PP1"));
        assertMessage("1001", () -> new PaiPaiOrderChangeList().GetChangeList("AK1", "wrong", "SK1", "U1", "shop1", 7L,
                at("2024-04-01 00:00:00"), at("2024-04-30 00:00:00")));
        assertNull(get("AS1", "PP9"));
        assertMessage("abc", () -> get("AS1", "PP3"));
    }
}
