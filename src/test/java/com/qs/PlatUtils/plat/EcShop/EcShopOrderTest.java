/*
 * Tests the EcShop adapters, which take an app id, a secret and a shop URL: a status-filtered
 * counter, full and paged header lists, and a full-order fetch. The counter takes no shop name or
 * tenant, while the listers set both on each header they return. Error handling differs by method:
 * the listers throw with their own messages for refused credentials, the full-order fetch reports
 * failure through isResult and getMsg, and a non-numeric status surfaces as a
 * NumberFormatException.
 */
package com.qs.PlatUtils.plat.EcShop;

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

public class EcShopOrderTest {
    /**
     * Bounds are passed as text, not as Date, to every call in this class.
     */
    private static final String FROM = "2024-04-01 00:00:00";
    private static final String TO = "2024-04-30 00:00:00";
    private final EcShopOrderChangePage page = new EcShopOrderChangePage();
    private final EcShopOrderGet get = new EcShopOrderGet();

    @Test
    public void countsAndReadsOrdersOfAStatusPageByPage() throws Exception {
        assertEquals(2, page.GetChangeTotal("EC1", "S", "http://shop", FROM, TO, "1"));
        // Moving the end to noon on 4 April drops one of the two status-1 orders.
        assertEquals(1, page.GetChangeTotal("EC1", "S", "http://shop", FROM, "2024-04-04 12:00:00", "1"));
        List<OrderHeader> all = page.GetList("EC1", "S", "http://shop", "shop1", 7L, FROM, TO, "1");
        assertEquals(2, all.size());
        assertEquals("101", all.get(0).getTid());
        assertEquals(7L, all.get(1).getTenantRowId());
        // Page 2 with size 1 holds the second status-1 order, 102, in the same order as the full
        // list.
        List<OrderHeader> second = page.GetListByPageNo("EC1", "S", "http://shop", "shop1", 7L, FROM, TO, 2, 1, "1");
        assertEquals("102", second.get(0).getTid());
    }

    @Test
    public void mapsHeaderAndLines() throws Exception {
        FullOrder full = get.GetFullOrder("EC1", "S", "http://shop", "shop1", 7L, "101", false);
        assertTrue(full.isResult());
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("101", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // The two instants are 1,800,000 ms apart, so the pay time is expected 30 minutes after
        // creation.
        assertEquals(new Date(1712145600000L), header.getCreated());
        assertEquals(new Date(1712147400000L), header.getPayTime());
        // The header payment of 59 equals the two line figures checked below, 25 plus 34.
        assertEquals(59.0, header.getPayment(), 0.001);
        assertEquals(5.0, header.getDiscountFee(), 0.001);
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        assertEquals("quick", header.getBuyerMemo());
        // The raw platform response is kept in the body next to the mapped fields.
        assertTrue(full.getBody().contains("Lake Rd"));
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals("7", details.get(0).getSkuId());
        assertEquals(25.0, details.get(0).getTotalFee(), 0.001);
        assertEquals(34.0, details.get(1).getPayment(), 0.001);
        // Order 102 maps to the state that waits for the buyer to confirm receipt.
        assertEquals(EnumOrderStatus.WAIT_BUYER_CONFIRM_GOODS,
                get.GetFullOrder("EC1", "S", "http://shop", "shop1", 7L, "102", false).getPlatOrderHeader().getStatus());
    }

    @Test
    public void failures() throws Exception {
        // The same refused credentials give different messages from the two listers, one for the
        // total-count step and one for the paged fetch.
        assertMessage("EcShop获取订单总数错误", () -> page.GetList("EC2", "S", "http://shop", "shop1", 7L, FROM, TO, "1"));
        assertMessage("EcShop分页获取订单错误", () -> page.GetListByPageNo("EC2", "S", "http://shop", "shop1", 7L, FROM, TO, 1, 40, "1"));
        FullOrder refused = get.GetFullOrder("EC2", "S", "http://shop", "shop1", 7L, "101", false);
        assertFalse(refused.isResult());
        assertTrue(refused.getMsg().contains("invalid"));
        FullOrder unknown = get.GetFullOrder("EC1", "S", "http://shop", "shop1", 7L, "999", false);
        assertFalse(unknown.isResult());
        assertTrue(unknown.getMsg().contains("not found"));
        // The tid "x1" also ends with isResult false and no exception.
        assertFalse(get.GetFullOrder("EC1", "S", "http://shop", "shop1", 7L, "x1", false).isResult());
        try {
            // The status is parsed as a number, so "paid" throws before any order is read.
            page.GetChangeTotal("EC1", "S", "http://shop", FROM, TO, "paid");
            fail("a status that is not a number");
        } catch (NumberFormatException expected) {
        }
    }
}
