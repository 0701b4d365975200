/*
 * Reads and updates the driver's inbox through the core API client using blocking Retrofit calls.
 * Every call passes the core database name from string resources, the current account id converted
 * to a string, and the fixed user type "Driver". getInbox and getInboxDetail accept a reply only
 * when the HTTP status is 200 and the body's result code equals the string "200". markInboxAsRead
 * checks only the HTTP status. Every failure reaches the caller as an InboxException.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest;

import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.InboxDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.apis.ApiCoreClient;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.InboxException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.ResponseCoreData;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.inbox.data.GetInboxResultData;
import com.torbelor.tismartcab.driver.new_design_conductor.presentation.DriverApplication;

import java.net.HttpURLConnection;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InboxRestDataStore implements InboxDataStore {

    @Override
    public void markInboxAsRead(String inboxId) throws InboxException {
        try {
            Call<Object> call = ApiCoreClient.getApiCoreClient().markInboxAsRead(
                    DriverApplication.context.getResources().getString(R.string.database_name_core),
                    inboxId,
                    String.valueOf(DriverApplication.getAccount().getAccountId()),
                    "Driver");
            // The body is never read, so any 200 reply counts as success whatever it contains.
            Response response = call.execute();
            if (response.code() != HttpURLConnection.HTTP_OK) {
                throw new InboxException("No se ha podido actualizar el estado de su buzón");
            }
        } catch (InboxException ex) {
            // This rethrow keeps the specific update-failure message from being replaced by the
            // connectivity message below. Java requires this narrower catch to come before catch
            // (Exception).
            throw ex;
        } catch (Exception ex) {
            // The broad catch means any other failure, whether network, parsing or a null dereference,
            // reaches the caller as the same connectivity InboxException.
            ex.printStackTrace();
            throw new InboxException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public List<GetInboxResultData> getInbox() throws InboxException {
        try {
            // The trailing "0" and "10" are fixed string arguments, so every call requests with
            // the same values.
            Call<ResponseCoreData<List<GetInboxResultData>>> call = ApiCoreClient.getApiCoreClient().getInbox(
                    DriverApplication.context.getResources().getString(R.string.database_name_core),
                    String.valueOf(DriverApplication.getAccount().getAccountId()),
                    "Driver",
                    "0",
                    "10");
            Response response = call.execute();
            // The raw Response type makes body() return Object, hence the cast back to the
            // declared generic type.
            ResponseCoreData<List<GetInboxResultData>> responseCore = (ResponseCoreData<List<GetInboxResultData>>) response.body();
            // Both checks must pass. A 200 reply whose resultCode is, for example, "500" still
            // throws. The resultCode is compared as a string, not as a number.
            if (response.code() == HttpURLConnection.HTTP_OK && responseCore.getResultCode().equals("200")) {
                return responseCore.getResult();
            } else {
                // This exception is caught by the catch (Exception) below and replaced by an
                // identical one, so the message is the same either way.
                throw new InboxException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
            }
        } catch (Exception ex) {
            // A failure of any kind, including a null body in the check above, ends here with the
            // same connectivity message.
            ex.printStackTrace();
            throw new InboxException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

    @Override
    public GetInboxResultData getInboxDetail(String inboxId) throws InboxException{
        try {
            Call<ResponseCoreData<GetInboxResultData>> call = ApiCoreClient.getApiCoreClient().getInboxDetail(
                    DriverApplication.context.getResources().getString(R.string.database_name_core),
                    inboxId,
                    String.valueOf(DriverApplication.getAccount().getAccountId()),
                    "Driver");
            Response response = call.execute();
            ResponseCoreData<GetInboxResultData> responseCore = (ResponseCoreData<GetInboxResultData>) response.body();
            // Same double check as getInbox: an HTTP 200 alone is not enough without the "200"
            // result code.
            if (response.code() == HttpURLConnection.HTTP_OK && responseCore.getResultCode().equals("200")) {
                return responseCore.getResult();
            } else {
                throw new InboxException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new InboxException("No se ha podido conectar con el servidor. Revise su conexión a Internet.");
        }
    }

}
