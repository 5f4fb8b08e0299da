/*
 * No setters: only reflective filling sets these.
 */
package gome.open.api.sdk.cloud.client.domain.bridge.client.vo;

// Stands in for the Gome SDK's order line.

public class OrderDetailVO {
    private String itemId;
    private String outId;
    private String itemName;
    private Integer count;
    private double price;

    public String getItemId() {
        return itemId;
    }

    public String getOutId() {
        return outId;
    }

    public String getItemName() {
        return itemName;
    }

    public Integer getCount() {
        return count;
    }

    public double getPrice() {
        return price;
    }
}
