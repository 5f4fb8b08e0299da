/*
 * Exercises the Gome adapters with key, secret and token: a change list and a page class over a
 * day-based window, and a full-order fetch that maps header, lines, one promotion and one payment
 * record. The local `at` parses days only, so each bound falls at midnight. Every failure throws,
 * with the platform text in the message.
 */
package com.qs.PlatUtils.plat.Gome;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class GomeOrderTest {
    private final GomeFullOrderGet get = new GomeFullOrderGet();

    /**
     * Parses "yyyy-MM-dd" in the default time zone, giving midnight at the start of that day.
     */
    private static Date at(String day) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(day);
    }

    @Test
    public void readsEveryChangedOrderInTheWindow() throws Exception {
        GomeOrderChangeList list = new GomeOrderChangeList();
        // Three orders fall in April; from 4 April only GM2 and GM3 remain, with GM2 first.
        assertEquals(3, list.GetChangeTotal("MK1", "MS1", "TK1", "shop1", 7L, at("2024-04-01"), at("2024-04-30")));
        List<OrderHeader> headers = list.GetChangeList("MK1", "MS1", "TK1", "shop1", 7L, at("2024-04-04"), at("2024-04-30"));
        assertEquals(2, headers.size());
        assertEquals("GM2", headers.get(0).getTid());
    }

    @Test
    public void countsAndReadsOrdersPageByPage() throws Exception {
        GomeOrderChangePage page = new GomeOrderChangePage();
        // An end at midnight on 4 April leaves only GM1 in the count.
        assertEquals(1, page.GetChangeTotal("MK1", "MS1", "TK1", "shop1", 7L, at("2024-04-01"), at("2024-04-04")));
        assertEquals(3, page.GetList("MK1", "MS1", "TK1", "shop1", 7L, at("2024-04-01"), at("2024-04-30")).size());
        // Page 2 with size 2 holds just the third order, GM3.
        List<OrderHeader> last = page.GetListByPageNo("MK1", "MS1", "TK1", "shop1", 7L, at("2024-04-01"), at("2024-04-30"), 2, 2);
        assertEquals("GM3", last.get(0).getTid());
    }

    @Test
    public void mapsHeaderLinesPromotionAndPayment() throws Exception {
        FullOrder full = get.GetFullOrder("MK1", "MS1", "TK1", "shop1", 7L, "GM1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("GM1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(70.0, header.getTotalFee(), 0.001);
        assertEquals(59.5, header.getPayment(), 0.001);
        assertEquals("Li Lei", header.getBuyerNick());
        assertEquals("Xihu", header.getReceiverDistrict());
        assertTrue(full.getBody().contains("Lake Rd"));
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals("SKU-A", details.get(0).getOuterSkuId());
        assertEquals(40.0, details.get(0).getTotalFee(), 0.001);
        // The promotion is a single object with its own discount of 15.5, not a list.
        assertEquals(15.5, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        // The single payment record carries the payment of 59.5, not the total of 70.
        assertEquals(59.5, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        // GM2 maps to the state that waits for the buyer to pay.
        assertEquals(EnumOrderStatus.WAIT_BUYER_PAY,
                get.GetFullOrder("MK1", "MS1", "TK1", "shop1", 7L, "GM2", false).getPlatOrderHeader().getStatus());
    }

    @Test
    public void failures() throws Exception {
        // A refused token throws from the list, the page lister and the fetch alike.
        assertMessage("invalid", () -> new GomeOrderChangeList().GetChangeList("MK1", "MS1", "bad", "shop1", 7L, at("2024-04-01"), at("2024-04-30")));
        assertMessage("invalid", () -> new GomeOrderChangePage().GetList("MK1", "MS1", "bad", "shop1", 7L, at("2024-04-01"), at("2024-04-30")));
        assertMessage("invalid", () -> get.GetFullOrder("MK1", "MS1", "bad", "shop1", 7L, "GM1", false));
        assertMessage("not found", () -> get.GetFullOrder("MK1", "MS1", "TK1", "shop1", 7L, "GM9", false));
        // GM3 holds a bad value and fails with that text in the message.
        assertMessage("bad", () -> get.GetFullOrder("MK1", "MS1", "TK1", "shop1", 7L, "GM3", false));
    }
}
