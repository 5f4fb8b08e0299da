/*
 * Holds one order line as a mutable bean: each private field is read and written only through its
 * own getter and setter, with no validation, conversion or cross-field logic. The no-argument
 * constructor goes through the setters to put an empty string into every String field except Sn
 * and ParentSkuId, and DateHelp.getDefaultDate() into all four Date fields, so those read back
 * non-null before any caller fills them. Primitive numbers and flags start at zero or false, while
 * Sn, ParentSkuId, IsDeleted and BillFee start null. Amounts such as TotalFee, DiscountFee,
 * AdjustFee and Payment are stored independently, and nothing here keeps them consistent.
 */
package com.qs.PlatUtils.entity;

import com.qs.PlatUtils.DateHelp;

import java.util.Date;

/**
 * 订单详情类，订单明细
 */
public class PlatOrderDetail {
    /**
     * 创建类PlatOrderDetail相关所有默认值
     **/
    public PlatOrderDetail() {
        // Each setter called here writes only its own field, so the order of these default
        // assignments has no effect on the result.
        setOrderGuid("");
        setOrderDetailGuid("");
        setTid("");
        // Date fields begin at whatever DateHelp.getDefaultDate() returns instead of null, so a
        // fresh instance can be read without a null check until a caller stores null through a
        // setter.
        setModified(DateHelp.getDefaultDate());
        setItemMealId("");
        setStatus("");
        setNumIid("");
        setSkuId("");
        setSkuPropertiesName("");
        setSkuPropertiesOriginalName("");
        setItemMealName("");
        setTitle("");
        setPic_Path("");
        setSellerNick("");
        setBuyerNick("");
        setRefundStatus("");
        setOid("");
        setOuterIid("");
        setOuterSkuId("");
        setSnapshotUrl("");
        setTimeoutActionTime(DateHelp.getDefaultDate());
        setRefundId("");
        setSellerType("");
        setCid("");
        setRecordTime(DateHelp.getDefaultDate());
        // These two false values, like the 0.0 cost below, match Java's own field defaults; they
        // make the starting state explicit without changing it.
        setShShip(false);
        setShipPer(false);
        setStoreCode("");
        setExpressName("");
        setExpressNumber("");
        setSignDate(DateHelp.getDefaultDate());
        // TaxRate, the fee fields, Num, BuyerRate, SellerRate and IsOversold are not set here and
        // so begin at 0, 0.0 or false.
        setCostPrice(0.0);
    }

    /**
     * Under JavaBeans naming the isShShip/setShShip pair exposes this field as the property
     * shShip, not IsShShip.
     */
    private boolean IsShShip;

    public boolean isShShip() {
        return IsShShip;
    }

    public void setShShip(boolean shShip) {
        IsShShip = shShip;
    }

    private boolean ShipPer;

    /**
     * A boolean read through a get prefix, unlike isShShip; bean introspection accepts both forms
     * and names this property shipPer.
     */
    public boolean getShipPer() {
        return ShipPer;
    }

    public void setShipPer(boolean shipPer) {
        ShipPer = shipPer;
    }

    private String StoreCode;

    public String getStoreCode() {
        return StoreCode;
    }

    public void setStoreCode(String storeCode) {
        StoreCode = storeCode;
    }

    /**
     * Not set by the constructor, so a new instance reports 0.0; no range or unit is checked on
     * set.
     */
    private double TaxRate;

    public double getTaxRate() {
        return TaxRate;
    }

    public void setTaxRate(double taxRate) {
        TaxRate = taxRate;
    }

    /**
     * 订单Guid
     */
    private String OrderGuid;

    public String getOrderGuid() {
        return OrderGuid;
    }

    /**
     * The parameter shadows the field, hence the this. prefix; setters whose parameter is
     * lower-cased, such as setStoreCode, assign directly.
     */
    public void setOrderGuid(String OrderGuid) {
        this.OrderGuid = OrderGuid;
    }

    /**
     * 订单明细Guid
     */
    private String OrderDetailGuid;

    public String getOrderDetailGuid() {
        return OrderDetailGuid;
    }

    public void setOrderDetailGuid(String OrderDetailGuid) {
        this.OrderDetailGuid = OrderDetailGuid;
    }

    /**
     * 交易TID
     */
    private String Tid;

    public String getTid() {
        return Tid;
    }

    public void setTid(String Tid) {
        this.Tid = Tid;
    }

    /**
     * 子订单总价，折扣+金额
     */
    private double TotalFee;

    public double getTotalFee() {
        return TotalFee;
    }

    /**
     * Stored as given: nothing recomputes it from Price, Num, DiscountFee or AdjustFee, so a
     * caller changing one amount must update the others itself.
     */
    public void setTotalFee(double TotalFee) {
        this.TotalFee = TotalFee;
    }

    /**
     * 折扣
     */
    private double DiscountFee;

    public double getDiscountFee() {
        return DiscountFee;
    }

    public void setDiscountFee(double DiscountFee) {
        this.DiscountFee = DiscountFee;
    }

