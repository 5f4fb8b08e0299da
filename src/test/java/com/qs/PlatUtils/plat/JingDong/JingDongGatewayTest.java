/*
 * Runs the URL-taking JingDong order classes, each in an Api and a JOS variant, against a local
 * Gateway, so every request goes over HTTP. The gateway is started once for the class with the
 * secret the classes sign with, and its URL is passed as the first argument. Both variants of each
 * operation must agree on counts, order ids and mapped fields. The last test covers the failure
 * paths: wrong credentials, an unknown order, an unparseable date, a gateway holding another
 * secret, and a bare HttpServer whose replies lack the expected objects.
 */
package com.qs.PlatUtils.plat.JingDong;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import com.sun.net.httpserver.HttpServer;
import standin.Gateway;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;

import static com.qs.PlatUtils.plat.OrderAsserts.assertMessage;
import static com.qs.PlatUtils.plat.OrderAsserts.at;
import static com.qs.PlatUtils.plat.JingDong.JingDongOrderTest.tids;
import static org.junit.Assert.*;

public class JingDongGatewayTest {
    private static final String FROM = "2024-05-01 00:00:00";
    private static final String TO = "2024-05-31 00:00:00";
    private static Gateway gateway;
    private static String url;

    @BeforeClass
    public static void startGateway() throws Exception {
        // the callers' AppSecret, which the classes sign with
        gateway = Gateway.start(0, "JDSECRET");
        url = gateway.url();
    }

    @AfterClass
    public static void stopGateway() {
        // @AfterClass runs even when tests fail, so the gateway is always stopped.
        gateway.stop();
    }

    @Test
    public void changeListOverTheGateway() throws Exception {
        JingDongOrderChangeListApi api = new JingDongOrderChangeListApi();
        JingDongOrderChangeListJOS jos = new JingDongOrderChangeListJOS();
        // Both variants send the same window to the gateway and must report the same count, 2.
        assertEquals(2, api.GetChangeTotal(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
        assertEquals(2, jos.GetChangeTotal(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
        List<String> expected = Arrays.asList("1001", "1002");
        // tids also asserts that every header carries shop1, so the shop passed in is checked
        // along with the ids and their order.
        assertEquals(expected, tids(api.GetChangeList(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO))));
        assertEquals(expected, tids(jos.GetChangeList(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO))));
    }

    @Test
    public void changePageOverTheGateway() throws Exception {
        JingDongOrderChangePageApi api = new JingDongOrderChangePageApi();
        JingDongOrderChangePageJOS jos = new JingDongOrderChangePageJOS();
        // The page classes take the window as strings plus a comma-separated status list, and two
        // orders match these two statuses.
        assertEquals(2, api.GetChangeTotal(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, FROM, TO, "LOCKED,FINISHED_L"));
        assertEquals(2, jos.GetChangeTotal(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, FROM, TO, "LOCKED,FINISHED_L"));
        // With a page size of 1, the Api variant's page 2 is 1003 and the JOS variant's page 1 is
        // 1002, so pages count from 1.
        assertEquals(Arrays.asList("1003"), tids(api.GetListByPageNo(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, FROM, TO, 2, 1, "LOCKED,FINISHED_L")));
        assertEquals(Arrays.asList("1002"), tids(jos.GetListByPageNo(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, FROM, TO, 1, 1, "LOCKED,FINISHED_L")));
        assertEquals(Arrays.asList("1001", "1002"), tids(api.GetChangeList(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO))));
        assertEquals(Arrays.asList("1001", "1002"), tids(jos.GetChangeList(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO))));
        // A window with no orders must give an empty list, not null or an exception.
        assertTrue(jos.GetChangeList(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at("2023-01-01 00:00:00"), at("2023-01-02 00:00:00")).isEmpty());
    }

