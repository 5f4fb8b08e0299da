/*
 * Tests the GeGeJia adapters, which answer counting and paging through PlatCallResult instead of
 * exceptions: success in getResult, the count in getTotals, the orders in geto and the reason in
 * getMessage. The full-order mapper takes an Order object rather than a tid, so the `order` helper
 * reads one straight from the platform request class. A page that holds an order with a bad amount
 * fails as a whole and returns no orders, and a null order makes the mapper throw.
 */
package com.qs.PlatUtils.plat.GeGeJia;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.PlatCallResult;
import com.qs.platforms.GeGeJia.domain.Order;
import com.qs.platforms.GeGeJia.request.OrderListGetRequest;
import org.junit.Test;

import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static org.junit.Assert.*;

public class GeGeJiaOrderTest {
    private final GeGeJiaOrderChangePage page = new GeGeJiaOrderChangePage();

    @Test
    public void countsOrdersOfAStatusInTheWindow() throws Exception {
        // The first two arguments are the partner and key; status "2" matches two March orders,
        // one of them on or after 2 March.
        PlatCallResult result = page.GetChangeTotal("P100", "K100", "2", at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"));
        assertTrue(result.getResult());
        assertEquals(2, result.getTotals());
        assertEquals(1, page.GetChangeTotal("P100", "K100", "2", at("2024-03-02 00:00:00"), at("2024-03-31 00:00:00")).getTotals());
    }

    @Test
    public void refusedKeyFailsTheCount() throws Exception {
        PlatCallResult result = page.GetChangeTotal("P100", "wrong", "2", at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"));
        assertFalse(result.getResult());
        assertTrue(result.getMessage().contains("partner or key is invalid"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readsPagesAndMarksAPageWithABadAmountFailed() throws Exception {
        // Page 1 with size 1 returns the first status-2 order, G1, already mapped to a FullOrder.
        PlatCallResult first = page.GetListByPageNo("P100", "K100", "2", "shop1", at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"), 1, 1, 7L);
        assertTrue(first.getResult());
        List<FullOrder> orders = (List<FullOrder>) first.geto();
        assertEquals(1, orders.size());
        assertEquals("G1", orders.get(0).getPlatOrderHeader().getTid());

        PlatCallResult second = page.GetListByPageNo("P100", "K100", "2", "shop1", at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"), 2, 1, 7L);
        assertFalse(second.getResult());
        // The second page holds G3, whose amount cannot be read, and the message names that order.
        assertTrue(second.getMessage().contains("G3"));
        // A failed page carries an empty list, not the orders read before the failure.
        assertTrue(((List<FullOrder>) second.geto()).isEmpty());
    }

    /**
     * Takes the first order of the response for the given status, with the same partner and key as
     * the tests above; for "2" that is G1.
     */
    private static Order order(String status) {
        OrderListGetRequest request = new OrderListGetRequest();
        request.setAuthorize("P100", "K100");
        request.setStatus(status);
        return request.getResponse().getOrders().get(0);
    }

    @Test
    public void mapsHeaderAndLines() throws Exception {
        FullOrder full = new GeGeJiaFullOrderGet().GetFullOrder(order("2"), "shop1", 7L, false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("G1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("Alipay", header.getPayType());
        // The address is built from province, city, district and street joined by spaces.
        assertEquals("Zhejiang Hangzhou Xihu 1 Lake Rd", header.getReceiverAddress());
        assertEquals(29.0, header.getPayment(), 0.001);
        assertEquals(6.0, header.getPostFee(), 0.001);
        assertEquals(at("2024-03-01 10:05:00"), header.getPayTime());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(1, details.size());
        assertEquals("SKU-A", details.get(0).getOuterSkuId());
        assertEquals(25.0, details.get(0).getPayment(), 0.001);
        // Each line shares the header's order guid, which ties the lines to their order.
        assertEquals(header.getOrderGuid(), details.get(0).getOrderGuid());
    }

    @Test
    public void closedOrderMarksLinesRefundingAndUnknownChannelIsOther() throws Exception {
        FullOrder full = new GeGeJiaFullOrderGet().GetFullOrder(order("6"), "shop1", 7L, false);
        assertEquals(EnumOrderStatus.TRADE_CLOSED, full.getPlatOrderHeader().getStatus());
        // An unknown payment channel maps to the fixed text "其他" instead of failing.
        assertEquals("其他", full.getPlatOrderHeader().getPayType());
        // For a closed order the lines are marked as waiting for the seller to agree to a refund.
        assertEquals("WAIT_SELLER_AGREE", full.getPlatOrderDetails().get(0).getRefundStatus());
    }

    @Test(expected = Exception.class)
    public void nullOrderThrows() throws Exception {
        new GeGeJiaFullOrderGet().GetFullOrder(null, "shop1", 7L, false);
    }
}
