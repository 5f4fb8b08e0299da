/*
 * Holds one order header as a mutable bean: 95 private fields cover identifiers, buyer and seller
 * details, the receiver address, fees, flags and timestamps, and each field has one plain getter
 * and one plain setter that do no checks. The no-argument constructor sets every Date field to
 * DateHelp.getDefaultDate() and most String fields to "", so a caller that never sets them reads
 * those values instead of null. Fields the constructor skips keep Java defaults: 0 for numbers,
 * false for booleans, and null for the strings PayType, store_order, BuyerRegisterNo and
 * encryptAlipayId. Instances share no state, and no call order is required.
 */
package com.qs.PlatUtils.entity;

import com.qs.PlatUtils.DateHelp;

import java.util.Date;

public class PlatOrderHeader {

    /**
     * PlatOrderPayType has an OrderGuid field of the same type, but nothing in either class links
     * the two. Any pairing of payments to a header is done by callers comparing these strings.
     */
    private String OrderGuid;
    /**
     * The constructor never sets this, so it stays 0 until setSeqNo is called.
     */
    private long SeqNo;
    /**
     * This is the first of nine Date fields. The constructor fills each of them with
     * DateHelp.getDefaultDate().
     */
    private Date EndTime;
    private String ShopIdentifier;
    private String BuyerMessage;
    private String ShopGuid;
    private String ShippingType;
    /**
     * The double fee fields are not touched by the constructor and start at 0.0.
     */
    private double BuyerCodFee;
    private double SellerCodFee;
    private double ExpressAgencyFee;
    /**
     * This is free text. No setter compares it against a fixed set of values.
     */
    private String Status;
    private String BuyerMemo;
    private String SellerMemo;
    private Date Modified;
    private String BuyerFlag;
    private String SellerFlag;
    private String TradeFrom;
    private String SellerNick;
    private String BuyerNick;
    private String Title;
    private String Type;
    private Date Created;
    private String NumIid;
    private double Price;
    private String PicPath;
    /**
     * This is a double rather than an int, so fractional quantities such as 1.5 are stored as
     * given.
     */
    private double Num;
    private String Tid;
    private String AlipayNo;
    private double Payment;
    private double DiscountFee;
    private double AdjustFee;
    private String SnapshotUrl;
    /**
     * Boolean flags such as this one start false because the constructor leaves them alone.
     */
    private boolean SellerRate;
    private boolean BuyerRate;
    private String TradeMemo;
    private Date PayTime;
    private double BuyerObtainPointFee;
    private double PointFee;
    private double RealPointFee;
    private double TotalFee;
    private double PostFee;
    private String BuyerAlipayNo;
    private String ReceiverName;
    private String ReceiverState;
    private String ReceiverCity;
    private String ReceiverDistrict;
    private String ReceiverAddress;
    private String ReceiverZip;
    private String ReceiverMobile;
    private String ReceiverPhone;
    private Date ConsignTime;
    private String BuyerEmail;
    private double CommissionFee;
    private String SellerAlipayNo;
    private String SellerMobile;
    private String SellerPhone;
    private String SellerName;
    private String SellerEmail;
    private double AvailableConfirmFee;
    private boolean HasPostFee;
    private double ReceivedPayment;
    private double CodFee;
    private String CodStatus;
    private Date TimeoutActionTime;
    private boolean Is_3D;
    private String Promotion;
    private String InvoiceType;
    private Date RecordTime;
    private String InvoiceName;
    private String InvoiceMemo;
    private boolean IsLgtype;
    private boolean IsBrandSale;
    private boolean IsForceWlb;
    private boolean HasYfx;
    /**
     * This is a String, unlike the other fees, and it starts as "". A caller converting it with
     * Double.parseDouble gets a NumberFormatException on that default.
     */
    private String YfxFee;
    private String YfxId;
    private Date SendTime;
    /**
     * This is not set by the constructor and starts at 0. PlatOrderPayType has its own
     * TenantRowId, and nothing copies the value between them.
     */
    private long TenantRowId;
    /**
     * This is one of the four String fields the constructor skips, so it is null until setPayType
     * runs.
     */
    private String PayType;
    private int DistributionType;
    private String SerialNumber;
    private long SpecifiedExpressRowId;
    private boolean IsShShip;
    /**
     * This has a lowercase name, unlike its neighbours, and it starts as null because the
     * constructor does not set it.
     */
    private String store_order;
    /**
     * This starts as null. The constructor does not initialise it.
     */
    private String BuyerRegisterNo;
    /**
     * This also starts as null, for the same reason as BuyerRegisterNo.
     */
    private String encryptAlipayId;
    private double InvoiceAmount;
    private long PreWarehouseRowId;
    private String ExpressNumber;
    private Date PlatCreated;
    private String SellOrderCode;
    /**
     * This is never set by the constructor and reads 0 until setOrderTypeRowId is called.
     */
    private long OrderTypeRowId;
    private double StepPaidFee;
    private String StepTradeStatus;
    /**
     * This is the last field. The constructor sets it to false explicitly, which matches the Java
     * default.
     */
    private boolean CrowdEd;