    @Test
    public void fullOrderOverTheGateway() throws Exception {
        FullOrder api = new JingDongFullOrderGetApi().GetFullOrder(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1001", false);
        FullOrder jos = new JingDongFullOrderGetJOS().GetFullOrder(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1001", false);
        // Both variants must map the same reply to the same fields, so the same checks run once
        // for each result.
        for (FullOrder full : Arrays.asList(api, jos)) {
            PlatOrderHeader header = full.getPlatOrderHeader();
            assertEquals("1001", header.getTid());
            assertEquals("在线支付", header.getPayType());
            assertEquals("北京朝阳区建国路1号", header.getReceiverAddress());
            assertEquals(at("2024-05-02 09:01:00"), header.getPayTime());
            assertEquals("INV-1001", header.getBuyerRegisterNo());
            assertEquals(3, header.getNum(), 0.001);
            assertEquals(50.0, full.getPlatOrderDetails().get(0).getTotalFee(), 0.001);
            assertEquals("OS2", full.getPlatOrderDetails().get(1).getOuterSkuId());
            assertEquals("礼券", full.getPlatOrderPayTypes().get(0).getPayType());
            // The raw reply is kept as the body, and the buyer name is looked for in it.
            assertTrue(full.getBody().contains("jd_buyer1"));
        }
        // an order without coupons
        assertTrue(new JingDongFullOrderGetApi().GetFullOrder(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1002", false).getPlatOrderDetailPromotions().isEmpty());
        assertTrue(new JingDongFullOrderGetJOS().GetFullOrder(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1002", false).getPlatOrderDetailPromotions().isEmpty());
    }

    /**
     * The 20-second limit makes the test fail instead of hanging if a server never answers.
     */
    @Test(timeout = 20000)
    public void refusedCallsAndFailedAnswers() throws Exception {
        // refused credentials
        JingDongOrderChangeListApi listApi = new JingDongOrderChangeListApi();
        // The Api list variant reports refused credentials as -1 and null instead of throwing. The
        // calls below throw with a message fragment, so callers must handle both conventions.
        assertEquals(-1, listApi.GetChangeTotal(url, "JDKEY", "wrong", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
        assertNull(listApi.GetChangeList(url, "JDKEY", "wrong", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
        // The count's refusal carries "19", while the lists and the full-order fetch carry 无效
        // (invalid).
        assertMessage("19", () -> new JingDongOrderChangePageApi().GetChangeTotal(url, "JDKEY", "JDSECRET", "wrong", "shop1", 7L, FROM, TO, null));
        assertMessage("无效", () -> new JingDongOrderChangePageApi().GetChangeList(url, "JDKEY", "JDSECRET", "wrong", "shop1", 7L, at(FROM), at(TO)));
        assertMessage("无效", () -> new JingDongOrderChangePageJOS().GetChangeList(url, "JDKEY", "JDSECRET", "wrong", "shop1", 7L, at(FROM), at(TO)));
        assertMessage("无效", () -> new JingDongFullOrderGetJOS().GetFullOrder(url, "JDKEY", "JDSECRET", "wrong", "shop1", 7L, "1001", false));
        // unknown order, a date that does not parse
        assertMessage("404", () -> new JingDongFullOrderGetApi().GetFullOrder(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "9999", false));
        assertMessage("400", () -> new JingDongOrderChangePageJOS().GetListByPageNo(url, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "May 1st", TO, 1, 10, null));
        // a gateway that knows another secret refuses the sign
        Gateway other = Gateway.start(0, "another secret");
        try {
            // This gateway refuses signs made with JDSECRET: the JOS count returns -1 and the Api
            // full-order fetch throws with sign_error.
            assertEquals(-1, new JingDongOrderChangeListJOS().GetChangeTotal(other.url(), "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
            assertMessage("sign_error", () -> new JingDongFullOrderGetApi().GetFullOrder(other.url(), "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, "1001", false));
        } finally {
            // Stopped in finally so that a failed assertion still frees the second server.
            other.stop();
        }
        // a gateway that answers a failure without an error object, then a success without an order list
        String[] answer = {"{\"success\":false}"};
        // Bound to the loopback address, and the URL is built from the port the server actually
        // bound.
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The handler reads answer[0] on every request, so changing that one array element between
        // calls changes the reply. A length of 0 in sendResponseHeaders lets the body be streamed
        // at any length.
        bare.createContext("/", x -> { x.sendResponseHeaders(200, 0); x.getResponseBody().write(answer[0].getBytes()); x.close(); });
        bare.start();
        String bareUrl = "http://127.0.0.1:" + bare.getAddress().getPort() + "/";
        try {
            // A reply with success false and no error object must still throw from both page
            // variants rather than return an empty list.
            assertThrows(Exception.class, () -> new JingDongOrderChangePageApi().GetChangeList(bareUrl, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
            assertThrows(Exception.class, () -> new JingDongOrderChangePageJOS().GetChangeList(bareUrl, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, at(FROM), at(TO)));
            // A success with total 0 and no order list must read as an empty page.
            answer[0] = "{\"success\":true,\"total\":0}";
            assertTrue(new JingDongOrderChangePageJOS().GetListByPageNo(bareUrl, "JDKEY", "JDSECRET", "JDSESSION", "shop1", 7L, FROM, TO, 1, 10, null).isEmpty());
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            bare.stop(0);
        }
    }
}
