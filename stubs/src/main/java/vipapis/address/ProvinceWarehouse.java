package vipapis.address;

// Stands in for the Vip SDK's province warehouse: a province and the warehouse that serves it.

public class ProvinceWarehouse {
    private String province_id;
    private String province_name;
    private String warehouse;

    @Override
    public String toString() {
        return "ProvinceWarehouse(province_id:" + province_id + ", province_name:" + province_name
                + ", warehouse:" + warehouse + ")";
    }
}
