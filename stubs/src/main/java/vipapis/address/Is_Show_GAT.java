package vipapis.address;

// Stands in for the Vip SDK's choice of whether the address service lists the
// Hong Kong / Macao / Taiwan provinces too.

public enum Is_Show_GAT {
    SHOW_ALL
}
