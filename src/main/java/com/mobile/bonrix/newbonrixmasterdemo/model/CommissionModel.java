/*
 * Holds one commission row as text for the list adapter; BSNL with 3.50 and 1.00 renders as
 * "BSNL", a line break, then "Commission: 3.50   SurCharge: 1.00".
 */
package com.mobile.bonrix.newbonrixmasterdemo.model;

public class CommissionModel {

    private String serviceName, commission, surCharge;

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setSurCharge(String surCharge) {
        this.surCharge = surCharge;
    }

    @Override
    public String toString() {
        return serviceName + "\nCommission: " + commission + "   SurCharge: " + surCharge;
    }
}
