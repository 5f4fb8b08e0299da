/*
 * Tests YunJi order mapping and paging with app key YJA1 and secret YJS1 over July. YunJiOrderGet
 * maps one order and reports failure through the FullOrder's result flag and message instead of
 * throwing. YunJiOrderChangePage counts, pages and lists orders filtered by a status code, and
 * throws on a refused secret.
 */
package com.qs.PlatUtils.plat.yunji;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class YunJiOrderTest {
    private static final String START = "2024-07-01 00:00:00", END = "2024-07-31 00:00:00";
    private final YunJiOrderChangePage page = new YunJiOrderChangePage();

    @Test
    public void mapsHeaderAndLines() throws Exception {
        FullOrder full = new YunJiOrderGet().GetFullOrder("YJA1", "YJS1", "shop1", 7L, "Y1", false);
        assertTrue(full.isResult());
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("Y1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // The expected pay time is parsed in the JVM's default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-07-01 10:05:00"), header.getPayTime());
        assertEquals(69.8, header.getPayment(), 0.001);
        assertEquals("Xihu", header.getReceiverDistrict());
        assertEquals("13800000001", header.getReceiverMobile());
        assertEquals("Li Co", header.getInvoiceName());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals("D1", details.get(0).getOid());
        assertEquals("SKU-Y", details.get(0).getOuterSkuId());
        assertEquals(2, details.get(0).getNum());
        assertEquals(59.8, details.get(0).getPayment(), 0.001);
        assertEquals("WAIT_SELLER_AGREE", details.get(0).getRefundStatus());
        // The second line stays in the list but is flagged as deleted.
        assertTrue(details.get(1).getIsDeleted());
        assertTrue(full.getBody().contains("\"Y1\""));
    }

    @Test
    public void countsAndReadsPagesByStatus() throws Exception {
        // GetChangeTotal takes no shop or tenant, only keys, window and status. Status 40 holds
        // two orders.
        assertEquals(2, page.GetChangeTotal("YJA1", "YJS1", START, END, "40"));
        List<OrderHeader> second = page.GetListByPageNo("YJA1", "YJS1", "shop1", 7L, START, END, 2, 1, "40");
        assertEquals("Y3", second.get(0).getTid());
        List<OrderHeader> all = page.GetList("YJA1", "YJS1", "shop1", 7L, START, END, null);
        assertEquals(3, all.size());
        // With no status, all three July orders are listed, Y2 second.
        assertEquals("Y2", all.get(1).getTid());
    }

    @Test
    public void refusedSecretUnknownOrderAndBadCreateTimeFail() throws Exception {
        // GetList fails with the total-count message, so a bad secret stops it at the count before
        // any page is read.
        assertMessage("云集获取订单总数错误", () -> page.GetList("YJA1", "bad", "shop1", 7L, START, END, "40"));
        assertMessage("云集分页获取订单错误", () -> page.GetListByPageNo("YJA1", "bad", "shop1", 7L, START, END, 1, 50, "40"));
        String[][] failures = {{"bad", "Y1", "invalid"}, {"YJS1", "Y9", "not found"}};
        for (String[] failure : failures) {
            // A failing YunJiOrderGet returns a FullOrder with result false and the reason in its
            // message, not an exception.
            FullOrder full = new YunJiOrderGet().GetFullOrder("YJA1", failure[0], "shop1", 7L, failure[1], false);
            assertFalse(full.isResult());
            assertTrue(full.getMsg(), full.getMsg().contains(failure[2]));
        }
        // Y3 also fails this way.
        assertFalse(new YunJiOrderGet().GetFullOrder("YJA1", "YJS1", "shop1", 7L, "Y3", false).isResult());
    }
}
