/*
 * Receives whether the login screen finished with a successful login.
 */
package com.jalrelor.miaokaigong.login;

public interface LoginResultCallback {

    void onResult(boolean success);
}
