/*
 * Counts a GeGeJia shop's orders in a fixed one-month window and then fetches them in pages of
 * two, printing each order's header and lines. The count call must succeed first, because its
 * total is the only bound on the page loop. Each page result carries a list of FullOrder, and each
 * FullOrder gives one PlatOrderHeader and its PlatOrderDetail lines.
 */
package example;

import com.qs.PlatUtils.entity.FullOrder;
import com.qs.PlatUtils.entity.PlatOrderDetail;
import com.qs.PlatUtils.entity.PlatOrderHeader;
import com.qs.PlatUtils.plat.GeGeJia.GeGeJiaOrderChangePage;
import com.qs.PlatUtils.utils.PlatCallResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Counts a GeGeJia shop's orders in a window and reads them page by page (data: stubs/data/gegejia.json).
 */
public class GeGeJiaExample {
    /**
     * The page result's geto() value is cast to List<FullOrder> without a type check, which is why
     * the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date start = format.parse("2024-05-01 00:00:00");
        Date end = format.parse("2024-05-31 23:59:59");
        GeGeJiaOrderChangePage page = new GeGeJiaOrderChangePage();
        PlatCallResult total = page.GetChangeTotal("demo-partner", "demo-key", null, start, end);
        // If the count fails, getTotals() would not give a usable bound, so the program stops
        // before requesting any page.
        if (!total.getResult()) {
            System.out.println("count failed: " + total.getMessage());
            return;
        }
        System.out.println("orders in window: " + total.getTotals());
        int pageSize = 2;
        // Page pageNo starts at record (pageNo - 1) * pageSize, so the loop runs while that start
        // is below the total. For example, a total of 5 gives pages 1, 2 and 3 (starts 0, 2 and
        // 4), and page 4 would start at 6 and is not requested. A total of 0 requests no page.
        for (int pageNo = 1; (pageNo - 1) * pageSize < total.getTotals(); pageNo++) {
            PlatCallResult result = page.GetListByPageNo("demo-partner", "demo-key", null, "demo-shop", start, end, pageNo, pageSize, 1L);
            // The failure text is appended only when getResult() is false. Otherwise the line
            // shows just the page number.
            System.out.println("page " + pageNo + (result.getResult() ? "" : " failed: " + result.getMessage()));
            for (FullOrder order : (List<FullOrder>) result.geto()) {
                PlatOrderHeader h = order.getPlatOrderHeader();
                System.out.println("  " + h.getTid() + " " + h.getStatus() + " to " + h.getReceiverName() + ", "
                        + h.getReceiverAddress() + " | total " + h.getTotalFee() + " paid " + h.getPayment()
                        + " post " + h.getPostFee() + " discount " + h.getDiscountFee());
                for (PlatOrderDetail d : order.getPlatOrderDetails()) {
                    System.out.println("    " + d.getOuterSkuId() + " x" + d.getNum() + " @ " + d.getPrice() + " = " + d.getPayment());
                }
            }
        }
    }
}
