/*
 * Converts login responses into account records, then those records into domain account entities,
 * in two steps meant to be chained: transformLoginDataToAccountDataEntity builds an
 * AccountDataEntity from LoginResultData, and transformAccountDataToEntity builds an AccountEntity
 * from that. Each method returns null for null input; otherwise it creates a new object and copies
 * fields through getters and setters. The mapper keeps no state between calls.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.mapper;

import com.torbelor.tismartcab.driver.new_design_conductor.data.model.AccountDataEntity;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.login.LoginResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.domain.entities.AccountEntity;

/**
 * Mapper clas used to transform {@link AccountDataEntity} (in the data layer) to {@link
 * AccountEntity} in the domain layer.
 */
public class AccountDataMapper {

  public AccountEntity transformAccountDataToEntity(AccountDataEntity accountDataEntity) {
    AccountEntity accountEntity;

    if (accountDataEntity == null) {
      accountEntity = null;
    } else {
      accountEntity = new AccountEntity();
      accountEntity.setId(accountDataEntity.getAccountId());
      accountEntity.setFirstName(accountDataEntity.getFirstName());
      accountEntity.setLastName(accountDataEntity.getLastName());
      accountEntity.setPhone(accountDataEntity.getPhone());
      accountEntity.setEmail(accountDataEntity.getEmail());
      // The entity's company code comes from the pin code, and its company id comes from the data
      // entity's company code, which the login mapping filled from getIdCompany.
      accountEntity.setCompanyCode(accountDataEntity.getPinCode());
      accountEntity.setIdCompany(accountDataEntity.getCompanyCode());
    }

    return accountEntity;
  }

  public AccountDataEntity transformLoginDataToAccountDataEntity(
      LoginResultData loginResultData) {
    AccountDataEntity accountDataEntity;

    if (loginResultData == null) {
      accountDataEntity = null;
    } else {
      accountDataEntity = new AccountDataEntity();
      accountDataEntity.setAccountId(loginResultData.getIdPerson());
      accountDataEntity.setFirstName(loginResultData.getFirstName());
      accountDataEntity.setLastName(loginResultData.getLastName());
      accountDataEntity.setPhone(loginResultData.getCellPhone());
      accountDataEntity.setCompanyCode(loginResultData.getIdCompany());
      accountDataEntity.setPinCode(loginResultData.getPin());
      // The token header and network code are kept only in the data entity;
      // transformAccountDataToEntity does not copy them to the domain entity.
      accountDataEntity.setTokenHeader(loginResultData.getTokenHeader());
      accountDataEntity.setEmail(loginResultData.getEmail());
      accountDataEntity.setMyNetworkCode(loginResultData.getMyNetworkCode());
    }

    return accountDataEntity;
  }
}
