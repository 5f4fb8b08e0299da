/*
 * Checks one platform's full-order reader and order pager, plus output printed by a helper call.
 * Full reads report failure through the FullOrder's result flag rather than by throwing. The list
 * read instead throws when the total count fails. Paging, a status filter taken from the
 * platform's own enum, and copying the tenant row id onto headers are each checked against fixed
 * order ids.
 */
package com.qs.PlatUtils.plat.Vop;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.List;

import vipapis.common.OrderStatus;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class VopOrderTest {
    private static final String START = "2024-05-01 00:00:00";
    private static final String END = "2024-05-31 00:00:00";
    private final VopOrderChangePage page = new VopOrderChangePage();

    private static FullOrder get(String secret, String tid) throws Exception {
        // The fourth argument, V550, is also passed to every pager call; only the secret and order
        // id vary here.
        return new VopFullOrderGet().GetFullOrder("VT1", "appKey", secret, "V550", "shop1", 7L, tid, false);
    }

    @Test
    public void mapsHeaderAndLines() throws Exception {
        FullOrder full = get("appSecret", "V1");
        // A successful read sets isResult to true; the failed reads below return a FullOrder with
        // it false instead of throwing.
        assertTrue(full.isResult());
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("V1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals(59.9, header.getPayment(), 0.001);
        // The expected pay time is parsed in the JVM's default time zone, the same way a formatted
        // string would be.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-05-02 10:05:00"), header.getPayTime());
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        assertEquals("0571-1", header.getReceiverPhone());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals("B-1", details.get(0).getSkuId());
        assertEquals(25.0, details.get(0).getPayment(), 0.001);
        // The first line's payment of 25.0 plus the second line's price of 34.9 comes to 59.9, the
        // header payment asserted above.
        assertEquals(34.9, details.get(1).getPrice(), 0.001);
        // The raw response body is kept on the FullOrder alongside the mapped fields.
        assertTrue(full.getBody().contains("Li Lei"));
        // V4 and V5 show two more platform states mapping to closed and to awaiting shipment.
        assertEquals(EnumOrderStatus.TRADE_CLOSED, get("appSecret", "V4").getPlatOrderHeader().getStatus());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, get("appSecret", "V5").getPlatOrderHeader().getStatus());
    }

    @Test
    public void countsAndReadsTheWindowPageByPage() throws Exception {
        assertEquals(3, page.GetChangeTotal("VT1", "appKey", "appSecret", "V550", START, END, null));
        // The platform's STATUS_10 narrows the 3 orders in the window to 2.
        assertEquals(2, page.GetChangeTotal("VT1", "appKey", "appSecret", "V550", START, END, OrderStatus.STATUS_10));
        // Page 2 with a page size of 2 holds only V3.
        List<OrderHeader> second = page.GetListByPageNo("VT1", "appKey", "appSecret", "V550", "shop1", 7L, START, END, 2, 2, null);
        assertEquals(1, second.size());
        assertEquals("V3", second.get(0).getTid());
        List<OrderHeader> all = page.GetList("VT1", "appKey", "appSecret", "V550", "shop1", 7L, START, END, OrderStatus.STATUS_10);
        assertEquals(2, all.size());
        assertEquals("V1", all.get(0).getTid());
        // The tenant row id passed in, 7, shows up on each returned header.
        assertEquals(7L, all.get(1).getTenantRowId());
    }

    @Test
    public void addressCheckPrintsTheProvinceWarehouses() {
        // System.out is swapped for a buffer to capture whatever is printed during the call, and
        // restored in finally so later tests print normally even if the call throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            new com.qs.PlatUtils.plat.Vop.Test().AA();
        } finally {
            System.setOut(out);
        }
        // Only this substring is checked; any other printed text is ignored.
        assertTrue(printed.toString().contains("province_name:Guangdong, warehouse:VIP_NH"));
    }

    @Test
    public void refusedKeyUnknownOrderAndBadPayTimeFail() throws Exception {
        // A refused secret comes out of GetList with the message used when the total count fails.
        assertMessage("Vop获取订单总数错误", () -> page.GetList("VT1", "appKey", "wrong", "V550", "shop1", 7L, START, END, null));
        assertFalse(get("wrong", "V1").isResult());
        assertFalse(get("appSecret", "V404").isResult());
        // V3 appears in the window's listing, yet its full read returns a non-result; the test
        // name ties this to its pay time.
        assertFalse(get("appSecret", "V3").isResult());
    }
}
