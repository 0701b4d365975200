// Stand-in for Firebase's AuthResult: what a sign-in task yields (nothing is read from it).
package com.google.firebase.auth;

public interface AuthResult {
}
