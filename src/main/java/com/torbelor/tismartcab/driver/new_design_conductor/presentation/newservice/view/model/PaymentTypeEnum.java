/*
 * Maps numeric payment-type ids to constants with display labels. The ids in use are 1, 2 and 4,
 * so no constant has id 3.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.newservice.view.model;

public enum PaymentTypeEnum {
    CASH(1, "Efectivo"),
    CREDIT_CARD(2,"Tarjeta de crédito"),
    BUSINESS(4,"Empresarial");



    public int id;
    public String name;

    PaymentTypeEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Scans values() in order and returns the first id match. An unknown id such as 3 or 0 returns
     * null, so callers must check for null.
     */
    public static PaymentTypeEnum getEnumById(int id){

        for( PaymentTypeEnum paymentTypeEnum : PaymentTypeEnum.values()){
            if( paymentTypeEnum.id == id)
                return  paymentTypeEnum;
        }

        return null;
    }
}
