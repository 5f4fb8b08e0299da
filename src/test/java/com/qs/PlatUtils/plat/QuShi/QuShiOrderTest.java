/*
 * Checks the QuShi adapters: the full getter maps header, pay type and lines, and can encrypt
 * receiver fields. The page class counts orders added in a window, lists them and reads single
 * pages. The window is passed as text, and the count takes neither shop nor tenant. A wrong second
 * credential fails with a message starting 40001, an unknown order with 40004, and order Q3 with a
 * NumberFormatException naming "abc".
 */
package com.qs.PlatUtils.plat.QuShi;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.SecurityUtil;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class QuShiOrderTest {
    /**
     * Handed to the adapters as text in yyyy-MM-dd HH:mm:ss form, not as Date objects.
     */
    private static final String FROM = "2024-06-01 00:00:00";
    private static final String TO = "2024-06-03 00:00:00";
    private final QuShiOrderPage page = new QuShiOrderPage();

    @Test
    public void mapsOrderHeaderPayAndLinesWithEncryptedReceiver() throws Exception {
        // The last argument true asks for encrypted receiver fields. The receiver name must differ
        // from the plain text but decrypt back to it with tenant 7 and the simple type, while the
        // district stays plain.
        FullOrder full = new QuShiFullOrderGet().GetFullOrder("QK1", "QX1", "QS1", "shop1", 7L, "Q1", true);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("Q1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // For Q1, header payment, pay type amount and line total are all 37.5 across three units
        // of SKU-1.
        assertEquals(37.5, header.getPayment(), 0.001);
        assertEquals(5.0, header.getPostFee(), 0.001);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-06-01 10:05:00"), header.getPayTime());
        assertEquals("leave at door", header.getBuyerMessage());
        assertEquals("Xihu", header.getReceiverDistrict());
        assertNotEquals("Li Lei", header.getReceiverName());
        assertEquals("Li Lei", SecurityUtil.decrypt(7L, header.getReceiverName(), SecurityUtil.SecurityTypeEnum.simple));
        assertEquals(37.5, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        PlatOrderDetail line = full.getPlatOrderDetails().get(0);
        assertEquals("SKU-1", line.getOuterSkuId());
        assertEquals(3, line.getNum());
        assertEquals(37.5, line.getTotalFee(), 0.001);
        assertEquals(header.getOrderGuid(), line.getOrderGuid());
        // Q4 has two lines, paid 6 and 3, in that order, so each line keeps its own payment
        // instead of sharing the header's.
        List<PlatOrderDetail> two = new QuShiFullOrderGet().GetFullOrder("QK1", "QX1", "QS1", "shop1", 7L, "Q4", false).getPlatOrderDetails();
        assertEquals(6.0, two.get(0).getPayment(), 0.001);
        assertEquals(3.0, two.get(1).getPayment(), 0.001);
    }

    @Test
    public void countsAndReadsOrdersAddedInTheWindow() throws Exception {
        // The count and the list must agree on the same two orders, Q1 then Q2.
        assertEquals(2, page.GetChangeTotal("QK1", "QX1", "QS1", FROM, TO));
        List<OrderHeader> all = page.GetList("QK1", "QX1", "QS1", "shop1", 7L, FROM, TO);
        assertEquals(2, all.size());
        assertEquals("Q1", all.get(0).getTid());
        assertEquals("Q2", all.get(1).getTid());
        // Page 2, one order per page, gives Q2, the second order of the window.
        assertEquals("Q2", page.GetListByPageNo("QK1", "QX1", "QS1", "shop1", 7L, FROM, TO, 2, 1).get(0).getTid());
    }

    @Test
    public void refusedKeyUnknownOrderAndBadAmountFail() throws Exception {
        QuShiFullOrderGet get = new QuShiFullOrderGet();
        try {
            // A refused count throws rather than returning a sentinel value.
            page.GetChangeTotal("QK1", "wrong", "QS1", FROM, TO);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().startsWith("40001"));
        }
        assertMessage("40001", () -> page.GetListByPageNo("QK1", "wrong", "QS1", "shop1", 7L, FROM, TO, 1, 40));
        try {
            get.GetFullOrder("QK1", "QX1", "QS1", "shop1", 7L, "Q9", false);
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().startsWith("40004"));
        }
        try {
            // Only a NumberFormatException is caught here, so any other exception type fails the
            // test.
            get.GetFullOrder("QK1", "QX1", "QS1", "shop1", 7L, "Q3", false);
            fail();
        } catch (NumberFormatException e) {
            assertTrue(e.getMessage().contains("abc"));
        }
    }
}