    /**
     * 手动调整金额
     */
    private double AdjustFee;

    public double getAdjustFee() {
        return AdjustFee;
    }

    public void setAdjustFee(double AdjustFee) {
        this.AdjustFee = AdjustFee;
    }

    /**
     * 子订单实付金额 精确到2位小数单位元
     */
    private double Payment;

    public double getPayment() {
        return Payment;
    }

    /**
     * Kept as a binary double, so a value such as 19.9 is held only approximately; this setter
     * does no rounding to two decimals.
     */
    public void setPayment(double Payment) {
        this.Payment = Payment;
    }

    /**
     * 对子订单的修改包括物流信息、商家备注等各种可能入口的修改
     */
    private Date Modified;

    public Date getModified() {
        return Modified;
    }

    /**
     * Accepts null, which replaces the constructor default, and getModified then returns null.
     */
    public void setModified(Date Modified) {
        this.Modified = Modified;
    }

    /**
     * 套餐Id
     */
    private String ItemMealId;

    public String getItemMealId() {
        return ItemMealId;
    }

    public void setItemMealId(String ItemMealId) {
        this.ItemMealId = ItemMealId;
    }

    /**
     * 子订单状态
     */
    private String Status;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * 商品ID
     */
    private String NumIid;

    public String getNumIid() {
        return NumIid;
    }

    public void setNumIid(String NumIid) {
        this.NumIid = NumIid;
    }

