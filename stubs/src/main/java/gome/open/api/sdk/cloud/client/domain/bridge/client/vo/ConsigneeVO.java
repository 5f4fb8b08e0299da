/*
 * No setters: only reflection, such as Gson, fills these fields.
 */
package gome.open.api.sdk.cloud.client.domain.bridge.client.vo;

// Stands in for the Gome SDK's consignee of an order.

public class ConsigneeVO {
    private String name;
    private String mobilephone;
    private String province;
    private String city;
    private String county;
    private String address;

    public String getName() {
        return name;
    }

    public String getMobilephone() {
        return mobilephone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }
}
