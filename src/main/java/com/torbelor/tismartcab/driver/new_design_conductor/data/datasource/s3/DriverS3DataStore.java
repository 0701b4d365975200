/*
 * Uploads a driver photo to an S3 bucket and returns its URL; the other data-store operations are
 * stubs. uploadPhoto gets Cognito credentials and builds an S3 client. It queues the file through
 * TransferUtility with a public-read ACL, then polls the transfer until it is COMPLETED, CANCELED
 * or FAILED. It returns the object URL only on COMPLETED, and otherwise throws DriverException.
 * Setting the system property driver.aws.endpoint sends both the Cognito and S3 calls to another
 * host.
 */
package com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.s3;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.torbelor.tismartcab.driver.R;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.factory.interfaces.DriverDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.datasource.rest.DriverRestDataStore;
import com.torbelor.tismartcab.driver.new_design_conductor.data.exception.DriverException;
import com.torbelor.tismartcab.driver.new_design_conductor.data.model.response.current_service.CurrentServiceResultData;

import java.io.File;
import java.net.URL;

public class DriverS3DataStore implements DriverDataStore {
    private static final String TAG = DriverRestDataStore.class.getName();
    private Context mContext;

    public DriverS3DataStore(Context context) {
        mContext = context;
    }

    /**
     * Only uploadPhoto does any work in this store; this method and the other data methods return
     * 0 or null, or do nothing.
     */
    @Override
    public int getStatusDriver() throws DriverException {
        return 0;
    }

    @Override
    public void setCurrentLocation(double latitude, double longitude, double rotation, Integer eta) {}

    @Override
    public CurrentServiceResultData getCurrentService() throws DriverException {
        return null;
    }

    @Override
    public void turnOnService() throws DriverException {

    }

    @Override
    public void turnOff() throws DriverException {

    }

    @Override
    public void addCredit(String tokenPayment, double amount) throws DriverException {

    }

    @Override
    public String uploadPhoto(String photoPath, String pathBucket) throws DriverException {
        // Credentials come from a Cognito identity pool in the US West 2 region, and the provider
        // caches them through the given context.
        CognitoCachingCredentialsProvider credentialsProvider = new CognitoCachingCredentialsProvider(mContext, "us-west-2:00000000-0000-0000-0000-000000000000", Regions.US_WEST_2);
        // When the driver.aws.endpoint property is unset, the default AWS endpoints are used and
        // both endpoint branches below are skipped.
        String endpoint = System.getProperty("driver.aws.endpoint");
        if (endpoint != null) {
            AmazonCognitoIdentityClient cognitoClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
            cognitoClient.setRegion(Region.getRegion(Regions.US_WEST_2));
            cognitoClient.setEndpoint(endpoint);
            // The provider is rebuilt around the redirected identity client, keeping the identity
            // pool id of the first provider so the same pool is queried on the new host.
            credentialsProvider = new CognitoCachingCredentialsProvider(mContext, null, credentialsProvider.getIdentityPoolId(), null, null, cognitoClient, null);
        }
        // Credentials are fetched before any transfer is queued, so a null result fails fast with
        // DriverException and nothing is uploaded.
        AWSSessionCredentials credentials = credentialsProvider.getCredentials();
        if (credentials == null)
            throw new DriverException("No hemos podido cargar la foto");
        AmazonS3 s3Client = new AmazonS3Client(credentialsProvider);
        if (endpoint != null) {
            s3Client.setEndpoint(endpoint);
            // Path-style access puts the bucket name in the URL path instead of the host name, so
            // the bucket does not have to resolve as a subdomain of the custom endpoint.
            s3Client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
        }
        TransferUtility transferUtility = new TransferUtility(s3Client, mContext);
        // The object key is pathBucket plus the file name with its leading slash: photoPath
        // "/sdcard/pics/a.jpg" with pathBucket "drivers" gives "drivers/a.jpg". photoPath must
        // contain a "/", because lastIndexOf returns -1 otherwise and substring(-1) throws.
        TransferObserver transferObserver = transferUtility.upload(mContext.getString(R.string.aws_bucket), pathBucket + photoPath.substring(photoPath.lastIndexOf("/")), new File(photoPath), CannedAccessControlList.PublicRead);

        // The listener callbacks are empty, and the polling loop below reads the transfer outcome
        // instead.
        transferObserver.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            }

            @Override
            public void onError(int id, Exception ex) {
            }
        });
        // Wait until the transfer reaches a final state
        while (!transferObserver.getState().equals(TransferState.CANCELED) && !transferObserver.getState().equals(TransferState.COMPLETED) && !transferObserver.getState().equals(TransferState.FAILED)) {
            // The listener updates the state on another thread; refresh reads it from the database
            transferObserver.refresh();
        }
        // Only COMPLETED produces a result; CANCELED and FAILED reach the default branch and end
        // in the exception after the switch.
        if (transferObserver.getState() != null)
            switch (transferObserver.getState()) {
                case COMPLETED:
                    // The key is rebuilt exactly as it was for the upload, so the URL names the
                    // stored object, which the PublicRead ACL makes readable without credentials.
                    URL url = s3Client.getUrl(mContext.getString(R.string.aws_bucket), pathBucket + photoPath.substring(photoPath.lastIndexOf("/")));
                    return url.toString();
                default:
                    break;
            }
        throw new DriverException("No hemos podido cargar la foto");
    }

    @Override
    public double getCredits() throws DriverException {
        return 0;
    }
}
