/*
 * Delivers a result as an untyped Object the receiver must cast, or an ErrorCodeEnum on failure.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.domain.repositories;

import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.ErrorCodeEnum;

public interface IRepositoryCallback {
    void onSuccess(Object result);

    void onError(ErrorCodeEnum errorCode);
}
