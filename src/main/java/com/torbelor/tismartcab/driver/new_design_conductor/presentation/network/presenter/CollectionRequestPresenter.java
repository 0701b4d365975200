/*
 * Presenter contract for the collection-request form: requestPay takes the payee's names, document
 * type and number, phone, email and the length the document number must have.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.presenter;

import com.torbelor.tismartcab.driver.new_design_conductor.BasePresenter;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.network.view.interfaces.ICollectionRequestView;

public interface CollectionRequestPresenter extends BasePresenter<ICollectionRequestView> {
    void requestPay(String firstname,String lastname, int documentType, String documentNumber, String phone, String email, int lengthDocNumber);
}