    /**
     * Assignments go through the setters rather than the fields, though each setter is a plain
     * assignment, so the effect is the same. Removing any "" or default-date call here would leave
     * that field null after construction.
     */
    public PlatOrderHeader() {

        /*
         *
         * 初始化对象属性
         *
         */
        setOrderGuid("");
        // DateHelp.getDefaultDate() is called separately for each of the nine Date fields, and
        // each result is stored in its own field.
        setEndTime(DateHelp.getDefaultDate());
        setShopIdentifier("");
        setBuyerMessage("");
        setShopGuid("");
        setShippingType("");
        setStatus("");
        setBuyerMemo("");
        setSellerMemo("");
        setModified(DateHelp.getDefaultDate());
        setBuyerFlag("");
        setSellerFlag("");
        setTradeFrom("");
        setSellerNick("");
        setBuyerNick("");
        setTitle("");
        setType("");
        setCreated(DateHelp.getDefaultDate());
        setNumIid("");
        setPicPath("");
        setTid("");
        setAlipayNo("");
        setSnapshotUrl("");
        setTradeMemo("");
        setPayTime(DateHelp.getDefaultDate());
        setBuyerAlipayNo("");
        setReceiverName("");
        setReceiverState("");
        setReceiverCity("");
        setReceiverDistrict("");
        setReceiverAddress("");
        setReceiverZip("");
        setReceiverMobile("");
        setReceiverPhone("");
        setConsignTime(DateHelp.getDefaultDate());
        setBuyerEmail("");
        setSellerAlipayNo("");
        setSellerMobile("");
        setSellerPhone("");
        setSellerName("");
        setSellerEmail("");
        setCodStatus("");
        setTimeoutActionTime(DateHelp.getDefaultDate());
        setPromotion("");
        setInvoiceType("");
        setRecordTime(DateHelp.getDefaultDate());
        setInvoiceName("");
        setInvoiceMemo("");
        setYfxFee("");
        setYfxId("");
        setSendTime(DateHelp.getDefaultDate());
        // The six calls from here to setCrowdEd assign 0, 0L or false, which equal the Java
        // defaults. They change no value.
        setDistributionType(0);
        setSerialNumber("");
        setSpecifiedExpressRowId(0L);
        setIsShShip(false);
        setPreWarehouseRowId(0L);
        setExpressNumber("");
        setPlatCreated(DateHelp.getDefaultDate());
        setSellOrderCode("");
        // The int literal 0 is widened to the double 0.0 on the way into the double parameter.
        setStepPaidFee(0);
        setStepTradeStatus("");
        setCrowdEd(false);

    }



    /**
     * This returns null unless setPayType has been called, since the constructor skips PayType.
     * Its setter sits below the IsShShip pair.
     */
    public String getPayType() {
        return PayType;
    }

    /**
     * This boolean accessor uses the get prefix plus the Is in the field name. JavaBeans
     * introspection therefore derives the property name isShShip from it, not shShip.
     */
    public boolean getIsShShip() {
        return IsShShip;
    }

