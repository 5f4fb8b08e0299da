/*
 * Checks the GongHang adapters: a full-order fetch that maps header, lines, promotion and payment
 * and can encrypt receiver fields, a change list and a page lister over Date windows, and a
 * shipping notice that returns the platform's answer as text. Every call passes key, secret and
 * auth code before the order data. Fetching, listing and counting throw on refused credentials or
 * bad data, while the shipping notice does not throw and returns the error text instead.
 */
package com.qs.PlatUtils.plat.GongHang;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.OrderHeader;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.EnumOrderStatus;
import com.qs.PlatUtils.utils.SecurityUtil;
import org.junit.Test;

import java.util.Date;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static org.junit.Assert.*;

public class GongHangOrderTest {

    /**
     * The encrypt flag decides whether receiver fields come back encrypted; every other argument
     * is fixed.
     */
    private static FullOrder get(String tid, boolean encrypt) throws Exception {
        return new GongHangFullOrderGet().GetFullOrder("ICK1", "ICS1", "AUTH1", "shop1", 7L, tid, encrypt);
    }

    @Test
    public void mapsHeaderLinesPaymentAndPromotion() throws Exception {
        FullOrder full = get("GH1", false);
        PlatOrderHeader header = full.getPlatOrderHeader();
        assertEquals("GH1", header.getTid());
        assertEquals(EnumOrderStatus.WAIT_SELLER_SEND_GOODS, header.getStatus());
        assertEquals("Acme Ltd", header.getInvoiceName());
        assertEquals("Ningbo", header.getReceiverCity());
        assertEquals("9 Bank St", header.getReceiverAddress());
        // A total of 58 less the promotion discount of 8 gives the payment of 50.
        assertEquals(58.0, header.getTotalFee(), 0.001);
        assertEquals(50.0, header.getPayment(), 0.001);
        assertEquals(6.0, header.getPostFee(), 0.001);
        assertEquals(at("2024-04-01 10:05:00"), header.getPayTime());
        List<PlatOrderDetail> details = full.getPlatOrderDetails();
        assertEquals(2, details.size());
        assertEquals(40.0, details.get(0).getPayment(), 0.001);
        // A line with no refund is marked with an empty string, not null.
        assertEquals("", details.get(0).getRefundStatus());
        assertEquals("WAIT_SELLER_AGREE", details.get(1).getRefundStatus());
        assertEquals(8.0, full.getPlatOrderPromotion().getDiscountFee(), 0.001);
        assertEquals(header.getOrderGuid(), full.getPlatOrderPayTypes().get(0).getOrderGuid());
        // The raw response body is kept and contains the tid.
        assertTrue(full.getBody().contains("GH1"));

        String name = get("GH1", true).getPlatOrderHeader().getReceiverName();
        // With encryption on, the receiver name decrypts back using the same tenant id 7 and the
        // simple scheme.
        assertEquals("Zhao Liu", SecurityUtil.decrypt(7L, name, SecurityUtil.SecurityTypeEnum.simple));
    }

    @Test
    public void closedOrderWithoutPayTimeTakesTheModifyTime() throws Exception {
        PlatOrderHeader header = get("GH2", false).getPlatOrderHeader();
        assertEquals("TRADE_CLOSED", header.getStatus());
        // GH2 has no pay time, so the expected value is its modify time.
        assertEquals(at("2024-04-02 11:00:00"), header.getPayTime());
    }

    @Test
    public void listsAndCountsOrdersCreatedInTheWindow() throws Exception {
        GongHangOrderChangeList change = new GongHangOrderChangeList();
        // An end of 23:00 on 2 April takes in GH1 and GH2, in that order, while the whole month
        // holds three.
        List<OrderHeader> changed = change.GetChangeList("ICK1", "ICS1", "AUTH1", "shop1", 7L, at("2024-04-01 00:00:00"), at("2024-04-02 23:00:00"));
        assertEquals(2, changed.size());
        assertEquals("GH2", changed.get(1).getTid());
        assertEquals(3, change.GetChangeTotal("ICK1", "ICS1", "AUTH1", "shop1", 7L, at("2024-04-01 00:00:00"), at("2024-04-30 00:00:00")));

        GongHangOrderChangePage page = new GongHangOrderChangePage();
        // A null status applies no filter; from 2 April the list starts at GH2, and each header
        // carries the shop name.
        List<OrderHeader> created = page.GetList("ICK1", "ICS1", "AUTH1", "shop1", 7L, at("2024-04-02 00:00:00"), at("2024-04-30 00:00:00"), null);
        assertEquals("GH2", created.get(0).getTid());
        assertEquals("shop1", created.get(0).getShopIdentification());
        assertEquals(2, page.GetChangeTotal("ICK1", "ICS1", "AUTH1", "shop1", 7L, at("2024-04-02 00:00:00"), at("2024-04-30 00:00:00"), null));
    }

    @Test
    public void shippingNoticeAnswersTheReturnCodeOrTheError() throws Exception {
        GongHangOrderSendmess sendmess = new GongHangOrderSendmess();
        // A successful notice returns the platform return code "0".
        assertEquals("0", sendmess.GetOrderSendmess("ICK1", "ICS1", "AUTH1", "GH1", "SF100", "SF", at("2024-04-02 08:00:00")));
        // An unknown order and refused auth come back as text containing the error, not as
        // exceptions.
        assertTrue(sendmess.GetOrderSendmess("ICK1", "ICS1", "AUTH1", "GH9", "SF101", "SF", new Date()).contains("order not found"));
        assertTrue(sendmess.GetOrderSendmess("ICK1", "ICS1", "bad", "GH1", "SF102", "SF", new Date()).contains("invalid"));
    }

    @Test
    public void refusedCredentialsUnknownOrderAndBadTimeFail() throws Exception {
        // A null window and status with a refused auth code still end in the credential error; the
        // next line refuses the secret instead.
        assertMessage("invalid", () -> new GongHangOrderChangePage().GetChangeTotal("ICK1", "ICS1", "bad", "shop1", 7L, null, null, null));
        assertMessage("invalid", () -> new GongHangOrderChangeList().GetChangeList("ICK1", "bad", "AUTH1", "shop1", 7L, null, null));
        // Each row gives the auth code, the tid and the text the error must contain.
        String[][] failures = {{"bad", "GH1", "invalid"}, {"AUTH1", "GH9", "order not found"}, {"AUTH1", "GH3", "yesterday"}};
        for (String[] failure : failures) {
            try {
                new GongHangFullOrderGet().GetFullOrder("ICK1", "ICS1", failure[0], "shop1", 7L, failure[1], false);
                // fail throws an AssertionError, which is not an Exception, so it passes the catch
                // below and fails the test when no error is thrown.
                fail(failure[1]);
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(failure[2]));
            }
        }
    }
}