    /**
     * 库存Id
     */
    private String SkuId;

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String SkuId) {
        this.SkuId = SkuId;
    }

    /**
     * 库存属性名称
     */
    private String SkuPropertiesName;

    public String getSkuPropertiesName() {
        return SkuPropertiesName;
    }

    public void setSkuPropertiesName(String SkuPropertiesName) {
        this.SkuPropertiesName = SkuPropertiesName;
    }

    /**
     * 库存属性原始名称
     */
    private String SkuPropertiesOriginalName;

    public String getSkuPropertiesOriginalName() {
        return SkuPropertiesOriginalName;
    }

    public void setSkuPropertiesOriginalName(String SkuPropertiesOriginalName) {
        this.SkuPropertiesOriginalName = SkuPropertiesOriginalName;
    }

    /**
     * 套餐名称
     */
    private String ItemMealName;

    public String getItemMealName() {
        return ItemMealName;
    }

    public void setItemMealName(String ItemMealName) {
        this.ItemMealName = ItemMealName;
    }

    /**
     * 子订单数量
     */
    private int Num;

    public int getNum() {
        return Num;
    }

    /**
     * Zero or negative counts are stored as given; a new instance reads 0.
     */
    public void setNum(int Num) {
        this.Num = Num;
    }

    /**
     * 子订单标题
     */
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    /**
     * 子订单价格
     */
    private double Price;

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    /**
     * 主产品图片地址
     */
    private String Pic_Path;

    public String getPic_Path() {
        return Pic_Path;
    }

    public void setPic_Path(String Pic_Path) {
        this.Pic_Path = Pic_Path;
    }

    /**
     * 子订单的卖家昵称
     */
    private String SellerNick;

    public String getSellerNick() {
        return SellerNick;
    }

    public void setSellerNick(String SellerNick) {
        this.SellerNick = SellerNick;
    }

    /**
     * 子订单的买家昵称
     */
    private String BuyerNick;

    public String getBuyerNick() {
        return BuyerNick;
    }

    public void setBuyerNick(String BuyerNick) {
        this.BuyerNick = BuyerNick;
    }

    /**
     * 退款状态
     */
    private String RefundStatus;

    public String getRefundStatus() {
        return RefundStatus;
    }

    public void setRefundStatus(String RefundStatus) {
        this.RefundStatus = RefundStatus;
    }

    /**
     * 子订单的编号
     */
    private String Oid;

    public String getOid() {
        return Oid;
    }

    public void setOid(String Oid) {
        this.Oid = Oid;
    }

    /**
     * 商家外部编码(可与商家外部系统的物料ID对应)
     */
    private String OuterIid;

    public String getOuterIid() {
        return OuterIid;
    }

    public void setOuterIid(String OuterIid) {
        this.OuterIid = OuterIid;
    }

    /**
     * 商家外部id
     */
    private String OuterSkuId;

    public String getOuterSkuId() {
        return OuterSkuId;
    }

    public void setOuterSkuId(String OuterSkuId) {
        this.OuterSkuId = OuterSkuId;
    }

    /**
     * 订单快照url
     */
    private String SnapshotUrl;

    public String getSnapshotUrl() {
        return SnapshotUrl;
    }

    public void setSnapshotUrl(String SnapshotUrl) {
        this.SnapshotUrl = SnapshotUrl;
    }

    /**
     * 订单超时时间
     */
    private Date TimeoutActionTime;

    public Date getTimeoutActionTime() {
        return TimeoutActionTime;
    }

    public void setTimeoutActionTime(Date TimeoutActionTime) {
        this.TimeoutActionTime = TimeoutActionTime;
    }

    /**
     * 买家是否已对此子订单进行过评价
     */
    private boolean BuyerRate;

    public boolean getBuyerRate() {
        return BuyerRate;
    }

    public void setBuyerRate(boolean BuyerRate) {
        this.BuyerRate = BuyerRate;
    }

    /**
     * 卖家是否已对此子订单进行过评价
     */
    private boolean SellerRate;

    public boolean getSellerRate() {
        return SellerRate;
    }

    public void setSellerRate(boolean SellerRate) {
        this.SellerRate = SellerRate;
    }

    /**
     * 退款ID
     */
    private String RefundId;

    public String getRefundId() {
        return RefundId;
    }

    public void setRefundId(String RefundId) {
        this.RefundId = RefundId;
    }

    /**
     * 卖家类型
     */
    private String SellerType;

    public String getSellerType() {
        return SellerType;
    }

    public void setSellerType(String SellerType) {
        this.SellerType = SellerType;
    }

    /**
     * 商品所属的叶子类目Id
     */
    private String Cid;

    public String getCid() {
        return Cid;
    }

    public void setCid(String Cid) {
        this.Cid = Cid;
    }

    /**
     * 是否超卖
     */
    private boolean IsOversold;

    /**
     * Because the getter name already carries Is after get, bean introspection names this property
     * isOversold.
     */
    public boolean getIsOversold() {
        return IsOversold;
    }

    public void setIsOversold(boolean IsOversold) {
        this.IsOversold = IsOversold;
    }

    /**
     * 记录时间
     */
    private Date RecordTime;

    public Date getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(Date RecordTime) {
        this.RecordTime = RecordTime;
    }

    /**
     * 订单优惠券优惠总金额
     */
    private double OrderCouponDiscount;

    public double getOrderCouponDiscount() {
        return OrderCouponDiscount;
    }

    public void setOrderCouponDiscount(double orderCouponDiscount) {
        OrderCouponDiscount = orderCouponDiscount;
    }

    /**
     * 订单平台优惠总金额
     */
    private double OrderPlatformDiscount;

    public double getOrderPlatformDiscount() {
        return OrderPlatformDiscount;
    }

    public void setOrderPlatformDiscount(double orderPlatformDiscount) {
        OrderPlatformDiscount = orderPlatformDiscount;
    }

    /**
     * A primitive long, so an instance never given a value reports 0 rather than null.
     */
    private long TenantRowId;

    public long getTenantRowId() {
        return TenantRowId;
    }

    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }

    /**
     * Left out of the constructor, so Sn stays null until set; unlike most text fields here,
     * callers must null-check it before calling methods on it.
     */
    private String Sn;

    public String getSn() {
        return Sn;
    }

    public void setSn(String sn) {
        Sn = sn;
    }

    /**
     * Also untouched by the constructor, so it reads null on a new instance.
     */
    private String ParentSkuId;

    public String getParentSkuId() {
        return ParentSkuId;
    }

    public void setParentSkuId(String parentSkuId) {
        ParentSkuId = parentSkuId;
    }

    /**
     * A wrapper Boolean that starts null: using getIsDeleted() in an if or assigning it to a
     * primitive boolean throws NullPointerException until a value is set.
     */
    private Boolean IsDeleted;

    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(Boolean isDeleted) {
        IsDeleted = isDeleted;
    }

    /**
     * 计费费用
     */
    private Double BillFee;

    /**
     * Returns null on a fresh instance, so double f = getBillFee() throws NullPointerException on
     * unboxing; read it into a Double or check for null first.
     */
    public Double getBillFee() {
        return BillFee;
    }

    public void setBillFee(Double billFee) {
        BillFee = billFee;
    }

    /**
     * 物流单号
     */
    private String ExpressNumber;

    public String getExpressNumber() {
        return ExpressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        ExpressNumber = expressNumber;
    }


    /**
     * 快递公司名
     */
    private String ExpressName;

    public String getExpressName() {
        return ExpressName;
    }

    public void setExpressName(String expressName) {
        ExpressName = expressName;
    }


    /**
     * 快递公司费用
     */
    private double ExpressFee;

    /**
     * A primitive, unlike BillFee, so it reads 0.0 when never set.
     */
    public double getExpressFee() {
        return ExpressFee;
    }

    public void setExpressFee(double expressFee) {
        ExpressFee = expressFee;
    }

    /**
     * 签收时间
     */
    private Date signDate;

    public Date getSignDate() {
        return signDate;
    }

    /**
     * The field name is lower-case unlike its neighbours, but the accessor pair has the same
     * shape, so the bean property is still signDate.
     */
    public void setSignDate(Date signDate) {
        this.signDate = signDate;
    }

    /**
     * 成本价
     */
    private double CostPrice;

    public double getCostPrice() {
        return CostPrice;
    }

    /**
     * The constructor sets 0.0 here explicitly; no check keeps the value non-negative.
     */
    public void setCostPrice(double costPrice) {
        CostPrice = costPrice;
    }
}
