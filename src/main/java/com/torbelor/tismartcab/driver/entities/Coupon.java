/*
 * Holds a coupon reply as three int fields; only codeMessage can be read back, while extraMount
 * and mount are write-only here.
 */
package com.torbelor.tismartcab.driver.entities;

public class Coupon {

    private int codeMessage;

    private int extraMount;

    private int mount;

    public int getCodeMessage() {
        return codeMessage;
    }

    public void setCodeMessage(int codeMessage) {
        this.codeMessage = codeMessage;
    }

    public void setExtraMount(int extraMount) {
        this.extraMount = extraMount;
    }

    public void setMount(int mount) {
        this.mount = mount;
    }
}