    /**
     * The parameter differs from the field IsShShip only in letter case, so the bare assignment
     * reaches the field without needing this.
     */
    public void setIsShShip(boolean isShShip) {
        IsShShip = isShShip;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getOrderGuid() {
        return OrderGuid;
    }

    /**
     * The parameter has exactly the field's name and hides it, so this. is required. Written as
     * OrderGuid = OrderGuid, the parameter would be assigned to itself, and the field would stay
     * "".
     */
    public void setOrderGuid(String OrderGuid) {
        this.OrderGuid = OrderGuid;
    }

    public long getSeqNo() {
        return SeqNo;
    }

    public void setSeqNo(long SeqNo) {
        this.SeqNo = SeqNo;
    }

    /**
     * This returns the stored Date object itself. Calling setTime on the result changes this
     * header's EndTime too.
     */
    public Date getEndTime() {
        return EndTime;
    }

    /**
     * This stores the caller's Date reference as is, so later changes to that object show up here.
     * A null argument is also accepted.
     */
    public void setEndTime(Date EndTime) {
        this.EndTime = EndTime;
    }

    public String getShopIdentifier() {
        return ShopIdentifier;
    }

    /**
     * The parameter is named ShopIdentification, but the value lands in ShopIdentifier. Because
     * the names differ, this. is optional here.
     */
    public void setShopIdentifier(String ShopIdentification) {
        this.ShopIdentifier = ShopIdentification;
    }

    public String getBuyerMessage() {
        return BuyerMessage;
    }

    public void setBuyerMessage(String BuyerMessage) {
        this.BuyerMessage = BuyerMessage;
    }

    public String getShopGuid() {
        return ShopGuid;
    }

    public void setShopGuid(String ShopGuid) {
        this.ShopGuid = ShopGuid;
    }

    public String getShippingType() {
        return ShippingType;
    }

    public void setShippingType(String ShippingType) {
        this.ShippingType = ShippingType;
    }

    public double getBuyerCodFee() {
        return BuyerCodFee;
    }

    public void setBuyerCodFee(double BuyerCodFee) {
        this.BuyerCodFee = BuyerCodFee;
    }

    public double getSellerCodFee() {
        return SellerCodFee;
    }

    public void setSellerCodFee(double SellerCodFee) {
        this.SellerCodFee = SellerCodFee;
    }

    public double getExpressAgencyFee() {
        return ExpressAgencyFee;
    }

    public void setExpressAgencyFee(double ExpressAgencyFee) {
        this.ExpressAgencyFee = ExpressAgencyFee;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Any string is accepted, including null, which would replace the "" default.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getBuyerMemo() {
        return BuyerMemo;
    }

    public void setBuyerMemo(String BuyerMemo) {
        this.BuyerMemo = BuyerMemo;
    }

    public String getSellerMemo() {
        return SellerMemo;
    }

    public void setSellerMemo(String SellerMemo) {
        this.SellerMemo = SellerMemo;
    }

    public Date getModified() {
        return Modified;
    }

    public void setModified(Date Modified) {
        this.Modified = Modified;
    }

    public String getBuyerFlag() {
        return BuyerFlag;
    }

    public void setBuyerFlag(String BuyerFlag) {
        this.BuyerFlag = BuyerFlag;
    }

    public String getSellerFlag() {
        return SellerFlag;
    }

    public void setSellerFlag(String SellerFlag) {
        this.SellerFlag = SellerFlag;
    }

    public String getTradeFrom() {
        return TradeFrom;
    }

    public void setTradeFrom(String TradeFrom) {
        this.TradeFrom = TradeFrom;
    }

    public String getSellerNick() {
        return SellerNick;
    }

    public void setSellerNick(String SellerNick) {
        this.SellerNick = SellerNick;
    }

    public String getBuyerNick() {
        return BuyerNick;
    }

    public void setBuyerNick(String BuyerNick) {
        this.BuyerNick = BuyerNick;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getType() {
        return Type;
    }

    public void setType(String Type) {
        this.Type = Type;
    }

    public Date getCreated() {
        return Created;
    }

    /**
     * This keeps the given reference, as the other Date setters do. It is separate from
     * PlatCreated, and neither setter updates the other.
     */
    public void setCreated(Date Created) {
        this.Created = Created;
    }

    public String getNumIid() {
        return NumIid;
    }

    public void setNumIid(String NumIid) {
        this.NumIid = NumIid;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getPicPath() {
        return PicPath;
    }

    public void setPicPath(String PicPath) {
        this.PicPath = PicPath;
    }

    public double getNum() {
        return Num;
    }

    /**
     * The value is stored unchanged; zero and negative quantities are not rejected.
     */
    public void setNum(double Num) {
        this.Num = Num;
    }

    public String getTid() {
        return Tid;
    }

    public void setTid(String Tid) {
        this.Tid = Tid;
    }

    public String getAlipayNo() {
        return AlipayNo;
    }

    public void setAlipayNo(String AlipayNo) {
        this.AlipayNo = AlipayNo;
    }

    public double getPayment() {
        return Payment;
    }

    /**
     * Each money setter writes only its own field. Setting TotalFee to 100 and DiscountFee to 10
     * leaves Payment at whatever it held, for example 0.0, because nothing derives one amount from
     * the others.
     */
    public void setPayment(double Payment) {
        this.Payment = Payment;
    }

    public double getDiscountFee() {
        return DiscountFee;
    }

    public void setDiscountFee(double DiscountFee) {
        this.DiscountFee = DiscountFee;
    }

    public double getAdjustFee() {
        return AdjustFee;
    }

    public void setAdjustFee(double AdjustFee) {
        this.AdjustFee = AdjustFee;
    }

    public String getSnapshotUrl() {
        return SnapshotUrl;
    }

    public void setSnapshotUrl(String SnapshotUrl) {
        this.SnapshotUrl = SnapshotUrl;
    }

    /**
     * Like the other boolean accessors here, this uses get instead of is. The introspected
     * property name is sellerRate.
     */
    public boolean getSellerRate() {
        return SellerRate;
    }

    public void setSellerRate(boolean SellerRate) {
        this.SellerRate = SellerRate;
    }

    public boolean getBuyerRate() {
        return BuyerRate;
    }

    public void setBuyerRate(boolean BuyerRate) {
        this.BuyerRate = BuyerRate;
    }

    public String getTradeMemo() {
        return TradeMemo;
    }

    public void setTradeMemo(String TradeMemo) {
        this.TradeMemo = TradeMemo;
    }

    public Date getPayTime() {
        return PayTime;
    }

    public void setPayTime(Date PayTime) {
        this.PayTime = PayTime;
    }

    public double getBuyerObtainPointFee() {
        return BuyerObtainPointFee;
    }

    public void setBuyerObtainPointFee(double BuyerObtainPointFee) {
        this.BuyerObtainPointFee = BuyerObtainPointFee;
    }

    public double getPointFee() {
        return PointFee;
    }

    public void setPointFee(double PointFee) {
        this.PointFee = PointFee;
    }

    public double getRealPointFee() {
        return RealPointFee;
    }

    public void setRealPointFee(double RealPointFee) {
        this.RealPointFee = RealPointFee;
    }

    public double getTotalFee() {
        return TotalFee;
    }

    /**
     * No relation to Payment, PostFee or DiscountFee is computed or checked.
     */
    public void setTotalFee(double TotalFee) {
        this.TotalFee = TotalFee;
    }

    public double getPostFee() {
        return PostFee;
    }

    public void setPostFee(double PostFee) {
        this.PostFee = PostFee;
    }

    public String getBuyerAlipayNo() {
        return BuyerAlipayNo;
    }

    public void setBuyerAlipayNo(String BuyerAlipayNo) {
        this.BuyerAlipayNo = BuyerAlipayNo;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String ReceiverName) {
        this.ReceiverName = ReceiverName;
    }

    public String getReceiverState() {
        return ReceiverState;
    }

    public void setReceiverState(String ReceiverState) {
        this.ReceiverState = ReceiverState;
    }

    public String getReceiverCity() {
        return ReceiverCity;
    }

    public void setReceiverCity(String ReceiverCity) {
        this.ReceiverCity = ReceiverCity;
    }

    public String getReceiverDistrict() {
        return ReceiverDistrict;
    }

    public void setReceiverDistrict(String ReceiverDistrict) {
        this.ReceiverDistrict = ReceiverDistrict;
    }

    public String getReceiverAddress() {
        return ReceiverAddress;
    }

    public void setReceiverAddress(String ReceiverAddress) {
        this.ReceiverAddress = ReceiverAddress;
    }

    public String getReceiverZip() {
        return ReceiverZip;
    }

    public void setReceiverZip(String ReceiverZip) {
        this.ReceiverZip = ReceiverZip;
    }

    public String getReceiverMobile() {
        return ReceiverMobile;
    }

    public void setReceiverMobile(String ReceiverMobile) {
        this.ReceiverMobile = ReceiverMobile;
    }

    public String getReceiverPhone() {
        return ReceiverPhone;
    }

    public void setReceiverPhone(String ReceiverPhone) {
        this.ReceiverPhone = ReceiverPhone;
    }

    public Date getConsignTime() {
        return ConsignTime;
    }

    public void setConsignTime(Date ConsignTime) {
        this.ConsignTime = ConsignTime;
    }

    public String getBuyerEmail() {
        return BuyerEmail;
    }

    public void setBuyerEmail(String BuyerEmail) {
        this.BuyerEmail = BuyerEmail;
    }

    public double getCommissionFee() {
        return CommissionFee;
    }

    public void setCommissionFee(double CommissionFee) {
        this.CommissionFee = CommissionFee;
    }

    public String getSellerAlipayNo() {
        return SellerAlipayNo;
    }

    public void setSellerAlipayNo(String SellerAlipayNo) {
        this.SellerAlipayNo = SellerAlipayNo;
    }

    public String getSellerMobile() {
        return SellerMobile;
    }

    public void setSellerMobile(String SellerMobile) {
        this.SellerMobile = SellerMobile;
    }

    public String getSellerPhone() {
        return SellerPhone;
    }

    public void setSellerPhone(String SellerPhone) {
        this.SellerPhone = SellerPhone;
    }

    public String getSellerName() {
        return SellerName;
    }

    public void setSellerName(String SellerName) {
        this.SellerName = SellerName;
    }

    public String getSellerEmail() {
        return SellerEmail;
    }

    public void setSellerEmail(String SellerEmail) {
        this.SellerEmail = SellerEmail;
    }

    public double getAvailableConfirmFee() {
        return AvailableConfirmFee;
    }

    public void setAvailableConfirmFee(double AvailableConfirmFee) {
        this.AvailableConfirmFee = AvailableConfirmFee;
    }

    public boolean getHasPostFee() {
        return HasPostFee;
    }

    /**
     * This flag is independent of PostFee. HasPostFee can stay false while PostFee holds 8.0.
     */
    public void setHasPostFee(boolean HasPostFee) {
        this.HasPostFee = HasPostFee;
    }

    public double getReceivedPayment() {
        return ReceivedPayment;
    }

    public void setReceivedPayment(double ReceivedPayment) {
        this.ReceivedPayment = ReceivedPayment;
    }

    public double getCodFee() {
        return CodFee;
    }

    public void setCodFee(double CodFee) {
        this.CodFee = CodFee;
    }

    public String getCodStatus() {
        return CodStatus;
    }

    public void setCodStatus(String CodStatus) {
        this.CodStatus = CodStatus;
    }

    public Date getTimeoutActionTime() {
        return TimeoutActionTime;
    }

    public void setTimeoutActionTime(Date TimeoutActionTime) {
        this.TimeoutActionTime = TimeoutActionTime;
    }

    /**
     * Introspection lowercases only the first letter, so this yields the property name is_3D.
     */
    public boolean getIs_3D() {
        return Is_3D;
    }

    public void setIs_3D(boolean Is_3D) {
        this.Is_3D = Is_3D;
    }

    public String getPromotion() {
        return Promotion;
    }

    public void setPromotion(String Promotion) {
        this.Promotion = Promotion;
    }

    public String getInvoiceType() {
        return InvoiceType;
    }

    public void setInvoiceType(String InvoiceType) {
        this.InvoiceType = InvoiceType;
    }

    public Date getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(Date RecordTime) {
        this.RecordTime = RecordTime;
    }

    public String getInvoiceName() {
        return InvoiceName;
    }

    public void setInvoiceName(String InvoiceName) {
        this.InvoiceName = InvoiceName;
    }

    public String getInvoiceMemo() {
        return InvoiceMemo;
    }

    public void setInvoiceMemo(String InvoiceMemo) {
        this.InvoiceMemo = InvoiceMemo;
    }

    public boolean getIsLgtype() {
        return IsLgtype;
    }

    public void setIsLgtype(boolean IsLgtype) {
        this.IsLgtype = IsLgtype;
    }

    public boolean getIsBrandSale() {
        return IsBrandSale;
    }

    public void setIsBrandSale(boolean IsBrandSale) {
        this.IsBrandSale = IsBrandSale;
    }

    public boolean getIsForceWlb() {
        return IsForceWlb;
    }

    public void setIsForceWlb(boolean IsForceWlb) {
        this.IsForceWlb = IsForceWlb;
    }

    public boolean getHasYfx() {
        return HasYfx;
    }

    /**
     * This flag is not tied to YfxFee or YfxId; setting it true leaves both strings as they were.
     */
    public void setHasYfx(boolean HasYfx) {
        this.HasYfx = HasYfx;
    }

    public String getYfxFee() {
        return YfxFee;
    }

    /**
     * The value is stored as text with no numeric check, so "abc" is accepted.
     */
    public void setYfxFee(String YfxFee) {
        this.YfxFee = YfxFee;
    }

    public String getYfxId() {
        return YfxId;
    }

    public void setYfxId(String YfxId) {
        this.YfxId = YfxId;
    }

    public Date getSendTime() {
        return SendTime;
    }

    public void setSendTime(Date SendTime) {
        this.SendTime = SendTime;
    }

    public long getTenantRowId() {
        return TenantRowId;
    }

    /**
     * The parameter differs from the field only in case, so no this. is needed. The same pattern
     * holds for the later lowercase-parameter setters.
     */
    public void setTenantRowId(long tenantRowId) {
        TenantRowId = tenantRowId;
    }

    public int getDistributionType() {
        return DistributionType;
    }

    public void setDistributionType(int distributionType) {
        DistributionType = distributionType;
    }

    public String getSerialNumber() {
        return SerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        SerialNumber = serialNumber;
    }

    public long getSpecifiedExpressRowId() {
        return SpecifiedExpressRowId;
    }

    public void setSpecifiedExpressRowId(long specifiedExpressRowId) {
        SpecifiedExpressRowId = specifiedExpressRowId;
    }

    /**
     * Under bean naming this exposes the property store_order, matching the field's lowercase
     * spelling.
     */
    public String getStore_order() {
        return store_order;
    }

    public void setStore_order(String store_order) {
        this.store_order = store_order;
    }

    public String getBuyerRegisterNo() {
        return BuyerRegisterNo;
    }

    public void setBuyerRegisterNo(String buyerRegisterNo) {
        BuyerRegisterNo = buyerRegisterNo;
    }

    /**
     * This returns null unless setEncryptAlipayId has been called, because the constructor skips
     * the field.
     */
    public String getEncryptAlipayId() {
        return encryptAlipayId;
    }

    public void setEncryptAlipayId(String encryptAlipayId) {
        this.encryptAlipayId = encryptAlipayId;
    }

    public double getInvoiceAmount() {
        return InvoiceAmount;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        InvoiceAmount = invoiceAmount;
    }

    public long getPreWarehouseRowId() {
        return PreWarehouseRowId;
    }

    public void setPreWarehouseRowId(long preWarehouseRowId) {
        PreWarehouseRowId = preWarehouseRowId;
    }

    public String getExpressNumber() {
        return ExpressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        ExpressNumber = expressNumber;
    }

    public Date getPlatCreated() {
        return PlatCreated;
    }

    /**
     * This is independent of Created. Both hold caller-supplied Date references.
     */
    public void setPlatCreated(Date platCreated) {
        PlatCreated = platCreated;
    }

    public String getSellOrderCode() {
        return SellOrderCode;
    }

    public void setSellOrderCode(String sellOrderCode) {
        SellOrderCode = sellOrderCode;
    }

    public long getOrderTypeRowId() {
        return OrderTypeRowId;
    }

    public void setOrderTypeRowId(long orderTypeRowId) {
        OrderTypeRowId = orderTypeRowId;
    }

    public double getStepPaidFee() {
        return StepPaidFee;
    }

    /**
     * Partial-payment amounts are stored as given, with no comparison against TotalFee or Payment.
     */
    public void setStepPaidFee(double stepPaidFee) {
        StepPaidFee = stepPaidFee;
    }

    public String getStepTradeStatus() {
        return StepTradeStatus;
    }

    public void setStepTradeStatus(String stepTradeStatus) {
        StepTradeStatus = stepTradeStatus;
    }

    public boolean getCrowdEd() {
        return CrowdEd;
    }

    /**
     * This is the last setter. Like the rest, it only assigns and returns nothing.
     */
    public void setCrowdEd(boolean crowdEd) {
        CrowdEd = crowdEd;
    }
}
