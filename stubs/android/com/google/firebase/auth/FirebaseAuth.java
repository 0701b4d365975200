// Stand-in for Firebase's FirebaseAuth: signs in a phone credential only with the code sent for its verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        boolean valid = credential.code.equals(PhoneAuthProvider.SENT_CODES.get(credential.verificationId));
        return new Task<>(valid ? null : new FirebaseException("The verification code is invalid."));
    }

    /** No session is kept, so there is nothing to end. */
    public void signOut() {
    }
}
