/*
 * Checks one platform's full-order reader and order pager. The full-order reader reports failure
 * through a FullOrder with isResult false and the platform message in msg. List reads throw
 * instead. Mapping of times, payment, receiver and lines is checked, including what happens to the
 * buyer nick when the last flag is true. Counting and paging are checked by status, and so is
 * rejection of a start time in an unsupported format.
 */
package com.qs.PlatUtils.plat.XiaoHongShu;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class XiaoHongShuOrderTest {
    private static final String START = "2024-04-30 00:00:00", END = "2024-05-31 00:00:00";
    private final XiaoHongShuOrderChangePage page = new XiaoHongShuOrderChangePage();
    /**
     * One reader instance serves every full-order call in this class.
     */
    private final XiaoHongShuOrderGet get = new XiaoHongShuOrderGet();

    @Test
    public void mapsHeaderAndLines() throws Exception {
        // The third argument differs between calls (a URL here, "u" elsewhere), and both forms
        // return the same order.
        FullOrder full = get.GetFullOrder("XK1", "XS1", "http://xhs.invalid", "shop1", 7L, "P1", false);
        assertTrue(full.isResult());
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("P1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // Expected times are given as epoch milliseconds, so the comparison does not depend on the
        // local time zone.
        assertEquals(new Date(1714557600000L), header.getCreated());
        assertEquals(new Date(1714557900000L), header.getPayTime());
        assertEquals(new Date(1714759200000L), header.getRecordTime());
        assertEquals(88.5, header.getPayment(), 0.001);
        assertEquals("13700000001", header.getReceiverMobile());
        assertEquals("Siming", header.getReceiverDistrict());
        PlatOrderDetail detail = full.getPlatOrderDetails().get(0);
        assertEquals("BC1", detail.getSkuId());
        assertEquals(2, detail.getNum());
        assertEquals(45.0, detail.getPrice(), 0.001);
        // Each line carries the header's order guid.
        assertEquals(header.getOrderGuid(), detail.getOrderGuid());
        assertTrue(full.getBody().contains("\"receiver_address\":\"9 Tea St\""));
        // With the last flag true, the buyer nick differs from the plain name and equals the
        // receiver name.
        PlatOrderHeader secret = get.GetFullOrder("XK1", "XS1", "u", "shop1", 7L, "P1", true).getPlatOrderHeader();
        assertNotEquals("Sun Qi", secret.getBuyerNick());
        assertEquals(secret.getReceiverName(), secret.getBuyerNick());
    }

    @Test
    public void countsAndPagesByStatus() throws Exception {
        assertEquals(3, page.GetChangeTotal("XK1", "XS1", "u", START, END, null));
        // Status "shipped" narrows the 3 orders in the window to 1.
        assertEquals(1, page.GetChangeTotal("XK1", "XS1", "u", START, END, "shipped"));
        assertEquals("P3", page.GetListByPageNo("XK1", "XS1", "u", "shop1", 7L, START, END, 2, 2, null).get(0).getTid());
        List<OrderHeader> all = page.GetList("XK1", "XS1", "u", "shop1", 7L, START, END, null);
        assertEquals(3, all.size());
        // The full list returns P1, P2 and P3 in that order.
        assertEquals("P2", all.get(1).getTid());
    }

    @Test
    public void refusedKeyUnknownPackageAndBadValuesFail() throws Exception {
        // A bad secret makes both list reads throw with a message containing "invalid".
        assertMessage("invalid", () -> page.GetList("XK1", "bad", "u", "shop1", 7L, START, END, null));
        assertMessage("invalid", () -> page.GetListByPageNo("XK1", "bad", "u", "shop1", 7L, START, END, 1, 40, null));
        // The full read does not throw; the FullOrder's msg carries the platform's error text.
        assertEquals("appkey or app secret is invalid", get.GetFullOrder("XK1", "bad", "u", "shop1", 7L, "P1", false).getMsg());
        assertEquals("package not found: P9", get.GetFullOrder("XK1", "XS1", "u", "shop1", 7L, "P9", false).getMsg());
        // P3 is in the listing, yet its full read returns isResult false.
        assertFalse(get.GetFullOrder("XK1", "XS1", "u", "shop1", 7L, "P3", false).isResult());
        try {
            // A start time written with slashes raises ParseException, and the message quotes the
            // rejected text.
            page.GetChangeTotal("XK1", "XS1", "u", "2024/05/01", END, null);
            fail();
        } catch (ParseException e) {
            assertTrue(e.getMessage().contains("2024/05/01"));
        }
    }
}
