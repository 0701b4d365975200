/*
 * Generic presenter contract: initialize binds a view of type T, deattach unbinds it.
 */
package com.torbelor.tismartcab.driver.new_design_conductor;

public interface BasePresenter<T> {

    void initialize(T mView);

    void deattach();
}
