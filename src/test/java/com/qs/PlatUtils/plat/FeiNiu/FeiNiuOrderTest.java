/*
 * Covers the FeiNiu adapters, which take an access token, a key, a secret and a base URL: a status
 * counter, full and paged header lists, and a full-order fetch that maps header and lines.
 * Failures are reported without exceptions: the counter gives -1, the list comes back empty, and
 * the full-order fetch sets isResult false with a message.
 */
package com.qs.PlatUtils.plat.FeiNiu;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.List;

import static org.junit.Assert.*;

public class FeiNiuOrderTest {
    private static final String FROM = "2024-04-01 00:00:00";
    private static final String TO = "2024-04-30 00:00:00";
    private final FeiNiuOrderChangePage page = new FeiNiuOrderChangePage();
    private final FeiNiuFullOrderGet get = new FeiNiuFullOrderGet();

    @Test
    public void countsAndReadsOrdersOfAStatusPageByPage() throws Exception {
        // Status "2" matches two orders in April, ending on 4 April leaves one, and a null status
        // drops the filter and counts all three.
        assertEquals(2, page.GetChangeTotal("AT1", "FK1", "FS1", "http://fn", FROM, TO, "2"));
        assertEquals(1, page.GetChangeTotal("AT1", "FK1", "FS1", "http://fn", FROM, "2024-04-04 00:00:00", "2"));
        assertEquals(3, page.GetChangeTotal("AT1", "FK1", "FS1", "http://fn", FROM, TO, null));
        List<OrderHeader> all = page.GetList("AT1", "FK1", "FS1", "http://fn", "shop1", 7L, FROM, TO, "2");
        assertEquals(2, all.size());
        assertEquals("FN1", all.get(0).getTid());
        // Headers from the list carry the shop name passed in, here "shop1".
        assertEquals("shop1", all.get(1).getShopIdentification());
        // With page size 1, page 2 holds the second status-2 order, FN2.
        List<OrderHeader> second = page.GetListByPageNo("AT1", "FK1", "FS1", "http://fn", "shop1", 7L, FROM, TO, 2, 1, "2");
        assertEquals("FN2", second.get(0).getTid());
    }

    @Test
    public void mapsHeaderAndLines() throws Exception {
        FullOrder full = get.GetFullOrder("AT1", "FK1", "FS1", "http://fn", "shop1", 7L, "FN1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("FN1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        // Parsed with a local SimpleDateFormat, which uses the default time zone, so the expected
        // pay time is that wall-clock instant.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-04-03 10:05:00"), header.getPayTime());
        assertEquals(57.5, header.getPayment(), 0.001);
        assertEquals("Li Lei", header.getReceiverName());
        assertEquals("Xihu", header.getReceiverDistrict());
        assertEquals("vip", header.getSellerMemo());
        assertTrue(full.getBody().contains("Lake Rd"));
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        // Each line keeps its own line id in oid next to the SKU id.
        assertEquals("SM-A", details.get(0).getSkuId());
        assertEquals("L1", details.get(0).getOid());
        // The line keeps a discount of 2 apart from its payment of 30 and its unit price of 14.
        assertEquals(2.0, details.get(0).getDiscountFee(), 0.001);
        assertEquals(30.0, details.get(0).getPayment(), 0.001);
        assertEquals(14.0, details.get(0).getPrice(), 0.001);
    }

    @Test
    public void failures() throws Exception {
        // A refused secret gives -1 from the counter and an empty list, not an exception.
        assertEquals(-1, page.GetChangeTotal("AT1", "FK1", "bad", "http://fn", FROM, TO, "2"));
        assertTrue(page.GetList("AT1", "FK1", "bad", "http://fn", "shop1", 7L, FROM, TO, "2").isEmpty());
        FullOrder refused = get.GetFullOrder("AT1", "FK1", "bad", "http://fn", "shop1", 7L, "FN1", false);
        assertFalse(refused.isResult());
        assertTrue(refused.getMsg().contains("invalid"));
        FullOrder unknown = get.GetFullOrder("AT1", "FK1", "FS1", "http://fn", "shop1", 7L, "FN9", false);
        assertFalse(unknown.isResult());
        assertTrue(unknown.getMsg().contains("not found"));
        // FN3 fails to map, so the result is false even though the credentials are accepted.
        assertFalse(get.GetFullOrder("AT1", "FK1", "FS1", "http://fn", "shop1", 7L, "FN3", false).isResult());
    }
}
