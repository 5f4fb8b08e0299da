package com.qs.PlatUtils.plat.KouDaiTong;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.*;

public class KouDaiTongOrderTest {
    private static final String STATUS = "WAIT_SELLER_SEND_GOODS";

    private static Date at(String time) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
    }

    private static List<String> tids(List<OrderHeader> headers) {
        List<String> tids = new ArrayList<>();
        for (OrderHeader header : headers) {
            tids.add(header.getTid());
        }
        return tids;
    }

    @Test
    public void mapsTradeToFullOrder() throws Exception {
        FullOrder full = new KouDaiTongFullOrderGet().GetFullOrder("TOKEN1", "shop1", 7L, "K1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("K1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("gift wrap by Friday", header.getSellerMemo());
        assertEquals(61.0, header.getPayment(), 0.001);
        assertEquals(-2.0, header.getAdjustFee(), 0.001);
        assertEquals("1 Lake Rd", header.getReceiverAddress());
        assertEquals(at("2024-03-05 09:00:00"), header.getModified());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(Arrays.asList("", "9"), Arrays.asList(details.get(0).getSkuId(), details.get(1).getSkuId()));
        assertEquals("12", details.get(1).getOid());
        assertEquals(35.0, details.get(1).getPayment(), 0.001);
        assertEquals("P7", full.getPlatOrderDetailPromotions().get(0).getPromotionId());
        assertEquals(3.0, full.getPlatOrderPayTypes().get(0).getAmount(), 0.001);
        assertEquals(61.0, full.getPlatOrderPayTypes().get(1).getAmount(), 0.001);
        assertEquals(header.getOrderGuid(), full.getPlatOrderPayTypes().get(1).getOrderGuid());

        PlatOrderHeader pickup = new KouDaiTongFullOrderGet().GetFullOrder("TOKEN1", "shop1", 7L, "K2", false).getPlatOrderHeader();
        assertEquals(EnumOrderStatus.TRADE_CLOSED_BY_TAOBAO, pickup.getStatus());
        assertEquals("9 Pickup Rd Shop A", pickup.getReceiverAddress());
    }

    @Test
    public void listsTradesUpdatedInTheWindow() throws Exception {
        KouDaiTongOrderChangeList list = new KouDaiTongOrderChangeList();
        assertEquals(2, list.GetChangeTotal("TOKEN1", "shop1", 7L, at("2024-03-05 00:00:00"), at("2024-03-07 00:00:00")));
        List<OrderHeader> headers = list.GetChangeList("TOKEN1", "shop1", 7L, at("2024-03-05 00:00:00"), at("2024-03-07 00:00:00"));
        assertEquals(Arrays.asList("K1", "K2"), tids(headers));
        assertEquals("shop1", headers.get(0).getShopIdentification());
    }

    @Test
    public void countsAndPagesTradesCreatedInTheWindowOfAStatus() throws Exception {
        KouDaiTongOrderChangePage page = new KouDaiTongOrderChangePage();
        assertEquals(2, page.GetChangeTotal("TOKEN1", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"), STATUS));
        assertEquals(Arrays.asList("K1", "K3"), tids(page.GetList("TOKEN1", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"), STATUS)));
        assertEquals(Arrays.asList("K3"), tids(page.GetListByPageNo("TOKEN1", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"), 2, 1, STATUS)));
    }

    @Test
    public void refusedTokenUnknownTradeAndBadPaymentFail() throws Exception {
        assertEquals(-1, new KouDaiTongOrderChangeList().GetChangeTotal("bad", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00")));
        assertTrue(new KouDaiTongOrderChangeList().GetChangeList("bad", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00")).isEmpty());
        assertFails("invalid access_token", () -> new KouDaiTongOrderChangePage().GetChangeTotal("bad", "shop1", 7L, at("2024-03-01 00:00:00"), at("2024-03-31 00:00:00"), STATUS));
        assertFails("invalid access_token", () -> new KouDaiTongFullOrderGet().GetFullOrder("bad", "shop1", 7L, "K1", false));
        assertFails("trade not found", () -> new KouDaiTongFullOrderGet().GetFullOrder("TOKEN1", "shop1", 7L, "K9", false));
        assertFails("abc", () -> new KouDaiTongFullOrderGet().GetFullOrder("TOKEN1", "shop1", 7L, "K3", false));
    }

    private interface Call {
        void run() throws Exception;
    }

    private static void assertFails(String message, Call call) {
        try {
            call.run();
        } catch (Exception e) {
            assertTrue(e.getMessage(), e.getMessage().contains(message));
            return;
        }
        fail("no failure: " + message);
    }
}
